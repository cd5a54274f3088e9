/*
 * Calls the view model's api directly, not a repository, each time it is invoked.
 */
package app.setting

import com.miterio.party.ui.setting.UnregisterActivityViewModel

class AccountUnregisterFetcher(
    private val viewModel: UnregisterActivityViewModel
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.api.accountUnregister()
}
