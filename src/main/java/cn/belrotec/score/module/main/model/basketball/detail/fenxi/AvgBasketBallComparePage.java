/*
 * Shows per-game average stat comparisons between home and away for a basketball match, with one
 * tab for each entry of a JSON array passed as the page's object parameter. onDataSetChanged
 * parses the array into beans and tab names and selects the first bean. resolveDate then renders
 * that bean, sending five averaged stats to the list adapter and three shooting percentages to
 * circle progress bars. Choosing a tab swaps the selected bean and renders again. The bean list
 * and the selected bean are shared by parsing, the tab listener and rendering.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.databinding.FenxiLqCjdbBinding;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter.AvgBasketBallCompareAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.AvgBasketBallCompareBean;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.widget.CircleProgressBar;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/*
* 场均对比
* */
public class AvgBasketBallComparePage extends RNewBasePage<FenxiLqCjdbBinding> {
    private AvgBasketBallCompareAdapter nodeAdapter;
    /**
     * Filled by parseData in array order, so index i matches tab position i.
     */
    private List<AvgBasketBallCompareBean> avgBasketBallinfoList;
    /**
     * The entry currently shown; null when the array is empty, in which case resolveDate does
     * nothing.
     */
    private AvgBasketBallCompareBean avgBasketBallCompareBean;

    public AvgBasketBallComparePage(Context context) {
        super(context);
    }

