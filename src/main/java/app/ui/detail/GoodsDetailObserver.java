/*
 * Observer that renders a GoodsDataBean into the goods detail page binding. It fills the image,
 * title, description and price, then an author block from the nested WorksSource, the collect
 * icon, the HTML details and the buy button. The page is marked succeeded before the null check,
 * so a null value still ends in the success state with whatever the views held before.
 */
package app.ui.detail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenvitor.widget.image.NetworkRoundImageView;
import com.library.base.activity.BaseActivity;
import com.miterio.party.R;
import com.miterio.party.bean.GoodsDataBean;
import com.miterio.party.bean.WorksSourceBean;
import com.miterio.party.databinding.ActivityGoodsDetailBinding;
import com.miterio.party.ui.detail.GoodsDetailActivity;
import com.miterio.party.utils.HtmlUtils;

import app.widget.animation.PageStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品详情数据观察
 */
public final class GoodsDetailObserver implements Observer {
    public final GoodsDetailActivity activity;

    public GoodsDetailObserver(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseActivity activity = this.activity;
        GoodsDataBean bean = (GoodsDataBean) obj;
        activity.setPageStatus(PageStatus.STATUS_SUCCEED);
        // The price is the fixed prefix plus Double's own text, so 12 shows as 12.0 after the
        // prefix and 12.5 as 12.5.
        if (bean != null) {
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).goodsDetailImage.load(bean.getThumbnailLink());
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).goodsTitle.setText(bean.getName());
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).desc.setText(bean.getDescription());
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).price.setText(Intrinsics.stringPlus("\u00a5", Double.valueOf(bean.getPrice())));
            // getWorksSource() is read again for each author view. A missing WorksSource sends
            // null, not an empty string, to the image and the three texts.
            NetworkRoundImageView authorHeader = ((ActivityGoodsDetailBinding) activity.getViewBinding()).authorHeader;
            WorksSourceBean worksSource = bean.getWorksSource();
            authorHeader.load(worksSource == null ? null : worksSource.getHeadPortraitFileUrl());
            TextView authorName = ((ActivityGoodsDetailBinding) activity.getViewBinding()).authorName;
            WorksSourceBean worksSource1 = bean.getWorksSource();
            authorName.setText(worksSource1 == null ? null : worksSource1.getName());
            TextView authorCity = ((ActivityGoodsDetailBinding) activity.getViewBinding()).authorCity;
            WorksSourceBean worksSource2 = bean.getWorksSource();
            authorCity.setText(worksSource2 == null ? null : worksSource2.getAddress());
            TextView authorDesc = ((ActivityGoodsDetailBinding) activity.getViewBinding()).authorDesc;
            WorksSourceBean worksSource3 = bean.getWorksSource();
            authorDesc.setText(worksSource3 != null ? worksSource3.getDescription() : null);
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).collectBtn
                    .setIcon(bean.isFavorites() ? R.drawable.ic_collect_select : R.drawable.ic_collect);
            // The collect icon here follows the bean's own flag; later toggles are handled by
            // GoodsCollectIconObserver.
            TextView goodsDesc = ((ActivityGoodsDetailBinding) activity.getViewBinding()).goodsDesc;
            HtmlUtils.Companion companion = HtmlUtils.Companion;
            String details = bean.getDetails();
            // HtmlUtils turns details into display text for goodsDesc. After that, the buy button
            // is disabled and given its sold label only when getIsSold() is exactly 1; values such
            // as 0 or 2 leave it enabled with the other label.
            goodsDesc.setText(companion.getHtmlText(details, goodsDesc));
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).buyBtn
                    .setText(bean.getIsSold() == 1 ? "\u5df2\u552e\u51fa" : "\u7acb\u5373\u8d2d\u4e70");
            ((ActivityGoodsDetailBinding) activity.getViewBinding()).buyBtn.setDisable(bean.getIsSold() == 1);
        }
    }
}
