// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary): a row whose content slides aside to show its menus.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class EasySwipeMenuLayout extends ViewGroup {

    private final int mContentId, mLeftMenuId, mRightMenuId;
    private final int mTouchSlop;
    private final Scroller mScroller;
    private View mContent, mLeftMenu, mRightMenu;
    private boolean mCanLeftSwipe, mCanRightSwipe;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EasySwipeMenuLayout, defStyleAttr, 0);
        mContentId = ta.getResourceId(R.styleable.EasySwipeMenuLayout_contentView, View.NO_ID);
        mLeftMenuId = ta.getResourceId(R.styleable.EasySwipeMenuLayout_leftMenuView, View.NO_ID);
        mRightMenuId = ta.getResourceId(R.styleable.EasySwipeMenuLayout_rightMenuView, View.NO_ID);
        mCanLeftSwipe = ta.getBoolean(R.styleable.EasySwipeMenuLayout_canLeftSwipe, true);
        mCanRightSwipe = ta.getBoolean(R.styleable.EasySwipeMenuLayout_canRightSwipe, true);
        ta.recycle();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /** Swiping to the left shows the right menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            scrollTo(0, 0);
        }
    }

    /** Swiping to the right shows the left menu. */
    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id == mLeftMenuId) {
                mLeftMenu = child;
            } else if (id != View.NO_ID && id == mRightMenuId) {
                mRightMenu = child;
            } else if (id != View.NO_ID && id == mContentId) {
                mContent = child;
            }
        }
        // Without ids: the first child is the content, the next one the right menu.
        if (mContent == null && getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        if (mRightMenu == null && mRightMenuId == View.NO_ID && getChildCount() > 1 && getChildAt(1) != mLeftMenu) {
            mRightMenu = getChildAt(1);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{mLeftMenu, mRightMenu}) {
            if (menu != null) {
                measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getMeasuredWidth() - getPaddingRight();
        if (mContent != null) {
            mContent.layout(left, top, right, top + mContent.getMeasuredHeight());
        }
        if (mLeftMenu != null) {
            mLeftMenu.layout(left - mLeftMenu.getMeasuredWidth(), top, left, top + mLeftMenu.getMeasuredHeight());
        }
        if (mRightMenu != null) {
            mRightMenu.layout(right, top, right + mRightMenu.getMeasuredWidth(), top + mRightMenu.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int minScroll() {
        return mCanRightSwipe && mLeftMenu != null ? -mLeftMenu.getMeasuredWidth() : 0;
    }

    private int maxScroll() {
        return mCanLeftSwipe && mRightMenu != null ? mRightMenu.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)
                        && (minScroll() < 0 || maxScroll() > 0)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it.
                if (getScrollX() != 0 && mContent != null && ev.getX() + getScrollX() >= mContent.getLeft()
                        && ev.getX() + getScrollX() < mContent.getRight()) {
                    smoothTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int target = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(minScroll(), Math.min(maxScroll(), target)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                int x = getScrollX();
                if (x > 0) {
                    smoothTo(x > maxScroll() / 2 ? maxScroll() : 0);
                } else if (x < 0) {
                    smoothTo(x < minScroll() / 2 ? minScroll() : 0);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void smoothTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