    public AvgBasketBallComparePage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public AvgBasketBallComparePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public AvgBasketBallComparePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_lq_cjdb);
    }

    @Override
    protected void renderView() {
        FenxiLqCjdbBinding viewBinding = mBinding;
        viewBinding.rvAvgList.setFocusable(false);
        viewBinding.rvAvgList.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new AvgBasketBallCompareAdapter();
        viewBinding.rvAvgList.setAdapter(nodeAdapter);
    }

    @Override
    protected void onDataSetChanged() {
        // Each data change reparses the whole parameter and replaces the list and the tabs; the
        // parameter must be a String holding a JSON array.
        if (getObjectParame() != null) {
            parseData((String) getObjectParame());
        }
    }

    //    解析数据
    private void parseData(String result) {
        List<String> allTabName = new ArrayList<>();
        avgBasketBallinfoList = new ArrayList<>();
        // A JSONException stops parsing at the bad element. Entries read before it are kept, so
        // the tabs and the list still line up.
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                AvgBasketBallCompareBean playerRanking = GsonUtils.fromJson(array.getJSONObject(i).toString(), AvgBasketBallCompareBean.class);
                allTabName.add(playerRanking.getName());
                avgBasketBallinfoList.add(playerRanking);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initTab(allTabName);
        // The first entry is shown after every parse.
        avgBasketBallCompareBean = avgBasketBallinfoList.isEmpty() ? null : avgBasketBallinfoList.get(0);
        resolveDate();
    }

    private void initTab(List<String> allTabName) {
        FenxiLqCjdbBinding viewBinding = mBinding;
        viewBinding.roundTabs.setTabData(allTabName.toArray(new String[0]));
        // The listener indexes avgBasketBallinfoList by tab position, which works because the tabs
        // are built from that same list.
        viewBinding.roundTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                avgBasketBallCompareBean = avgBasketBallinfoList.get(position);
                resolveDate();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void resolveDate() {
        if (avgBasketBallCompareBean == null) {
            return;
        }
        FenxiLqCjdbBinding viewBinding = mBinding;
        AvgBasketBallCompareBean.LstBean lst = avgBasketBallCompareBean.getLst();
        List<AvgBasketBallCompareBean.AvgBasketBaseBean> baseInfoList = new ArrayList<>();
        if (lst != null) {
            // Row order is fixed by setBaseInfo: score, rebounds, assists, blocks, steals. A
            // missing stat is skipped, so the list can hold fewer than five rows.
            for (int i = 0; i < 5; i++) {
                AvgBasketBallCompareBean.AvgBasketBaseBean basketInfo = setBaseInfo(i, lst);
                if (basketInfo != null) {
                    baseInfoList.add(basketInfo);
                }
            }

        }
        // With no lst the adapter gets an empty list, and the three circles below get null texts
        // and zero progress.
        nodeAdapter.setList(baseInfoList);
        String win_home = null;
        String win_away = null;
        String win_name = null;
        // The win fields hold three-point percentage, the draw fields field-goal percentage and
        // the lose fields free-throw percentage.
        AvgBasketBallCompareBean.AvgBasketBaseBean three_point_hit = lst != null ? lst.getThree_point_hit() : null;
        if (three_point_hit != null) {
            win_home = three_point_hit.getHome();
            win_away = three_point_hit.getAway();
            win_name = three_point_hit.getName();
        }
        viewBinding.tvWinHome.setText(win_home);
        viewBinding.tvWinAway.setText(win_away);
        setProgress(win_home, win_away, viewBinding.pbWinCirecle, "3分%");
        String draw_home = null;
        String draw_away = null;
        String draw_name = null;
        AvgBasketBallCompareBean.AvgBasketBaseBean shoot_hit = lst != null ? lst.getShoot_hit() : null;
        if (shoot_hit != null) {
            draw_home = shoot_hit.getHome();
            draw_away = shoot_hit.getAway();
            draw_name = shoot_hit.getName();
        }
        viewBinding.tvDrawHome.setText(draw_home);
        viewBinding.tvDrawAway.setText(draw_away);
        setProgress(draw_home, draw_away, viewBinding.pbDrawCirecle, "投篮%");

        String lose_home = null;
        String lose_away = null;
        String lose_name = null;
        AvgBasketBallCompareBean.AvgBasketBaseBean free_throw_hit = lst != null ? lst.getFree_throw_hit() : null;
        if (free_throw_hit != null) {
            lose_home = free_throw_hit.getHome();
            lose_away = free_throw_hit.getAway();
            lose_name = free_throw_hit.getName();
        }
        viewBinding.tvLoseHome.setText(lose_home);
        viewBinding.tvLoseAway.setText(lose_away);
        setProgress(lose_home, lose_away, viewBinding.pbLoseCirecle, "罚球%");

    }

    /**
     * Maps indexes 0 to 4 to the five average stats; any other index returns null.
     */
    private AvgBasketBallCompareBean.AvgBasketBaseBean setBaseInfo(int i, AvgBasketBallCompareBean.LstBean basketBean) {
        if (i == 0) {
            return basketBean.getScore_avg();
        } else if (i == 1) {
            return basketBean.getRebound_avg();
        } else if (i == 2) {
            return basketBean.getAssist_avg();
        } else if (i == 3) {
            return basketBean.getBlock_avg();
        } else if (i == 4) {
            return basketBean.getSteal_avg();
        } else {
            return null;
        }
    }

    //按主队数据所占比例更新圆环进度，value为圆环上显示的文字
    private void setProgress(String data, String data1, CircleProgressBar pb_circle, String value) {
        // Empty or null strings count as 0. Any other non-numeric text makes Float.parseFloat
        // throw NumberFormatException, which is not caught here.
        float groundNumHome = 0.0f;
        if (!TextUtils.isEmpty(data)) {
            groundNumHome = Float.parseFloat(data);
        }

        float groundNumGuest = 0.0f;
        if (!TextUtils.isEmpty(data1)) {
            groundNumGuest = Float.parseFloat(data1);
        }

        float sumGround = groundNumHome + groundNumGuest;
        // When both values are zero the ring is set to 0, which avoids dividing by zero.
        if (sumGround == 0) {
            pb_circle.update(0, value);
        } else {
            // Converts the home share to a percentage, then to degrees. For example, home 45 and
            // away 55 give 45*100/100 = 45, and getProgress returns -162.
            pb_circle.update(getProgress(groundNumHome * 100 / sumGround), value);
        }


    }

    /**
     * Maps a percentage to a negative angle: 100 gives -360 and 25 gives -90.
     */
    private float getProgress(float v) {
        return -(v / 100) * 360;
    }
}
