package com.oracle.cloud.hcm.mobile.scorm

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import app.scorm.player.WebViewGestureListener

/**
 * The players' WebView: reports vertical scrolls (through WebViewGestureListener) to a listener
 * that hides the bars while reading down and shows them again when scrolling up.
 */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** Told whether the page moved down (true) or up (false). */
    interface WebViewScrollListener {
        fun onScroll(show: Boolean)
    }

    /** What WebViewGestureListener reports a scroll direction to. */
    interface ScrollListener {
        fun onScrollDirection(down: Boolean)
    }

    private var toolBarActionListener: WebViewScrollListener? = null
    private val gestureListener = WebViewGestureListener(context)
    private val gestureDetector = GestureDetector(context, gestureListener)

    init {
        gestureListener.scrollListener = object : ScrollListener {
            override fun onScrollDirection(down: Boolean) {
                toolBarActionListener?.onScroll(down)
            }
        }
    }

    fun setToolBarActionListener(listener: WebViewScrollListener?) {
        toolBarActionListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
