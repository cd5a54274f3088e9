/*
 * Handles payment for an order. getOrderStatus asks the Alipay or WeChat endpoint for the order's
 * payment state and asks again while the order is still pending. It reports the final outcome
 * once, through paymentResultEvent, along with a toast. loadOrderInfo fetches order details
 * through safeApiRequest and passes this view model to each of its handlers. Screens observe the
 * public events and orderInfo.
 */
package com.miterio.party.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.pay.viewmodel.NetworkErrorRetryCallback
import app.pay.viewmodel.OrderDetailCollector
import app.pay.viewmodel.OrderDetailCoroutine
import app.pay.viewmodel.OrderDetailLoading
import base.style.ToastType
import com.library.base.livedata.SingleLiveEvent
import com.library.base.viewmodel.BaseViewModel
import com.library.network.data.RequestParams
import com.miterio.party.bean.AliPayBean
import com.miterio.party.bean.OrderInfoBean
import com.miterio.party.bean.WeChatPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *   desc   : 支付相关的viewModel
 */
open class BasePayActivityViewModel : BaseViewModel() {

    /**
     * Created once per view model instance, and both status queries go through it.
     */
    val payApi: ApiService = createApiService(ApiService::class.java)

    @JvmField
    val aliPayEvent = SingleLiveEvent<AliPayBean?>()

    @JvmField
    val weChatPayEvent = SingleLiveEvent<WeChatPayBean?>()

    /**
     * Receives true for a successful payment and false for any failure, error response or
     * exception, and is set only once polling reaches a final state.
     */
    @JvmField
    val paymentResultEvent = SingleLiveEvent<Boolean>()

    @JvmField
    val orderInfo = MutableLiveData<OrderInfoBean?>()

    /**
     * 查询支付宝或者微信的订单状态
     * @param payType 0:支付宝 其他:微信
     */
    fun getOrderStatus(
        payType: Int,
        orderId: Long
    ) {
        // The Main dispatcher keeps the .value assignments below on the main thread, which
        // LiveData's setValue requires.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                showLoading("正在查询支付状态...")
                val params = RequestParams()
                params.addParams("OrderId", orderId)
                // A payType of 0 picks Alipay, and any other value, such as 1 or -1, picks WeChat.
                val result = if (payType == 0) {
                    payApi.queryAlipayOrderStatus(params)
                } else {
                    payApi.queryWechatOrderStatus(params)
                }
                if (result.isSucceed && result.data != null) {
                    val paymentState: Int? = result.data?.PaymentState
                    if (paymentState == 2022) { //等待支付状态，继续轮询查询
                        // This launches a new coroutine, which shows the loading message again and
                        // repeats the same query, while the current coroutine ends without
                        // dismissing loading.
                        getOrderStatus(payType, orderId)
                    } else if (paymentState == 2025) { //支付成功状态，不再继续查询
                        paymentResultEvent.value = true
                        showToast(type = ToastType.NORMAL, msg = "支付成功")
                        dismissLoading()
                    } else { // 2027 支付失败, or a state that is missing or unknown
                        showToast(type = ToastType.NORMAL, msg = "支付失败:${result.msg}")
                        dismissLoading()
                        paymentResultEvent.value = false
                    }
                } else {
                    showToast(type = ToastType.NORMAL, msg = "支付失败:${result.msg}")
                    dismissLoading()
                    paymentResultEvent.value = false
                }
            } catch (e: Exception) {
                // Any exception thrown by the request also ends polling with a false result.
                showToast(type = ToastType.NORMAL, msg = "支付失败:${e}")
                dismissLoading()
                paymentResultEvent.value = false
            }
        }
    }

    fun loadOrderInfo(orderId: Long){
        // The builder links the request, the loading display, the success collector and the
        // retry-on-failure callback, each built around this view model.
        safeApiRequest<OrderInfoBean> {
            api = OrderDetailCoroutine(this@BasePayActivityViewModel, orderId)
            onLoading(OrderDetailLoading(this@BasePayActivityViewModel) as () -> Unit)
            onSuccess(OrderDetailCollector(this@BasePayActivityViewModel, null) as suspend (OrderInfoBean) -> Unit)
            onFailed(NetworkErrorRetryCallback(this@BasePayActivityViewModel) as (String?, Int?) -> Unit)
        }
    }

}
