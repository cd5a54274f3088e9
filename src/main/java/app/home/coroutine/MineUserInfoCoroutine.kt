/*
 * Wraps viewModel.api.getMyBasicInfo() as a no-argument suspend function that returns that call's
 * result as Any?.
 */
package app.home.coroutine

import com.miterio.party.ui.home.fragment.MineFragmentViewModel

/**
 * 获取个人User页面信息为Mine数据
 */
class MineUserInfoCoroutine(val viewModel: MineFragmentViewModel, ) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.getMyBasicInfo()
    }
}
