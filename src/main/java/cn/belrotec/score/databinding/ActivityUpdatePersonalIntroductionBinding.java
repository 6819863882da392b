/*
 * Gives typed access to the personal-introduction layout: an EditText and a TextView held as final
 * fields, plus static factories. Each inflate overload funnels into inflateInternal with
 * R.layout.activity_update_personal_introduction, filling in the default component when none is
 * passed. bind attaches to a view that was already inflated from that layout.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class ActivityUpdatePersonalIntroductionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass passes the view it found in the inflated tree.
     */
    public final EditText etPersonalIntroduce;
    public final TextView textView3;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * ActivityUpdatePersonalIntroductionBindingImpl passes 0.
     */
    protected ActivityUpdatePersonalIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPersonalIntroduce, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPersonalIntroduce = etPersonalIntroduce;
        this.textView3 = textView3;
    }

    @NonNull
    public static ActivityUpdatePersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityUpdatePersonalIntroductionBinding>inflateInternal(inflater, R.layout.activity_update_personal_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePersonalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attachToRoot leave the new view detached; the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ActivityUpdatePersonalIntroductionBinding>inflateInternal(inflater, R.layout.activity_update_personal_introduction, null, false, component);
    }

    public static ActivityUpdatePersonalIntroductionBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePersonalIntroductionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so the view should come from
        // activity_update_personal_introduction.
        return (ActivityUpdatePersonalIntroductionBinding)bind(component, view, R.layout.activity_update_personal_introduction);
    }
}
