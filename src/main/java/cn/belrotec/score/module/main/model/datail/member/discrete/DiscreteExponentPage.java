/*
 * Shows a discrete-index table in four rows of three cells: initial and current average odds, then
 * initial and current discrete values, with the smallest discrete value in each row highlighted.
 * When the data set changes, onDataSetChanged parses the page's JSON string parameter into a
 * DiscretaModelBean and hands it to updateHeadView. updateHeadView uses getDifferenceType to pick
 * which cells to color. renderView adds two tap handlers that open the change screen, except when
 * the page is hosted in the examples activity.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.main.model.datail.member.bean.DiscretaModelBean;
import cn.belrotec.score.module.main.model.datail.member.discrete.discretechg.DiscreteChgActivity;
import cn.belrotec.score.utils.GsonUtils;

//离散指数
public class DiscreteExponentPage extends RBasePage {

    public DiscreteExponentPage(Context context, Object objectParam) {
        super(context, objectParam);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_lsfx_lszs);
    }

    @Override
    protected void renderView() {
        // In the examples screen no listener is attached, so the table there is display-only and
        // never casts the context to Activity.
        if (!(getContext() instanceof MemberExamplesActivity)) {//范例忽略点击事件
            initListen();
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is expected to be a JSON string, because the cast below throws
        // ClassCastException for any other type. A null parameter skips the update and leaves the
        // views as they were.
        Object objectParam = getObjectParame(); //获取传递参数
        if (objectParam != null) {
            DiscretaModelBean discretaModelBean = GsonUtils.fromJson((String) objectParam, DiscretaModelBean.class);
            updateHeadView(discretaModelBean);
        }
    }

    private void initListen() {
        //平均赔率切换
        TextView tvAvgOddsChg = findViewById(R.id.tv_AvgOddsChg);
        // findViewById returns null when the inflated layout lacks the id, so a layout without
        // these buttons simply gets no handlers.
        if (tvAvgOddsChg != null) {
            tvAvgOddsChg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The context is cast to Activity here, so this page must sit inside an
                    // Activity. The third argument is 0 for this button and 1 for the
                    // discrete-rate button, which lets DiscreteChgActivity tell the two launches
                    // apart.
                    DiscreteChgActivity.start(getContext(), (Activity) getContext(), 0);
                }
            });
        }
        //离散率切换
        TextView tvDiscreteChg = findViewById(R.id.tv_DiscreteChg);
        if (tvDiscreteChg != null) {
            tvDiscreteChg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DiscreteChgActivity.start(getContext(), (Activity) getContext(), 1);
                }
            });
        }
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    private void updateHeadView(DiscretaModelBean discretaModelBean) {
        TextView tv;
        //初始状态
        tv = findViewById(R.id.utv_1_1);
        // Unlike initListen, these lookups are not null-checked, so the layout must contain every
        // utv_* id or setText throws.
        tv.setText(discretaModelBean.getFirstAvgHomeWin());
        tv = findViewById(R.id.utv_1_2);
        tv.setText(discretaModelBean.getFirstAvgDraw());
        tv = findViewById(R.id.utv_1_3);
        tv.setText(discretaModelBean.getFirstAvgAwayWin());

        //即时状态
        tv = findViewById(R.id.utv_2_1);
        tv.setText(discretaModelBean.getAvgHomeWin());
        tv = findViewById(R.id.utv_2_2);
        tv.setText(discretaModelBean.getAvgDraw());
        tv = findViewById(R.id.utv_2_3);
        tv.setText(discretaModelBean.getAvgAwayWin());

        //初始离散指数, 最小值高亮
        String strResult = getDifferenceType(discretaModelBean.getFirstHomeWinDiscrete(), discretaModelBean.getFirstDrawDiscrete(), discretaModelBean.getFirsAwayWinDiscrete());
        // Highlighting compares strings, not numbers, so only cells whose text equals the returned
        // string exactly are colored. For example, "0.30" and "0.3" would not match. Tied minimums
        // are all highlighted: for "0.3", "0.3", "0.5" the result is "0.3", and the first two
        // cells match.
        tv = findViewById(R.id.utv_3_1);
        tv.setText(discretaModelBean.getFirstHomeWinDiscrete());
        if (strResult.equals(discretaModelBean.getFirstHomeWinDiscrete())) {
            // Each cell gets an explicit color in both branches, because these TextViews persist
            // between updates and could otherwise keep the highlight from earlier data.
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        tv = findViewById(R.id.utv_3_2);
        tv.setText(discretaModelBean.getFirstDrawDiscrete());
        if (strResult.equals(discretaModelBean.getFirstDrawDiscrete())) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        tv = findViewById(R.id.utv_3_3);
        tv.setText(discretaModelBean.getFirsAwayWinDiscrete());
        if (strResult.equals(discretaModelBean.getFirsAwayWinDiscrete())) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }

        //即时离散指数, 最小值高亮
        strResult = getDifferenceType(discretaModelBean.getHomeWinDiscrete(), discretaModelBean.getDrawDiscrete(), discretaModelBean.getAwayWinDiscrete());
        // Like the initial row, this row resets non-minimum cells to the normal color. That
        // clears a highlight left on the reused views by earlier data.
        tv = findViewById(R.id.utv_4_1);
        tv.setText(discretaModelBean.getHomeWinDiscrete());
        if (strResult.equals(discretaModelBean.getHomeWinDiscrete())) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        tv = findViewById(R.id.utv_4_2);
        tv.setText(discretaModelBean.getDrawDiscrete());
        if (strResult.equals(discretaModelBean.getDrawDiscrete())) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
        tv = findViewById(R.id.utv_4_3);
        tv.setText(discretaModelBean.getAwayWinDiscrete());
        if (strResult.equals(discretaModelBean.getAwayWinDiscrete())) {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.live_zq_team_win_text_color));
        } else {
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_color1));
        }
    }

    /**
     * 返回三个离散值中最小的一个
     *
     * @param strDiffOne 第一个离散值
     * @param strDiffTow 第二个离散值
     * @param strDiffTree 第三个离散值
     * @return 最小的离散值字符串，无法解析时返回空字符串
     */
    public String getDifferenceType(String strDiffOne, String strDiffTow, String strDiffTree) {
        // The empty default is what the caller receives when any value fails to parse, so cells
        // with non-empty text then all get the normal color.
        String strResult = "";
        Float fDiscreteOne = null;
        Float fDiscreteTow = null;
        Float fDiscreteTree = null;

        try {
            fDiscreteOne = Float.valueOf(strDiffOne);
            fDiscreteTow = Float.valueOf(strDiffTow);
            fDiscreteTree = Float.valueOf(strDiffTree);
            //第一个严格最小则直接返回strDiffOne
            if (fDiscreteOne < fDiscreteTow && fDiscreteOne < fDiscreteTree) {
                return strResult = strDiffOne;
            }
            //否则在后两个中取较小的，相等时取第三个
            if (fDiscreteTow < fDiscreteTree) {
                return strResult = strDiffTow;
            }
        } catch (NumberFormatException e) {   //浮点数转换异常
            return strResult;
        }
        return strResult = strDiffTree;
    }


    /**
     * 根据类型返回文字颜色
     *
     * @param strDifferenceType 1-胜色 3-负色 其他-默认色
     * @return colorID
     */
    private int getColor(int strDifferenceType) {
        int colorID;
        switch (strDifferenceType) {
            case 1:
                colorID = R.color.live_zq_team_win_text_color;
                break;
            case 3:
                colorID = R.color.live_zq_team_lose_text_color;
                break;
            default:
                colorID = R.color.common_text_color2;
        }
        // ContextCompat resolves the resource id to the actual ARGB color int for the current
        // context, so callers receive a value they can pass straight to setTextColor.
        return ContextCompat.getColor(getContext(), colorID);
    }

}
