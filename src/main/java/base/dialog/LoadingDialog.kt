/*
 * Builds a small dialog in code: a centred spinner above a message, with padding. Cancel behaviour
 * comes from the constructor arguments, and by default neither the back key nor an outside tap
 * cancels it.
 */
package base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A progress dialog with a message; msgView can change the message before show. */
class LoadingDialog @JvmOverloads constructor(
    context: Context,
    msg: String? = "正在加载...",
    cancelable: Boolean = false,
    canceledOnTouchOutside: Boolean = false
) : Dialog(context) {
    @JvmField
    val msgView: TextView = TextView(context)

    init {
        // 24 dp in pixels; at density 3.0 this is 72 px on each side.
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(ProgressBar(context))
        msgView.text = msg
        layout.addView(msgView)
        setContentView(layout)
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }
}
