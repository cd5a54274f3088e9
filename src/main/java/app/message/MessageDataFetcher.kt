/*
 * Packages one suspending repository query, bound to a fixed view model and params, as a reusable
 * function object.
 */
package app.message

import com.library.network.data.RequestParams
import com.miterio.party.ui.message.MessageNotifyActivityViewModel

class MessageDataFetcher(
    private val viewModel: MessageNotifyActivityViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.queryMessages(params)
}
