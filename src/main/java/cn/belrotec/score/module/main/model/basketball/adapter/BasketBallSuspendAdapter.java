/*
 * Binds a sectioned list of LiveBattleSectionEntity items, where each entity's object decides how
 * it is drawn. Headers holding a String are split on "##" into subtitle, sub-league and icon URL,
 * each rendered as legacy HTML except the URL, which Glide loads. Headers holding a
 * BasketBallSuspendItemBean get its name and logo in a restyled title bar. Normal rows cast the
 * object to BasketBallSuspendListItemBaseBean and fill player name, colour, state, reason, remark
 * and flag. The constructor's layout id goes to the superclass, while normal rows use
 * item_match_basketball_suspend.
 */
package cn.belrotec.score.module.main.model.basketball.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendItemBean;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BasketBallSuspendAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public BasketBallSuspendAdapter(int layoutResId) {
        super(layoutResId);
        setNormalLayout(R.layout.item_match_basketball_suspend);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Any header object that is not a String is treated as a BasketBallSuspendItemBean. For
        // example, "A##B##url" sets subtitle A and sub-league B and loads the icon, while "A"
        // alone sets only the subtitle.
        if (item.getObject() instanceof String) {
            String[] str = ((String) item.getObject()).split("##");
            helper.setText(R.id.tv_subtitle, HtmlCompat.fromHtml(str[0], HtmlCompat.FROM_HTML_MODE_LEGACY));
            if (str.length > 1) {
                helper.setText(R.id.tv_subLeague, HtmlCompat.fromHtml(str[1], HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            // The icon is made visible only when a third part exists.
            if (str.length > 2) {
                helper.setVisible(R.id.iv_team_icon, true);
                ImageView imageView = helper.getView(R.id.iv_team_icon);
                Glide.with(getContext()).load(str[2]).into(imageView);
            }
        } else {
            // The cast throws ClassCastException if the header object is neither a String nor this
            // bean.
            BasketBallSuspendItemBean bean = (BasketBallSuspendItemBean) item.getObject();
            helper.setText(R.id.tv_subtitle, bean.getName());
            TextView textView = helper.getView(R.id.tv_subtitle);
            textView.setTextSize(14.0f);
            textView.setBackgroundColor(Color.TRANSPARENT);
            textView = helper.getView(R.id.tv_subLeague);
            textView.setBackgroundColor(Color.TRANSPARENT);
            ImageView imageView = helper.getView(R.id.iv_team_icon);
            Glide.with(getContext()).load(bean.getLogo()).into(imageView);
            // Glide is still asked to load the logo, but the icon is gone when the logo is null or
            // empty.
            helper.setGone(R.id.iv_team_icon, TextUtils.isEmpty(bean.getLogo()));
            // The icon is an 18dp square with 4dp of right padding. The layout-params cast
            // requires its parent to be a LinearLayout.
            imageView.setPadding(0, 0, ScreenUtils.dip2px(getContext(), 4), 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = ScreenUtils.dip2px(getContext(), 18);
            params.height = ScreenUtils.dip2px(getContext(), 18);
            imageView.setLayoutParams(params);

            LinearLayout linearLayout = helper.getView(R.id.ll_title);
            linearLayout.setPadding(ScreenUtils.dip2px(getContext(), 8), 0, 0, 0);
            linearLayout.setBackgroundResource(R.color.sideslip_bg_color);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // Every non-header entity must hold this bean, or the cast fails.
        BasketBallSuspendListItemBaseBean object = (BasketBallSuspendListItemBaseBean) item.getObject();
        helper.setText(R.id.tv_player_name, object.getPlayer_name());
        // The colour is applied only when non-empty. Color.parseColor throws
        // IllegalArgumentException for strings it cannot parse.
        if (!TextUtils.isEmpty(object.getPlayer_color()))
            helper.setTextColor(R.id.tv_player_name, Color.parseColor(object.getPlayer_color()));
        helper.setText(R.id.tv_sp_state, object.getSp_state());
        helper.setText(R.id.tv_reason, object.getReason());
        helper.setText(R.id.tv_sp_remark, object.getSp_remark());
        // The flag view is gone when the flag is null or empty.
        helper.setGone(R.id.tv_player_flag, TextUtils.isEmpty(object.getPlayer_flag()));
        helper.setText(R.id.tv_player_flag, object.getPlayer_flag());

    }


}
