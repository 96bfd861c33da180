/*
 * Displays a playback bar for a MediaPlayerControl that docks to the bottom of an anchor
 * ViewGroup. setAnchorView inflates the layout and binds the pause, maximise and seek controls.
 * show adds this view to the anchor, refreshes progress and queues handler messages, and hide
 * detaches it. The handler repeats SHOW_PROGRESS about once per playback second while the bar is
 * showing, playing and not being dragged, and FADE_OUT hides the bar after the timeout. A player
 * must be set before setAnchorView, because initControllerView reads its full-screen state.
 */
package app.media.controller

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.core.util.FileLogger
import app.util.ViewInflater
import com.oracle.cloud.hcm.mobile.R
import java.lang.ref.WeakReference
import java.util.Formatter
import java.util.Locale

/**
 * A view containing controls for a MediaPlayer. Typically contains the buttons, progress bar
 * and other controls to control operations on the media. You will need a
 * [MediaControllerView.MediaPlayerControl] for the view.
 */
class MediaControllerView(context: Context) : FrameLayout(context) {

    /**
     * Target of every playback action. While it is null, dispatchKeyEvent consumes keys without
     * acting and the handler ignores all messages.
     */
    @JvmField var player: MediaPlayerControl? = null
    private var root: View? = null
    /**
     * True from the addView in show until hide finishes. show checks it so this view is not added
     * to the anchor twice.
     */
    var isShowing = false
        private set
    /**
     * While true, updateProgress leaves the bar and labels alone and returns 0, and the handler
     * stops rescheduling SHOW_PROGRESS.
     */
    @JvmField var dragging = false

    /**
     * used internally for formatting used with [formatter]
     */
    private var formatBuilder: StringBuilder? = null
    /**
     * used internally for formatting
     */
    private var formatter: Formatter? = null
    private var pauseButton: ImageButton? = null
    private var progress: ProgressBar? = null
    private var endTime: TextView? = null
    @JvmField var currentTime: TextView? = null
    private var maximiseButton: ImageView? = null
    private var anchor: ViewGroup? = null
    /**
     * Holds this view only through a WeakReference, so queued FADE_OUT and SHOW_PROGRESS messages
     * do not keep a detached controller alive.
     */
    @JvmField val handler: Handler = MessageHandler(this)


    /**
     * Binds controls only when makeControllerView has already inflated root; otherwise the fields
     * stay null until setAnchorView.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (root != null) {
            initControllerView(root!!)
        }
    }

    /**
     * Any touch restarts the 3000 ms hide countdown and consumes the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        show(sDefaultTimeout)
        return true
    }

    /**
     * Returns false, so the trackball event still propagates after the countdown restarts.
     */
    override fun onTrackballEvent(ev: MotionEvent): Boolean {

        show(sDefaultTimeout)
        return false
    }

    /**
     * Media keys act only on the first ACTION_DOWN (repeatCount 0), so a held key or its ACTION_UP
     * does not toggle playback again. These keys return true even when nothing happens.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With no player, every key is swallowed, back included.
        val player = player ?: return true

        val keyCode = event.keyCode
        val uniqueDown = event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                doPauseResume()
                show(sDefaultTimeout)
                if (pauseButton != null) {
                    pauseButton!!.requestFocus()
                }
            }
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !player.isPlaying) {
                player.start()
                updatePausePlay()
                show(sDefaultTimeout)
            }
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && player.isPlaying) {
                player.pause()
                updatePausePlay()
                show(sDefaultTimeout)
            }
            return true
        }

        // Volume keys pass through without restarting the hide timer.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            return super.dispatchKeyEvent(event)
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            if (uniqueDown) {
                hide(true)
            }
            return super.dispatchKeyEvent(event)
        }
        // Any other key keeps the bar visible for another full timeout.
        show(sDefaultTimeout)
        return super.dispatchKeyEvent(event)
    }

    /**
     * Created once and attached to each seek bar bound in initControllerView.
     */
    private val seekListener = SeekBarListener(this)

    /**
     * Rebuilds the content on each call, replacing any earlier layout. It also records the parent
     * that show adds this view to and hide removes it from.
     */
    fun setAnchorView(view: ViewGroup) {
        this.anchor = view
        val frameParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        removeAllViews()
        val v = makeControllerView()
        addView(v, frameParams)
    }

    fun makeControllerView(): View {
        val inflate =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent, so the XML root's layout params are dropped; setAnchorView
        // supplies MATCH_PARENT params instead.
        root = inflate.inflate(R.layout.mf_media_controller, null)

        initControllerView(root!!)

        return root!!
    }

