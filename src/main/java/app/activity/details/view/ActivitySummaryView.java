/*
 * Binds an ActivitySummaryRow into a summary layout made of a tinted progress icon, the
 * actual-effort text, a grid of sub-detail pairs and one of two sub-status labels, and sets a
 * spoken content description built from the same data. Objects of any other type are ignored.
 * Child views come from _$_findCachedViewById, which caches each id's view in a per-instance map.
 */
package app.activity.details.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus;

import app.animation.AppUtils;
import app.learn.activity.rows.ActivitySummaryRow;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

import kotlin.Pair;

public final class ActivitySummaryView
  extends BaseInflatingLayout
{
  public HashMap _$_findViewCache;
  
  // defaultsMask bit 2 drops attrs, bit 4 drops defStyleAttr
  public ActivitySummaryView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask)
  {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  @Override
  public void bindData(Object dataObject)
  {
    if ((dataObject instanceof ActivitySummaryRow))
    {
      Resources resources = getContext().getResources();
      ActivitySummaryRow row = (ActivitySummaryRow)dataObject;
      int iconResId = row.progressIndicatorIconResID;
      // mutate() gives this view its own drawable state, so the tint applied below does not change
      // other users of the same drawable resource.
      Drawable drawable = resources.getDrawable(iconResId, getContext().getTheme()).mutate();
      if (row.isEvaluation)
      {
        int color = getContext().getResources().getColor(R.color.inprogress_icon_color);
        if (Build.VERSION.SDK_INT >= 21) {
          drawable.setTint(color);
        }
      }
      // This check runs after the evaluation tint, so a not-started evaluation ends up with the
      // separator colour. Tinting happens only on API 21 and later, so older devices show the
      // icon's own colours.
      if (row.learnActivity.getAttemptStatus() == ActivityAttemptStatus.NotStarted)
      {
        int color = getContext().getResources().getColor(R.color.list_separator_color);
        if (Build.VERSION.SDK_INT >= 21) {
          drawable.setTint(color);
        }
      }
      ((ImageView)_$_findCachedViewById(ViewIds.activity_summary_progress_icon)).setImageDrawable(drawable);
      TextView progressText = (TextView)_$_findCachedViewById(ViewIds.progress_text);
      progressText.setText(row.actualEffortValue);
      CustomGridView gridView = (CustomGridView)_$_findCachedViewById(ViewIds.progress_sub_details_grid_view);
      // both flags at their default values
      gridView.populateMenus(row.subDetailsList);
      // Both sub-status labels are hidden first, so at most one is visible after the branch below,
      // even when the view is rebound.
      AppUtils.Companion.hide(new View[] { (TextView)_$_findCachedViewById(ViewIds.potrait_sub_status_text), (TextView)_$_findCachedViewById(ViewIds.landscape_sub_status_text) });
      if (row.getAccessibilityText().length() > 0)
      {
        // The large_layout boolean resource picks the label: the landscape one when it is true,
        // the portrait one otherwise.
        if (getResources().getBoolean(R.bool.large_layout))
        {
          TextView subStatusText = (TextView)_$_findCachedViewById(ViewIds.landscape_sub_status_text);
          subStatusText.setVisibility(0);
          subStatusText = (TextView)_$_findCachedViewById(ViewIds.landscape_sub_status_text);
          subStatusText.setText(row.getAccessibilityText());
        }
        else
        {
          TextView subStatusText = (TextView)_$_findCachedViewById(ViewIds.potrait_sub_status_text);
          subStatusText.setVisibility(0);
          subStatusText = (TextView)_$_findCachedViewById(ViewIds.potrait_sub_status_text);
          subStatusText.setText(row.getAccessibilityText());
        }
      }
      String contentDescription = row.statusText;
      if (row.getAccessibilityText().length() > 0) {
        contentDescription = contentDescription + ", " + row.getAccessibilityText();
      }
      // Each pair appends ", first second ". For example, status "Done", empty accessibility text
      // and one pair ("Score", "90") give "Done, Score 90 ".
      for (Pair pair : row.subDetailsList) {
        contentDescription = contentDescription + ", " + (String)pair.getFirst() + ' ' + (String)pair.getSecond() + ' ';
      }
      setContentDescription(contentDescription);
    }
  }
  
  public View _$_findCachedViewById(int paramInt)
  {
    // Returns the cached view for the id, falling back to findViewById and storing its result. A
    // null result is stored but is still looked up again on the next call.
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
    return R.layout.activity_details_summary_item;
  }
}
