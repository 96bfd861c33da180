/*
 * Renders one notification history entry. bindData sets an icon drawable and the message text,
 * sets the footer divider's visibility, and reuses the message as the content description. Child
 * views come from findCachedViewById, which stores findViewById results in viewCache. The divider
 * choice comes from the constructor.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.assignment.summary.NotificationHistory;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

public final class NotificationHistoryItemView extends BaseInflatingLayout {
    /**
     * The constructor always overwrites this default with its argument.
     */
    public boolean hideFooterDivider = true;
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        if (obj instanceof NotificationHistory) {
            ImageView imageView = (ImageView) findCachedViewById(ViewIds.notification_progress_icon);
            Resources resources = getContext().getResources();
            NotificationHistory notificationHistory = (NotificationHistory) obj;
            // The type value goes straight to getDrawable, so it must be a drawable resource id;
            // an id that does not resolve makes getDrawable throw Resources.NotFoundException.
            int type = notificationHistory.type;
            imageView.setImageDrawable(resources.getDrawable(type, getContext().getTheme()));
            TextView textView = (TextView) findCachedViewById(ViewIds.notification_textview);
            textView.setText(notificationHistory.message);
            // true sets the divider to View.GONE (8); false sets it to View.VISIBLE (0).
            if (this.hideFooterDivider) {
                View divider = findCachedViewById(ViewIds.notification_footer_divider);
                divider.setVisibility(8);
            } else {
                View divider = findCachedViewById(ViewIds.notification_footer_divider);
                divider.setVisibility(0);
            }
            // Accessibility services hear only the message; the icon adds nothing to the
            // description.
            setContentDescription(notificationHistory.message);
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
        return R.layout.assignment_summary_notification_history_item;
    }

    public NotificationHistoryItemView(Context context, boolean hideFooterDivider) {
        super(context, null, 0);
        this.hideFooterDivider = hideFooterDivider;
    }
}
