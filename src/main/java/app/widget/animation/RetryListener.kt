/*
 * A fun interface, so a lambda fits; it receives the tapped container.
 */
package app.widget.animation

import com.library.widget.status.MultiStateContainer

fun interface RetryListener {
    fun onRetry(container: MultiStateContainer)
}
