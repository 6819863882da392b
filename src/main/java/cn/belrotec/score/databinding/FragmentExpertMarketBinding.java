/*
 * Holds typed references to the four views of the fragment_expert_market layout: a
 * SlidingTabLayout, a ViewPager, an ImageView and a DragFloatActionButton. Instances come from
 * inflate, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Either way, ViewDataBinding builds the concrete subclass and passes the views to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component and call the deprecated ones.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.DragFloatActionButton;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentExpertMarketBinding extends ViewDataBinding {

    /**
     * dragFloatAction is a plain ImageView and dragFloatActionButton is the app's
     * DragFloatActionButton. Despite the similar names, they are separate views of different
     * types.
     */
    @NonNull
    public final ImageView dragFloatAction;

    @NonNull
    public final DragFloatActionButton dragFloatActionButton;

    /**
     * tab and viewpager are stored independently. Nothing here links the SlidingTabLayout to the
     * ViewPager, so callers must do that themselves.
     */
    @NonNull
    public final SlidingTabLayout tab;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Views are taken positionally in alphabetical field order, and the subclass must pass them in
     * exactly that order.
     */
    protected FragmentExpertMarketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView dragFloatAction,
        DragFloatActionButton dragFloatActionButton, SlidingTabLayout tab, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragFloatAction = dragFloatAction;
        this.dragFloatActionButton = dragFloatActionButton;
        this.tab = tab;
        this.viewpager = viewpager;
    }

    /**
     * Inflates under root and attaches only when attachToRoot is true. A null root skips the
     * parent layout params.
     */
    @NonNull
    public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertMarketBinding>inflateInternal(inflater, R.layout.fragment_expert_market, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, because the overload below passes null and false.
     */
    @NonNull
    public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentExpertMarketBinding>inflateInternal(inflater, R.layout.fragment_expert_market, null, false, component);
    }

    /**
     * Wraps views already inflated from fragment_expert_market; the cast relies on that layout id
     * selecting this type.
     */
    public static FragmentExpertMarketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpertMarketBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentExpertMarketBinding)bind(component, view, R.layout.fragment_expert_market);
    }
}
