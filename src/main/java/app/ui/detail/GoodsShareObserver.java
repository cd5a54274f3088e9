/*
 * Observer that opens the share dialog for a ForwardGoodsBean that has a non-empty H5 link, wiring
 * a ShareSelectCallback built from the activity and that bean. A null or empty link shows a
 * WARNING toast instead. The bean itself must be non-null, because its getter is called without a
 * check.
 */
package app.ui.detail;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import base.BaseUtils;

import com.lxj.xpopup.XPopup;
import com.miterio.party.bean.ForwardGoodsBean;
import com.miterio.party.dialog.ShareDialog;
import com.miterio.party.ui.detail.GoodsDetailActivity;

import base.style.ToastType;

/**
 * 分享数据观察
 */
public final class GoodsShareObserver implements Observer {
    public final GoodsDetailActivity activity;

    public GoodsShareObserver(GoodsDetailActivity goodsDetailActivity) {
        this.activity = goodsDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        GoodsDetailActivity activity = this.activity;
        ForwardGoodsBean bean = (ForwardGoodsBean) obj;
        if (!TextUtils.isEmpty(bean.getWorkDetailH5Url())) {
            // The callback is attached before show(), so a selection can never arrive without it.
            ShareSelectCallback callback = new ShareSelectCallback(activity, bean);
            ShareDialog dialog = new ShareDialog(activity);
            dialog.setOnSelectClick(callback);
            new XPopup.Builder(activity).asCustom(dialog);
            dialog.show();
        } else {
            // TextUtils.isEmpty treats null and "" alike, so both end here.
            BaseUtils.toast(activity, ToastType.WARNING, "\u5206\u4eab\u5931\u8d25\uff0c\u94fe\u63a5\u4e3a\u7a7a");
        }
    }
}
