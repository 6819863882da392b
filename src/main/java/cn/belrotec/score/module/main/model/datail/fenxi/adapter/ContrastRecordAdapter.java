/*
 * Binds the past head-to-head list of a match into a sectioned list: section headers, one data row
 * per earlier match and a statistics row per section. Data rows carry an ItemBean and statistics
 * rows carry one pipe-separated String. Helper methods turn result codes into a label and a color
 * resource, and team names are colored by comparing ids with the shared MatchLiveTeamInfo
 * instance, which must hold this match's teams before rows bind. Row backgrounds alternate by
 * counting the data rows before each one, so headers and statistics rows do not break the stripe.
 */
package cn.belrotec.score.module.main.model.datail.fenxi.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.ContrastRecordBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * 对阵记录的适配器
 */
public class ContrastRecordAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Both counters are static, so every instance of this adapter shares them. Each bind of a
     * header or statistics row adds one. The data-row parity is computed from the data instead.
     */
    public static int indexHead;//头索引
    public static int indexBottom;//尾索引

    /**
     * The caller supplies the header layout. Data and statistics rows use fixed layouts, chosen by
     * the getItemType of each entity.
     */
    public ContrastRecordAdapter(int sectionHeadResId) {
        super(sectionHeadResId);
        //1为比赛数据行
        addItemType(LiveBattleSectionEntity.ITEM, R.layout.live_zq_fx_jqzj_item);
        //2为统计行
        addItemType(LiveBattleSectionEntity.BOTTOM, R.layout.live_zq_fx_bottom);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The header's title view is hidden on every bind, so a header shows only the rest of its
        // layout.
        helper.setGone(R.id.tv_title, true);
        indexHead += 1;//第一条数据是头布局，头部局为头索引+1

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        switch (item.getItemType()) {
            case LiveBattleSectionEntity.ITEM:
                // A data row must carry a ContrastRecordBean.ItemBean, or this cast throws
                // ClassCastException.
                ContrastRecordBean.ItemBean bean = (ContrastRecordBean.ItemBean) item.getObject();
                //操作item中的控件
                try {
                    // Formats the match time as yy-MM-dd through VeDate. A ParseException is only
                    // printed, and the view then keeps whatever text it last held.
                    helper.setText(R.id.tv_fenxi_zq_jqzj_time1, VeDate.getStringDate(bean.getMatch_time(), "yy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_fenxi_zq_jqzj_time2, bean.getLeague());
                helper.setText(R.id.tv_fenxi_zq_jqzj_home, bean.getHome_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_home, getTeamColor(bean.getHome_id()));

                // Full-time and half-time scores are joined home first: 2 and 1 with halves 1 and
                // 0 show as 2-1 and (1-0).
                helper.setText(R.id.tv_fenxi_zq_jqzj_socre, String.format("%s-%s", bean.getHome_score(), bean.getAway_score()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_halfSocre, String.format("(%s-%s)", bean.getHome_score_half(), bean.getAway_score_half()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_guest, bean.getAway_name());
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_guest, getTeamColor(bean.getAway_id()));
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu_value, bean.getLetgoal_goal());
                // The value and the label of the handicap result take the same color, chosen
                // together with the label.
                ItemType letBeanItem = getLetType(bean.getLetgoal_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_panlu, letBeanItem.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu_value, letBeanItem.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_panlu, letBeanItem.color);

                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao_value, bean.getTotalscore_goal());
                ItemType totalBeanItem = getTotalType(bean.getTotalscore_iswin());
                helper.setText(R.id.tv_fenxi_zq_jqzj_daxiao, totalBeanItem.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao_value, totalBeanItem.color);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_daxiao, totalBeanItem.color);

                // Result codes start at 0, while the handicap and 大小 codes start at 1.
                ItemType resultBeanItem = getResultType(bean.getResulType());
                helper.setText(R.id.tv_fenxi_zq_jqzj_sf_value, resultBeanItem.name);
                helper.setTextColorRes(R.id.tv_fenxi_zq_jqzj_sf_value, resultBeanItem.color);
                // pos is the number of header views plus the data rows before this one. An even
                // pos gets the second background.
                int dataIndex = helper.getLayoutPosition() - getHeaderLayoutCount();
                int pos = getHeaderLayoutCount();
                // Counts only ITEM entities before this row, offset by getHeaderLayoutCount. With
                // no header views and data [header, item, item, bottom], the first item gets pos 0
                // and the second gets pos 1. Stripes therefore continue across sections instead of
                // restarting, and each bind costs one pass over the earlier rows.
                for (int i = 0; i < dataIndex && i < getData().size(); i++) {
                    LiveBattleSectionEntity entity = getData().get(i);
                    if (!entity.isHeader() && entity.getItemType() == LiveBattleSectionEntity.ITEM) {
                        pos++;
                    }
                }
                if (pos % 2 == 1) {
                    helper.setBackgroundResource(R.id.line_data, R.color.bottom_main_tab_bg);
                } else {
                    helper.setBackgroundResource(R.id.line_data, R.color.fragment_data_league_common_item_bg_color);
                }

                break;
            case LiveBattleSectionEntity.BOTTOM:

                String vsStr = (String) item.getObject();
                // The pipe is escaped because split takes a regular expression. split drops
                // trailing empty strings, so a value that ends in empty fields can come back with
                // fewer than 16 parts.
                String[] datas = vsStr.split("\\|");
                // With fewer than 16 fields nothing is bound: the row keeps its previous texts and
                // indexBottom is not raised. Fields after the sixteenth are ignored.
                if (datas.length < 16) {
                    return;
                }
                // Field order: 0 is the match count, 1 a goal figure shown in red with 2 and 3
                // beside it, 4 a rate shown in red with counts 5 to 7, 8 a rate shown as 赢率 with
                // counts 9 to 11, and 12 a rate shown as 大率 with counts 13 to 15.
                helper.setText(R.id.tv_count, datas[0] + "场");
                helper.setText(R.id.tv_num, HtmlCompat.fromHtml(String.format("进失<font color=\"#d93030\">%s</font>", datas[1]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_num_con, String.format("进%s失%s", datas[2], datas[3]));
                helper.setText(R.id.tv_per1, HtmlCompat.fromHtml(String.format("胜率<font color=\"#d93030\">%s</font>", datas[4]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con1, String.format("%s胜%s平%s负", datas[5], datas[6], datas[7]));
                helper.setText(R.id.tv_per2, HtmlCompat.fromHtml(String.format("赢率<font color=\"#d93030\">%s</font>", datas[8]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con2, String.format("%s赢%s平%s输", datas[9], datas[10], datas[11]));
                helper.setText(R.id.tv_per3, HtmlCompat.fromHtml(String.format("大率<font color=\"#d93030\">%s</font>", datas[12]), HtmlCompat.FROM_HTML_MODE_LEGACY));
                helper.setText(R.id.tv_per_con3, String.format("%s大%s走%s小", datas[13], datas[14], datas[15]));
                // Raised only after a complete statistics row has been bound.
                indexBottom += 1;//数据的最后一项为统计布局，尾索引+1

                break;

            default:
                break;
        }
    }

    /**
     * A pair of label and color resource; each helper call builds a new one.
     */
    public class ItemType {
        public int color;
        public String name;
    }

    //判断球队的颜色
    private int getTeamColor(final String teamId) {
        // A null or empty id skips the lookup and gets the default text color.
        if (TextUtils.isEmpty(teamId)) {
            return R.color.common_text_color1;
        }
        // The id must equal a stored team id exactly. If it matches both teams, the home color
        // wins because home is checked first.
        boolean bHome = MatchLiveTeamInfo.getInstance().getHomeid().equals(teamId);
        boolean bAway = MatchLiveTeamInfo.getInstance().getAwayid().equals(teamId);
        if (bHome) {
            return (R.color.zb_zq_fx_home_color);
        }
        if (bAway) {
            return (R.color.zb_zq_fx_away_color);
        }
        return R.color.common_text_color1;
    }

    //根据让球的结果获取文字和颜色
    private ItemType getLetType(int status){
        ItemType type = new ItemType();
        if (status == 1) {
            type.name = ("赢");
            type.color = (R.color.zb_zq_jqzj_win);
        } else if (status == 2) {
            type.name = ("走");
            type.color = (R.color.zb_zq_jqzj_zou);
        } else if (status == 3) {
            type.name = ("输");
            type.color = (R.color.zb_zq_jqzj_lose);
        } else {
            type.name = ("");
            type.color = (R.color.common_text_color1);
        }
        return type;
    }

    //根据大小球的结果获取文字和颜色
    private ItemType getTotalType(int status){
        ItemType type = new ItemType();
        if (status == 1) {
            type.name = ("大");
            type.color = (R.color.zb_zq_jqzj_win);
        } else if (status == 2) {
            type.name = ("走");
            type.color = (R.color.zb_zq_jqzj_zou);
        } else if (status == 3) {
            type.name = ("小");
            type.color = (R.color.zb_zq_jqzj_lose);
        } else {
            type.name = ("");
            type.color = (R.color.common_text_color1);
        }
        return type;
    }

    //根据胜负的结果获取文字和颜色
    private ItemType getResultType(int status){
        ItemType type = new ItemType();
        if (status == 0) {
            type.name = ("胜");
            type.color = (R.color.zb_zq_jqzj_win);
        } else if (status == 1) {
            type.name = ("平");
            type.color = (R.color.zb_zq_jqzj_zou);
        } else if (status == 2) {
            type.name = ("负");
            type.color = (R.color.zb_zq_jqzj_lose);
        } else {
            type.name = ("");
            type.color = (R.color.common_text_color1);
        }
        return type;
    }

}
