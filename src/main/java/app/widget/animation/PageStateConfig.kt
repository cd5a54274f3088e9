/*
 * Swaps a view out for a MultiStateContainer that holds it, so the page can switch between
 * content, loading and error states while keeping its place in the layout.
 */
package app.widget.animation

import android.view.View
import android.view.ViewGroup
import com.library.widget.status.MultiStateContainer

object PageStateConfig {

    /**
     * Puts a MultiStateContainer in the target view's place (same parent, index and layout params,
     * if it has a parent) and the target view inside it as the content.
     */
    fun wrapPageView(targetView: View, onRetry: () -> Unit): MultiStateContainer {
        val parent = targetView.parent as ViewGroup?
        val index = parent?.indexOfChild(targetView) ?: 0
        val layoutParams = targetView.layoutParams
        // The view must leave its old parent first, because initialization adds it to the
        // container and a view can have only one parent.
        parent?.removeView(targetView)
        val container = MultiStateContainer(targetView.context, null)
        container.originTargetView = targetView
        container.onRetryEventListener = RetryListener { onRetry() }
        if (layoutParams != null) parent?.addView(container, index, layoutParams) else parent?.addView(container, index)
        container.initialization()
        return container
    }
}
