/*
 * Binds the rows of the sign-in reward list. Each LiveBattleSectionEntity carries a CouponBean in
 * its object field, and its itemType picks one of the two layouts registered in init. Both types
 * fill the same view ids: an icon loaded with Glide, the centre text, the value, a count prefixed
 * with "x", and a sign marker. Type 2 differs only in that its icon is resized to 26dp before
 * loading. The list starts empty because null is passed as the initial data.
 */
package cn.belrotec.score.module.mine.model.signin

import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity
import cn.belrotec.score.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 福利中心-签到
 */
class UserWelfareCenterSignInAdapter : BaseMultiItemQuickAdapter<LiveBattleSectionEntity, BaseViewHolder>(null) {

    /**
     * Each layout must contain every view id that convert sets, because both branches write the
     * same ids.
     */
    init {
        addItemType(1, R.layout.item_welfare_center_signin_item1)
        addItemType(2, R.layout.item_welfare_center_signin_item2)
    }

    override fun convert(holder: BaseViewHolder, liveBattleSectionEntity: LiveBattleSectionEntity) {
        if (liveBattleSectionEntity.itemType == 1) {
            // The cast throws if an item's object is not a CouponBean.
            val bean = liveBattleSectionEntity.`object` as UserWelfareCenterSignInBean.CouponBean

            Glide.with(context).load(bean.c_image_icon).into(holder.getView<ImageView>(R.id.iv_c_image_icon))
            holder.setText(R.id.tv_c_center, bean.c_center)
            holder.setText(R.id.tv_c_value, bean.c_value)
            // For example, a c_number of 3 shows as "x3".
            holder.setText(R.id.tv_c_number, String.format("x%s", bean.c_number))

            // The marker is shown only when isbSign() is true.
            holder.setVisible(R.id.iv_sign, bean.isbSign())
        }

        if (liveBattleSectionEntity.itemType == 2) {
            val bean = liveBattleSectionEntity.`object` as UserWelfareCenterSignInBean.CouponBean

            // override takes pixels, so 26dp is converted for the current screen density before
            // the load.
            Glide.with(context).load(bean.c_image_icon).override(ScreenUtils.dip2px(context, 26)).into(holder.getView<ImageView>(R.id.iv_c_image_icon))
            holder.setText(R.id.tv_c_center, bean.c_center)
            holder.setText(R.id.tv_c_value, bean.c_value)
            holder.setText(R.id.tv_c_number, String.format("x%s", bean.c_number))

            holder.setVisible(R.id.iv_sign, bean.isbSign())
        }
    }
}
