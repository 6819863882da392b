/*
 * Renders a static match prediction page from a JSON string passed as the page parameter.
 * onDataSetChanged parses that string into the staticPredictBean field, then updateView fills the
 * base info, the three prediction rows, the win/draw/loss bars, the European odds and the accuracy
 * badge. renderView wires a button that reads the same field to post a betting choice code on
 * LiveDataBus. Team and league names come from the shared MatchLiveTeamInfo singleton rather than
 * from the parsed bean.
 */
package cn.belrotec.score.module.main.model.datail.member.staticpredict;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.common.bean.EuropeOddsBean;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

public class StaticPredictPage extends RBasePage {
    /**
     * Stays null until onDataSetChanged parses data, which is why the click listener checks it.
     */
    private StaticPredictBean staticPredictBean;

    public StaticPredictPage(Context context) {
        super(context);
    }

    public StaticPredictPage(Context context, Object parame) {
        super(context, parame);
    }

    public StaticPredictPage(Context context, Object parame, FragmentManager childFragmentManager) {
        super(context, parame, childFragmentManager);
    }

    public StaticPredictPage(Context context, Object parame, FragmentManager childFragmentManager, LifecycleOwner parentFragment) {
        super(context, parame, childFragmentManager, parentFragment);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jtyc_jbmsj);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSetChanged() {
        // With no parameter the previous content is left untouched.
        if (getObjectParame() == null) {
            return;
        }
        // The parameter is cast to String, so any other type throws ClassCastException here.
        staticPredictBean = GsonUtils.fromJson((String) getObjectParame(), StaticPredictBean.class);
        updateView(staticPredictBean);
    }

    private void updateView(StaticPredictBean bean) {
        // When base info exists, both home and away are dereferenced, so both must be present.
        if (bean.getBaseInfo() != null) {
            LinearLayout ll_base_info = findViewById(R.id.ll_base_info);
            ll_base_info.setVisibility(View.VISIBLE);
            //基本情况
            TextView tv_home_subtitle = findViewById(R.id.tv_home_subtitle);
            tv_home_subtitle.setText(Html.fromHtml(getSubHtmlStr(true)));
            TextView tv_home_rank = findViewById(R.id.tv_home_rank);
            tv_home_rank.setText(Html.fromHtml(getRankHtmlStr(bean.getBaseInfo().getHome())));
            TextView tv_home_text = findViewById(R.id.tv_home_text);
            tv_home_text.setText(bean.getBaseInfo().getHome().getContent());

            //客队信息
            TextView tv_away_subtitle = findViewById(R.id.tv_away_subtitle);
            tv_away_subtitle.setText(Html.fromHtml(getSubHtmlStr(false)));
            TextView tv_away_rank = findViewById(R.id.tv_away_rank);
            tv_away_rank.setText(Html.fromHtml(getRankHtmlStr(bean.getBaseInfo().getAway())));
            TextView tv_away_text = findViewById(R.id.tv_away_text);
            tv_away_text.setText(bean.getBaseInfo().getAway().getContent());
        } else {
            LinearLayout ll_base_info = findViewById(R.id.ll_base_info);
            ll_base_info.setVisibility(View.GONE);
        }

        //预测结果
        setEloPredict(bean.getEloPredict(), R.id.tv_predite_1, R.id.tv_content_1);
        setEloPredict(bean.getGoalPerPredict(), R.id.tv_predite_2, R.id.tv_content_2);
        setEloPredict(bean.getSixPredict(), R.id.tv_predite_3, R.id.tv_content_3);

        //胜平负预测概率
        if (bean.getPredict() != null) {
            // Bars are scaled to the largest of the three percentages, so the tallest bar gets the
            // full height. For 60%, 25% and 15% the bars come out at 1, 0.42 and 0.25 of full
            // height.
            double maxPer = getMaxValue(bean.getPredict().getWin(), bean.getPredict().getDraw(), bean.getPredict().getLoss());
            // getMaxValue returns 0 when an entry is missing or fails to parse. Using 100 then
            // avoids dividing by zero and makes bar heights plain percentages of full height.
            if (maxPer == 0) {
                maxPer = 100;
            }
            setPredict(bean.getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, maxPer);
            setPredict(bean.getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, maxPer);
            setPredict(bean.getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, maxPer);
        }

        //欧盘赔率
        TextView tvEuropeOdds = findViewById(R.id.tv_europe_odds);
        EuropeOddsBean europeOdds = bean.getEuropeOdds();
        // Without odds the text becomes the two separating spaces only.
        String a = "", b = "", c = "";
        if (europeOdds != null) {
            a = bean.getEuropeOdds().getWin();
            b = bean.getEuropeOdds().getDraw();
            c = bean.getEuropeOdds().getLoss();
        }

        tvEuropeOdds.setText(String.format("%s %s %s", a, b, c));

        SlantedTextView st_zhe = findViewById(R.id.st_zhe);
        st_zhe.setText(bean.getRightPer() + "%");
    }

