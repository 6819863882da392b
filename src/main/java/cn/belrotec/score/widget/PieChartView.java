/*
 * Draws a pie chart whose sectors can have different radii. Each sector shows its name near its
 * middle, and a leader line carries its percentage, label and optional boxed text. setData stores
 * the list, and initData fills each PieEntry in place with start and sweep angles from padded
 * percentages, a color, a name and a radius from updateAngleRadio. onDraw takes the center from
 * the view bounds, recomputes the base radius unless one was set and reruns updateAngleRadio. It
 * then draws wedges, names and leader lines, each in its own save/restore pass. Sweeps are
 * negative, so sectors run counterclockwise from the top.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.entity.PieEntry;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PieChartView extends View {

    private static final String TAG = "PieView";

    private int mWidth;

    private int mHeight;

    /**
     * The caller's list, kept by reference; initData and updateAngleRadio write angles, colors,
     * names and radii into its entries.
     */
    private ArrayList<PieEntry> mPieLists;

    private Paint mPaint;

    /**
     * Radius in pixels of the optional inner circle drawn over the center.
     */
    private float mMinCircleRadio;

    private int mMinCircleColor;

    private boolean isShowInnerCircle = false;

    /**
     * Android canvas angles run clockwise from the positive x axis, so -90 places the first
     * sector's start at twelve o'clock.
     */
    private int startAngle = -90;

    /**
     * Both center fields are recomputed in each onDraw as half the view's width and height, in the
     * view's own coordinates.
     */
    private int centerX;

    private int centerY;

    private int mSectorNum;

    /**
     * Base radius in pixels; the largest-percentage sectors get exactly this, and smaller ones add
     * mDiffValue per distinct step.
     */
    private float mSectorRadio;

    /**
     * Once setSectorRadio sets this, onDraw stops deriving mSectorRadio from the measured size.
     */
    private boolean mSectorRadioSet = false;

    private int mDescTextColor;

    private float mDescTextSize;

    private Paint mLinePaint;

    private Paint mCirclePaint;

    private Paint mPrentPaint;

    private Paint mProducePaint;

    private Paint mBankerPaint;

    /**
     * Optional per-sector colors, read by entry index, so when non-empty it needs at least as many
     * items as the data list.
     */
    private ArrayList<Integer> mColorLists;

    /**
     * Optional per-sector names, read by entry index like the color list.
     */
    private ArrayList<String> mAngleLists;

    /**
     * Length, in sp, of the horizontal leader segment drawn past the percentage text toward the
     * chart.
     */
    private float extend = 18;

    /**
     * Radius step in pixels added for each lower distinct percentage in updateAngleRadio; 0 gives
     * every sector the base radius.
     */
    private float mDiffValue = 0;

    /**
     * Fixed values indexed by sector position that drawLineAndText adds into a running sum;
     * drawLine halves that sum and uses it as the angle that places each sector's text. Two-sector
     * charts use mTwoNormalPercent, others the left or right table picked by getAngles.
     */
    private float[] mOneRightPercent = {510,325,-270};
    private float[] mOneLeftPercent = {500,460,-400};
    private float[] mTwoNormalPercent = {500,-640};

    /**
     * Table choice kept between getAngles calls; position 2 reuses the value set at position 1.
     */
    private boolean bLeftValue = false;

    /**
     * Default sector names, cycled by index when no name list is set.
     */
    private String[] mCircleStr = {"胜","平","负"};
    /**
     * Default sector colors, cycled by index modulo 4 when no color list is set.
     */
    private int[] mAgeColors = new int[]{Color.parseColor("#F34B4A"), Color.parseColor("#6FC382"), Color.parseColor("#007AFF"), Color.parseColor("#E5E570")};



    /**
     * Fill of the rounded box drawn behind the optional bankerStr text.
     */
    private int mTextBackground = Color.parseColor("#bebebe");

    /**
     * Used by sp2px for the font scale; when null, sp2px falls back to the system display metrics.
     */
    private Context context;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Reads the styled attributes, then builds the six paints; text sizes are converted from sp
     * once here.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // 按 R.styleable.PieChartView 中的下标读取属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PieChartView);
        mMinCircleRadio = a.getFloat(1, 120f);
        mMinCircleColor = a.getColor(0, Color.parseColor("#ffffff"));
        mSectorRadio = a.getFloat(5, 300f);
        // This attribute value is replaced by the list size in setData.
        mSectorNum   = a.getInt(4,0);
        mDescTextSize= a.getFloat(3,40f);
        mDescTextColor = a.getInt(2, Color.parseColor("#000000"));
        // The TypedArray must be recycled once read; every value above is already copied out.
        a.recycle();
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        // White, centered text for the sector names; onDraw borrows it in black for the empty-data
        // hint.
        mCirclePaint = new Paint();
        mCirclePaint.setTextSize(sp2px(13));
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.WHITE);
        mCirclePaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setTextSize(sp2px(12));
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeWidth(2);

        mPrentPaint = new Paint();
        mPrentPaint.setAntiAlias(true);
        mPrentPaint.setColor(Color.BLACK);
        mPrentPaint.setTextSize(sp2px(23));
        mPrentPaint.setStrokeWidth(1);

        mProducePaint = new Paint();

        mProducePaint.setTextSize(sp2px(14));
        mProducePaint.setStrokeWidth(1);
        mProducePaint.setAntiAlias(true);
        mProducePaint.setColor(Color.parseColor("#787878"));

        // Its color is set on each use in draw: box fill first, then white for the text.
        mBankerPaint = new Paint();
        mBankerPaint.setTextSize(sp2px(11));
        mBankerPaint.setStrokeWidth(1);
        mBankerPaint.setAntiAlias(true);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These sizes only feed the radius choice in onDraw; the center comes from the laid-out
        // bounds instead.
        mHeight = MeasureSpec.getSize( heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        centerX = (getRight() - getLeft()) / 2;
        centerY = (getBottom() - getTop()) / 2;

        // Radius is the smaller side minus vertical padding, divided by 3.6. For 720x1000 with no
        // padding that is 720/3.6 = 200. It is recomputed on every draw unless a value was given
        // through setSectorRadio.
        float maxRadio = mHeight > mWidth ? mWidth : mHeight;
        if (!mSectorRadioSet) {
            mSectorRadio = (float) ((maxRadio - getPaddingTop() - getPaddingBottom())/3.6);
        }

        //重置各个扇形大小
        updateAngleRadio();

        if (isPieListsNull()) {
            canvas.translate(centerX,centerY);
            // mCirclePaint is shared with the white sector names, so the hint switches it to black
            // and restores white before returning.
            mCirclePaint.setColor(Color.BLACK);
            canvas.drawText("请通过setData添加数据", 0, 0, mCirclePaint);
            mCirclePaint.setColor(Color.WHITE);
            return;
        }

        // drawCircle uses absolute center coordinates while the two later passes translate to the
        // center; save and restore keep those translations from stacking.
        canvas.save();
        drawCircle(canvas);
        canvas.restore();


        canvas.save();
        drawCircleText(canvas);
        canvas.restore();


        canvas.save();
        //绘制说明文字和线条
        drawLineAndText(canvas);
        canvas.restore();
    }

    private void drawCircleText(Canvas canvas) {

        canvas.translate(centerX,centerY);

        for (int i = 0; i < mSectorNum; i++) {
            PieEntry entry = mPieLists.get(i);
            float angleRadio = entry.getAngleRadio();
            float currentStartAngle = entry.getCurrentStartAngle();
            float sweepAngle = entry.getSweepAngle();
            drawText(canvas,currentStartAngle,sweepAngle,entry.getAngleName(),angleRadio);

        }
    }

    private void drawText(Canvas canvas, float startAngle,float sweepAngle, String text, float radio) {

        // The name sits on the sector's bisector at half its radius plus 9sp. With radio 200,
        // scaledDensity 2 (9sp is 18.5px), start -90 and sweep -120: angle -150, distance 118.5,
        // so x is about -102.6 and y is -59.25, up and left of center.
        float r = radio / 2;
        float angle = startAngle + sweepAngle / 2;
        float x = (float) ((r + sp2px(9)) * Math.cos(Math.toRadians(angle)));
        float y = (float) ((r + sp2px(9)) * Math.sin(Math.toRadians(angle)));


        Rect bounds = new Rect();

        mCirclePaint.getTextBounds(text,0,text.length(),bounds);
        int w = bounds.width();
        int h = bounds.height();
        // bounds holds ints, so this midpoint uses integer division; subtracting it from y centers
        // the glyphs vertically on the point, while Align.CENTER centers them horizontally.
        float baseline = (bounds.top + bounds.bottom) / 2;
        float left = (bounds.left + bounds.right) / 2;

        canvas.drawText(text, 0, text.length(), x, y - baseline, mCirclePaint);
    }


    private void drawLineAndText(Canvas canvas) {
        canvas.translate(centerX,centerY);
        // Running sum over sectors, so each drawLine call gets the total so far, not just this
        // sector's value. With two sectors it is 500, then 500 - 640 = -140.
        float percentAngle = 0;
        for (int i = 0; i < mSectorNum; i++) {
            PieEntry entry = mPieLists.get(i);
            float currentStartAngle = entry.getCurrentStartAngle();
            float sweepAngle = entry.getSweepAngle();
            float radio = entry.getAngleRadio();
            int color = entry.getColor();
            if (mSectorNum == 2){
                percentAngle += mTwoNormalPercent[i];
            }else {
                percentAngle += getAngles(currentStartAngle, sweepAngle, i);
            }
            drawLine(canvas,currentStartAngle,sweepAngle,percentAngle,entry.getPercentage(),entry.getLabel(),color,radio,entry.getBakerStr());
        }

    }

    /**
     * bLeftValue is decided from the second sector's bisector at positions 0 and 1 and is kept in
     * a field. With startAngle -90, the test is -270 < bisector < -90.
     */
    private float getAngles(float currentStartAngle,float sweepAngle,int position) {
        if (position <= 1 && mSectorNum > 1) {
            PieEntry second = mPieLists.get(1);
            float angle = second.getCurrentStartAngle() + second.getSweepAngle() / 2;
            // Example: a second sector starting at -150 with sweep -60 has bisector -180, inside
            // the range, so the left table is used.
            if (startAngle * 1 > angle && startAngle * 3 < angle) {
                bLeftValue = true;
            } else {
                bLeftValue = false;
            }
        }
        return bLeftValue?mOneLeftPercent[position]:mOneRightPercent[position];
    }

    private void drawLine(Canvas canvas, float currentStartAngle, float sweepAngle, float endAngle, float percentage, String label, int color, float radio,String bankerStr) {
        mLinePaint.setColor(color);
        mPrentPaint.setColor(color);
        // hY uses cos and x uses sin of half endAngle at radius mSectorRadio plus 13sp; the sign
        // of hY picks the side and x becomes the text row. For the two-sector sums 500 and -140
        // the halves are 250 and -70 degrees: cos is negative for the first, placing it left, and
        // positive for the second, placing it right.
        float hY = (float) ((mSectorRadio + sp2px(13)) * Math.cos(Math.toRadians(endAngle / 2)));
        float x = (float) ((mSectorRadio + sp2px(13)) * Math.sin(Math.toRadians(endAngle / 2)));

        // Inner edge of the text column, 6sp inside the right or left padding, in center-relative
        // coordinates.
        float beginX = hY>0?centerX-getPaddingRight()-sp2px(6):-centerX+getPaddingLeft()+sp2px(6);

        // While beginX is farther from center than hY, startX has beginX's sign: positive means
        // the right side, where text is right-aligned to beginX; negative means text starts at
        // beginX.
        int startX = (int) ((beginX) - hY);
        Rect p_bounds = new Rect();
        // Up to two decimals with trailing zeros dropped: 33.333 gives 33.33% and 50.0 gives 50%.
        DecimalFormat df = new DecimalFormat("#.##");

        String percentageNumber = df.format(percentage) + "%";

        mPrentPaint.getTextBounds(percentageNumber,0,percentageNumber.length(),p_bounds);
        float p_Width = getTextWidth(percentageNumber, mPrentPaint);
        // The baseline sits p_h above the row, half the text height less 3sp, so the percentage
        // rests over the horizontal line.
        float p_h = p_bounds.height() / 2 - sp2px(3);

        //绘制百分比
        canvas.drawText(percentageNumber, 0, percentageNumber.length(), startX > 0 ? beginX - p_Width : beginX, x - p_h, mPrentPaint);

        float lineExtendX = sp2px(extend);
        //会依据起始角度绘制线段，和方向
        float lineX;
        float lineXEndX;
        // The horizontal line starts at the percentage text's inner edge and runs extend sp
        // further toward the chart.
        if (startX > 0) {
            lineX = beginX - p_Width;
            lineXEndX = lineX - lineExtendX;
        } else {
            lineX = beginX + p_Width;
            lineXEndX = lineX + lineExtendX;
        }
        float lineY = x;

        //横线
        canvas.drawLine(lineX, lineY, lineXEndX, lineY, mLinePaint);

        // The slanted line starts on this sector's own arc at its bisector and ends at the
        // horizontal line's inner end, joining wedge and text.
        float lineXStartX = (float) ((radio - 0) * Math.cos(Math.toRadians(currentStartAngle + sweepAngle / 2)));
        float lineXStartY = (float) ((radio - 0) * Math.sin(Math.toRadians(currentStartAngle + sweepAngle / 2)));
        //斜线
        canvas.drawLine(lineXStartX, lineXStartY, lineXEndX, lineY, mLinePaint);

        //指标计算下一个行宽（百分比）左右两边都适用
        float _Width = (p_Width / 2);

        // Center of the percentage text; the label and the boxed text below are centered on it.
        float startDarwTextX = startX > 0 ? beginX - _Width : beginX + _Width;



        Rect bounds = new Rect();
        mProducePaint.getTextBounds(label,0,label.length(),bounds);


        //左右移动偏移值
        float descOffsetX = getTextWidth(label, mProducePaint)/2F;
        float descOffsetY = 0;

        //绘制chartName

        canvas.drawText(label, 0, label.length(),startDarwTextX - descOffsetX, lineY + descOffsetY + bounds.height(), mProducePaint);

        // A null or empty bankerStr draws nothing more; otherwise the box baseline goes two label
        // heights plus 3sp below the row, under the label.
        if (!TextUtils.isEmpty(bankerStr)) {

            //绘制chart开盘赔率
            descOffsetY = descOffsetY + bounds.height()*2 + sp2px(3);
            draw(canvas, bankerStr, 0, bankerStr.length(), startDarwTextX, lineY + descOffsetY, mBankerPaint);
        }
    }

    /**
     * Draws the range innerColorStart to firstBgEnd of charSeq on a rounded box in mTextBackground
     * near startX, with startY as the text baseline. The same paint draws the box first, then the
     * text in white.
     */
    private void draw(Canvas canvas, CharSequence charSeq, int innerColorStart, int firstBgEnd, float startX, float startY, Paint iPaint) {
        iPaint.setColor(mTextBackground);

        int textWidth = Math.round(iPaint.getFontMetrics().descent - iPaint.getFontMetrics().ascent);

        int bankerWidth = getSize(iPaint, charSeq.subSequence(innerColorStart, firstBgEnd), innerColorStart, firstBgEnd, iPaint.getFontMetricsInt());

        // Left edge of the box: half the text width left of startX, shifted further by half the
        // font height less the descent.
        float textRight = startX - bankerWidth / 2 - (textWidth / 2 - iPaint.getFontMetrics().descent);

        // The box pads 1.6sp above the ascent and below the descent and is 6.6sp wider than the
        // text; the text starts 3.3sp in, leaving equal side margins.
        RectF rect = new RectF(textRight, startY + iPaint.ascent() - sp2px(1.6f), textRight + bankerWidth + sp2px(6.6f), startY  + iPaint.descent() + sp2px(1.6f));
        //left top right bottom
        canvas.drawRoundRect(rect, sp2px(1.6f), sp2px(1.6f), iPaint);

        iPaint.setColor(Color.WHITE);

        // Measures at most the first two characters.
        int unitEnd = Math.min(2, charSeq.length());
        int unitWidth = getSize(iPaint, charSeq.subSequence(0, unitEnd), 0, unitEnd, iPaint.getFontMetricsInt());

        canvas.drawText(charSeq, innerColorStart, firstBgEnd, textRight + sp2px(3.3f), startY, iPaint);

    }

    /**
     * Advance width of start to end in pixels, truncated to int; fm does not affect the result.
     */
    private int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

    /**
     * Each wedge uses the entry's own radius with useCenter true, so sectors with a larger radius
     * stand out; the inner circle is drawn last, on top, turning the pie into a ring.
     */
    private void drawCircle(Canvas canvas) {
        for (int i = 0; i < mSectorNum; i++) {
            PieEntry entry = mPieLists.get(i);
            float sweepAngle = entry.getSweepAngle();
            float radio = entry.getAngleRadio();
            int color = entry.getColor();
            mPaint.setColor(color);
            canvas.drawArc(new RectF(centerX - radio, centerY - radio, centerX + radio, centerY + radio),
                    entry.getCurrentStartAngle(), sweepAngle, true, mPaint);
        }

        if (isShowInnerCircle) {
            mPaint.setColor(mMinCircleColor);
            canvas.drawCircle(centerX, centerY, mMinCircleRadio, mPaint);
        }
    }

    public void showInnerCircle(boolean showInnerCircle) {
        isShowInnerCircle = showInnerCircle;
        invalidate();
    }

    public void setInnerCircleColor(int color) {
        mMinCircleColor = color;
        invalidate();
    }

    public void setInnerCircleRadio(float mMinCircleRadio) {
        this.mMinCircleRadio = mMinCircleRadio;
        invalidate();
    }

    /**
     * The size goes to setTextSize as pixels, without the sp2px conversion that init applies.
     */
    public void setDescTextSize(float textSize) {
        this.mDescTextSize = textSize;
        mProducePaint.setTextSize(mDescTextSize);
        invalidate();
    }

    public void setDescTextColor(int textColor) {
        this.mDescTextColor = textColor;
        mLinePaint.setColor(mDescTextColor);
        invalidate();
    }

    /**
     * onDraw keeps this value instead of recomputing mSectorRadio.
     */
    public void setSectorRadio(int sectorRadio) {
        // The int becomes the float base radius, and updateAngleRadio runs now so entry radii
        // match it before the redraw.
        this.mSectorRadio = sectorRadio;
        this.mSectorRadioSet = true;
        updateAngleRadio();
        invalidate();
    }

    /**
     * Before setData the list is only stored and initData applies it later; after setData,
     * initColors copies it by index.
     */
    public void setColors(ArrayList<Integer> colorLists) {
        this.mColorLists = colorLists;
        initColors();
        invalidate();
    }

    private void initColors() {
        if (isPieListsNull()) {
            return;
        }
        // Indexed by entry position, so mColorLists needs at least mPieLists.size() items.
        for (int i = 0; i < mPieLists.size(); i++) {
            mPieLists.get(i).setColor(mColorLists.get(i));
        }
    }

    public void setAngleNames(ArrayList<String> angleLists) {
        this.mAngleLists = angleLists;
        initNames();
        invalidate();
    }

    /**
     * Example: percentages 50, 30, 20 with base radius 200 and diff 10 give radii 200, 210 and
     * 220.
     */
    public void setAngleDiffValue(float diffValue) {
        this.mDiffValue = diffValue;
        updateAngleRadio();
        invalidate();
    }

    /**
     * No invalidate here, so the label color shows on the next redraw.
     */
    public void setProduceTextColor(int color) {
        mProducePaint.setColor(color);
    }

    private void initNames() {
        if (isPieListsNull()) {
            return;
        }
        for (int i = 0; i < mPieLists.size(); i++) {
            mPieLists.get(i).setAngleName(mAngleLists.get(i));
        }
    }


    /**
     * An empty list counts as no data, so onDraw shows the hint instead of a chart.
     */
    private boolean isPieListsNull() {
        return mPieLists == null || mPieLists.size() == 0;
    }

    /**
     * updatePercentage must run first, because sweeps come from the min-percent values it sets,
     * not from the raw percentages.
     */
    private void initData() {
        if (isPieListsNull()) {
            return;
        }

        updatePercentage();

        float tempStartAngle  = startAngle;
        for (int i = 0; i < mPieLists.size(); i++) {
            PieEntry entry = mPieLists.get(i);
            entry.setCurrentStartAngle(tempStartAngle);
            // A negative sweep runs counterclockwise; with minPercent 25 the sweep is -90, so from
            // -90 the next sector starts at -180.
            float sweepAngle = -(entry.getMinPercent() / 100f * 360);
            entry.setSweepAngle(sweepAngle);
            tempStartAngle = tempStartAngle + sweepAngle;

            //设置颜色
            if (mColorLists != null && mColorLists.size() != 0) {
                entry.setColor(mColorLists.get(i));
            } else {
                entry.setColor(mAgeColors[i % mAgeColors.length]);
            }

            if (mAngleLists != null && mAngleLists.size() != 0) {
                entry.setAngleName(mAngleLists.get(i));
            } else {
                entry.setAngleName(mCircleStr[i % mCircleStr.length]);
            }

        }

        updateAngleRadio();
    }


    /**
     * pieLists must be non-null, since its size is read at once; the list itself is kept, and its
     * entries are changed in place.
     */
    public void setData(ArrayList<PieEntry> pieLists) {
        this.mPieLists = pieLists;
        mSectorNum = pieLists.size();
        initData();
        invalidate();
    }


    private void updateAngleRadio() {
        if (isPieListsNull()) {
            return;
        }


        // A sorted copy of the percentages, largest first, so radius steps follow rank, not list
        // order.
        List<Float> percentages = new ArrayList<>();
        for (int i = 0; i < mPieLists.size(); i++) {
            percentages.add(mPieLists.get(i).getPercentage());
        }


        Collections.sort(percentages, new Comparator<Float>() {
            @Override
            public int compare(Float i1, Float i2) {
                if (i1 > i2) {
                    return -1;
                } else if (i1 < i2) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });

        // 占比越小的扇形半径依次累加差值
        float radioDiff = mSectorRadio;

        // Every entry equal to a sorted value gets the current radius, which grows by mDiffValue
        // only where the value drops. Example: 40, 40, 20 with base 200 and diff 15 give 200, 200
        // and 215, so ties share a radius.
        for (int i = 0; i < percentages.size(); i++) {
            for (int j = 0; j < mPieLists.size(); j++) {
                PieEntry entry = mPieLists.get(j);
                if (percentages.get(i) == entry.getPercentage()) {
                    if (i > 0) {
                        if (percentages.get(i - 1) > percentages.get(i)) {
                            radioDiff += mDiffValue;
                        }
                    }
                    entry.setAngleRadio(radioDiff);
                }
            }
        }
    }


    public float sp2px(float spValue) {
        // Returns sp times the scaled density plus 0.5, not truncated; with scaledDensity 2,
        // sp2px(9) is 18.5.
        final float fontScale = context !=null ? context.getResources().getDisplayMetrics().scaledDensity : Resources.getSystem().getDisplayMetrics().scaledDensity;
        return spValue * fontScale + 0.5f;
    }

    /**
     * Converts each percentage to degrees and raises any nonzero sector below 30 degrees to 30,
     * adding the raised amount to sum. It then stores each angle's share of sum as minPercent.
     */
    private void updatePercentage() {
        List<Float> angles = new ArrayList<>();

        float sum = 0f;
        for (int j = 0; j < mPieLists.size(); j++) {
            float angle = mPieLists.get(j).getPercentage()/100f * 360;
            sum = sum + angle;

            if (angle == 0) {
                sum = sum + angle;
                angles.add(angle);
                continue;
            }

            // Example: 90, 5, 5 give 324, 18, 18; the last two rise to 30 and the sum becomes 384,
            // so minPercent is 84.375, 7.8125, 7.8125 and the small sweeps end at 28.125 degrees,
            // near but below 30.
            if (30 > angle) {
                // 不足30度的扇形按30度计算 并增加总跨度
                sum = sum + 30 - angle;
                angles.add(30f);

            } else {
                angles.add(angle);
            }
        }

        for (int j = 0; j < mPieLists.size(); j++) {
            // If every percentage is 0, sum stays 0 and each minPercent is 0/0, which is NaN in
            // float arithmetic.
            mPieLists.get(j).setMinPercent((angles.get(j) * 100) / sum);
        }

    }



    /**
     * Advance width, used to place the percentage and label text.
     */
    private float getTextWidth(String text, Paint paint) {
        return paint.measureText(text);
    }

    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }

}
