/*
 * Binds an ActivityDetailsRow into a layout holding a collapsible description, a show more/less
 * toggle and a grid of sub-detail pairs, and builds a spoken content description from the same
 * data. bindData ignores any other object type. It resolves every child through
 * _$_findCachedViewById, which keeps a per-instance map from id to view so repeated binds skip
 * findViewById. The expanded or collapsed state lives on the row itself: it is reset to collapsed
 * on each bind and flipped by the toggle's click handler. A posted runnable decides, after layout,
 * whether the toggle is needed at all.
 */
package app.activity.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;

import app.animation.AppConstants;
import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.learn.activity.rows.ActivityDetailsRow;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityDescriptionView
  extends BaseInflatingLayout
{
  /**
   * Lazily created map from view id to child view, filled by _$_findCachedViewById and kept for
   * the life of this instance.
   */
  public HashMap _$_findViewCache;
  
  // defaultsMask bit 2 drops attrs, bit 4 drops defStyleAttr
  public ActivityDescriptionView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask)
  {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  @Override
  public void bindData(Object dataObject)
  {
    if ((dataObject instanceof ActivityDetailsRow))
    {
      final ActivityDetailsRow row = (ActivityDetailsRow)dataObject;
      CharSequence descriptionText = row.descriptionText;
      // Null and zero-length text are treated alike, and either one takes the branch that hides
      // both the description and its toggle.
      boolean isDescriptionEmpty = (descriptionText == null) || (descriptionText.length() == 0);
      // Grows only from the sub-detail pairs below, and the description text is appended at the
      // end when it is present.
      String contentDescription = "";
      if (isDescriptionEmpty)
      {
        AppUtils.Companion.hide(new View[] { (TextView)_$_findCachedViewById(ViewIds.activity_description), (TextView)_$_findCachedViewById(ViewIds.show_more_less_button) });
        TextView noDescriptionView = (TextView)_$_findCachedViewById(ViewIds.no_activity_description);
        noDescriptionView.setVisibility(8);
        noDescriptionView = (TextView)_$_findCachedViewById(ViewIds.no_activity_description);
        noDescriptionView.setText("");
      }
      else
      {
        AppUtils.Companion.show(new View[] { (TextView)_$_findCachedViewById(ViewIds.activity_description), (TextView)_$_findCachedViewById(ViewIds.show_more_less_button) });
        TextView noDescriptionView = (TextView)_$_findCachedViewById(ViewIds.no_activity_description);
        noDescriptionView.setVisibility(8);
        TextView descriptionView = (TextView)_$_findCachedViewById(ViewIds.activity_description);
        descriptionView.setText(AppUtils.Companion.getSpannedText(row.descriptionText));
        descriptionView = (TextView)_$_findCachedViewById(ViewIds.activity_description);
        // Each bind starts collapsed: the line cap is restored and the row's flag is cleared, so a
        // row that was expanded earlier shows collapsed again after rebinding.
        descriptionView.setMaxLines(AppConstants.INSTANCE.getMaxLines());
        row.setShowMoreExpanded(false);
        // the toggle button is only shown once the description fills the collapsed line count
        ((TextView)_$_findCachedViewById(ViewIds.activity_description)).post(new Runnable()
        {
          @Override
          public final void run()
          {
            // This runs after the text has been laid out, because before layout getLineCount
            // reports no lines. With a cap of 3, for example, a text laid out in 3 lines shows the
            // toggle, while a text of 2 lines hides it, and a longer text is cut to 3 lines and
            // still counts 3.
            TextView textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.activity_description);
            if (textView.getLineCount() >= AppConstants.INSTANCE.getMaxLines())
            {
              textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.show_more_less_button);
              textView.setVisibility(0);
              return;
            }
            textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.show_more_less_button);
            textView.setVisibility(8);
          }
        });
        TextView showMoreLessButton = (TextView)_$_findCachedViewById(ViewIds.show_more_less_button);
        // The label is set on every bind to match the collapsed state just stored on the row.
        showMoreLessButton.setText(Labels.INSTANCE.getLabel("show_more"));
        showMoreLessButton = (TextView)_$_findCachedViewById(ViewIds.show_more_less_button);
        ViewUtils.setOnClickAction(showMoreLessButton, new Function1<View, Unit>()
        {
          @Override
          public Unit invoke(View it)
          {
            // switches between the collapsed and the fully expanded description
            if (row.showMoreExpanded)
            {
              // Collapsing puts back the same line cap that bindData applies.
              row.setShowMoreExpanded(false);
              TextView textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.activity_description);
              textView.setMaxLines(AppConstants.INSTANCE.getMaxLines());
              textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.show_more_less_button);
              textView.setText(Labels.INSTANCE.getShowMore());
            }
            else
            {
              row.setShowMoreExpanded(true);
              TextView textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.activity_description);
              // Integer.MAX_VALUE lifts the line cap so the whole description is shown.
              textView.setMaxLines(Integer.MAX_VALUE);
              textView = (TextView)ActivityDescriptionView.this._$_findCachedViewById(ViewIds.show_more_less_button);
              textView.setText(Labels.INSTANCE.getLabel("show_less"));
            }
            return Unit.INSTANCE;
          }
        });
      }
      // The grid is shown and populated only when there is at least one sub-detail pair, and it is
      // hidden otherwise.
      if (!row.subDetailsList.isEmpty())
      {
        CustomGridView gridView = (CustomGridView)_$_findCachedViewById(ViewIds.activity_details_sub_details_grid_view);
        gridView.setVisibility(0);
        ((CustomGridView)_$_findCachedViewById(ViewIds.activity_details_sub_details_grid_view)).populateMenus(row.subDetailsList, false, false);
      }
      else
      {
        CustomGridView gridView = (CustomGridView)_$_findCachedViewById(ViewIds.activity_details_sub_details_grid_view);
        gridView.setVisibility(8);
      }
      // Each pair adds ", first second, ". For example, one pair ("Duration", "2h") with the
      // description "Intro" yields ", Duration 2h, , Intro" once the description is appended.
      for (Pair pair : row.subDetailsList) {
        contentDescription = contentDescription + ", " + (String)pair.getFirst() + ' ' + (String)pair.getSecond() + ", ";
      }
      // With an empty description only the pair text remains, which is the empty string when there
      // are no pairs either.
      setContentDescription(!isDescriptionEmpty ? contentDescription + ", " + row.descriptionText : contentDescription);
    }
  }
  
  /**
   * Returns the child with the given id, calling findViewById only when the map holds no view for
   * it. A lookup that finds nothing stores null, so that id is searched again on every later call.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View localView2 = (View)this._$_findViewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      this._$_findViewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  public int getLayoutResource()
  {
    return R.layout.activity_details_description_item;
  }
}
