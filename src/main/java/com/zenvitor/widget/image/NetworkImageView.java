/*
 * Image view that fetches a URL into itself with Coil, using the loader that ImageLoaderManage
 * hands out for this view's context.
 */
package com.zenvitor.widget.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import coil.request.ImageRequest;

/** An ImageView that loads a URL through the app's Coil ImageLoader. */
public class NetworkImageView extends AppCompatImageView {

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void load(String url) {
        // Each call enqueues a new request that targets this view, so the image appears when that
        // request completes.
        ImageRequest request = new ImageRequest.Builder(getContext()).data(url).target(this).build();
        ImageLoaderManage.INSTANCE.getImageLoader(getContext()).enqueue(request);
    }
}
