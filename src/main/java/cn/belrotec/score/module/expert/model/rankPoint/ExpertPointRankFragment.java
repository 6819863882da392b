/*
 * Shows one page of an expert points ranking, either for leagues or for cups depending on the
 * "POINTTYPE_TAB" argument, with three ranking tabs, wheel pickers, sort toggles and page
 * navigation. Every tab, filter, sort, page or pull-to-refresh change writes a field and then
 * calls doLeagueRequest, which chooses the league or cup endpoint and sends the zero-based
 * selections plus one. Each successful response stores the server's page, page size and total,
 * puts the caller's own entry first, tags every row with the current tab, and rebuilds the list,
 * the page label and the sort arrows. Scroll movement is reported to a host callback. A
 * login-refresh message reloads the data only while this fragment and its grandparent are visible.
 */
package cn.belrotec.score.module.expert.model.rankPoint;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertPointRankBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.view.ExpertRankListPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * One instance listens for view clicks, adapter item and child clicks, and tab selection, so each
 * handler tells its source apart by comparing it with bound views or with nodeAdapter.
 */
public class ExpertPointRankFragment extends RBaseFragment<FragmentExpertPointRankBinding> implements
        View.OnClickListener, OnItemChildClickListener, OnItemClickListener, OnTabSelectListener {

    /**
     * While false, requests pass true as the last OnSuccessAndFaultSub argument; onUpdateUserInfo
     * sets it when the grandparent fragment is hidden, and from then on requests pass false.
     */
    public boolean bRequest = false;

    private int selectNum;
    /**
     * Picker selections are zero-based indexes into their wheel lists, and the request methods add
     * one before sending, so the default cupSelect 2 goes out as 3.
     */
    private int cupSelect = 2; // 杯赛类型
    private int typeSelect = 0; //周期
    /**
     * The default 3 is the last of the four play entries; on tab 2 of the league request it is
     * forced to 3 whatever was picked.
     */
    private int playSelect = 3;//玩法
    /**
     * One-based, and replaced by the page the server reports after every successful response.
     */
    private int currentPage = 1;//页码
    /**
     * pointOrderBy picks one of four sort columns (0 to 3) and is sent only on tab 2 of the league
     * request; pointOrderWay (0 or 1) is the direction sent in every other case.
     */
    private int pointOrderBy = 3;
    private int pointOrderWay = 0;//降序
    private List<String> selectLeagueList = new ArrayList<>();
    /**
     * countPre is rows per page and countPople the total row count; both come from the last
     * response and stay 0 until the first one arrives.
     */
    private int countPre;
    private int countPople;
    private boolean bPrizeSelect = false;
    private boolean bLeagueSelect = false;
    /**
     * Maps each period label to its number; filled in insertion order so that label order matches
     * typePickList indexes.
     */
    private Map<String, List<Integer>> typePickStrMap;
    private OptionsPickerView typePicker;
    private OptionsPickerView cupPicker;
    private OptionsPickerView playPicker;
    private List<String> typePickList;
    private List<String> cupPickList;
    private List<String> playPickList;

    private ExpertPointRankAdapter nodeAdapter;
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    private MarketMatchSelectDialog marketMatchSelectDialog;

    /**
     * Tab titles; the tab index is stored in selectTab and sent as selectTab + 1.
     */
    private String[] title = {"回报率榜", "净胜分榜", "能量分"};
    private String companyId = "";
    /**
     * 0 shows llLeague and runs the league request; any other value shows llCup and runs the cup
     * request.
     */
    private int selectType = 0; //联赛/杯赛
    private int selectTab = 0; //回报率/净胜分/能量分
    /**
     * Kept final so unRegisterMessageReceiver removes the same observer instance that
     * registerMessageReceiver added.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected void registerMessageReceiver() {
        // Login-refresh notices arrive under the MatchMain id and end up in onUpdateUserInfo.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Forwards the login-refresh callback to the outer fragment's private handler, which decides
     * whether to reload.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            ExpertPointRankFragment.this.onUpdateUserInfo();
        }
    }

    /**
     * 0 means this fragment hosts no child fragment container.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_point_rank;
    }

    /**
     * Order matters: selectType is read first so the visibility and request branch are right, the
     * pickers exist before initListen wires clicks that show them, and the recycler is ready
     * before the first request fills it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ExpertRankFragment", "initView: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist the value must be an integer string, or parseInt throws
            // NumberFormatException; without arguments selectType stays 0, the league branch.
            selectType = Integer.parseInt(bundle.getString("POINTTYPE_TAB"));
        }
        // Whatever the arguments, the third tab is the one selected at start.
        selectTab = 2;
        mBinding.llLeague.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
        mBinding.llCup.setVisibility(selectType == 1 ? View.VISIBLE : View.GONE);
        mBinding.tabs.setTabData(title);
        mBinding.tabs.setCurrentTab(selectTab);
        mBinding.tabs.setOnTabSelectListener(this);
        initPlayPicker();
        initTypePicker();
        initCupPicker();
        initListen();
        initRecycleView();
        initRefreshView();
        // The column label and header layout for tab 2 are set before the first request so they
        // match the first response.
        setChangeText(selectTab);
        updatePointRank();
        doLeagueRequest();
    }

    private void initRefreshView() {
        // Pull-to-refresh reloads the current page with the current filters; the request's onEnd
        // stops the indicator.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doLeagueRequest();
            }
        });
    }

    private void initListen() {
        mBinding.tvCupType.setOnClickListener(this);
        mBinding.tvLeaguePlay.setOnClickListener(this);
        mBinding.tvLeagueType.setOnClickListener(this);
        // After the rank popup is dismissed bDismiss is true, so the next ACTION_DOWN on
        // tvOpenRank while the popup is hidden is consumed and no click follows. The ACTION_UP of
        // that same tap clears the flag, so the tap after it opens the popup again.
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
                            if (!expertRankListPopupWindow.isShowing()) {
                                return true;
                            }
                        }
                    }

                }
                return false;
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.btCaiwang.setOnClickListener(this);

        // Each binding field is checked for null, because a data-binding field is null when its
        // view is missing from the inflated layout variant.
        if (mBinding.llOrder0 != null) {
            mBinding.llOrder0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every sort handler returns early when the choice is unchanged, which avoids
                    // a duplicate request; llOrder0 selects direction 1 and llOrder2 selects
                    // direction 0.
                    if (pointOrderWay == 1) return;
                    pointOrderWay = 1;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder2 != null) {
            mBinding.llOrder2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pointOrderWay == 0) return;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder01 != null) {
            mBinding.llOrder01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a column also resets the direction to 0. For example, tapping
                    // llOrder21 on tab 2 of the league request sends orderBy 3 (pointOrderBy 2 +
                    // 1).
                    if (pointOrderBy == 0) return;
                    pointOrderBy = 0;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder11 != null) {
            mBinding.llOrder11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pointOrderBy == 1) return;
                    pointOrderBy = 1;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder21 != null) {
            mBinding.llOrder21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pointOrderBy == 2) return;
                    pointOrderBy = 2;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
        if (mBinding.llOrder31 != null) {
            mBinding.llOrder31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pointOrderBy == 3) return;
                    pointOrderBy = 3;
                    pointOrderWay = 0;
                    doLeagueRequest();
                }
            });
        }
    }

    /**
     * The cup wheel opens on cupSelect. Finish calls returnData, which hands the current wheel
     * position to onOptionsSelect; the label is always updated, but a reload happens only when the
     * index changed.
     */
    private void initCupPicker() {
        getSuccPickList();
        cupPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = cupPickList.get(options1);
                mBinding.tvCupType.setText(name);
                if (cupSelect != options1) {
                    cupSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own finish and cancel views; cancel only
                // dismisses, so no selection reaches onOptionsSelect.
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cupPicker.returnData();
                        cupPicker.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cupPicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setItemVisibleCount(5)
                .setSelectOptions(cupSelect)
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();

        cupPicker.setPicker(cupPickList);
    }

    /**
     * The list is cleared and refilled on each call, so its three entries always sit at indexes 0
     * to 2, the range cupSelect holds.
     */
    private void getSuccPickList() {
        if (cupPickList == null) cupPickList = new ArrayList<>();
        cupPickList.clear();
        cupPickList.add("淘汰赛");
        cupPickList.add("小组赛");
        cupPickList.add("全部");
    }

    /**
     * The period wheel works like the cup wheel but always opens on the first entry, which matches
     * the default typeSelect 0.
     */
    private void initTypePicker() {
        getTypePickList();
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = typePickList.get(options1);
                mBinding.tvLeagueType.setText(name);
                if (typeSelect != options1) {
                    typeSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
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
     * LinkedHashMap keeps insertion order, so typePickList receives the keys in the order they
     * were put. Index i then pairs with the stored number i + 1, the same value the league request
     * sends as typeSelect + 1.
     */
    private void getTypePickList() {
        if (typePickStrMap == null)
            typePickStrMap = new LinkedHashMap<>();
        if (typePickList == null)
            typePickList = new ArrayList<>();
        typePickStrMap.clear();
        typePickList.clear();
        List<Integer> pickList = new ArrayList<>();
        pickList.add(1);
        typePickStrMap.put("全周期", pickList);

        pickList = new ArrayList<>();
        pickList.add(2);
        typePickStrMap.put("近7日", pickList);

        pickList = new ArrayList<>();
        pickList.add(3);
        typePickStrMap.put("近30日", pickList);

        for (String key : typePickStrMap.keySet()) {
            System.out.println("key= " + key);
            typePickList.add(key);
        }
    }

    /**
     * The play wheel opens on playSelect, by default 3, the last of its four entries.
     */
    private void initPlayPicker() {
        getPlayPickList();
        playPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = playPickList.get(options1);
                mBinding.tvLeaguePlay.setText(name);
                if (playSelect != options1) {
                    playSelect = options1;
                    doLeagueRequest();
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPicker.returnData();
                        playPicker.dismiss();
                    }
                });

                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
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

    private void getPlayPickList() {
        if (playPickList == null)
            playPickList = new ArrayList<>();
        playPickList.clear();
        playPickList.add("亚洲");
        playPickList.add("胜平负");
        playPickList.add("串关");
        playPickList.add("全部");
    }


    /**
     * The adapter is built once and reused. Only avatar taps reach onItemChildClick, and
     * setHeaderWithEmptyEnable allows a header to show together with the empty view.
     */
    private void initRecycleView() {
        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPointRankAdapter();
            nodeAdapter.addChildClickViewIds(R.id.iv_avater);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setHeaderWithEmptyEnable(true);
        }
        listenScroll();
    }

    /**
     * True while the scroll state is idle, and checked together with the bottom test.
     */
    private boolean loading = false;

    /**
     * bMove records that the host was told scrolling started; bVisable records that a matching
     * "stopped" notice is still owed.
     */
    private boolean bMove = false;
    private boolean bVisable = true;

    /**
     * The host hears false once when scrolling starts and true once when it settles. The first
     * nonzero dy sets both flags and reports false. On idle, reaching the bottom or an owed notice
     * reports true and clears the flags, so the next gesture reports again. The host callback has
     * to be set through setKingScrollInterFace before the list scrolls.
     */
    private void listenScroll() {
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                if (dy != 0 && bMove == false) {
                    bVisable = true;
                    bMove = true;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loading = true;
                } else {
                    loading = false;
                }
                //滑到最底部时通知外层
                if (loading && !recyclerView.canScrollVertically(1)) {
                    bVisable = false;
                    loading = true;
                    bMove = false;
                    expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                } else if (newState == 0) {
                    if (bVisable) {
                        bVisable = false;
                        bMove = false;
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                }
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        selectTab = position;
        setChangeText(position);
        updatePointRank();
        doLeagueRequest();
    }

    /**
     * Tabs 0 and 1 each get their own label and every other position gets the third; both column
     * headers show the same text.
     */
    private void setChangeText(int position) {
        String text = "";
        if (position == 0) {
            text = "回报率";
        } else if (position == 1) {
            text = "净胜分";
        } else {
            text = "最高分";
        }
        mBinding.tvChange.setText(text);
        mBinding.tvChange1.setText(text);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Branches test v against bound views one after another. The paging and home branches clear
     * bDismiss so that a later tap on tvOpenRank is not swallowed.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.tvOpenRank) {
            // The popup is created once. Its callback delivers the chosen page as an Integer, then
            // the fragment reloads and relabels with it.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        int currentPage = (int) object;
                        ExpertPointRankFragment.this.currentPage = currentPage;
                        doLeagueRequest();
                        updateOptionLayout();
                    }
                });
            }
            // The anchor is looked up in the grandparent fragment's view, so this fragment must
            // sit two levels deep and that view must contain rl_rank_view.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // The popup receives the total, the page size and the current page from the last
            // response.
            expertRankListPopupWindow.setData(countPople, countPre, this.currentPage);
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }
        if (v == mBinding.ivUp) {
            bDismiss = false;
            // Nothing happens on page 1; the clamp keeps the page at 1 or more after the
            // decrement.
            if (currentPage == 1) return;
            currentPage--;
            if(currentPage<=0)currentPage = 1;
            doLeagueRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            // Stops when the current page already covers the total: page 3 with 20 per page and 55
            // rows gives 60 ≥ 55, so no request. Before any response both counts are 0, and 0 ≥ 0
            // also stops it.
            if (currentPage * countPre >= countPople) return;
            currentPage++;
            doLeagueRequest();
        }
        if (v == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage = 1;
            doLeagueRequest();
        }
        if (v == mBinding.tvHelp) {
            // Opens the ranking rules article in the in-app article screen with a fixed address
            // and title.
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://rank-help.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则", "10000000000");
        }
        if (v == mBinding.tvLeaguePlay) {
            playPicker.show();
        }
        if (v == mBinding.tvLeagueType) {
            typePicker.show();
        }
        if (v == mBinding.tvCupType) {
            cupPicker.show();
        }

        if (v == mBinding.btCaiwang) {
            // Same login test as checkUserInfo: no stored bean or an empty phone opens login,
            // otherwise the publishing help screen.
            UserInfoDataBean dataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (dataBean == null || TextUtils.isEmpty(dataBean.getPhone())) {//没有登录 去登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            } else {
                HomePublishHelpActivity.start(getActivity(), getActivity());
            }
        }

    }

    /**
     * Set by the host through setKingScrollInterFace and called by listenScroll.
     */
    private ExpertKingScrollInterFace expertKingScrollInterFace;

    public void setKingScrollInterFace(ExpertKingScrollInterFace scrollInterFace) {
        expertKingScrollInterFace = scrollInterFace;
    }

    /**
     * Each load replaces the rows and attaches the adapter again; the empty layout is set only
     * when the list has no rows.
     */
    public void setExperRankKingData(List<ExpertPointRankBean> rankBeanList) {
        nodeAdapter.setList(rankBeanList);
        mBinding.rvRecycle.setAdapter(nodeAdapter);
        if (rankBeanList.size() <= 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * A tapped row has its show_dog flag cleared and opens the expert's detail. Row 0 can be the
     * caller's own entry, which the success callbacks put first, so when it has the same user id
     * its flag is cleared and it is redrawn too. Exceptions from the cast or lookup are ignored,
     * and the tapped row is redrawn in every case.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            if (adapter == nodeAdapter) {
                ExpertPointRankBean matchItem = (ExpertPointRankBean) adapter.getItem(position);
                matchItem.setShow_dog(0);
                String expert_id = matchItem.getUser_id();
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), expert_id);

                ExpertPointRankBean matchItem2 = (ExpertPointRankBean) adapter.getItem(0);
                if (expert_id.equals(matchItem2.getUser_id())) {
                    matchItem2.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }

            }
        } catch (Exception ignored) {
        }
        adapter.notifyItemChanged(position);//更新itme
    }

    /**
     * Same handling as onItemClick but only for avatar taps; if adapter is not nodeAdapter,
     * expert_id stays the empty string and is passed on as it is.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.iv_avater) {
            String expert_id = "";
            if (adapter == nodeAdapter) {
                ExpertPointRankBean matchItem = (ExpertPointRankBean) adapter.getItem(position);
                matchItem.setShow_dog(0);
                expert_id = matchItem.getUser_id();
            }
            ExpertPersonDetailActivity.start(getActivity(), getActivity(), expert_id);
            ExpertPointRankBean matchItem = (ExpertPointRankBean) adapter.getItem(0);
            if (expert_id.equals(matchItem.getUser_id())) {
                matchItem.setShow_dog(0);
                adapter.notifyItemChanged(0);
            }
        }
        adapter.notifyItemChanged(position);//更新itme
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
    }

    /**
     * True only when the stored user info holds a bean with a non-empty phone; getBaseData must
     * return a non-null DataUserInfo.
     */
    private boolean checkUserInfo() {
        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean dataBean = userInfo.getUserInfoDataBean();
        if (dataBean == null || TextUtils.isEmpty(dataBean.getPhone())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does nothing while this fragment is hidden. If it is visible but its grandparent is hidden,
     * it only sets bRequest and returns; otherwise it reloads. getParentFragment() must return a
     * parent.
     */
    private void onUpdateUserInfo() {
        if (!isVisible()) return;
        Fragment fragment = getParentFragment().getParentFragment();
        if (fragment == null) return;
        if (!fragment.isVisible()) {
            bRequest = true;
            return;
        }
        doLeagueRequest();
    }

    /**
     * Static, so one flag is shared by every instance of this fragment. The popup's dismiss
     * listener sets it, and the tvOpenRank touch listener reads it.
     */
    public static boolean bDismiss;

    /**
     * On tab 2 the play label is hidden and ivMind is hidden; on the other tabs both are shown.
     */
    private void doExpertRankPointsCGRequest() {
        mBinding.tvLeaguePlay.setVisibility(selectTab == 2 ? View.GONE : View.VISIBLE);
        mBinding.ivMind.setVisibility(selectTab != 2 ? View.VISIBLE : View.GONE);

        int playType = playSelect;
        // Example: tab 2 in the league branch with playSelect 0 gives playType 3, sent as 4; on
        // tab 0 or 1 the same playSelect 0 is sent as 1.
        if (selectTab == 2 && selectType == 0) {
            playType = 3;
        }
        // Tabs 0 and 1 send the direction, so pointOrderWay 0 gives 1; tab 2 sends the column
        // instead, so the default pointOrderBy 3 gives 4.
        int orderBy = pointOrderWay + 1;
        if (selectTab == 2) {
            orderBy = pointOrderBy + 1;
        }
        // Arguments in order: play, period, tab, order, page; the first four have one added, and
        // the page is already one-based.
        DataRepository.getInstance().getFootballExpertRankPointsCG(playType + 1, typeSelect + 1, selectTab + 1, orderBy, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertPointRankAllBean rankAllBean = GsonUtils.fromJson(result, ExpertPointRankAllBean.class);
                countPople = rankAllBean.getCount();
                // The page the server returns replaces the requested one, and paging, the label
                // and the popup all use it.
                currentPage = rankAllBean.getPage();
                countPre = rankAllBean.getPagePer();
                List<ExpertPointRankBean> allList = new ArrayList<>();

                // The caller's own entry, when present, goes at index 0, ahead of the ranked rows.
                if (rankAllBean.getMy() != null) {
                    rankAllBean.getMy().setTab(selectTab);
                    allList.add(rankAllBean.getMy());
                }

                // Each ranked row also records the tab it was loaded for.
                for (int i = 0; i < rankAllBean.getList().size(); i++) {
                    rankAllBean.getList().get(i).setTab(selectTab);
                }

                allList.addAll(rankAllBean.getList());

                setExperRankKingData(allList);
                updateOptionLayout();
                // The page label and sort arrows are redrawn from the values just stored.
                updatePointRankOrder();
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator that onRefresh started.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorCode) {
                return false;
            }
        }, getContext(), !bRequest));
    }

    /**
     * The cup request sends cup stage, tab, direction and page, and leaves out period, play and
     * pointOrderBy; the defaults cupSelect 2 and pointOrderWay 0 go out as 3 and 1. The response
     * is handled the same way as in the league request.
     */
    private void doExpertRankPointsWCupRequest() {
        DataRepository.getInstance().getFootballExpertRankPointsWCup(cupSelect + 1, selectTab + 1, pointOrderWay + 1, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertPointRankAllBean rankAllBean = GsonUtils.fromJson(result, ExpertPointRankAllBean.class);
                countPople = rankAllBean.getCount();
                currentPage = rankAllBean.getPage();
                countPre = rankAllBean.getPagePer();
                List<ExpertPointRankBean> allList = new ArrayList<>();

                if (rankAllBean.getMy() != null) {
                    rankAllBean.getMy().setTab(selectTab);
                    allList.add(rankAllBean.getMy());
                }

                for (int i = 0; i < rankAllBean.getList().size(); i++) {
                    rankAllBean.getList().get(i).setTab(selectTab);
                }

                allList.addAll(rankAllBean.getList());

                setExperRankKingData(allList);
                updateOptionLayout();
                updatePointRankOrder();
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public boolean onFault(String errorCode) {
                return false;
            }
        }, getContext(), !bRequest));
    }

    /**
     * Builds the rank range from page and page size: page 3 with 20 per page gives 41 to 60.
     */
    private void updateOptionLayout() {
        int page = currentPage;
        int pagecount = countPre;
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", (page - 1) * pagecount + 1, (page - 1) * pagecount + pagecount));
    }

    /**
     * Single entry point for every reload; selectType, fixed in initView, picks the branch.
     */
    private void doLeagueRequest() {
        if (selectType == 0) {
            doExpertRankPointsCGRequest();
        } else {
            doExpertRankPointsWCupRequest();
        }
    }

    /**
     * Resets all ten arrows to pic17, then marks the active ones with the _d image. Direction 0
     * marks the bottom arrow in llOrder2 and direction 1 the one in llOrder0; pointOrderBy 0 to 3
     * marks the bottom arrow of llOrder01, llOrder11, llOrder21 or llOrder31. Top arrows are never
     * marked.
     */
    private void updatePointRankOrder() {
        ImageView iv_bottom_0 = mBinding.llOrder0.findViewById(R.id.iv_bottom_0);
        ImageView iv_bottom_3 = mBinding.llOrder2.findViewById(R.id.iv_bottom_3);
        ImageView iv_top_0_1 = mBinding.llOrder01.findViewById(R.id.iv_top_0_1);
        ImageView iv_bottom_0_1 = mBinding.llOrder01.findViewById(R.id.iv_bottom_0_1);
        ImageView iv_top_1_1 = mBinding.llOrder11.findViewById(R.id.iv_top_1_1);
        ImageView iv_bottom_1_1 = mBinding.llOrder11.findViewById(R.id.iv_bottom_1_1);
        ImageView iv_top_2_1 = mBinding.llOrder21.findViewById(R.id.iv_top_2_1);
        ImageView iv_bottom_2_1 = mBinding.llOrder21.findViewById(R.id.iv_bottom_2_1);
        ImageView iv_top_3_1 = mBinding.llOrder31.findViewById(R.id.iv_top_3_1);
        ImageView iv_bottom_3_1 = mBinding.llOrder31.findViewById(R.id.iv_bottom_3_1);
        iv_bottom_0.setImageResource(R.drawable.expert_rank_pic17);
        iv_bottom_3.setImageResource(R.drawable.expert_rank_pic17);
        iv_top_0_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_bottom_0_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_top_1_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_bottom_1_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_top_2_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_bottom_2_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_top_3_1.setImageResource(R.drawable.expert_rank_pic17);
        iv_bottom_3_1.setImageResource(R.drawable.expert_rank_pic17);

        if (pointOrderWay == 0) {
            iv_bottom_3.setImageResource(R.drawable.expert_rank_pic17_d);
        } else {
            iv_bottom_0.setImageResource(R.drawable.expert_rank_pic17_d);
        }

        if (pointOrderBy == 0) {
            iv_bottom_0_1.setImageResource(R.drawable.expert_rank_pic17_d);
        }
        if (pointOrderBy == 1) {
            iv_bottom_1_1.setImageResource(R.drawable.expert_rank_pic17_d);
        }
        if (pointOrderBy == 2) {
            iv_bottom_2_1.setImageResource(R.drawable.expert_rank_pic17_d);
        }
        if (pointOrderBy == 3) {
            iv_bottom_3_1.setImageResource(R.drawable.expert_rank_pic17_d);
        }
    }

    /**
     * Tab 2 shows llSecond and hides llFirst; any other tab does the reverse, so exactly one
     * header row is visible.
     */
    private void updatePointRank() {
        mBinding.llFirst.setVisibility(selectTab != 2 ? View.VISIBLE : View.GONE);
        mBinding.llSecond.setVisibility(selectTab != 2 ? View.GONE : View.VISIBLE);
    }


}
