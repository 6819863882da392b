/*
 * Hosts the data home screen: six region tabs tied to a ViewPager2 of region pages, a hot-leagues
 * view, and a paged banner of recently opened leagues read from the HISTROYDATA preference.
 * initView wires the click listeners, then builds the fragments, the tabs, the hot view and the
 * history banner, in that order. Tab selection and page swipes keep each other in step through the
 * tab tag, which equals the page index. The region pages post a message on the MatchMain channel
 * after they write history, and the DateUpdate observer registered here rebuilds the banner in
 * response.
 */
package cn.belrotec.score.module.info.model;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentDataBinding;
import cn.belrotec.score.module.info.adapter.DataBannerAdapter;
import cn.belrotec.score.module.info.bean.HotDataBean;
import cn.belrotec.score.module.info.model.fragments.DataAfricaFrgment;
import cn.belrotec.score.module.info.model.fragments.DataAmericaFrgment;
import cn.belrotec.score.module.info.model.fragments.DataAsiaFrgment;
import cn.belrotec.score.module.info.model.fragments.DataEuropeFrgment;
import cn.belrotec.score.module.info.model.fragments.DataGuoJiFrgment;
import cn.belrotec.score.module.info.model.fragments.DataHotView;
import cn.belrotec.score.module.info.model.fragments.DataOceaniaFrgment;
import cn.belrotec.score.module.info.observer.DataUpdateObserver;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.widget.TabLayout;

