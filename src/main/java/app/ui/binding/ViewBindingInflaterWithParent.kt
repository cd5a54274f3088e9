/*
 * Inflates a ViewBinding class by reflection through its static three-argument inflate, passing
 * the stored inflater, the optional parent and the attach flag on every call.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflaterWithParent(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup?,
    private val attachToParent: Boolean
) : (Class<*>) -> ViewBinding {

    override operator fun invoke(clazz: Class<*>): ViewBinding {
        val inflate = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        return inflate.invoke(null, inflater, parent, attachToParent) as ViewBinding
    }
}
