/*
 * Shows HomeBannerBen entries as banner pages, each an inflated item_home_header view with a
 * rounded image and a caption. onCreateHolder builds the view, and HomeHeaderViewHolder finds its
 * children once. onBindView then fills them with the entry's banner URL and name.
 */
package com.miterio.party.adapter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.miterio.party.R;
import com.miterio.party.bean.HomeBannerBen;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeHeaderAdapter extends BannerAdapter<HomeBannerBen, HomeHeaderViewHolder> {

    /**
     * Used to inflate every page, and held for the adapter's whole lifetime.
     */
    public final Context context;

    public HomeHeaderAdapter(Context context, ArrayList<HomeBannerBen> data) {
        super(data);
        // Banner 2.2 copies the list; keep the caller's, whose changes notifyDataSetChanged shows.
        this.mDatas = data;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
    }

    @Override
    public HomeHeaderViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the root's layout params, so full-size params are set by
        // hand on the next line.
        View view = View.inflate(context, R.layout.item_home_header, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new HomeHeaderViewHolder(view);
    }

    @Override
    public void onBindView(HomeHeaderViewHolder holder, HomeBannerBen data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        holder.roundImage.load(data.getBannerUrl());
        holder.description.setText(data.getName());
    }
}
