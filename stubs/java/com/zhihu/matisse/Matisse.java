// Stand-in for Matisse (com.zhihu.matisse, served by no registry here): the pick request (types, orientation, capture tile, thumbnails), then MatisseActivity for a result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.Set;

public final class Matisse {
    /** The request MatisseActivity serves: the last one started. */
    public static Matisse spec;

    private final Activity activity;
    public Set<MimeType> mimeTypes;
    public int theme;
    public int orientation = -1;
    public boolean capture;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public Matisse theme(int theme) {
        this.theme = theme;
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** The picker returns one image per tap, as 1 asks. */
    public Matisse maxSelectable(int maxSelectable) {
        // The argument is ignored here and each tap returns one image, unlike Matisse, which lets
        // the user choose up to that many.
        return this;
    }

    public Matisse capture(boolean capture) {
        this.capture = capture;
        return this;
    }

    /** The stand-in's capture saves into the app's own pictures folder, which needs no provider. */
    public Matisse captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public Matisse thumbnailScale(float thumbnailScale) {
        this.thumbnailScale = thumbnailScale;
        return this;
    }

    public Matisse imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public void forResult(int requestCode) {
        spec = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
