/*
 * Shows comments in a RecyclerView with one comment_layout row per CommentItem, and nests this
 * same adapter inside each top-level comment to list its replies. replaceComments swaps the whole
 * list and redraws every row. onBindViewHolder fills in the text, date, likes and avatar, then
 * either wires a nested replies list to a RepliesToggleListener on the show-replies label or, for
 * a reply, styles the row as a reply. Items must be CommentItem and holders ItemViewHolder,
 * because both are cast without checks when binding.
 */
package app.assignment.summary

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import app.ui.ViewIds
import app.animation.AppUtils
import d.d.a.b.d.l.o_2

class CommentsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Typed as Any, but every element must be a CommentItem, since onBindViewHolder casts each
     * one.
     */
    var comments = ArrayList<Any>()

    /**
     * Copies dataList into the adapter's own list; notifyDataSetChanged redraws every row, because
     * no diff is computed.
     */
    fun replaceComments(dataList: List<Any>) {
        comments.clear()
        comments.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val item = comments.get(position) as CommentItem

        val showRepliesTextView = itemViewHolder.itemView.findViewById<TextView>(ViewIds.show_replies)
        val theme = MyApp.getInstance().themeConfig
        // Uses the theme accent colour, or a fixed hex colour when there is no theme or accent;
        // the replies separator below uses the same colour.
        showRepliesTextView.setTextColor(theme?.accentColor?.toInt() ?: Color.parseColor("#0080d3"))

        val repliesSeparatorView = itemViewHolder.itemView.findViewById<View>(ViewIds.replies_separator)
        repliesSeparatorView.setBackgroundColor(theme?.accentColor?.toInt() ?: Color.parseColor("#0080d3"))

        val person_name = itemViewHolder.itemView.findViewById<TextView>(ViewIds.person_name)
        person_name.setText(item.getTimestamp())
        val date = itemViewHolder.itemView.findViewById<TextView>(ViewIds.comment_date)
        val dateValue = item.comment.commentDate

        // Date and time are formatted with the app's formats and joined by a space; a null date
        // shows an empty string.
        val formattedDate = if (dateValue != null) {
            "${MyApp.getInstance().dateFormat.format(dateValue)} ${MyApp.getInstance().timeFormat.format(dateValue)}"
        } else {
            ""
        }

        date.setText(formattedDate)
        val likes = itemViewHolder.itemView.findViewById<TextView>(ViewIds.like_count)
        likes.setText(item.getLikesText())
        val comment_text = itemViewHolder.itemView.findViewById<TextView>(ViewIds.comment)
        comment_text.setText(item.comment.comment)
        // The likes label is hidden when its text is null or empty.
        if (item.getLikesText().isNullOrEmpty()) {
            val likeCount = itemViewHolder.itemView.findViewById<TextView>(ViewIds.like_count)
            likeCount.visibility = View.GONE
        } else {
            likes.visibility = View.VISIBLE
        }

        val showRepliesText = itemViewHolder.itemView.findViewById<TextView>(ViewIds.show_replies)
        showRepliesText.setText(item.getShowRepliesText())

        // The show-replies label appears only on a top-level comment (hasNoReplyTo) that has at
        // least one reply.
        if (o_2.b { item.getReplies() }.isNotEmpty() && item.hasNoReplyTo()) {
            val showRepliesTextView = itemViewHolder.itemView.findViewById<TextView>(ViewIds.show_replies)
            showRepliesTextView.visibility = View.VISIBLE
        } else {
            val showRepliesTextView = itemViewHolder.itemView.findViewById<TextView>(ViewIds.show_replies)
            showRepliesTextView.visibility = View.GONE
        }

        // A null image URL falls back to an initials drawable built from getTimestamp() and
        // stretched with FIT_XY; otherwise the URL is loaded with setImageURI.
        if (item.getImageUrl() == null) {
            val initialsDrawable = AppUtils.getInitialsImage(item.getTimestamp())
            itemViewHolder.itemView.findViewById<ImageView>(ViewIds.person_image).setImageDrawable(initialsDrawable)
            val imageView = itemViewHolder.itemView.findViewById<ImageView>(ViewIds.person_image)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
        } else {
            val imageView = itemViewHolder.itemView.findViewById<ImageView>(ViewIds.person_image)
            imageView.setImageURI(Uri.parse(item.getImageUrl()))
        }


        // Each bind of a top-level comment builds a new nested adapter for its replies and hands
        // the holder, that adapter and the item to the toggle listener.
        if (item.hasNoReplyTo()) {
            val repliesAdapter = CommentsAdapter(itemViewHolder.context)

            itemViewHolder.itemView.findViewById<RecyclerView>(ViewIds.replies).run {
                this.adapter = repliesAdapter
            }

            repliesAdapter.replaceComments(o_2.b { item.getReplies() })


            val showRepliesAction = itemViewHolder.itemView.findViewById<TextView>(ViewIds.show_replies)
            showRepliesAction.setOnClickListener(RepliesToggleListener(itemViewHolder, repliesAdapter, item))
        } else {
            // Replies are styled by device type: tablets show the separator only when showDivider
            // is set, while phones get the reply background and never show a separator.
            if (AppUtils.isTablet) {
                val lineView = itemViewHolder.itemView.findViewById<View>(ViewIds.separator_view)
                lineView.visibility = if (item.showDivider) View.VISIBLE else View.GONE
            } else {
                itemViewHolder.itemView.background = ContextCompat.getDrawable(itemViewHolder.context, R.drawable.reply_background)
                itemViewHolder.itemView.findViewById<View>(ViewIds.separator_view).visibility = View.GONE
            }
        }


    }

    override fun getItemCount(): Int {
        return comments.size
    }

    /**
     * Every row uses the same layout, so viewType is ignored; the holder gets this adapter's
     * context, which nested reply adapters also receive.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.comment_layout
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ItemViewHolder(view, context)
    }

}
