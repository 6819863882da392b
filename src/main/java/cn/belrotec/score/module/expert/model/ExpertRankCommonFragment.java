/*
 * Shows one of eight expert leaderboards inside a single fragment, chosen by an integer tab from 1
 * to 8. Each tab has its own filter bar, column header, list adapter and network call. initView
 * reads the tab from the arguments, builds every picker, listener and adapter, then calls
 * onSelectTab. onSelectTab resets paging and calls doExpertRequest, which dispatches on selectTab.
 * Each success callback stores count, page and page size in shared fields, fills its adapter,
 * swaps that adapter into the one RecyclerView, and refreshes the page-range label and, on some
 * tabs, the top-three podium. Follow changes and login changes arrive through MessageManagerCenter
 * observers that are registered and unregistered with the fragment.
 */
package cn.belrotec.score.module.expert.model;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.FragmentExpertRankCommonBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertHonourAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertLianHongAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertMemberAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRankFunAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertSkillAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourAllBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.module.expert.bean.ExpertMemberAllBean;
import cn.belrotec.score.module.expert.bean.ExpertMemberBean;
import cn.belrotec.score.module.expert.bean.ExpertRankAllBean;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.expert.bean.ExpertRankFunAllBean;
import cn.belrotec.score.module.expert.bean.ExpertRankFunBean;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.expert.bean.ExpertShendanAllBean;
import cn.belrotec.score.module.expert.bean.ExpertSkillAllBean;
import cn.belrotec.score.module.expert.bean.ExpertSkillBean;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ExpertRankListPopupWindow;
import cn.belrotec.score.view.ExpertWinnerPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One instance serves as the click listener for all six adapters and for every filter, pager and
 * podium view. Each handler finds its source by comparing references (adapter == field or v ==
 * binding view), so the adapter and binding fields must stay the same objects for the life of the
 * fragment.
 */
public class ExpertRankCommonFragment extends RBaseFragment<FragmentExpertRankCommonBinding> implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener {
    /**
     * Each adapter is created once in initRecycleView and never replaced. Requests fill one of
     * them and set it on the shared RecyclerView, which is how a tab's rows replace the previous
     * tab's rows.
     */
    private ExpertRankAdapter expertRankAdapter;
    private ExpertRankFunAdapter expertRankFunAdapter;
    private ExpertLianHongAdapter expertLianHongAdapter;
    private ExpertSkillAdapter expertSkillAdapter;
    private ExpertMemberAdapter expertMemberAdapter;
    private ExpertHonourAdapter expertHonourAdapter;
    /**
     * Each wheel picker writes its chosen index into its matching *Select field. It calls
     * doExpertRequest only when that index differs from the stored one, so confirming the same
     * entry again sends no request.
     */
    private OptionsPickerView typePicker;
    private OptionsPickerView redPicker;
    private OptionsPickerView skillBagPicker;
    private OptionsPickerView memberPicker;
    private OptionsPickerView shenDanPicker;
    private ExpertWinnerPopupWindow expertWinnerPopupWindow;
    /**
     * Built lazily on the first tap of tvOpenRank and reused afterwards. Its dismiss listener
     * feeds the static bDismiss flag used by the tvOpenRank touch listener.
     */
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    /**
     * Index into typePickList. The label at that index is the key into typePickStrMap whose first
     * code becomes filterSde for the tab 1–3 request.
     */
    private int optionSelect = 0;
    private List<String> typePickList;
    /**
     * Maps each picker label to a list of integer codes sent to the server. The maps are
     * LinkedHashMaps and the label lists are filled from keySet(), so list index k and the k-th
     * map entry always agree.
     */
    private Map<String, List<Integer>> typePickStrMap;
    private List<String> skillBagPickList;
    private Map<String, List<Integer>> skillBagPickStrMap;
    private List<String> memberPickList;
    private Map<String, List<Integer>> memberPickStrMap;
    private List<String> shenDanPickList;
    private Map<String, List<Integer>> shenDanPickStrMap;
    /**
     * Labels and codes for the tab 4 period filter. The same label text maps to different codes
     * here than in the skill, member and shen-dan maps.
     */
    private List<String> redPickList;
    /**
     * Labels for the tab 4 play filter. The request sends playSelect + 1, so index 0 becomes code
     * 1 and the default index 3 becomes code 4.
     */
    private List<String> playPickList;
    /**
     * Labels for the tab 8 play filter. That request sends the index itself, so the first entry is
     * sent as 0.
     */
    private List<String> playShendanPickList;
    private Map<String, List<Integer>> redPickStrMap;
    private OptionsPickerView playPicker, playShendanPicker;
    private OptionsPickerView playHonourPicker;
    private List<String> playHonourPickList;
    private TimePickerView honourDataPicker;
    /**
     * Set to true when a login refresh arrives while the grandparent fragment is hidden, and
     * consumed by onRepeatVisible. Every request also passes !bRequest as the last
     * OnSuccessAndFaultSub argument, so its value at the moment a request is built matters.
     */
    public boolean bRequest = false;

    /**
     * skillOrderBy and memberOrderBy take 1 or 2, set by the two sortable header columns on tabs 6
     * and 7. playSelect starts at 3 so the tab 4 play picker opens on its last entry. The other
     * selections start at index 0, matching setSelectOptions(0) on their pickers.
     */
    private int redSelect = 0, skillBagSelect = 0, skillOrderBy = 1, memberSelect = 0, memberOrderBy = 1, shenDanSelect = 0, playShendanSelect = 0, playSelect = 3, playHonourSelect = 0;
    /**
     * Holds the honour date label as it was when the last honours request was built. The month
     * picker compares against it and also parses it back as yyyy-MM to preset the wheel.
     */
    private String playHonourData = "";
    /**
     * honourOrderBy picks one of the four honour header columns (0–3). honourOrderWay is 0 or 1
     * and flips when the active column is tapped again.
     */
    private int honourOrderBy = 0, honourOrderWay = 0;
    // 默认0  根据 honourOrderBy 以及 asc 正序 倒序

    private ExpertRankLotteryKingBean expertRankLotteryKingBean;
    /**
     * Reused across calls. showTipDialog checks isAdded before showing, so a dialog already on
     * screen is not shown a second time.
     */
    private ExpertRememberTipDialog expertRememberTipDialog;

    /**
     * Receives scroll notifications from listenScroll: false once when a scroll gesture starts
     * moving, true when scrolling comes to rest. Set from outside through setKingScrollInterFace
     * and may stay null.
     */
    private ExpertKingScrollInterFace expertKingScrollInterFace;
    /**
     * Static, so the value is shared by every instance of this fragment. It is set to true when
     * the rank popup is dismissed and cleared on ACTION_UP over tvOpenRank and on the pager
     * buttons. The touch listener uses it to swallow the press that closed the popup.
     */
    public static boolean bDismiss = false;

