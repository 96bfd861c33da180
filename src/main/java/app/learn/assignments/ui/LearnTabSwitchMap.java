/*
 * Lookup table from AssignmentFilter ordinals to switch case numbers: CURRENT 1, PAST 2, OVERDUE
 * 3, REQUIRED 4, LEARNING_HOURS 5. It is filled once, when the class loads, and any filter not
 * listed keeps 0.
 */
package app.learn.assignments.ui;

public final class LearnTabSwitchMap {
    public static final int[] $SwitchMap$app$learn$assignments$ui$AssignmentFilter = new int[AssignmentFilter.values().length];

    static {
        $SwitchMap$app$learn$assignments$ui$AssignmentFilter[AssignmentFilter.CURRENT.ordinal()] = 1;
        $SwitchMap$app$learn$assignments$ui$AssignmentFilter[AssignmentFilter.PAST.ordinal()] = 2;
        $SwitchMap$app$learn$assignments$ui$AssignmentFilter[AssignmentFilter.OVERDUE.ordinal()] = 3;
        $SwitchMap$app$learn$assignments$ui$AssignmentFilter[AssignmentFilter.REQUIRED.ordinal()] = 4;
        $SwitchMap$app$learn$assignments$ui$AssignmentFilter[AssignmentFilter.LEARNING_HOURS.ordinal()] = 5;
    }
}
