/*
 * Builds a fixed file URI named "CropImage" in the app's cache directory. The static method simply
 * delegates to a shared companion instance.
 */
package com.miterio.party.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CropUtils {
    public static final CropUtils.Companion Companion = new Companion(null);

    public CropUtils() {
    }

    public static Uri getDestinationUri(Context context) {
        return Companion.getDestinationUri(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Uri getDestinationUri(Context context) {
            // Every call yields the same path, and the file itself is not created here. The cache
            // directory may be cleared by the system.
            return Uri.fromFile(new File(context.getCacheDir(), "CropImage"));
        }
    }
}
