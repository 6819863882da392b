/*
 * Gives typed access to the views of the fragment_expert_home layout: a NoScrollViewPager, a
 * YPKTabLayoutView, a status bar view, a title bar and a RelativeLayout named rlRankView. Callers
 * get an instance in one of two ways: the inflate overloads inflate the layout, and bind wraps a
 * view already inflated from it. Both routes end in ViewDataBinding, which builds the concrete
 * subclass and hands the located views to the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones that take it explicitly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.ypk.library.view.YPKTabLayoutView;

public abstract class FragmentExpertHomeBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollViewPager mviewpager;

    @NonNull
    public final RelativeLayout rlRankView;

    @NonNull
    public final View statusBar;

    @NonNull
    public final YPKTabLayoutView tabLayout;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Views are passed by position, so a subclass must supply them in exactly this order.
     * rlRankView and titleBar are both RelativeLayouts, so swapping them would still compile but
     * would bind the wrong views.
     */
    protected FragmentExpertHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoScrollViewPager mviewpager, RelativeLayout rlRankView, View statusBar,
        YPKTabLayoutView tabLayout, RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mviewpager = mviewpager;
        this.rlRankView = rlRankView;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. root may be null, in which
     * case LayoutInflater creates the views without parent layout params.
     */
    @NonNull
    public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, because the two-argument form below passes
     * null and false to inflateInternal.
     */
    @NonNull
    public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_home, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from fragment_expert_home instead of inflating a new one.
     * The cast relies on the layout id selecting this binding type.
     */
    public static FragmentExpertHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpertHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExpertHomeBinding)bind(component, view, R.layout.fragment_expert_home);
    }
}
