/*
 * Shows a four-page message center, with one fragment per page in a ViewPager and a tab strip
 * bound to that pager. initEventAndData first takes a snapshot of the cached user info and then
 * wires the title bar, pages, tabs, button listeners and list layout, in that order. Selecting a
 * tab moves the pager. The title-bar menu acts on whichever fragment the pager currently shows,
 * casting it by its position. Unread badges on tabs 1 and 2 come from the user-info snapshot taken
 * at startup.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityMessageCenterBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageCommentNoticeFragment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageSysNoticeFrgment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageUserNoticeFrgment;
import cn.belrotec.score.module.mine.model.messagecenter.fragments.MessageVideoCommentNoticeFragment;
import cn.belrotec.score.module.mine.model.popwindow.MessageEditPopupWindow;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends RBaseActivity<ActivityMessageCenterBinding> implements View.OnClickListener, OnTabSelectListener {
    /**
     * Titles are paired with pages by index in setViewPager, so this order must match the order in
     * which initFragment adds the fragments.
     */
    private String[] stringTabList = new String[]{"系统消息", "赛事互动", "视频互动", "站内信"};
    /**
     * A fragment's index here is its page index, and the menu click handler casts by that index,
     * so reordering this list means updating the switch cases as well.
     */
    private List<RBaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Holds the last position reported by onTabSelect, and stays -1 until a tab is first selected.
     */
    private int nSelectTag = -1;
    private MessageEditPopupWindow messageEditPopupWindow;
    /**
     * Read once at startup and never refreshed here; when it is null, showMessageNum treats both
     * unread counts as zero.
     */
    private UserInfoDataBean userInfoDataBean;

    @Override
    protected void initEventAndData(@Nullable Bundle bundle) {
        // Loaded before the init calls because initTabs calls showMessageNum, which reads this
        // field.
        userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();

        // The order matters: initFragment must attach the adapter before initTabs binds the tab
        // strip to the pager.
        initTitleBar();
        initFragment();
        initTabs();
        initListen();
        initRecycleView();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, MessageCenterActivity.class, activity);
    }


    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("消息中心");

        getToolBar().tvToolbarMenu.setText("一键已读");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page index picks which fragment gets setAllNoticeRead; cases 0 to 3
                // follow the add order in initFragment, and any other index does nothing.
                int currentAction = mBinding.viewpage2.getCurrentItem();
                switch (currentAction) {
                    case 0:
                        ((MessageSysNoticeFrgment) (mFragmentList.get(currentAction))).setAllNoticeRead();
                        break;
                    case 1:
                        ((MessageCommentNoticeFragment) (mFragmentList.get(currentAction))).setAllNoticeRead();
                        break;
                    case 2:
                        ((MessageVideoCommentNoticeFragment) (mFragmentList.get(currentAction))).setAllNoticeRead();
                        break;
                    case 3:
                        ((MessageUserNoticeFrgment) (mFragmentList.get(currentAction))).setAllNoticeRead();
                        break;
                }
            }
        });
    }


    private void initFragment() {
        mFragmentList.add(new MessageSysNoticeFrgment());
        mFragmentList.add(new MessageCommentNoticeFragment());
        mFragmentList.add(new MessageVideoCommentNoticeFragment());
        mFragmentList.add(new MessageUserNoticeFrgment());


        // A limit equal to the page count (4) keeps every page within range of any other, so the
        // pager does not tear down and recreate the fragments held in mFragmentList.
        mBinding.viewpage2.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpage2.setPagerEnabled(false);

        // The adapter is attached only when none is set yet, so this step is not repeated on a
        // pager that already has one.
        if (mBinding.viewpage2.getAdapter() == null) {
            mBinding.viewpage2.setAdapter(PageFragmentAdapter.start(getSupportFragmentManager(), mFragmentList));
        }

        mBinding.viewpage2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    private void initTabs() {

        mBinding.tabs.setOnTabSelectListener(this);
        // Binds the four titles to the pager's four pages; the tab count comes from stringTabList.
        mBinding.tabs.setViewPager(mBinding.viewpage2, stringTabList);

        mBinding.tabs.setCurrentTab(0);

        showMessageNum();
    }

    private void initRecycleView() {
        mBinding.rvMessageList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListen() {

        mBinding.tvAlready.setOnClickListener(this);
        mBinding.tvRemove.setOnClickListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        nSelectTag = position;
        int currentAction = mBinding.viewpage2.getCurrentItem();
        // The page scrolls smoothly only when the selected tab is already the current page;
        // otherwise it jumps without animation. For example, if page 0 is showing and tab 2 is
        // tapped, 0 != 2 gives smoothScroll false.
        mBinding.viewpage2.setCurrentItem(nSelectTag, currentAction == nSelectTag);

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvAlready) {
            int size = mBinding.viewpage2.getCurrentItem();
        }
        if (view == mBinding.tvRemove) {
            int size = mBinding.viewpage2.getCurrentItem();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_center;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Only tabs 1 and 2 get badges. Their counts are the comment and video-comment unread numbers,
     * which default to 0 when there is no user info.
     */
    public void showMessageNum() {
        int commonsnumber = 0;
        int videonumber = 0;
        if (userInfoDataBean != null) {
            commonsnumber = userInfoDataBean.getComments_unread();
            videonumber = userInfoDataBean.getVideo_comments_unread();
        }

        // Each badge gets text size 11 and margins 18 and 5 before it is shown.
        mBinding.tabs.getMsgView(1).setTextSize(11);
        mBinding.tabs.showMsg(1, commonsnumber);
        mBinding.tabs.setMsgMargin(1, 18, 5);
        // showMsg runs even for a zero count, so the badge is hidden right afterwards in that
        // case. For example, with 3 unread comments and 0 unread video comments, tab 1 shows 3 and
        // tab 2 shows nothing.
        boolean isNoRead = commonsnumber == 0 ? true : false;
        if (isNoRead) {
            mBinding.tabs.hideMsg(1);
        }

        mBinding.tabs.getMsgView(2).setTextSize(11);
        mBinding.tabs.showMsg(2, videonumber);
        mBinding.tabs.setMsgMargin(2, 18, 5);
        isNoRead = videonumber == 0 ? true : false;
        if (isNoRead) {
            mBinding.tabs.hideMsg(2);
        }

    }

}
