/*
 * Shows a summary of same-odds statistics as a list of up to three rows below one header entry.
 * The page parameter, a JSON string, is parsed into SameOddsBean, and each present group is
 * labelled and coloured. Within each row, every one of the home, draw and away counts that equals
 * the row's largest count gets the win colour; the other counts get the common colour. parseData
 * fills the adapter made in initRecycleView, so renderView must run before any data is delivered.
 */
package cn.belrotec.score.module.main.model.datail.member.sameodds;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bean.SameOddsBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SumSamePage extends RBasePage {
    private RecyclerView mRecyclerView;
    private SameInfoAdapter nodeAdapter;
    public SumSamePage(Context context, Object data) {
        super(context, data);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_tpzd_tpxx);
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void renderView() {
        initRecycleView();
        TextView tv_filter_company = findViewById(R.id.tv_filter_company);
        tv_filter_company.setVisibility(View.GONE);
    }
    private void initRecycleView() {
        mRecyclerView = findViewById(R.id.rv_list);
        mRecyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setBackgroundResource(R.color.bottom_main_tab_bg);
        nodeAdapter = new SameInfoAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
    }
    @Override
    protected void onDataSetChanged() {
        // A null parameter leaves the list as it was; otherwise the parameter must be a String
        // holding SameOddsBean JSON, since it is cast directly.
        if (getObjectParame() != null) {
            String json = (String) getObjectParame();
            SameOddsBean sameOddsBean = GsonUtils.fromJson(json, SameOddsBean.class);
            parseData(sameOddsBean);
        }
    }
    private void parseData(SameOddsBean bean) {
        // These counters are static, so they are shared by every SameInfoAdapter instance; they
        // are set back to 0 before each rebuild.
        SameInfoAdapter.indexHead = 0;
        SameInfoAdapter.indexBottom = 0;
        List mData = new ArrayList<>();
        // The header entry always comes first, so the list never reaches the adapter empty, even
        // when no group is present.
        mData.add(new LiveBattleSectionEntity(true, ""));

        SameOddsBaseBean total;
        SameOddsBaseBean five;
        SameOddsBaseBean same;
        // Rows are added in a fixed order (total, five, same), and five and same are read only
        // when sumSame and total are both non-null.
        if(bean.getSumSame()!=null) {
            total = bean.getSumSame().getTotal();

            if(total!=null) {
                if (total != null) {
                    total.setTypeName("总计");
                    // Example: home "5", draw "3", away "5" gives max "5", so home and away get
                    // the win colour and draw keeps the common colour.
                    String maxValue = getMaxValue(total.getHomeWin(), total.getDraw(), total.getAwayWin());

                    total.setHomeColor(getTextColor(total.getHomeWin(), maxValue));
                    total.setDrawColor(getTextColor(total.getDraw(), maxValue));
                    total.setAwayColor(getTextColor(total.getAwayWin(), maxValue));

                    mData.add(new LiveBattleSectionEntity(false, total, 2));
                }
                five = bean.getSumSame().getFive();
                if(five!=null) {
                    five.setTypeName("五大");
                    String maxValue = getMaxValue(five.getHomeWin(), five.getDraw(), five.getAwayWin());

                    five.setHomeColor(getTextColor(five.getHomeWin(), maxValue));
                    five.setDrawColor(getTextColor(five.getDraw(), maxValue));
                    five.setAwayColor(getTextColor(five.getAwayWin(), maxValue));
                    mData.add(new LiveBattleSectionEntity(false, five,2));
                }
                same = bean.getSumSame().getSame();
                if(same!=null) {
                    same.setTypeName("同赛");
                    String maxValue = getMaxValue(same.getHomeWin(), same.getDraw(), same.getAwayWin());

                    same.setHomeColor(getTextColor(same.getHomeWin(), maxValue));
                    same.setDrawColor(getTextColor(same.getDraw(), maxValue));
                    same.setAwayColor(getTextColor(same.getAwayWin(), maxValue));
                    mData.add(new LiveBattleSectionEntity(false, same,2));
                }
            }
        }
        nodeAdapter.setList(mData);
    }
    /**
     * Compares as strings, so "5" matches only a max of "5". A max of "0" (all counts zero)
     * highlights nothing.
     */
    public int getTextColor(String draw, String max){
        int mColor = R.color.common_text_color1;
        if(!"0".equals(max) && draw.equals(max))  mColor = R.color.live_zq_team_win_text_color;
        return mColor;
    }
    /**
     * Returns the largest of the three counts as a decimal string. If any count is null or not an
     * integer, parseInt throws NumberFormatException and "-1" is returned instead.
     */
    private String getMaxValue(String num1, String num2, String num3){
        String max = "";
        int maxNumber = 0;
        try{
            int number1 = Integer.parseInt(num1);
            int number2 = Integer.parseInt(num2);
            int number3 = Integer.parseInt(num3);
            maxNumber = number1>number2?number1:number2;
            maxNumber = maxNumber>number3?maxNumber:number3;
            max = maxNumber+"";
        }catch (NumberFormatException exception){
            max = "-1";
        }
        return max;
    }
}
