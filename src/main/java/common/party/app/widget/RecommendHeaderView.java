/*
 * Header for the home list that inflates its layout and binds a Banner to a HomeHeaderAdapter over
 * bannerItems. The list instance is shared, so callers fill bannerItems and then notify the
 * adapter. A data observer then moves the banner back to its start position, and the lifecycle
 * observer ties playback to the owner.
 */
package common.party.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.miterio.party.R;
import com.miterio.party.adapter.HomeHeaderAdapter;
import com.miterio.party.bean.HomeBannerBen;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * Home banner header: a Banner over bannerItems, playing while the owner is started.
 */
public final class RecommendHeaderView extends LinearLayout {

    public final View bannerLayout;
    /**
     * Owned here and read by the adapter directly. Changes appear only after a notify on adapter.
     */
    public final ArrayList<HomeBannerBen> bannerItems = new ArrayList<>();
    public final HomeHeaderAdapter adapter;

    public RecommendHeaderView(Context context, LifecycleOwner owner) {
        super(context);
        View.inflate(context, R.layout.view_recommend_header, this);
        bannerLayout = findViewById(R.id.bannerLayout);
        adapter = new HomeHeaderAdapter(context, bannerItems);
        Banner<HomeBannerBen, HomeHeaderAdapter> banner = findViewById(R.id.banner);
        banner.setAdapter(adapter);
        banner.addBannerLifecycleObserver(owner);
        // Only onChanged is overridden, so only notifyDataSetChanged resets the position; range
        // notifications leave it where it is.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The pager was set up while empty; new banners start from the first.
                banner.setCurrentItem(banner.getStartPosition(), false);
            }
        });
    }
}
