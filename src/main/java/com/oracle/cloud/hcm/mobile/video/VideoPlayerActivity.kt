/*
 * Plays one video, from a local path or a stream URL, on a SurfaceView and records how far the
 * learner has watched it for an assignment. onCreate reads the intent extras and sets the data
 * source, surfaceCreated prepares the player asynchronously (or resumes it after a pause), and
 * onPrepared seeks, starts playback and begins a progress task that repeats every 10 seconds.
 * playbackPosition, maxPlaybackPosition and videoDuration are written on the UI thread and read by
 * the single scheduler thread that sends updates. Pausing or completing cancels the repeating task
 * and queues one last update, and forward seeks past the furthest watched point are blocked until
 * the video is completed.
 */
package com.oracle.cloud.hcm.mobile.video

import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.animation.Labels
import app.animation.ViewUtils
import app.core.util.FileLogger
import app.media.controller.MediaControllerView
import app.sync.SyncUtils
import app.ui.ViewIds
import app.video.PlayPauseAction
import app.video.PlaybackCompletionListener
import app.video.PlaybackErrorListener
import app.video.ResumePlaybackListener
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Serves as its own MediaControllerView backend, so the controller's play, pause and seek requests
 * come back into pause, start and seekTo below.
 */
class VideoPlayerActivity : LearnBaseActivity(), SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, MediaControllerView.MediaPlayerControl {

    /**
     * Created in onCreate and released in onDestroy.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var mediaController: MediaControllerView
    /**
     * Single-thread executor, so the repeating update and the one-off pause or completion updates
     * run one after another, off the UI thread.
     */
    internal var scheduler: ScheduledThreadPoolExecutor? = null
    /**
     * Handle of the repeating progress task; it is replaced by each onVideoStart and cancelled on
     * pause or completion.
     */
    internal var progressFuture: ScheduledFuture<*>? = null
    internal var videoTitle: String? = null
    internal var path: String? = null
    internal var streamUrl: String? = null
    /**
     * Percentage of the video already watched, as passed in the intent; onPrepared turns it into
     * milliseconds.
     */
    internal var progress: Int = 0
    /**
     * Resume point in seconds; onPrepared multiplies it by 1000.
     */
    internal var startPosition: Long = 0
    /**
     * Furthest point in milliseconds the user may seek to.
     */
    internal var maxPlaybackPosition: Int = 0
    internal var videoPath: Uri? = null
    /**
     * Lets surfaceCreated resume playback instead of preparing again.
     */
    @JvmField var paused: Boolean = false
    /**
     * Limits the forward-seek warning to once per activity instance.
     */
    @JvmField var forwardDialogShown: Boolean = false
    /**
     * When true, seekTo allows any position.
     */
    var completed: Boolean = false
    /**
     * Each id stays -1 when its extra is missing.
     */
    internal var assignmentId: Long = -1
    internal var classId: Long = -1
    internal var activityId: Long = -1
    internal var itemId: Long = -1
    /**
     * Stays -1 until onPrepared reads the real values.
     */
    internal var playbackPosition = -1
    internal var videoDuration = -1
    /**
     * Sent with each update and then reset, so every update carries the time of the previous one.
     */
    internal var lastUpdateTime = System.currentTimeMillis()

    override val activityLayoutResource: Int
        get() = R.layout.activity_video_player

    override val showSlider: Boolean
        get() = false

