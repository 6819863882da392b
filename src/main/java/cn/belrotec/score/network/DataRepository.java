/*
 * Funnels the app's server calls through one lazily created singleton. Most public methods read
 * the stored sign from SPUtils under "LAST_SGIN", build a Retrofit service interface with
 * RetrofitFactory.createApi, call one endpoint method with that sign and the caller's arguments,
 * and hand the resulting Observable plus the caller's DisposableObserver to
 * RetrofitFactory.toSubscribe. No method returns data, so bodies and errors come back only through
 * the observer, as an unparsed ResponseBody. Some methods differ: a few send no stored sign,
 * password calls Base64-encode on the huawei channel, uploads build multipart forms with the sign
 * inside, and pay and mall-order calls pick an endpoint by app package. Apart from the singleton
 * the class holds no state, so calls may come in any order and each depends only on the sign
 * stored when it is made.
 */
package cn.belrotec.score.network;

import android.util.Base64;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallCommentApi;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchDataApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
import cn.belrotec.score.network.netapi.FootBallMatchTeamApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.FootBallUpdateApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Thin request facade: each method maps its arguments onto exactly one endpoint method of a netapi
 * interface, and parsing is left to the observer that receives the ResponseBody.
 */
public class DataRepository {
    /**
     * Created on the first getInstance call and then reused; since it is the only field, all
     * callers share one stateless object.
     */
    private static DataRepository instance = null;

