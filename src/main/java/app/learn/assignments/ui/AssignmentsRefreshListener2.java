/*
 * Declares one no-argument callback, onRefresh, for implementers to receive.
 */
package app.learn.assignments.ui;

public interface AssignmentsRefreshListener2 {
    void onRefresh();
}
