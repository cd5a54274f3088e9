/*
 * Builds one Coil ImageLoader on the first request and returns that same instance on later calls.
 * The loader is configured to use a quarter of available memory for its memory cache and a 100 ms
 * crossfade transition.
 */
package com.zenvitor.widget.image;

import android.content.Context;

import coil.ImageLoader;
import coil.transition.CrossfadeTransition;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderManage {
    public static final ImageLoaderManage INSTANCE = new ImageLoaderManage();

    private static ImageLoader imageLoader;

    private ImageLoaderManage() {

    }

    /**
     * The loader is built only from the first call's context; later contexts are used only for the
     * null check.
     */
    public final ImageLoader getImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ImageLoaderManage.imageLoader == null) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            builder.availableMemoryPercentage(0.25);
            CrossfadeTransition transition = new CrossfadeTransition(100);
            Intrinsics.checkNotNullParameter(transition, "transition");
            builder.transition(transition);
            ImageLoaderManage.imageLoader = builder.build();
        }
        ImageLoader imageLoader = ImageLoaderManage.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        return imageLoader;
    }
}
