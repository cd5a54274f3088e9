/*
 * Base view model that hands out network API services, runs requests in its own coroutine scope
 * and publishes UI commands as ViewModelEventData. The fragment observes eventLiveData and turns
 * each event into a dialog, toast or page-state change.
 */
package com.library.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.widget.animation.PageStatus
import base.style.ToastType
import base.viewmodel.ViewModelEventData
import base.viewmodel.ViewModelEventType
import com.library.base.livedata.SingleLiveEvent
import com.library.network.ApiRequest
import com.library.network.NetworkManage
import com.library.network.dsl.NetworkRequestDsl

open class BaseViewModel : ViewModel() {
    /**
     * Assigning value must happen on the main thread, which is why requests launch on
     * Dispatchers.Main.
     */
    @JvmField
    val eventLiveData: SingleLiveEvent<ViewModelEventData> = SingleLiveEvent()
    @JvmField
    val pageSize: Int = 10

    /**
     * createApiService and createApi both delegate here, so every service comes from the same
     * fixed key.
     */
    fun <T> api(clazz: Class<T>): T {
        return NetworkManage.createApiService("GlobalApiKey", clazz)
    }

    fun <T> createApiService(clazz: Class<T>): T = api(clazz)

    fun <T> createApi(clazz: Class<T>): T = api(clazz)


    fun <T> safeApiRequest(dsl: (NetworkRequestDsl<T>.() -> Unit)) {
        // Runs in viewModelScope, so the request is cancelled when the model is cleared; the
        // status handler is built per call for this model.
        viewModelScope.launch(Dispatchers.Main) {
            ApiRequest.safeApiRequest(this@BaseViewModel, NetworkManage.config.statusHandler(this@BaseViewModel), dsl)
        }
    }

    /**
     * lambdaNet and launch are both plain aliases for safeApiRequest.
     */
    fun <T> lambdaNet(dsl: (NetworkRequestDsl<T>.() -> Unit)) = safeApiRequest(dsl)

    fun <T> launch(dsl: (NetworkRequestDsl<T>.() -> Unit)) = safeApiRequest(dsl)

    fun showLoading(msg: String) {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_SHOW_LOADING_DIALOG, null, null, msg, null, 0x16)
    }

    fun dismissLoading() {
        eventLiveData.value = ViewModelEventData(ViewModelEventType.EVENT_DISMISS_LOADING_DIALOG, null, null, null, null, 0x1e)
    }

    fun finishPage() {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_FINISH_PAGE, null, null, null, null, 0x1e)
    }

    fun showToast(type: ToastType = ToastType.INFO, msg: String?) {
        // A null message posts no event at all.
        msg?.let {
            eventLiveData.value =
                ViewModelEventData(ViewModelEventType.EVENT_TOAST, null, null, msg, type, 0x06)
        }
    }

    /**
     * The status is passed positionally as the second constructor argument, which the fragment
     * reads as pageStatus.
     */
    fun changePageStatus(status: PageStatus) {
        eventLiveData.value =
            ViewModelEventData(ViewModelEventType.EVENT_CHANGE_PAGE_STATUS, status, null, null, null, 0x1c)
    }

}
