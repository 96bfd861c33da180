/*
 * Opens an assignment's details screen after a sync, follows its actions sheet to the comments
 * screen, and checks that the synced comment shows with its reply hidden until requested. The
 * details screen only records the intent it starts, so the comments screen is built from that
 * captured intent, and the final check covers how the screen closes.
 */
package com.oracle.cloud.hcm.mobile

import android.view.View
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFCommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CommentsTest {
    /**
     * The stand-in holds a comment and its reply on the enrollment (the active offering's record), which the sync stores
     * under that record: the details screen's actions sheet opens them, the reply on request.
     */
    @Test
    fun theSyncedCommentsOfTheEnrollmentShowAndTheReplyOpensOnRequest() {
        // This class has no @BeforeClass, so the test starts the server itself before signing in
        // and syncing.
        LearnServerProcess.start()
        LearnServerProcess.signInAndSync()
        val details = Robolectric.buildActivity(MFAssignmentDetailsActivity::class.java,
            MFAssignmentDetailsActivity.build(appContext, 300100007001, "Workplace Safety Essentials")).setup().get()
        val actions = details.findViewById<View>(ViewIds.moreActions)
        assertEquals(View.VISIBLE, actions.visibility)
        actions.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.comments_button).performClick()
        val opened = shadowOf(details).nextStartedActivity
        // The comments screen receives a different id from the assignment id the details screen
        // was built with: the enrollment's record id, under which the sync stored the comments.
        assertEquals(MFCommentsActivity::class.java.name to 3001000070011L, opened.component!!.className to opened.getLongExtra("ASSIGNMENT_ID", -1))

        val screen = Robolectric.buildActivity(MFCommentsActivity::class.java, opened).setup().get()
        waitUntil { "The assessment needs 80% to pass." in texts(screen.window.decorView) }
        val list = screen.findViewById<View>(ViewIds.comments_recycler_view)
        // The comment's author shows in the list but the reply's text does not until replies are
        // requested.
        assertTrue("Jordan Lee" in texts(list) && "Thanks, will do." !in texts(list))
        screen.window.decorView.findViewById<View>(ViewIds.show_replies).performClick()
        waitUntil { "Thanks, will do." in texts(list) }
        // on a phone the action bar's caret closes the screen
        shadowOf(screen).clickMenuItem(android.R.id.home)
        // The test is done once the home click marks the screen as finishing.
        assertTrue(screen.isFinishing)
    }
}
