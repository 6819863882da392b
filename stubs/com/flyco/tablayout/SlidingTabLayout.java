// Stand-in for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout): scrolling text tabs with an indicator, for a ViewPager, a ViewPager2 or plain titles.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int STYLE_NORMAL = 0, STYLE_TRIANGLE = 1, STYLE_BLOCK = 2;
    private static final int TEXT_BOLD_NONE = 0, TEXT_BOLD_WHEN_SELECT = 1, TEXT_BOLD_BOTH = 2;

    private final LinearLayout mTabsContainer;
    private final List<String> mTitles = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private boolean mSnapOnTabClick;

    private int mIndicatorStyle;
    private int mIndicatorColor;
    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private float mIndicatorCornerRadius;
    private float mIndicatorMarginLeft, mIndicatorMarginTop, mIndicatorMarginRight, mIndicatorMarginBottom;
    private int mIndicatorGravity;
    private boolean mIndicatorWidthEqualTitle;
    private int mUnderlineColor;
    private float mUnderlineHeight;
    private int mUnderlineGravity;
    private int mDividerColor;
    private float mDividerWidth;
    private float mDividerPadding;
    private float mTextsize;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private int mTextBold;
    private boolean mTextAllCaps;
    private float mTabPadding;
    private boolean mTabSpaceEqual;
    private float mTabWidth;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorStyle = ta.getInt(R.styleable.SlidingTabLayout_tl_indicator_style, STYLE_NORMAL);
        // When an attribute is absent, the non-block indicator, both text colours, the underline
        // and the divider fall back to the fixed values here; the library's SlidingTabLayout falls
        // back to white for these, and to translucent white for unselected text.
        mIndicatorColor = ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color,
                mIndicatorStyle == STYLE_BLOCK ? 0xFF4B6A87 : 0xFF4FB0FF);
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height,
                dp2px(mIndicatorStyle == STYLE_TRIANGLE ? 4 : (mIndicatorStyle == STYLE_BLOCK ? -1 : 2)));
        mIndicatorWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width,
                dp2px(mIndicatorStyle == STYLE_TRIANGLE ? 10 : -1));
        mIndicatorCornerRadius = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? -1 : 0));
        mIndicatorMarginLeft = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_left, dp2px(0));
        mIndicatorMarginTop = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_top,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? 7 : 0));
        mIndicatorMarginRight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_right, dp2px(0));
        mIndicatorMarginBottom = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_margin_bottom,
                dp2px(mIndicatorStyle == STYLE_BLOCK ? 7 : 0));
        mIndicatorGravity = ta.getInt(R.styleable.SlidingTabLayout_tl_indicator_gravity, Gravity.BOTTOM);
        mIndicatorWidthEqualTitle = ta.getBoolean(R.styleable.SlidingTabLayout_tl_indicator_width_equal_title, false);
        mUnderlineColor = ta.getColor(R.styleable.SlidingTabLayout_tl_underline_color, 0xFFDDDDDD);
        mUnderlineHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_underline_height, 0);
        mUnderlineGravity = ta.getInt(R.styleable.SlidingTabLayout_tl_underline_gravity, Gravity.BOTTOM);
        mDividerColor = ta.getColor(R.styleable.SlidingTabLayout_tl_divider_color, 0xFFDDDDDD);
        mDividerWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_divider_width, 0);
        mDividerPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_divider_padding, dp2px(12));
        mTextsize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, sp2px(14));
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFF333333);
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF999999);
        mTextBold = ta.getInt(R.styleable.SlidingTabLayout_tl_textBold, TEXT_BOLD_NONE);
        mTextAllCaps = ta.getBoolean(R.styleable.SlidingTabLayout_tl_textAllCaps, false);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, dp2px(-1));
        mTabPadding = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding,
                mTabSpaceEqual || mTabWidth > 0 ? dp2px(0) : dp2px(20));
        ta.recycle();
    }

    // ---- sources of the tabs ----

    public void setViewPager(ViewPager vp) {
        setViewPager(vp, null);
    }

    /** Tabs for a ViewPager; titles null: the adapter's page titles. */
    public void setViewPager(ViewPager vp, String[] titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mViewPager2 = null;
        mTitles.clear();
        // Null titles fall back to the adapter's page titles here, and a missing adapter just
        // leaves no tabs; the library's SlidingTabLayout throws IllegalStateException when the
        // pager or its adapter is null, when titles is null or empty, or when their count differs
        // from the page count.
        if (titles != null) {
            for (String title : titles) {
                mTitles.add(title);
            }
        } else if (vp.getAdapter() != null) {
            for (int i = 0; i < vp.getAdapter().getCount(); i++) {
                CharSequence title = vp.getAdapter().getPageTitle(i);
                mTitles.add(title == null ? "" : title.toString());
            }
        }
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * The library's SlidingTabLayout binds only to a ViewPager; this ViewPager2 path exists in
     * this stub alone.
     */
    public void setViewPager2(ViewPager2 vp, List<String> titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
            mViewPager = null;
        }
        mViewPager2 = vp;
        mTitles.clear();
        mTitles.addAll(titles);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mViewPager2 == vp) {
                    SlidingTabLayout.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mViewPager2 == vp) {
                    SlidingTabLayout.this.onPageSelected(position);
                }
            }
        });
        mCurrentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    /** Tabs for titles alone, without a pager. */
    public void setTabData(String[] titles) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = null;
        mViewPager2 = null;
        mTitles.clear();
        for (String title : titles) {
            mTitles.add(title);
        }
        if (mCurrentTab >= mTitles.size()) {
            mCurrentTab = 0;
        }
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            View tab = View.inflate(getContext(), R.layout.layout_tab, null);
            addTab(i, mTitles.get(i), tab);
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title, View tabView) {
        TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
        tvTitle.setText(title);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = getCurrentTab();
                if (current != position) {
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position, !mSnapOnTabClick);
                    } else if (mViewPager2 != null) {
                        mViewPager2.setCurrentItem(position, !mSnapOnTabClick);
                    } else {
                        mCurrentTab = position;
                        mCurrentPositionOffset = 0;
                        updateTabSelection(position);
                        scrollToCurrentTab();
                        invalidate();
                    }
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp = new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT);
        }
        mTabsContainer.addView(tabView, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            TextView tvTitle = tab.findViewById(R.id.tv_tab_title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            tvTitle.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            tvTitle.setAllCaps(mTextAllCaps);
        }
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            boolean selected = i == position;
            TextView tvTitle = mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            tvTitle.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tvTitle.getPaint().setFakeBoldText(mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && selected));
            tvTitle.invalidate();
        }
    }

    private void scrollToCurrentTab() {
        if (mTabsContainer.getChildCount() <= mCurrentTab || getWidth() == 0) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int target = (int) (tab.getLeft() + mCurrentPositionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    // ---- ViewPager.OnPageChangeListener ----

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (isInEditMode() || count <= 0) {
            return;
        }
        int height = getHeight();
        int left = getPaddingLeft();
        if (mDividerWidth > 0) {
            mPaint.setColor(mDividerColor);
            mPaint.setStrokeWidth(mDividerWidth);
            for (int i = 0; i < count - 1; i++) {
                View tab = mTabsContainer.getChildAt(i);
                canvas.drawLine(left + tab.getRight(), mDividerPadding, left + tab.getRight(), height - mDividerPadding, mPaint);
            }
        }
        if (mUnderlineHeight > 0) {
            mPaint.setColor(mUnderlineColor);
            float top = mUnderlineGravity == Gravity.BOTTOM ? height - mUnderlineHeight : 0;
            canvas.drawRect(left, top, mTabsContainer.getWidth() + left, top + mUnderlineHeight, mPaint);
        }
        if (mCurrentTab >= count) {
            return;
        }
        // indicator: between the current tab and the next one by the scroll offset
        View current = mTabsContainer.getChildAt(mCurrentTab);
        float tabLeft = current.getLeft(), tabRight = current.getRight();
        if (mCurrentPositionOffset > 0 && mCurrentTab < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            tabLeft += mCurrentPositionOffset * (next.getLeft() - tabLeft);
            tabRight += mCurrentPositionOffset * (next.getRight() - tabRight);
        }
        float indicatorLeft = tabLeft, indicatorRight = tabRight;
        if (mIndicatorWidthEqualTitle) {
            TextView tvTitle = current.findViewById(R.id.tv_tab_title);
            float textWidth = tvTitle.getPaint().measureText(tvTitle.getText().toString());
            float center = (tabLeft + tabRight) / 2;
            indicatorLeft = center - textWidth / 2;
            indicatorRight = center + textWidth / 2;
        } else if (mIndicatorWidth > 0) {
            float center = (tabLeft + tabRight) / 2;
            indicatorLeft = center - mIndicatorWidth / 2;
            indicatorRight = center + mIndicatorWidth / 2;
        }
        mPaint.setColor(mIndicatorColor);
        if (mIndicatorStyle == STYLE_TRIANGLE) {
            Path path = new Path();
            path.moveTo(left + indicatorLeft, height);
            path.lineTo(left + (indicatorLeft + indicatorRight) / 2, height - mIndicatorHeight);
            path.lineTo(left + indicatorRight, height);
            path.close();
            canvas.drawPath(path, mPaint);
        } else if (mIndicatorStyle == STYLE_BLOCK) {
            float blockHeight = mIndicatorHeight < 0 ? height - mIndicatorMarginTop - mIndicatorMarginBottom : mIndicatorHeight;
            if (blockHeight > 0) {
                float radius = mIndicatorCornerRadius < 0 || mIndicatorCornerRadius > blockHeight / 2
                        ? blockHeight / 2 : mIndicatorCornerRadius;
                mIndicatorRect.set(left + indicatorLeft + mIndicatorMarginLeft, mIndicatorMarginTop,
                        left + indicatorRight - mIndicatorMarginRight, mIndicatorMarginTop + blockHeight);
                canvas.drawRoundRect(mIndicatorRect, radius, radius, mPaint);
            }
        } else if (mIndicatorHeight > 0) {
            float top = mIndicatorGravity == Gravity.BOTTOM
                    ? height - mIndicatorHeight - mIndicatorMarginBottom : mIndicatorMarginTop;
            mIndicatorRect.set(left + indicatorLeft + mIndicatorMarginLeft, top,
                    left + indicatorRight - mIndicatorMarginRight, top + mIndicatorHeight);
            canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mPaint);
        }
    }

    // ---- selection ----

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab, smoothScroll);
        } else if (mViewPager2 != null) {
            mViewPager2.setCurrentItem(currentTab, smoothScroll);
        } else {
            mCurrentTab = currentTab;
            mCurrentPositionOffset = 0;
            updateTabSelection(currentTab);
            scrollToCurrentTab();
            invalidate();
        }
    }

    public int getCurrentTab() {
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        }
        if (mViewPager2 != null) {
            return mViewPager2.getCurrentItem();
        }
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    // ---- look ----

    /** Width of each tab in dp. */
    public void setTabWidth(float tabWidth) {
        mTabWidth = dp2px(tabWidth);
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setLayoutParams(
                    new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    /** Margins of the indicator in dp. */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        mIndicatorMarginLeft = dp2px(left);
        mIndicatorMarginTop = dp2px(top);
        mIndicatorMarginRight = dp2px(right);
        mIndicatorMarginBottom = dp2px(bottom);
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection(getCurrentTab());
    }

    /** true: a tab click jumps to the page without scrolling through the pages between. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public TextView getTitleView(int tab) {
        return mTabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    // ---- message badges ----

    public void showMsg(int position, int num) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        MsgView tipView = getMsgView(position);
        if (tipView != null) {
            // The badge keeps whatever margins its layout gives it; the library's showMsg, the
            // first time it shows a badge on a tab, also calls setMsgMargin with 4 dp and 2 dp.
            UnreadMsgUtils.show(tipView, num);
        }
    }

    public void hideMsg(int position) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        MsgView tipView = getMsgView(position);
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    /** Puts the badge leftPadding dp right of the title's end and bottomPadding dp above its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        if (position >= mTabsContainer.getChildCount()) {
            position = mTabsContainer.getChildCount() - 1;
        }
        MsgView tipView = getMsgView(position);
        if (tipView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipView.getLayoutParams();
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_tab_title);
            lp.addRule(RelativeLayout.ALIGN_TOP, R.id.tv_tab_title);
            lp.leftMargin = dp2px(leftPadding) - (int) mTabPadding;
            lp.topMargin = -dp2px(bottomPadding);
            tipView.setLayoutParams(lp);
        }
    }

    public MsgView getMsgView(int position) {
        if (position < 0 || position >= mTabsContainer.getChildCount()) {
            return null;
        }
        return mTabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip);
    }

    protected int dp2px(float dp) {
        // Negative values round away from zero here, so with density 2 dp2px(-1) is (int)(-2.5) =
        // -2; the library adds 0.5 in every case and gives (int)(-1.5) = -1.
        return (int) (dp * getResources().getDisplayMetrics().density + (dp < 0 ? -0.5f : 0.5f));
    }

    protected int sp2px(float sp) {
        return (int) (sp * getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