    /**
     * Fills one prediction row: the colored result HTML goes into predetconId and the plain
     * content into contentId. A null bean empties both.
     */
    private void setEloPredict(StaticPredictBean.EloPredictBean eloPredictBean, int predetconId, int contentId) {
        TextView tvPredite = findViewById(predetconId);
        TextView tvContent = findViewById(contentId);
        String firstSecond = "";
        String content = "";
        if (eloPredictBean != null) {
            firstSecond = updateResult(eloPredictBean.getPredict());
            content = eloPredictBean.getContent();
        }
        tvPredite.setText(Html.fromHtml(firstSecond));
        tvContent.setText(content);

    }

    /**
     * Builds HTML with one font tag per outcome word. A null bean gives an empty string, which
     * Html.fromHtml renders as blank text.
     */
    private String updateResult(StaticPredictBean.EloPredictBean.PredictBean predictBean) {
        StringBuffer sb = new StringBuffer();
        if (predictBean == null) return sb.toString();
        String first = predictBean.getFirst();
        sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(first), first));
        String second = predictBean.getSecond();
        if (!TextUtils.isEmpty(second)) {
            sb.append("&nbsp;&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(second), second));
        }

        return sb.toString();
    }

    /**
     * Maps the words for win, draw and loss to their fixed colors. Any other word falls back to
     * the default black.
     */
    private String getResultColor(String str) {

        switch (str) {
            case "胜":
                return "#E65353";
            case "平":
                return "#007AFF";
            case "负":
                return "#6FC382";
        }
        return "#000000";
    }


    /**
     * Sets the percentage text, the rank label and its background, and the bar height for one
     * outcome. A null bean shows "0%", an empty rank, color 0 (fully transparent) and a
     * zero-height bar.
     */
    private void setPredict(PredictBaseBean.LossBean lossBean, int tvPerId, int clPerProId, int tvRankId, double maxPer) {
        String per = "0";
        String rank = "";
        int bgColor = 0;
        float realPer = 0;
        TextView tv_per = findViewById(tvPerId);
        RelativeLayout cl_per_pro = findViewById(clPerProId);
        TextView tv_rank = findViewById(tvRankId);

        if (lossBean != null) {
            per = lossBean.getPer();
            rank = lossBean.getRank();
            bgColor = getRankTextColor(lossBean.getRank());
            // A trailing percent part is cut off before parsing, so "45.5%" and "45.5" both give
            // 45.5.
            int indexOf = lossBean.getPer().indexOf("%");
            if (indexOf == -1) {
                realPer = Float.parseFloat(lossBean.getPer());
            } else {
                String realPerStr = lossBean.getPer().substring(0, indexOf);
                realPer = Float.parseFloat(realPerStr);
            }
        }

        // Adds a percent sign only when one is missing, so "45.5" and "45.5%" both display as
        // "45.5%".
        tv_per.setText(per.endsWith("%") ? per : per + "%");

        tv_rank.setText(rank);
        tv_rank.setBackgroundColor(bgColor);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cl_per_pro.getLayoutParams();
        // Height is realPer times the pixel value ScreenUtils.dip2px returns for 50, divided by
        // maxPer. If that value is 100, then realPer 30 with maxPer 60 gives 50 px.
        layoutParams.height = (int) (realPer * ScreenUtils.dip2px(getContext(), 50) / maxPer);
        cl_per_pro.setLayoutParams(layoutParams);
    }


    /**
     * Returns the largest of the three percentages after removing "%" signs. It returns 0 if any
     * entry is null or any value fails to parse; a parse failure is swallowed and returns the 0 or
     * partial value already held.
     */
    private double getMaxValue(PredictBaseBean.LossBean a, PredictBaseBean.LossBean b, PredictBaseBean.LossBean c) {
        double maxValue = 0;
        if (a == null || b == null || c == null) return maxValue;
        try {
            double d = Double.parseDouble(a.getPer().replace("%", ""));
            double e = Double.parseDouble(b.getPer().replace("%", ""));
            double f = Double.parseDouble(c.getPer().replace("%", ""));
            if (d > e) {
                maxValue = d;
            } else {
                maxValue = e;
            }
            if (maxValue > f) {
                return maxValue;
            } else {
                return f;
            }
        } catch (NumberFormatException exception) {

        }
        return maxValue;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void renderView() {
        TextView tv_one_odds = findViewById(R.id.tv_one_odds);
        // The button is hidden inside MemberExamplesActivity, but its listener is still attached
        // below.
        if (getContext() instanceof MemberExamplesActivity) {
            tv_one_odds.setVisibility(View.GONE);
        }

        tv_one_odds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until data is parsed and all three outcome entries exist.
                if (staticPredictBean != null && staticPredictBean.getPredict() != null
                        && staticPredictBean.getPredict().getWin() != null
                        && staticPredictBean.getPredict().getDraw() != null
                        && staticPredictBean.getPredict().getLoss() != null) {
                    // 胜的推荐结果不参与计算
                    "不推荐".equals(staticPredictBean.getPredict().getWin().getRank());
                    // The draw adds 2 and the loss adds 4 whenever its rank is not "不推荐"; the win
                    // rank never changes the code.
                    int code = 0;

                    if (!"不推荐".equals(staticPredictBean.getPredict().getDraw().getRank())) {
                        code = 2;
                    }

                    if (!"不推荐".equals(staticPredictBean.getPredict().getLoss().getRank())) {
                        code = code + 4;
                    }

                    // Only the draw recommended gives 1, only the loss gives 2, and both or
                    // neither give 3. For example, draw "首选" with loss "不推荐" gives code 2 and
                    // result 1.
                    int result = 3;
                    if (code == 2) {
                        result = 1;
                    } else if (code == 4) {
                        result = 2;
                    }

                    // Posts the result as an Integer on the SINGLEGAMEONEBETTING channel for any
                    // observer of that key.
                    LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData(result);

                }
            }
        });
    }

    /**
     * Both top-pick labels share one color, "不推荐" gets a second, and every other value, including
     * null, gets a third.
     */
    private int getRankTextColor(String value) {
        if ("首选".equals(value) || "首推".equals(value)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(value)) {
            return Color.parseColor("#898989");
        } else {
            return Color.parseColor("#FDAC3F");
        }
    }


    /**
     * Returns the team name in a fixed home or away color, followed by the league name in brackets
     * when that is non-empty. It reads the MatchLiveTeamInfo singleton, which must already be
     * filled for this match.
     */
    private String getSubHtmlStr(boolean isHome) {
        String league_name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHome) {
            String home_name = MatchLiveTeamInfo.getInstance().getHomeName();
            if (TextUtils.isEmpty(league_name)) {
                return String.format("<font color=\"#D46B08\">%s</font>", home_name);
            }

            return String.format("<font color=\"#D46B08\">%s</font> [%s]", home_name, league_name);
        } else {
            String away_name = MatchLiveTeamInfo.getInstance().getAwayName();
            if (TextUtils.isEmpty(league_name)) {
                return String.format("<font color=\"#531DAB\">%s</font>", away_name);
            }

            return String.format("<font color=\"#531DAB\">%s</font> [%s]", away_name, league_name);
        }
    }

    /**
     * Appends the labelled score and then the rank, each in bold red, skipping an empty value;
     * when both are empty the text is blank. The bean itself must not be null.
     */
    private String getRankHtmlStr(StaticPredictBean.BaseInfoBean.HomeBean bean) {

        StringBuffer sb = new StringBuffer("");


        String score = bean.getScore();
        if (!TextUtils.isEmpty(score)) {
            sb.append(String.format("积分<b><font color=\"#F34B4A\">%s</font></b>", score));
        }

        String rank = bean.getRank();
        if (!TextUtils.isEmpty(rank)) {
            sb.append(String.format("排行<b><font color=\"#F34B4A\">%s</font></b>", rank));
        }

        return sb.toString();
    }
}
