/*
 * Handles taps on address rows, and does nothing when the activity is not in select mode.
 */
package app.address

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.miterio.party.bean.AddressDataBean
import com.miterio.party.ui.address.ShopAddressActivity

class ShopAddressItemClick(private val shopActivity: ShopAddressActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val addressList = adapter.data
        // The cast throws ClassCastException if the item at this position is not an
        // AddressDataBean.
        val address = addressList[position] as AddressDataBean
        // In pick mode the chosen address is handed back to the caller
        if (shopActivity.isSelect) {
            // The activity's own launch intent is reused with the address added under "data", so
            // the caller receives it along with RESULT_OK before finish closes the screen.
            val intent = shopActivity.intent
            intent.putExtra("data", address)
            shopActivity.apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
