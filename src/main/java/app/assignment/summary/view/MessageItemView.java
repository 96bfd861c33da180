/*
 * Shows one message row. bindData puts the MessageItem text into a label and its message type's
 * icon into an image. Both views come from findCachedViewById, which stores lookups in viewCache.
 * Any object that is not a MessageItem leaves the row unchanged.
 */
package app.assignment.summary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.assignment.summary.MessageItem;
import app.learn.assignments.ui.BaseInflatingLayout;
import app.ui.ViewIds;

import java.util.HashMap;

public final class MessageItemView extends BaseInflatingLayout {
    /**
     * Created on the first lookup; it maps each boxed view id to the view found for it.
     */
    public HashMap viewCache;

    @Override
    public void bindData(Object obj) {
        if (obj instanceof MessageItem) {
            TextView textView = (TextView) findCachedViewById(ViewIds.enrollment_message_text);
            MessageItem messageItem = (MessageItem) obj;
            textView.setText(messageItem.getMessage());
            ((ImageView) findCachedViewById(ViewIds.enrollment_message_icon)).setImageResource(messageItem.getMessageType().getIcon());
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
        return R.layout.message_item;
    }

    /**
     * Worked example: mask 6 passes null attributes and style 0, mask 2 passes null attributes
     * with the given style, and mask 0 passes both through.
     */
    public MessageItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 of the mask drops the attribute set, bit 4 the default style.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
