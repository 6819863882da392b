/*
 * Builds a page as a FrameLayout whose constructors store an optional data object, fragment
 * manager and lifecycle owner, then run init, which calls the subclass hooks initData,
 * loadViewLayout, renderView and registerMessageReceiver in that order. setUiContentView is the
 * helper a subclass can call from loadViewLayout to inflate its layout. Receivers follow window
 * attachment: each detach unregisters them and drops RxJavaManager subscriptions under the page's
 * tag, and the next attach registers them again. A visible-to-user flag, set from outside, has its
 * own show and hide callback.
 */
package cn.belrotec.score.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.utils.LogUtils;

import com.orhanobut.logger.Logger;

import java.util.Map;

public abstract class RBasePage extends FrameLayout {
    LayoutInflater mInflater;
    protected View contentView;
    protected ViewDataBinding mBinding;
    /**
     * Starts at 2 and is only read and written through getFlags and setFlags; nothing in this
     * class acts on it.
     */
    private int flags = 2;
    private Object objectParame; // 数据源
    public FragmentManager fragmentManager;
    public LifecycleOwner lifecycleOwner;

    /**
     * Takes each cached page out of the list row that holds it, then empties the cache, so a
     * rebuilt list builds its pages again in its reused rows.
     */
    public static void detachAll(Map<String, RBasePage> pages) {
        for (RBasePage page : pages.values()) {
            // getParent is null for a page that was never added, so instanceof fails and such a
            // page is only dropped from the map.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
        }
        pages.clear();
    }

    public RBasePage(Context context) {
        super(context);
        init();
    }

    /**
     * objectParame is stored before init so the hooks can read it; onDataSetChanged runs only
     * after the layout exists. The one-argument constructor never calls onDataSetChanged.
     */
    public RBasePage(Context context, Object objectParame) {
        super(context);
        this.objectParame = objectParame;
        init();
        onDataSetChanged();
    }

    public RBasePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context);
        this.objectParame = objectParame;
        this.fragmentManager = fragmentManager;
        init();
        onDataSetChanged();
    }

    public RBasePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context);
        this.objectParame = objectParame;
        this.fragmentManager = fragmentManager;
        this.lifecycleOwner = lifecycleOwner;
        init();
        onDataSetChanged();
    }

    // 数据层 UI 初始化
    public void init() {
        initData();
        loadViewLayout();
        renderView();
        registerMessageReceiver();
    }

    /**
     * DataBindingUtil.inflate returns null for a layout that is not a data-binding layout, so the
     * plain inflater is used then and mBinding stays null. Each call adds another vertical wrapper
     * to this page rather than replacing the previous one.
     */
    protected void setUiContentView(int layoutId) {
        mInflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(mInflater, layoutId, null, false);
        View toolbarView = null;
        if (mBinding != null && mBinding.getRoot() != null) {
            toolbarView = mBinding.getRoot();
        } else {
            toolbarView = mInflater.inflate(layoutId, null);
        }
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(toolbarView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        this.addView(linearLayout);
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    // 初始化数据
    abstract protected void initData();

    /**
     * Runs after init in the constructors that take a data object, and on every setObjectParame
     * call; the default does nothing.
     */
    protected void onDataSetChanged() {}

    // 加载view布局
    abstract protected void loadViewLayout();

    // 绑定数据
    abstract protected void renderView();

    public void onClick(View view) {

    }

    // 注册通知
    abstract protected void registerMessageReceiver();

    // 反注册通告
    abstract protected void unRegisterMessageReceiver();

    public Object getObjectParame() {
        return objectParame;
    }

    public void setObjectParame(Object objectParame) {
        this.objectParame = objectParame;
        onDataSetChanged();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        String actionStr = 8 == visibility ? "gone" : visibility == VISIBLE ? "visibile" : "invisibile";
        LogUtils.d("onVisibilityChanged " + actionStr + " changedView =" + changedView.getClass().getName() + "  " + getClass().getName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LogUtils.d("onFinishInflate " + getClass().getName());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.d("onWindowFocusChanged " + hasWindowFocus + " " + getClass().getName());
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        LogUtils.d("onFocusChanged " + gainFocus + " " + getClass().getName());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    /**
     * 当前page的flags
     */
    public int getFlags() {
        return flags;
    }
    public void setFlags(int flags) {
        this.flags = flags;
    }

    boolean isVisibleToUser = false;
    /**
     * The callback fires only on a real change, so calling with true twice gives one onShow log.
     */
    public void setVisibilityToUser(boolean isVisibleToUser) {
        if (this.isVisibleToUser == isVisibleToUser) {
            return;
        }
        this.isVisibleToUser = isVisibleToUser;
        onVisibilityToUserChanged(isVisibleToUser);
    }

    public void onVisibilityToUserChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            LogUtils.d("pageComponent onShow  " + getClass().getName());
        } else {
            LogUtils.d("pageComponent onHidden  " + getClass().getName());
        }
    }

    /**
     * The flag and this view's own visibility must both agree: a page flagged visible but set to
     * GONE reports false.
     */
    @Override
    public boolean isVisibleToUser() {
        return isVisibleToUser && getVisibility() == VISIBLE;
    }

    /**
     * Starts false because init already registered receivers, so the first attach does not
     * register them twice.
     */
    private boolean resReleased = false;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resReleased) {
            resReleased = false;
            registerMessageReceiver();
        }
        Log.d("RBasePage", "onAttachedToWindow " + getClass().getName());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared directly, without onVisibilityToUserChanged, so no hide callback runs; after
        // reattach, setVisibilityToUser(true) fires onShow again.
        isVisibleToUser = false;
        // Runs on every detach. Receivers are registered again when the page is attached again.
        recyleRes();
        resReleased = true;
        Log.d("RBasePage", "onDetachedFromWindow " + getClass().getName());
        super.onDetachedFromWindow();
    }


    /**
     * The class name, so every instance of one subclass hands RxJavaManager the same tag.
     */
    public String getUiTag() {
        return getClass().getName();
    }

    /**
     * 释放数据（避免内存泄漏）
     */
    public void recyleRes(){
        Logger.d(getClass().getName() + " onDestroy ");
        /* 取消订阅 */
        unRegisterMessageReceiver();
        RxJavaManager.getInstance().unsubscribe(getUiTag());
    }

    /**
     * 获取全局数据
     */
    protected <T> T getBaseData(String key, Class<T> clazz) {
        Object object = DataManagerCenter.getInstance().GetData(key);
        if (clazz.isInstance(object))
            return clazz.cast(object);
        return null;
    }
}
