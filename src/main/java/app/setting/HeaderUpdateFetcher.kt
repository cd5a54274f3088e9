/*
 * Passes the stored params to the SettingActivityViewModel api's updateMyBasicInfo and returns
 * that call's result as is.
 */
package app.setting

import com.library.network.data.RequestParams
import com.miterio.party.ui.setting.SettingActivityViewModel

class HeaderUpdateFetcher(
    private val viewModel: SettingActivityViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.api.updateMyBasicInfo(params)
}
