/*
 * Wraps a page view and swaps it for a loading or error view on request. originTargetView must be
 * set before initialization adds it; show then hides every other child and, for loading or error,
 * fades the chosen view in. The retry listener receives this container.
 */
package com.library.widget.status

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.widget.animation.AlphaAnimatorUpdateListener
import app.widget.animation.PageStatus
import app.widget.animation.RetryListener

/**
 * Shows one of: the original content, a loading state, or a network error that calls
 * onRetryEventListener when tapped. The loading and error states fade in.
 */
class MultiStateContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField
    var originTargetView: View? = null

    @JvmField
    var onRetryEventListener: RetryListener? = null

    /**
     * Built on first use, so a page that never loads or fails never creates these views.
     */
    private val loadingView: View by lazy {
        FrameLayout(context).apply { addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
    }

    private val errorView: View by lazy {
        TextView(context).apply {
            text = "网络异常，点击重试"
            gravity = Gravity.CENTER
            setOnClickListener { onRetryEventListener?.onRetry(this@MultiStateContainer) }
        }
    }

    /** Adds the original content, shown first. */
    fun initialization() {
        addView(originTargetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun show(status: PageStatus) {
        val target = when (status) {
            PageStatus.STATUS_SUCCEED -> originTargetView
            PageStatus.STATUS_LOADING -> loadingView
            PageStatus.STATUS_NET_ERROR_RETRY -> errorView
        } ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != target) child.visibility = View.GONE
        }
        // A lazy view joins the children the first time it is shown and stays there for later
        // calls.
        if (target.parent == null) addView(target, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (target.visibility != View.VISIBLE) target.visibility = View.VISIBLE
        // The content appears at once; only loading and error fade in, from 0 to 1 over 200 ms.
        if (target != originTargetView) {
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
            animator.addUpdateListener(AlphaAnimatorUpdateListener(target))
            animator.start()
        }
    }
}
