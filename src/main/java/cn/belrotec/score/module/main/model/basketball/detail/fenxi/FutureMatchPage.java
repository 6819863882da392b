/*
 * Lists the home team's and the away team's matches in two sections, switched by a "前6场"/"后6场"
 * radio header. The first button reads the bean's before block and the second reads its future
 * block. The JSON comes either from the page parameter, parsed in renderView, or, when there is no
 * parameter, from a network request started in initData whose success callback parses the result.
 * parseData stores the bean, and resolvDate flattens the chosen block into section headers and
 * item rows that replace the adapter's data.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.FutureMatchBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean.NextThreeMatchsBean;
import cn.belrotec.score.module.main.model.datail.fenxi.adapter.NextThreeMatchsAdapter;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class FutureMatchPage extends RBasePage implements RadioGroup.OnCheckedChangeListener {
    private RecyclerView mRecyclerView;
    private NextThreeMatchsAdapter nodeAdapter;
    private FutureMatchBean futureMatchBean;
    /**
     * Tab selector: 0 reads the before block and 1 reads the future block. It also decides whether
     * scores are copied.
     */
    private int selectType = 0;
    /**
     * Holds the last list that was built. Header entries (true) carry a title string and item
     * entries carry a BaseBean; renderView applies the list again if it already exists.
     */
    private List<LiveBattleSectionEntity> arrayList;

    public FutureMatchPage(Context context) {
        super(context);
    }

    public FutureMatchPage(Context context, Object object) {
        super(context, object);
    }

    @Override
    protected void initData() {
        // The request is only made when no parameter was given; otherwise renderView parses the
        // parameter.
        if (getObjectParame()==null)
            doNextThreeMatchsRequest();
    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void renderView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given two layouts: one for match items and one for section titles.
        nodeAdapter = new NextThreeMatchsAdapter(R.layout.live_zq_fx_wlsc_item, R.layout.live_zq_fx_wlsc_title);
        mRecyclerView.setAdapter(nodeAdapter);
        View headerCheck = getLayoutInflater().inflate(R.layout.live_fenxi_item_checkbox, mRecyclerView, false);
        nodeAdapter.addHeaderView(headerCheck, -1);
        initRadioGroup(headerCheck);
        if (arrayList != null) {
            nodeAdapter.setNewData(arrayList);
        }
        if (getObjectParame()!=null)
            parseData((String) getObjectParame());
    }

    private void doNextThreeMatchsRequest() {
        // The match id comes from the shared MatchLiveTeamInfo singleton and is passed together
        // with a literal " " first argument.
        int matchId = MatchLiveTeamInfo.getInstance().getMatchIdInter();
        DataRepository.getInstance().registerFootballLiveNextThreeMatchs(" ", matchId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // A successful response is parsed straight away and the list is rebuilt.
                parseData(result);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }
        }, getContext()));
    }

    private void resolvDate() {
        // When no bean has been parsed, a tab switch leaves the list unchanged.
        if (futureMatchBean == null) return;
        FutureMatchBean.BeforeBean beforeBean;
        if (selectType == 0) {
            beforeBean = futureMatchBean.getBefore();
        } else {
            beforeBean = futureMatchBean.getFuture();
        }
        arrayList = new ArrayList<>();
        // Both section headers are always added, so a missing block or team list still shows both
        // titles with no rows under them.
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(true)));
        if (beforeBean != null && beforeBean.getHome() != null) {
            for (int i = 0; i < beforeBean.getHome().size(); i++) {
                NextThreeMatchsBean.BaseBean baseBean = new NextThreeMatchsBean.BaseBean();
                FutureMatchBean.HomeBean homeBean = beforeBean.getHome().get(i);
                // BeanRefUtil reads homeBean's field values into a map and sets them onto
                // baseBean.
                BeanRefUtil.setFieldValue(baseBean, BeanRefUtil.getFieldValueMap(homeBean));
                baseBean.setApart(homeBean.getFuture_time());
                // Only the before tab copies the score; rows on the future tab leave it unset.
                if (selectType == 0) {
                    baseBean.setScore(homeBean.getScore());
                }
                arrayList.add(new LiveBattleSectionEntity(false, baseBean));
            }
        }
        arrayList.add(new LiveBattleSectionEntity(true, getHtmlStr(false)));
        if (beforeBean != null && beforeBean.getAway() != null) {
            for (int i = 0; i < beforeBean.getAway().size(); i++) {
                NextThreeMatchsBean.BaseBean baseBean = new NextThreeMatchsBean.BaseBean();
                FutureMatchBean.HomeBean homeBean = beforeBean.getAway().get(i);
                BeanRefUtil.setFieldValue(baseBean, BeanRefUtil.getFieldValueMap(homeBean));
                baseBean.setApart(homeBean.getFuture_time());
                if (selectType == 0) {
                    baseBean.setScore(homeBean.getScore());
                }
                arrayList.add(new LiveBattleSectionEntity(false, baseBean));
            }
        }
        nodeAdapter.setNewData(arrayList);
    }
    private void parseData(String data) {
        futureMatchBean = GsonUtils.fromJson(data, FutureMatchBean.class);
        resolvDate();
    }
    // Section title: "<colored team name>##[league]##logo url"
    private String getHtmlStr(boolean isHost) {
        // For example, home name "A", league "L" and logo "u" give "<font
        // color=\"#D46B08\">A</font>##[L]##u". The away side uses the purple tag and the away logo
        // instead.
        String title;
        String league_Name = MatchLiveTeamInfo.getInstance().getLeague_Name();
        MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHost) {
            title = String.format("<font color=\"#D46B08\">%s</font>", MatchLiveTeamInfo.getInstance().getHomeName());
            String logoUrl = MatchLiveTeamInfo.getInstance().getHomeLogo();
            return title + "##[" + league_Name + "]##" + logoUrl;
        } else {
            title = String.format("<font color=\"#531DAB\">%s</font>", MatchLiveTeamInfo.getInstance().getAwayName());
            String logoUrl = MatchLiveTeamInfo.getInstance().getAwayLogo();
            return title + "##[" + league_Name + "]##" + logoUrl;
        }
    }

    private void initRadioGroup(View view) {
        RadioButton rbtn_1 = view.findViewById(R.id.rbtn_1);
        rbtn_1.setText("前6场");
        rbtn_1.setVisibility(View.VISIBLE);
        RadioButton rbtn_3 = view.findViewById(R.id.rbtn_3);
        rbtn_3.setText("后6场");
        rbtn_3.setVisibility(View.VISIBLE);
        RadioGroup rg = view.findViewById(R.id.rbtnl_compare);
        // The first button is checked before the listener is attached, so this initial selection
        // does not call resolvDate.
        rg.check(R.id.rbtn_1);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1 selects the before block; any other id selects the future block. Then the list is
        // rebuilt from the bean that was already parsed.
        if (checkedId == R.id.rbtn_1) {
            selectType = 0;
        } else {
            selectType = 1;
        }
        resolvDate();
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }
}
