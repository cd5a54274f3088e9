/*
 * When invoked, queries the bill list from the view model's API service using the stored request
 * parameters.
 */
package app.bill

import com.library.network.data.RequestParams
import com.miterio.party.ui.bill.MineBillViewModel

class GetBillDataCoroutine(
    private val viewModel: MineBillViewModel,
    private val params: RequestParams
) : suspend () -> Any? {
    override suspend fun invoke() = viewModel.apiService.queryBills(params)
}
