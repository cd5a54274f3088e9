/*
 * Feeds a list of image URLs to a banner, one full-size page per URL. onCreateHolder builds a
 * NetworkImageView in code, and BannerViewHolder keeps a typed reference to it. onBindView loads
 * the page's URL into that view each time a page is bound.
 */
package com.miterio.party.adapter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.widget.image.NetworkImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailBannerAdapter extends BannerAdapter<String, GoodsDetailBannerAdapter.BannerViewHolder> {
    public GoodsDetailBannerAdapter(List<String> data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Context context;
        // A null parent leaves the context null, so the check below throws instead of building a
        // view without a context.
        if (parent == null) {
            context = null;
        } else {
            context = parent.getContext();
        }
        Intrinsics.checkNotNull(context);
        ImageView imageView = new NetworkImageView(context);
        // MATCH_PARENT both ways, so each page fills the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // CENTER_CROP keeps the image's aspect ratio, fills the page and trims whichever side
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Position and size are not used; each page depends only on its URL.
        holder.image.load(data);
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        public NetworkImageView image;
        public BannerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The cast holds because onCreateHolder only ever passes a NetworkImageView.
            this.image = (NetworkImageView) view;
        }
    }
}
