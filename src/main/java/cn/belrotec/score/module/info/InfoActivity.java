/*
 * Shows the league data screen by setting up the toolbar and placing an InfoFragment into the view
 * with id main. The back button closes the screen and the title is fixed text. The menu entry
 * becomes an icon-only button that opens the data search screen.
 */
package cn.belrotec.score.module.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityInfoBinding;
import cn.belrotec.score.module.info.model.DataSearchActivity;
import cn.belrotec.score.module.info.model.InfoFragment;

public class InfoActivity extends RBaseActivity<ActivityInfoBinding> {


    @Override
    protected int getLayoutID() {
        return R.layout.activity_info;
    }

    @Override
    protected int setFragmentContainerResId() {
        // showFragment uses this id as the container that holds InfoFragment.
        return R.id.main;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        showFragment(new InfoFragment(),0);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("联赛资料");
        // Clearing the text leaves only the right-hand drawable, so the menu shows as an icon
        // alone.
        getToolBar().tvToolbarMenu.setText("");
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.databank_pic1, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataSearchActivity.start(mContext,mContext);
            }
        });
    }

    /**
     * Opens this screen through the base class helper without passing extras.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, InfoActivity.class, activity);
    }

}
