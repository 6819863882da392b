/*
 * Renders a basketball match's statistics page: a team comparison list and, for each side, a
 * player table built from a fixed name column beside a horizontally laid-out grid of stat columns.
 * Data comes from one of two places: a network request made in initData when the page got no
 * object parameter, or a JSON string handed over in onDataSetChanged. Both paths end in parseData,
 * which fills every list from one parsed bean and then refreshes team names and logos from the
 * MatchLiveTeamInfo singleton. The player update casts the layout managers and writes to the
 * adapters that renderView installs, so renderView has to run before data is parsed. A MatchInfo
 * observer is registered under the basketball match message id and forwards its callbacks to this
 * page.
 */
package cn.belrotec.score.module.main.model.basketball.detail.zhibo;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RNewBasePage;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.LiveLqZbSjtjBinding;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.LiveBasketDataPlayerCountAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.adapter.LiveBasketDataTeamCountAdapter;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountAllBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataPlayerCountBean;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataTeamCountItemBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.GsonUtils;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveBasketDataCount extends RNewBasePage<LiveLqZbSjtjBinding> {


    /**
     * Feeds rvDataCount with nine rows, each holding the home value, the stat label and the away
     * value.
     */
    private LiveBasketDataTeamCountAdapter liveBasketDataTeamCountAdapter;
    /**
     * All four use the same adapter class. For each side, one holds the grid of stat cells and one
     * holds the name column. Each name column must have as many entries as its grid has span rows
     * so that names line up with their stat rows.
     */
    private LiveBasketDataPlayerCountAdapter liveBasketDataPlayerHomeCountAdapter, liveBasketDataPlayerAwayCountAdapter, liveBasketDataPlayerHomeNameAdapter, liveBasketDataPlayerAwayNameAdapter;

    public LiveBasketDataCount(Context context) {
        super(context);
    }

    public LiveBasketDataCount(Context context, Object data) {
        super(context, data);
    }

    @Override
    protected void initData() {
        // The same instance is passed to both register and unregister, so it has to exist before
        // registration and must not be replaced while registered.
        matchInfo = new MatchInfo();
        // When an object parameter was supplied, no request is made here and the data arrives
        // through onDataSetChanged instead.
        if (getObjectParame() == null) {
            doDataCountRequest();
        }
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.live_lq_zb_sjtj);
    }

    @Override
    protected void renderView() {
        initLiveBasketDataTeamCount();
        initLiveBasketDataPlayerCount();
    }

    private void initLiveBasketDataTeamCount() {
        mBinding.rvDataCount.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created only once, so a repeated renderView reuses the adapter and keeps its current
        // list.
        if (liveBasketDataTeamCountAdapter == null) {
            liveBasketDataTeamCountAdapter = new LiveBasketDataTeamCountAdapter();
        }
        mBinding.rvDataCount.setAdapter(liveBasketDataTeamCountAdapter);
    }

    private void initLiveBasketDataPlayerCount() {
        // Thirteen is only a starting span count; each update resets it to the side's number of
        // rows (header, players and total).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 13);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // In horizontal orientation the spans are rows. Items fill one column from top to bottom
        // before moving right, which is why the update adds the cells column by column.
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvHomePlayerData.setLayoutManager(gridLayoutManager);
        if (liveBasketDataPlayerHomeCountAdapter == null) {
            liveBasketDataPlayerHomeCountAdapter = new LiveBasketDataPlayerCountAdapter();
        }
        mBinding.rvHomePlayerData.setAdapter(liveBasketDataPlayerHomeCountAdapter);

        // A plain vertical list: entry n of the name column sits beside row n of the grid next to
        // it.
        mBinding.rvHomePlayer.setLayoutManager(new LinearLayoutManager(getContext()));
        if (liveBasketDataPlayerHomeNameAdapter == null) {
            liveBasketDataPlayerHomeNameAdapter = new LiveBasketDataPlayerCountAdapter();
        }
        mBinding.rvHomePlayer.setAdapter(liveBasketDataPlayerHomeNameAdapter);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getContext(), 13);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        gridLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvAwayPlayerData.setLayoutManager(gridLayoutManager1);
        if (liveBasketDataPlayerAwayCountAdapter == null) {
            liveBasketDataPlayerAwayCountAdapter = new LiveBasketDataPlayerCountAdapter();
        }
        mBinding.rvAwayPlayerData.setAdapter(liveBasketDataPlayerAwayCountAdapter);

        mBinding.rvAwayPlayer.setLayoutManager(new LinearLayoutManager(getContext()));
        if (liveBasketDataPlayerAwayNameAdapter == null) {
            liveBasketDataPlayerAwayNameAdapter = new LiveBasketDataPlayerCountAdapter();
        }
        mBinding.rvAwayPlayer.setAdapter(liveBasketDataPlayerAwayNameAdapter);
    }

    @Override
    protected void registerMessageReceiver() {
        // Messages under the basketball match id reach matchInfo, which forwards them to this
        // page's handlers.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    private void doDataCountRequest() {
        // request param
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        // The match id comes from the shared MatchLiveTeamInfo singleton, so it must be set before
        // this page requests data.
        DataRepository.getInstance().registerFootballLiveDataCount(" ", matchId,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        // The raw response string goes straight to parseData, the same entry point
                        // used for a JSON string passed in.
                        parseData(result);
                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        // On failure nothing is drawn and the lists keep whatever they held
                        // before.
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, getContext(), false));
    }

    private void parseData(String result) {
        // If parsing yields null, the three bean-based updates return early, but the team names
        // and logos are still refreshed because they read only the singleton.
        LiveBasketDataCountAllBean bean = GsonUtils.fromJson(result, LiveBasketDataCountAllBean.class);
        updateLiveBasketDataTeamCount(bean);
        // Home is built first, then away; the two calls write to separate adapters and layout
        // managers.
        updateLiveBasketDataPlayerCount(bean, true);
        updateLiveBasketDataPlayerCount(bean, false);
        updateLiveBasketDataTeamApproval(bean);
        updateTeamInfo();
    }

    private void updateTeamInfo() {
        // The name is wrapped in a font tag and rendered through Html.fromHtml, so home names show
        // in the orange hex colour and away names in the purple one.
        mBinding.inTeamLay1.tvHomeName.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(mBinding.inTeamLay1.ivHomeIcon);
        mBinding.inTeamLay1.tvAwayName.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(mBinding.inTeamLay1.ivAwayIcon);

        // The same names and logos are also written to the per-side headers above each player
        // table.
        mBinding.inTeamHome.tvHomeName.setText(Html.fromHtml(String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getHomeLogo()).into(mBinding.inTeamHome.ivHomeIcon);
        mBinding.inTeamAway.tvAwayName.setText(Html.fromHtml(String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName())));
        Glide.with(getContext()).load(MatchLiveTeamInfo.getInstance().getAwayLogo()).into(mBinding.inTeamAway.ivAwayIcon);
    }

    private void updateLiveBasketDataTeamApproval(LiveBasketDataCountAllBean bean) {
        if (bean == null) {
            return;
        }

        // The positions 0, 1 and 2 of getTeamCountProval give the field goal, three-point and free
        // throw percentages shown in each side's summary line.
        mBinding.inHomePlayer.tvPlayerProval.setText(String.format("投篮%s 三分%s 罚球%s",
                getTeamCountProval(0, true, bean),
                getTeamCountProval(1, true, bean),
                getTeamCountProval(2, true, bean)));
        mBinding.inAwayPlayer.tvPlayerProval.setText(String.format("投篮%s 三分%s 罚球%s",
                getTeamCountProval(0, false, bean),
                getTeamCountProval(1, false, bean),
                getTeamCountProval(2, false, bean)));

    }

    /**
     * Builds two parallel lists for one side. The first is the name column: a header, one entry
     * per player, then a total. The second holds twelve stat columns, each made of a header, one
     * cell per player, then the team total. For example, 10 players give 12 name entries, a span
     * count of 12 and 144 grid cells.
     */
    private void updateLiveBasketDataPlayerCount(LiveBasketDataCountAllBean bean, boolean isHome) {
        if (bean == null) {
            return;
        }

        List<LiveBattleSectionEntity> mListName1 = new ArrayList<>();
        // The top name entry shows the team name with the background on, matching the highlighted
        // header cell at the top of every stat column.
        LiveBasketDataPlayerCountBean itemNameBean = new LiveBasketDataPlayerCountBean();
        MatchLiveTeamInfo matchLiveTeamInfo = MatchLiveTeamInfo.getInstance();
        itemNameBean.setName(isHome ? matchLiveTeamInfo.getHomeName() : matchLiveTeamInfo.getAwayName());
        itemNameBean.setbShowBg(true);
        LiveBattleSectionEntity itemName = new LiveBattleSectionEntity(false, itemNameBean, LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountNameHeader);
        mListName1.add(itemName);

        List<LiveBattleSectionEntity> mList = new ArrayList<>();

        List<LiveBasketDataCountPlayerItemBean> itemBeanList = null;
        if (isHome) {
            itemBeanList = bean.getHome();
        } else {
            itemBeanList = bean.getAway();
        }

        int i = 0;
        // i is declared outside the loop because its final value, the player count, sets the
        // stripe of the total row below.
        for (i = 0; i < itemBeanList.size(); i++) {
            LiveBasketDataCountPlayerItemBean itemPlayerBean = itemBeanList.get(i);
            LiveBasketDataPlayerCountBean itemNamePlayerBean = new LiveBasketDataPlayerCountBean();
            itemNamePlayerBean.setName(itemPlayerBean.getPlayer_name());
            // Odd player indexes get the background, so rows alternate. The stat cells use the
            // same rule with k, which keeps each name striped like its row.
            itemNamePlayerBean.setbShowBg(i % 2 == 1);
            LiveBattleSectionEntity itemNamePlayer = new LiveBattleSectionEntity(false,
                    itemNamePlayerBean, LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountName);
            mListName1.add(itemNamePlayer);
        }

        // Totals come from the team count bean, whose getters return ints, not from summing the
        // player strings.
        LiveBasketDataCountAllBean.LiveBasketDataCountBean teamCountBean = null;
        if (isHome) {
            teamCountBean = bean.getHomeCount();
        } else {
            teamCountBean = bean.getAwayCount();
        }

        LiveBasketDataPlayerCountBean itemNameTotalBean = new LiveBasketDataPlayerCountBean();
        itemNameTotalBean.setName("总计");
        // After the loop i equals the player count. With 10 players the total row gets no
        // background, and with 9 it does, continuing the alternation.
        itemNameTotalBean.setbShowBg(i % 2 == 1);
        LiveBattleSectionEntity itemNameTotal = new LiveBattleSectionEntity(false,
                itemNameTotalBean, LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountName);
        mListName1.add(itemNameTotal);

        // one column per stat type: header, one cell per player, then the team total
        for (int j = 0; j < 12; j++) {
            // Each column holds mListName1.size() cells, so column j starts at that size times j.
            // Because earlier columns are already complete, this index always equals the current
            // list size, and the header is appended at the end. For example, with 12 rows, column
            // 2 starts at index 24.
            int pos = mListName1.size() * j;
            LiveBasketDataPlayerCountBean itemHeaderBean = new LiveBasketDataPlayerCountBean();
            itemHeaderBean.setName(getTypeName(j));
            itemHeaderBean.setbShowBg(true);
            LiveBattleSectionEntity item1 = new LiveBattleSectionEntity(false, itemHeaderBean, LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountHeader);
            mList.add(pos, item1);

            int k = 0;
            for (k = 0; k < itemBeanList.size(); k++) {
                LiveBasketDataCountPlayerItemBean itemPlayerBean = itemBeanList.get(k);
                LiveBasketDataPlayerCountBean itemecuBean = new LiveBasketDataPlayerCountBean();
                if (j == 0) {
                    itemecuBean.setName(itemPlayerBean.getScore());
                }
                if (j == 1) {
                    // The player fields are strings, so total rebounds are parsed and added. Text
                    // that is null or not a whole number makes parseInt throw
                    // NumberFormatException, which stops the whole update.
                    int iRebound = Integer.parseInt(itemPlayerBean.getOffensive_rebound())
                            + Integer.parseInt(itemPlayerBean.getDefensive_rebound());
                    itemecuBean.setName(String.format("%d", iRebound));
                }
                if (j == 2) {
                    itemecuBean.setName(itemPlayerBean.getAssist());
                }
                if (j == 3) {
                    // Shooting cells are shown as made-attempted, for example "5-11".
                    itemecuBean.setName(String.format("%s-%s", itemPlayerBean.getShoot_hit(), itemPlayerBean.getShoot()));
                }
                if (j == 4) {
                    itemecuBean.setName(String.format("%s-%s", itemPlayerBean.getThree_point_hit(), itemPlayerBean.getThree_point_shoot()));
                }
                if (j == 5) {
                    itemecuBean.setName(String.format("%s-%s", itemPlayerBean.getFree_throw_hit(), itemPlayerBean.getFree_throw_shoot()));
                }
                if (j == 6) {
                    itemecuBean.setName(itemPlayerBean.getSteal());
                }
                if (j == 7) {
                    itemecuBean.setName(itemPlayerBean.getBlock());
                }
                if (j == 8) {
                    itemecuBean.setName(itemPlayerBean.getTurnover());
                }
                if (j == 9) {
                    itemecuBean.setName(itemPlayerBean.getFoul());
                }
                if (j == 10) {
                    itemecuBean.setName(itemPlayerBean.getOffensive_rebound());
                }
                if (j == 11) {
                    itemecuBean.setName(itemPlayerBean.getDefensive_rebound());
                }
                // Uses the player index, so every cell in a row shares the stripe of that row's
                // name entry.
                itemecuBean.setbShowBg(k % 2 == 1);
                LiveBattleSectionEntity itemecu = new LiveBattleSectionEntity(false, itemecuBean,
                        LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountItem);
                mList.add(itemecu);
            }

            // The team total forms the bottom cell of each column, under the last player.
            LiveBasketDataPlayerCountBean itemTotalBean = new LiveBasketDataPlayerCountBean();
            if (j == 0) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getScore_count()));
            }
            if (j == 1) {
                int iRebound = teamCountBean.getOffensive_rebound_count() + teamCountBean.getDefensive_rebound_count();
                itemTotalBean.setName(String.format("%d", iRebound));
            }
            if (j == 2) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getAssist_count()));
            }
            // Team totals are ints, so they are formatted with %d, unlike the string fields copied
            // for players.
            if (j == 3) {
                itemTotalBean.setName(String.format("%d-%d",
                        teamCountBean.getShoot_hit_count(), teamCountBean.getShoot_count()));
            }
            if (j == 4) {
                itemTotalBean.setName(String.format("%d-%d",
                        teamCountBean.getThree_point_hit_count(), teamCountBean.getThree_point_shoot_count()));
            }
            if (j == 5) {
                itemTotalBean.setName(String.format("%d-%d",
                        teamCountBean.getFree_throw_hit_count(), teamCountBean.getFree_throw_shoot_count()));
            }
            if (j == 6) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getSteal_count()));
            }
            if (j == 7) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getBlock_count()));
            }
            if (j == 8) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getTurnover_count()));
            }
            if (j == 9) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getFoul_count()));
            }
            if (j == 10) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getOffensive_rebound_count()));
            }
            if (j == 11) {
                itemTotalBean.setName(String.format("%d", teamCountBean.getDefensive_rebound_count()));
            }

            // k now equals the player count, the same value i had for the total name row, so the
            // two stay in step.
            itemTotalBean.setbShowBg(k % 2 == 1);
            LiveBattleSectionEntity itemTotal = new LiveBattleSectionEntity(false, itemTotalBean,
                    LiveBasketDataPlayerCountAdapter.LiveBasketDataPlayerCountItem);
            mList.add(itemTotal);
        }

        if (isHome) {
            // The cast relies on renderView having installed a GridLayoutManager. Setting the span
            // count to the number of rows makes each group of that many cells wrap into one
            // vertical column.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) mBinding.rvHomePlayerData.getLayoutManager();
            gridLayoutManager.setSpanCount(mListName1.size());
            liveBasketDataPlayerHomeCountAdapter.setList(mList);
            liveBasketDataPlayerHomeNameAdapter.setList(mListName1);
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) mBinding.rvAwayPlayerData.getLayoutManager();
            gridLayoutManager.setSpanCount(mListName1.size());
            liveBasketDataPlayerAwayCountAdapter.setList(mList);
            liveBasketDataPlayerAwayNameAdapter.setList(mListName1);
        }
    }

    private void updateLiveBasketDataTeamCount(LiveBasketDataCountAllBean bean) {
        if (bean == null) {
            return;
        }

        // The nine positions match those of getTeamCountProval and getTeamCountType, so each row
        // pairs a home value and an away value with its label.
        List<LiveBasketDataTeamCountItemBean> list = new ArrayList<>();
        int len = 9;
        for (int i = 0; i < len; i++) {
            LiveBasketDataTeamCountItemBean itemBean = new LiveBasketDataTeamCountItemBean();
            itemBean.setHomeContent(getTeamCountProval(i, true, bean));
            itemBean.setTypeContent(getTeamCountType(i));
            itemBean.setAwayContent(getTeamCountProval(i, false, bean));
            list.add(itemBean);
        }

        liveBasketDataTeamCountAdapter.setList(list);
    }

    /**
     * Positions 0 to 2 fall through the switch to the percentage calculation below; positions 3 to
     * 8 return a plain count right away. Any other position keeps the starting values and gives
     * "0%".
     */
    private String getTeamCountProval(int pos, boolean isHome, LiveBasketDataCountAllBean bean) {
        LiveBasketDataCountAllBean.LiveBasketDataCountBean itemBean = null;
        // A starting divisor of 1 keeps the division defined for positions the switch does not
        // handle.
        int iShoot = 0, iShootCount = 1;
        if (isHome) {
            itemBean = bean.getHomeCount();
        } else {
            itemBean = bean.getAwayCount();
        }

        switch (pos) {
            case 0:
                iShoot = itemBean.getShoot_hit_count();
                iShootCount = itemBean.getShoot_count();
                break;
            case 1:
                iShoot = itemBean.getThree_point_hit_count();
                iShootCount = itemBean.getThree_point_shoot_count();
                break;
            case 2:
                iShoot = itemBean.getFree_throw_hit_count();
                iShootCount = itemBean.getFree_throw_shoot_count();
                break;
            case 3:
                // Rebounds are shown as the sum of offensive and defensive rebounds, for example 8
                // + 25 = "33".
                int iRebound = itemBean.getOffensive_rebound_count() + itemBean.getDefensive_rebound_count();
                return String.valueOf(iRebound);
            case 4:
                return String.valueOf(itemBean.getAssist_count());
            case 5:
                return String.valueOf(itemBean.getSteal_count());
            case 6:
                return String.valueOf(itemBean.getBlock_count());
            case 7:
                return String.valueOf(itemBean.getFoul_count());
            case 8:
                return String.valueOf(itemBean.getTurnover_count());
        }

        // The division is done on longs before the result becomes a double, so the fraction is
        // truncated. For example, 7 of 15 gives 700 / 15 = 46, shown as "46%". With zero attempts
        // the divisor becomes 1, giving "0%".
        double d = (iShoot * 100l) / (iShootCount == 0 ? 1 : iShootCount);
        // The pattern "#.#" drops a trailing ".0", so whole values print without a decimal point.
        String p = new DecimalFormat("#.#").format(d);
        return p + "%";
    }

    private void onUpdateLiveScore(Object message) {
        BasketLiveScoreBean basketLiveScoreBean = (BasketLiveScoreBean) message;
        if (("" + basketLiveScoreBean.getId()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {

        }
    }

    private void onUpdateDataCount(Object message) {
        LiveBasketDataCountPlayerItemBean bean = (LiveBasketDataCountPlayerItemBean) message;
        if (("" + bean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {

        }
    }

    @Override
    protected void onDataSetChanged() {
        // The object parameter is cast to String, so a parameter of any other type throws
        // ClassCastException here. A null parameter leaves the views unchanged.
        String json = (String) getObjectParame();
        if (json != null) {
            parseData(json);
        }
    }

    boolean isOpen;

    private boolean setFitHeight(RecyclerView liveBasketBattleRv) {
        int i = 0;
        RecyclerView.Adapter adapter = liveBasketBattleRv.getAdapter();
        final int itemCount = adapter.getItemCount();

        if (itemCount > 0) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(liveBasketBattleRv, adapter.getItemViewType(0));
            adapter.onBindViewHolder(holder, 0);
            holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(liveBasketBattleRv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            i = holder.itemView.getMeasuredHeight();
        }

        if (isOpen) {
            liveBasketBattleRv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i * 3));
            liveBasketBattleRv.setNestedScrollingEnabled(true);

            isOpen = false;
            return false;
        }

        liveBasketBattleRv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, i * itemCount));
        liveBasketBattleRv.setNestedScrollingEnabled(false);
        isOpen = true;
        return true;
    }

    /**
     * Gives the labels for the nine team rows by position. Positions outside 0 to 8 give an empty
     * label.
     */
    private String getTeamCountType(int pos) {
        String strType = "";
        switch (pos) {
            case 0:
                strType = "命中/投篮";
                break;
            case 1:
                strType = "命中/3分球";
                break;
            case 2:
                strType = "罚球";
                break;
            case 3:
                strType = "篮板";
                break;
            case 4:
                strType = "助攻";
                break;
            case 5:
                strType = "抢断";
                break;
            case 6:
                strType = "盖帽";
                break;
            case 7:
                strType = "犯规";
                break;
            case 8:
                strType = "总失误";
                break;
        }

        return strType;
    }

    /**
     * Gives the header for each of the twelve player stat columns. The order must match the j
     * branches in updateLiveBasketDataPlayerCount, or headers will sit above the wrong values.
     */
    private String getTypeName(int pos) {
        String strType = "";
        switch (pos) {
            case 0:
                strType = "得分";
                break;
            case 1:
                strType = "篮板";
                break;
            case 2:
                strType = "助攻";
                break;
            case 3:
                strType = "投篮";
                break;
            case 4:
                strType = "3分";
                break;
            case 5:
                strType = "罚球";
                break;
            case 6:
                strType = "抢断";
                break;
            case 7:
                strType = "盖帽";
                break;
            case 8:
                strType = "失误";
                break;
            case 9:
                strType = "犯规";
                break;
            case 10:
                strType = "前板";
                break;
            case 11:
                strType = "后板";
                break;
        }

        return strType;
    }

    private MatchInfo matchInfo;
    /**
     * Registered with the message centre. Each callback just hands the message to the outer method
     * of the same name, so the casting and match-id checks live in the outer class.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object msgId) {
            LiveBasketDataCount.this.onUpdateLiveScore(msgId);
        }

        @Override
        public void onUpdateDataCount(Object msgId) {
            LiveBasketDataCount.this.onUpdateDataCount(msgId);
        }
    }

}
