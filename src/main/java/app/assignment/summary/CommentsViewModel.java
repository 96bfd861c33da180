/*
 * Builds the top-level comment rows for one assignment and reuses MessageViewModel for its message
 * list. setAssignmentId must be called first; until then the query runs with -1.
 */
package app.assignment.summary;

import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;

import java.util.ArrayList;
import java.util.List;

public final class CommentsViewModel extends MessageViewModel {

    public long assignmentId = -1L;

    public final void setAssignmentId(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    public final List<Object> getComments() {
        ArrayList<Object> comments = new ArrayList<>();
        // Null as the second argument, where CommentItem.getReplies passes a comment id.
        List<CommentsAndRepliesDB> commentsList = AssignmentsViewModel.Companion.getInstance().findComments(assignmentId, (Long) null);
        // If the lookup returns null, the empty list made above is returned. With three comments
        // the divider flags come out true, true, false.
        if (commentsList != null) {
            comments = new ArrayList<>(d.d.a.b.d.l.o_2.a((Iterable) commentsList, 10));
            for (CommentsAndRepliesDB comment : commentsList) {
                // the last comment is shown without a divider
                boolean showDivider = commentsList.indexOf(comment) != commentsList.size() - 1;
                comments.add(new CommentItem(comment, showDivider));
            }
        }
        return comments;
    }

}
