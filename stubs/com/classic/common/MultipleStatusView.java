// Stand-in for MultipleStatusView (com.classic.common): shows either its content children or a loading view.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class MultipleStatusView extends RelativeLayout {

    private final int mLoadingViewResId;
    private View mLoadingView;
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView, defStyleAttr, 0);
        mLoadingViewResId = ta.getResourceId(R.styleable.MultipleStatusView_msv_loadingView, 0);
        ta.recycle();
    }

    public void showLoading() {
        if (mLoadingView == null) {
            if (mLoadingViewResId != 0) {
                mLoadingView = LayoutInflater.from(getContext()).inflate(mLoadingViewResId, this, false);
            } else {
                mLoadingView = new ProgressBar(getContext());
                LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_IN_PARENT);
                mLoadingView.setLayoutParams(lp);
            }
            addView(mLoadingView);
        }
        showOnly(mLoadingView);
    }

    public void showContent() {
        showOnly(null);
    }

    /** Shows the given status view alone, or with null the content children as they were. */
    private void showOnly(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView) {
                child.setVisibility(child == status ? VISIBLE : GONE);
            } else if (status != null) {
                if (!mContentVisibility.containsKey(child)) {
                    mContentVisibility.put(child, child.getVisibility());
                }
                child.setVisibility(GONE);
            } else if (mContentVisibility.containsKey(child)) {
                // Content children get back the visibility saved when a status view first hid
                // them; the library's showContent instead makes every child that is not a status
                // view VISIBLE.
                child.setVisibility(mContentVisibility.get(child));
            }
        }
        if (status == null) {
            mContentVisibility.clear();
        }
    }
}
