/*
 * Eight filter constants; declaration order fixes ordinals, CURRENT 0 through NOT_SET 7.
 */
package app.learn.assignments.ui;

public enum AssignmentFilter {
    CURRENT,
    OVERDUE,
    PAST,
    REQUIRED,
    PENDING_APPROVAL,
    ALL,
    LEARNING_HOURS,
    NOT_SET
}
