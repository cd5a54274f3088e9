/*
 * DSL block that loads one goods item by the stored id through loadGoodsDetailContinuation and, on
 * success, writes the bean to the view model.
 */
package app.ui.detail

import app.widget.animation.PageStatus
import base.style.ToastType
import com.library.network.dsl.NetworkRequestDsl
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivityViewModel

/**
 * Loads the goods detail into goodsDetail; a failure shows the retry page.
 */
class GoodsDetailRequest(
    private val viewModel: GoodsDetailActivityViewModel,
    private val goodsId: Long,
) : (NetworkRequestDsl<GoodsDataBean>) -> Unit {
    override fun invoke(dsl: NetworkRequestDsl<GoodsDataBean>) {
        dsl.api = { loadGoodsDetailContinuation(viewModel, goodsId) }
        dsl.onSuccess { viewModel.goodsDetail.value = it }
        // A failure shows the message as a warning and then switches the page status. This differs
        // from the author request, which changes no page status on failure.
        dsl.onFailed { msg, _ ->
            viewModel.showToast(ToastType.WARNING, msg)
            viewModel.changePageStatus(PageStatus.STATUS_NET_ERROR_RETRY)
        }
    }
}