    @Override
    protected int setFragmentLayoutRes() {
        // Layout inflated by the base fragment, bound to FragmentExpertRankCommonBinding.
        return R.layout.fragment_expert_rank_common;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Total row count reported by the last response. Together with countPre and currentPage it
     * bounds the next-page button and feeds the rank popup.
     */
    private int countPople;
    /**
     * 1-based page index. It is overwritten by the page each response returns, so the server's
     * value wins over the requested one.
     */
    private int currentPage = 1;
    /**
     * Page size from the last response. It stays 0 until the first response arrives.
     */
    private int countPre;
    private int chooseSelect = 0;
    /**
     * Which leaderboard is active. Values 1–8 each select one request, one header and one filter
     * bar, and any other value shows none of them.
     */
    private int selectTab = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments carry the tab as a string. Integer.parseInt throws NumberFormatException if
        // the key holds a missing or non-numeric value, so callers must always put a numeric
        // string there.
        Log.e("ExpertRankFragment", "initView: ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectTab = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        // The app bar holds the top-three podium. These six tabs are exactly the ones whose
        // requests call updateRankList, while tabs 4 and 5 leave it hidden.
        if (selectTab == 1 || selectTab == 2  || selectTab == 3 || selectTab == 6 || selectTab == 7 || selectTab == 8) {
            mBinding.appbar.setVisibility(View.VISIBLE);
        } else {
            mBinding.appbar.setVisibility(View.GONE);
        }
        // Order matters. The pickers fill their label lists and maps, which every request reads.
        // Listeners and adapters must exist before onSelectTab, at the end, fires the first
        // request, whose callback sets an adapter on the RecyclerView.
        initPicker();
        initRedPicker();
        initSkilBagPicker();
        initMemberPicker();
        initPlayPicker();
        initHonourPlayPicker();
        initShendanPlayPicker();
        initShenDanPicker();
        initListen();
        initRecycleView();
        initRefreshView();
        updateMenuLayout();
        updateTitleLayout();
        onSelectTab(selectTab);
    }

    @Override
    protected void registerMessageReceiver() { //注册消息接受者
        // Both observer instances are created as field initializers, so they already exist when
        // the base class calls this. MatchMain carries login changes and ExpertAtten carries
        // follow and unfollow events.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    @Override
    protected void unRegisterMessageReceiver() { //注销消息接受者
        // Unregisters the same two instances that were registered. Because they are fields, the
        // references match.
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.ExpertAtten, experRank);
    }

    private void initRefreshView() {
        // Pull-to-refresh re-runs the active tab's request for the current page and filters. The
        // indicator stops in that request's onEnd through finishRefresh.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Does not reset currentPage, so a refresh reloads the page being viewed.
                doExpertRequest();
            }
        });
    }

    private void initListen() {
        mBinding.tvDataTime.setOnClickListener(this);
        mBinding.tvRedPlay.setOnClickListener(this);
        mBinding.tvRedType.setOnClickListener(this);
        mBinding.tvSkilTime.setOnClickListener(this);
        mBinding.tvMemberTime.setOnClickListener(this);
        mBinding.tvShendanPlay.setOnClickListener(this);
        mBinding.tvShendanType.setOnClickListener(this);
        // The rank popup closes when the user taps outside it, including on tvOpenRank itself, and
        // its dismiss listener then sets bDismiss. If the next ACTION_DOWN finds bDismiss set and
        // the popup closed, returning true consumes the press. The view's own touch handling, and
        // so its click listener, never sees it, so the tap that closed the popup does not reopen
        // it. ACTION_UP then clears the flag.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
        // Click handling for tvOpenRank runs only when the touch listener above returned false for
        // the press.
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.btCaiwang.setOnClickListener(this);

        mBinding.tvHonourPlay.setOnClickListener(this);
        mBinding.tvHonourDate.setOnClickListener(this);

        mBinding.llLeft.setOnClickListener(this);
        mBinding.llMid.setOnClickListener(this);
        mBinding.llRight.setOnClickListener(this);

        // The skill header (tab 6) has two sortable columns, data_info_text1 and data_info_text3,
        // that set skillOrderBy to 1 or 2. If the layout lacks either id, neither column gets a
        // listener.
        TextView skill_view1 = mBinding.ilSkillTitle.findViewById(R.id.data_info_text1);
        TextView skill_view3 = mBinding.ilSkillTitle.findViewById(R.id.data_info_text3);
        if (skill_view1 != null && skill_view3 != null) {
            skill_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the column that is already active does nothing. Otherwise the sort
                    // changes, paging restarts at page 1, and the _d arrow moves to the tapped
                    // column before the request is sent.
                    if (skillOrderBy == 1) {
                        return;
                    }
                    skillOrderBy = 1;
                    currentPage = 1;
                    skill_view1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
                    skill_view3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
                    // Calls the skill request directly instead of through doExpertRequest. This
                    // header is shown only on tab 6, so the two routes lead to the same call.
                    doExpertSkilBagRequest();
                }
            });
            skill_view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same as the first column with the order set to 2. Besides the list sort,
                    // skillOrderBy also decides which bean value updateRankList shows on the
                    // podium.
                    if (skillOrderBy == 2) {
                        return;
                    }
                    skillOrderBy = 2;
                    currentPage = 1;
                    skill_view1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
                    skill_view3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
                    doExpertSkilBagRequest();
                }
            });
        }
        // The member header (tab 7) works like the skill header. memberOrderBy 1 or 2 also chooses
        // whether the podium shows a level or a day count.
        TextView member_view1 = mBinding.ilMemberTitle.findViewById(R.id.data_info_text1);
        TextView member_view3 = mBinding.ilMemberTitle.findViewById(R.id.data_info_text3);
        if (member_view1 != null && member_view3 != null) {
            member_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A repeat tap on the active column is ignored. A change resets to page 1 and
                    // swaps the highlighted arrow.
                    if (memberOrderBy == 1) {
                        return;
                    }
                    memberOrderBy = 1;
                    currentPage = 1;
                    member_view1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
                    member_view3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
                    doExpertMemberRequest();
                }
            });
            member_view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (memberOrderBy == 2) {
                        return;
                    }
                    memberOrderBy = 2;
                    currentPage = 1;
                    member_view1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17, 0);
                    member_view3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.expert_rank_pic17_d, 0);
                    doExpertMemberRequest();
                }
            });

        }
        // The honour header (tab 5) has four sortable groups ll_order_0 to ll_order_3. Unlike the
        // skill and member headers, currentPage is left as it is, and the arrows are redrawn only
        // after the response, in updateHonoerOrder.
        ViewGroup ioo0 = mBinding.ilHonorTitle.findViewById(R.id.ll_order_0);
        if (ioo0 != null) {
            ioo0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Choosing a new column starts at way 0. Tapping the active column flips the
                    // way with (way + 1) % 2: 0 becomes 1 and 1 becomes 0.
                    if (honourOrderBy != 0) {
                        honourOrderBy = 0;
                        honourOrderWay = 0;
                    } else {
                        honourOrderWay = (honourOrderWay + 1) % 2;
                    }
                    doExpertKingHonoursRequest();
                }
            });
        }
        ViewGroup ioo1 = mBinding.ilHonorTitle.findViewById(R.id.ll_order_1);
        if (ioo1 != null) {
            ioo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule for column 1. For example, column 1 active with way 0, tapped
                    // again, gives way 1.
                    if (honourOrderBy != 1) {
                        honourOrderBy = 1;
                        honourOrderWay = 0;
                    } else {
                        honourOrderWay = (honourOrderWay + 1) % 2;
                    }
                    doExpertKingHonoursRequest();
                }
            });
        }
        ViewGroup ioo2 = mBinding.ilHonorTitle.findViewById(R.id.ll_order_2);
        if (ioo2 != null) {
            ioo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule for column 2.
                    if (honourOrderBy != 2) {
                        honourOrderBy = 2;
                        honourOrderWay = 0;
                    } else {
                        honourOrderWay = (honourOrderWay + 1) % 2;
                    }
                    doExpertKingHonoursRequest();
                }
            });
        }
        ViewGroup ioo3 = mBinding.ilHonorTitle.findViewById(R.id.ll_order_3);
        if (ioo3 != null) {
            ioo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same rule for column 3.
                    if (honourOrderBy != 3) {
                        honourOrderBy = 3;
                        honourOrderWay = 0;
                    } else {
                        honourOrderWay = (honourOrderWay + 1) % 2;
                    }
                    doExpertKingHonoursRequest();
                }
            });
        }

    }

    private void initPicker() {
        // The list must be filled before the builder runs, because both the select handler and
        // setPicker read typePickList.
        getPickList();
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the wheel index into typePickList. The label is always written back
                // to tvDataTime, but a request is sent only when the index changed.
                String tx = typePickList.get(options1);
                mBinding.tvDataTime.setText(tx);
                if (optionSelect != options1) {
                    optionSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData pushes the wheel's current position through the
                                // OnOptionsSelectListener above, then the picker closes. Cancel
                                // only closes it, so the stored selection and label stay as they
                                // were.
                                typePicker.returnData();
                                typePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                typePicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        // No setSelectOptions is given here, so the wheel opens on its first entry, matching
        // optionSelect's initial 0.
        typePicker.setPicker(typePickList);
    }

    private void getPickList() {
        // Builds the tab 1–3 period options. The lists are reused and cleared rather than
        // replaced, so the map and list fields keep their identity when onRepeatVisible calls this
        // again.
        if (typePickStrMap == null) {
            typePickStrMap = new LinkedHashMap<>();
        }
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickStrMap.clear();
        typePickList.clear();
        List<Integer> thisWeekPair = new ArrayList<>();
        thisWeekPair.add(1);
        typePickStrMap.put("周榜", thisWeekPair);
        List<Integer> lastWeekPair = new ArrayList<>();
        lastWeekPair.add(3);
        typePickStrMap.put("上周周榜", lastWeekPair);
        List<Integer> lastMonthPair = new ArrayList<>();
        lastMonthPair.add(4);
        // The last two labels are computed from the current date by VeDate, which is why
        // onRepeatVisible rebuilds the list. If a computed label equals an earlier key, the
        // LinkedHashMap replaces that entry and the picker gets fewer rows.
        String sDateLastMonth = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -2);
        typePickStrMap.put(sDateLastMonth, lastMonthPair);
        List<Integer> thisMonthPair = new ArrayList<>();
        thisMonthPair.add(5);
        String sDateThisMonth = VeDate.getFirstDayOfPreviousMonthWeek(VeDate.getNow(), -3);
        typePickStrMap.put(sDateThisMonth, thisMonthPair);
        // Copies keys in insertion order. With four distinct labels, picking index 1 gives the
        // second label, whose code 3 is sent as filterSde.
        for (String key : typePickStrMap.keySet()) {
            System.out.println("key= " + key);
            typePickList.add(key);
        }
    }

    private void initRedPicker() {
        getRedPickList();
        // Tab 4 period picker. It opens on index 0, matching redSelect's initial value.
        redPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = redPickList.get(options1);
                mBinding.tvRedType.setText(tx);
                // Stores the index only. doExpertRankRedRequest resolves it to a code through
                // redPickStrMap at request time.
                if (redSelect != options1) {
                    redSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm fires the select callback with the wheel position, then
                                // closes. Cancel leaves redSelect unchanged.
                                redPicker.returnData();
                                redPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                redPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        redPicker.setPicker(redPickList);
    }

    private void initShenDanPicker() {
        getShenDanPickList();
        // Tab 8 period picker. Its index resolves through shenDanPickStrMap in
        // doExpertRankShendanRequest.
        shenDanPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = shenDanPickList.get(options1);
                mBinding.tvShendanType.setText(tx);
                if (shenDanSelect != options1) {
                    shenDanSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm delivers the position to the select callback, while
                                // cancel only closes the picker.
                                shenDanPicker.returnData();
                                shenDanPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shenDanPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        shenDanPicker.setPicker(shenDanPickList);
    }

    private void initSkilBagPicker() {
        getSkilBagPickList();
        // Tab 6 period picker. Its index resolves through skillBagPickStrMap in
        // doExpertSkilBagRequest.
        skillBagPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = skillBagPickList.get(options1);
                mBinding.tvSkilTime.setText(tx);
                // A changed index re-requests the current page. currentPage is not reset here,
                // unlike the header sort taps.
                if (skillBagSelect != options1) {
                    skillBagSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm applies the wheel position, while cancel closes without
                                // change.
                                skillBagPicker.returnData();
                                skillBagPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                skillBagPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        skillBagPicker.setPicker(skillBagPickList);
    }

    private void initMemberPicker() {
        getMemberPickList();
        // Tab 7 period picker. Its index resolves through memberPickStrMap in
        // doExpertMemberRequest.
        memberPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = memberPickList.get(options1);
                mBinding.tvMemberTime.setText(tx);
                // Only a changed index triggers a request, and the page number is kept.
                if (memberSelect != options1) {
                    memberSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm applies the wheel position, while cancel closes without
                                // change.
                                memberPicker.returnData();
                                memberPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener (new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                memberPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        memberPicker.setPicker(memberPickList);
    }

    private void getRedPickList() {
        // Codes for tab 4 in display order: the first label sends 1, the second 2 and the third 3.
        // Clearing first keeps repeated calls from appending duplicates.
        if (redPickStrMap == null) {
            redPickStrMap = new LinkedHashMap<>();
        }
        if (redPickList == null) {
            redPickList = new ArrayList<>();
        }
        redPickStrMap.clear();
        redPickList.clear();
        List<Integer> nearWeekPair = new ArrayList<>();
        nearWeekPair.add(1);
        redPickStrMap.put("近7日", nearWeekPair);
        List<Integer> nearMonthPair = new ArrayList<>();
        nearMonthPair.add(2);
        redPickStrMap.put("近30日", nearMonthPair);
        List<Integer> wholePair = new ArrayList<>();
        wholePair.add(3);
        redPickStrMap.put("全周期", wholePair);
        for (String key : redPickStrMap.keySet()) {
            System.out.println("key= " + key);
            redPickList.add(key);
        }
    }

    private void getShenDanPickList() {
        // Tab 8 codes. The whole-period label comes first here with code 1, so the same text
        // carries a different code than in the tab 4 map.
        if (shenDanPickStrMap == null) {
            shenDanPickStrMap = new LinkedHashMap<>();
        }
        if (shenDanPickList == null) {
            shenDanPickList = new ArrayList<>();
        }
        shenDanPickStrMap.clear();
        shenDanPickList.clear();
        List<Integer> wholePair = new ArrayList<>();
        wholePair.add(1);
        shenDanPickStrMap.put("全周期", wholePair);
        List<Integer> nearWeekPair = new ArrayList<>();
        nearWeekPair.add(2);
        shenDanPickStrMap.put("近7日", nearWeekPair);
        List<Integer> nearMonthPair = new ArrayList<>();
        nearMonthPair.add(3);
        shenDanPickStrMap.put("近30日", nearMonthPair);
        for (String key : shenDanPickStrMap.keySet()) {
            System.out.println("key= " + key);
            shenDanPickList.add(key);
        }
    }

    private void getSkilBagPickList() {
        // Tab 6 codes. The order and codes are the same as the member and shen-dan maps: index 0
        // sends 1, 1 sends 2, 2 sends 3.
        if (skillBagPickStrMap == null) {
            skillBagPickStrMap = new LinkedHashMap<>();
        }
        if (skillBagPickList == null) {
            skillBagPickList = new ArrayList<>();
        }
        skillBagPickStrMap.clear();
        skillBagPickList.clear();
        List<Integer> wholePair = new ArrayList<>();
        wholePair.add(1);
        skillBagPickStrMap.put("全周期", wholePair);
        List<Integer> nearWeekPair = new ArrayList<>();
        nearWeekPair.add(2);
        skillBagPickStrMap.put("近7日", nearWeekPair);
        List<Integer> nearMonthPair = new ArrayList<>();
        nearMonthPair.add(3);
        skillBagPickStrMap.put("近30日", nearMonthPair);
        for (String key : skillBagPickStrMap.keySet()) {
            System.out.println("key= " + key);
            skillBagPickList.add(key);
        }
    }

    private void getMemberPickList() {
        // Tab 7 codes, with the same layout as the skill map.
        if (memberPickStrMap == null) {
            memberPickStrMap = new LinkedHashMap<>();
        }
        if (memberPickList == null) {
            memberPickList = new ArrayList<>();
        }
        memberPickStrMap.clear();
        memberPickList.clear();
        List<Integer> wholePair = new ArrayList<>();
        wholePair.add(1);
        memberPickStrMap.put("全周期", wholePair);
        List<Integer> nearWeekPair = new ArrayList<>();
        nearWeekPair.add(2);
        memberPickStrMap.put("近7日", nearWeekPair);
        List<Integer> nearMonthPair = new ArrayList<>();
        nearMonthPair.add(3);
        memberPickStrMap.put("近30日", nearMonthPair);
        for (String key : memberPickStrMap.keySet()) {
            System.out.println("key= " + key);
            memberPickList.add(key);
        }
    }

    private void initPlayPicker() {
        getPlayPickList();
        // Tab 4 play picker. setSelectOptions(playSelect) opens the wheel on index 3, the last of
        // four entries.
        playPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = playPickList.get(options1);
                mBinding.tvRedPlay.setText(tx);
                // A change re-requests, and the tab 4 request later sends playSelect + 1.
                if (playSelect != options1) {
                    playSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm applies the wheel position, while cancel closes without
                                // change.
                                playPicker.returnData();
                                playPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(playSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playPicker.setPicker(playPickList);
    }

    private void getPlayPickList() {
        // Index order here defines the code sent for tab 4: entry k is sent as k + 1, so the
        // default fourth entry is sent as 4.
        if (playPickList == null) {
            playPickList = new ArrayList<>();
        }
        playPickList.clear();
        playPickList.add("胜平负");
        playPickList.add("亚洲");
        playPickList.add("串关");
        playPickList.add("全部");

    }

    private void initShendanPlayPicker() {
        getShendanPlayPickList();
        // Tab 8 play picker. The index is passed to the request as is, with no offset.
        playShendanPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = playShendanPickList.get(options1);
                mBinding.tvShendanPlay.setText(tx);
                // A change re-requests the current page.
                if (playShendanSelect != options1) {
                    playShendanSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm applies the wheel position, while cancel closes without
                                // change.
                                playShendanPicker.returnData();
                                playShendanPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playShendanPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(playShendanSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playShendanPicker.setPicker(playShendanPickList);
    }

    private void getShendanPlayPickList() {
        // Entry order for tab 8 differs from the tab 4 list. The first entry here is sent as 0.
        if (playShendanPickList == null) {
            playShendanPickList = new ArrayList<>();
        }
        playShendanPickList.clear();
        playShendanPickList.add("全部");
        playShendanPickList.add("胜平负");
        playShendanPickList.add("亚洲");
        playShendanPickList.add("串关");

    }

    private void initHonourPlayPicker() {
        getHonourPlayPickList();
        // Tab 5 play picker. The index is sent unchanged as the play argument of the honours
        // request.
        playHonourPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = playHonourPickList.get(options1);
                mBinding.tvHonourPlay.setText(tx);
                // Only a changed index triggers a request.
                if (playHonourSelect != options1) {
                    playHonourSelect = options1;
                    doExpertRequest();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm applies the wheel position, while cancel closes without
                                // change.
                                playHonourPicker.returnData();
                                playHonourPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playHonourPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(playHonourSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playHonourPicker.setPicker(playHonourPickList);
    }

    private void getHonourPlayPickList() {
        // Entry order for tab 5 differs from both other play lists, so index k means a different
        // label on each tab.
        if (playHonourPickList == null) {
            playHonourPickList = new ArrayList<>();
        }
        playHonourPickList.clear();
        playHonourPickList.add("全部");
        playHonourPickList.add("亚洲");
        playHonourPickList.add("胜平负");
        playHonourPickList.add("串关");

    }

    /**
     * Built lazily the first time tvHonourDate is tapped. Only the year and month wheels are
     * enabled by the boolean type array, and the range runs from the fixed start calendar to the
     * current moment.
     */
    private void initTimePicker() {
        //系统当前时间
        Calendar selectedDate = Calendar.getInstance();
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month argument 0 is January.
        startDate.set(2021, 0, 1);

        //时间选择器
        honourDataPicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen month is written into tvHonourDate as yyyy-MM. The honours request
                // reads that text back as its date filter, so the label is the only place the
                // selection is kept.
                String time = VeDate.dateToString(date, "yyyy-MM");
                mBinding.tvHonourDate.setText(time);
                // playHonourData still holds the label used by the last request. If the new month
                // is the same, no request is sent.
                if (playHonourData.equals(time)) {
                    return;
                }
                // Goes through doExpertRequest, so it reaches the honours request only while
                // selectTab is 5, which is the only tab showing this control.
                doExpertRequest();
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel button, relabelled as reset, writes the whole-period label.
                        // doExpertKingHonoursRequest turns that label into an empty date, and a
                        // request is sent without comparing to playHonourData.
                        mBinding.tvHonourDate.setText("全周期");
                        doExpertRequest();
                        honourDataPicker.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setDate(selectedDate)//默认选中当前时间
                .setCancelText("重置")
                .setCancelColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_tabs_text_color))
                .setSubmitColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .build();
    }

    private void initRecycleView() {
        // All tabs share this one LinearLayoutManager. Switching tabs only swaps the adapter.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The null checks keep existing adapters, and the lists they hold, if this runs again on
        // the same instance.
        if (expertRankAdapter == null) {
            expertRankAdapter = new ExpertRankAdapter(R.layout.item_expert_celebrity_item);
            expertRankAdapter.setOnItemChildClickListener(this);
            expertRankAdapter.setOnItemClickListener(this);
            // setHeaderWithEmptyEnable lets a header stay visible when the empty view is shown.
            // Every request sets custom_empty_view only when its list came back empty.
            expertRankAdapter.setHeaderWithEmptyEnable(true);
        }
        if (expertRankFunAdapter == null) {
            expertRankFunAdapter = new ExpertRankFunAdapter(R.layout.item_expert_fun_item);
            expertRankFunAdapter.setOnItemChildClickListener(this);
            expertRankFunAdapter.setOnItemClickListener(this);
            expertRankFunAdapter.setHeaderWithEmptyEnable(true);
        }
        if (expertLianHongAdapter == null) {
            expertLianHongAdapter = new ExpertLianHongAdapter(R.layout.item_expert_lianhong_item);
            expertLianHongAdapter.setOnItemChildClickListener(this);
            expertLianHongAdapter.setOnItemClickListener(this);
            expertLianHongAdapter.setHeaderWithEmptyEnable(true);
        }
        if (expertSkillAdapter == null) {
            expertSkillAdapter = new ExpertSkillAdapter(R.layout.item_expert_skill_item);
            expertSkillAdapter.setOnItemChildClickListener(this);
            expertSkillAdapter.setOnItemClickListener(this);
            expertSkillAdapter.setHeaderWithEmptyEnable(true);
        }
        if (expertMemberAdapter == null) {
            // The member list reuses the skill row layout while binding through its own adapter.
            expertMemberAdapter = new ExpertMemberAdapter(R.layout.item_expert_skill_item);
            expertMemberAdapter.setOnItemChildClickListener(this);
            expertMemberAdapter.setOnItemClickListener(this);
            expertMemberAdapter.setHeaderWithEmptyEnable(true);
        }
        if (expertHonourAdapter == null) {
            expertHonourAdapter = new ExpertHonourAdapter(R.layout.item_expert_honor_item);
            expertHonourAdapter.setOnItemChildClickListener(this);
            expertHonourAdapter.setOnItemClickListener(this);
            expertHonourAdapter.setHeaderWithEmptyEnable(true);
        }
        listenScroll();
    }

    private void listenScroll() {
        // Reports the start and end of each scroll to expertKingScrollInterFace. bMove makes the
        // start report fire once per movement rather than on every onScrolled call.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so loading is true exactly while the
                // list is at rest.
                loading = (newState == 0);
                // canScrollVertically(1) is false at the bottom edge. At rest there, the flags
                // reset and a true report is sent even when no movement was recorded.
                if (loading && !recyclerView.canScrollVertically(1)) {
                    //滑动停止并判断是否滑到底部
                    bVisable = false;
                    loading = true;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                } else if (newState == 0 && bVisable) {
                    bVisable = false;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                // The first non-zero dy after a rest sends false and sets bMove. Later deltas in
                // the same gesture send nothing until the next idle state resets bMove.
                if (dy != 0) {
                    if (!bMove) {
                        bVisable = true;
                        bMove = true;
                        if (expertKingScrollInterFace != null) {
                            expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                        }
                    }
                }
            }
        });

    }

    /**
     * Mirrors whether the last scroll state was idle.
     */
    private boolean loading;
    /**
     * True from the first movement report until the list comes to rest.
     */
    private boolean bMove;

    /**
     * True when a movement start was reported and its matching rest report is still owed.
     */
    private boolean bVisable = true;

    /**
     * Slides a view right over 500 ms, from its current translation to its measured width minus 9
     * px. At that offset only a 9 px strip stays inside its original bounds. The start value is
     * kept in curTranslationX.
     */
    private void startHidePopsAnimTrans(View viewHide) {
        curTranslationX = viewHide.getTranslationX();
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(viewHide, "translationX", curTranslationX, viewHide.getMeasuredWidth() - 9);
        objectAnim.setDuration(500);
        objectAnim.start();
    }

    /**
     * Slides the view back to translation 0 over 500 ms from wherever it currently sits, so it can
     * reverse a hide that is still in progress.
     */
    private void startShowPopsAnimTrans(View viewHide) {
        curTranslationX = viewHide.getTranslationX();
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(viewHide, "translationX", curTranslationX, 0);
        objectAnim.setDuration(500);
        objectAnim.start();
    }

    /**
     * Entry point for changing the leaderboard. Paging restarts at 1 and any deferred login
     * refresh is dropped because a request is sent now. Picker selections and sort orders are kept
     * across tab changes.
     */
    public void onSelectTab(int position) {
        selectTab = position;
        currentPage = 1;
        bRequest = false;
        doExpertRequest();
        updateMenuLayout();
        updateTitleLayout();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvDataTime) {
            // typePicker and the other pickers are built in initView, so these show calls need
            // initView to have run first.
            typePicker.show();
        }
        if (v == mBinding.tvOpenRank) {
            // The popup offers page numbers. Its callback receives the chosen page as an Integer,
            // boxed as Object, and the cast unboxes it. The label is updated right away and
            // corrected by updateOptionLayout again when the response arrives.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        int value = (int) object;
                        currentPage = value;
                        doExpertRequest();
                        updateOptionLayout();
                    }
                });
            }
            // The anchor lives in the grandparent fragment's view, so this fragment must sit two
            // levels below a fragment whose layout has rl_rank_view, or the chained calls throw.
            // The height of llRankLayout is passed along.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // Sends the total, page size and current page each time the popup opens, so it
            // reflects the latest response.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            // Each open replaces the dismiss listener. It only raises the static bDismiss used by
            // the touch listener on tvOpenRank.
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });

        }
        if (v == mBinding.ivUp) {
            bDismiss = false;
            // On page 1 there is nothing earlier to load, so no request is sent. The clamp below
            // keeps the page at 1 or more even if a response set it lower.
            if (currentPage == 1) {
                return;
            }
            currentPage = currentPage - 1;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            doExpertRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            // Next page exists only while the rows shown so far are fewer than the total. With 45
            // rows and 20 per page, page 2 gives 40 < 45 and moves to page 3. Page 3 gives 60 >=
            // 45 and stops. Before any response both values are 0, so 0 >= 0 blocks it.
            if (currentPage * countPre >= countPople) {
                return;
            }
            currentPage = currentPage + 1;
            doExpertRequest();
        }
        if (v == mBinding.tvHome) {
            bDismiss = false;
            // Returns to page 1 unless already there.
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            doExpertRequest();
        }
        if (v == mBinding.tvHelp) {
            // Opens the rules article screen with fixed arguments. No login check is made, unlike
            // the publish button below.
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://sports-portal.example/University/article.html?id=79&v=20210426&sign=", "彩旺榜规则", "13000000000");
        }
        if (v == mBinding.tvRedPlay) {
            playPicker.show();
        }
        if (v == mBinding.tvRedType) {
            redPicker.show();
        }
        if (v == mBinding.tvSkilTime) {
            skillBagPicker.show();
        }
        if (v == mBinding.tvMemberTime) {
            memberPicker.show();
        }
        if (v == mBinding.btCaiwang) {
            // Logged in means a cached user bean with a non-empty phone, the same test as
            // checkUserInfo. Otherwise the login screen opens with "0" and publishing is skipped.
            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {

                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            HomePublishHelpActivity.start(getActivity(), getActivity());

        }
        if (v == mBinding.tvHonourPlay) {
            playHonourPicker.show();
        }
        if (v == mBinding.tvHonourDate) {
            // The month picker is built on first use so its end bound is the moment of the first
            // tap.
            if (honourDataPicker == null) {
                initTimePicker();
            }
            Calendar calendar = Calendar.getInstance();
            // Presets the wheel to the month last sent. playHonourData has the form yyyy-MM:
            // characters 0–3 are the year and 5–6 the month. The month is lowered by 1 for
            // Calendar's 0-based months and the day is set to 1. With an empty or whole-period
            // label the wheel opens on today.
            if (!TextUtils.isEmpty(playHonourData) && !"全周期".equals(playHonourData)) {
                int year = Integer.parseInt(playHonourData.substring(0, 4));
                int month = Integer.parseInt(playHonourData.substring(5, 7));
                calendar.set(year, month - 1, 1);
            }
            honourDataPicker.setDate(calendar);
            honourDataPicker.show();
        }
        // Podium slots open a profile only when updateRankList stored a user id for them.
        // Placeholder slots have an empty id and ignore taps.
        if (v == mBinding.llMid && !TextUtils.isEmpty(midUserId)) {
            ExpertPersonDetailActivity.start(getContext(), getActivity(), midUserId);
        }
        if (v == mBinding.llLeft && !TextUtils.isEmpty(leftUserId)) {
            ExpertPersonDetailActivity.start(getContext(), getActivity(), leftUserId);
        }
        if (v == mBinding.llRight && !TextUtils.isEmpty(rightUserId)) {
            ExpertPersonDetailActivity.start(getContext(), getActivity(), rightUserId);
        }
        if (v == mBinding.tvShendanPlay) {
            playShendanPicker.show();
        }
        if (v == mBinding.tvShendanType) {
            shenDanPicker.show();
        }
    }

    /**
     * Fills the tab 1–3 list. type must be 1, 2 or 3, because other values leave lypeList empty
     * and get(0) below throws. For 1 and 3 the return-rate label comes first, and for 2 the
     * win-rate label.
     */
    public void setExperRankKingData(int type, List<ExpertRankLotteryKingBean.ExpertRankBaseBean> data) {
        List<LiveBattleSectionEntity> dataExpert = new ArrayList<>();
        List<String> lypeList = new ArrayList<>();
        switch (type) {
            case 1:
            case 3:
                lypeList.add("回报率");
                lypeList.add("胜率");
                break;
            case 2:
                lypeList.add("胜率");
                lypeList.add("回报率");
                break;
        }
        // Each bean gets the tab number and is wrapped in a LiveBattleSectionEntity with false as
        // its first argument. The click handlers later unwrap rows through getObject().
        for (int index = 0; index < data.size(); ++index) {
            data.get(index).setType(type);
            dataExpert.add(new LiveBattleSectionEntity(false, data.get(index)));
        }
        // The list is set before the adapter is attached, and attaching it replaces whatever
        // adapter the previous tab left in place.
        expertRankAdapter.setList(dataExpert);
        mBinding.recyclerView.setAdapter(expertRankAdapter);
        View view = mBinding.ilCelebrityTitle;
        // These header cells belong to the included celebrity title layout, shown on tabs 1–3 by
        // updateTitleLayout.
        TextView textView1 = view.findViewById(R.id.data_info_text1);
        TextView textView3 = view.findViewById(R.id.data_info_text3);
        textView1.setText(lypeList.get(0));
        textView3.setText(lypeList.get(1));
        // The empty view is set only for an empty result. A non-empty result shows rows while the
        // adapter keeps any empty view set earlier.
        if (dataExpert.size() <= 0) {
            expertRankAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * Shared by tab 4, which passes its tab number, and tab 8, which passes 1. Beans are wrapped
     * the same way as in the tab 1–3 list.
     */
    public void setExperRankData(int type, List<ExpertRankBean> data) {
        List<LiveBattleSectionEntity> dataExpert = new ArrayList<>();
        for (int index = 0; index < data.size(); ++index) {
            data.get(index).setType(type);
            dataExpert.add(new LiveBattleSectionEntity(false, data.get(index)));
        }
        expertLianHongAdapter.setList(dataExpert);
        mBinding.recyclerView.setAdapter(expertLianHongAdapter);
        if (dataExpert.size() <= 0) {
            expertLianHongAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * Attaches the adapter before filling it. Rows are wrapped in LiveBattleSectionEntity, which
     * onItemClick and onItemChildClick unwrap for this adapter.
     */
    public void setExperRankFunData(List<ExpertRankFunBean> data) {
        mBinding.recyclerView.setAdapter(expertRankFunAdapter);
        List<LiveBattleSectionEntity> expertRankFunBeans = new ArrayList<>();
        for (int index = 0; index < data.size(); ++index) {
            expertRankFunBeans.add(new LiveBattleSectionEntity(false, data.get(index)));
        }
        expertRankFunAdapter.setList(expertRankFunBeans);
        if (expertRankFunBeans.size() <= 0) {
            expertRankFunAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * Honour beans go into the adapter unwrapped, which is why the click handlers cast honour
     * items directly instead of through getObject().
     */
    public void setExperHonourData(List<ExpertHonourBean> data) {
        mBinding.recyclerView.setAdapter(expertHonourAdapter);
        expertHonourAdapter.setList(data);
        if (data.size() <= 0) {
            expertHonourAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Ids start empty. Any failure inside the try, such as a cast or a null id, is swallowed
        // and leaves them empty, so no screen opens for that row.
        String strUserId = "", strPlanId = "", strPlanType = "";
        try {
            // For the tab 1–3 list, the user's own row is placed at index 0 ahead of the ranked
            // rows, so the same user can appear twice. Clearing show_dog on both the tapped row
            // and a matching row 0 keeps the two copies alike.
            if (adapter == expertRankAdapter) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                expertRankBaseBean.setShow_dog(0);
                strUserId = expertRankBaseBean.getUser_id();

                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBeanTop = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((LiveBattleSectionEntity) adapter.getItem(0)).getObject();
                if (strUserId.equals(expertRankBaseBeanTop.getUser_id())) {
                    expertRankBaseBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertRankFunAdapter) {
                ExpertRankFunBean expertRankFunBean = (ExpertRankFunBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                strUserId = expertRankFunBean.getUser_id();
            } else if (adapter == expertLianHongAdapter) {
                // This adapter serves tabs 4 and 8. Only here are plan id and plan type read, for
                // the tab 8 branch below.
                ExpertRankBean expertRankBean = (ExpertRankBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                expertRankBean.setShow_dog(0);
                strUserId = expertRankBean.getUser_id();
                strPlanType = expertRankBean.getPlan_type();
                strPlanId = expertRankBean.getPlan_id();

                ExpertRankBean expertRankBeanTop = (ExpertRankBean) ((LiveBattleSectionEntity) adapter.getItem(0)).getObject();
                if (strUserId.equals(expertRankBeanTop.getUser_id())) {
                    expertRankBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertHonourAdapter) {
                // Honour items are beans, not wrappers. Row 0 gets the same show_dog treatment
                // when it belongs to the tapped user.
                ExpertHonourBean expertHonourBean = (ExpertHonourBean) adapter.getItem(position);
                expertHonourBean.setShow_dog(0);
                strUserId = expertHonourBean.getUser_id();

                ExpertHonourBean expertHonourBeanTop = (ExpertHonourBean) adapter.getItem(0);
                if (strUserId.equals(expertHonourBeanTop.getUser_id())) {
                    expertHonourBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertSkillAdapter) {
                ExpertSkillBean expertSkillBean = (ExpertSkillBean) adapter.getItem(position);
                strUserId = expertSkillBean.getUser_id();
            } else if (adapter == expertMemberAdapter) {
                ExpertMemberBean expertMemberBean = (ExpertMemberBean) adapter.getItem(position);
                strUserId = expertMemberBean.getUser_id();

            }
        } catch (Exception e) {

        }
        // On tab 8 a row opens a plan rather than a person. A plan type above 2 opens the rope
        // plan screen: "3" opens it, "1" opens the regular one. An empty or non-numeric type
        // throws NumberFormatException, which is caught, so nothing opens.
        if (selectTab == 8) {
            try {
                if (Integer.parseInt(strPlanType) > 2) {
                    ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), strPlanId);
                } else {
                    ExpertPlanDetailActivity.start(getActivity(), getActivity(), strPlanId);
                }
            } catch (NumberFormatException nfe) {
            }
        } else {
            // 点击事件判断
            if (!TextUtils.isEmpty(strUserId)) {
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), strUserId);
            }
        }
        // Redraws the tapped row after its show_dog flag may have been cleared.
        adapter.notifyItemChanged(position);
    }

    // item 子控件点击，如关注、头像
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.check_attach) {
            // The follow button's selected state is the current follow state, so a selected button
            // sends status 2 and an unselected one sends 1.
            Button btAttenBtn = (Button) view;
            // 1 关注，2 取消关注，未匹配的列表为 0
            int status = 0;
            int uid = 0;
            String name = "";
            if (adapter == expertRankAdapter) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                // Integer.parseInt on the bean's user id throws NumberFormatException for a
                // non-numeric id, which this handler does not catch.
                uid = Integer.parseInt(expertRankBean.getUser_id());
                status = (btAttenBtn.isSelected() ? 2 : 1);
                name = expertRankBean.getNick();
            } else if (adapter == expertRankFunAdapter) {
                ExpertRankFunBean expertRankFunBean = (ExpertRankFunBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                uid = Integer.parseInt(expertRankFunBean.getUser_id());
                status = (btAttenBtn.isSelected() ? 2 : 1);
                name = expertRankFunBean.getNick();
            } else if (adapter == expertLianHongAdapter) {
                ExpertRankBean expertRankBean = (ExpertRankBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                uid = Integer.parseInt(expertRankBean.getUser_id());
                status = (btAttenBtn.isSelected() ? 2 : 1);
                name = expertRankBean.getNick();
            } else if (adapter == expertSkillAdapter) {
                ExpertSkillBean expertSkillBean = (ExpertSkillBean) adapter.getItem(position);
                uid = Integer.parseInt(expertSkillBean.getUser_id());
                status = (btAttenBtn.isSelected() ? 2 : 1);
                name = expertSkillBean.getNick();
            } else if (adapter == expertMemberAdapter) {
                ExpertMemberBean expertMemberBean = (ExpertMemberBean) adapter.getItem(position);
                uid = Integer.parseInt(expertMemberBean.getUser_id());
                status = (btAttenBtn.isSelected() ? 2 : 1);
                name = expertMemberBean.getNick();
            }
            setAttachRequest(uid, status, btAttenBtn, name);
        } else if (view.getId() == R.id.iv_avater) {
            String strId = "";
            if (adapter == expertRankAdapter) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                expertRankBaseBean.setShow_dog(0);
                strId = expertRankBaseBean.getUser_id();
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBeanTop = (ExpertRankLotteryKingBean.ExpertRankBaseBean) ((LiveBattleSectionEntity) adapter.getItem(0)).getObject();
                if (strId.equals(expertRankBaseBeanTop.getUser_id())) {
                    expertRankBaseBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertRankFunAdapter) {
                ExpertRankFunBean expertRankFunBean = (ExpertRankFunBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                strId = expertRankFunBean.getUser_id();
            } else if (adapter == expertLianHongAdapter) {
                ExpertRankBean expertRankBean = (ExpertRankBean) ((LiveBattleSectionEntity) adapter.getItem(position)).getObject();
                expertRankBean.setShow_dog(0);
                strId = expertRankBean.getUser_id();
                ExpertRankBean expertRankBeanTop = (ExpertRankBean) ((LiveBattleSectionEntity) adapter.getItem(0)).getObject();
                if (strId.equals(expertRankBeanTop.getUser_id())) {
                    expertRankBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertHonourAdapter) {
                ExpertHonourBean expertHonourBean = (ExpertHonourBean) adapter.getItem(position);
                expertHonourBean.setShow_dog(0);
                strId = expertHonourBean.getUser_id();
                ExpertHonourBean expertHonourBeanTop = (ExpertHonourBean) adapter.getItem(0);
                if (strId.equals(expertHonourBeanTop.getUser_id())) {
                    expertHonourBeanTop.setShow_dog(0);
                    adapter.notifyItemChanged(0);
                }
            } else if (adapter == expertSkillAdapter) {
                ExpertSkillBean expertSkillBean = (ExpertSkillBean) adapter.getItem(position);
                strId = expertSkillBean.getUser_id();
            } else if (adapter == expertMemberAdapter) {
                ExpertMemberBean expertMemberBean = (ExpertMemberBean) adapter.getItem(position);
                strId = expertMemberBean.getUser_id();
            }
            if (!TextUtils.isEmpty(strId)) {
                ExpertPersonDetailActivity.start(getActivity(), getActivity(), strId);
            }
        }
        // Runs for every child click, including ids other than the two handled above.
        adapter.notifyItemChanged(position);
    }

    private void setAttachRequest(final int uid, int type, final Button btAttenBtn, final String nick) {
        // Follow needs a logged-in user, so the login screen opens instead and no request is sent.
        if (!checkUserInfo()) {
            LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            return;
        }
        // type is 1 to follow or 2 to unfollow, taken from the button state at tap time.
        DataRepository.getInstance().registerFootballExpertSetAttach(uid, type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String result) throws JSONException {
                // On success the button flips both selection and text, so its state matches the
                // server's without a reload. On failure the button stays as it was.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "关注");
                // Only a new follow asks whether to enable push for that expert.
                if (type == 1) {
                    showAlertDialog(uid, nick);
                }
                // Broadcasts the change on ExpertAtten. This fragment's own ExpertRank observer
                // receives it too and updates the follow flag in the bound beans, so rebinding a
                // recycled row shows the new state.
                ExpertAttenObeverBean expertAttenObeverBean = new ExpertAttenObeverBean();
                expertAttenObeverBean.setType(type);
                expertAttenObeverBean.setUid(uid);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = expertAttenObeverBean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);
            }
        }, getContext()));
    }

    private void showAlertDialog(int uid, String nick) {
        // %s takes the nickname. With the positive button the push request is sent, while the
        // negative button has an empty handler.
        String str = "您已关注%s,是否第一时间向您推送文章?";
        String txt = String.format(str, nick);
        new AlertDialog(getContext()).builder()
                .setTitle("系统提示").setMsg(txt).setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPushRequest(uid);
            }
        }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void setPushRequest(final int uid) {
        // Registers push for the expert. Success and failure are both ignored here.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String result) throws JSONException {

            }
        }, getContext()));
    }

    @Override
    public void onRepeatVisible() {
        // Runs when the fragment becomes visible again. The type labels are rebuilt because two of
        // them depend on the current date, and the picker is given the refreshed list.
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        getPickList();
        typePicker.setPicker(typePickList);
        // A login refresh deferred by onUpdateUserInfo runs now. bRequest is still true while the
        // request is built, so that request passes false as its last OnSuccessAndFaultSub
        // argument. The flag is cleared afterwards.
        if (bRequest) {
            doExpertRequest();
            bRequest = false;
        }
    }

    public void switchTab(int tab) {
        this.chooseSelect = tab;
    }

    private boolean checkUserInfo() {
        // getBaseData must return a non-null holder, or getUserInfoDataBean throws. A null bean or
        // an empty phone counts as logged out.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean infoDataBean = dataUserInfo.getUserInfoDataBean();
        if (infoDataBean != null && !TextUtils.isEmpty(infoDataBean.getPhone())) {
            return true;
        } else {
            return false;
        }
    }

    private void onUpdateUserInfo() {
        // Login changes are ignored while this fragment is hidden. Visible but under a hidden
        // grandparent, the refresh is deferred to onRepeatVisible through bRequest.
        // getParentFragment() must be non-null for the chained call.
        if (!isVisible()) {
            return;
        }
        Fragment fragment = getParentFragment().getParentFragment();
        if (fragment == null) {
            return;
        }
        if (!fragment.isVisible()) {
            bRequest = true;
            return;
        }
        doExpertRequest();
    }

    private void doExpertRequest() {
        // Dispatch by tab: 1–3 lottery king, 4 red list, 5 honours, 6 skill bag, 7 member, 8
        // shen-dan. Any other value sends nothing. Every branch reads currentPage and the tab's
        // own selections at call time.
        if (selectTab == 1 || selectTab == 2 || selectTab == 3) {
            doExpertRankLotteryKingRequest();
        } else if (selectTab == 4) {
            doExpertRankRedRequest();
        } else if (selectTab == 5) {
            doExpertKingHonoursRequest();
        } else if (selectTab == 6) {
            doExpertSkilBagRequest();
        } else if (selectTab == 7) {
            doExpertMemberRequest();
        } else if (selectTab == 8) {
            doExpertRankShendanRequest();
        }
    }

    private void doExpertRankRequest() {
        // Reads the first code of the selected type entry. Each list built in getPickList holds
        // one code, so the else branch runs and filterTag stays 0.
        List<Integer> listSed = typePickStrMap.get(typePickList.get(optionSelect));
        int filterSde = 0, filterTag = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);
            filterTag = listSed.get(1);
        } else {
            filterSde = listSed.get(0);
        }
        // Rule set 3 for tab 4 and 4 for every other tab.
        int ruleSet = selectTab == 4 ? 3 : 4;
        DataRepository.getInstance().registerFootballExpertRank(ruleSet, filterSde, filterTag, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String result) throws JSONException {
                JSONArray jsonArray = null;
                // The response is a bare JSON array. Elements become ExpertRankBean for tabs other
                // than 4 and ExpertRankFunBean for tab 4, each parsed from its own JSON object
                // text.
                if (selectTab != 4) {
                    List<ExpertRankBean> expertRankBeanList = new ArrayList<>();
                    try {
                        jsonArray = new JSONArray(result);
                        for (int index = 0; index < jsonArray.length(); ++index) {
                            ExpertRankBean expertRankBean = GsonUtils.fromJson(jsonArray.getJSONObject(index).toString(), ExpertRankBean.class);
                            expertRankBeanList.add(expertRankBean);
                        }
                        setExperRankData(selectTab, expertRankBeanList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // This first parse is outside the try, so malformed JSON here throws out of
                    // onSuccess, which is declared to throw JSONException. The parse inside the
                    // try repeats it.
                    jsonArray = new JSONArray(result);
                    List<ExpertRankFunBean> expertRankFunBeanList = new ArrayList<>();
                    try {
                        jsonArray = new JSONArray(result);
                        for (int index = 0; index < jsonArray.length(); ++index) {
                            ExpertRankFunBean expertRankFunBean = GsonUtils.fromJson(jsonArray.getJSONObject(index).toString(), ExpertRankFunBean.class);
                            expertRankFunBeanList.add(expertRankFunBean);
                        }
                        setExperRankFunData(expertRankFunBeanList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, getContext(), false));

    }

    private void doExpertRankLotteryKingRequest() {
        // Same code lookup as the other type requests. A single code per entry leaves filterTag at
        // 0.
        List<Integer> listSed = typePickStrMap.get(typePickList.get(optionSelect));
        int filterSde = 0, filterTag = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);
            filterTag = listSed.get(1);
        } else {
            filterSde = listSed.get(0);
        }
        // Maps the tab to a rule set: tab 1 sends 2, tab 2 sends 1, tab 3 sends 3.
        int ruleSet = selectTab == 1 ? 2 : selectTab == 2 ? 1 : selectTab;
        DataRepository.getInstance().getFootballExpertRankLotteryKing(ruleSet, filterSde, filterTag, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the call ends.
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertRankLotteryKingBean expertRankLotteryKingBean = GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class);
                ExpertRankCommonFragment.this.expertRankLotteryKingBean = expertRankLotteryKingBean;
                // Count, page and page size come from the response and replace local values, so a
                // page clamped by the server is what the pager and label show next.
                countPople = expertRankLotteryKingBean.getCount();
                currentPage = expertRankLotteryKingBean.getPage();
                countPre = expertRankLotteryKingBean.getPagePer();
                List<ExpertRankLotteryKingBean.ExpertRankBaseBean> combList = new ArrayList<>();
                // The user's own entry, when present, is flagged is_my and placed first, ahead of
                // the ranked rows.
                if (expertRankLotteryKingBean.getMy() != null) {
                    expertRankLotteryKingBean.getMy().setIs_my(true);
                    combList.add(expertRankLotteryKingBean.getMy());
                }
                combList.addAll(expertRankLotteryKingBean.getList());
                setExperRankKingData(selectTab, combList);
                updateOptionLayout();
                // The podium gets the ranked list without the user's own row, so its first three
                // are ranks 1–3. The rule text goes to the once-a-week tip dialog.
                updateRankList(expertRankLotteryKingBean.getList());
                showTipDialog(expertRankLotteryKingBean.getRule());
            }
        }, getContext(), !bRequest));
    }

    private void doExpertRankRedRequest() {
        // Resolves the period code for tab 4. Each red map entry holds one code, so filterSde
        // alone is used.
        List<Integer> listSed = redPickStrMap.get(redPickList.get(redSelect));
        int filterSde = 0, filterTag = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);
            filterTag = listSed.get(1);
        } else {
            filterSde = listSed.get(0);
        }

        // The play code is the picker index plus 1, so the default index 3 sends 4.
        DataRepository.getInstance().getFootballExpertRed(playSelect + 1, filterSde, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertRankAllBean expertRankAllBean = GsonUtils.fromJson(result, ExpertRankAllBean.class);
                countPople = expertRankAllBean.getCount();
                currentPage = expertRankAllBean.getPage();
                countPre = expertRankAllBean.getPagePer();
                // Ranks continue across pages: index + (page − 1) × pagePer + 1. On page 3 with 20
                // per page, the first row gets rank 41.
                for (int index = 0; index < expertRankAllBean.getList().size(); ++index) {
                    expertRankAllBean.getList().get(index).setRank(index + (expertRankAllBean.getPage() - 1) * expertRankAllBean.getPagePer() + 1);
                }
                setExperRankData(selectTab, expertRankAllBean.getList());
                updateOptionLayout();
            }
        }, getContext(), !bRequest));
    }

    private void doExpertRankShendanRequest() {
        // Both branches take the first code, and each shen-dan entry holds exactly one.
        List<Integer> listSed = shenDanPickStrMap.get(shenDanPickList.get(shenDanSelect));
        int filterSde = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);
        } else {
            filterSde = listSed.get(0);
        }

        // Sends the play index unchanged, so the first entry is sent as 0.
        DataRepository.getInstance().getFootballExpertRankShendan(playShendanSelect, filterSde, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertShendanAllBean expertShendanAllBean = GsonUtils.fromJson(result, ExpertShendanAllBean.class);
                countPople = expertShendanAllBean.getCount();
                currentPage = expertShendanAllBean.getPage();
                countPre = expertShendanAllBean.getPagePer();
                for (int index = 0; index < expertShendanAllBean.getList().size(); ++index) {
                    ExpertRankBean expertRankBean = expertShendanAllBean.getList().get(index);
                    // total is set to c_return plus "%" before updateRankList runs, because the
                    // podium shows getTotal for this bean type.
                    expertRankBean.setTotal(expertRankBean.getC_return() + "%");
                    // Same paging rank rule: (index + 1) + (page − 1) × pagePer, so index 4 on
                    // page 2 with 10 per page gives 15.
                    expertRankBean.setRank((index + 1) + (expertShendanAllBean.getPage() - 1) * expertShendanAllBean.getPagePer());
                }
                // Passes type 1 rather than 8. updateRankList receives the beans after total and
                // rank were set.
                setExperRankData(1, expertShendanAllBean.getList());
                updateRankList(expertShendanAllBean.getList());
                updateOptionLayout();
            }
        }, getContext(), !bRequest));
    }

    private void doExpertRankFansRequest() {

        // Requests by page only, with no filters. This callback has no finishRefresh in onEnd.
        DataRepository.getInstance().getFootballExpertRankFans(currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertRankFunAllBean expertRankFunAllBean = GsonUtils.fromJson(result, ExpertRankFunAllBean.class);
                countPople = expertRankFunAllBean.getCount();
                currentPage = expertRankFunAllBean.getPage();
                countPre = expertRankFunAllBean.getPagePer();
                for (int index = 0; index < expertRankFunAllBean.getList().size(); ++index) {
                    // Rank is index + 1 + (page − 1) × pagePer, the same numbering as the other
                    // lists.
                    expertRankFunAllBean.getList().get(index).setRank(index + 1 + (expertRankFunAllBean.getPage() - 1) * expertRankFunAllBean.getPagePer());
                }
                setExperRankFunData(expertRankFunAllBean.getList());
                updateOptionLayout();
            }
        }, getContext(), !bRequest));

    }

    private void doExpertKingHonoursRequest() {
        // The date filter is read from the label text. It is saved in playHonourData before the
        // request so the month picker can detect an unchanged pick. A yyyy-MM label loses its dash
        // and becomes six digits, and an empty or whole-period label sends "".
        String date = mBinding.tvHonourDate.getText().toString();
        playHonourData = date;
        if (!TextUtils.isEmpty(date) && !"全周期".equals(date)) {
            date = date.replace("-", "");
        } else {
            date = "";
        }
        // Sends date, play index, sort column (0–3), sort way (0 or 1) and the current page.
        DataRepository.getInstance().getFootballExpertKingHonours(date, playHonourSelect, honourOrderBy, honourOrderWay, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertHonourAllBean expertHonourAllBean = GsonUtils.fromJson(result, ExpertHonourAllBean.class);
                countPople = expertHonourAllBean.getCount();
                currentPage = expertHonourAllBean.getPage();
                countPre = expertHonourAllBean.getPagePer();
                // Same paging rank rule as the other lists, so page 2 with 20 per page starts at
                // rank 21.
                for (int index = 0; index < expertHonourAllBean.getList().size(); ++index) {
                    expertHonourAllBean.getList().get(index).setRank(index + 1 + (expertHonourAllBean.getPage() - 1) * expertHonourAllBean.getPagePer());
                }
                setExperHonourData(expertHonourAllBean.getList());
                updateOptionLayout();
                // Arrows are redrawn only after a successful response. Until then the header shows
                // the previous order.
                updateHonoerOrder();
            }
        }, getContext(), !bRequest));
    }

    private void doExpertSkilBagRequest() {
        // Both branches take the first code, and each skill entry holds exactly one.
        List<Integer> listSed = skillBagPickStrMap.get(skillBagPickList.get(skillBagSelect));
        int filterSde = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);

        } else {
            filterSde = listSed.get(0);
        }
        // The first argument is always 2. skillOrderBy 1 or 2 comes from the header columns.
        DataRepository.getInstance().getFootballExpertSkilBag(2, skillOrderBy, filterSde, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertSkillAllBean expertSkillAllBean = GsonUtils.fromJson(result, ExpertSkillAllBean.class);
                countPople = expertSkillAllBean.getCount();
                currentPage = expertSkillAllBean.getPage();
                countPre = expertSkillAllBean.getPagePer();
                // Rank is index + 1 + (page − 1) × pagePer.
                for (int index = 0; index < expertSkillAllBean.getList().size(); ++index) {
                    expertSkillAllBean.getList().get(index).setRank(index + 1 + (expertSkillAllBean.getPage() - 1) * expertSkillAllBean.getPagePer());
                }
                // Rows are set before the adapter is attached. The podium reads total or
                // friend_total depending on skillOrderBy.
                expertSkillAdapter.setList(expertSkillAllBean.getList());
                mBinding.recyclerView.setAdapter(expertSkillAdapter);
                if (expertSkillAllBean.getList().size() <= 0) {
                    expertSkillAdapter.setEmptyView(R.layout.custom_empty_view);
                }
                updateRankList(expertSkillAllBean.getList());
                updateOptionLayout();
            }
        }, getContext(), !bRequest));
    }

    private void doExpertMemberRequest() {
        // Both branches take the first code, and each member entry holds exactly one.
        List<Integer> listSed = memberPickStrMap.get(memberPickList.get(memberSelect));
        int filterSde = 0;
        if (listSed.size() > 1) {
            filterSde = listSed.get(0);

        } else {
            filterSde = listSed.get(0);
        }
        // memberOrderBy 1 or 2 comes from the member header columns.
        DataRepository.getInstance().getFootballExpertMember(memberOrderBy, filterSde, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String result) {
                ExpertMemberAllBean expertMemberAllBean = GsonUtils.fromJson(result, ExpertMemberAllBean.class);
                countPople = expertMemberAllBean.getCount();
                currentPage = expertMemberAllBean.getPage();
                countPre = expertMemberAllBean.getPagePer();
                // Rank is index + 1 + (page − 1) × pagePer.
                for (int index = 0; index < expertMemberAllBean.getList().size(); ++index) {
                    expertMemberAllBean.getList().get(index).setRank(index + 1 + (expertMemberAllBean.getPage() - 1) * expertMemberAllBean.getPagePer());
                }
                expertMemberAdapter.setList(expertMemberAllBean.getList());
                mBinding.recyclerView.setAdapter(expertMemberAdapter);
                if (expertMemberAllBean.getList().size() <= 0) {
                    expertMemberAdapter.setEmptyView(R.layout.custom_empty_view);
                }
                // Page 1 results also fill the podium, with a level or a day count depending on
                // memberOrderBy.
                updateRankList(expertMemberAllBean.getList());
                updateOptionLayout();
            }
        }, getContext(), !bRequest));
    }

    private void updateTitleLayout() {
        View view = mBinding.ilCelebrityTitle;
        // Exactly one column header is visible for tabs 1–8, and any other value hides all six.
        view.setVisibility((selectTab == 1 || selectTab == 2 || selectTab == 3) ? View.VISIBLE : View.GONE);
        mBinding.ilLianhongTitle.setVisibility(selectTab == 4 ? View.VISIBLE : View.GONE);
        mBinding.ilHonorTitle.setVisibility(selectTab == 5 ? View.VISIBLE : View.GONE);
        mBinding.ilSkillTitle.setVisibility(selectTab == 6 ? View.VISIBLE : View.GONE);
        mBinding.ilMemberTitle.setVisibility(selectTab == 7 ? View.VISIBLE : View.GONE);
        mBinding.ilShendanTitle.setVisibility(selectTab == 8 ? View.VISIBLE : View.GONE);
    }

    private void updateMenuLayout() {
        // Same one-of-six rule for the filter bars.
        mBinding.llMenu.setVisibility((selectTab == 1 || selectTab == 2 || selectTab == 3) ? View.VISIBLE : View.GONE);
        mBinding.llRed.setVisibility(selectTab == 4 ? View.VISIBLE : View.GONE);
        mBinding.llHonours.setVisibility(selectTab == 5 ? View.VISIBLE : View.GONE);
        mBinding.llSkilBag.setVisibility(selectTab == 6 ? View.VISIBLE : View.GONE);
        mBinding.llMember.setVisibility(selectTab == 7 ? View.VISIBLE : View.GONE);
        mBinding.llShendan.setVisibility(selectTab == 8 ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards login refresh events to the fragment. It is held in a final field so registration
     * and unregistration use the same object.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            ExpertRankCommonFragment.this.onUpdateUserInfo();
        }
    }

    private void updateOptionLayout() {
        // Text for the current page's range, from (page − 1) × size + 1 to (page − 1) × size +
        // size. Page 2 with 20 per page shows 21-40. Page 3 shows 41-60 whatever the total.
        int recordBegin = (currentPage - 1) * countPre + 1;
        int recoredEnd = (currentPage - 1) * countPre + countPre;
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", recordBegin, recoredEnd));
    }


    /**
     * Forwards follow events from ExpertAtten to the fragment. The payload is cast to
     * ExpertAttenObeverBean, so another payload type would throw ClassCastException.
     */
    private class ExpertRank extends ExperRankObserver {

        @Override
        public void onExpertRefreshAtten(Object data) {
            ExpertAttenObeverBean expertAttenObeverBean = (ExpertAttenObeverBean) data;
            ExpertRankCommonFragment.this.onExpertRefreshAtten(expertAttenObeverBean);
        }
    }


    /**
     * Updates the follow flag for the uid in each list that may hold it. That is the lianhong
     * adapter on tabs 3, 4 and 8, the fun adapter on tab 4, and the member and skill adapters always.
     * Rank beans take "1" or "0" as strings, while member and skill beans take 1 or 0. Type 1
     * means followed, and any other type means unfollowed.
     */
    private void onExpertRefreshAtten(ExpertAttenObeverBean expertAttenObeverBean) {
        if (expertAttenObeverBean == null) {
            return;
        }
        if (selectTab == 3 || selectTab == 4) {
            if (expertLianHongAdapter != null) {
                for (int index = 0; index < expertLianHongAdapter.getData().size(); ++index) {
                    LiveBattleSectionEntity item = expertLianHongAdapter.getItem(index);
                    ExpertRankBean expertRankBean = (ExpertRankBean) item.getObject();
                    if (expertRankBean == null) {
                        continue;
                    }
                    // The numeric uid is compared as text: uid 42 matches a bean whose user id is
                    // "42".
                    if (expertRankBean.getUser_id().equals("" + expertAttenObeverBean.getUid())) {
                        expertRankBean.setGz(expertAttenObeverBean.getType() == 1 ? "1" : "0");
                        // A redraw is requested for each matching row. A user on several rows
                        // causes several redraws of the whole list.
                        expertLianHongAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (selectTab == 8) {
            if (expertLianHongAdapter != null) {
                for (int index = 0; index < expertLianHongAdapter.getData().size(); ++index) {
                    LiveBattleSectionEntity item = expertLianHongAdapter.getItem(index);
                    ExpertRankBean expertRankBean = (ExpertRankBean) item.getObject();
                    if (expertRankBean == null) {
                        continue;
                    }
                    if (expertRankBean.getUser_id().equals("" + expertAttenObeverBean.getUid())) {
                        expertRankBean.setGz(expertAttenObeverBean.getType() == 1 ? "1" : "0");
                        expertLianHongAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        if (selectTab == 4) {
            if (expertRankFunAdapter != null) {
                for (int index = 0; index < expertRankFunAdapter.getData().size(); ++index) {
                    LiveBattleSectionEntity item = expertRankFunAdapter.getItem(index);
                    ExpertRankFunBean expertRankFunBean = (ExpertRankFunBean) item.getObject();
                    if (expertRankFunBean == null) {
                        continue;
                    }
                    if (expertRankFunBean.getUser_id().equals("" + expertAttenObeverBean.getUid())) {
                        expertRankFunBean.setGz(expertAttenObeverBean.getType() == 1 ? "1" : "0");
                        expertRankFunAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        /// member skil
        if (expertMemberAdapter != null) {
            for (int index = 0; index < expertMemberAdapter.getData().size(); ++index) {
                ExpertMemberBean item = expertMemberAdapter.getItem(index);
                if (item == null) {
                    continue;
                }
                if (item.getUser_id().equals("" + expertAttenObeverBean.getUid())) {
                    // Member and skill beans store the flag as an int, not a string.
                    item.setGz(expertAttenObeverBean.getType() == 1 ? 1 : 0);
                    expertMemberAdapter.notifyDataSetChanged();
                }
            }
        }
        if (expertSkillAdapter != null) {
            for (int index = 0; index < expertSkillAdapter.getData().size(); ++index) {
                ExpertSkillBean item = expertSkillAdapter.getItem(index);
                if (item == null) {
                    continue;
                }
                if (item.getUser_id().equals("" + expertAttenObeverBean.getUid())) {
                    item.setGz(expertAttenObeverBean.getType() == 1 ? 1 : 0);
                    expertSkillAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        // May be null, and listenScroll checks before each call.
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    /**
     * Podium user ids written at the end of updateRankList and read by the llMid, llLeft and
     * llRight taps. Empty means the slot holds a placeholder.
     */
    private String midUserId = "", leftUserId = "", rightUserId = "";

    /**
     * Start position captured by the slide animations.
     */
    private float curTranslationX = 0;
    /**
     * Created at construction so it exists before registerMessageReceiver runs.
     * unRegisterMessageReceiver needs this same instance.
     */
    private ExpertRank experRank = new ExpertRank();
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    private void updateRankList(List list) {
        // Only the first page sets the podium. On later pages it keeps the top three from page 1.
        if (currentPage != 1) {
            return;
        }
        // Defaults for an empty slot: placeholder name, "100%", empty avatar and empty id. With
        // two rows, the right slot keeps these and its tap does nothing.
        String midName = "虚位以待", midRate = "100%";
        String midAvater = "", midUserId = "", midColor = "";

        String leftName = "虚位以待", leftRate = "100%";
        String leftAvater = "", leftUserId = "", leftColor = "";

        String rightName = "虚位以待", rightRate = "100%";
        String rightAvater = "", rightUserId = "", rightColor = "";

        // The branch is chosen by the runtime class of the first element. Only indexes 0, 1 and 2
        // fill slots, in the order middle, left, right.
        if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertRankLotteryKingBean.ExpertRankBaseBean) {
            for (int index = 0; index < list.size(); ++index) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean expertRankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) list.get(index);
                if (index == 0) {
                    midUserId = expertRankBaseBean.getUser_id();
                    midAvater = expertRankBaseBean.getHeadimg();
                    midName = expertRankBaseBean.getNick();
                    midColor = expertRankBaseBean.getNickColor();
                    // Tab 2 shows each expert's win rate. Tabs 1 and 3 show the return rate,
                    // matching the column order in setExperRankKingData.
                    if (selectTab == 2) {
                        midRate = expertRankBaseBean.getR_succ();
                    } else {
                        midRate = expertRankBaseBean.getR_return();
                    }
                } else if (index == 1) {
                    leftUserId = expertRankBaseBean.getUser_id();
                    leftAvater = expertRankBaseBean.getHeadimg();
                    leftName = expertRankBaseBean.getNick();
                    leftColor = expertRankBaseBean.getNickColor();
                    leftRate = selectTab == 2 ? expertRankBaseBean.getR_succ() : expertRankBaseBean.getR_return();
                } else if (index == 2) {
                    rightUserId = expertRankBaseBean.getUser_id();
                    rightAvater = expertRankBaseBean.getHeadimg();
                    rightName = expertRankBaseBean.getNick();
                    rightColor = expertRankBaseBean.getNickColor();
                    rightRate = selectTab == 2 ? expertRankBaseBean.getR_succ() : expertRankBaseBean.getR_return();
                }
            }
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertRankBean) {
            for (int index = 0; index < list.size(); ++index) {
                ExpertRankBean expertRankBaseBean = (ExpertRankBean) list.get(index);
                if (index == 0) {
                    midUserId = expertRankBaseBean.getUser_id();
                    midAvater = expertRankBaseBean.getHeadimg();
                    midName = expertRankBaseBean.getNick();
                    midColor = expertRankBaseBean.getNickColor();
                    // For this bean type the podium shows total, which the shen-dan request fills
                    // from c_return plus "%".
                    midRate = expertRankBaseBean.getTotal();
                } else if (index == 1) {
                    leftUserId = expertRankBaseBean.getUser_id();
                    leftAvater = expertRankBaseBean.getHeadimg();
                    leftName = expertRankBaseBean.getNick();
                    leftColor = expertRankBaseBean.getNickColor();
                    leftRate = expertRankBaseBean.getTotal();
                } else if (index == 2) {
                    rightUserId = expertRankBaseBean.getUser_id();
                    rightAvater = expertRankBaseBean.getHeadimg();
                    rightName = expertRankBaseBean.getNick();
                    rightColor = expertRankBaseBean.getNickColor();
                    rightRate = expertRankBaseBean.getTotal();
                }
            }
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertHonourBean) {
            for (int index = 0; index < list.size(); ++index) {
                ExpertHonourBean expertRankBaseBean = (ExpertHonourBean) list.get(index);
                if (index == 0) {
                    midUserId = expertRankBaseBean.getUser_id();
                    midAvater = expertRankBaseBean.getHeadimg();
                    midName = expertRankBaseBean.getNick();
                    midColor = expertRankBaseBean.getNickColor();
                    // Honour podium slots show the bean's t value.
                    midRate = expertRankBaseBean.getT();
                } else if (index == 1) {
                    leftUserId = expertRankBaseBean.getUser_id();
                    leftAvater = expertRankBaseBean.getHeadimg();
                    leftName = expertRankBaseBean.getNick();
                    leftColor = expertRankBaseBean.getNickColor();
                    leftRate = expertRankBaseBean.getT();
                } else if (index == 2) {
                    rightUserId = expertRankBaseBean.getUser_id();
                    rightAvater = expertRankBaseBean.getHeadimg();
                    rightName = expertRankBaseBean.getNick();
                    rightColor = expertRankBaseBean.getNickColor();
                    rightRate = expertRankBaseBean.getT();
                }
            }
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertSkillBean) {
            for (int index = 0; index < list.size(); ++index) {
                ExpertSkillBean expertRankBaseBean = (ExpertSkillBean) list.get(index);
                if (index == 0) {
                    midUserId = expertRankBaseBean.getUser_id();
                    midAvater = expertRankBaseBean.getHeadimg();
                    midName = expertRankBaseBean.getNick();
                    midColor = expertRankBaseBean.getNickColor();
                    // skillOrderBy 1 shows total and 2 shows friend_total, so the podium follows
                    // the active header column.
                    midRate = skillOrderBy == 1 ? expertRankBaseBean.getTotal() : expertRankBaseBean.getFriend_total();
                } else if (index == 1) {
                    leftUserId = expertRankBaseBean.getUser_id();
                    leftAvater = expertRankBaseBean.getHeadimg();
                    leftName = expertRankBaseBean.getNick();
                    leftColor = expertRankBaseBean.getNickColor();
                    leftRate = skillOrderBy == 1 ? expertRankBaseBean.getTotal() : expertRankBaseBean.getFriend_total();
                } else if (index == 2) {
                    rightUserId = expertRankBaseBean.getUser_id();
                    rightAvater = expertRankBaseBean.getHeadimg();
                    rightName = expertRankBaseBean.getNick();
                    rightColor = expertRankBaseBean.getNickColor();
                    rightRate = skillOrderBy == 1 ? expertRankBaseBean.getTotal() : expertRankBaseBean.getFriend_total();
                }
            }
        } else if (list != null && !list.isEmpty() && list.get(0) instanceof ExpertMemberBean) {
            for (int index = 0; index < list.size(); ++index) {
                ExpertMemberBean expertRankBaseBean = (ExpertMemberBean) list.get(index);
                if (index == 0) {
                    midUserId = expertRankBaseBean.getUser_id();
                    midAvater = expertRankBaseBean.getHeadimg();
                    midName = expertRankBaseBean.getNick();
                    midColor = expertRankBaseBean.getNickColor();
                    // memberOrderBy 1 shows the level with a "级" suffix and 2 shows total with a
                    // "天" suffix.
                    midRate = memberOrderBy == 1 ? expertRankBaseBean.getLevel() + "级" : expertRankBaseBean.getTotal() + "天";
                } else if (index == 1) {
                    leftUserId = expertRankBaseBean.getUser_id();
                    leftAvater = expertRankBaseBean.getHeadimg();
                    leftName = expertRankBaseBean.getNick();
                    leftColor = expertRankBaseBean.getNickColor();
                    leftRate = memberOrderBy == 1 ? expertRankBaseBean.getLevel() + "级" : expertRankBaseBean.getTotal() + "天";
                } else if (index == 2) {
                    rightUserId = expertRankBaseBean.getUser_id();
                    rightAvater = expertRankBaseBean.getHeadimg();
                    rightName = expertRankBaseBean.getNick();
                    rightColor = expertRankBaseBean.getNickColor();
                    rightRate = memberOrderBy == 1 ? expertRankBaseBean.getLevel() + "级" : expertRankBaseBean.getTotal() + "天";
                }
            }
        }
        // These locals share names with the fields, so the qualified assignment is what makes the
        // ids visible to the podium click handler.
        this.midUserId = midUserId;
        this.leftUserId = leftUserId;
        this.rightUserId = rightUserId;
        // Empty or failing avatar loads fall back to the default profile image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        mBinding.tvMidName.setText(midName);
        mBinding.tvMidName.setTextColor(ColorUtils.HextoColor(midColor));
        mBinding.tvMidRate.setText(midRate);
        // Avatars skip both the memory and disk caches, so each podium refresh loads them again.
        Glide.with(getContext()).load(midAvater).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(mBinding.ivMidAvater);
        mBinding.tvLeftName.setText(leftName);
        mBinding.tvLeftName.setTextColor(ColorUtils.HextoColor(leftColor));
        mBinding.tvLeftRate.setText(leftRate);
        Glide.with(getContext()).load(leftAvater).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(mBinding.ivLeftAvater);
        mBinding.tvRightName.setText(rightName);
        mBinding.tvRightName.setTextColor(ColorUtils.HextoColor(rightColor));
        mBinding.tvRightRate.setText(rightRate);
        Glide.with(getContext()).load(rightAvater).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(options).into(mBinding.ivRightAvater);
    }

    private void showTipDialog(String content) {
        // Only tabs 1–3 have a rules tip. Each keeps its own remember and date keys in SPUtils, so
        // dismissing one tab's tip does not affect the others.
        if (selectTab > 3) {
            return;
        }
        String rememberKey = "", dateKey = "";
        if (selectTab == 1) {
            rememberKey = "REMEMBER_HAND_TIPS";
            dateKey = "DATE_HAND_TIPS";
        } else if (selectTab == 2) {
            rememberKey = "REMEMBER_EUR_TIPS";
            dateKey = "DATE_EUR_TIPS";
        } else {
            rememberKey = "REMEMBER_ROPE_TIPS";
            dateKey = "DATE_ROPE_TIPS";
        }
        String strSingleDate = (String) SPUtils.get(dateKey, "");
        // 已记录过日期时：同一周内不再提示，其余情况仅在星期一提示
        if (!strSingleDate.isEmpty()) {
            // The finally block runs whether the try returned, threw ParseException or fell
            // through. With a stored date, the dialog can only appear on a day that is outside the
            // stored week and is a Monday. An unparsable stored date
            // skips the same-week test but still meets the weekday test.
            try {
                Date startDate = VeDate.stringToDate(strSingleDate, "yyyy-MM-dd");
                boolean sameWeekDate = VeDate.isSameWeekDates(startDate, VeDate.getNow());
                if (sameWeekDate) {
                    return;
                }
            } catch (ParseException e) {
            } finally {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(VeDate.getNow());
                // The weekday is read from the calendar field, so any day other than Monday
                // returns once a date has been stored, whatever the device locale.
                if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
                    return;
                }
            }
        }
        // A true remember flag stops the tip for good. This method only reads that key.
        boolean bRemember = (boolean) SPUtils.get(rememberKey, false);
        if (bRemember) {
            return;
        }
        // Today's date is stored before showing, so later calls in the same week return at the
        // same-week check.
        SPUtils.put(dateKey, VeDate.getStringDateShort());
        if (expertRememberTipDialog == null) {
            expertRememberTipDialog = new ExpertRememberTipDialog();
        }
        if (!expertRememberTipDialog.isAdded()) {
            // showNow adds the dialog at once, so setContent runs on a dialog that is already
            // attached.
            expertRememberTipDialog.showNow(getChildFragmentManager(), "ExpertRememberTipDialog");
            expertRememberTipDialog.setContent(selectTab, content);
        }
    }

    private void updateHonoerOrder() {
        // All eight arrows sit in the honour header. Each must exist there, or the
        // setImageResource calls throw.
        ImageView ivTop0 = mBinding.ilHonorTitle.findViewById(R.id.iv_top_0);
        ImageView ivTop1 = mBinding.ilHonorTitle.findViewById(R.id.iv_top_1);
        ImageView ivTop2 = mBinding.ilHonorTitle.findViewById(R.id.iv_top_2);
        ImageView ivTop3 = mBinding.ilHonorTitle.findViewById(R.id.iv_top_3);
        ImageView ivBottom0 = mBinding.ilHonorTitle.findViewById(R.id.iv_bottom_0);
        ImageView ivBottom1 = mBinding.ilHonorTitle.findViewById(R.id.iv_bottom_1);
        ImageView ivBottom2 = mBinding.ilHonorTitle.findViewById(R.id.iv_bottom_2);
        ImageView ivBottom3 = mBinding.ilHonorTitle.findViewById(R.id.iv_bottom_3);

        // Every arrow is reset to the plain drawable first, so exactly one highlighted arrow
        // remains afterwards.
        ivTop0.setImageResource(R.drawable.expert_rank_pic17);
        ivTop1.setImageResource(R.drawable.expert_rank_pic17);
        ivTop2.setImageResource(R.drawable.expert_rank_pic17);
        ivTop3.setImageResource(R.drawable.expert_rank_pic17);
        ivBottom0.setImageResource(R.drawable.expert_rank_pic17);
        ivBottom1.setImageResource(R.drawable.expert_rank_pic17);
        ivBottom2.setImageResource(R.drawable.expert_rank_pic17);
        ivBottom3.setImageResource(R.drawable.expert_rank_pic17);

        // Way 0 highlights the top arrow of the active column and way 1 the bottom one. Column 2
        // with way 1 lights ivBottom2. A column value outside 0–3 leaves all arrows plain.
        if (honourOrderBy == 0) {
            if (honourOrderWay == 0) {
                ivTop0.setImageResource(R.drawable.expert_rank_pic17_d);
            } else {
                ivBottom0.setImageResource(R.drawable.expert_rank_pic17_d);
            }
        }
        if (honourOrderBy == 1) {
            if (honourOrderWay == 0) {
                ivTop1.setImageResource(R.drawable.expert_rank_pic17_d);
            } else {
                ivBottom1.setImageResource(R.drawable.expert_rank_pic17_d);
            }
        }
        if (honourOrderBy == 2) {
            if (honourOrderWay == 0) {
                ivTop2.setImageResource(R.drawable.expert_rank_pic17_d);
            } else {
                ivBottom2.setImageResource(R.drawable.expert_rank_pic17_d);
            }
        }
        if (honourOrderBy == 3) {
            if (honourOrderWay == 0) {
                ivTop3.setImageResource(R.drawable.expert_rank_pic17_d);
            } else {
                ivBottom3.setImageResource(R.drawable.expert_rank_pic17_d);
            }
        }
    }


}
