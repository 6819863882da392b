/*
 * Shows one league's data home: reads the HotDataBean that start stored under
 * "DATA_LEAGUE_SEASON", titles the toolbar with season plus short name, and pages five league
 * fragments through a ViewPager and tab strip. Each fragment gets its own Bundle holding the
 * league id, current season and type. Tapping the title opens a wheel picker of the bean's match
 * seasons. Choosing a different season retitles the toolbar, sends an UPDATE_DATA_SEASON message
 * carrying the season string through MessageManagerCenter, and rewrites the season in every
 * fragment's arguments. hotDataBean must be loaded before the toolbar and fragments are built,
 * because both read it.
 */
package cn.belrotec.score.module.info.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.PageFragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityDataLeagueHomeBinding;
import cn.belrotec.score.module.info.adapter.DataFifaAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueAssistFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueMatchFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueScoreFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueShotFragment;
import cn.belrotec.score.module.info.model.leaguefragments.LeagueValueRankFragment;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class DataLeagueHomeActivity extends RBaseActivity<ActivityDataLeagueHomeBinding> implements View.OnClickListener {

    private HotDataBean hotDataBean;
    private final String[] mTitles = {
            "积分", "比赛", "射手榜", "助攻榜", "身价排名"
    };
    private DataFifaAdapter nodeAdapter;
    private ArrayList<RBaseFragment> mFragments = new ArrayList<>();

    /**
     * The bean is stored under the same key that initEventAndData reads back, before the next
     * activity is launched.
     */
    public static void start(Context context, Activity activity, HotDataBean hotDataBean) {
        putParmToNextPage("DATA_LEAGUE_SEASON", hotDataBean);
        toNextActivity(context, DataLeagueHomeActivity.class, activity);

    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Must run first: initToolBar and initFragment both dereference hotDataBean, so a missing
        // value would fail there with a NullPointerException.
        hotDataBean = (HotDataBean) getValueFromPrePage("DATA_LEAGUE_SEASON");
        initToolBar();
        initListen();
        initFragment();
        initRecycleView();
    }

    private void initToolBar() {
        mBinding.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is the current season string followed directly by the short league name, with
        // no separator.
        mBinding.tvToolbarTitle.setText(hotDataBean.getCurr_season() + hotDataBean.getName_cn_short());
        mBinding.tvToolbarTitle.setOnClickListener(this);
    }

    private void initFragment() {
        // Five fragments are built, one for each of the five mTitles entries. Each gets its own
        // Bundle, so setArguments can later change the season in every bundle without any of them
        // sharing state.
        LeagueScoreFragment fragment1 = new LeagueScoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment1.setArguments(bundle);
        mFragments.add(fragment1);


        LeagueMatchFragment fragment2 = new LeagueMatchFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle2.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle2.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment2.setArguments(bundle2);
        mFragments.add(fragment2);

        LeagueShotFragment fragment3 = new LeagueShotFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle3.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle3.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment3.setArguments(bundle3);
        mFragments.add(fragment3);

        LeagueAssistFragment fragment4 = new LeagueAssistFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle4.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle4.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment4.setArguments(bundle4);
        mFragments.add(fragment4);

        LeagueValueRankFragment fragment5 = new LeagueValueRankFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("DATA_LEAGUE_ID", hotDataBean.getId());
        bundle5.putString("DATA_LEAGUE_CURSEASON", hotDataBean.getCurr_season());
        bundle5.putString("DATA_LEAGUE_TYPE", hotDataBean.getType());
        fragment5.setArguments(bundle5);
        mFragments.add(fragment5);

        // The adapter is given mFragments itself, so the pages are the same instances whose
        // arguments setArguments edits later.
        PageFragmentAdapter pageAdapter = new PageFragmentAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(pageAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, mTitles);
    }

    private void initListen() {

    }

    private void initRecycleView() {

    }

    private int selectType = 0;

    /**
     * Index of the last chosen season within the picker list. It starts at 0, so the first time
     * the picker opens it highlights the first entry of getMatch_season.
     */
    private int seasonSelect = 0;

    /**
     * Built lazily on the first title tap and reused afterwards.
     */
    private OptionsPickerView seasonPicker;

    /**
     * On the first call it builds the picker with a custom layout and theme colours. Every call
     * then reloads the items, selects seasonSelect and shows the picker.
     */
    private void updateSeasonPicker(final List<String> list) {
        if (seasonPicker == null) {
            seasonPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String value = list.get(options1);
                    // The title is rewritten even when the same season is picked again.
                    mBinding.tvToolbarTitle.setText(value + hotDataBean.getName_cn_short());

                    // Only a change of index broadcasts. For example, with seasonSelect 0, picking
                    // index 2 sets seasonSelect to 2, sends list.get(2) and stores it in the
                    // fragment arguments. Picking index 0 again only resets the title.
                    if (seasonSelect != options1) {
                        seasonSelect = options1;
                        updateTitle();
                        //通知赛季切换
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.DataEvent.UPDATE_DATA_SEASON;
                        stoneMessage.param = value;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        // Keeps each fragment's DATA_LEAGUE_CURSEASON in step with the season just
                        // broadcast.
                        setArguments(value);
                    }
                }
            })

                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);

                            tv_finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // returnData passes the current wheel positions to the
                                    // onOptionsSelect callback above, and then the picker closes.
                                    // Cancel only closes it, so nothing changes.
                                    seasonPicker.returnData();
                                    seasonPicker.dismiss();
                                }
                            });

                            tv_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    seasonPicker.dismiss();
                                }
                            });
                        }

                    })

                    .isDialog(false)


                    .setItemVisibleCount(5)
                    .setLineSpacingMultiplier(2)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color)) //条目文字颜色
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2)) //条目文字颜色
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                    .build();
        }

        seasonPicker.setPicker(list);
        // Reopens the picker on the season chosen last.
        seasonPicker.setSelectOptions(seasonSelect == -1 ? 0 : seasonSelect);
        seasonPicker.show();
    }

    //刷新title
    private void updateTitle() {

    }

    @Override
    public void onClick(View v) {
        // Only the toolbar title is registered with this listener; the back arrow has its own.
        if (v == mBinding.tvToolbarTitle) {//赛季选择

            updateSeasonPicker(hotDataBean.getMatch_season());

        }
    }

    /**
     * Overwrites DATA_LEAGUE_CURSEASON in each fragment's existing argument bundle and skips any
     * fragment without one. All five get a bundle in initFragment.
     */
    private void setArguments(String season) {
        for (int i = 0; i < mFragments.size(); i++) {
            Bundle bundle5 = mFragments.get(i).getArguments();
            if (bundle5 != null) {
                bundle5.putString("DATA_LEAGUE_CURSEASON", season);
            }
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    //设置显示的layout对象
    @Override
    protected int getLayoutID() {
        return R.layout.activity_data_league_home;
    }


}
