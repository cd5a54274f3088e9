/*
 * Opens the goods detail screen when an item in the author's goods list is tapped, handing over
 * that item's Id.
 */
package app.ui.detail

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.AuthorDetailActivity
import com.miterio.party.ui.detail.GoodsDetailActivity

class AuthorGoodsClickListener(private val authorDetailActivity: AuthorDetailActivity) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterPosition: Int = position
        // The cast throws ClassCastException if the adapter holds anything other than
        // GoodsDataBean items.
        val goodsId: Long =
            (adapter.data[adapterPosition] as GoodsDataBean).Id
        val intent: Intent= Intent(
            authorDetailActivity,
           GoodsDetailActivity::class.java
        )
        // Stored as a Long under "id", so a reader must use that key and type.
        intent.putExtra("id", goodsId)
        authorDetailActivity.startActivity(intent)
    }
}
