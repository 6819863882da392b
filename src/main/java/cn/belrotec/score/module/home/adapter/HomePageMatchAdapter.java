/*
 * Binds match entries into a row layout whose id the caller passes in. A placeholder entry shows
 * only a "more" icon. A real match gets a league header, a live time or plan count, and both
 * teams' logos and names. League and team details are looked up by id in a shared match-info
 * cache.
 */
package cn.belrotec.score.module.home.adapter;

import android.widget.ImageView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.home.bean.HomePageWholeV2Bean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class HomePageMatchAdapter extends BaseQuickAdapter<HomePageWholeV2Bean.MatchBean, BaseViewHolder> {

    public HomePageMatchAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageWholeV2Bean.MatchBean item) {

        // An id equal to the text "null" marks the placeholder. It shows the more icon, hides the
        // match layout and returns before any lookup.
        if ("null".equals(item.getId())) {
            helper.setGone(R.id.iv_match_more, false);
            helper.setGone(R.id.ll_match_layout, true);
            return;
        } else {
            helper.setGone(R.id.iv_match_more, true);
            helper.setGone(R.id.ll_match_layout, false);
        }

        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
        // If the league id is not cached, the header text and color are not set, so the row keeps
        // whatever the view showed before.
        if (leagueBean != null) {
            try {
                // Builds "[short league name]" plus the formatted day and the time as HH:mm. If a
                // ParseException is thrown, the text is skipped, but the color below is still
                // applied.
                helper.setText(R.id.tv_match_type, String.format("[%s] %s%s", leagueBean.getName_cn_short(),
                        VeDate.formatDay(item.getMatch_time()), VeDate.getStringDate(item.getMatch_time(), "HH:mm")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            helper.setTextColor(R.id.tv_match_type, ColorUtils.HextoColor(leagueBean.getColor()));
        }
        // Match states "1" and "3" show the live time. Every other state shows the plan count
        // followed by "方案", such as "5方案".
        if ("1".equals(item.getMatch_state()) || "3".equals(item.getMatch_state())) {
            helper.setText(R.id.tv_match_time, item.getMatchLiveTime());
        } else {
            helper.setText(R.id.tv_match_time, String.format("%s方案", item.getPlan()));
        }
        // When the app-wide simple_app flag is true, the time text is hidden, whatever was written
        // above.
        helper.setGone(R.id.tv_match_time, BaseApplication.simple_app);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);

        // A team id missing from the cache leaves that side's logo and name as they were.
        TeamBean teamBean = MatchinfoUtils.getInstance().getTeam_Type(item.getHome_id());
        if (teamBean != null) {
            ImageView ivHomeLogo = helper.getView(R.id.iv_home_logo);
            Glide.with(helper.itemView.getContext()).load(teamBean.getLogo()).apply(options).into(ivHomeLogo);
            helper.setText(R.id.tv_home_name, teamBean.getName_cn());
        }

        TeamBean visitingBean = MatchinfoUtils.getInstance().getTeam_Type(item.getAway_id());
        if (visitingBean != null) {
            ImageView ivVisitingLogo = helper.getView(R.id.iv_visiting_logo);
            Glide.with(helper.itemView.getContext()).load(visitingBean.getLogo()).apply(options).into(ivVisitingLogo);
            helper.setText(R.id.tv_visiting_name, visitingBean.getName_cn());
        }
    }
}
