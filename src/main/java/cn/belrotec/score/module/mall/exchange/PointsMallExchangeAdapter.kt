/*
 * Binds one exchange-order row: the title, a price line whose unit depends on orderType, a
 * quantity-and-properties line, the product icon and one status label chosen by orderStatus.
 * Implementing LoadMoreModule gives the adapter the loadMoreModule that PointsMallExchangeActivity
 * uses for paging.
 */
package cn.belrotec.score.module.mall.exchange

import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PointsMallExchangeAdapter :
    BaseQuickAdapter<MallMainShopBaseBean, BaseViewHolder>(R.layout.item_mall_exchange_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MallMainShopBaseBean) {
        holder.setText(R.id.tv_title,item.title)
        // Only orderType "1" shows points, and any other value shows price.
        holder.setText(R.id.tv_point,if(item.orderType=="1")"${item.points}积分" else "${item.price}球币")
        // Uses the same format as the detail screen, e.g. "数量：1 color: red".
        var propText = "数量：${item.num}"
        item.propInfo?.let {
            it.keys.forEach {
                propText += " ${it}: ${item.propInfo[it]}"
            }
        }

        holder.setText(R.id.tv_prop, propText)

        val img = holder.getView<ImageView>(R.id.iv_icon)
        val options = RequestOptions()
            .placeholder(R.drawable.team_icon)
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        Glide.with(context).load(item.icon).apply(options).into(img)

        // Each status view is hidden unless orderStatus equals its own code, so at most one of the
        // five shows, and a status outside "0" to "4" hides them all.
        holder.setGone(R.id.tv_shipped, item.orderStatus != "1")
        holder.setGone(R.id.tv_unshipped, item.orderStatus != "0")
        holder.setGone(R.id.tv_finished, item.orderStatus != "2")
        holder.setGone(R.id.tv_cancel, item.orderStatus != "3")
        holder.setGone(R.id.tv_nopay, item.orderStatus != "4")
    }
}
