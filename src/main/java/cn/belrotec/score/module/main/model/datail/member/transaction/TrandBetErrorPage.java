/*
 * Fills a three-row table and a hot label from a JSON string given as the page parameter.
 * renderView does nothing; the work runs in onDataSetChanged, which decodes the string as a
 * DevBean and passes it to updateHeadView. That method writes odds, pr, support and dev for the
 * win, draw and lose parts, colors the largest dev by its size, and colors and shows the hot label
 * by its exact text.
 */
package cn.belrotec.score.module.main.model.datail.member.transaction;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.datail.member.transaction.newbean.TransAnalySisBean;
import cn.belrotec.score.utils.GsonUtils;

public class TrandBetErrorPage extends RBasePage {

    public TrandBetErrorPage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_zq_hy_jcrd_tzwc);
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

    }

    @Override
    protected void onDataSetChanged() {
        // With no parameter the views are left untouched.
        if (getObjectParame() != null) {
            TransAnalySisBean.BaseTransBean.DevBean devBean = GsonUtils.fromJson((String) getObjectParame(), TransAnalySisBean.BaseTransBean.DevBean.class);
            updateHeadView(devBean);
        }
    }

    private void updateHeadView(TransAnalySisBean.BaseTransBean.DevBean devBean) {
        // Any exception, such as an unparsable dev string or a null sub-bean, is logged and stops
        // binding. Views already set keep their text.
        try {
            // All three dev strings are parsed first, so one that does not parse stops the method
            // before any view is written.
            Float dev1 = Float.valueOf(devBean.getWin().getDev());
            Float dev2 = Float.valueOf(devBean.getDraw().getDev());
            Float dev3 = Float.valueOf(devBean.getLose().getDev());
            // Picks the largest of the three; e.g. dev1 12, dev2 8, dev3 15: dev1 > dev2 holds but
            // dev1 > dev3 does not, so dev is 15.
            Float dev = dev1 > dev2 ? (dev1 > dev3 ? dev1 : dev3) : (dev2 > dev3 ? dev2 : dev3);

            TextView oddsWin = (TextView) findViewById(R.id.utv_1_1);
            oddsWin.setText(devBean.getWin().getOdds());

            TextView prWin = (TextView) findViewById(R.id.utv_1_2);
            // pr and support are shown as given with a percent sign added; they are not parsed.
            prWin.setText(devBean.getWin().getPr() + "%");

            TextView supportWin = (TextView) findViewById(R.id.utv_1_3);
            supportWin.setText(devBean.getWin().getSupport() + "%");

            TextView devWin = (TextView) findViewById(R.id.utv_1_4);
            devWin.setText(devBean.getWin().getDev() + "%");
            // Each dev cell gets its color from getColor, which compares it to the maximum found
            // above.
            int colorWin = getColor(devBean.getWin().getDev(), dev);
            devWin.setTextColor(colorWin);

            TextView oddsDraw = (TextView) findViewById(R.id.utv_2_1);
            oddsDraw.setText(devBean.getDraw().getOdds());

            TextView prDraw = (TextView) findViewById(R.id.utv_2_2);
            prDraw.setText(devBean.getDraw().getPr() + "%");

            TextView supportDraw = (TextView) findViewById(R.id.utv_2_3);
            supportDraw.setText(devBean.getDraw().getSupport() + "%");

            TextView devDraw = (TextView) findViewById(R.id.utv_2_4);
            devDraw.setText(devBean.getDraw().getDev() + "%");
            int colorDraw = getColor(devBean.getDraw().getDev(), dev);
            devDraw.setTextColor(colorDraw);

            TextView oddsLose = (TextView) findViewById(R.id.utv_3_1);
            oddsLose.setText(devBean.getLose().getOdds());

            TextView prLose = (TextView) findViewById(R.id.utv_3_2);
            prLose.setText(devBean.getLose().getPr() + "%");

            TextView supportLose = (TextView) findViewById(R.id.utv_3_3);
            supportLose.setText(devBean.getLose().getSupport() + "%");

            TextView devLose = (TextView) findViewById(R.id.utv_3_4);
            devLose.setText(devBean.getLose().getDev() + "%");
            int colorLose = getColor(devBean.getLose().getDev(), dev);
            devLose.setTextColor(colorLose);

            //热点显示
            TextView mTeam = (TextView) findViewById(R.id.tv_team);
            // Team and strength are joined with no separator.
            String team = devBean.getHot().getTeam() + devBean.getHot().getStrength();
            mTeam.setText(team);


            TextView mHot = (TextView) findViewById(R.id.tv_hot);
            mHot.setText(devBean.getHot().getHot());
            int color = getHotColor(devBean.getHot().getHot());
            mHot.setTextColor(color);
            // The hot label is hidden when its text is null or empty; its color is set either way.
            mHot.setVisibility(TextUtils.isEmpty(devBean.getHot().getHot()) ? View.GONE : View.VISIBLE);
        } catch (Exception undefined) {
            Log.e("TrandBetErrorPage", "updateHeadView failed", undefined);
        }

    }

    /**
     * Returns the default text color unless dev equals the maximum devb, which unboxes for the !=
     * test. Only a matching maximum is banded: below 10 it keeps the default, while [10,15),
     * [15,20) and 20 or more each get their own color. E.g. a maximum of 17.5 falls in [15,20) and
     * gets #FF4D4F. Rows that tie for the maximum all get the band color.
     */
    private int getColor(String dev, Float devb) {
        float devf = Float.valueOf(dev);
        int color = getResources().getColor(R.color.common_text_color1);
        if (devf != devb)
            return color;

        if (devf >= 10f && devf < 15f)
            color = Color.parseColor("#FA8C16");
        else if (devf >= 15f && devf < 20f)
            color =  Color.parseColor("#FF4D4F");
        else if (devf >= 20f)
            color =  Color.parseColor("#CF1322");
        return color;
    }

    /**
     * Matches the hot text exactly against three labels, each with its own color; any other text,
     * including null, keeps the _DC007AFF resource color.
     */
    private int getHotColor(String hot) {
        int color = getResources().getColor(R.color._DC007AFF);
        if ("小热".equals(hot))
            color = Color.parseColor("#FA8C16");
        else if ("大热".equals(hot))
            color =  Color.parseColor("#FF4D4F");
        else if ("极热".equals(hot))
            color =  Color.parseColor("#CF1322");
        return color;
    }
}
