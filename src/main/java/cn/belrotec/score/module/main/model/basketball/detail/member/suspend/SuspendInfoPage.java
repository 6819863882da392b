/*
 * Shows a match's suspended basketball players as a sectioned list, with a header row for each
 * team followed by that team's player rows. The page parameter is read as a JSON string whose
 * "suspend" member is parsed into a SuspendInfoBean. updateView turns the bean into section
 * entities and hands them to the adapter. Header text is built from the shared MatchLiveTeamInfo
 * instance. Home content is tinted #D46B08 and away content #531DAB.
 */
package cn.belrotec.score.module.main.model.basketball.detail.member.suspend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.module.main.model.basketball.adapter.BasketBallSuspendAdapter;
import cn.belrotec.score.module.main.model.basketball.bean.BasketBallSuspendListItemBaseBean;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SuspendInfoPage extends RBasePage {


    /**
     * Holds the last parsed bean. It is replaced on each data change that carries a "suspend"
     * member.
     */
    private SuspendInfoBean suspendInfoBean;

    public SuspendInfoPage(Context context) {
        super(context);
    }

    public SuspendInfoPage(Context context, Object objectParames) {
        super(context, objectParames);
    }

    public SuspendInfoPage(Context context, Object objectParames, FragmentManager fragmentManager) {
        super(context, objectParames, fragmentManager);
    }

    public SuspendInfoPage(Context context, Object objectParames, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParames, fragmentManager, lifecycleOwner);
    }

    /**
     * Created in renderView. It must exist before updateView runs, or setList would be called on
     * null.
     */
    private BasketBallSuspendAdapter nodeAdapter;

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected void loadViewLayout() {
        setUiContentView(R.layout.fenxi_zq_zb_baseview);
    }

    @Override
    protected void onDataSetChanged() {
        // The parameter is cast to String before the try block. A non-String parameter therefore
        // throws a ClassCastException that the catch below does not handle.
        if (getObjectParame() != null) {
            String object = (String) getObjectParame();
            try {
                JSONObject jsonObject = new JSONObject(object);
                // Without a "suspend" member the list is left as it was. Any exception thrown
                // during parsing or updating is swallowed in the same way.
                if (jsonObject.has("suspend")) {
                    String suspendStr = jsonObject.getString("suspend");
                    suspendInfoBean = GsonUtils.fromJson(suspendStr, SuspendInfoBean.class);
                    updateView(suspendInfoBean);
                }
            } catch (Exception e) {
            }
        }
    }

    private View headerView;

    private void updateView(SuspendInfoBean suspendInfoBean) {
        if (suspendInfoBean == null) {
            return;
        }
        // Rows are ordered as the home header, then the home players, then the away header, then
        // the away players. A team whose list is empty rather than null still gets its header row.
        List<LiveBattleSectionEntity> items = new ArrayList<>();
        if (suspendInfoBean.getHome() != null) {
            items.add(new LiveBattleSectionEntity(true, getSubHtmlStr(true)));
            for (int i = 0; i < suspendInfoBean.getHome().size(); i++) {
                BasketBallSuspendListItemBaseBean news = suspendInfoBean.getHome().get(i);
                // Each player row is given its team's color, so it matches the color of that
                // team's header.
                news.setPlayer_color("#D46B08");
                items.add(new LiveBattleSectionEntity(false, news));
            }
        }
        if (suspendInfoBean.getAway() != null) {
            items.add(new LiveBattleSectionEntity(true, getSubHtmlStr(false)));
            for (int i = 0; i < suspendInfoBean.getAway().size(); i++) {
                BasketBallSuspendListItemBaseBean news1 = suspendInfoBean.getAway().get(i);
                news1.setPlayer_color("#531DAB");
                items.add(new LiveBattleSectionEntity(false, news1));
            }
        }
        // Replaces the adapter's rows with the full list on every update.
        nodeAdapter.setList(items);
    }

    @Override
    protected void renderView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        nodeAdapter = new BasketBallSuspendAdapter(R.layout.live_zq_fx_subtitle);
        recyclerView.setAdapter(nodeAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * With no league name, the header is only a font-tagged team name. Otherwise the league and
     * the team logo are appended after "##" separators. For example, home team "Team A", league
     * "League B" and logo "a.png" give <font color="#D46B08">Team A</font>##[League B]##a.png.
     */
    private String getSubHtmlStr(boolean isHome) {
        String leagueName = MatchLiveTeamInfo.getInstance().getLeague_Name();
        String leagueColor = MatchLiveTeamInfo.getInstance().getLeague_color();
        if (isHome) {
            String teamIcon = MatchLiveTeamInfo.getInstance().getHomeLogo();
            String teamName = MatchLiveTeamInfo.getInstance().getHomeName();
            if (TextUtils.isEmpty(leagueName)) {
                return String.format("<font color=\"%s\">%s</font>", "#D46B08", teamName);
            } else {
                return String.format("<font color=\"%s\">%s</font>##[%s]##%s", "#D46B08", teamName, leagueName, teamIcon);
            }
        } else {
            String teamIcon = MatchLiveTeamInfo.getInstance().getAwayLogo();
            String teamName = MatchLiveTeamInfo.getInstance().getAwayName();
            if (TextUtils.isEmpty(leagueName)) {
                return String.format("<font color=\"%s\">%s</font>", "#531DAB", teamName);
            } else {
                return String.format("<font color=\"%s\">%s</font>##[%s]##%s", "#531DAB", teamName, leagueName, teamIcon);
            }
        }

    }
}
