/*
 * Empty common base, so headers, activity rows and no-results rows can share one list.
 */
package app.learn.assignments.model;

public class ListItem {
}
