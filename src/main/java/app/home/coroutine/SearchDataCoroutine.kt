/*
 * Wraps viewModel.api.queryWorks(params) as a no-argument suspend function, so querying with other
 * params needs a new instance.
 */
package app.home.coroutine

import com.library.network.data.RequestParams
import com.miterio.party.ui.home.fragment.SearchFragmentViewModel

class SearchDataCoroutine(val viewModel: SearchFragmentViewModel, val params: RequestParams) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.api.queryWorks(params)
    }
}
