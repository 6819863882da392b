/*
 * Looks up the four views of a screen's shared title bar once, so the screen can set its back
 * icon, title and menu through these public fields.
 */
package cn.belrotec.score.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belrotec.score.R;

/**
 * The views of the common title bar (common_toolbar) of a screen.
 */
public class BaseToolBar {
    public RelativeLayout rlToolbar;
    public ImageView ivToolbarBack;
    public TextView tvToolbarTitle;
    public TextView tvToolbarMenu;

    public BaseToolBar(View titleBar) {
        // A view lacking one of these ids leaves that field null.
        rlToolbar = titleBar.findViewById(R.id.rl_toolbar);
        ivToolbarBack = titleBar.findViewById(R.id.iv_toolbar_back);
        tvToolbarTitle = titleBar.findViewById(R.id.tv_toolbar_title);
        tvToolbarMenu = titleBar.findViewById(R.id.tv_toolbar_menu);
    }
}
