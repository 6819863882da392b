/*
 * onCreateView builds the view, onViewCreated hands it to the subclass, and onStart lays out the
 * window. mGravity links setGravity and onStart, so a gravity chosen before the dialog exists is
 * stored and applied when the dialog starts.
 */
package cn.belrotec.score.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that inflates getLayoutId into its data binding and hands the root view to initViews.
 * The window spans the screen width and sits at the gravity given to setGravity (bottom unless
 * changed).
 */
public abstract class RBaseDialogFragment<V extends ViewDataBinding> extends DialogFragment {
    private V mDataBinding;
    private int mGravity = Gravity.BOTTOM;

    abstract protected int getLayoutId();

    abstract protected void initViews(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // getDialog is null when the fragment is not shown as a dialog, so the title bar is
            // only removed from a real dialog window.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The view is not attached here; the fragment adds the returned view itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Layouts without data binding are inflated plainly, and getDataBinding stays null.
        if (mDataBinding != null) {
            return mDataBinding.getRoot();
        }
        // The layout is inflated a second time, as a plain view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start because the window only exists once the dialog is shown. For
        // example, setGravity(Gravity.CENTER) called before show is stored and used here.
        setGravity(mGravity);
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent window background leaves only what the layout itself draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    public V getDataBinding() {
        return mDataBinding;
    }
}
