/*
 * Shows the 我的收藏 screen: two fragments, plans then videos, are paged by a ViewPager2 with a tab
 * strip labelled from mTitleList. initEventAndData makes the back button close the screen and sets
 * the title. It then builds the fragments and binds them to the pager and tabs.
 */
package cn.belrotec.score.module.mine.model.mycollect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.belrotec.score.R;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityVideoCollectionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的收藏: the user's favorite plans and videos, one tab each.
 */
public class VideoCollectionActivity extends RBaseActivity<ActivityVideoCollectionBinding> {

    /**
     * Titles pair with fragments by position, so this order must match the order fragments are
     * added in initEventAndData: plans first, videos second.
     */
    private final List<String> mTitleList = new ArrayList<>(Arrays.asList("方案", "视频"));

    /**
     * Delegates to the base class helper, passing the activity class to open.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, VideoCollectionActivity.class, activity);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的收藏");
        // A fresh fragment of each kind is created on every call, and the adapter receives them in
        // tab order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new PlanCollectionFragment());
        fragmentList.add(new VideoCollectionFragment());
        mBinding.viewpage2.setAdapter(new Page2FragmentAdapter(this, fragmentList));
        // The tab strip is attached after the pager has its adapter, and the same title list
        // labels its tabs.
        mBinding.tabs.setViewPager2(mBinding.viewpage2, mTitleList);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_collection;
    }

    @Override
    protected int setFragmentContainerResId() {
        // Returns 0 because no single fragment container is used; the fragments live inside the
        // pager.
        return 0;
    }
}
