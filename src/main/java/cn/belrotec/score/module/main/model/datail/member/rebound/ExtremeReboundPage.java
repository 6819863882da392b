/*
 * Shows the extreme rebound page: ReboundListBean rows through ExtremeReboundAdapter, plus a
 * prediction block with three bars, rank badges, odds text and a percentage tag. renderView builds
 * the list and the odds click handler. onDataSetChanged then parses the page's JSON string
 * parameter, keeps the bean for that handler and calls updateView. updateView uses the adapter
 * created in renderView, so renderView must run first.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictBaseBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.widget.SlantedTextView;

/**
 * description：Extreme Rebound
 * <p>
 */

public class ExtremeReboundPage extends RBasePage {

    private View headerView;
    private ExtremeReboundAdapter nodeAdapter;
    /**
     * The last parsed bean, kept so the odds click listener can read the current prediction after
     * updateView returns.
     */
    private ExtremeReboundBean extremeReboundBean;

    public ExtremeReboundPage(@NonNull Context context, Object objectParame, FragmentManager mFragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, mFragmentManager, lifecycleOwner);
    }

    public ExtremeReboundPage(@NonNull Context context, Object objectParame, FragmentManager mFragmentManager) {
        super(context, objectParame, mFragmentManager);
    }

    public ExtremeReboundPage(@NonNull Context context, Object objectParame) {
        super(context, objectParame);
    }

    public ExtremeReboundPage(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jxft_jxzj);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDataSetChanged() {
        // The parameter must be a JSON string, since any other object fails this cast. When it is
        // null, nothing is refreshed and the previous bean stays.
        String objectParame = (String) getObjectParame();
        if (objectParame != null) {
            ExtremeReboundBean bean = GsonUtils.fromJson(objectParame, ExtremeReboundBean.class);
            extremeReboundBean = bean;
            updateView(bean);
        }
    }

    private void updateView(ExtremeReboundBean bean) {
        if (bean == null) {
            return;
        }
        nodeAdapter.setList(bean.getReboundList());

        // The header is hidden when the list is null or empty, so an empty result shows neither
        // the header nor any rows.
        if (bean.getReboundList() == null || bean.getReboundList().size() == 0) {
            findViewById(R.id.in_header).setVisibility(View.GONE);
        } else {
            findViewById(R.id.in_header).setVisibility(View.VISIBLE);
        }
        if (bean.getPredict() != null) {
            double maxValue = getMaxValue(bean.getPredict().getPredict().getWin(),
                    bean.getPredict().getPredict().getDraw(), bean.getPredict().getPredict().getLoss());
            // getMaxValue returns 0 when a bean is missing or a per fails to parse (e.g. "45%",
            // which Double.parseDouble rejects). 100 is then used, so the bars scale as plain
            // percentages and setPredict never divides by zero.
            if (maxValue == 0) {
                maxValue = 100;
            }
            setPredict(bean.getPredict().getPredict().getWin(), R.id.tv_per_1, R.id.cl_per_pro_1, R.id.tv_rank_1, maxValue);
            setPredict(bean.getPredict().getPredict().getDraw(), R.id.tv_per_2, R.id.cl_per_pro_2, R.id.tv_rank_2, maxValue);
            setPredict(bean.getPredict().getPredict().getLoss(), R.id.tv_per_3, R.id.cl_per_pro_3, R.id.tv_rank_3, maxValue);
        }

        TextView tvOdds = (TextView) findViewById(R.id.tv_europe_odds);
        // Each odds value defaults to an empty string, so with no odds the text is just two
        // spaces; "1.85", "3.40" and "4.20" read "1.85 3.40 4.20".
        String win = "", draw = "", loss = "";
        if (bean.getPredict() != null && bean.getPredict().getEuropeOdds() != null) {
            win = bean.getPredict().getEuropeOdds().getWin();
            draw = bean.getPredict().getEuropeOdds().getDraw();
            loss = bean.getPredict().getEuropeOdds().getLoss();
        }
        tvOdds.setText(String.format("%s %s %s", win, draw, loss));
        SlantedTextView sl = (SlantedTextView) findViewById(R.id.st_zhe);
        // rightPer gets a "%" suffix, e.g. "65" shows "65%"; with no predict the tag is blank.
        sl.setText(bean.getPredict() == null ? "" : bean.getPredict().getRightPer() + "%");
    }

    private String updateResult(ExtremeReboundBean.EloPredictBean.PredictBean predict) {
        StringBuffer sb = new StringBuffer();
        if (predict == null) {
            return sb.toString();
        }
        String first = predict.getFirst();
        sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(first), first));
        String second = predict.getSecond();
        if (!TextUtils.isEmpty(second)) {
            sb.append("&nbsp;&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(second), second));
        }
        return sb.toString();
    }

    private String getResultColor(String text) {
        switch (text) {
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
     * Fills one prediction column: percentage text, rank badge and bar height. A null predict
     * shows "0%", an empty rank, colour 0 (transparent) and a zero-height bar. The per string is
     * parsed up to any "%" sign, and null or unparseable text gives a height of 0.
     */
    private void setPredict(PredictBaseBean.LossBean predict, int per, int pro, int rank, double maxValue) {
        float intValue = 0;
        String value = "0%", rankValue = "";
        TextView tvPer = (TextView) findViewById(per);
        RelativeLayout proView = (RelativeLayout) findViewById(pro);
        TextView rankView = (TextView) findViewById(rank);

        int color = 0;
        if (predict != null) {
            value = predict.getPer();
            rankValue = predict.getRank();
            color = getRankTextColor(predict.getRank());
            try {
                int indexOf = predict.getPer().indexOf("%");
                if (indexOf == -1) {
                    intValue = Float.parseFloat(predict.getPer());
                } else {
                    intValue = Float.parseFloat(predict.getPer().substring(0, indexOf));
                }
            } catch (NumberFormatException | NullPointerException e) {
                intValue = 0;
            }
        }

        // "%" is added only when missing, so "45" and "45%" both show "45%".
        tvPer.setText(value == null || value.endsWith("%") ? value : value + "%");
        rankView.setText(rankValue);
        rankView.setBackgroundColor(color);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) proView.getLayoutParams();
        // Heights scale so that maxValue reaches 50dp. With per 30 and maxValue 60, the bar is
        // half of 50dp in pixels. When getMaxValue returned a non-zero value, the largest of the
        // three bars reaches the full 50dp.
        int dip2px = ScreenUtils.dip2px(getContext(), 50);
        layoutParams.height = (int) (dip2px * intValue / maxValue);
        proView.setLayoutParams(layoutParams);
    }

    @Override
    protected void renderView() {
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setFocusable(false);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new ExtremeReboundAdapter(R.layout.live_zq_hy_jxft_jxzj_item);
        rvList.setAdapter(nodeAdapter);

        TextView tvEuroOdds = (TextView) findViewById(R.id.tv_one_odds);
        // In MemberExamplesActivity the odds button is hidden, but the listener below is still
        // attached.
        if (getContext() instanceof MemberExamplesActivity) {
            tvEuroOdds.setVisibility(View.GONE);
        }
        tvEuroOdds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is posted until a bean with prediction data has arrived through
                // onDataSetChanged.
                if (extremeReboundBean != null && extremeReboundBean.getPredict() != null
                        && extremeReboundBean.getPredict().getPredict() != null) {
                    PredictBaseBean.LossBean winBean = extremeReboundBean.getPredict().getPredict().getWin();
                    PredictBaseBean.LossBean drawBean = extremeReboundBean.getPredict().getPredict().getDraw();
                    PredictBaseBean.LossBean lossBean = extremeReboundBean.getPredict().getPredict().getLoss();
                    boolean winRecommended = winBean != null && "不推荐".equals(winBean.getRank());
                    boolean drawRecommended = drawBean != null && "不推荐".equals(drawBean.getRank());
                    boolean lossRecommended = lossBean != null && "不推荐".equals(lossBean.getRank());
                    // sortRank adds 2 when the draw rank is not "不推荐" and 4 when the loss rank is
                    // not. select becomes 1 for sortRank 2, 2 for sortRank 4, and 3 for 0 or 6.
                    // For example, draw "首选" with loss "不推荐" gives sortRank 2 and select 1.
                    int sortRank = 0;
                    if (!drawRecommended) {
                        sortRank += 2;
                    }
                    if (!lossRecommended) {
                        sortRank += 4;
                    }
                    int select = 3;
                    if (sortRank == 2) {
                        select = 1;
                    } else if (sortRank == 4) {
                        select = 2;
                    }
                    // Posts the chosen index as an Integer on the "SINGLEGAMEONEBETTING"
                    // LiveDataBus channel.
                    LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).postData
                            (select);
                }
            }
        });
    }


    /**
     * "首选" or "首推" gives red #F34B4A, "不推荐" gives grey #898989, and any other rank, null included,
     * gives orange #FDAC3F.
     */
    private int getRankTextColor(String rank) {
        if ("首选".equals(rank) || "首推".equals(rank)) {
            return Color.parseColor("#F34B4A");
        } else if ("不推荐".equals(rank)) {
            return Color.parseColor("#898989");
        } else {
            return Color.parseColor("#FDAC3F");
        }
    }


    private String getSubHtmlStr(boolean queue) {
        String league = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String color = MatchLiveTeamInfo.getInstance().getLeague_color();
        if (queue) {
            String homeName = MatchLiveTeamInfo.getInstance().getHomeName();
            if (TextUtils.isEmpty(league)) {
                return String.format("<font color=\"#D46B08\">%s</font>", homeName);
            } else {
                return String.format("<font color=\"#D46B08\">%s</font> [%s]", homeName, league);
            }

        } else {
            String awayName = MatchLiveTeamInfo.getInstance().getAwayName();
            if (TextUtils.isEmpty(league)) {
                return String.format("<font color=\"#531DAB\">%s</font>", awayName);
            } else {
                return String.format("<font color=\"#531DAB\">%s</font> [%s]", awayName, league);
            }
        }
    }


    private String getRankHtmlStr(ExtremeReboundBean.BaseInfoBean.HomeBean baseInfo) {
        return String.format("积分<b><font color=\"#F34B4A\">%s</font></b>排行<b><font color=\"#F34B4A\">%s</font></b>", baseInfo.getScore(), baseInfo.getRank());
    }

    /**
     * Parses the three per strings and returns the largest, e.g. "40", "25" and "35" give 40. A
     * null bean, a null per or text that Double.parseDouble rejects gives 0, which updateView
     * replaces with 100.
     */
    private double getMaxValue(PredictBaseBean.LossBean win, PredictBaseBean.LossBean draw, PredictBaseBean.LossBean loss) {
        double per1, per2, per3, maxPer = 0;
        if (win == null || draw == null || loss == null) {
            return maxPer;
        }
        try {
            per1 = Double.parseDouble(win.getPer());
            per2 = Double.parseDouble(draw.getPer());
            per3 = Double.parseDouble(loss.getPer());

            if (per1 > per2) {
                maxPer = per1;
            } else {
                maxPer = per2;
            }
            if (maxPer > per3) {
                maxPer = maxPer;
            } else {
                maxPer = per3;
            }
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        return maxPer;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }


}
