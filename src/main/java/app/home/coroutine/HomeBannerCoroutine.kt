/*
 * Wraps viewModel.api.queryHomeBanners() as a no-argument suspend function, and each invoke makes
 * the call afresh.
 */
package app.home.coroutine

import com.miterio.party.ui.home.fragment.HomeFragmentViewModel

/**
 * 获取首页Banner数据
 */
class HomeBannerCoroutine(val viewModel: HomeFragmentViewModel, ) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.queryHomeBanners()
    }
}
