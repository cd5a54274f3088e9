/*
 * MultiStateContainer.show maps each value to the view it reveals.
 */
package app.widget.animation

/** What a MultiStateContainer shows: the page's content, a loading state, or an error with retry. */
enum class PageStatus {
    STATUS_SUCCEED,
    STATUS_LOADING,
    STATUS_NET_ERROR_RETRY
}
