/*
 * Renders an assignment's video in one of two states, chosen by the completed flag of the
 * EnrollmentVideo passed to bindData. For a completed video it hides the inline player and fills a
 * summary: icon, completion date, title, duration line, description and a detail grid. Tap
 * handlers on that summary open a full-screen player for a result. Otherwise it shows the inline
 * CustomVideoView, ties it to the host lifecycle, hands it to VideoLauncher, restores the saved
 * position from the activity's MFAssignmentDetailsViewModel and loads the content URL. The
 * playback callback can set completed to true, so a later bindData call draws the summary instead.
 */
package app.assignment.summary.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.assignment.summary.EnrollmentVideo
import app.learn.assignments.ui.BaseInflatingLayout
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.media.controller.VideoAction
import app.media.controller.VideoLauncher
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.CustomGridView
import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView
import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity
import d.d.a.b.d.l.o_2
import java.util.concurrent.TimeUnit

/**
 * Both bindData branches set the visibility of the player, the completed group, the description
 * and the disclaimer, so rebinding the same view moves it fully from one state to the other.
 */
class AssignmentVideoView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0
) : BaseInflatingLayout(context, attrs, defStyleAttr) {



    override val layoutResource: Int
        get() = R.layout.assignment_summary_video_view_layout

    /**
     * Any argument that is not an EnrollmentVideo is ignored and leaves the views as they were.
     */
    override fun bindData(dataObject: Any) {
        if (dataObject is EnrollmentVideo) {
            if (dataObject.completed){
                var videoView = findViewById<CustomVideoView>(ViewIds.enrollment_video_view);
                videoView.visibility= View.GONE;
                var completedDetailsGroup = findViewById<Group>(ViewIds.completedDetailsGroup);
                completedDetailsGroup.visibility= View.VISIBLE;
                var videoDisclaimer = findViewById<TextView>(ViewIds.video_disclaimer);
                videoDisclaimer.visibility= View.GONE;

                val videoProgressIcon = findViewById<ImageView>(ViewIds.video_progress_icon)
                videoProgressIcon.setImageDrawable(context.resources.getDrawable(dataObject.iconRes, context.theme))
                val progressText = findViewById<TextView>(ViewIds.progress_text);

                // Uses the formatted completion date when the assignment has one, else the generic
                // completed status label.
                progressText.text = dataObject.assignment.completedDate?.let {AppUtils.getFormattedDateString(it,true)}?:Labels.getActivityStatusCompleted();
                val videoActivityName = findViewById<TextView>(ViewIds.video_activity_name);
                // Blank title when no video is attached.
                videoActivityName.text = dataObject.video?.title ?:"";
                val videoLabelDuration = findViewById<TextView>(ViewIds.video_label_duration);
                // Shown as "<label> | hh:mm:ss"
                videoLabelDuration.text = dataObject.video?.let {
                    // A missing play state or duration counts as 0 and gives 00:00:00. A null
                    // video makes the whole expression null, so the text is cleared. If the
                    // breakdown yields 1, 2 and 5, each part is zero-padded to read 01:02:05.
                    val (hour, min, sec) = AppUtils.getDurationBreakdown(it.playState?.duration?:0L, TimeUnit.SECONDS)
                    "${Labels.getOraVideo()} | ${String.format("%02d", hour) + ":"}${String.format("%02d", min) + ":"}${String.format("%02d", sec)}"
                };
               var descText =  dataObject.title;
                val hTmlTextView = findViewById<TextView>(ViewIds.activity_description);

                // The description shows only for a non-null, non-empty title; otherwise it is
                // hidden.
                if (!TextUtils.isEmpty(descText)&&descText!!.length>0) {
                    hTmlTextView.visibility = View.VISIBLE;
                    hTmlTextView.text = dataObject.title;
                } else {
                    hTmlTextView.visibility = View.GONE
                }

                val isLargeLayout = resources.getBoolean(R.bool.large_layout)

                val linkedList: MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>();

                val publisher = dataObject.assignment.db.liPublisherDisplayName ?:"";
                // Publisher always sits at index 0, even as an empty string when no display name
                // exists.
                linkedList.add(0, Pair(Labels.getLabel("publisher"), publisher))

                val duration = dataObject.durationText ?:"";
                // Effort is inserted at index 1 only for a non-null, non-empty duration text, so
                // the grid gets one or two rows.
                dataObject.durationText?.let {if (duration.length>0) linkedList.add(1, Pair(Labels.getActivityEffort(), duration))}


                var videoDetailsGridView = findViewById<CustomGridView>(ViewIds.video_details_grid_view);
                if (isLargeLayout) {
                    videoDetailsGridView.populateMenus(linkedList)
                } else {
                    videoDetailsGridView.populateMenus(linkedList)
                }
                val watchAgainButton = findViewById<Button>(ViewIds.watch_again_button);
                watchAgainButton.text = Labels.getLabel("watch_again");

                ViewUtils.setOnClickAction(watchAgainButton) {
                    startFullScreenVideo(this, dataObject)
                }


                // Tapping anywhere on this view also opens the full-screen player, the same as the
                // watch-again button.
                ViewUtils.setOnClickAction(this) {
                    startFullScreenVideo(this, dataObject)

                }

                o_2.a(watchAgainButton)

                val video_activity_name = findViewById<TextView>(ViewIds.video_activity_name);

                // The title color comes from the app theme's primary color when one is set,
                // otherwise from a fixed fallback color.
                var colorText = MyApp.getInstance().themeConfig?.primaryColor?.toInt()?: Color.parseColor("#0080d3");
                video_activity_name.setTextColor(colorText);
            }else{
                // In this player branch, the casts of context to LearnBaseActivity and
                // FragmentActivity throw ClassCastException if the view is hosted by another kind
                // of context.
                var videoView = findViewById<CustomVideoView>(ViewIds.enrollment_video_view);
                videoView.visibility= View.VISIBLE;
                var completedDetailsGroup = findViewById<Group>(ViewIds.completedDetailsGroup);
                completedDetailsGroup.visibility= View.GONE;
                val hTmlTextView = findViewById<TextView>(ViewIds.activity_description);
                hTmlTextView.visibility = View.GONE

                var videoDisclaimer = findViewById<TextView>(ViewIds.video_disclaimer);
                videoDisclaimer.visibility= View.VISIBLE;
                videoDisclaimer.text = Labels.getLabel("watch_the_completed_video");

                (context as LearnBaseActivity).lifecycle.addObserver(findViewById<CustomVideoView>(ViewIds.enrollment_video_view));
                // Nothing below runs when the video is null, so the player stays visible but is
                // never launched or loaded.
                var video = dataObject.video;
                video?.let {
                    VideoLauncher.instance.launchAssignment(
                            context as LearnBaseActivity,
                            dataObject.assignment,
                            it,
                            findViewById(ViewIds.enrollment_video_view)

                    );
                    // The view model is scoped to the host activity, so the saved position and the
                    // full-screen flag outlive this view's rebinding and are shared with that
                    // activity.
                    val videoModel = ViewModelProviders.of(context as FragmentActivity).get(MFAssignmentDetailsViewModel::class.java);
                    // Resume from the position saved in the view model
                    videoModel.videoPosition.let {
                        // A value of 0 or less leaves pos untouched. Otherwise it is divided by
                        // 1000 with integer division, so 45500 becomes 45.
                        if (it > 0){
                            findViewById<CustomVideoView>(ViewIds.enrollment_video_view)?.pos = it.toLong() / 1000
                        }
                    }
                    // The false flag and isFromFullScreen are passed through to CustomVideoView.
                    // The VideoAction callback is the only place in this view that marks the
                    // enrollment completed.
                    findViewById<CustomVideoView>(ViewIds.enrollment_video_view)?.loadVideo(dataObject.video?.contentUrl?.toString(),
                        false, videoModel.isFromFullScreen,object : VideoAction {
                            override fun perform() {
                                // Completion is only marked when the host is the assignment
                                // details activity. Setting completed makes the next bindData
                                // take the completed branch.
                                if (context is MFAssignmentDetailsActivity){
                                    dataObject.completed = true
                                    // Posting to the main looper runs the accessibility event and
                                    // focus request on the UI thread after the current work,
                                    // whatever thread perform was called on.
                                    Handler(Looper.getMainLooper()).post(object :Runnable{
                                        override fun run() {
                                            this@AssignmentVideoView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                            this@AssignmentVideoView.requestFocus();
                                        }
                                    })
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Throws if the context is not an Activity, and does nothing if the video is null. The result
     * comes back to the activity with request code 100.
     */
    private fun startFullScreenVideo(videoView: AssignmentVideoView, enrollmentVideo: EnrollmentVideo) {
        // The intent carries the assignment record id, plus the video's learning id and title.
        val video = enrollmentVideo.video ?: return
        (videoView.context as Activity).startActivityForResult(
            (FullScreenVideoActivity.Companion).createIntent(
                videoView.context,
                enrollmentVideo.assignment.recordId,

                -1,
                video.learningId,
                -1, video.title
            ),
            100)
    }
}
