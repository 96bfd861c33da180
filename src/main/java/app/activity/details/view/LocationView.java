/*
 * Shows a classroom's location text from a ClassroomHolder, with a button that opens that location
 * in a maps app. The button is coloured with the app theme's accent colour when one is set.
 * bindData ignores any other object type. The click handler reads the location string again, so
 * the map query uses the holder's value at click time. Child views come from the per-instance
 * cache in _$_findCachedViewById.
 */
package app.activity.details.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.classroom.activity.ClassroomHolder;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationView
  extends BaseInflatingLayout
{
  public HashMap _$_findViewCache;
  
  // defaultsMask bit 2 drops attrs, bit 4 drops defStyleAttr
  public LocationView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask)
  {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  @Override
  public void bindData(Object dataObject)
  {
    if ((dataObject instanceof ClassroomHolder))
    {
      TextView locationView = (TextView)_$_findCachedViewById(ViewIds.classroom_location);
      final ClassroomHolder holder = (ClassroomHolder)dataObject;
      AppUtils.Companion utils = AppUtils.Companion;
      String location = holder.classroom.getLocationDisplayString();
      // A null location is shown as empty text instead of being passed on.
      locationView.setText(utils.getSpannedText(location == null ? "" : location));
      TextView mapButton = (TextView)_$_findCachedViewById(ViewIds.view_map_button);
      mapButton.setText(Labels.INSTANCE.getLabel("activity_location_map"));
      mapButton = (TextView)_$_findCachedViewById(ViewIds.view_map_button);
      ViewUtils.setOnClickAction(mapButton, new Function1<View, Unit>()
      {
        @Override
        public Unit invoke(View it)
        {
          // opens the location in Google Maps
          String query = holder.classroom.getLocationDisplayString();
          // Uri.encode percent-escapes the text so it fits in the query; for example "Room 4, Main
          // St" becomes "Room%204%2C%20Main%20St". The 0,0 coordinates leave the search to the q
          // parameter.
          Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(query == null ? "" : query));
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          // setPackage limits the intent to that single maps package instead of letting the user
          // choose any handler.
          intent.setPackage("com.google.android.apps.maps");
          LocationView.this.getContext().startActivity(intent);
          return Unit.INSTANCE;
        }
      });
      mapButton = (TextView)_$_findCachedViewById(ViewIds.view_map_button);
      ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
      Number accentColor;
      int color;
      // The theme's accent colour is used when both the theme config and its accentColor are
      // non-null; otherwise the fixed fallback colour is used.
      if ((themeConfig != null) && ((accentColor = themeConfig.accentColor) != null)) {
        color = accentColor.intValue();
      } else {
        color = Color.parseColor("#0080d3");
      }
      mapButton.setTextColor(color);
      AppUtils.Companion descriptionUtils = AppUtils.Companion;
      String descriptionLocation = holder.classroom.getLocationDisplayString();
      // The description uses the string form of the same spanned text shown on screen, with null
      // again mapped to empty.
      setContentDescription(String.valueOf(descriptionUtils.getSpannedText(descriptionLocation == null ? "" : descriptionLocation)));
    }
  }
  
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
    return R.layout.activity_details_location_view;
  }
}
