/*
 * Shows a paged ranking of experts for football plan leagues, filtered by three option pickers
 * (play type, ranking metric, time window) and by a row of league tabs. Each filter change, page
 * move or refresh ends in one of two requests: doExpertPlanRequest for all leagues or
 * doExpertPlanSingleRequest for one league, chosen by leagueId through doLeagueRequest. Each
 * success callback copies the total count, page and page size from the response into shared
 * fields, numbers the rows, hands them to the list adapter and redraws the page label. Only the
 * all-league response is kept and used to rebuild the league tabs.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertLeagueListRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertLeagueAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertPlanLeagueAdapter;
import cn.belrotec.score.module.expert.bean.ExpertLeagueListRankBean;
import cn.belrotec.score.module.expert.bean.ExpertPlanLeagueBean;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.expert.model.market.dialog.bean.MarketTypeBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.view.ExpertRankListPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as its own click listener for the filter labels and paging buttons, and as item and
 * child-click listener for both adapters; onClick dispatches by comparing the clicked view against
 * binding fields.
 */
public class ExpertLeagueListRankFragment extends RBaseFragment<FragmentExpertLeagueListRankBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Set when a login update arrives while the grandparent fragment is hidden; onRepeatVisible
     * then reloads and clears it. Its negation is also passed into the subscriber of each request.
     */
    public boolean bRequest = false;

    /**
     * Adapter for the ranked expert rows; it is attached to recyclerView only in
     * setExperRankKingData, not when it is created.
     */
    private ExpertPlanLeagueAdapter nodeAdapter;
    /**
     * Adapter for the league tab row; its entries are MarketTypeBean objects built by
     * updateLeagueList, where a false select flag marks the active tab.
     */
    private ExpertLeagueAdapter expertLeagueAdapter;

    private OptionsPickerView succPicker;
    private OptionsPickerView playPicker;
    private OptionsPickerView typePicker;
    private List<String> succPickList;
    private List<String> playPickList;
    /**
     * succSelect, playSelect and typeSelect are zero-based picker indexes; each request sends
     * index + 1, so the first option goes out as 1.
     */
    private int succSelect = 0;
    private List<String> typePickList;
    /**
     * Ordered map from time-window label to its values; LinkedHashMap keeps insertion order, so
     * picker index 0 is the first key put in.
     */
    private Map<String, List<Integer>> redPickStrMap;
    private int typeSelect = 0;
    private int playSelect = 0;
    /**
     * One-based page number; after each successful response it is overwritten with the page the
     * server reports.
     */
    private int currentPage = 1;
    /**
     * Zero means no single league is active; any other value routes refreshes and paging to the
     * single-league request.
     */
    private int leagueId = 0;
    /**
     * countPople is the total number of ranked experts and countPre the page size, both copied
     * from the latest response; paging limits and the range label are computed from them.
     */
    private int countPople;
    private int countPre;

    /**
     * League ids chosen in the selection dialog; an empty list means the tab row lists every
     * league from the response.
     */
    private List<String> selectLeagueList = new ArrayList<>();
    private MarketMatchSelectDialog marketMatchSelectDialog;
    private int selectNum;
    private boolean bPrizeSelect = false;
    private boolean bLeagueSelect = false;
    /**
     * Option labels passed to the league selection dialog when it is first created.
     */
    List<String> stringList = Arrays.asList("完整", "一级");

    private ExpertKingScrollInterFace expertKingScrollInterFace;
    private ExpertLeagueListRankBean expertLeagueListRankBean;
    private ExpertRankListPopupWindow expertRankListPopupWindow;

    /**
     * Static, so shared by all instances; set to true when the rank popup is dismissed and reset
     * by the next tap, so the touch listener can swallow the press that follows a dismissal.
     */
    public static boolean bDismiss;
    /**
     * Id of the active league tab as a string; empty stands for the all-leagues tab, and a click
     * on the tab that is already active is ignored by comparing against it.
     */
    private String companyId = "";
    /**
     * Registered for the match main message in registerMessageReceiver and removed in
     * unRegisterMessageReceiver, so both calls must receive the same instance, which the final
     * field guarantees.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_league_list_rank;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);

    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain,updateUserCenter);
    }

    /**
     * Builds the three pickers before wiring listeners, since the click handlers call show on
     * them, and sets up both adapters before the first load because the success callback writes
     * into them. The first request passes true, so any league filter is cleared.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        Log.e("ExpertRankFragment", "initView: ");
        mBinding.appbar.setVisibility(View.GONE);
        initPlayPicker();
        initSuccPicker();
        initTypePicker();
        initListen();
        initRecycleView();
        initRefreshView();
        doExpertPlanRequest(true);
    }

    private void initRefreshView() {
        // Pull-to-refresh reloads the current page for the active league without clearing the
        // filter; the onEnd of each request stops the refresh animation.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doLeagueRequest();
            }
        });

    }

    private void initListen() {
        mBinding.tvLeagueName.setOnClickListener(this);
        mBinding.tvLeagueSucces.setOnClickListener(this);
        mBinding.tvLeaguePlay.setOnClickListener(this);
        mBinding.tvLeagueType.setOnClickListener(this);
        // Consumes a down press on the range label when the rank popup exists, is not showing, and
        // was just dismissed; with the down event taken here, the view never sees a full tap, so
        // that press cannot reopen the popup. The following up event resets bDismiss, so a later
        // tap opens it normally.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("test", "cansal button ---> cancel");
                    bDismiss = false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("test", "cansal button ---> down");
                    if (bDismiss) {
                        if (expertRankListPopupWindow != null) {
                            if (expertRankListPopupWindow.isShowing()) {
                                return false;
                            }

                            return true;
                        }

                    }


                }

                // Returning false lets the view handle the event itself, so ordinary taps still
                // reach onClick.
                return false;
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);

        mBinding.btCaiwang.setOnClickListener(this);
    }

    /**
     * Builds the metric picker; its select callback always writes the label but reloads only when
     * the index changed, so confirming the same option sends no request.
     */
    private void initSuccPicker() {
        getSuccPickList();
        succPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String succStr = succPickList.get(options1);
                mBinding.tvLeagueSucces.setText(succStr);
                if (succSelect != options1) {
                    succSelect = options1;
                    doExpertPlanRequest(true);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {

                // The custom layout supplies its own buttons: finish calls returnData, which
                // reports the current wheel position to the select listener, then dismisses;
                // cancel only dismisses, so no selection is delivered.
                TextView tvFinish = v.findViewById(R.id.tv_finish);

                TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View view) {
                        succPicker.returnData();

                        succPicker.dismiss();

                    }

                });

                tvCancel.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View view) {

                        succPicker.dismiss();

                    }

                });

            }

        })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        succPicker.setPicker(succPickList);
    }

    /**
     * Refills the metric labels in place; clearing first keeps repeated calls from duplicating
     * entries. Index 0 is also the label setExperRankKingData shows for pos 0.
     */
    private void getSuccPickList() {
        if (succPickList == null) {
            succPickList = new ArrayList<>();
        }
        succPickList.clear();
        succPickList.add("回报率");
        succPickList.add("胜率");

    }

    /**
     * Same builder setup as the metric picker, starting at option 0; its options are the keys of
     * redPickStrMap.
     */
    private void initTypePicker() {
        getTypePickList();


        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String typeStr = typePickList.get(options1);
                mBinding.tvLeagueType.setText(typeStr);
                if (typeSelect != options1) {
                    typeSelect = options1;
                    doExpertPlanRequest(true);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);

                        TextView tvCancel = v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                typePicker.returnData();

                                typePicker.dismiss();
                            }

                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {

                            @Override

                            public void onClick(View view) {

                                typePicker.dismiss();
                            }

                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();

        typePicker.setPicker(typePickList);
    }

    /**
     * Rebuilds both the label map and the label list from scratch; the list follows the map's
     * insertion order, so index 0 is the first key and the request sends typeSelect + 1 = 1 for
     * it.
     */
    private void getTypePickList() {
        if (redPickStrMap == null) {
            redPickStrMap = new LinkedHashMap<>();
        }
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        redPickStrMap.clear();
        typePickList.clear();


        List<Integer> list;
        list = new ArrayList<>();
        list.add(1);
        redPickStrMap.put("近7日", list);

        list = new ArrayList<>();
        list.add(2);
        redPickStrMap.put("近30日", list);


        for (String key : redPickStrMap.keySet()) {
            System.out.println("key= " + key);
            typePickList.add(key);
        }

    }

    /**
     * Play-type picker; the chosen index is also stamped onto each row as its type in the success
     * callbacks, so rows carry the play type they were loaded with.
     */
    private void initPlayPicker() {
        getPlayPickList();

        playPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String playStr = playPickList.get(options1);
                mBinding.tvLeaguePlay.setText(playStr);
                if (playSelect != options1) {
                    playSelect = options1;
                    doExpertPlanRequest(true);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        TextView tvFinish = v.findViewById(R.id.tv_finish);

                        TextView tvCancel = v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {

                            @Override

                            public void onClick(View view) {
                                playPicker.returnData();

                                playPicker.dismiss();

                            }

                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {

                            @Override

                            public void onClick(View view) {

                                playPicker.dismiss();

                            }

                        });

                    }

                })
                .isDialog(false)
                .setSelectOptions(playSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playPicker.setPicker(playPickList);
    }

    /**
     * Three play types; index i is sent to the server as i + 1.
     */
    private void getPlayPickList() {
        if (playPickList == null) {
            playPickList = new ArrayList<>();
        }
        playPickList.clear();
        playPickList.add("亚洲");
        playPickList.add("胜平负");
        playPickList.add("串关");
    }


    /**
     * The tab adapter is attached at once, but the ranking adapter only when data arrives; the
     * null checks keep repeated calls from replacing the adapters and their listeners.
     */
    private void initRecycleView() {

        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(getContext()));
        if (expertLeagueAdapter == null) {
            expertLeagueAdapter = new ExpertLeagueAdapter();
            expertLeagueAdapter.setOnItemClickListener(this);
            mBinding.rvTab.setAdapter(expertLeagueAdapter);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPlanLeagueAdapter();
            // Only the avatar is registered as a clickable child, so onItemChildClick sees just
            // that id.
            nodeAdapter.addChildClickViewIds(R.id.iv_avater);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setHeaderWithEmptyEnable(true);
        }

        listenScroll();

    }


    /**
     * Scroll bookkeeping: loading is true only while idle, bMove marks that a hide notice was
     * already sent for the current movement, and bVisable that a show notice is still owed.
     */
    private boolean loading = false;
    private boolean bMove = false;
    private boolean bVisable = true;

    /**
     * Reports to expertKingScrollInterFace: false on the first non-zero movement after a stop,
     * true when scrolling settles. The callbacks use the field directly, so it must be set before
     * the list can scroll.
     */
    private void listenScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading = true;
                } else {
                    loading = false;
                }

                // Reaching the bottom while idle sends true even if no movement was seen;
                // otherwise true is sent once after a scroll that had sent false.
                if (loading && !recyclerView.canScrollVertically(1)) {
                    bVisable = false;

                    loading = true;
                    bMove = false;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && bVisable) {
                    bVisable = false;
                    bMove = false;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                // bMove limits the false notice to one per movement; it is cleared again when
                // scrolling settles.
                if (dy != 0 && !bMove) {
                    bVisable = true;
                    bMove = true;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

        // The league dialog is created once; its callback saves the chosen ids and rebuilds the
        // tab row. The dialog is shown only after an all-league response has been kept, since it
        // lists that response's leagues.
        if (v == mBinding.tvLeagueName) {
            if (marketMatchSelectDialog == null) {
                marketMatchSelectDialog = new MarketMatchSelectDialog(getContext(), stringList);
                marketMatchSelectDialog.setSelectPlanListener(new MarketMatchSelectDialog.OnSelectPlanListener() {
                    @Override
                    public void setOnSelectClick(int select, List list) {
                        selectNum = select;
                        selectLeagueList = list;
                        updateLeagueList();
                        // bLeagueSelect is set on the first selection when neither flag is set
                        // yet.
                        if (!bLeagueSelect && !bPrizeSelect) {
                            bLeagueSelect = true;
                        }

                    }
                });

            }
            if (expertLeagueListRankBean == null) {
                return;
            }
            // With nothing selected, or when bPrizeSelect is set, the dialog's previous marks are
            // cleared before it shows; otherwise the earlier selection stays marked.
            if (selectLeagueList.size() == 0 || bPrizeSelect) {
                marketMatchSelectDialog.clearSelect();
                marketMatchSelectDialog.show(expertLeagueListRankBean.getLeague());
            } else {
                marketMatchSelectDialog.show(expertLeagueListRankBean.getLeague());
            }


        }
        if (v == mBinding.tvOpenRank) {
            // The popup is built once; choosing an entry hands back a page number, which becomes
            // currentPage before the reload, and the range label is updated at once instead of
            // waiting for the response.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(
                            Object data
                    ) {
                        currentPage = (int) data;
                        doLeagueRequest();
                        updateOptionLayout();
                    }


                });

            }
            // Anchors to a view in the grandparent fragment's layout, offset by the rank bar's
            // height, then passes the total count, page size and current page so the popup can
            // list ranges.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            // Dismissal sets bDismiss, which the touch listener uses to swallow the next press.
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });

        }
        // Paging buttons reset bDismiss and then stop at the edges: page 1 for up and home, and
        // for down when page times page size reaches the total, e.g. page 3 with 20 per page and
        // 60 experts gives 60 >= 60 and no request.
        if (v == mBinding.ivUp) {
            bDismiss = false;
            if (currentPage == 1) {
                return;
            }

            currentPage = currentPage - 1;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            doLeagueRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            if (currentPage * countPre >= countPople) {
                return;
            }
            currentPage = currentPage + 1;
            doLeagueRequest();
        }

        if (v == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            doLeagueRequest();

        }
        // Opens the ranking rules article in the in-app article activity.
        if (v == mBinding.tvHelp) {
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://rules.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则", "00000000000");

        }
        // The pickers were built in initView, so they are non-null by the time a label can be
        // clicked.
        if (v == mBinding.tvLeaguePlay) {
            playPicker.show();
        }

        if (v == mBinding.tvLeagueType) {
            typePicker.show();
        }
        if (v == mBinding.tvLeagueSucces) {
            succPicker.show();
        }
        // Publishing needs a logged-in user, judged by a non-empty phone number in the cached user
        // info; without one the login screen opens instead.
        if (v == mBinding.btCaiwang) {
            DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean infoDataBean = userInfoData.getUserInfoDataBean();
            if (infoDataBean == null || TextUtils.isEmpty(infoDataBean.getPhone())) {
                LoginActivity.start(getContainerActivity(), getContainerActivity(),"0");

            } else {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            }
        }

    }

    /**
     * Sets the header title from the metric index (0 gives the first label, anything else the
     * second), replaces the rows and attaches the adapter, then sets the empty layout that the
     * adapter shows when it has no rows.
     */
    public void setExperRankKingData(int pos, List<ExpertPlanLeagueBean> list) {
        List<ExpertPlanLeagueBean> expertLeagueBeanList = new ArrayList<>();
        String title = pos == 0 ? "回报率" : "胜率";
        mBinding.tvTitle.setText(title);
        nodeAdapter.setList(list);
        mBinding.recyclerView.setAdapter(nodeAdapter);
        if (expertLeagueBeanList.size() <= 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);

        }

    }

    /**
     * Row clicks open the expert's detail page; tab clicks switch the league. Any exception thrown
     * in here, such as from a cast, is caught and ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            if (adapter == nodeAdapter) {
                ExpertPlanLeagueBean expertLeagueBean = (ExpertPlanLeagueBean) adapter.getItem(position);
                String userId = expertLeagueBean.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
            }else if (adapter == expertLeagueAdapter) {
                MarketTypeBean item = (MarketTypeBean) adapter.getItem(position);
                String companyId = item.getCompanyId();
                // Tapping the active tab does nothing, so no duplicate request goes out.
                if (this.companyId.equals(companyId)){
                    return;
                }
                this.companyId=companyId;
                // Marks every tab true and then the tapped one false, since a false select flag is
                // what marks the active tab in this adapter.
                for (Object o : adapter.getData()) {
                    MarketTypeBean marketTypeBean = (MarketTypeBean) o;
                    marketTypeBean.setSelect(true);
                }
                item.setSelect(false);
                adapter.notifyDataSetChanged();
                // A league change starts again from page 1. The empty id of the all tab reloads
                // every league without clearing the dialog filter; any other id loads that league
                // alone.
                currentPage=1;
                if ("".equals(companyId)) {
                    doExpertPlanRequest(false);
                } else {
                    doExpertPlanSingleRequest(companyId);
                }
            }

        } catch (Exception e) {

        }
    }



    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Avatar taps open the same detail page as a row tap; for any other adapter the id stays
        // empty.
        if (view.getId() == R.id.iv_avater) {
            String userId = "";
            if (adapter == nodeAdapter) {
                ExpertPlanLeagueBean expertLeagueBean = (ExpertPlanLeagueBean) adapter.getItem(position);
                userId = expertLeagueBean.getUser_id();
            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId);
        }
    }

    /**
     * Runs a login-triggered reload that was deferred while the grandparent fragment was hidden,
     * then clears the flag.
     */
    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        if (bRequest) {
            doExpertPlanRequest(true);
            bRequest = false;
        }
    }


    /**
     * True only when cached user info exists and has a non-empty phone number.
     */
    private boolean checkUserInfo() {
        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean infoDataBean = userInfoData.getUserInfoDataBean();
        return infoDataBean != null && !TextUtils.isEmpty(infoDataBean.getPhone());
    }

    /**
     * Forwards login-change notices from the message center to the fragment.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            ExpertLeagueListRankFragment.this.onUpdateUserInfo();
        }
    }

    /**
     * Reloads with the filter cleared when this fragment is visible; if the grandparent fragment
     * is hidden it sets bRequest so onRepeatVisible reloads later, and with no grandparent it does
     * nothing.
     */
    private void onUpdateUserInfo() {
        if (!isVisible()) {
            return;
        }
        Fragment parentFragment = getParentFragment().getParentFragment();

        if (parentFragment == null) {
            return;
        }
        if (!parentFragment.isVisible()) {
            bRequest = true;
            return;
        }
        doExpertPlanRequest(true);
    }

    /**
     * Loads all leagues for the current filters and page. On success it keeps the response, since
     * the league dialog and tab row read from it, resets companyId and leagueId so the all tab
     * becomes active, clears the dialog filter when bRefush is true, and rebuilds the tabs.
     */
    private void doExpertPlanRequest(boolean bRefush) {

        DataRepository.getInstance().getFootballRankPlanLeague(playSelect + 1, succSelect + 1, typeSelect + 1, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                expertLeagueListRankBean = GsonUtils.fromJson(result, ExpertLeagueListRankBean.class);

                // Count, page and page size come from the server, so later paging and the range
                // label use the server's values rather than the requested ones.
                countPople = expertLeagueListRankBean.getCount();
                currentPage = expertLeagueListRankBean.getPage();
                countPre = expertLeagueListRankBean.getPagePer();
                for (int i = 0; i < expertLeagueListRankBean.getList().size(); i++) {
                    ExpertPlanLeagueBean expertPlanLeagueBean = expertLeagueListRankBean.getList().get(i);
                    expertPlanLeagueBean.setType(playSelect);
                    // Rank is the row's absolute position: page 3 with 20 per page puts index 0 at
                    // (3 - 1) * 20 + 0 + 1 = 41.
                    expertPlanLeagueBean.setRank((expertLeagueListRankBean.getPage() - 1) * expertLeagueListRankBean.getPagePer() + i + 1);
                }
                setExperRankKingData(succSelect, expertLeagueListRankBean.getList());
                updateOptionLayout();
                companyId="";
                leagueId=0;
                if (bRefush){
                    selectLeagueList.clear();
                }
                updateLeagueList();
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String reason) {
                return false;
            }
        }, getContext(), !bRequest));
    }

    /**
     * Loads one league; leagueId is set from the id before the request, so it stays set even if
     * the request fails, and later refreshes and paging keep using it. The id must be numeric, as
     * Integer.parseInt throws otherwise.
     */
    private void doExpertPlanSingleRequest(String companyId) {
        leagueId = Integer.parseInt(companyId);
        DataRepository.getInstance().getFootballRankPlanLeagueSingle(leagueId, playSelect + 1, succSelect + 1, typeSelect + 1, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                // A local bean: the kept all-league response is not replaced, so the dialog's
                // league list and the tab row stay as they were.
                ExpertLeagueListRankBean expertLeagueListRankBean = GsonUtils.fromJson(result, ExpertLeagueListRankBean.class);

                countPople = expertLeagueListRankBean.getCount();
                currentPage = expertLeagueListRankBean.getPage();
                countPre = expertLeagueListRankBean.getPagePer();
                for (int i = 0; i < expertLeagueListRankBean.getList().size(); i++) {
                    ExpertPlanLeagueBean expertPlanLeagueBean = expertLeagueListRankBean.getList().get(i);
                    expertPlanLeagueBean.setType(playSelect);
                    expertPlanLeagueBean.setRank((expertLeagueListRankBean.getPage() - 1) * expertLeagueListRankBean.getPagePer() + i + 1);
                }
                setExperRankKingData(succSelect, expertLeagueListRankBean.getList());
                updateOptionLayout();

            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String reason) {
                return false;
            }
        }, getContext(), !bRequest));
    }


    /**
     * Shows the rank range of the current page: page 3 with 20 per page gives start 41 and end 60.
     * It uses the page size, not the row count, so a short last page still shows the full range.
     */
    private void updateOptionLayout() {

        int start = (currentPage - 1) * countPre + 1;
        int end = start + countPre - 1;
        String formatTitle = String.format("第%d-%d名", start, end);
        mBinding.tvOpenRank.setText(formatTitle);
    }

    /**
     * Must be set before the list scrolls; the scroll listener calls it without a null check.
     */
    public void setKingScrollInterFace(ExpertKingScrollInterFace kingInterFace) {
        this.expertKingScrollInterFace = kingInterFace;
    }

    /**
     * Builds the tab row from the kept all-league response, so that response must not be null
     * here. With a dialog filter, leagues whose id is not in selectLeagueList are skipped. Each
     * tab takes the league's short name from MatchinfoUtils, and ids must be numeric for parseInt.
     */
    private void updateLeagueList() {

        List<MarketTypeBean> mList = new ArrayList<>();
        int size = selectLeagueList.size();
        boolean bSelected = false;
        for (int i = 0; i < expertLeagueListRankBean.getLeague().size(); i++) {
            ExpertLeagueListRankBean.LeagueBean leagueData = expertLeagueListRankBean.getLeague().get(i);
            if (size != 0) {
                int j;
                for (j = 0; j < size; j++) {
                    String leaguePrize = selectLeagueList.get(j);
                    if (leagueData.getLeague_id().equals(leaguePrize)) {
                        break;
                    }
                }
                // only leagues chosen in the filter dialog are listed
                if (j == size) {
                    continue;
                }
            }
            int name = Integer.parseInt(leagueData.getLeague_id());
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(leagueData.getLeague_id());
            if (leagueId == name){
                bSelected = true;
            }
            MarketTypeBean turntableData = new MarketTypeBean();
            turntableData.setCompanyId(leagueData.getLeague_id());
            turntableData.setCompanyName(leagueBean.getName_cn_short());
            // The tab for the active leagueId gets false, all others true.
            turntableData.setSelect(leagueId != name);
            mList.add(turntableData);
        }
        MarketTypeBean turntableData = new MarketTypeBean();
        turntableData.setCompanyId("");
        turntableData.setCompanyName("全部");
        // The all tab is false, and so active, when leagueId is 0 or the active league was
        // filtered out; e.g. leagueId 0 leaves every league tab true and the all tab false.
        turntableData.setSelect(leagueId != 0 && bSelected);
        // Inserted at index 0, so the all tab is always first.
        mList.add(0, turntableData);
        expertLeagueAdapter.setList(mList);
    }
    /**
     * Refresh and paging go through here: a non-zero leagueId reloads that league, otherwise all
     * leagues reload with the dialog filter kept.
     */
    private void doLeagueRequest() {
        if (leagueId != 0) {
            doExpertPlanSingleRequest(leagueId + "");
        } else {
            doExpertPlanRequest(false);
        }
    }

}
