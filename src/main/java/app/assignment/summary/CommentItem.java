/*
 * Wraps one comment or reply row for display, pairing the stored record with a flag for drawing a
 * divider below it. Its getters turn the record into display strings through the shared
 * AssignmentsViewModel instance and the Labels lookup. getReplies builds child CommentItems by
 * querying the same view model with this comment's id.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;

import app.animation.Labels;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class CommentItem {

    public final CommentsAndRepliesDB comment;
    /**
     * The list builders set this to false only for the final entry of the list they build.
     */
    public final boolean showDivider;


    public CommentItem(CommentsAndRepliesDB comment, boolean showDivider) {
        this.comment = comment;
        this.showDivider = showDivider;
    }

    public final String getCommentText() {
        return AssignmentsViewModel.Companion.getInstance().attachDifferentHtmlStyles(comment.getComment());
    }

    public final String getLikesText() {
        // A null like count counts as zero.
        int likesCount = comment.getLikeCount() != null ? comment.getLikeCount().intValue() : 0;
        // Picks the label by count: 5 gives number_of_likes with NUMBER replaced by "5", 1 gives
        // one_like, and zero or less gives an empty string.
        return (likesCount > 1) ? Labels.INSTANCE.replacePlaceholder(Labels.INSTANCE.getLabel("number_of_likes"), "NUMBER", String.valueOf(likesCount)) :
                (likesCount == 1) ? Labels.INSTANCE.replacePlaceholder(Labels.INSTANCE.getLabel("one_like"), "NUMBER", String.valueOf(likesCount)) : "";
    }

    public final String getTimestamp() {
       return comment.getByPersonDisplayName();
    }

    public final String getImageUrl() {
       return comment.getByPersonImageURL();
    }

    public final List<CommentItem> getReplies() {
        // Returned unchanged when the lookup yields null, so callers always get a list back.
        List comments = EmptyList.INSTANCE;
        AssignmentsViewModel model = AssignmentsViewModel.Companion.getInstance();
        Long assignmentId = comment.getAssignmentRecordId();
        // A missing assignment id is sent as 0. This comment's id goes in as the second argument,
        // where the top-level lookup in CommentsViewModel passes null.
        List<CommentsAndRepliesDB> replies = model.findComments(assignmentId != null ? assignmentId.longValue() : 0L, Long.valueOf(comment.getCommentId()));
        if (replies != null) {
            comments = new ArrayList<>(d.d.a.b.d.l.o_2.a((Iterable) replies, 10));
            for (CommentsAndRepliesDB reply : replies) {
                // the last reply is shown without a divider
                boolean showDivider = replies.indexOf(reply) != replies.size() - 1;
                comments.add(new CommentItem(reply, showDivider));
            }
        }
        return comments;

    }

    public final String getShowRepliesText() {
        return Labels.INSTANCE.replacePlaceholder(Labels.INSTANCE.getLabel("show_replies"), "NUMBER", String.valueOf(this.comment.getReplyCount()));
    }

    public final boolean hasNoReplyTo() {
        // True when the record has no parent comment id.
        return this.comment.getParentCommentId() == null;
    }

}
