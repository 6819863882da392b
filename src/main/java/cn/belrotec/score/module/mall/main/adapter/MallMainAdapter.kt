/*
 * Binds each mall item into a grid card, reading payType and discountType as bit flags. Bit 1 of
 * payType switches between the points layout and a price layout with a struck-through original
 * price. Bit 2 picks the button label. discountType picks a sale badge through getSaleType. The
 * item image is resized to the item's aspect ratio when both of its dimensions are present.
 */
package cn.belrotec.score.module.mall.main.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import cn.belrotec.score.R
import cn.belrotec.score.module.mall.bean.MallMainShopBaseBean
import cn.belrotec.score.utils.NumberFormatUtils
import cn.belrotec.score.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MallMainAdapter : BaseQuickAdapter<MallMainShopBaseBean,BaseViewHolder>(R.layout.item_mall_main_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MallMainShopBaseBean) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_point_1, if (item.payType.toInt()and 1==1)"积分" else "球币")
        if (item.payType.toInt()and 1==1){
            // Points strings longer than 8 characters go through NumberFormatUtils.formatNum;
            // shorter ones are shown as received.
            if (item.points.length>8)holder.setText(R.id.tv_points, NumberFormatUtils.formatNum(item.points,false).toString()) else holder.setText(R.id.tv_points,item.points)
        }else{
            holder.setText(R.id.tv_points,item.price)
        }
        holder.getView<TextView>(R.id.tv_originPrice).apply {
            text = item.originPrice+"元"
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        // The original price is hidden whenever the points layout is used.
        holder.setGone(R.id.tv_originPrice,item.payType.toInt()and 1==1)

        val iv_logo = holder.getView<ImageView>(R.id.iv_icon)
        val options1 = RequestOptions()
            .fallback(R.drawable.team_icon)
            .error(R.drawable.team_icon)
        if (item.height!=null&&item.width!=null){
            val params = iv_logo.layoutParams
            val ratio = item.height.toFloat()/item.width.toFloat()
            // Width is half of the screen minus 10dp, and height follows height/width: a 1080px
            // screen at 3x density gives (1080-30)/2 = 525px, and a ratio of 1.5 gives 787px.
            params.width = (ScreenUtils.getScreenWidth(context)-ScreenUtils.dip2px(context,10))/2
            params.height = (params.width * ratio).toInt()
            iv_logo.layoutParams = params
        }
        Glide.with(context).load(item.icon).apply(options1).into(iv_logo)

        // The badge row shows only for a positive discountType.
        holder.setGone(R.id.ll_sale_type,if(item.discountType.toInt()>0)false else true)
        holder.setText(R.id.tv_sale_type,getSaleType(item.discountType))
        holder.setText(R.id.tv_changer,if(item.payType.toInt()and 2==2)"抢购>" else "立即兑换>")
    }

    private fun getSaleType(discountType:String): String {
        // The lowest set bit among 1, 2 and 4 wins, so 6 yields the second label and 8 yields an
        // empty string.
        return when {
            (discountType.toInt() and 1)==1 -> {
                "秒杀"
            }
            (discountType.toInt() and 2)==2 -> {//优惠
                "优惠"
            }
            (discountType.toInt() and 4)==4 -> {
                "限时"
            }
            else -> ""
        }

    }
}
