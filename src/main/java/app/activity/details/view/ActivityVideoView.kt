/*
 * Shows how to complete a video activity: the row's description goes under a section title, and a
 * failed download replaces that text with the error and stops. Otherwise the video container is
 * registered as a lifecycle observer and handed to VideoLauncher. Any saved playback position
 * comes from the activity's MFActivityDetailsViewModel, and the video is then loaded without
 * autoplay. The hosting context must be a LearnBaseActivity.
 */
package app.activity.details.view

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import app.animation.Labels
import app.learn.activity.rows.ActivityVideoRow
import app.learn.activity.rows.MFActivityDetailsViewModel
import app.learn.assignments.model.OnlinePlayableContent
import app.learn.assignments.ui.BaseInflatingLayout
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.media.controller.VideoAction
import app.media.controller.VideoLauncher
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import kotlinx.android.synthetic.main.activity_details_video.view.*

class ActivityVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseInflatingLayout(context, attrs, defStyleAttr) {

    private lateinit var activityVideo: ActivityVideoRow

    // No-op action passed to loadVideo, so nothing extra happens when the video fires its action.
    class VideoEndListener : VideoAction {
        override fun perform() {}
    }

    override fun bindData(dataObject: Any) {
        // Other row types are ignored and leave activityVideo uninitialized.
        if (dataObject !is ActivityVideoRow) return
        activityVideo = dataObject

        section_title.text = Labels.getHowToComplete()

        video_disclaimer.text = activityVideo.descriptionText

        // Null content returns early; non-null content of another type makes the cast throw.
        val onlinePlayableContent = activityVideo.learnActivity.learningContent as OnlinePlayableContent? ?: return
        val mediaDownloadStatus = onlinePlayableContent.downloadStatus
        when (mediaDownloadStatus) {
            is MediaDownloadStatus.DownloadError -> {
                // The error message overwrites the description set above, and no player is set up.
                video_disclaimer.text = mediaDownloadStatus.errorMessage()
                return
            }
            else -> {}
        }

        (context as LearnBaseActivity).lifecycle.addObserver(video_container)
        VideoLauncher.instance.launchActivity((context as LearnBaseActivity), onlinePlayableContent, activityVideo.learnActivity, video_container)
        // Resume playback from the position remembered by the view model
        val viewModel = ViewModelProviders.of(context as FragmentActivity).get(MFActivityDetailsViewModel::class.java)
        val it = viewModel.getVideoPosition()
        // A zero or negative position leaves pos unchanged. For example, 45500 becomes 45 by
        // integer division.
        if (it > 0) {
            video_container.pos = it / 1000L
        }
        // This runs after the position is set; playback does not start on its own.
        video_container.loadVideo(onlinePlayableContent.contentUrl?.toString(), autoPlay = false, transcriptHidden = false, videoAction = VideoEndListener())
    }

    override val layoutResource: Int
        get() = R.layout.activity_details_video


}
