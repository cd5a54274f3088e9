/*
 * Opens the goods detail screen for a tapped favorites row, passing only that item's Id under the
 * "id" extra.
 */
package app.collect

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.collect.MineCollectActivity
import com.miterio.party.ui.detail.GoodsDetailActivity

class CollectItemClick(private val collectActivity: MineCollectActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data
        // Each adapter item is cast to GoodsDataBean, so a different item type at this position
        // throws ClassCastException.
        val id = (list[position] as GoodsDataBean).Id
        val intent = Intent(collectActivity, GoodsDetailActivity::class.java)
        intent.putExtra("id", id)
        collectActivity.startActivity(intent)
    }
}
