/*
 * Inflates any ViewBinding class by reflection: it looks up that class's inflate(LayoutInflater)
 * method and calls it with the stored inflater, with no receiver.
 */
package app.ui.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflater(private val inflater: LayoutInflater) :
    (Class<*>) -> ViewBinding {

    override operator fun invoke(clazz: Class<*>): ViewBinding {
        val inflate = clazz.getMethod("inflate", LayoutInflater::class.java)
        // The null receiver only works because inflate is looked up as a static method; a missing
        // method throws NoSuchMethodException.
        return inflate.invoke(null, inflater) as ViewBinding
    }
}
