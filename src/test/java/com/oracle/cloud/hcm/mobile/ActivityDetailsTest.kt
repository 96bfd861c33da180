/*
 * Robolectric tests of MFActivityDetailsActivity for each kind of activity. They open it from an
 * assignment's row after a fresh reset, server start, sign-in and sync before every test. They
 * read the laid-out rows of its RecyclerView: the rows of an e-learning and an assessment, a
 * completed activity's status text, a class's day, times, place and instructor, and a video item's
 * stream. The last test pages through the bottom sheet's next button until it stops at the last
 * activity. Label text is always built through Labels, so the checks follow the app's own wording.
 */
package com.oracle.cloud.hcm.mobile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.animation.Labels
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity
import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The activity details of alex.morgan's assignments, synced from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ActivityDetailsTest {
    /**
     * Assignment ids passed to openFromRow and to intents as ASSIGNMENT_ID.
     */
    companion object {
        const val SAFETY = 300100007001L
        const val VIDEO = 300100007002L
        const val SERVICE = 300100007003L
    }

    @Before
    fun signedInAndSynced() {
        resetSingletons()
        LearnServerProcess.start()
        LearnServerProcess.signInAndSync()
    }

    /**
     * measure(0, 0) passes an UNSPECIFIED spec, and the 1000 x 5000 layout gives the recycler
     * enough room to bind its rows; without a layout it has no child views to read.
     */
    private fun shown(screen: MFActivityDetailsActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(ViewIds.activity_details_recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return texts(list)
    }

    /**
     * single fails the test if there is no button with that id, or more than one.
     */
    private fun actionButton(screen: MFActivityDetailsActivity) = views(screen.findViewById(ViewIds.activity_details_recyclerView))
        .filterIsInstance<Button>().single { it.id == ViewIds.event_action_button }

    /** The SCORM course in progress offers to resume it and gives its effort; the assessment says how many tries it allows. */
    @Test
    fun eachKindOfActivityShowsItsRows() {
        val scorm = openFromRow(SAFETY, 300100005001, "Hazard Spotting (e-learning)")
        val rows = shown(scorm)
        assertTrue(rows.containsAll(listOf(Labels.getCompletionStatus(), Labels.getHowToComplete())))
        // Effort is shown with two decimals, so 20 minutes reads "20.00 minutes".
        assertTrue(rows.toString(), "20.00 minutes" in rows)
        assertEquals(Labels.getResume(), actionButton(scorm).text.toString())

        val quiz = shown(openFromRow(SAFETY, 300100005003, "Safety Check (assessment)"))
        // The allowed-tries label has its NUMBER placeholder replaced with 3 before the rows are
        // searched for it.
        assertTrue(quiz.toString(), Labels.replacePlaceholder(Labels.getLabel("number_of_tries_allowed"), "NUMBER", "3") in quiz)
    }

    /** An activity of the completed Onboarding Orientation record shows its status text, not the bare date that is spoken. */
    @Test
    fun aCompletedActivitySaysWhenItWasCompleted() {
        val rows = shown(openFromRow(300100007004, 300100005031, "Meet your team"))
        val completed = Labels.getCompletedOnDate().replace("{DATE}", "09/05/2026")
        // startsWith, because the completed row carries text after the formatted date.
        assertTrue(rows.toString(), rows.any { it.startsWith(completed) })
    }

    /** The video item, not downloaded, online: its MF video starts on the synced (signed) stream, with no "not available" in its place. */
    @Test
    fun aVideoNotDownloadedStartsOnItsStream() {
        // The stream URL is read from the database off the main thread. It is registered with
        // ShadowMediaPlayer with a 60000 ms duration, so the shadow player has media to prepare
        // for that source.
        val stream = LearnServerProcess.inBackground { it.eLearningDao.getELearning(300100002001, 0L)!!.urlStream!! }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(appContext, Uri.parse(stream)), ShadowMediaPlayer.MediaInfo(60000, 0))
        val screen = openFromRow(VIDEO, 300100005021, "Watch: Ergonomics")
        val video = views(screen.findViewById(ViewIds.activity_details_recyclerView)).filterIsInstance<CustomVideoView>().single()
        val notFound = screen.findViewById<View>(ViewIds.videoNotFoundContainer)
        // The test waits for either outcome, so a missing video shows up as a failed assertion
        // rather than a timeout.
        waitUntil { video.duration > 0 || notFound.visibility == View.VISIBLE }
        assertEquals(View.GONE, notFound.visibility)
        assertEquals(listOf(stream, 60000), listOf(video.streamUrl, video.duration))
    }

    /** The synced class: its day (2027-01-20), times, place and instructor, on the activity details and the class details. */
    @Test
    fun aClassShowsItsDayTimesRoomAndInstructor() {
        val times = "09:00 AM - 12:00 PM America/New_York"
        val details = shown(openFromRow(SERVICE, 300100005012, "Service Workshop (classroom)"))
        assertTrue(details.toString(), details.containsAll(listOf("01/20/2027", times, "1 Harbour Street, Springfield", "Casey Park")))

        // On class details, index 1 of SERVICE shows the same class, and its place gains the room
        // after " - ".
        val intent = Intent(appContext, LearnClassDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", SERVICE).putExtra("SELECTED_ACTIVITY_INDEX", 1)
        val screen = Robolectric.buildActivity(LearnClassDetailsActivity::class.java, intent).setup().get()
        waitUntil { "Service Workshop (classroom)" in texts(screen.window.decorView) }
        val shown = texts(screen.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("01/20/2027", times, "1 Harbour Street, Springfield - Training Room A", "Casey Park")))
    }

    @Test
    fun pagingShowsTheNextActivityAndStopsAtTheLast() {
        // The test starts at index 1 of SAFETY, one step from the last activity.
        val intent = Intent(appContext, MFActivityDetailsActivity::class.java).putExtra("ASSIGNMENT_ID", SAFETY)
            .putExtra("SELECTED_ACTIVITY_INDEX", 1).putExtra("TITLE", "Read the Safety Handbook")
        val screen = Robolectric.buildActivity(MFActivityDetailsActivity::class.java, intent).setup().get()
        val seen = mutableListOf<String>()
        repeat(2) {
            screen.findViewById<View>(ViewIds.moreActions).performClick()
            // The next button lives in the bottom sheet opened by moreActions, so each step opens
            // that dialog and taps its next button.
            ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.nextDialogButton).performClick()
            seen += screen.supportActionBar!!.title.toString()
        }
        // The second step stays on the last title, and the screen's next button ends up disabled.
        assertEquals(listOf("Safety Check (assessment)", "Safety Check (assessment)"), seen)
        assertFalse(screen.findViewById<Button>(ViewIds.nextButton).isEnabled)
    }
}
