/*
 * Handles a tap on a list row by opening the goods detail screen for that row's item.
 */
package app.forward.click

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.GoodsDetailActivity
import com.miterio.party.ui.forward.MineForwardActivity

class MineForwardItemClickListener(val activity: MineForwardActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position must fall within adapter.data, and the cast throws ClassCastException if that
        // row is not a GoodsDataBean.
        val data = adapter.data[position] as GoodsDataBean

        // 打开所点商品的详情页
        val intent = Intent(activity, GoodsDetailActivity::class.java)
        // The item's Id travels to the detail screen under the extra key "id".
        intent.putExtra("id", data.Id)
        activity.startActivity(intent)
    }
}
