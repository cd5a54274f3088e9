package com.zenvitor.widget.image;

import android.content.Context;

import coil.ImageLoader;
import coil.transition.CrossfadeTransition;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderManage {
    public static final ImageLoaderManage INSTANCE = new ImageLoaderManage();

    private static ImageLoader loaderManage;

    private ImageLoaderManage() {

    }

    /**
     * Builds the loader on the first call only. Later calls return the cached instance whatever
     * context they pass.
     */
    public final ImageLoader getImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (ImageLoaderManage.loaderManage == null) {
            ImageLoader.Builder builder = new ImageLoader.Builder(context);
            // Caps the budget at a quarter of the app's memory class.
            builder.availableMemoryPercentage(0.25);
            // Crossfade lasts 100 ms.
            CrossfadeTransition transition = new CrossfadeTransition(100);
            Intrinsics.checkNotNullParameter(transition, "transition");
            builder.transition(transition);
            ImageLoaderManage.loaderManage = builder.build();
        }
        ImageLoader loaderManage = ImageLoaderManage.loaderManage;
        if (loaderManage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loaderManage");
            throw null;
        }
        return loaderManage;
    }
}
