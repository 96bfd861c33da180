/*
 * Receives a list of assignments and pushes it into the activity's grid adapter, along with the
 * filter map, sort type, assignment type and show-completed flag read from the activity's view
 * model. On the first call, when the activity has no adapter yet, it builds one, configures it the
 * same way, stores it on the activity and attaches it to the assignments RecyclerView. Later calls
 * reuse the stored adapter, replace its items and notify it. The activity's viewModel, and on the
 * first call its assignmentsView, must be set before a value arrives, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.learn.assignments.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity;
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsViewModel;
import com.oracle.cloud.hcm.mobile.model.AssignmentType;

import java.util.ArrayList;
import java.util.HashMap;

import m0.n.u;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentListObserver<T> implements u<T> {
    /**
     * Activity whose gridAdapter, viewModel, filterDelegate and assignmentsView are read, and
     * whose gridAdapter is written on the first call.
     */
    public final LearnAssignmentsListActivity activity;

    public AssignmentListObserver(LearnAssignmentsListActivity learnAssignmentsListActivity) {
        this.activity = learnAssignmentsListActivity;
    }

    @Override // m0.n.u
    public final void a(T t) {
        // The value is cast to ArrayList without a check. A null value is replaced by an empty
        // list, so the adapter never receives null and an absent list shows as empty.
        ArrayList arrayList2 = (ArrayList) t;
        LearnAssignmentsListActivity learnAssignmentsListActivity = this.activity;
        ArrayList arrayList3 = arrayList2;
        if (arrayList2 == null) {
            arrayList3 = new ArrayList();
        }
        // A non-null gridAdapter means the adapter was already created and attached, so only its
        // filters and data are refreshed here.
        AssignmentsAdapter assignmentsAdapter = learnAssignmentsListActivity.gridAdapter;
        if (assignmentsAdapter != null) {
            LearnAssignmentsViewModel learnAssignmentsViewModel = learnAssignmentsListActivity.viewModel;
            if (learnAssignmentsViewModel != null) {
                // The filter map is whatever the view model currently holds, possibly null, and it
                // is passed to setFilters as is.
                HashMap hashMap = (HashMap) learnAssignmentsViewModel.getFilterMap().getValue();
                LearnAssignmentsViewModel learnAssignmentsViewModel2 = learnAssignmentsListActivity.viewModel;
                if (learnAssignmentsViewModel2 != null) {
                    assignmentsAdapter.setFilters(hashMap, learnAssignmentsViewModel2.getSortType());
                    LearnAssignmentsViewModel learnAssignmentsViewModel3 = learnAssignmentsListActivity.viewModel;
                    if (learnAssignmentsViewModel3 != null) {
                        AssignmentType assignmentType2 = (AssignmentType) learnAssignmentsViewModel3.getAssignmentTypeData().getValue();
                        // When the view model holds no assignment type yet, AssignmentType.All is
                        // used instead.
                        if (assignmentType2 == null) {
                            assignmentType2 = AssignmentType.All;
                        }
                        LearnAssignmentsViewModel learnAssignmentsViewModel4 = learnAssignmentsListActivity.viewModel;
                        if (learnAssignmentsViewModel4 != null) {
                            assignmentsAdapter.setAssignmentFilter(assignmentType2, learnAssignmentsViewModel4.showCompleted(), learnAssignmentsListActivity.filterDelegate);
                            // The filters and the sort type are all set before the items are
                            // replaced, and notifyDataSetChanged then redraws every row.
                            assignmentsAdapter.setAdapterItems(arrayList3);
                            assignmentsAdapter.notifyDataSetChanged();
                            return;
                        }
                        // viewModel is re-read at every step, and a null read at any of them
                        // throws instead of continuing with partial settings.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // First delivery: the adapter is built with the list and with a click handler bound to the
        // same activity.
        AssignmentsAdapter assignmentsAdapter2 = new AssignmentsAdapter(learnAssignmentsListActivity, arrayList3, new AssignmentClickHandler(learnAssignmentsListActivity));
        LearnAssignmentsViewModel learnAssignmentsViewModel6 = learnAssignmentsListActivity.viewModel;
        if (learnAssignmentsViewModel6 != null) {
            HashMap hashMap2 = (HashMap) learnAssignmentsViewModel6.getFilterMap().getValue();
            LearnAssignmentsViewModel learnAssignmentsViewModel7 = learnAssignmentsListActivity.viewModel;
            if (learnAssignmentsViewModel7 != null) {
                assignmentsAdapter2.setFilters(hashMap2, learnAssignmentsViewModel7.getSortType());
                LearnAssignmentsViewModel learnAssignmentsViewModel8 = learnAssignmentsListActivity.viewModel;
                if (learnAssignmentsViewModel8 != null) {
                    AssignmentType assignmentType3 = (AssignmentType) learnAssignmentsViewModel8.getAssignmentTypeData().getValue();
                    if (assignmentType3 == null) {
                        assignmentType3 = AssignmentType.All;
                    }
                    LearnAssignmentsViewModel learnAssignmentsViewModel9 = learnAssignmentsListActivity.viewModel;
                    if (learnAssignmentsViewModel9 != null) {
                        assignmentsAdapter2.setAssignmentFilter(assignmentType3, learnAssignmentsViewModel9.showCompleted(), learnAssignmentsListActivity.filterDelegate);
                        // The adapter is stored before it is attached, so the next value takes the
                        // reuse branch above instead of creating a second adapter.
                        learnAssignmentsListActivity.gridAdapter = assignmentsAdapter2;
                        RecyclerView recyclerView = learnAssignmentsListActivity.assignmentsView;
                        if (recyclerView != null) {
                            AssignmentsAdapter assignmentsAdapter3 = learnAssignmentsListActivity.gridAdapter;
                            if (assignmentsAdapter3 != null) {
                                recyclerView.setAdapter(assignmentsAdapter3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("gridAdapter");
                                throw null;
                            }
                        } else {
                            // assignmentsView must already be set on the first delivery, otherwise
                            // this throws after gridAdapter has been stored.
                            Intrinsics.throwUninitializedPropertyAccessException("assignmentsView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