import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class InfoFragment extends RBaseFragment<FragmentDataBinding> implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    /**
     * Tab labels. Index i here, in iconTabList and in mFragmentList must describe the same region,
     * and i is also the tab tag and the pager page.
     */
    private String[] stringTabList = {"国际", "欧洲", "美洲", "亚洲", "大洋洲", "非洲"};
    /**
     * Replaced by a fixed-size list in initTabs. getTabView reads it, so tab views can only be
     * built after it is filled.
     */
    private List<Drawable> iconTabList = new ArrayList<>();
    /**
     * Index of the last selected tab; it stays -1 until onTabSelected first runs.
     */
    private int nSelectTag = -1;
    /**
     * Region pages in tab order, handed to the pager adapter on the first tab selection.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void registerMessageReceiver() {
        // Subscribes the history observer to MatchMain, the channel the region pages post
        // UPDATE_DATA_HISTROY on, so the banner refreshes after a league is opened there.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        // Detaches the same observer instance that was registered above.
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, dateUpdate);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListen();
        // Fragments come before tabs so that mFragmentList is filled before a tab selection can
        // build the pager adapter from it.
        initFragment();
        initTabs();
        initHotView();
        updateHistroyView();
    }

    private void initListen() {
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.llFifa.setOnClickListener(this);
    }

    /**
     * 创建TAB
     */
    private void initTabs() {
        // Six icons, one per label in stringTabList, in the same order.
        iconTabList = Arrays.asList(
                getResources().getDrawable(R.drawable.databank_pic10),
                getResources().getDrawable(R.drawable.databank_pic11),
                getResources().getDrawable(R.drawable.databank_pic12),
                getResources().getDrawable(R.drawable.databank_pic13),
                getResources().getDrawable(R.drawable.databank_pic14),
                getResources().getDrawable(R.drawable.databank_pic15));
        /**初始化标签控件*/
        mBinding.tabs.removeAllTabs();
        // Removing first keeps this fragment from being registered twice if the tabs are rebuilt.
        mBinding.tabs.removeOnTabSelectedListener(this);
        mBinding.tabs.addOnTabSelectedListener(this);
        /**循环生成标签*/
        for (int i = 0; i < stringTabList.length; i++) {
            TabLayout.Tab tab = mBinding.tabs.newTab();
            if (tab != null) {
                tab.setCustomView(getTabView(i));
                // The tag carries the index that onTabSelected turns into the pager page.
                tab.setTag(i);
            }
            // The first tab is given the selected colour and added as selected; the rest are added
            // in the default state.
            if (i == 0) {
                TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
                tv_title.setTextColor(getResources().getColor(R.color.fragment_data_main_area_select_text_color));
                mBinding.tabs.addTab(tab, true);
            } else {
                mBinding.tabs.addTab(tab);
            }
        }
    }

    /**
     * 获取自定义标签
     */
    private View getTabView(int position) {
        // Inflated without a parent; the tab takes the view as its custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_title);
        tv.setText(stringTabList[position]);
        // The icon sits above the label at its own intrinsic size.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, iconTabList.get(position), null, null);
        return v;
    }


    /**
     * 装载所有Fragment
     */
    private void initFragment() {
        mFragmentList.clear();
        mFragmentList.add(new DataGuoJiFrgment());
        mFragmentList.add(new DataEuropeFrgment());
        mFragmentList.add(new DataAmericaFrgment());
        mFragmentList.add(new DataAsiaFrgment());
        mFragmentList.add(new DataOceaniaFrgment());
        mFragmentList.add(new DataAfricaFrgment());
        // A limit equal to the page count (6) keeps every region page alive once created, so
        // switching tabs does not rebuild them.
        mBinding.viewpage2.setOffscreenPageLimit(mFragmentList.size());
        mBinding.viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping selects the matching tab, which re-enters onTabSelected with the pager
                // already on that page.
                mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position));
            }
        });
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_data;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
        tv_title.setTextColor(getResources().getColor(R.color.fragment_data_main_area_select_text_color));
        // The tag was set to the tab index in initTabs, so it is also the page index.
        nSelectTag = (Integer) tab.getTag();
        // The adapter is created lazily on the first selection and reused afterwards.
        if (mBinding.viewpage2.getAdapter() == null) {
            mBinding.viewpage2.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }
        int currentItem = mBinding.viewpage2.getCurrentItem();
        // Smooth scrolling is requested only when the pager already shows that page. For example,
        // going from page 0 to tab 3 calls setCurrentItem(3, false), which jumps without
        // animation.
        mBinding.viewpage2.setCurrentItem(nSelectTag, currentItem == nSelectTag);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // 未选中状态
        TextView tv_title = tab.getCustomView().findViewById(R.id.tv_title);
        // Unselected labels get a fixed colour literal, while the selected colour comes from a
        // resource.
        tv_title.setTextColor(Color.parseColor("#ACABAB"));
    }


    @Override
    public void onClick(View v) {
        // Both targets are checked independently; a clicked view matches at most one of them.
        if (v == mBinding.tvSearch) {
            DataSearchActivity.start(getActivity(), getContainerActivity());
        }
        if (v == mBinding.llFifa) {
            DataFifaActivity.start(getActivity(), getContainerActivity());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void initHotView() {
        // Adds the hot-leagues view to its container on each initView call.
        DataHotView dataHotView = new DataHotView(getContext());
        mBinding.flHotMain.addView(dataHotView);
    }

    private void updateHistroyView() {
        // The history is a JSON array of HotDataBean written by the region pages, most recent
        // first. When nothing is stored, the default is the empty string.
        String histroyStr = (String) SPUtils.get("HISTROYDATA", "");
        // With no history, the recent section is hidden and the banner is left untouched.
        if (TextUtils.isEmpty(histroyStr)) {
            mBinding.llRecently.setVisibility(View.GONE);
            return;
        }
        mBinding.llRecently.setVisibility(View.VISIBLE);
        List<List<HotDataBean>> hotList = new ArrayList<>();
        List<HotDataBean> hotDataBeanList = null;
        try {
            JSONArray jsonArray = new JSONArray(histroyStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                // 每6个一页
                if (i % 6 == 0) {
                    // A new page starts at indices 0, 6, 12 and so on; for example, 14 stored
                    // items give pages of 6, 6 and 2.
                    hotDataBeanList = new ArrayList<>();
                    hotList.add(hotDataBeanList);
                }
                HotDataBean hotDataBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), HotDataBean.class);
                hotDataBeanList.add(hotDataBean);
            }
        } catch (JSONException e) {
            // A malformed entry stops parsing, but the pages built before it are still shown.
            e.printStackTrace();
        }
        // The first call creates the adapter, indicator and click listener. Later calls only pass
        // in the rebuilt pages.
        if (mBinding.banner.getAdapter() == null) {
            DataBannerAdapter adapter = new DataBannerAdapter(getContext(), hotList);
            mBinding.banner.setAdapter(adapter);
            mBinding.banner.setIndicator(new CircleIndicator(getContext()));
            adapter.setOnItemClickListener(new DataBannerAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(int bannerPosition, int itemPosition) {
                    // Looks up the tapped entry through the banner's current adapter, by page
                    // index and then by slot index within that page.
                    DataBannerAdapter adapter = (DataBannerAdapter) mBinding.banner.getAdapter();
                    List<HotDataBean> data = adapter.getData(bannerPosition);
                    HotDataBean hotDataBean = data.get(itemPosition);
                    DataLeagueHomeActivity.start(getContext(), (Activity) getContext(), hotDataBean);
                }

                @Override
                public void setOnItemCheckedChanged(int position, boolean isChecked) {

                }

                @Override
                public void onItemLongClick(int position, View v) {

                }
            });
        } else {
            // The adapter already exists, so it is only handed the rebuilt page list.
            mBinding.banner.setDatas(hotList);
        }
    }

    /**
     * A single instance, so that register and unregister act on the same object.
     */
    private DateUpdate dateUpdate = new DateUpdate();

    private class DateUpdate extends DataUpdateObserver {

        @Override
        public void onUpdateDataHistroy() {
            // Rebuilds the recent-history banner from the stored preference.
            updateHistroyView();
        }
    }
}