    /**
     * Marks the whole video as watched, stops the repeating task and queues one final update; any
     * exception is swallowed.
     */
    fun onVideoComplete() {
        try {
            updateProgress(true)
            if (progressFuture != null) {
                progressFuture!!.cancel(true)
            }
            if (scheduler != null) {
                scheduler!!.execute{ updateVideoInfo() }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Records the current position on the calling thread, then on the scheduler sends the update
     * followed by an assignment sync, in that order.
     */
    internal fun onVideoPause() {
        try {
            updateProgress(false)
            if (progressFuture != null) {
                progressFuture!!.cancel(true)
            }
            if (scheduler != null) {
                scheduler!!.execute{
                    updateVideoInfo()
                    SyncUtils.syncAssignments(longArrayOf(assignmentId))
                    }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * First run comes 10 seconds after start, then every 10 seconds; with no scheduler,
     * progressFuture becomes null.
     */
    internal fun onVideoStart() {
        try {
            val videoStartTask = Runnable {
                updateProgress(false)
                updateVideoInfo()
            }
            progressFuture = scheduler?.scheduleAtFixedRate(videoStartTask, 10, 10, TimeUnit.SECONDS)
        } catch (e: Exception) {
        }

    }

    internal fun updateVideoInfo() {
        StateViewModel.instance.updateVideoProgress(assignmentId, classId, activityId, itemId, playbackPosition, maxPlaybackPosition, videoDuration, lastUpdateTime)
        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Example: currentPosition 45000 with max 30000 gives max 45000; atEnd sets both to
     * videoDuration.
     */
    internal fun updateProgress(atEnd: Boolean) {
        if (atEnd) {
            maxPlaybackPosition = videoDuration
            playbackPosition = videoDuration
        } else {
            playbackPosition = mediaPlayer.currentPosition
            maxPlaybackPosition = Math.max(playbackPosition, maxPlaybackPosition)
        }
    }

    /**
     * Pause requested through the media controller.
     */
    override fun pause() {
        mediaPlayer.pause()
        paused = true
        onVideoPause()
    }

    override val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    override fun isFullScreen(): Boolean = false

    override fun toggleFullScreen() {}

    override fun canPause(): Boolean {
        return true
    }

    fun canSeekBackward(): Boolean {
        return true
    }

    fun canSeekForward(): Boolean {
        return true
    }

    /**
     * No buffering is reported to the controller.
     */
    override val bufferPercentage: Int
        get() = 0

    override val currentPosition: Int
        get() = mediaPlayer.currentPosition

    override val duration: Int
        get() = mediaPlayer.duration

    /**
     * Screen width changes on rotation, so the surface height is recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullScreen(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val supportActionBar = supportActionBar
        supportActionBar?.hide()
        // black, non-translucent status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.BLACK

        // Shut down in onDestroy.
        scheduler = ScheduledThreadPoolExecutor(1)
        assignmentId = intent.getLongExtra(VIDEO_ASSIGNMENT_ID, -1)
        classId = intent.getLongExtra(VIDEO_CLASS_ID, -1)
        activityId = intent.getLongExtra(VIDEO_ACTIVITY_ID, -1)
        itemId = intent.getLongExtra(VIDEO_ITEM_ID, -1)
        videoTitle = intent.getStringExtra(VIDEO_TITLE)
        path = intent.getStringExtra(VIDEO_PATH)
        streamUrl = intent.getStringExtra(VIDEO_STREAM_URL)
        startPosition = intent.getLongExtra(VIDEO_POSITION, 0)
        progress = intent.getIntExtra(VIDEO_PROGRESS, 0)
        val assignmentType = intent.getStringExtra(ASSIGNMENT_TYPE)
        completed = intent.getBooleanExtra(VIDEO_COMPLETED, false)
        val videoSurface = findViewById<View>(ViewIds.videoSurface) as SurfaceView
        val videoHolder = videoSurface.holder
        // Preparing waits for the surface; surfaceCreated starts it.
        videoHolder.addCallback(this)

        mediaPlayer = MediaPlayer()
        mediaPlayer.setOnCompletionListener(PlaybackCompletionListener(this))
        mediaPlayer.setOnErrorListener(PlaybackErrorListener.INSTANCE)
        mediaController = MediaControllerView(this)
        val txtTitle = findViewById<View>(ViewIds.video_title) as TextView
        txtTitle.text = videoTitle

        // A non-empty local path wins over the stream URL; with neither, videoPath stays null and
        // setDataSource throws into the catch below.
        if (path.isNullOrEmpty()) {
            if (streamUrl != null)
                videoPath = Uri.parse(streamUrl)
        } else {
            videoPath = Uri.parse(path)
        }
        try {
            mediaPlayer.setDataSource(this, videoPath)
            // If setDataSource throws, this listener is never set and onPrepared never runs.
            mediaPlayer.setOnPreparedListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setFullScreen(true)

        val anchor = findViewById<View>(ViewIds.videoSurfaceContainer) as FrameLayout
        ViewUtils.setOnClickAction(anchor, PlayPauseAction(this))
    }

    /**
     * shutdown stops the repeating task, and the controller is detached before the player is
     * released.
     */
    override fun onDestroy() {
        if (scheduler != null)
            scheduler!!.shutdown()
        mediaController.setMediaPlayer(null)
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Only acts while playing, so an already paused video is not synced a second time.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            paused = true
            onVideoPause()
        }
    }

    /**
     * Example: startPosition 30 gives 30000 ms; progress 25 of a 200000 ms video gives max 50000;
     * the seek goes to min(30000, 50000) = 30000.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        mediaController.setMediaPlayer(this)
        val anchor = findViewById<View>(ViewIds.videoSurfaceContainer) as FrameLayout
        mediaController.setAnchorView(anchor)
        videoDuration = mediaPlayer.duration
        playbackPosition = startPosition.toInt() * 1000
        maxPlaybackPosition = progress * videoDuration / 100
        mediaPlayer.seekTo(Math.min(playbackPosition, maxPlaybackPosition))
        try {
            mediaPlayer.start()
        } catch (e: Exception) {
            FileLogger.instance.error("MOB_1ST", "Error occurred while starting the video: " + e.localizedMessage)
        }

        mediaController.show(3000)
        onVideoStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The furthest point is first raised to the current position. Example: current 40000 and max
     * 35000 give 40000, so a seek to 60000 on an uncompleted video pauses playback instead.
     */
    override fun seekTo(pos: Int) {
        maxPlaybackPosition = Math.max(mediaPlayer.currentPosition, maxPlaybackPosition)
        if (pos <= maxPlaybackPosition)
            mediaPlayer.seekTo(pos)
        else {
            if (!completed) {
                mediaPlayer.pause()
                paused = true
                onVideoPause()
                if (!forwardDialogShown) {
                    forwardDialogShown = true
                    val dialogTitle = Labels.getWarning()
                    val dialogMessage = Labels.getLabel("video_forward_seek_message")
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(dialogTitle)
                    builder.setMessage(dialogMessage)
                    // The OK button's listener is given this activity.
                    builder.setPositiveButton("OK ", ResumePlaybackListener(this))
                    val dialog = builder.create()
                    dialog.show()
                }
            } else {
                mediaPlayer.seekTo(pos)
            }
        }
    }

    /**
     * Restarts playback and the repeating progress task.
     */
    override fun start() {
        mediaPlayer.start()
        paused = false
        onVideoStart()
    }

    override fun surfaceChanged(surfaceHolder: SurfaceHolder?, format: Int, width: Int, height: Int) {

    }

    /**
     * A new surface must be attached each time. The first creation prepares the player, and a
     * later one after a pause starts it directly.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder?) {
        mediaPlayer.setDisplay(surfaceHolder)
        if (!paused) {
            try {
                mediaPlayer.prepareAsync()
            } catch (e: Exception) {
                FileLogger.instance.error("MOB_1ST", "Error occurred while preparing the video: " + e.localizedMessage)
            }

        } else {
            mediaPlayer.start()
            paused = false
            onVideoStart()
        }
    }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder?) {

    }

    /**
     * Sets the surface's layout size. Example: full screen on a 1080-pixel-wide display with a
     * 1280x720 video gives 1080 by 1080*720/1280 = 607.
     */
    fun setFullScreen(fullScreen: Boolean) {
        // Resize the video surface
        val heightPixels: Int
        val widthPixels: Int
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        heightPixels = metrics.heightPixels
        widthPixels = metrics.widthPixels

        val video = (findViewById<View>(ViewIds.videoSurface) as SurfaceView).layoutParams as FrameLayout.LayoutParams
        val retriever = MediaMetadataRetriever()
        // These defaults are used for streams and whenever the metadata lacks a size.
        var videoHeight = "360"
        var videoWidth = "480"
        // Only a local path is queried; a stream URL keeps the defaults.
        if (null !== path) {
            try {
                retriever.setDataSource(application, videoPath)
            } catch (e: Exception) {
                FileLogger.instance.error("MOB_1ST", "Error occurred while setting the data source to the meta retriever: " + e.localizedMessage)
            }

            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            if (height != null) {
                videoHeight = height
            }
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            if (width != null) {
                videoWidth = width
            }
        }
        // Released whether or not the data source could be set.
        retriever.release()

        if (fullScreen) {
            video.width = widthPixels
            video.height = widthPixels * videoHeight.toInt() / videoWidth.toInt()
        } else {
            //convert the size of video to relative to different screen size
            video.width = (480 * resources.displayMetrics.density + 0.5f).toInt()
            // 480x360 dp rounded to pixels, for example 960x720 at density 2.0.
            video.height = (360 * resources.displayMetrics.density + 0.5f).toInt()
        }
        video.setMargins(0, 0, 0, 0)
    }

    /**
     * Intent extra keys read in onCreate; the position is in seconds and the progress is a
     * percentage.
     */
    companion object {

        const val VIDEO_PATH = "path"
        const val VIDEO_STREAM_URL = "streamUrl"
        const val VIDEO_TITLE = "title"
        const val VIDEO_POSITION = "position"
        const val VIDEO_PROGRESS = "progress"
        const val ASSIGNMENT_TYPE = "assignmentType"
        const val VIDEO_COMPLETED = "completed"
        const val VIDEO_ASSIGNMENT_ID = "assignmentId"
        const val VIDEO_CLASS_ID = "classId"
        const val VIDEO_ACTIVITY_ID = "activityId"
        const val VIDEO_ITEM_ID = "itemId"
    }
}
