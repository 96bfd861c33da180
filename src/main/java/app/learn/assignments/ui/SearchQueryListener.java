/*
 * Turns a submitted search in the learn menu's search row into a new list screen, using the intent
 * from LearnMenuAdapter.listIntent with the row's menu item id and the query text added. Text
 * changes are reported as handled without doing anything.
 */
package app.learn.assignments.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
   public final LearnMenuAdapter.SearchHolder holder;

   public SearchQueryListener(LearnMenuAdapter.SearchHolder holder) {
      super();
      this.holder = holder;
   }

   @Override
   public boolean onQueryTextChange(String newText) {
      return true;
   }

   @Override
   public boolean onQueryTextSubmit(String query) {
      boolean handled = true;
      boolean hasQuery;
      // A null or empty query starts nothing but is still reported as handled, so submitting ""
      // returns true with no screen opened.
      if(query != null && query.length() > 0) {
         hasQuery = true;
      } else {
         hasQuery = false;
      }

      if(hasQuery) {
         Context context = this.holder.context;
         Intent intent = LearnMenuAdapter.listIntent(context, true);
         LearnMenuItem menuItem = this.holder.menuItem;
         if(menuItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuItem");
            throw null;
         }

         intent.putExtra("LEARN_MENU_ITEM_ID", menuItem.id);
         intent.putExtra("BROWSE_CATALOG_SEARCH_TEXT", query);
         context.startActivity(intent);
      }

      return handled;
   }
}
