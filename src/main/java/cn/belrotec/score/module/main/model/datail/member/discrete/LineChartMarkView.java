/*
 * Builds the popup shown over a highlighted point of an MPAndroidChart line chart. The constructor
 * inflates the marker layout and caches its value and title TextViews. For each highlighted entry,
 * refreshContent copies the figures from the entry's attached DiscretaSubDataBean into those
 * views. getOffset then places the popup centered above the touched point.
 */
package cn.belrotec.score.module.main.model.datail.member.discrete;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChartMarkView  extends MarkerView {

    /**
     * Twelve odds and discrete value cells plus the time label are looked up once in the
     * constructor and rewritten on every refreshContent call.
     */
    private TextView mOpTime,
                        homeWinAvg,
                        drawAvg,
                        awayWinAvg,
                        homeWinDiscrete,
                        drawDiscrete,
                        awayWinDiscrete,
                        firstAvgHomeWin,
                        firstAvgDraw,
                        firstAvgAwayWin,
                        firstHomeWinDiscrete,
                        firstDrawDiscrete,
                        firstAwayWinDiscrete;

    private TextView tvTopTitle1, tvTopTitle2, tvTopTitle3;
    private TextView tvLeftTitle1, tvLeftTitle2, tvLeftTitle3, tvLeftTitle4;

    public LineChartMarkView(Context context) {
        super(context, R.layout.layout_line_chart_markview);

        mOpTime = findViewById(R.id.tv_opTime);
        homeWinAvg = findViewById(R.id.tv_homeWinAvg);
        drawAvg = findViewById(R.id.tv_drawAvg);
        awayWinAvg = findViewById(R.id.tv_awayWinAvg);
        homeWinDiscrete = findViewById(R.id.tv_homeWinDiscrete);
        drawDiscrete = findViewById(R.id.tv_drawDiscrete);
        awayWinDiscrete = findViewById(R.id.tv_awayWinDiscrete);
        firstAvgHomeWin = findViewById(R.id.tv_firstAvgHomeWin);
        firstAvgDraw = findViewById(R.id.tv_firstAvgDraw);
        firstAvgAwayWin = findViewById(R.id.tv_firstAvgAwayWin);
        firstHomeWinDiscrete = findViewById(R.id.tv_firstHomeWinDiscrete);
        firstDrawDiscrete = findViewById(R.id.tv_firstDrawDiscrete);
        firstAwayWinDiscrete = findViewById(R.id.tv_firstAwayWinDiscrete);

        tvTopTitle1 = findViewById(R.id.tv_top_title_1);
        tvTopTitle2 = findViewById(R.id.tv_top_title_2);
        tvTopTitle3 = findViewById(R.id.tv_top_title_3);


        tvLeftTitle1 = findViewById(R.id.tv_left_title_1);
        tvLeftTitle2 = findViewById(R.id.tv_left_title_2);
        tvLeftTitle3 = findViewById(R.id.tv_left_title_3);
        tvLeftTitle4 = findViewById(R.id.tv_left_title_4);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // A null entry returns before the base refresh runs, so the marker keeps its previous text
        // and layout.
        if (e == null)
            return;

        // Every chart entry must carry a DiscretaSubDataBean as its data object, because the cast
        // throws for any other type.
        DiscretaSubDataBean discretaSubDataBean = (DiscretaSubDataBean) e.getData();
        mOpTime.setText("时间 " + discretaSubDataBean.getOpTime());
        firstAvgHomeWin.setText(discretaSubDataBean.getFirstAvgHomeWin());
        firstAvgDraw.setText(discretaSubDataBean.getFirstAvgDraw());
        firstAvgAwayWin.setText(discretaSubDataBean.getFirstAvgAwayWin());
        homeWinAvg.setText(discretaSubDataBean.getHomeWinAvg());
        drawAvg.setText(discretaSubDataBean.getDrawAvg());
        awayWinAvg.setText(discretaSubDataBean.getAwayWinAvg());
        firstHomeWinDiscrete.setText(discretaSubDataBean.getFirstHomeWinDiscrete());
        firstDrawDiscrete.setText(discretaSubDataBean.getFirstDrawDiscrete());
        firstAwayWinDiscrete.setText(discretaSubDataBean.getFirstAwayWinDiscrete());
        homeWinDiscrete.setText(discretaSubDataBean.getHomeWinDiscrete());
        drawDiscrete.setText(discretaSubDataBean.getDrawDiscrete());
        awayWinDiscrete.setText(discretaSubDataBean.getAwayWinDiscrete());

        // The same marker instance is refreshed for each highlighted entry. An empty or null title
        // therefore leaves whatever text the view last showed, either from an earlier entry or
        // from the layout.
        if(!TextUtils.isEmpty(discretaSubDataBean.getTopTitle_1())){
            tvTopTitle1.setText(discretaSubDataBean.getTopTitle_1());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getTopTitle_2())){
            tvTopTitle2.setText(discretaSubDataBean.getTopTitle_2());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getTopTitle_3())){
            tvTopTitle3.setText(discretaSubDataBean.getTopTitle_3());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getLeftitle_1())){
            tvLeftTitle1.setText(discretaSubDataBean.getLeftitle_1());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getLeftTitle_2())){
            tvLeftTitle2.setText(discretaSubDataBean.getLeftTitle_2());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getLeftTitle_3())){
            tvLeftTitle3.setText(discretaSubDataBean.getLeftTitle_3());
        }
        if(!TextUtils.isEmpty(discretaSubDataBean.getLeftTitle_4())){
            tvLeftTitle4.setText(discretaSubDataBean.getLeftTitle_4());
        }

        // The base call comes last so that MarkerView can re-measure and lay out the view after
        // all the text changes above.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset shifts the popup left by half its width and up by its full height, so its
        // bottom edge is centered on the point. For example, a 200×120 marker gets offset (-100,
        // -120). The division is integer, so a width of 201 also gives -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
