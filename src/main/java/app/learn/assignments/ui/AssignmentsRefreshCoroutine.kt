/*
 * Suspending wrapper that reloads assignments through the view model reached from the given
 * observer.
 */
package app.learn.assignments.ui

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListViewModel

class AssignmentsRefreshCoroutine(private val state: MFLearnAssignmentsListViewModel.AdapterDataObserver){

    suspend fun run() {
        state.viewModel.loadAssignments()
    }
}