    private fun initControllerView(v: View) {
        pauseButton = v.findViewById<View>(R.id.pause) as ImageButton
        if (pauseButton != null) {
            pauseButton!!.requestFocus()
            ViewUtils.setOnClickAction(pauseButton!!) {
                doPauseResume()
                show(sDefaultTimeout)
            }
        }

        maximiseButton = v.findViewById<View>(R.id.maximize_button) as ImageView
        if (maximiseButton != null) {

            // In full-screen mode the maximise button is hidden and gets no click action.
            // Otherwise it requests focus after the pause button, so focus ends on it.
            if (player!!.isFullScreen()) {
                maximiseButton!!.visibility = View.GONE
            } else {
                maximiseButton!!.visibility = View.VISIBLE
                maximiseButton!!.requestFocus()
                ViewUtils.setOnClickAction(maximiseButton!!) {
                    player?.toggleFullScreen()
                }
            }
        }

        progress = v.findViewById<View>(R.id.mediacontroller_progress) as SeekBar
        if (progress != null) {
            if (progress is SeekBar) {
                (progress as SeekBar).setOnSeekBarChangeListener(seekListener)
            }
            // Progress is kept in thousandths, independent of media length; updateProgress scales
            // position and buffer into this 0..1000 range.
            progress!!.max = 1000
        }

        endTime = v.findViewById<View>(R.id.time) as TextView
        currentTime = v.findViewById<View>(R.id.time_current) as TextView
        // formatter writes into formatBuilder, which stringForTime clears before each use.
        formatBuilder = StringBuilder()
        formatter = Formatter(formatBuilder, Locale.getDefault())
    }

