package app.ui.detail

/**
 * A request failure that nothing reacts to.
 */
object NoOpHandler : (String?, Int?) -> Unit {
    override fun invoke(msg: String?, code: Int?) {
    }
}
