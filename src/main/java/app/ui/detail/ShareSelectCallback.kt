/*
 * Launches a coroutine on the activity that builds a WebpageShareCoroutine from the forward bean's
 * URL and the goods detail, then calls share.
 */
package app.ui.detail

import app.wechat.share.WebpageShareCoroutine
import com.miterio.party.bean.ForwardGoodsBean
import com.miterio.party.ui.detail.GoodsDetailActivity
import kotlinx.coroutines.launch

/**
 * The share dialog's choice (0 friend, 1 moments): sends the goods' H5 page to WeChat.
 */
class ShareSelectCallback(
    private val activity: GoodsDetailActivity,
    private val bean: ForwardGoodsBean,
) : (Int) -> Unit {
    override fun invoke(scene: Int) {
        // The detail is read before launch, so the share uses whatever detail is present at tap
        // time; a null detail gives empty strings.
        val goods = activity.viewModel.goodsDetail.value
        activity.launch {
            WebpageShareCoroutine(bean.WorkDetailH5Url, goods?.ThumbnailLink ?: "", goods?.Name ?: "",
                goods?.Description ?: "", scene).share()
        }
    }
}
