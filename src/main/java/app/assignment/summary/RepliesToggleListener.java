/*
 * Toggles a comment row's nested replies list between hidden and shown when its show-replies
 * control is clicked. The shown or hidden state is read from the view itself, not kept here, and
 * the label text is switched to match it.
 */
package app.assignment.summary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.Labels;
import app.ui.ViewIds;

public final class RepliesToggleListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final CommentsAdapter adapter;
    public final CommentItem item;

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        // 8 is View.GONE, so this branch runs when the replies are hidden.
        if (((RecyclerView) itemView.findViewById(ViewIds.replies)).getVisibility() == 8) {
            itemView = this.holder.itemView;
            RecyclerView replies = (RecyclerView) itemView.findViewById(ViewIds.replies);
            // 0 is View.VISIBLE.
            replies.setVisibility(0);
            itemView = this.holder.itemView;
            TextView showReplies = (TextView) itemView.findViewById(ViewIds.show_replies);
            showReplies.setText(Labels.INSTANCE.getLabel("hide"));
            // Only expanding rebinds the replies; collapsing does not.
            this.adapter.notifyDataSetChanged();
            itemView = this.holder.itemView;
            ((RecyclerView) itemView.findViewById(ViewIds.replies)).scheduleLayoutAnimation();
        } else {
            itemView = this.holder.itemView;
            RecyclerView replies = (RecyclerView) itemView.findViewById(ViewIds.replies);
            replies.setVisibility(8);
            itemView = this.holder.itemView;
            TextView showReplies = (TextView) itemView.findViewById(ViewIds.show_replies);
            // Puts back the show-replies label, which carries the reply count, taken from the
            // item.
            showReplies.setText(this.item.getShowRepliesText());
        }

    }

    public RepliesToggleListener(ItemViewHolder holder, CommentsAdapter adapter, CommentItem item) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }
}