    /**
     * Private so that the only way to get an instance is getInstance.
     */
    private DataRepository() {
    }

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the instance exists,
     * and the inner test, made while holding the class lock, stops two threads that both saw null
     * from each creating an object.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            // Locks on the class object, so only the first calls that race at startup ever contend
            // here.
            synchronized (DataRepository.class) {
                // Re-tested under the lock because another thread may have created the instance
                // between the outer check and acquiring the lock.
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 足球详情 统计
     */
    public void registerFootballMatchData(String idStr, DisposableObserver<ResponseBody> observer) {
        // Only the match id string goes out, and no stored sign is read, so the request is the
        // same whether or not a sign has been saved. The Observable is held as a raw type, so the
        // compiler does not check that the endpoint's element type matches the observer's
        // ResponseBody.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballMatchData(idStr);
        // The caller gets the body or the error only through observer, since this method returns
        // nothing; because it is a DisposableObserver, the caller can dispose it to stop receiving
        // a response it no longer needs.
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void registerFootballMatchFocuse(String idStr, DisposableObserver<ResponseBody> observer) {
        // The cast assumes whatever is stored under LAST_SGIN is a String; when the key is absent,
        // SPUtils hands back the one-space default, and that space is then sent as the sign.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the sign goes to the follow-list endpoint of the match-data API, so the server has
        // to decide which list to return from the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuse(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void registerFootballMatchFocuseHistory(String matchId, String date, int isNevFirst,
                                                   DisposableObserver<ResponseBody> observer) {
        // The same stored sign is read on every call, so a sign saved between two calls changes
        // which account the second request speaks for.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The order is sign, matchId, date, then isNevFirst; isNevFirst is an int flag passed
        // through unchanged, and its meaning is set by the server.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuseHistory(localSgin, matchId, date, isNevFirst);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球赛事特征
     */
    public void registerFootballMatchFeature(String matchIds, String dateids,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // dateids is forwarded unchanged as the String right after the sign, so any list format
        // inside it is up to the caller.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballMatchFeature(localSgin, dateids);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球赛事历史
     */
    public void registerFootballMatchHistory(String matchIds, String dateids,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Mirrors the feature request above: sign first, then the dateids string as given, but it
        // is sent to the history endpoint of the match-data API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballMatchHistory(localSgin, dateids);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 设置赛事关注
     */
    public void registerFootballNotice(int match_id, int isHome, int teamType, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A write rather than a read: the match id, isHome and teamType go out as ints in this
        // method's parameter order, and the observer gets the server's reply to the follow change.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .setFootballMatchFoucse(localSgin, match_id, isHome, teamType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void registerFootballHomeNote(int match_id, String matchIds,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Both the int match_id and the String matchIds are forwarded after the sign, in that
        // order, so callers need both forms of the id at hand.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballHomeNote(localSgin, match_id, matchIds);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球走势过程
     */
    public void registerFootballTrend(int match_id, String maidString, String matchStartTimes,
                                      int match_status, String seleMkt, String euid1, String euid2, String euid3,
                                      String euid4, String euid5, String euid6, String euid7, String euid8, String euid9, String euid10,
                                      String asiid1, String asiid2, String asiid3, String asiid4, String asiid5,
                                      DisposableObserver<ResponseBody> observer) {
        // Read once, before the long argument list is assembled, so the whole trend request
        // carries one consistent sign.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Twenty values follow the sign by position: match id, the id string, start times, status,
        // selected market, euid1 to euid10, then asiid1 to asiid5. Every id is a plain String in a
        // fixed slot, so swapping two compiles silently; keep this order matched to
        // getFootballTrend whenever either side changes.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class)
                .getFootballTrend(localSgin, match_id, maidString, matchStartTimes, match_status, seleMkt, euid1, euid2, euid3,
                        euid4, euid5, euid6, euid7, euid8, euid9, euid10, asiid1, asiid2, asiid3, asiid4, asiid5);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播赛事SocreInfo
     */
    public void registerFootballLiveMatchInfo(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The live-match API calls that take (matchIds, type) send the sign followed by the int
        // type; this is the score-info endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMatchInfo(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播赛事文字直播
     */
    public void registerFootballLiveBroadcast(String matchIds, int type, int page,
                                              int pageSize, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The text-broadcast call is the only one of these live calls that pages. After the sign
        // come type, matchIds, page and pageSize, so type goes before the id string here, the
        // reverse of this method's own parameter order; keep that mapping when editing.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBroadcast(localSgin, type, matchIds, page, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播赛事进程统计
     */
    public void registerFootballLiveProcess(String matchIds, int type,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sign then type go to the process-statistics endpoint; no paging, so the server returns
        // the whole set in one body.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveProcess(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播赛事Datecount
     */
    public void registerFootballLiveDataCount(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same sign-then-type shape as the neighbouring live calls, aimed at the data-count
        // endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveDataCount(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播阵容
     */
    public void registerFootballLiveLineup(String matchIds, int type,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Lineup request: the sign and the int type are the only values sent.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveLineup(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播亚盘
     */
    public void registerFootballLiveHandicap(String matchIds, int type,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Asian-handicap live data: sign followed by type, with the body passed to the observer
        // unparsed.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveHandicap(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播大小
     */
    public void registerFootballLiveOverunder(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Over/under live data: same two-value request as the handicap call above, but a different
        // endpoint method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveOverunder(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播里程碑
     */
    public void registerFootballLiveMilestone(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Milestone endpoint: sign and type only.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMilestone(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播开场赔率
     */
    public void registerFootballLiveBeforeOdds(String matchIds, int type,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Opening-odds endpoint of the live API: sign and type, with no company id, unlike the
        // odds first/run calls further down.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBeforeOdds(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播积分排名
     */
    public void registerFootballLiveScoreRank(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Standings-rank endpoint: sign and type are sent.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveScoreRank(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播历史交锋
     */
    public void registerFootballLivePastVs(String matchIds, int type,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Head-to-head history endpoint: sign and type are sent.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLivePastVs(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播近期赛程
     */
    public void registerFootballLiveRecentMatch(String matchIds, int type,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Recent-fixtures endpoint: sign and type; compare the next-three-matches call below,
        // which also targets the live API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveRecentMatch(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球直播数据对比
     */
    public void registerFootballLiveDataComparison(String matchIds, int type,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The API method is named getFootballLiveDataCompare while this wrapper says Comparison;
        // search for the former when tracing the endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveDataCompare(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球全场分析
     */
    public void registerFootballLiveWhole(int matchIds, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Here the match id is an int and goes directly after the sign, unlike the String-id live
        // calls above; the full-match analysis call further down uses the same shape.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveWhole(localSgin, matchIds);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球赛前分析
     */
    public void registerFootballLivePreAnalysis(String matchIds, int type,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Pre-match analysis: sign and type, the same two-value form as the other live-statistics
        // calls.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLivePreAnalysis(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球同盘历史
     */
    public void registerFootballLiveSameHisHandicap(String matchIds, int type,
                                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same-handicap history: sign followed by type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveSameHisHandicap(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球进球时间
     */
    public void registerFootballLiveGoalTimes(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Goal-times endpoint: sign followed by type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveGoalTimes(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球近期赛程
     */
    public void registerFootballLiveNextThreeMatchs(String matchIds, int type,
                                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Next-three-matches endpoint of the live API: sign and type are sent.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballLiveNextThreeMatchs(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球亚盘赔率
     */
    public void registerFootballOddsHandicap(String matchIds, int type,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Handicap odds list: sign and type; the per-company detail is fetched by the first and
        // run calls below.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicap(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球亚盘赔率初盘
     */
    public void registerFootballOddsHandicapFirst(int matchIds, int compId,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The opening-line detail takes two ints, match id first and company id second, so the
        // caller must already know which company row was chosen.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicapFirst(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球亚盘赔率即时
     */
    public void registerFootballOddsHandicapRun(int matchIds, int compId,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same two ints as the opening-line call, match id then company id, but aimed at the
        // in-play (run) handicap endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicapRun(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球欧赔赔率
     */
    public void registerFootballOddsEuropeodds(String matchIds, int type,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // European odds list: sign and type, the same pattern as the handicap list call.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeodds(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球欧赔赔率初盘
     */
    public void registerFootballOddsEuropeoddsFirst(int matchIds, int compId,
                                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // European opening odds for one company: match id then company id, both ints.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeoddsFirst(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球欧赔赔率即时
     */
    public void registerFootballOddsEuropeoddsRun(int matchIds, int compId,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // European in-play odds for one company: match id then company id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeoddsRun(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球大小盘赔率
     */
    public void registerFootballOddsOverunder(String matchIds, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Over/under odds list: sign and type only.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunder(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球大小盘初盘
     */
    public void registerFootballOddsOverunderFirst(int matchIds, int compId,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Over/under opening line for one company: match id then company id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunderFirst(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球大小盘即时
     */
    public void registerFootballOddsOverunderRun(int matchIds, int compId,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Over/under in-play line for one company: match id then company id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunderRun(localSgin, matchIds, compId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 球队基本信息
     */
    public void registerFootballTeamBaseInfo(String matchIds, int teamId, int type,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The team API takes type before teamId here, while the recent-match call below sends
        // teamId before type; keep each order as it is when editing either method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchTeamApi.class)
                .getFootballTeamBaseInfo(localSgin, type, teamId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 球队近期比赛
     */
    public void registerFootballTeamRecentMatch(String matchIds, int teamId, int type,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // teamId comes before type in this request, the opposite of the base-info call above.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchTeamApi.class)
                .getFootballTeamRecentMatch(localSgin, teamId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 足球赛事全场分析
     */
    public void registerFootballAnalysisWhole(int matchId,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Full-match analysis from the live API: the int match id is the only value after the
        // sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class)
                .getFootballAnalysisWhole(localSgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 登录校验
     */
    public void registerFootballLoginCheck(String username, String password, String device, int dtrice,
                                           DisposableObserver<ResponseBody> observer) {
        // No stored sign is read for the credential check; username, password, device and the int
        // dtrice go out exactly as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginCheck(username, password, device, dtrice);
        // The login outcome reaches the caller only through observer; any sign the server returns
        // is not stored by this method.
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置配置
     */
    public void registerFootballSettingConfig(String guanzhu, String audio,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // guanzhu and audio are Strings forwarded after the sign; the caller decides their format,
        // since nothing is converted here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSettingConfig(localSgin, guanzhu, audio);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置筛选
     */
    public void registerFootballSettingFilter(String time, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The filter time is a String passed through as given after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSettingFilter(localSgin, time);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置推送
     */
    public void registerFootballSettingPush(String IntervalPush, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // IntervalPush is forwarded as a String; any parsing of the interval happens on the
        // server.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSettingPush(localSgin, IntervalPush);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球专家赛事列表
     */
    public void registerFootballExpertMatchList(int day, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The int day goes after the sign to the expert API's match-list endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchList(localSgin, day);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家关注状态
     */
    public void registerFootballExpertAttach(int expertId, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Reads the follow state for one expert: sign plus the int expert id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertAttach(localSgin, expertId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置专家关注
     */
    public void registerFootballExpertSetAttach(int expertId, int attach, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Writes the follow state: expert id then the attach value, both ints, sent as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSetAttach(localSgin, expertId, attach);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家推送
     */
    public void registerFootballExpertPush(int expertId, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Push endpoint for a single expert: sign and expert id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertPush(localSgin, expertId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家排行榜
     */
    public void registerFootballExpertRank(int cat, int day, int pageSize,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Ranking request with cat, day and pageSize in that order after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRank(localSgin, cat, day, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家排行榜
     */
    public void getFootballExpertRankLotteryKing(int cat, int day, int pageSize, int lotteryType,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A fixed 1 sits between pageSize and lotteryType, so callers of this method cannot vary
        // that slot; the other values keep this method's parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankLotteryKing(localSgin, cat, day, pageSize, 1, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家排行榜
     */
    public void getFootballRankLotteryKing(int cat, int day, int pageSize, int lotteryType, int rankType,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Here lotteryType comes before the fixed 1 and rankType follows it, whereas in the
        // lottery-king call above the 1 sits before lotteryType; keep both positions when editing.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankLotteryKing(localSgin, cat, day, pageSize, lotteryType, 1, rankType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家排行粉丝量榜
     */
    public void getFootballExpertRankFans(int page, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the page number follows the sign, so page size is left to the server.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankFans(localSgin,
                page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void getFootballExpertRankRed(int cat, int day, int pageSize, int lotteryType,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Red-ranking list: cat, day, pageSize and lotteryType follow the sign in this method's
        // own order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankRed(localSgin, cat, day, pageSize, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void getFootballExpertRed(int cat, int day, int page,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // This call pages by page number rather than page size: cat, day, page after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRed(localSgin, cat, day, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void getFootballExpertRankPointsCG(int cat, int day, int pagesize, int lotteryType, int commission,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Five ints after the sign in parameter order: cat, day, pagesize, lotteryType,
        // commission.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsCG(localSgin, cat, day, pagesize, lotteryType, commission);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void getFootballExpertRankPointsWCup(int cat, int day, int pagesize, int commission,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same as the call above minus lotteryType: cat, day, pagesize, commission.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsWCup(localSgin, cat, day, pagesize, commission);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public void getFootballExpertRankShendan(int cat, int day, int pagesize, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Three ints after the sign: cat, day, pagesize.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankShendan(localSgin, cat, day, pagesize);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家荣获
     */
    public void getFootballExpertKingHonours(String awardType, int cat, int day, int pageSize, int lotteryType,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // awardType is a String and goes first after the sign, ahead of the four ints cat, day,
        // pageSize and lotteryType.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertKingHonours(localSgin, awardType, cat, day, pageSize, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 月锦囊
     */
    public void getFootballExpertSkilBag(int month, int year, int cat, int lotteryType,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // month comes before year in both this signature and the request; cat and lotteryType
        // follow.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSkilBag(localSgin, month, year, cat, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 计划频道列表
     */
    public void getFootballExpertMember(int cat, int page, int conlectLimit,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // cat, page and conlectLimit go after the sign; conlectLimit is forwarded unchanged.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMember(localSgin, cat, page, conlectLimit);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 计划榜联赛榜
     */
    public void getFootballRankPlanLeague(int day, int page, int conlectLimit, int lotteryType,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // League ranking: day, page, conlectLimit, lotteryType in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeague(localSgin, day, page, conlectLimit, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 计划榜联赛榜单项
     */
    public void getFootballRankPlanLeagueSingle(int day, int page, int conlectLimit, int lotteryType, int sclassId,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same as the league ranking call plus sclassId at the end, which narrows the request to
        // one league.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeagueSingle(localSgin, day, page, conlectLimit, lotteryType, sclassId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 专家详情
     */
    public void registerFootballExpertDetail(int expertId,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The expert detail call passes only the int expert id after the sign, and the API method
        // is getFootballExpertDetails.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertDetails(localSgin, expertId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 专家计划列表
     */
    public void registerFootballExpertPlans(int expertId, int page, int lotteryType,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // expertId, page, lotteryType in parameter order, so paging is by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertPlans(localSgin, expertId, page, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家计划界面战绩
     */
    public void registerFootballExpertRecordSpread(int expertId, int type,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // expertId then type; the type int is passed through as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRecordSpread(localSgin, expertId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案详情
     */
    public void registerFootballExpertPlanDetails(int planId,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Plan detail goes through the plan API, not the expert API, even though the wrapper name
        // says Expert.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanDetails(localSgin, planId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案支付
     */
    public void registerFootballExpertPlanPay(int planId, int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Pays for one plan: plan id then the int payment type, sent as given. The observer
        // receives the server's reply, and nothing is cached here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanPay(localSgin, planId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家计划页赛程数据列表
     */
    public void registerFootballExpertSchedulePlan(int expertId, int type,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Expert schedule plans: expertId then type after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSchedulePlan(localSgin, expertId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家计划页-下方赛程赛程数据列表
     */
    public void registerFootballExpertMatchPlan(int expertId, int sessionId, int type,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // expertId, sessionId, type in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchPlan(localSgin, expertId, sessionId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 联赛期 赛程
     */
    public void registerFootballIssue(int compType,
                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only compType follows the sign; the resulting issue values feed the period argument of
        // the match-list call below.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballIssue(localSgin,
                compType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 足球 联赛赛程
     */
    public void registerFootballPlanMatchList(int compType, String period,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // compType then period; period is the String issue chosen by the caller.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchList(localSgin, compType, period);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 赛事信息
     */
    public void registerFootballPlanMatchInfo(int matchId,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One match's info from the plan API: sign and the int match id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchInfo(localSgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 发布计划
     */
    public void registerFootballPlanPublish(int uid, int matchid, int planfee, int lotteryType, String tit,
                                            String child, int playfalg, int ch_selfid, String ordermoney,
                                            String sucpre, String sucreal, String issue,
                                            DisposableObserver<ResponseBody> observer) {
        // The sign is read once here and sent in front of the twelve publish fields.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Twelve values follow the sign by position: uid, matchid, planfee, lotteryType, tit,
        // child, playfalg, ch_selfid, ordermoney, sucpre, sucreal, issue. The money and rate
        // fields are Strings and are not parsed here, so their format is whatever the caller
        // passes.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanPublish(localSgin, uid, matchid, planfee, lotteryType, tit, child,
                        playfalg, ch_selfid, ordermoney, sucpre, sucreal, issue);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 发送短信
     */
    public void registerFootballSmsSend(String phone, int type,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The SMS request goes through the login API but still carries the stored sign, which is
        // the one-space default before any sign is saved.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballSmsSend(localSgin, phone, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 短信登录注册
     */
    public void registerFootballLoginByCode(String phone, String code,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Phone and code are sent as given; the observer's body carries the login result.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByCode(localSgin, phone, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 密码登录注册，huawei 渠道下密码以 Base64 提交
     */
    public void registerFootballLoginByPassword(String phone, String password,
                                                DisposableObserver<ResponseBody> observer) {

        // Read before the channel check so the password-encoding step does not affect which sign
        // is sent.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");

        // The channel value is fetched through DeviceUtil from the application context on every
        // call, so it is looked up again each time.
        String metaValue = DeviceUtil.getApplicationMetaValue(BaseApplication.getConText());
        // Only an exact, case-sensitive "huawei" match triggers encoding; a null channel value
        // also skips it, because equals is called on the literal.
        if ("huawei".equals(metaValue)) {
            // Base64.DEFAULT wraps long output and adds a trailing newline, so "abc" becomes
            // "YWJj" followed by a line break, and that newline is part of what is sent. password
            // must be non-null on this channel or getBytes throws.
            password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        }
        // The possibly re-encoded password is what gets forwarded; phone is always sent as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByPassword(localSgin, phone, password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 重置密码
     */
    public void registerFootballLoginResetPassword(String phone, String code, String password,
                                                   DisposableObserver<ResponseBody> observer) {

        // The sign is read first, so password handling does not affect it.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");

        // The same channel lookup as the password-login method, repeated here so the reset request
        // encodes the same way.
        String metaValue = DeviceUtil.getApplicationMetaValue(BaseApplication.getConText());
        // Case-sensitive literal comparison; any other channel sends the password as typed.
        if ("huawei".equals(metaValue)) {
            // UTF-8 bytes are encoded, so a non-ASCII password still round-trips; with DEFAULT the
            // result ends in a newline.
            password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        }
        // Sign, phone, code, then the password in whichever form the channel check left it.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginResetPassword(localSgin, phone, code, password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置密码
     */
    public void registerFootballLoginSetPassword(String phone, String code, String password, String repassword, String type,
                                                 DisposableObserver<ResponseBody> observer) {
        // The sign comes from storage even though this call also carries an SMS code.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");

        // Channel lookup as in the other password calls.
        String metaValue = DeviceUtil.getApplicationMetaValue(BaseApplication.getConText());
        // Both fields are encoded together so the server compares like with like; encoding only
        // one would make the pair differ.
        if ("huawei".equals(metaValue)) {
            password = Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            // repassword must also be non-null on this channel, or getBytes throws before the
            // request is built.
            repassword = Base64.encodeToString(repassword.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        }
        // Six values after the sign: phone, code, password, repassword, then the String type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginSetPassword(localSgin, phone, code, password, repassword, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 微信登录
     */
    public void registerFootballLoginByWechat(String code,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The WeChat code alone follows the sign to the login API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByWechat(localSgin, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 绑定微信
     */
    public void registerFootballLoginBindWechat(String uid, String exists, String phone, String code, String password,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Five Strings follow the sign in parameter order: uid, exists, phone, code, password.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginBindWechat(localSgin, uid, exists, phone, code, password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 注销用户
     */
    public void registerFootballLoginCancellation(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Account cancellation sends nothing but the stored sign, so the sign alone tells the
        // server which account to close.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginCancellation(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 反馈
     */
    public void registerFootballHelpFeedback(int type, String content, List<String> images, String contact,
                                             DisposableObserver<ResponseBody> observer) {
        // The sign is read here but is sent inside the multipart map below, not as its own
        // argument.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");

        // Text fields become plain-text parts keyed by form name, so the server reads sign,
        // feedback and contact as multipart fields.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // The form name for the sign is "sign", the same key the other multipart calls here use.
        requestBodyMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), localSgin));
        // The method parameter content is sent under the form name "feedback".
        requestBodyMap.put("feedback", RequestBody.create(MediaType.parse("text/plain"), content));
        requestBodyMap.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));

        // One file part per image path; an empty list sends only the text fields, and a null list
        // throws at size().
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Starting key for the first file; later keys are built from it inside the loop.
        String key = "file";
        // Iterates in list order, so the first path always gets the bare "file" key.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i));
            // The File is only referenced here; OkHttp reads its bytes when the request body is
            // written, so the path must still exist at that point.
            RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The suffix is appended to the previous key, not to "file", so names build up: four
            // paths are sent as file, file1, file12 and file123.
            if (i != 0) key = key + i;
            // file.getName() is the filename the server sees, so only the last path segment is
            // sent, not the directory.
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body1));
        }
        // type goes as a separate argument alongside the text map and the file parts.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballHelpFeedback(type, requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户信息
     */
    public void registerGetUserData(String sgin, DisposableObserver<ResponseBody> observer) {
        // Uses the sign passed in rather than the stored LAST_SGIN value, so the caller decides
        // which sign the user data is fetched for.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserData(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置用户头像
     */
    public void registerPostUserHeadimg(String file, DisposableObserver<ResponseBody> observer) {
        // Read before the file is wrapped; the sign goes as a separate argument next to the single
        // part.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A bad path is not checked here; any failure to read the file shows up only when the
        // request body is written.
        File fils = new File(file);
        // The whole file becomes the part body under the multipart/form-data media type.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), fils);
        // Always one part, named "file", with the bare filename as reported name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fils.getName(), requestBody1);

        // Sign and the single image part are the only arguments.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postUserHeadimg(localSgin, part);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改昵称
     */
    public void registerSetUserNick(String nickname, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The nickname String goes out unchanged after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNick(localSgin, nickname);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改昵称
     */
    public void registerSetUserNickV2(String nickname, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as the nickname call above, but the V2 endpoint method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickV2(localSgin, nickname);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 昵称卡
     */
    public void registerGetUserNickCard(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Although the wrapper is named Get, it calls postSetUserNickCard with the sign alone.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickCard(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改昵称颜色
     */
    public void registerGetUserNickColor(int colorId, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The int color id is forwarded as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickColor(localSgin, colorId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改简介
     */
    public void registerSetProfile(String profile, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The profile text is sent as given; any length limit is enforced elsewhere.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetProfile(localSgin, profile);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 验证原手机号
     */
    public void registerUserCheckOldPhone(String phone, String code, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Phone then code after the sign, to confirm the current number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userCheckOldPhone(localSgin, phone, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 设置新手机号码
     */
    public void registerUserSetNewPhone(String typePhone, String typeCode, String phone, String code, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Four Strings in parameter order after the sign: typePhone, typeCode, phone, code.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userSetNewPhone(localSgin, typePhone, typeCode, phone, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 验证原密码
     */
    public void registerUserCheckOldPassword(String password, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The old password is sent as given after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userCheckOldPassword(localSgin, password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 设置新密码
     */
    public void registerUserSetNewPassword(String oldpassword, String newpassword, String cpassword, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // oldpassword, newpassword, cpassword in order; the match between the new and confirm
        // values is not checked here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userSetNewPassword(localSgin, oldpassword, newpassword, cpassword);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的计划
     */
    public void registerUserGetPlans(String type, String issue, int page, int limit,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type and issue are Strings, page and limit ints, all in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserGetPlans(localSgin, type, issue, page, limit);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 计划支付
     */
    public void registerUserPlansPay(int id, int payType,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Plan id then pay type, both ints, after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserPlansPay(localSgin, id, payType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除计划
     */
    public void registerUserPlansDelete(int id,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes one plan by its int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserPlansDelete(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的粉丝
     */
    public void registerUserGetFans(int page,
                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Fans list paged by page number only.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserGetFans(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的账单
     */
    public void registerUserGetOrders(int id, String btdatetime, String edtdatetime, int page, int limit,
                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id, the two datetime Strings, page and limit in parameter order; the range format is up
        // to the caller.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserGetOrders(localSgin, id, btdatetime, edtdatetime, page, limit);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 联系客服
     */
    public void registerUserCustomer(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Customer-service info takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserCustomer(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 关于我们
     */
    public void registerUserAbouts(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // About-us content takes only the sign; the API method is getUserAboutUs.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserAboutUs(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户彩王
     */
    public void registerUserLotteryKing(int lotteryType,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // lotteryType is the single value after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserLotteryKing(localSgin, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 帮助中心 热门问题
     */
    public void registerHelpHotQuestion(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Hot questions take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getHelpHotQuestion(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 帮助中心 热问详情
     */
    public void registerHelpHotQuestionInfo(int id, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One hot question's details by its int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getHelpHotQuestionInfo(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 流水明细
     */
    public void registerFootballSilkDetailed(int stype, String startTime, String endTime, int page,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // stype, startTime, endTime, page after the sign, in this method's order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballSilkDetailed(localSgin, stype, startTime, endTime, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 任务
     */
    public void registerFootballTask(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Task list takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballTask(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 签到
     */
    public void registerFootballSignIn(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A sign-in action sent through the user API; the welfare-centre sign-in calls at the end
        // of the class use a different API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballSignIn(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 红包
     */
    public void registerUserCoupon(int status, int page,
                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // status then page after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserCoupon(localSgin, status, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的道具
     */
    public void registerUserProp(int page,
                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Props list paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserProp(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的vip领取
     */
    public void registerReceiveVip(int type,
                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The int type picks what is claimed and is forwarded as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getReceiveVip(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    public void registerSilkbagWay(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the stored sign to getSilkbagWay.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getSilkbagWay(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    public void registerSilkbagDetail(int user_id, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // user_id goes after the sign, so the caller chooses whose detail is requested.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getSilkbagDetail(localSgin, user_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    public void registerSilkbagReceive(int silkbagId, int type,
                                       DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // silkbagId then type, both ints.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getSilkbagReceive(localSgin, silkbagId, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 黑名单
     */
    public void registerUserBlackList(int page, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Blacklist paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserBlackList(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除黑名单
     */
    public void registerUserDelBlackList(int uid, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Removes one user from the blacklist by int uid.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserDelBlackList(localSgin, uid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置黑名单
     */
    public void registerUserSetBlackList(int uid, DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Adds one user to the blacklist by int uid.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserSetBlackList(localSgin, uid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 用户vip等级
     */
    public void registerUserVipLevel(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP level takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserVipLevel(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户金币
     */
    public void registerFootballPropCoins(int type,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Coin info from the prop API, selected by the int type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropCoins(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 金币明细
     */
    public void registerFootballCoinsDetailed(int type, String starttime, String endtime, int page,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type, starttime, endtime, page in parameter order; the time Strings pass through
        // unparsed.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballCoinsDetailed(localSgin, type, starttime, endtime, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 用户钻石
     */
    public void registerFootballPropDiamo(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Diamond balance takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamo(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 兑换金币
     */
    public void registerFootballPropExchangeCoins(int type, String coins,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The exchange goes through the diamond API, not the prop API; coins is a String, so no
        // number check happens here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getFootballPropExchangeCoins(localSgin, type, coins);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 钻石明细
     */
    public void registerFootballDiamoDetailed(int type, String time, int page,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // A single time String plus type and page; the V2 call below takes a start/end pair
        // instead.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballDiamoDetailed(localSgin, type, time, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 钻石明细
     */
    public void registerFootballDiamoDetailedV2(int type, String start, String end, int page,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same endpoint family as the call above, but with a start and end String in place of one
        // time value.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballDiamoDetailedV2(localSgin, type, start, end, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 金币支付
     */
    public void registerFootballCoinsPay(int planId,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Pays for a plan with coins: the plan id is the only value after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballCoinsPay(localSgin, planId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 订单支付列表
     */
    public void registerFootballPayOrders(int type, int page, int limit, int isIos,
                                          DisposableObserver<ResponseBody> observer) {
        // Read once and shared by whichever of the three branches runs.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Package checks run in order, so the Di package wins even if the SW check would also
        // match; any other package falls through to the default endpoint. All three branches send
        // the same five values.
        if (DeviceUtil.getAppPackageDi()) {
            // Di-package orders endpoint: same arguments as the default, different API method.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPayYQDOrders(localSgin, type, page, limit, isIos);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else if (DeviceUtil.getAppPackageSW()) {
            // SW-package orders endpoint with the same arguments.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPaySSOrders(localSgin, type, page, limit, isIos);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else {
            // Default orders endpoint for every other package.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPayOrders(localSgin, type, page, limit, isIos);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }


    /**
     * 提交阿里支付
     */
    public void registerFootballPayDoAlipay(String ordernum,
                                            DisposableObserver<ResponseBody> observer) {
        // One sign for whichever Alipay branch runs below.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same package order as the orders call: Di, then SW, then the default.
        if (DeviceUtil.getAppPackageDi()) {
            // Di-package Alipay submission with the order number.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPayYQDDoAlipay(localSgin, ordernum);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else if (DeviceUtil.getAppPackageSW()) {
            // SW-package Alipay submission with the order number.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPaySSDoAlipay(localSgin, ordernum);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else {
            // Default Alipay submission with the order number.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class)
                    .getFootballPayDoAlipay(localSgin, ordernum);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }

    }


    /**
     * 用户vip
     */
    public void registerFootballPropVip(int type,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP info from the prop API, selected by the int type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropVip(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户vip
     */
    public void registerFootballPropVipWhole(int type,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same shape as the call above but the Whole endpoint method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropVipWhole(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户vip
     */
    public void registerFootballPropVipSingle(String type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Here type is a String, unlike the two VIP calls above, and it is forwarded as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropVipSingle(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户钻石提现
     */
    public void registerFootballPropDiamoWithdraw(int page,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Withdrawal list paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdraw(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户钻石提现详情
     */
    public void registerFootballPropDiamoWithdrawInfo(int id,
                                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One withdrawal's details by its int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdrawInfo(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 积分兑换销售积分
     */
    public void registerFootballPointExchangePTS(int id, String goods_name,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The points exchange sends the sign and the int goods id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangePTS(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 销售积分兑换积分
     */
    public void registerFootballPointExchangeSTP(float money, String invite_code,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // money goes out as a float, so the usual float rounding applies to the value the caller
        // passes.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangeSTP(localSgin, money);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 积分记录
     */
    public void registerFootballPointsMyRecord(int tmodel, String start, String end, int page,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // tmodel, start, end, page in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointsMyRecord(localSgin, tmodel, start, end, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 更新联赛
     */
    public void registerFootballUpdateLeague(int id,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // League update by int id through the update API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateLeague(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 更新球队
     */
    public void registerFootballUpdateTeam(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Team update by int id through the update API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateTeam(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 预测
     */
    public void registerFootballVipForecast(int id,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP forecast for one item by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipForecast(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 交易
     */
    public void registerFootballVipTrade(int id,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP trade data by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTrade(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 走地预警
     */
    public void registerFootballVipWarning(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP in-play warning by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWarning(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 球员身价
     */
    public void registerFootballVipPlayerValue(int id,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP player value by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipPlayerValue(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 必发
     */
    public void registerFootballVipBetFa(int id,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP BetFa data by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipBetFa(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 全场盘路
     */
    public void registerFootballVipWhole(int id,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // VIP full-match handicap trend by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWhole(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 离散值
     */
    public void registerFootballVipDiscrete(int id, String date,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id then the date String; the date format is up to the caller.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscrete(localSgin, id, date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 同赔
     */
    public void registerFootballVipSameOdds(int id, String date,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same id-then-date shape as the discrete-value call.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameOdds(localSgin, id, date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 静盘预测
     */
    public void registerFootballVipStaticPredict(int id,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Static-line prediction by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipStaticPredict(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 二内反弹策略
     */
    public void registerFootballVipRebound(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Rebound-strategy data by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipRebound(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 公司
     */
    public void registerFootballVipCompany(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Company data by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipCompany(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 平均赔率变化
     */
    public void registerFootballVipAvgOddsChg(int id, int company, String date,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id, company, date in that order, so the company int sits between the two.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipAvgOddsChg(localSgin, id, company, date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 离散值变化
     */
    public void registerFootballVipDiscreteChg(int id, int company, String date,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same id, company, date order as the average-odds change call.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscreteChg(localSgin, id, company, date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 同时刻列表
     */
    public void registerFootballVipSameMomentList(int id, int company, int page, String date,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // page comes before date here, after id and company.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameMomentList(localSgin, id, company, page, date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * VIP 菜单点击
     */
    public void registerFootballVipClickMenu(int id,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Reports a VIP menu click by int id; the reply is passed to the observer like any other.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipClickMenu(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 彩种同赔
     */
    public void registerFootballLotterySameInfo(int id, String localdate,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id and localdate after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameInfo(localSgin, id, localdate);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 竞彩同赔
     */
    public void registerFootballVipJcSame(int id, String localdate,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same id and localdate shape, but the competition same-odds endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipJcSame(localSgin, id, localdate);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 走地特征赔率
     */
    public void registerFootballVipFeature(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // In-play feature odds by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipFeature(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 预测方案
     */
    public void registerFootballForecastPolicyList(String start, String end,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The list calls from here on take a start and end String range after the sign; the format
        // of both is up to the caller.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballForecastPolicyList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 评测结果
     */
    public void registerFootballPlayValuePlayValueList(String start, String end,
                                                       DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // start then end, passed unparsed.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballPlayValuePlayValueList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 同赔方案
     */
    public void registerFootballSameOddsSameOddsList(String start, String end,
                                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // start then end, passed unparsed.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballSameOddsSameOddsList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 交易列表
     */
    public void registerFootballTradeTradeList(String start, String end,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Trade list for the start-to-end range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballTradeTradeList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 彩种同赔
     */
    public void registerFootballLotterySameList(String start, String end,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Lottery same-odds list for the start-to-end range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 二内反弹策略
     */
    public void registerFootballReboundList(String start, String end,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Rebound-strategy list for the start-to-end range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballReboundList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 静盘预测
     */
    public void registerFootballStaticPredictList(String start, String end,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Static-prediction list for the start-to-end range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballStaticPredictList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 走地特征
     */
    public void registerFootballFeatureFeatureList(String start, String end,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // In-play feature list for the start-to-end range.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballFeatureFeatureList(localSgin, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 足球数据 热门赛事
     */
    public void registerFootballDataHotLeague(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Hot leagues take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataHotLeague(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球数据
     */
    public void registerFootballDataLeague(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // League data by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeague(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 搜索列表
     */
    public void registerFootballSearchList(String keyword,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The keyword goes out as typed; no trimming or escaping happens here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballSearchList(localSgin, keyword);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * FIFA 排名
     */
    public void registerFootballDataFifaRanking(int categoryId, int leagueId, String leagueSeason,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // categoryId, leagueId, then the season String.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataFifaRanking(localSgin, categoryId, leagueId, leagueSeason);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 赛程 积分榜
     */
    public void registerFootballDataLeagueScore(int leagueId, String leagueSeason, int isAway,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // leagueId, season String, then isAway as an int flag.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeagueScore(localSgin, leagueId, leagueSeason, isAway);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 联赛赛程
     */
    public void registerFootballDataLeagueMatch(int leagueId, String leagueSeason, int type,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // leagueId, season, then the int type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeagueMatch(localSgin, leagueId, leagueSeason, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 射手榜
     */
    public void registerFootballDataLeagueRankShoot(int leagueId, String leagueSeason,
                                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Scorer ranking: leagueId then season.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeagueRankShoot(localSgin, leagueId, leagueSeason);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 助攻榜
     */
    public void registerFootballDataLeagueRankAssist(int leagueId, String leagueSeason,
                                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Assist ranking: leagueId then season.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeagueRankAssist(localSgin, leagueId, leagueSeason);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 价值榜
     */
    public void registerFootballDataLeagueRankValue(int leagueId, String leagueSeason,
                                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The value ranking request carries only the sign and leagueId.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataLeagueRankValue(localSgin, leagueId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 搜索 标签 热门标签
     */
    public void registerFootballSearchTagHot(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Hot tags take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballSearchTagHot(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 搜索 标签 标签热文
     */
    public void registerFootballSearchTagList(int tagId, String key,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // tagId then the key String.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballSearchTagList(localSgin, tagId, key);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 首页 全部
     */
    public void registerFootballPageWhole(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Home page data takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class)
                .getFootballPageWhole(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 首页 全部
     */
    public void registerFootballPageWholeV2(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same request as the call above, but the V2 endpoint method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class)
                .getFootballPageWholeV2(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 首页 方案
     */
    public void registerFootballPagePlan(int overdue, int isIos,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // overdue then isIos, both ints forwarded as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class)
                .getFootballPagePlan(localSgin, overdue, isIos);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 首页 方案 new
     */
    public void registerFootballPagePlanV2(int overdue, int isIos,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same two ints as the plan call above, sent to the V2 endpoint method.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class)
                .getFootballPagePlanV2(localSgin, overdue, isIos);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 首页 推荐
     */
    public void registerFootballPagePolicy(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Home recommendations take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class)
                .getFootballPagePolicy(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 直播间
     */
    public void registerSmzb(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Fixed values 371 and 0 are passed to getLiveRoom, so callers cannot vary the request.
        Observable observable = RetrofitFactory.getInstance().createApi(ShanmaoZBApi.class)
                .getLiveRoom(371, 0);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 足球提现的银行
     */
    public void registerFootballWithdrawBank(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Withdrawal banks list takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getFootballWithdrawBank(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 提现
     */
    public void registerFootballDoWithDraw(String money, int bankId, int playPwd,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // money is a String and playPwd an int; both go out as given with the bank id between
        // them.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getFootballDoWithDraw(localSgin, money, bankId, playPwd);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 忘记交易密码验证手机号
     */
    public void registerDiamoCheckForgetPassword(String mobile, String sms_code,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // mobile then sms_code after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoCheckForgetPassword(localSgin, mobile, sms_code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 忘记密码设置交易密码
     */
    public void registerDiamoForgetPassword(String mobile, String sms_code, String newpsw, String coldnewpsw,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Four Strings after the sign in parameter order; no equality check between the two new
        // values happens here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoForgetPassword(localSgin, mobile, sms_code, newpsw, coldnewpsw);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置交易密码
     */
    public void registerDiamoSetPassword(String newpsw, String coldnewpsw,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // newpsw then coldnewpsw after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoSetPassword(localSgin, newpsw, coldnewpsw);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 修改交易密码验证原密码
     */
    public void registerDiamoCheckChangePassword(String oldpsw,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The old trade password is sent as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoCheckChangePassword(localSgin, oldpsw);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改交易密码
     */
    public void registerDiamoChangePassword(String newpsw, String coldnewpsw, String cor_newpsw,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Three Strings in parameter order: newpsw, coldnewpsw, cor_newpsw.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoChangePassword(localSgin, newpsw, coldnewpsw, cor_newpsw);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 添加实名认证
     */
    public void registerDiamoAddRealname(String sms_code, String realname, String id_card, List<String> cards,
                                         DisposableObserver<ResponseBody> observer) {
        // Read here but sent inside the multipart map under "sign".
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The text fields go in as plain-text parts; the real-name endpoint takes only the map and
        // the file parts.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), localSgin));
        // sms_code is sent under the form name "code".
        requestBodyMap.put("code", RequestBody.create(MediaType.parse("text/plain"), sms_code));
        requestBodyMap.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        // id_card is sent under the form name "idcard", without the underscore.
        requestBodyMap.put("idcard", RequestBody.create(MediaType.parse("text/plain"), id_card));

        // One part per card image path; an empty list sends only the text fields, and a null list
        // throws at size().
        List<MultipartBody.Part> parts = new ArrayList<>();
        String key = "file";
        // List order decides the keys, so the first image is always sent as "file".
        for (int i = 0; i < cards.size(); i++) {
            File file = new File(cards.get(i));
            // As in the feedback upload, the file is read when the request body is written, not
            // here.
            RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Keys accumulate: three images are sent as file, file1 and file12.
            if (i != 0) key = key + i;
            // Only the file's last path segment is reported as its name.
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body1));
        }

        // No separate sign argument; the server gets it from the map.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoAddRealname(requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 实名信息
     */
    public void registerDiamoRealname(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Real-name info takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoRealname(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 校验实名
     */
    public void registerDiamoCheckRealname(String idCard,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The id card String goes out as given.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoCheckRealname(localSgin, idCard);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 添加银行卡
     */
    public void registerDiamoAddMyBank(String bank_name, String bank_num, String bank_branch, String bank_master, String id_card,
                                       DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Five Strings in parameter order: bank_name, bank_num, bank_branch, bank_master, id_card.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoAddMyBank(localSgin, bank_name, bank_num, bank_branch, bank_master, id_card);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的银行卡
     */
    public void registerDiamoMyBank(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Bank cards list takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoMyBank(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改银行卡
     */
    public void registerDiamoChangeMyBank(String sms_code, int bank_id, String bank_name, String bank_num, String bank_branch, String bank_master,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // bank_id goes before sms_code in the request, the reverse of this method's parameter
        // order; the remaining four Strings keep their order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class)
                .getDiamoChangeMyBank(localSgin, bank_id, sms_code, bank_name, bank_num, bank_branch, bank_master);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 大学
     */
    public void registerFootballUniversityMenu(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // University menu takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class)
                .getFootballUniversityMenu(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 大学
     */
    public void registerFootballUniversityArticleList(int menuId, int page,
                                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // menuId then page.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class)
                .getFootballUniversityArticleList(localSgin, menuId, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 资讯
     */
    public void registerFootballInformationMenu(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Information menu through the same university API.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class)
                .getFootballInformationMenu(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 资讯
     */
    public void registerFootballInformationArticleList(int menuId, int page,
                                                       DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // menuId then page, for the information list.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class)
                .getFootballInformationArticleList(localSgin, menuId, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 系统通知公告
     */
    public void registerFootballNoticeSysList(int type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // System notice list selected by the int type.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballNoticeSysList(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 系统通知公告
     */
    public void registerFootballNoticeSysNotice(int page,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // System notices paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballNoticeSysNotice(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 我的通知公告
     */
    public void registerFootballNoticeUserList(int type, int limit,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then limit.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballNoticeUserList(localSgin, type, limit);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 通知设为已读
     */
    public void registerFootballNoticeUserRead(String id,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The wrapper says Read but calls getFootballNoticeUserNotice with the sign and the String
        // id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballNoticeUserNotice(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除通知
     */
    public void registerFootballDeleteUserNotice(String id,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The id is a String here, so a combined id value can be passed if the server accepts one.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballDeleteUserNotice(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 我的消息
     */
    public void registerFootballNoticeUserNotice(int page,
                                                 DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // User messages paged by page number; the API method is getFootballNoticeGetUserNotice.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballNoticeGetUserNotice(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 评论
     */
    public void registerFootballCommentsNotice(int type, int page,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballCommentsNotice(localSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设为已读
     */
    public void registerFootballAllNoticeRead(String type,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type is a String in this mark-read call, unlike the int type of the comment mark-read
        // call below.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballAllNoticeRead(localSgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 设为已读
     */
    public void registerFootballCommentsNoticeRead(int type, int id,
                                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then id, both ints.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballCommentsNoticeRead(localSgin, type, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除评论通知
     */
    public void registerFootballdeleteCommentsNotice(int id,
                                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes one comment notice by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class)
                .getFootballdeleteCommentsNotice(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 竞彩单
     */
    public void registerFootballRopeJingcai(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Competition slip data takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class)
                .getFootballRopeJingcai(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 北单
     */
    public void registerFootballRopeBeidan(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Beidan slip data takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class)
                .getFootballRopeBeidan(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 绳子获取赛事详情
     */
    public void registerFootballRopeMatchInfo(String matchId, int playYype,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId is a String and playYype an int, sent in that order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class)
                .getFootballRopeMatchInfo(localSgin, matchId, playYype);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 绳子发送方案接口
     */
    public void registerFootballRopePublish(int ccachid, int pfaln, String title,
                                            String fid, int isMid, int status, String local_date, int selfid, int city_id, String child,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Ten values follow the sign by position: ccachid, pfaln, title, fid, isMid, status,
        // local_date, selfid, city_id, child; several are ints of the same type, so a swap
        // compiles silently.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class)
                .getFootballRopePublish(localSgin, ccachid, pfaln, title, fid, isMid, status, local_date, selfid, city_id, child);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家绳子方案详情
     */
    public void registerFootballExpertRopeDetails(int expertId,
                                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The expert's rope plan details by int expert id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class)
                .getFootballExpertRopeDetails(localSgin, expertId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 方案市场列表
     */
    public void registerFootballPlanMarketList(int classId, int page, int playType, int lotteryType,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // classId, page, playType, lotteryType in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPlanMarketApi.class)
                .getFootballPlanMarketList(localSgin, classId, page, playType, lotteryType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 备忘录发布单关
     */
    public void registerFootballMemoSaveDan(int stype, int mid, int playType, String ptit, String content,
                                            int saleMoney, int vday, String child, String add_local_date, String date, String local_date,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Eleven values follow the sign by position, ending with three date Strings:
        // add_local_date, date, local_date; keep them in this order, since all are Strings.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoSaveDan(localSgin, stype, mid, playType, ptit, content, saleMoney, vday, child, add_local_date, date, local_date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 备忘录发布串关
     */
    public void registerFootballMemoSaveChuan(int smid, String warning, String content, int ctype,
                                              int caclNum, String child, int isMid, int isEven, String local_date,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Nine values after the sign by position: smid, warning, content, ctype, caclNum, child,
        // isMid, isEven, local_date.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoSaveChuan(localSgin, smid, warning, content, ctype, caclNum, child, isMid, isEven, local_date);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 备忘录方案列表
     */
    public void registerMemoPlans(String date, String local_date, int page, int memoType,
                                  DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // date, local_date, page, memoType in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoPlans(localSgin, date, local_date, page, memoType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 备忘录串关详情
     */
    public void registerFootballMemoChuan(int id,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Multi-leg memo details by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoChuan(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 备忘录单关详情
     */
    public void registerFootballMemoDan(int id,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Single-leg memo details by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoDan(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除备忘录
     */
    public void registerFootballMemoDelete(int id,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes a memo by int id; the same call serves both memo kinds.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class)
                .getFootballMemoDelete(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我的流水
     */
    public void registerAppCoolRecord(int type, String start, String end,
                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type, start, end after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class)
                .getAppCoolRecord(localSgin, type, start, end);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 分享任务
     */
    public void registerTaskShare(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Share task takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class)
                .getTaskShare(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 我的收藏
     */
    public void registerAppVideoMyFav(int page,
                                      DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Favourite videos paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getAppVideoMyFav(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频菜单
     */
    public void registerAppVideoMenu(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Video menu takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getFootballVideoMenu(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频列表
     */
    public void registerAppVideoArticleList(int categoryId, int status,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // categoryId then status.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getFootballVideoArticleList(localSgin, categoryId, status);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频收藏
     */
    public void registerAppVideoFav(int id, int status,
                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id then status, both ints; the same call is used whatever the status value.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getFootballVideoFav(localSgin, id, status);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频播放
     */
    public void registerAppVideoPlay(int id,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Playback info by int video id.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getFootballVideoPlay(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 我收藏的方案
     */
    public void registerPlanFavMyFav(int page,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Favourite plans paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class)
                .getPlanFavMyFav(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 收藏方案
     */
    public void registerPlanFavDoFav(int planId, int playType,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // planId then playType.
        Observable observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class)
                .getPlanFavDoFav(localSgin, planId, playType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频添加评论
     */
    public void registerVideoAddComments(int vid, String content, int cid, int top_comment_id,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // vid, content, cid, top_comment_id in parameter order; cid and top_comment_id are
        // forwarded as given, for top-level comments too.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoAddComments(localSgin, vid, content, cid, top_comment_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频评论列表
     */
    public void registerVideoCommentsList(int vid, int page,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // vid then page.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoCommentsList(localSgin, vid, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频评论回复列表
     */
    public void registerVideoCommentsReplyList(int vid, int cid, int page, int TopId,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // vid, cid, page, TopId in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoCommentsReplyList(localSgin, vid, cid, page, TopId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 删除视频评论
     */
    public void registerVideoDelComment(int vid, int cid,
                                        DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes a comment identified by the pair vid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoDelComment(localSgin, vid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频评论点赞
     */
    public void registerVideoCommentLike(int vid, int cid,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Likes a comment identified by vid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoCommentLike(localSgin, vid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 举报视频评论
     */
    public void registerVideoReportComment(int vid, int cid, String report_type_id, String report_desc,
                                           List<String> cards, DisposableObserver<ResponseBody> observer) {
        // Read here but sent only inside the multipart map.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Text fields become plain-text parts named sign, reportType and reportContent.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), localSgin));
        requestBodyMap.put("reportType", RequestBody.create(MediaType.parse("text/plain"), report_type_id));
        requestBodyMap.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), report_desc));

        // One screenshot part per path; an empty list sends only the text fields, and a null list
        // throws at size().
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Base key for the first screenshot; later keys are built from it.
        String key = "screenShot";
        for (int i = 0; i < cards.size(); i++) {
            File file = new File(cards.get(i));
            // The image bytes are read when the request is written, so each path must still exist
            // then.
            RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Keys accumulate: three screenshots go out as screenShot, screenShot1 and
            // screenShot12.
            if (i != 0) key = key + i;
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body1));
        }
        // vid and cid are separate arguments; the sign reaches the server only through the map.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoReportComment(vid, cid, requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频评论详情
     */
    public void registerVideoCommentByCommentId(int vid, int cid,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One video comment by vid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoCommentsByCommentId(localSgin, vid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频评论举报类型
     */
    public void registerVideoCommentsReportType(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Report types for video comments take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoCommentsReportType(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 视频信息
     */
    public void registerVideoInfo(int vid,
                                  DisposableObserver<ResponseBody> observer) {
        // Video info by int vid.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class)
                .getVideoInfo(localSgin, vid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 添加评论
     */
    public void registerAddComments(int mid, String content, int cid, int top_comment_id,
                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Match comments through the comment API: mid, content, cid, top_comment_id in parameter
        // order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getAddComments(localSgin, mid, content, cid, top_comment_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 评论列表
     */
    public void registerCommentsList(int mid, int page,
                                     DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // mid then page.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getCommentsList(localSgin, mid, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 评论回复列表
     */
    public void registerCommentsReplyList(int mid, int cid, int page, int TopId,
                                          DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // mid, cid, page, TopId in parameter order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getCommentsReplyList(localSgin, mid, cid, page, TopId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 删除评论
     */
    public void registerDelComment(int mid, int cid,
                                   DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes a match comment identified by mid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getDelComment(localSgin, mid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 评论点赞
     */
    public void registerCommentLike(int mid, int cid,
                                    DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Likes a match comment identified by mid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getCommentLike(localSgin, mid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 举报评论
     */
    public void registerReportComment(int mid, int id, String report_type_id, String report_desc,
                                      List<String> cards, DisposableObserver<ResponseBody> observer) {
        // As in the video report, the sign goes only into the map.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same form names as the video report: sign, reportType, reportContent.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        requestBodyMap.put("sign", RequestBody.create(MediaType.parse("text/plain"), localSgin));
        requestBodyMap.put("reportType", RequestBody.create(MediaType.parse("text/plain"), report_type_id));
        requestBodyMap.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), report_desc));

        // Screenshot parts in list order; an empty list sends only the text fields.
        List<MultipartBody.Part> parts = new ArrayList<>();
        String key = "screenShot";
        // A null cards list throws here, before any request is built.
        for (int i = 0; i < cards.size(); i++) {
            File file = new File(cards.get(i));
            RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Keys accumulate as in the video report: screenShot, screenShot1, screenShot12 and so
            // on.
            if (i != 0) key = key + i;
            parts.add(MultipartBody.Part.createFormData(key, file.getName(), body1));
        }
        // mid and id are passed as separate arguments next to the map and parts.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getReportComment(mid, id, requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 评论详情
     */
    public void registerCommentByCommentId(int mid, int cid,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One match comment by mid and cid.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getCommentsByCommentId(localSgin, mid, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 评论举报类型
     */
    public void registerCommentsReportType(int uid,
                                           DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The int uid goes with the sign to the report-type endpoint.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class)
                .getCommentsReportType(localSgin, uid);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 获取商城订单类型
     */
    public void registerActivityMallOrderType(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Mall order types take only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallOrderType(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 商城商品列表
     */
    public void registerActivityMallShop(int type, int page,
                                         DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallShop(localSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 商城详情
     */
    public void registerActivityMallShopDetail(int shopId,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One mall item by shopId.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallShopDetail(localSgin, shopId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    /**
     * 我的订单商城
     */
    public void registerActivityMallOrderList(int page,
                                              DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Mall orders paged by page number.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallOrderList(localSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 获取收货地址
     */
    public void registerActivityMallAddressList(DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Address list takes only the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallAddressList(localSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 添加收货地址
     */
    public void registerActivityMallAddAddress(String name, String phone, String province, String address, int isDefault,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // name, phone, province, address, then isDefault as an int flag; no field is checked here.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallAddAddress(localSgin, name, phone, province, address, isDefault);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 编辑收货地址
     */
    public void registerActivityMallEditAddress(int id, String name, String phone, String province, String address, int isDefault,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same fields as the add call, with the address id first.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallEditAddress(localSgin, id, name, phone, province, address, isDefault);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除收货地址
     */
    public void registerActivityMallDelAddress(int id,
                                               DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Deletes one address by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallDelAddress(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 创建订单
     */
    public void registerActivityMallMakeOrder(int giftId, int giftNum, int addressId, int orderFrom, int mode,
                                              DisposableObserver<ResponseBody> observer) {
        // One sign for whichever package branch runs below.
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same package order as the pay calls: Di first, then SW, otherwise the default; every
        // branch sends the same six values.
        if (DeviceUtil.getAppPackageDi()) {
            // Di-package order creation.
            Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                    .getActivityMallYQDMakeOrder(localSgin, giftId, giftNum, addressId, orderFrom, mode);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else if (DeviceUtil.getAppPackageSW()) {
            // SW-package order creation.
            Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                    .getActivityMallSSMakeOrder(localSgin, giftId, giftNum, addressId, orderFrom, mode);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        } else {
            // Default order creation for every other package.
            Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                    .getActivityMallMakeOrder(localSgin, giftId, giftNum, addressId, orderFrom, mode);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }


    /**
     * 订单详情
     */
    public void registerActivityMallOrderDetail(int id,
                                                DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // One mall order's details by int id.
        Observable observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class)
                .getActivityMallOrderDetail(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * 获取签到
     */
    public void registerWelfareCenterSignIn(String btdatetime,
                                            DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The btdatetime String goes out unparsed after the sign.
        Observable observable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class)
                .getWelfareCenterSignIn(localSgin, btdatetime);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 领取签到奖励
     */
    public void registerWelfareReceiveSignIn(int id,
                                             DisposableObserver<ResponseBody> observer) {
        String localSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Claims one sign-in reward by its int id.
        Observable observable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class)
                .getWelfareReceiveSignIn(localSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
}
