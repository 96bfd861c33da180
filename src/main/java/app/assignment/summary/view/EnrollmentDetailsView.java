package app.assignment.summary.view;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity;
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView;

import app.ui.ViewIds;
import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.learn.assignments.ui.AssignmentFilter;
import app.assignment.summary.EnrollmentDetails;
import app.assignment.summary.EnrollmentSummaryDetails;
import app.assignment.summary.EnrollmentTrackDetails;
import app.learn.assignments.model.Assignment;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u0014\u0010\t\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0010", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/view/EnrollmentDetailsView;", "Lcom/oracle/cloud/hcm/mobile/learnnative/ContentDetailsSectionView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "layoutResource", "getLayoutResource", "()I", "initViewWith", "", "dataObject", "", "app_release"}, mv = {1, 1, 13})
public final class EnrollmentDetailsView extends BaseInflatingLayout {


  // defaultsMask bits 2 and 4 select the default attrs and style
  public EnrollmentDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    if(context == null) {
      Intrinsics.checkNotNullParameter(null, "context");
      throw null;
    }
  }

  @Override
  public void bindData(final Object dataObject) {
    if(dataObject == null) {
      Intrinsics.checkNotNullParameter(null, "dataObject");
      throw null;
    }
    if(dataObject instanceof EnrollmentDetails) {
      TextView titleView = (TextView)this.findCachedView(ViewIds.title_textview);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "title_textview");
      titleView.setText((CharSequence) Labels.INSTANCE.getEnrollmentNumber());
      CustomGridView gridView = (CustomGridView)this.findCachedView(ViewIds.enrollment_details_custom_grid_view);
      EnrollmentDetails details = ((EnrollmentDetails)dataObject);
      gridView.populateMenus(details.getGridItems(), true, true);
      this.setContentDescription(details.getContentDescription());
      if(!details.assignment.isWithdrawn() && !details.readOnly && !details.assignment.isExpired() && !details.assignment.isCancelled()) {
        if(details.assignment.isPartOfTrack()) {
          AppUtils.Companion helper = AppUtils.Companion;
          TextView title = (TextView)this.findCachedView(ViewIds.title_textview);
          Intrinsics.checkExpressionValueIsNotNull(title, "title_textview");
          View divider = this.findCachedView(ViewIds.child_divider_2);
          Intrinsics.checkExpressionValueIsNotNull(divider, "child_divider_2");
          Button detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
          Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
          helper.hide(new View[]{(View) detailsButton, (View) divider, (View) title});
        } else {
          AppUtils.Companion helper = AppUtils.Companion;
          View divider = this.findCachedView(ViewIds.child_divider_2);
          Intrinsics.checkExpressionValueIsNotNull(divider, "child_divider_2");
          Button detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
          Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
          helper.show(new View[]{(View) detailsButton, (View) divider});
          detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
          Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
          detailsButton.setText((CharSequence) Labels.INSTANCE.getViewDetails());
          detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
          Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
          ViewUtils.setOnClickAction(detailsButton, new Function1() {
            @Override
            public Object invoke(Object view) {
              View clickedView = (View)view;
              if (clickedView == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
              } else {
                Context context = clickedView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
                Assignment assignment = ((EnrollmentDetails)dataObject).assignment;
                Intent intent = MFAssignmentDetailsActivity.Companion.build(context, assignment.getRecordId(), assignment.getTitle(), AssignmentFilter.ALL);
                clickedView.getContext().startActivity(intent);
                return Unit.INSTANCE;
              }
            }
          });

        }
      } else {
        AppUtils.Companion helper = AppUtils.Companion;
        View divider = this.findCachedView(ViewIds.child_divider_2);
        Intrinsics.checkExpressionValueIsNotNull(divider, "child_divider_2");
        Button detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
        Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
        helper.hide(new View[]{(View) detailsButton, (View) divider});
      }
    } else if(dataObject instanceof EnrollmentTrackDetails) {
      CustomGridView gridView = (CustomGridView)this.findCachedView(ViewIds.enrollment_details_custom_grid_view);
      EnrollmentTrackDetails trackDetails = ((EnrollmentTrackDetails)dataObject);
      gridView.populateMenus(trackDetails.getGridItems(), true, true);
      this.setContentDescription(trackDetails.getContentDescription());
      AppUtils.Companion helper = AppUtils.Companion;
      View divider = this.findCachedView(ViewIds.child_divider_2);
      Intrinsics.checkExpressionValueIsNotNull(divider, "child_divider_2");
      Button detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
      Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
      TextView title = (TextView)this.findCachedView(ViewIds.title_textview);
      Intrinsics.checkExpressionValueIsNotNull(title, "title_textview");
      helper.hide(new View[]{(View) detailsButton, (View) divider, (View) title});
    } else if(dataObject instanceof EnrollmentSummaryDetails) {
      CustomGridView gridView = (CustomGridView)this.findCachedView(ViewIds.enrollment_details_custom_grid_view);
      EnrollmentSummaryDetails summaryDetails = ((EnrollmentSummaryDetails)dataObject);
      gridView.populateMenus(summaryDetails.getGridItems(), true, true);
      this.setContentDescription(summaryDetails.getContentDescription());
      AppUtils.Companion helper = AppUtils.Companion;
      View divider = this.findCachedView(ViewIds.child_divider_2);
      Intrinsics.checkExpressionValueIsNotNull(divider, "child_divider_2");
      Button detailsButton = (Button) this.findCachedView(ViewIds.view_details_button);
      Intrinsics.checkExpressionValueIsNotNull(detailsButton, "view_details_button");
      TextView title = (TextView)this.findCachedView(ViewIds.title_textview);
      Intrinsics.checkExpressionValueIsNotNull(title, "title_textview");
      helper.hide(new View[]{(View) detailsButton, (View) divider, (View) title});
    }

  }

  public View findCachedView(int i) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(Integer.valueOf(i));
    if(view == null) {
      view = this.findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }

    return view;
  }

  @Override
  public int getLayoutResource() {
    return R.layout.assignment_summary_enrollment_details_item;
  }

  public HashMap viewCache;
}
