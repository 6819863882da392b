package cn.belrotec.score.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.core.dataManager.DataManagerCenter;

import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;

/**
 * Every fragment inflates the layout of setFragmentLayoutRes into mBinding once and keeps that view,
 * so a pager that takes the page down and puts it back gets the same view again. Once the view
 * exists the hooks run once, in the order of RBaseActivity: arguments, message receivers, observers,
 * initView. What the page ties to its view lifecycle lives as long as the view, which is the page.
 * onRepeatVisible runs each time the fragment comes into view (resumed, not hidden and, in a
 * pager, the page shown), and onInvisible each time it leaves it.
 */
public abstract class RBaseFragment<V extends ViewDataBinding> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();
    protected Activity mContext;
    /**
     * view
     */
    protected V mBinding;
    /**
     * The collapsing-toolbar scroll flags this page asks its activity for.
     */
    protected int flags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED;
    private View containerView;
    private boolean viewInited;

    abstract protected int setFragmentLayoutRes();//UI的ContentView

    abstract protected int setFragmentContainerResId();

    abstract public void initView(Bundle savedInstanceState);

    protected void registerMessageReceiver() {
    }

    protected void unRegisterMessageReceiver() {
    }

    protected void createObserve() {
    }

    /**
     * 接收传来得值
     */
    public void initValueFromPrePage() {
    }

    //界面重复可见
    public void onRepeatVisible() {
    }

    //界面不可见
    public void onInvisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (containerView != null) {
            if (containerView.getParent() != null) {
                ((ViewGroup) containerView.getParent()).removeView(containerView);
            }
            return containerView;
        }
        int layoutResID = setFragmentLayoutRes();
        mBinding = DataBindingUtil.inflate(inflater, layoutResID, container, false);
        // Layouts without data binding are inflated plainly, and mBinding stays null.
        if (mBinding != null) {
            containerView = mBinding.getRoot();
        } else {
            containerView = inflater.inflate(layoutResID, container, false);
        }
        return containerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewInited) {
            return;
        }
        viewInited = true;
        initValueFromPrePage();
        registerMessageReceiver();
        createObserve();
        initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && getUserVisibleHint()) {
            onRepeatVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            onInvisible();
        }
    }

    /**
     * Pagers that keep their neighbour pages resumed tell the page in view through this hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!changed || !isResumed() || isHidden()) {
            return;
        }
        if (isVisibleToUser) {
            onRepeatVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            onInvisible();
        } else {
            onRepeatVisible();
        }
    }

    /**
     * The view is kept for the page's life, so observers and adapters bound to it stay with the page
     * instead of ending each time a pager takes the view down.
     */
    @NonNull
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return this;
    }

    @Override
    public void onDestroy() {
        Logger.d(this.getClass().getName() + " onDestroy ");
        unRegisterMessageReceiver();
        RxJavaManager.getInstance().unsubscribe(getUiTag());
        super.onDestroy();
    }

    public String getUiTag() {
        return this.getClass().getName();
    }

    public Activity getContainerActivity() {
        return getActivity();
    }

    public View getContainerView() {
        return containerView;
    }

    /**
     * Reads a value handed over in the fragment's arguments. Null when there are no arguments or
     * no such key.
     */
    public String getValueFromPrePage(String key) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key);
    }

    public <T> T getBaseData(String key, Class<T> type) {
        Object obj = DataManagerCenter.getInstance().GetData(key);
        // Returns null when the key is missing or the stored object is of another type.
        if (type.isInstance(obj))
            return type.cast(obj);
        return null;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public V getmBinding() {
        return mBinding;
    }
}
