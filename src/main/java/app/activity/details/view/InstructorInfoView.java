/*
 * Shows an instructor's avatar, name, phone number and e-mail address from an InstructorInfo, and
 * makes the address open an e-mail composer when tapped. bindData ignores other object types,
 * looks up children through the per-instance cache in _$_findCachedViewById, and ends by setting a
 * content description that joins the three text fields.
 */
package app.activity.details.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.Labels;
import app.animation.ViewUtils;
import app.learn.activity.rows.InstructorInfo;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstructorInfoView
  extends BaseInflatingLayout
{
  public HashMap _$_findViewCache;
  
  // defaultsMask bit 2 drops attrs, bit 4 drops defStyleAttr
  public InstructorInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask)
  {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }
  
  @Override
  public void bindData(Object dataObject)
  {
    if ((dataObject instanceof InstructorInfo))
    {
      final InstructorInfo info = (InstructorInfo)dataObject;
      String avatarLocation = info.getAvatarLocalLocation();
      // The avatar is set only when a local location exists; otherwise the icon keeps whatever
      // image it already had.
      if (avatarLocation != null) {
        ((ImageView)_$_findCachedViewById(ViewIds.instructor_icon)).setImageURI(Uri.parse(avatarLocation));
      }
      TextView textView = (TextView)_$_findCachedViewById(ViewIds.instructor_name);
      textView.setText(info.getName());
      textView = (TextView)_$_findCachedViewById(ViewIds.instructor_mobile_number);
      textView.setText(info.getPhoneNumber());
      textView = (TextView)_$_findCachedViewById(ViewIds.instructor_email_id);
      textView.setText(info.getMailId());
      textView = (TextView)_$_findCachedViewById(ViewIds.instructor_email_id);
      ViewUtils.setOnClickAction(textView, new Function1<View, Unit>()
      {
        @Override
        public Unit invoke(View it)
        {
          try
          {
            // SENDTO with a mailto: URI asks only e-mail apps to handle the intent. If no activity
            // can take it, startActivity throws and the catch shows a short toast instead.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:" + info.getMailId()));
            InstructorInfoView.this.getContext().startActivity(intent);
          }
          catch (Exception e)
          {
            Toast.makeText(InstructorInfoView.this.getContext(), Labels.INSTANCE.getLabel("no_email_client_found"), 0).show();
          }
          return Unit.INSTANCE;
        }
      });
      // The three values are joined with ", " in the order they appear on screen.
      setContentDescription(info.getName() + ", " + info.getPhoneNumber() + ", " + info.getMailId());
    }
  }
  
  public View _$_findCachedViewById(int paramInt)
  {
    // Creates the cache on first use and stores each findViewById result, so repeat binds reuse
    // the same child views.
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
    return R.layout.activity_details_instructors_info_layout;
  }
}
