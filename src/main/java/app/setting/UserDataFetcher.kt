/*
 * Each invocation calls getMyBasicInfo on the view model's api with no arguments.
 */
package app.setting

import com.miterio.party.ui.setting.SettingActivityViewModel

class UserDataFetcher(
    private val viewModel: SettingActivityViewModel
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.api.getMyBasicInfo()
}
