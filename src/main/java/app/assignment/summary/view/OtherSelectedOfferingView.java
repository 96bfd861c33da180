package app.assignment.summary.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;

import app.animation.Labels;
import app.animation.ViewUtils;
import app.assignment.summary.OfferingSummary;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;
import app.ui.theme.ThemeConfig;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\0\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0016R\u0014\u0010\t\u001a\u00020\u00078VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\u0010"}, d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/mfassignmentdetails/view/OtherSelectedOfferingView;", "Lcom/oracle/cloud/hcm/mobile/learnnative/ContentDetailsSectionView;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "layoutResource", "getLayoutResource", "()I", "initViewWith", "", "dataObject", "", "app_release"}, mv = {1, 1, 13})
public final class OtherSelectedOfferingView extends BaseInflatingLayout {
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        setFocusable(true);
        setClickable(true);
        if (obj instanceof OfferingSummary) {
            TextView textView = (TextView) findCachedViewById(ViewIds.offering_location);
            OfferingSummary offeringSummary = (OfferingSummary) obj;
            textView.setText(offeringSummary.offering.getDb().getLiPrimaryLocation());
            TextView textView2 = (TextView) findCachedViewById(ViewIds.offering_status_label);
            textView2.setText(offeringSummary.getStatusText());
            TextView textView3 = (TextView) findCachedViewById(ViewIds.active_offering_label);
            textView3.setText(Labels.INSTANCE.getLabel("primary_account_name"));
            TextView textView4 = (TextView) findCachedViewById(ViewIds.active_offering_label);
            textView4.setVisibility(offeringSummary.offering.getStatus().isConsideredActive() ? 0 : 8);
            TextView textView5 = (TextView) findCachedViewById(ViewIds.offering_status_sub_details);
            textView5.setVisibility((offeringSummary.getWaitlistText().length() > 0 ? 1 : 0) != 0 ? 0 : 8);
            TextView textView6 = (TextView) findCachedViewById(ViewIds.offering_status_sub_details);
            textView6.setText(offeringSummary.getWaitlistText());
            TextView textView7 = (TextView) findCachedViewById(ViewIds.offering_date);
            textView7.setVisibility(8);
            TextView textView8 = (TextView) findCachedViewById(ViewIds.offering_language);
            textView8.setText(offeringSummary.getPrice());
            Button button = (Button) findCachedViewById(ViewIds.view_details_button);
            button.setText(Labels.INSTANCE.getViewDetails());
            Button button2 = (Button) findCachedViewById(ViewIds.view_details_button);
            button2.setFocusable(true);
            Button button3 = (Button) findCachedViewById(ViewIds.view_details_button);
            ViewUtils.setOnClickAction(button3, new ViewDetailsClickListener(obj));
            Button button4 = (Button) findCachedViewById(ViewIds.view_details_button);
            ThemeConfig themeConfig = MyApp.getInstance().getThemeConfig();
            Number num = themeConfig != null ? themeConfig.primaryColor : null;
            button4.setTextColor(num != null ? num.intValue() : Color.parseColor("#0080d3"));
            setContentDescription(offeringSummary.getDescription());
        }
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.assignment_summary_other_selected_offer_item;
    }

    public OtherSelectedOfferingView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 of the mask drops the attribute set, bit 4 the default style.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
