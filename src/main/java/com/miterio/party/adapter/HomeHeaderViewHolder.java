/*
 * Holds the two child views of a home banner page, found once when the holder is created so that
 * each bind can use them directly.
 */
package com.miterio.party.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.widget.image.NetworkRoundImageView;
import com.miterio.party.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public final NetworkRoundImageView roundImage;
    public final TextView description;

    public HomeHeaderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View imageView = itemView.findViewById(R.id.imageView);
        // Throws if the inflated layout has no view with this id; the cast after it also needs
        // that view to be a NetworkRoundImageView.
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imageView)");
        this.roundImage = (NetworkRoundImageView) imageView;
        View descView = itemView.findViewById(R.id.desc);
        // The same rule holds for the caption, which must be a TextView.
        Intrinsics.checkNotNullExpressionValue(descView, "itemView.findViewById(R.id.desc)");
        this.description = (TextView) descView;
    }
}
