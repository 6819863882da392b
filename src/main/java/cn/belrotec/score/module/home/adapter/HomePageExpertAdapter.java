/*
 * Binds expert rank entries into a row layout whose id the caller passes in. Each bind loads the
 * avatar with a default image. It shows a "more" icon in place of the avatar for a placeholder
 * entry and writes the nickname. It then sets a frame image, a monthly badge and a VIP tag from
 * the entry's frame and flag fields.
 */
package cn.belrotec.score.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.home.bean.HomePageWholeBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomePageExpertAdapter extends BaseQuickAdapter<HomePageWholeBean.RankBean.ExpertBaseBean, BaseViewHolder> {

    public HomePageExpertAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageWholeBean.RankBean.ExpertBaseBean home_expertBaseBean) {


        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        ImageView expertAvatar = helper.getView(R.id.iv_expert_avatar);
        Glide.with(helper.itemView.getContext()).load(home_expertBaseBean.getHeadimg()).apply(options).into(expertAvatar);
        // A user id equal to the text "null" marks a placeholder entry. The avatar is still
        // loaded, but it is made invisible and the more icon is shown.
        if ("null".equals(home_expertBaseBean.getUser_id())) {
            helper.setVisible(R.id.iv_expert_more, true);
            helper.setVisible(R.id.iv_expert_avatar, false);
        } else {
            helper.setVisible(R.id.iv_expert_more, false);
            helper.setVisible(R.id.iv_expert_avatar, true);
        }
        helper.setText(R.id.tv_expert_name, home_expertBaseBean.getNick());

        // getItemPosition looks the item up in the adapter's data, so the first entry of the list
        // counts as position 0.
        boolean shouldShowChampionBg = getItemPosition(home_expertBaseBean) == 0;
        helper.setVisible(R.id.iv_expert_bg, shouldShowChampionBg);
        // This runs after the position check and sets the frame's visibility again. A value of 0
        // makes it invisible and any other value makes it visible, whatever the position.
        updateWeekBg(helper.getView(R.id.iv_expert_bg), home_expertBaseBean.getFrame_month());
        updateMonthBg(helper.getView(R.id.iv_monthly), home_expertBaseBean.getFrame_week());
        helper.setVisible(R.id.iv_vip_tag, home_expertBaseBean.getIs_vip() == 1);
    }

    /**
     * Maps 1, 2 and 3 to the three weekly frame images and hides the view for 0. Any other value
     * leaves bgRes at 0 and still shows the view with resource id 0.
     */
    private void updateWeekBg(ImageView iv_expert_bg, int weekType) {
        int bgRes = 0;
        if (weekType == 0) {
            iv_expert_bg.setVisibility(View.INVISIBLE);
            return;
        } else if (weekType == 1) {
            bgRes = R.drawable.champion_weekly1;
        } else if (weekType == 2) {
            bgRes = R.drawable.champion_weekly2;
        } else if (weekType == 3) {
            bgRes = R.drawable.champion_weekly3;
        }
        iv_expert_bg.setVisibility(View.VISIBLE);
        iv_expert_bg.setImageResource(bgRes);
    }

    /**
     * Same mapping for the monthly badge images: 0 hides the view, 1 to 3 pick the matching image,
     * and other values show the view with resource id 0.
     */
    private void updateMonthBg(ImageView iv_expert_bg, int monthType) {
        int bgRes = 0;
        if (monthType == 0) {
            iv_expert_bg.setVisibility(View.INVISIBLE);
            return;
        } else if (monthType == 1) {
            bgRes = R.drawable.champion_monthly1;
        } else if (monthType == 2) {
            bgRes = R.drawable.champion_monthly2;
        } else if (monthType == 3) {
            bgRes = R.drawable.champion_monthly3;
        }
        iv_expert_bg.setVisibility(View.VISIBLE);
        iv_expert_bg.setImageResource(bgRes);
    }

}
