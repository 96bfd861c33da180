/*
 * Handles each new list of activity items by refreshing the last-sync info. Unless the activity's
 * isProcessingActivitiesJSON flag is set, it then switches the screen between an empty-state
 * message and the list. ActivitiesSelectionObserver writes that flag on the same activity, so
 * while it is true, incoming lists get only the sync-info refresh. For a non-empty list the
 * adapter is created once. The items are then filtered and sorted with the activity's current
 * search text, filter map and sort type, and handed to that adapter.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.cloud.hcm.mobile.learnnative.MFLearnOutstandingActivitiesListActivity;

import java.util.List;

import app.ui.ViewIds;
import app.learn.assignments.model.ActivityItem;
import app.filter.section.SearchAndFilterUtils;
import app.animation.Labels;
/**
 * All state lives on the wrapped activity; this object only reads and writes that activity's
 * fields and views.
 */
public final class ActivitiesListObserver<T> implements m0.n.u {
    public final MFLearnOutstandingActivitiesListActivity activity;

    public ActivitiesListObserver(MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity) {
        this.activity = mFLearnOutstandingActivitiesListActivity;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        // This runs before the processing check, so the sync info is refreshed even when the list
        // itself is skipped.
        this.activity.triggerUpdateLastSyncInfo();
        if (!this.activity.isProcessingActivitiesJSON) {
            // An empty list hides the list view (8 is GONE) and shows the no-data container (0 is
            // VISIBLE) with its label text. It then returns before any adapter work and leaves the
            // swipe layout's visibility as it was.
            if (list.isEmpty()) {
                this.activity.setOutstandingListEmpty(true);
                RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(ViewIds.activities_recyclerView);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView, "activities_recyclerView");
                recyclerView.setVisibility(8);
                LinearLayout linearLayout = (LinearLayout) this.activity.findCachedViewById(ViewIds.noDataContainer);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "noDataContainer");
                linearLayout.setVisibility(0);
                TextView textView = (TextView) this.activity.findCachedViewById(ViewIds.noDataText);
                Intrinsics.checkExpressionValueIsNotNull(textView, "noDataText");
                textView.setText(Labels.INSTANCE.getLabel("no_outstanding_learning_activities"));
                this.activity.showProgressBar();
                return;
            }
            this.activity.setOutstandingListEmpty(false);
            LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedViewById(ViewIds.noDataContainer);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "noDataContainer");
            linearLayout2.setVisibility(8);
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedViewById(ViewIds.swipeRefreshLayout);
            Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
            swipeRefreshLayout.setVisibility(0);
            RecyclerView recyclerView2 = (RecyclerView) this.activity.findCachedViewById(ViewIds.activities_recyclerView);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "activities_recyclerView");
            recyclerView2.setVisibility(0);
            MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity = this.activity;
            // The adapter is built only on the first non-empty list and reads navigatedFromOnline
            // at that moment. Later changes to that flag do not reach an adapter that already
            // exists.
            if (mFLearnOutstandingActivitiesListActivity.viewAdapter == null) {
                mFLearnOutstandingActivitiesListActivity.viewAdapter = new ActivityListAdapter(mFLearnOutstandingActivitiesListActivity, mFLearnOutstandingActivitiesListActivity.navigatedFromOnline);
                RecyclerView recyclerView3 = (RecyclerView) this.activity.findCachedViewById(ViewIds.activities_recyclerView);
                Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "activities_recyclerView");
                recyclerView3.setAdapter(this.activity.viewAdapter);
            }
            SearchAndFilterUtils.Companion companion = SearchAndFilterUtils.Companion;
            Intrinsics.checkExpressionValueIsNotNull(list, "downloadableActivities");
            MFLearnOutstandingActivitiesListActivity mFLearnOutstandingActivitiesListActivity3 = this.activity;
            // prepareAdapterData receives both the filtered list and the full list: with 5 items
            // and a search that keeps 2, it gets the 2 and the 5.
            List<ActivityItem> filterAndSortContent = companion.filterAndSortContent(list, mFLearnOutstandingActivitiesListActivity3.selectedSearchString, mFLearnOutstandingActivitiesListActivity3.selectedFiltersMap, mFLearnOutstandingActivitiesListActivity3.getSelectedSortType());
            List adapterData = this.activity.prepareAdapterData(filterAndSortContent, list);
            ListAdapter adapter = this.activity.viewAdapter;
            if (adapter != null) {
                // Hand the new list to the adapter's differ: clear, fill directly, or diff in the background
                adapter.submitList(adapterData);
            }
        }
    }
}
