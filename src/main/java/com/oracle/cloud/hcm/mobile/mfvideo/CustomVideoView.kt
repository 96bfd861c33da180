/*
 * Plays a learning video on a SurfaceView, with a MediaControllerView bar using this view as its
 * player control. loadVideo opens the local file when its download is Completed; otherwise it runs
 * VideoHost on a background thread, and startVideo later opens the stream. Each open releases the
 * earlier player and prepares asynchronously. onPrepared then sets the seek limit, seeks to the
 * saved start and attaches the bar. maxPosition caps forward seeks until completed is set.
 * saveProgress writes the position, that limit and the duration through StateViewModel on a
 * background thread. The prepared flag guards every read of duration and position.
 */
package com.oracle.cloud.hcm.mobile.mfvideo

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.animation.Labels
import app.assignment.summary.MessageType
import app.media.controller.MediaControllerView
import app.media.controller.ResumePlaybackListener
import app.media.controller.VideoAction
import app.media.controller.VideoCompletionListener
import app.media.controller.VideoErrorListener
import app.media.controller.VideoHost
import app.media.controller.VideoStartRunnable
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel
import kotlin.concurrent.thread

/**
 * Inline (and full-screen) video: plays the downloaded file, else the stream once it answers,
 * under a MediaControllerView bar. Seeking past the furthest point watched is refused unless the
 * video is completed; the position is saved on pause, at the end and when the screen goes away.
 */
class CustomVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
    MediaControllerView.MediaPlayerControl, LifecycleObserver {

    /**
     * Null until openPlayer and again after releasePlayer.
     */
    @JvmField var player: MediaPlayer? = null
    @JvmField val controller = MediaControllerView(context)
    /**
     * dialogShowing keeps a second seek warning from opening while one is shown; resumeAfterDialog
     * records whether playback was running when the warning opened.
     */
    @JvmField var resumeAfterDialog = false
    @JvmField var dialogShowing = false

    var assignmentId = -1L
    var activityId = -1L
    var itemId = -1L
    var title: String? = null
    var path: String? = null
    var streamUrl: String? = null
    var assignmentType: String? = null
    /**
     * Percent of the duration already watched; onPrepared turns it into maxPosition.
     */
    var prog = 0
    /** Start position in seconds. */
    var pos = 0L
    var mediaDownloadStatus: MediaDownloadStatus = MediaDownloadStatus.NotSet
    var completed = false

    private val surface = SurfaceView(context)
    private var videoAction: VideoAction? = null
    private var autoPlay = false
    private var prepared = false
    /**
     * Milliseconds: the furthest point a seek may reach while not completed.
     */
    private var maxPosition = 0

    init {
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surface.holder.addCallback(this)
        setOnClickListener { if (controller.isShowing) controller.hide(true) else controller.show() }
    }

    /** Local file when downloaded, else the stream (streamUrl, as the launcher set it, or url) after a reachability check. */
    fun loadVideo(url: String?, autoPlay: Boolean, transcriptHidden: Boolean, videoAction: VideoAction?) {
        this.autoPlay = autoPlay
        this.videoAction = videoAction
        val local = path
        // A local path with any other download status falls through to streaming.
        if (!local.isNullOrEmpty() && mediaDownloadStatus == MediaDownloadStatus.Completed) {
            openPlayer(Uri.parse(local))
        } else {
            // An earlier streamUrl takes precedence over url. With both null nothing loads, though
            // autoPlay and videoAction are already stored.
            val stream = streamUrl ?: url ?: return
            streamUrl = stream
            thread { VideoHost(this).run() }
        }
    }

    /** Called on the UI thread once the stream answered. */
    fun startVideo() {
        openPlayer(Uri.parse(streamUrl))
    }

    private fun openPlayer(uri: Uri) {
        // Releasing first leaves only one player and resets prepared.
        releasePlayer()
        val mp = MediaPlayer()
        player = mp
        mp.setOnCompletionListener(VideoCompletionListener(this))
        mp.setOnErrorListener(VideoErrorListener.instance)
        mp.setOnPreparedListener(this)
        try {
            mp.setDataSource(context, uri)
            // If the surface does not exist yet, surfaceCreated attaches the display later.
            if (surface.holder.surface?.isValid == true) mp.setDisplay(surface.holder)
            mp.prepareAsync()
        } catch (e: Exception) {
            showMessage(Labels.getVideoStreamingNotAvailable(), MessageType.ERROR)
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        prepared = true
        val duration = mp.duration
        // Multiplied before dividing: prog 40 with a duration of 600000 ms gives 240000.
        maxPosition = if (completed) duration else prog * duration / 100
        // pos is in seconds. For example, pos 300 gives 300000 ms, capped to 240000.
        mp.seekTo(Math.min((pos * 1000).toInt(), maxPosition))
        controller.setMediaPlayer(this)
        controller.setAnchorView(this)
        if (autoPlay) mp.start()
        controller.show()
    }

    /** End of playback: saved as fully watched, then the caller's action runs. */
    fun handleCompletion() {
        completed = true
        // atEnd records the full duration as position, so maxPosition becomes the whole length.
        saveProgress(true)
        controller.updatePausePlay()
        videoAction?.perform()
    }

    private fun saveProgress(atEnd: Boolean) {
        val mp = player ?: return
        // Before preparation the player's duration and position cannot be read, so nothing is
        // saved.
        if (!prepared) return
        val duration = mp.duration
        val position = if (atEnd) duration else mp.currentPosition
        maxPosition = Math.max(position, maxPosition)
        // Copied so the background thread writes the value as it was at this call.
        val max = maxPosition
        thread {
            StateViewModel.instance.updateVideoProgress(assignmentId, -1L, activityId, itemId, position, max, duration, System.currentTimeMillis())
        }
    }

    /**
     * Looks in the hosting activity first, then within this view.
     */
    fun findView(id: Int): View? = (context as? Activity)?.findViewById(id) ?: findViewById(id)

    fun showMessage(message: String, type: MessageType) {
        AlertDialog.Builder(context).setTitle(type.title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
        // Detaches the bar from the released player.
        controller.setMediaPlayer(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause() {
        // pause() also saves progress; an already paused player is not saved again.
        if (player?.isPlaying == true) pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onActivityStop() {
        controller.hide(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        releasePlayer()
    }

    override fun start() {
        player?.start()
    }

    override fun pause() {
        player?.pause()
        saveProgress(false)
    }

    override val duration: Int
        get() = if (prepared) player?.duration ?: 0 else 0

    override val currentPosition: Int
        get() = if (prepared) player?.currentPosition ?: 0 else 0

    override fun seekTo(pos: Int) {
        val mp = player ?: return
        // The current position counts as watched before comparing. With maxPosition 240000 and
        // playback at 250000, a seek to 245000 goes through; a seek to 300000 pauses and shows the
        // warning.
        maxPosition = Math.max(mp.currentPosition, maxPosition)
        if (completed || pos <= maxPosition) {
            mp.seekTo(pos)
        } else if (!dialogShowing) {
            resumeAfterDialog = mp.isPlaying
            mp.pause()
            dialogShowing = true
            AlertDialog.Builder(context).setTitle(Labels.getWarning())
                .setMessage(Labels.getLabel("video_forward_seek_message"))
                .setPositiveButton(android.R.string.ok, ResumePlaybackListener(this)).setCancelable(false).show()
        }
    }

    override val isPlaying: Boolean
        get() = player?.isPlaying == true

    override val bufferPercentage: Int
        get() = 0

    override fun canPause(): Boolean = true

    override fun isFullScreen(): Boolean = context is FullScreenVideoActivity

    /** Opens the full-screen player at the current position; it returns POSITION (request 100). */
    override fun toggleFullScreen() {
        // Outside an Activity nothing happens. pause() saves progress before the full-screen
        // player opens.
        val activity = context as? Activity ?: return
        pause()
        activity.startActivityForResult(
            (FullScreenVideoActivity.Companion).createIntent(activity, assignmentId, currentPosition, itemId, activityId, title), 100)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The display follows the surface; a player made before the surface exists is attached
        // here.
        player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        player?.setDisplay(null)
    }
}
