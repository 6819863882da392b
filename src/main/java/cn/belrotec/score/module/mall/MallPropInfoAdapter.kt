/*
 * Binds each MallPropInfoBean to an item_mall_prop_info_item row, putting its key into tv_key and
 * its value into tv_value.
 */
package cn.belrotec.score.module.mall

import cn.belrotec.score.R
import cn.belrotec.score.module.mall.bean.MallPropInfoBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MallPropInfoAdapter : BaseQuickAdapter<MallPropInfoBean, BaseViewHolder>(R.layout.item_mall_prop_info_item) {

    override fun convert(holder: BaseViewHolder, item: MallPropInfoBean) {
        holder.setText(R.id.tv_key, item.key)
        holder.setText(R.id.tv_value, item.value)
    }
}
