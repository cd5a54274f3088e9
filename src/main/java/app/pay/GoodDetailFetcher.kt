/*
 * Each invocation passes the stored goodId to the repository's getWorks and returns its result
 * unchanged.
 */
package app.pay

import com.miterio.party.ui.pay.ConfirmOrderActivityViewModel

class GoodDetailFetcher(
    private val viewModel: ConfirmOrderActivityViewModel,
    private val goodId: Long
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.repository.getWorks(goodId)
}
