/*
 * Shows a full-width promotional dialog whose confirm button is an image loaded from a URL in the
 * arguments; tapping it opens a stored banner target. Callers use show(), which stores the banner
 * and, unless the view already exists, removes and re-adds this dialog in the DialogManageUtils
 * queue instead of showing it directly. The init flag ties the lifecycle to that queue:
 * onViewCreated sets it, and the framework onDismiss clears it and asks the queue for the next
 * dialog. Confirm, close, the back key and cancel all go through the no-argument onDismiss, which
 * only removes this dialog from the queue.
 */
package cn.belrotec.score.module.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.TransformationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

public class AllGuessDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {
    private Context context;
    private ImageView btCancel;
    private ImageView btSure;
    /**
     * Optional callback run on confirm. It is null when the framework recreates the fragment
     * through the no-argument constructor, so the click handler checks it before calling.
     */
    private OnDismissClickListener onDismissClickListener;
    /**
     * True from view creation until the framework dismiss callback; while it is true, show() does
     * not queue this dialog again.
     */
    private boolean init = false;

    /**
     * Empty constructor that the fragment framework needs to recreate the dialog; it leaves the
     * listener unset.
     */
    public AllGuessDialog() {
    }


    public AllGuessDialog(OnDismissClickListener onDismissClickListener) {
        this.onDismissClickListener = onDismissClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog theme must be set here, before the dialog is built, or setStyle has no
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Removes the title bar; a window feature has to be requested before the dialog's content
        // is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);//点击屏幕外可取消Dialog
        View v = inflater.inflate(R.layout.all_guess_dialog, container);  //加载布局文件
        btSure = (ImageView) v.findViewById(R.id.iv_sure);  //确定按钮
        btCancel = (ImageView) v.findViewById(R.id.iv_close);
        btSure.setOnClickListener(this);  //设置确定按钮的监听
        btCancel.setOnClickListener(this); // 设置取消按钮的监听事件
        getDialog().setOnKeyListener(this);
        getDialog().setOnCancelListener(this);
        // Without arguments, both the close icon padding and the image load are skipped.
        Bundle args = getArguments();
        if (args != null) {
            // Type 1 gets only a 5 dp top inset on the close icon. Any other value, including a
            // missing key, which getInt reads as 0, gets 10 dp on the top and the right.
            if (args.getInt("ALERTDIALG_TYPE") == 1) {
                // Posted to the view's queue so the padding applies once the view is attached; the
                // dp value is converted to pixels for the current screen.
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int dp5 = ScreenUtils.dip2px(getContext(), 5);
                        btCancel.setPadding(0, dp5, 0, 0);
                    }
                });
            } else {
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int dp10 = ScreenUtils.dip2px(getContext(), 10);
                        btCancel.setPadding(0, dp10, dp10, 0);
                    }
                });
            }

            // One drawable serves as placeholder, null-URL fallback and error image, so the button
            // shows it while loading, when no URL is given and when the load fails.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.pop_jingcai).fallback(R.drawable.pop_jingcai).error(R.drawable.pop_jingcai);
            Glide.with(getActivity()).asBitmap().load(args.getString("ALERTDIALG_URL")).apply(options)
                    .listener(new RequestListener<Bitmap>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            btSure.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).into(new TransformationUtils(btSure));

        }


        return v;
    }

    /**
     * 当Activity onStart()时调用
     * 改变对话框的尺寸和透明度
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any exception here is swallowed, so a failed window change leaves the default size
            // instead of crashing; a null window returns early.
            Window window = getDialog().getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams params = window.getAttributes();

            // Full screen width with content height on a transparent background, which overrides
            // whatever the theme set.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as built so that a later show() call does not queue this dialog again.
        init = true;
    }

    @Override
    public void onClick(View v) {
        // Confirm notifies the listener first, then opens the banner target, then removes this
        // dialog from the queue. With no banner, the method returns before that last step.
        if (v == btSure) // 判断点击的是哪个按钮
        {
            try {
                if (null != onDismissClickListener) {
                    onDismissClickListener.setOnDismissListener();
                }
                if (bannerBean == null) {
                    return;
                }
                // An IndexOutOfBoundsException from opening the banner is caught, so the removal
                // below still runs.
                OpenTypeUtils.openType(bannerBean, requireActivity());
            } catch (IndexOutOfBoundsException e) {
            }
            onDismiss();
        }
        if (v == btCancel) {
            onDismiss();
        }

    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key is consumed and handled like the close button; every other key returns
        // false and keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
            return true;
        }
        return false;
    }

    /**
     * Banner opened on confirm; it is replaced on every show() call, even when the dialog is not
     * queued again.
     */
    private BannerBean bannerBean;

    /**
     * Stores the banner and, if the view is not yet created, removes any queue entry for this
     * dialog and adds it again with the given tag. A stored context that differs from the one
     * passed leads to removal instead of queueing.
     */
    public void show(Context context, FragmentManager fragmentManager, @Nullable String tag, BannerBean bannerBeans) {
        bannerBean = bannerBeans;
        try {
            if (this.context != null) {
                if (context != this.context) {
                    onDismiss();
                    return;
                }
            }
        } catch (Exception e) {
        }
        if (!init) {
            DialogManageUtils.getInstance().removeDialog(this);
            DialogManageUtils.getInstance().addDialog(this, 1, fragmentManager, tag);
        }
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        init = false;
        DialogManageUtils.getInstance().nextDialog();
    }

    /**
     * This is not the framework callback. It only asks the queue to remove this dialog; the
     * framework onDismiss above runs only when the dialog actually closes.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        onDismiss();
    }


    /**
     * Callback fired when the confirm button is tapped, before the banner is opened.
     */
    public interface OnDismissClickListener {
        void setOnDismissListener();
    }
}
