/*
 * Binds each mall address to a list row, showing the receiver, phone and address text and hiding
 * the default tag when defaultX is "0".
 */
package cn.belrotec.score.module.mall

import cn.belrotec.score.R
import cn.belrotec.score.module.mall.bean.MallOderAddressBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MallAddressAdapter : BaseQuickAdapter<MallOderAddressBean, BaseViewHolder>(R.layout.item_mall_oder_address_item) {
    override fun convert(holder: BaseViewHolder, item: MallOderAddressBean) {
        holder.setText(R.id.tv_receiver, item.receiver)
        holder.setText(R.id.tv_phone, item.phone)
        holder.setText(R.id.tv_address, item.address)
        // Any value other than "0", including "1", keeps the tag visible.
        holder.setGone(R.id.tv_default, item.defaultX == "0")
    }
}
