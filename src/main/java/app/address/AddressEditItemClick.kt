/*
 * Opens the address editing screen when a child view inside an address row is tapped. The row's
 * address object, its Id and a fixed title string are passed as intent extras.
 */
package app.address

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.miterio.party.bean.AddressDataBean
import com.miterio.party.ui.address.AddressUpdateActivity
import com.miterio.party.ui.address.ShopAddressActivity

class AddressEditItemClick(private val shopActivity: ShopAddressActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val addressList = adapter.data
        // Position indexes straight into the adapter's data list, and the cast throws if that item
        // is not an AddressDataBean.
        val address = addressList[position] as AddressDataBean
        val intent = Intent(shopActivity, AddressUpdateActivity::class.java)
        intent.putExtra("address", address)
        intent.putExtra("id", address.Id)
        intent.putExtra("addressTitle", "\u4fee\u6539\u5730\u5740")
        shopActivity.startActivity(intent)
    }
}
