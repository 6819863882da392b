/*
 * Exposes the username-editing layout as nine non-null view fields. Among them are an EditText, an
 * ImageView, a RelativeLayout, several TextViews and two RoundTextView instances from the
 * roundcorners library. Construction only stores references. inflate builds the tree from
 * R.layout.activity_update_username through inflateInternal, and bind wraps an existing tree. Both
 * use the default DataBindingComponent unless a component is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUpdateUsernameBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnSure;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivToolbarBack;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvCardTip;
    @NonNull
    public final RoundTextView tvToolbarMenu;
    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * Parameter order fixes which view lands in which field, so the subclass must pass them in
     * exactly this order.
     */
    protected ActivityUpdateUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundTextView btnSure, EditText etUserName, ImageView ivToolbarBack, RelativeLayout rlToolbar, TextView textView28, TextView tvCardNum, TextView tvCardTip, RoundTextView tvToolbarMenu, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.etUserName = etUserName;
        this.ivToolbarBack = ivToolbarBack;
        this.rlToolbar = rlToolbar;
        this.textView28 = textView28;
        this.tvCardNum = tvCardNum;
        this.tvCardTip = tvCardTip;
        this.tvToolbarMenu = tvToolbarMenu;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static ActivityUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only lends
        // layout params.
        return ViewDataBinding.<ActivityUpdateUsernameBinding>inflateInternal(inflater, R.layout.activity_update_username, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument inflate with root null and attachToRoot false.
        return ViewDataBinding.<ActivityUpdateUsernameBinding>inflateInternal(inflater, R.layout.activity_update_username, null, false, component);
    }

    public static ActivityUpdateUsernameBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_update_username.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from activity_update_username.
        return (ActivityUpdateUsernameBinding)bind(component, view, R.layout.activity_update_username);
    }
}
