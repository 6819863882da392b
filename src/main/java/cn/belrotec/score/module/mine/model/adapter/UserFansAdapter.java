/*
 * Renders each fan in a paged list: an avatar loaded with Glide, the nickname, the profile text,
 * two champion frame badges and a follow-back button. The two frame helpers choose each badge's
 * image, and frame 0 hides the badge. The button's selected state and label show whether the
 * follow is mutual.
 */
package cn.belrotec.score.module.mine.model.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.bean.UserFansBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class UserFansAdapter extends BaseQuickAdapter<UserFansBean, BaseViewHolder> implements LoadMoreModule {

    public UserFansAdapter() {
        super(R.layout.item_user_fans_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserFansBean item) {
        // The default profile drawable covers loading, a null headimg and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);//替换错误图片
        ImageView iv = helper.getView(R.id.iv_avater1);
        Glide.with(helper.itemView.getContext())
                .load(item.getHeadimg())
                .apply(options)
                .into(iv);
        helper.setText(R.id.tv_expert_name, item.getNick());
        String profile = item.getProfile();
        // A null or empty profile is replaced by a fixed placeholder text.
        helper.setText(R.id.tv_expert_prefio, TextUtils.isEmpty(profile) ? "暂无个人简介" : profile);
        updateWeekBg(helper.getView(R.id.iv_expert_bg), item.getFrame_month());
        updateMonthBg(helper.getView(R.id.iv_monthly), item.getFrame_week());

        Button coll = helper.getView(R.id.check_atten);
        // is_each 1 means a mutual follow, so the button is selected and shows the mutual label;
        // any other value leaves it unselected with the follow-back label.
        boolean flag = item.getIs_each() == 1;
        coll.setSelected(flag);
        if (flag) {
            coll.setText("互关");
        } else {
            coll.setText("回关");
        }
    }

    /**
     * Frame 0 makes the badge INVISIBLE, so it keeps its layout space. Frames 1 to 3 pick weekly
     * images 1 to 3 and make the badge visible.
     */
    private void updateWeekBg(ImageView iv, int frame) {
        if (frame == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (frame == 1) {
            resId = R.drawable.champion_weekly1;
        } else if (frame == 2) {
            resId = R.drawable.champion_weekly2;
        } else if (frame == 3) {
            resId = R.drawable.champion_weekly3;
        }
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(resId);
    }

    /**
     * Follows the same rule as updateWeekBg, but with the monthly badge images.
     */
    private void updateMonthBg(ImageView iv, int frame) {
        if (frame == 0) {
            iv.setVisibility(View.INVISIBLE);
            return;
        }
        int resId = 0;
        if (frame == 1) {
            resId = R.drawable.champion_monthly1;
        } else if (frame == 2) {
            resId = R.drawable.champion_monthly2;
        } else if (frame == 3) {
            resId = R.drawable.champion_monthly3;
        }
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(resId);
    }
}
