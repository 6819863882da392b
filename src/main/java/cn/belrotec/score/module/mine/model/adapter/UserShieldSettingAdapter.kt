/*
 * Binds one row per UserShieldSettingItemBean, filling the avatar from headimg, the name from nick
 * and the intro text from profile. The list supports paging through LoadMoreModule.
 */
package cn.belrotec.score.module.mine.model.adapter

import android.text.TextUtils
import android.widget.ImageView
import cn.belrotec.score.R
import cn.belrotec.score.module.mine.model.bean.UserShieldSettingItemBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserShieldSettingAdapter : BaseQuickAdapter<UserShieldSettingItemBean, BaseViewHolder>(R.layout.item_user_shield_setting_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserShieldSettingItemBean) {
        // The default profile image is shown while loading, when headimg is null, and when the
        // load fails.
        val options = RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile)
        Glide.with(holder.itemView.context).load(item.headimg).apply(options)
                .into(holder.getView<ImageView>(R.id.iv_avater1))
        holder.setText(R.id.tv_expert_name, item.nick)
        val profile = item.profile
        // An empty or null profile shows the fixed placeholder text instead.
        holder.setText(R.id.tv_expert_prefio, if (TextUtils.isEmpty(profile)) "简介：暂无介绍" else profile)
    }
}
