/*
 * Supplies Html.ImageGetter drawables that start empty and are filled in when Glide finishes
 * loading. getDrawable returns a LevelListDrawable holder at once. The Glide target later adds the
 * image as level 1, sizes the holder to the TextView's content width and reassigns the text, so
 * the TextView lays out again with the new bounds.
 */
package com.miterio.party.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads each image of an Html text with Glide into a placeholder and sets the text again once it
 * arrives. Images wider than the text (or all, with matchParentWidth) are scaled to its width.
 */
class GlideImageGetter(
    private val textView: TextView,
    private val matchParentWidth: Boolean = false,
    private val densityAware: Boolean = false,
    private val imagesHandler: ((String) -> Unit)? = null
) : Html.ImageGetter {

    /**
     * Html calls this once per image source while parsing. The returned holder has no levels and
     * zero bounds, so it takes no space until the load lands.
     */
    override fun getDrawable(source: String): Drawable {
        // The handler sees every source before loading starts, whether or not the load later
        // succeeds.
        imagesHandler?.invoke(source)
        val holder = LevelListDrawable()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val density = if (densityAware) textView.resources.displayMetrics.density else 1f
                var width = resource.intrinsicWidth * density
                var height = resource.intrinsicHeight * density
                // Width left for text inside the padding. Before the TextView is laid out this is
                // 0 or less, and then no scaling happens.
                val maxWidth = textView.width - textView.paddingLeft - textView.paddingRight
                // Example: a 1200x800 image with maxWidth 600 becomes 600x400. With
                // matchParentWidth, a 300x200 image is enlarged to 600x400 as well.
                if (maxWidth > 0 && (matchParentWidth || width > maxWidth)) {
                    height = height * maxWidth / width
                    width = maxWidth.toFloat()
                }
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, width.toInt(), height.toInt())
                holder.level = 1
                // Setting the same text again makes the TextView re-layout and pick up the
                // holder's new bounds.
                textView.text = textView.text
            }

            // Left empty, so the holder keeps the drawable it was given.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
