/*
 * Parses a JSON string passed as the page parameter into a bean of bet volumes and per-company
 * European odds. For the chosen company, updateBetFa lists each bet row, then a separator entry,
 * then a derived row per outcome with a projected amount and its percentage of the total volume.
 * renderView builds the list and a header whose company label opens a picker; picking a different
 * company changes selectCompany and rebuilds the rows. parseData writes to tvCompany and
 * nodeAdapter, so it only runs from renderView after both are set. allValue, the parsed bean and
 * betFaBeanSimpleList are shared by the row-building methods.
 */
package cn.belrotec.score.module.main.model.datail.member.bifaindex;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.adapter.BiFaIndexBankerProfitAndLossAdapter;
import cn.belrotec.score.module.main.model.datail.member.bifaindex.bean.BankerProfitAndLossBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 坐庄盈亏预测
 */
public class BiFaIndexBankerProfitAndLoss extends RBasePage {
    private RecyclerView mRecyclerView;

    public BiFaIndexBankerProfitAndLoss(Context context) {
        super(context);
    }

    public BiFaIndexBankerProfitAndLoss(Context context, Object parame) {
        super(context, parame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview_both_space);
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

    /**
     * Header label showing the chosen company's name; tapping it opens the company picker.
     */
    private TextView tvCompany;

    private BiFaIndexBankerProfitAndLossAdapter nodeAdapter;

    @Override
    protected void renderView() {

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BiFaIndexBankerProfitAndLossAdapter();
        mRecyclerView.setAdapter(nodeAdapter);

        View inflate = getLayoutInflater().inflate(R.layout.live_zq_bfzs_mnzjyk_title, mRecyclerView, false);
        nodeAdapter.addHeaderView(inflate);

        tvCompany = inflate.findViewById(R.id.tv_company);
        tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePicker();
            }
        });

        // The page parameter is cast to String, so it must be the raw JSON text.
        if (getObjectParame() != null) {
            parseData((String)getObjectParame());
        }
    }

    private BankerProfitAndLossBean bankerProfitAndLossBean;
    private List<BankerProfitAndLossBean.BetFaBean> betFaBeanSimpleList;
    /**
     * Sum of every row's betFaVolume, computed once per parse and used as the base for each
     * projected amount and percentage.
     */
    private Long allValue;
    private void parseData(String objectParame) {
        BankerProfitAndLossBean bankerProfitAndLossBean = GsonUtils.fromJson(objectParame, BankerProfitAndLossBean.class);
        // If the JSON does not parse to a bean, the earlier state and rows are left untouched.
        if (bankerProfitAndLossBean == null) {
            return;
        }
        this.bankerProfitAndLossBean = bankerProfitAndLossBean;

        // Volumes are parsed as whole numbers, so a non-numeric value throws
        // NumberFormatException; for example, volumes "100", "200" and "300" give 600.
        allValue = 0l;
        for (int i = 0; i < this.bankerProfitAndLossBean.getBetFa().size(); i++) {
            allValue += Long.parseLong(this.bankerProfitAndLossBean.getBetFa().get(i).getBetFaVolume());
        }

        // The label starts at the first company, which matches the initial selectCompany of 0;
        // get(0) throws if the company list is empty.
        tvCompany.setText(this.bankerProfitAndLossBean.getEuropeOdds().get(0).getNameCn());
        updateBetFa();
    }


    /**
     * Rebuilds all rows for the chosen company in three sections: type 200 for bet rows, a single
     * 201 separator, and type 202 for the derived rows.
     */
    private void updateBetFa() {
        if (bankerProfitAndLossBean == null) {
            return;
        }

        List<LiveBattleSectionEntity> data = nodeAdapter.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        // Both lists are cleared so that a company change replaces the rows instead of appending
        // to them.
        data.clear();

        if (betFaBeanSimpleList == null) {
            betFaBeanSimpleList = new ArrayList<>();
        }
        betFaBeanSimpleList.clear();
        List<BankerProfitAndLossBean.BetFaBean> betFa = bankerProfitAndLossBean.getBetFa();
        for (int i = 0; i < betFa.size(); i++) {
            BankerProfitAndLossBean.BetFaBean betFaBean = betFa.get(i);
            // setOdds writes the odds into this bean in place and appends its derived row to
            // betFaBeanSimpleList, so the 202 section follows the order of the bet rows.
            setOdds(betFaBean, i);
            data.add(new LiveBattleSectionEntity(false, betFaBean, 200));
        }

        // The separator is added even when there are no bet rows.
        data.add(new LiveBattleSectionEntity(false, 201));

        for (int i = 0; i < betFaBeanSimpleList.size(); i++) {
            BankerProfitAndLossBean.BetFaBean betFaBean = betFaBeanSimpleList.get(i);
            data.add(new LiveBattleSectionEntity(false, betFaBean, 202));
        }

        nodeAdapter.setList(data);
    }

    /**
     * acode is the row's position: 0 takes the home-win odds, 1 the draw and 2 the away-win odds.
     * A row at position 3 or later gets no odds and no derived row. The loop looks only at the
     * company at selectCompany and skips a null entry.
     */
    private void setOdds(BankerProfitAndLossBean.BetFaBean betFaBean, int acode) {
        for (int i = 0; i < bankerProfitAndLossBean.getEuropeOdds().size(); i++) {
            if (i == selectCompany) {
                BankerProfitAndLossBean.EuropeOddsBean europeOddsBean = bankerProfitAndLossBean.getEuropeOdds().get(i);
                if (europeOddsBean == null) {
                    continue;
                }

                switch (acode) {
                    case 0:
                        betFaBean.setOdds(europeOddsBean.getHomewin());
                        setValue(betFaBean);
                        break;
                    case 1:
                        betFaBean.setOdds(europeOddsBean.getDraw());
                        setValue(betFaBean);
                        break;
                    case 2:
                        betFaBean.setOdds(europeOddsBean.getAwaywin());
                        setValue(betFaBean);
                        break;
                }
            }
        }
    }

    /**
     * Projected amount is allValue minus volume times odds, and the percentage is that amount over
     * allValue. With allValue 600, volume 200 and odds 2.5, the amount is 600 − 500 = 100 and the
     * percentage is round(16.67) = 17. With volume 300 and odds 3, the results are −300 and −50.
     */
    private void setValue(BankerProfitAndLossBean.BetFaBean bean) {
        String betFaVolume = bean.getBetFaVolume();
        String odds = bean.getOdds();

        // The long-times-float expression is computed in float, and Math.round(float) yields an
        // int.
        int round = Math.round(allValue - (Long.parseLong(betFaVolume) * Float.parseFloat(odds)));
        int round1 = 0;
        // A zero total would divide by zero, so the percentage stays 0 in that case.
        if (allValue > 0) {
            round1 = (int)Math.round(round / (double)allValue * 100);
        }

        // The derived row reuses the bean type: betFaVolume holds the projected amount and odds
        // holds the percentage, both as strings.
        BankerProfitAndLossBean.BetFaBean betFaBean = new BankerProfitAndLossBean.BetFaBean();
        betFaBean.setAgainstType(bean.getAgainstType());
        betFaBean.setBetFaVolume(String.valueOf(round));
        betFaBean.setOdds(String.valueOf(round1));

        betFaBeanSimpleList.add(betFaBean);
    }


    /**
     * Built from the company names on the first picker open and then kept.
     */
    private List<String> companyList;
    /**
     * Index into getEuropeOdds of the company whose odds feed setOdds.
     */
    private int selectCompany = 0;
    private OptionsPickerView companyPicker;

    private void updatePicker() {
        if (bankerProfitAndLossBean == null) {
            return;
        }
        if (companyList == null) {
            companyList = new ArrayList<>();
            for (int i = 0; i < bankerProfitAndLossBean.getEuropeOdds().size(); i++) {
                companyList.add(bankerProfitAndLossBean.getEuropeOdds().get(i).getNameCn());
            }
        }

        // The cast requires the page's Context to be an Activity; its content view hosts the
        // picker.
        Activity activity = (Activity) getContext();
        if (companyPicker == null) {
            // options1 is the picked company index. The label is always updated, but rows are
            // rebuilt only when the index has changed.
            companyPicker = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                BankerProfitAndLossBean.EuropeOddsBean europeOddsBean = bankerProfitAndLossBean.getEuropeOdds().get(options1);
                tvCompany.setText(europeOddsBean.getNameCn());
                if (selectCompany != options1) {
                    selectCompany = options1;
                    updateBetFa();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(v1 -> {
                    // returnData hands the wheel's current position to the select callback above
                    // before the picker is closed.
                    companyPicker.returnData();
                    companyPicker.dismiss();
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        companyPicker.dismiss();
                    }
                });
            })
                    .isDialog(false)
                    .setItemVisibleCount(5)// 设置可见数量
                    .setLineSpacingMultiplier(2.0f)   // 行间距倍数
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                    .build();
        }

        // The picker is built once and reused; each show resets its data and scrolls the wheel to
        // the current company.
        companyPicker.setPicker(companyList);//添加数据
        companyPicker.setSelectOptions(selectCompany);
        companyPicker.show();
    }
}
