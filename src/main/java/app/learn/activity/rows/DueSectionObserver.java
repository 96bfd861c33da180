/*
 * Renders a list of MessageItem values into the activity's due section, a banner with an icon, a
 * title and a text line. An empty list hides the banner. One message shows its text in the
 * banner's text view. Two or more hide that text view and instead add one MessageItemView per
 * message to the enrollment messages list. Whenever the banner is shown, its background, icon,
 * title and title colour all come from a single MessageType. Views are looked up again on each use
 * through the activity's findCachedViewById.
 */
package app.learn.activity.rows;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity;

import app.assignment.summary.MessageItem;
import app.assignment.summary.MessageType;
import app.assignment.summary.view.MessageItemView;
import app.ui.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;

public final class DueSectionObserver<T> implements m0.n.u {
    public final MFActivityDetailsActivity this$0;

    public DueSectionObserver(MFActivityDetailsActivity this$0, long j) {
        this.this$0 = this$0;
    }

    @Override
    public void a(Object value) {
        ArrayList<MessageItem> it = (ArrayList<MessageItem>) value;
        // A null value leaves every view as it was.
        if (it == null) {
            return;
        }
        if (!it.isEmpty()) {
            ((LinearLayout) this.this$0.findCachedViewById(ViewIds.enrollment_messages_list)).removeAllViews();
            // The size is at least 2 here, since an empty list goes to the else branch.
            if (it.size() != 1) {
                RelativeLayout dueSection = (RelativeLayout) this.this$0.findCachedViewById(ViewIds.dueSection);
                // 0 is View.VISIBLE and 8 is View.GONE.
                dueSection.setVisibility(0);
                // The most severe message type decides the look of the section
                MessageType deciderType = MessageType.INFORMATION;
                TextView dueTextView = (TextView) this.this$0.findCachedViewById(ViewIds.dueTextView);
                dueTextView.setVisibility(8);
                Iterator it$iterator = it.iterator();
                while (it$iterator.hasNext()) {
                    MessageItem item = (MessageItem) it$iterator.next();
                    MessageType messageType = item.getMessageType();
                    // With >=, a later item wins a tie, and a type whose code is below
                    // INFORMATION's never displaces it. For example, if the second and third items
                    // share the top code, the third item's type is used.
                    if (messageType.code >= deciderType.code) {
                        deciderType = messageType;
                    }
                    // Rows are appended to the list, which was emptied before this loop.
                    MessageItemView messageItemView = new MessageItemView(this.this$0, null, 0, 6);
                    messageItemView.bindData(item);
                    ((LinearLayout) this.this$0.findCachedViewById(ViewIds.enrollment_messages_list)).addView(messageItemView);
                }
                RelativeLayout dueSection2 = (RelativeLayout) this.this$0.findCachedViewById(ViewIds.dueSection);
                // Styling is applied after the loop so that it reflects every item, not just the
                // ones seen so far.
                dueSection2.setBackground(m0.h.f.a.c(this.this$0, deciderType.background));
                ImageView dueIconView = (ImageView) this.this$0.findCachedViewById(ViewIds.dueIconView);
                dueIconView.setBackground(m0.h.f.a.c(this.this$0, deciderType.getIcon()));
                TextView warning_label = (TextView) this.this$0.findCachedViewById(ViewIds.warning_label);
                warning_label.setText(deciderType.title);
                ((TextView) this.this$0.findCachedViewById(ViewIds.warning_label)).setTextColor(m0.h.f.a.a(this.this$0, deciderType.textColor));
            } else {
                RelativeLayout dueSection3 = (RelativeLayout) this.this$0.findCachedViewById(ViewIds.dueSection);
                dueSection3.setVisibility(0);
                // This sole message's own type styles the banner, with no INFORMATION floor as in
                // the multi-message path.
                MessageItem item2 = (MessageItem) o.w.h.a(it);
                MessageType messageType = item2.getMessageType();
                TextView dueTextView2 = (TextView) this.this$0.findCachedViewById(ViewIds.dueTextView);
                dueTextView2.setText(item2.getMessage());
                TextView dueTextView3 = (TextView) this.this$0.findCachedViewById(ViewIds.dueTextView);
                dueTextView3.setVisibility(0);
                RelativeLayout dueSection4 = (RelativeLayout) this.this$0.findCachedViewById(ViewIds.dueSection);
                dueSection4.setBackground(m0.h.f.a.c(this.this$0, messageType.background));
                ImageView dueIconView2 = (ImageView) this.this$0.findCachedViewById(ViewIds.dueIconView);
                dueIconView2.setBackground(m0.h.f.a.c(this.this$0, messageType.getIcon()));
                TextView warning_label2 = (TextView) this.this$0.findCachedViewById(ViewIds.warning_label);
                warning_label2.setText(messageType.title);
                ((TextView) this.this$0.findCachedViewById(ViewIds.warning_label)).setTextColor(m0.h.f.a.a(this.this$0, messageType.textColor));
            }
        } else {
            RelativeLayout dueSection5 = (RelativeLayout) this.this$0.findCachedViewById(ViewIds.dueSection);
            // An empty list only hides the banner; the messages list is not cleared here.
            dueSection5.setVisibility(8);
        }
    }
}
