/*
 * Gives a grid's first item a width of headerSpan columns and every other item one column. For
 * example, with headerSpan 3, position 0 spans three columns and positions 1 onward take one each.
 */
package app.learn.assignments.ui;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {
   public final int headerSpan;

   public HeaderSpanLookup(int headerSpan) {
      super();
      this.headerSpan = headerSpan;
   }

   @Override
   public int getSpanSize(int position) {
      boolean isHeader;
      if(position == 0) {
         isHeader = true;
      } else {
         isHeader = false;
      }

      int spanSize;
      if(isHeader) {
         spanSize = this.headerSpan;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
