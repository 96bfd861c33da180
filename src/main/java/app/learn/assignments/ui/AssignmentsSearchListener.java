/*
 * Query listener for the search view held by a LearnMenuAdapter.SearchHolder. Submitting non-empty
 * text opens the screen built by LearnMenuAdapter.listIntent, passing the holder's menu item id
 * and the query text as extras. An empty or null submit, and every text change, is consumed with
 * no effect.
 */
package app.learn.assignments.ui;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import kotlin.jvm.internal.Intrinsics;

public final class AssignmentsSearchListener implements SearchView.OnQueryTextListener {
    public final LearnMenuAdapter.SearchHolder $this_createSearchView;

    public AssignmentsSearchListener(LearnMenuAdapter.SearchHolder searchHost) {
        this.$this_createSearchView = searchHost;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        if (str != null && str.length() > 0) {
            Intent intent = LearnMenuAdapter.listIntent(this.$this_createSearchView.context, false);
            LearnMenuItem menuItem2 = this.$this_createSearchView.menuItem;
            // The holder's menuItem must be set before a submit, or this throws instead of
            // starting the screen.
            if (menuItem2 != null) {
                intent.putExtra("LEARN_MENU_ITEM_ID", menuItem2.id);
                intent.putExtra("BROWSE_CATALOG_SEARCH_TEXT", str);
                this.$this_createSearchView.context.startActivity(intent);
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("menuItem");
            throw null;
        }
        // Returning true marks the query as handled, so the SearchView does not run its default
        // submit action even for empty text.
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        return true;
    }
}