    /**
     * Truncates to whole seconds. For example, 3725000 ms gives 3725 s = 1 h 2 m 5 s, formatted as
     * 1:02:05, while 65000 ms gives 01:05. Hours appear only when nonzero.
     */
    fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        // Formatter appends to the shared builder, so without this reset each result would contain
        // every earlier one.
        formatBuilder?.setLength(0)
        return if (hours > 0)
            formatter?.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        else
            formatter?.format("%02d:%02d", minutes, seconds).toString()
    }

    /**
     * Returns the player position in ms, or 0 while dragging or with no player. The handler uses
     * this value to time the next refresh.
     */
    fun updateProgress(): Int {
        var position: Int = 0
        val player = player
        if (player == null || dragging) {
            position = 0
        } else {
            position = player.currentPosition
            val duration = player.duration
            if (progress != null) {
                if (duration > 0) {
                    // Long arithmetic avoids Int overflow. Position 90000 of duration 360000 gives
                    // 1000*90000/360000 = 250. The step is skipped when duration is 0 or negative,
                    // which avoids dividing by zero.
                    val pos = 1000L * position!! / duration!!
                    progress!!.progress = pos.toInt()
                }
                val percent = player.bufferPercentage
                // A buffer percentage of 0..100 times 10 fits the 0..1000 scale; for example, 45
                // becomes 450.
                progress!!.secondaryProgress = percent * 10
            }

            if (endTime != null) {
                var durationToTime = stringForTime(duration)
                endTime!!.text = durationToTime
                // The description joins the time parts with tabs, so 01:05 becomes "01", tab,
                // "05".
                endTime?.contentDescription = durationToTime.split(":").joinToString("\t")
            }

            if (currentTime != null) {
                var positionToTime = stringForTime(position)
                currentTime!!.text = positionToTime
                currentTime?.contentDescription = positionToTime.split(":").joinToString("\t")
            }
        }
        return position
    }


    /**
     * The method called when the user either pauses or resumes the video.
     */
    private fun doPauseResume() {
        // Toggles by the current playing state. Callers follow this with show to restart the hide
        // timer.
        val player = player ?: return
        if (player.isPlaying)
            player.pause()
        else
            player.start()
        updatePausePlay()
    }

    /**
     * Update the state of the play / pause button.
     */
    fun updatePausePlay() {
        // Does nothing until a layout has been inflated, so setMediaPlayer before setAnchorView
        // only stores the player.
        if (root == null || pauseButton == null) return
        val player = player ?: return
        val button = pauseButton ?: return

        if (player.isPlaying) {
            button.setImageResource(R.drawable.ic_media_pause)
            button.contentDescription = Labels.getLabel("pause")
        } else {
            button.setImageResource(R.drawable.ic_media_play)
            button.contentDescription = Labels.getPlay()
        }
    }

    /**
     * Re-applies canPause after enabling, so enabling never turns on the pause button for a stream
     * that cannot pause.
     */
    override fun setEnabled(enabled: Boolean) {
        pauseButton?.isEnabled = enabled
        progress?.isEnabled = enabled
        disableUnsupportedButtons()
        super.setEnabled(enabled)
    }

    /**
     * Times are milliseconds, as used by stringForTime and the handler. bufferPercentage is scaled
     * by 10 onto the 0..1000 progress range.
     */
    interface MediaPlayerControl {
        fun start()
        fun pause()
        val duration: Int
        val currentPosition: Int
        fun seekTo(pos: Int)
        val isPlaying: Boolean
        val bufferPercentage: Int
        fun canPause(): Boolean
        fun isFullScreen(): Boolean
        fun toggleFullScreen()
    }

    private class MessageHandler(view: MediaControllerView) : Handler() {
        private val viewRef: WeakReference<MediaControllerView> = WeakReference(view)

        override fun handleMessage(msg: Message) {
            val view = viewRef.get() ?: return
            if (view.player == null) {
                return
            }

            when (msg.what) {
                FADE_OUT -> view.hide()
                SHOW_PROGRESS -> {
                    val pos = view.updateProgress()
                    if (!view.dragging && view.isShowing) {
                        if (view.player!!.isPlaying) {
                            val msg2 = obtainMessage(SHOW_PROGRESS)
                            // Lands the next refresh on the next whole second of playback: at
                            // position 12340 it waits 1000 - 340 = 660 ms. While paused, no
                            // follow-up is queued, so a later show must restart the chain.
                            sendMessageDelayed(msg2, (1000 - pos % 1000).toLong())
                        }
                    }
                }
            }
        }
    }

    /**
     * Disable the pause button if the stream cannot be paused.
     */
    private fun disableUnsupportedButtons() {
        // Only ever disables the button; setEnabled is where it gets re-enabled.
        val player = player ?: return

        try {
            val button = pauseButton ?: return
            if (!player.canPause()) {
                button.isEnabled = false
            }
        } catch (ex: IncompatibleClassChangeError) {
        }

    }

    /**
     * Refreshes the play/pause icon right away if a layout already exists.
     */
    fun setMediaPlayer(player: MediaPlayerControl?) {
        this.player = player
        updatePausePlay()
    }

    /**
     * Show the controller on screen. It will go away automatically after
     * 'timeout' milliseconds of inactivity.
     *
     * @param timeout The timeout in milliseconds. Use 0 to show
     * the controller until hide() is called.
     */
    @JvmOverloads
    fun show(timeout: Int = sDefaultTimeout) {

        // Attaching happens only once per showing, so repeated calls only refresh the button,
        // progress and timeout.
        if (!isShowing && anchor != null) {

            updateProgress()

            pauseButton?.requestFocus()
            disableUnsupportedButtons()

            val frameParams = FrameLayout
                    .LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM
                    )

            // WRAP_CONTENT height with Gravity.BOTTOM docks the bar along the bottom edge of the
            // anchor.
            anchor!!.addView(this@MediaControllerView, frameParams)
            isShowing = true
        }
        updatePausePlay()

        // Restarts the progress refresh, which stops itself when playback pauses or the bar hides.
        handler.sendEmptyMessage(SHOW_PROGRESS)

        val msg = handler.obtainMessage(FADE_OUT)
        // A timeout of 0 leaves any FADE_OUT already queued in place, so an earlier show's timer
        // can still hide the bar.
        if (timeout != 0) {
            handler.removeMessages(FADE_OUT)   // delete the previous instruction
            handler.sendMessageDelayed(msg, timeout.toLong()) // create a new
        }
    }

    /**
     * Remove the controller from the screen.
     */
    @JvmOverloads
    fun hide(force: Boolean = false) {
        // On tablets the bar stays up unless forced, so FADE_OUT has no visible effect there; back
        // and menu pass force = true.
        if (AppUtils.isTablet && !force) {
            return
        }

        // prevent after the controller has been removed, even if the timer is over
        if (anchor == null) {
            return
        }

        try {
            // Only SHOW_PROGRESS is cancelled here; a pending FADE_OUT can still arrive later and
            // run hide again.
            anchor!!.removeView(this@MediaControllerView)
            handler.removeMessages(SHOW_PROGRESS)
        } catch (ex: IllegalArgumentException) {
            FileLogger.instance.warning(TAG, "already removed")
        }

        // Reset even when removeView threw, so a later show can attach the bar again.
        isShowing = false
    }

    companion object {

        private val TAG = ViewInflater.appendClassName(MediaControllerView::class.java, ViewInflater.startBuilder("MOB_1ST::"))
        /**
         * Default auto-hide delay in ms, used by the touch, key and button handlers.
         */
        private const val sDefaultTimeout = 3000
        /**
         * Message codes dispatched on msg.what in MessageHandler.handleMessage.
         */
        private const val FADE_OUT = 1
        private const val SHOW_PROGRESS = 2
    }
}
