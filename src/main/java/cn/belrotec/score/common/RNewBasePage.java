/*
 * Provides the same page lifecycle as RBasePage, but with the binding typed by the subclass as V.
 * Constructors store the data object, fragment manager and lifecycle owner, then init runs the
 * four hooks: data, layout, rendering, receiver registration. Detaching unregisters receivers and
 * unsubscribes the page's RxJavaManager tag; reattaching registers receivers again.
 * setObjectParame and the data-taking constructors call onDataSetChanged after the layout exists.
 */
package cn.belrotec.score.common;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public abstract class RNewBasePage<V extends ViewDataBinding> extends FrameLayout {
    LayoutInflater mInflater;
    protected View contentView;
    /**
     * V is only inferred when setUiContentView assigns the inflate result; erasure means a layout
     * whose binding class differs from V fails where a subclass uses mBinding, not here.
     */
    protected V mBinding;
    private int flags = 2;
    private Object objectParame; // 数据源
    public FragmentManager fragmentManager;
    public LifecycleOwner lifecycleOwner;

    public RNewBasePage(Context context) {
        super(context);
        init();
    }

    /**
     * The data object must be set before init, because initData may read it through
     * getObjectParame.
     */
    public RNewBasePage(Context context, Object objectParame) {
        super(context);
        this.objectParame = objectParame;
        init();
        onDataSetChanged();
    }

    public RNewBasePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context);
        this.objectParame = objectParame;
        this.fragmentManager = fragmentManager;
        init();
        onDataSetChanged();
    }

    public RNewBasePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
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
     * When the layout has no data binding, inflate gives null, the plain inflater is used, and
     * mBinding stays null, so subclasses must check it. Calling this twice stacks two wrappers.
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
     * Empty by default; a subclass overrides it to refresh views after the data object changes.
     */
    protected void onDataSetChanged() {
    }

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
     * Equal values return early, so onVisibilityToUserChanged sees only transitions.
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
     * Reports false whenever this view is not VISIBLE, even while the flag is true.
     */
    @Override
    public boolean isVisibleToUser() {
        return isVisibleToUser && getVisibility() == VISIBLE;
    }

    /**
     * Defaults to false since init has registered receivers already; only a detach sets it.
     */
    private boolean receiversReleased;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (receiversReleased) {
            receiversReleased = false;
            registerMessageReceiver();
        }
        Log.d("RBasePage", "onAttachedToWindow " + getClass().getName());
    }

    @Override
    protected void onDetachedFromWindow() {
        isVisibleToUser = false;
        // Runs on every detach; receivers come back on the next attach.
        recyleRes();
        receiversReleased = true;
        Log.d("RBasePage", "onDetachedFromWindow " + getClass().getName());
        super.onDetachedFromWindow();
    }


    /**
     * Keyed by class name, so unsubscribing on one instance's detach uses the tag that every
     * instance of that subclass shares.
     */
    public String getUiTag() {
        return getClass().getName();
    }

    /**
     * 释放数据（避免内存泄漏）
     */
    public void recyleRes() {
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
