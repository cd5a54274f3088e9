package app.ui.detail

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.miterio.party.bean.GoodsDataBean
import com.miterio.party.ui.detail.AuthorDetailActivity
import com.miterio.party.ui.detail.GoodsDetailActivity
import b.a.a.a.a.p.b_2

class AuthorGoodsClickListener(private val authorDetailActivity: AuthorDetailActivity) :
    b_2 {
    override fun a(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val adapterPosition: Int = position
        // Throws if the item at position is not a GoodsDataBean or position is outside
        // adapter.data.
        val goodsId: Long =
            (adapter.data[adapterPosition] as GoodsDataBean).id
        val intent: Intent= Intent(
            authorDetailActivity,
           GoodsDetailActivity::class.java
        )
        // The receiving activity must read the id as a Long under the same "id" key.
        intent.putExtra("id", goodsId)
        authorDetailActivity.startActivity(intent)
    }
}
