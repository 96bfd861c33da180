/*
 * Inflates the filter layout, sets up the FilterView it contains once the view exists, and exposes
 * that view's selected and expanded filters to callers. View lookups go through a small cache
 * keyed by view id, which is emptied when the view is destroyed. The two getters only work between
 * onCreateView and onDestroyView, because outside that window the lookup returns null.
 */
package app.filter.section;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.ViewIds;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view.FilterView;

import java.util.HashMap;

public final class FilterFragment extends Fragment {
    /**
     * Maps a view id to the view found for it. It is created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((FilterView) findCachedViewById(ViewIds.filter_view)).setUp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops the next view from being served stale views that belong to
        // the destroyed one.
        clearFindViewByIdCache();
    }

    public final HashMap<FilterType, Boolean> getExpandedAndCollapsedFilters() {
        return ((FilterView) findCachedViewById(ViewIds.filter_view)).getExpandedAndCollapsedFilters();
    }

    public final HashMap<FilterType, FilterSectionRowRowData> getSelectedFilters() {
        return ((FilterView) findCachedViewById(ViewIds.filter_view)).getSelectedFilters();
    }

    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks up a view under the fragment's root view and caches it by id.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View root = getView();
        // Before the view exists there is nothing to search, so the lookup returns null and caches
        // nothing.
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(id);
        // A null result is cached too, but a later get on it yields null, so that id is searched
        // again on the next call.
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.filter_fragment_layout, viewGroup, false);
    }
}
