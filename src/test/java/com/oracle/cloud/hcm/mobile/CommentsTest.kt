package com.oracle.cloud.hcm.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFCommentsActivity
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    @Test
    fun anAssignmentsCommentShowsAndItsReplyOpensOnRequest() {
        managedConfiguration()
        val comment = CommentsAndRepliesDB(5, 1, null, 7, "E7", "Dana Lee", null, Date(), "Great course", 1, 3, null, null, null)
        val reply = comment.copy(commentId = 2, parentCommentId = 1, byPersonDisplayName = "Sam Rivera", comment = "Agreed", replyCount = 0, likeCount = 1)
        Executors.newSingleThreadExecutor().submit { DBManager.getInstance(appContext).commentsAndRepliesDao.run { upsertItem(comment); upsertItem(reply) } }.get()

        val screen = Robolectric.buildActivity(MFCommentsActivity::class.java, MFCommentsActivity.newIntent(appContext, 5, "Safety")).setup().get()
        waitUntil { "Great course" in texts(screen.window.decorView) }
        val list = screen.findViewById<View>(ViewIds.comments_recycler_view)
        assertFalse("Agreed" in texts(list))
        screen.window.decorView.findViewById<View>(ViewIds.show_replies).performClick()
        waitUntil { "Agreed" in texts(list) }
        assertTrue("Dana Lee" in texts(list))
    }
}
