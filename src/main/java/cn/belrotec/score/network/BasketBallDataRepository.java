/*
 * Funnels UI requests to the HTTP backend reached through RetrofitFactory.getBskInstance(), one
 * public method per endpoint. A typical method reads the session string stored under the LAST_SGIN
 * preference key, asks the factory for a typed API interface, calls one endpoint method with that
 * string and the caller's arguments, and hands the resulting Observable plus the caller's
 * DisposableObserver to toSubscribe. Request methods return void, so the raw ResponseBody and any
 * error reach the caller only through the observer it supplies. The lone field is the singleton
 * reference, so shared state lives in the preferences store and the factory, not here. The
 * feedback, real-name and video-report methods assemble multipart bodies, and the payment methods
 * choose among endpoint families from package checks.
 */
package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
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
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchLiveApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchTeamApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallPlanPointApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUpdateApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUserApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallVipApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Each request method builds and subscribes a new call every time it runs; in RxJava 2 a
 * DisposableObserver accepts only one subscription, so callers should hand a fresh observer to
 * every call rather than reuse one across requests.
 */
public class BasketBallDataRepository {

    /**
     * Stays null until the first getInstance call and is reused from then on; it is the only
     * field, so the object carries no per-request state.
     */
    private static BasketBallDataRepository instance;

    /**
     * Private so that getInstance is the only way to get an object; there is nothing to initialise
     * because the class keeps no instance fields.
     */
    private BasketBallDataRepository() {
    }

    public static BasketBallDataRepository getInstance() {
        // Unlocked first check lets every call after creation return without touching the monitor.
        if (instance == null) {
            // Locking on the class object serialises threads that all saw null at the same moment.
            synchronized (BasketBallDataRepository.class) {
                // Second check matters for a thread that waited on the lock: by the time it
                // enters, another thread may already have assigned the instance, and building a
                // second one would hand callers different objects.
                if (instance == null) {
                    instance = new BasketBallDataRepository();
                }
            }
        }
        // Once assigned, every caller receives this same object.
        return instance;
    }

    /**
     * 获取一场比赛的统计信息
     *
     * @param matchId
     * @param observer
     */
    public void registerFootballMatchData(String matchId, DisposableObserver<ResponseBody> observer) {
        // Does not read LAST_SGIN at all; the endpoint receives matchId alone, so this statistics
        // request goes out the same whether or not a session value is stored.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchData(matchId);
        // Hands the Observable and observer to the factory; whatever scheduling or error mapping
        // toSubscribe applies is the same for every method in this class.
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 获取可添加关注比赛的信息
     *
     * @param matchId
     * @param observer
     */
    public void registerFootballMatchFocuse(String matchId, DisposableObserver<ResponseBody> observer) {

        // The single-space string is the default handed to SPUtils.get for when LAST_SGIN holds
        // nothing; the cast to String throws ClassCastException if something other than a String
        // was stored under that key.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Calls getFootballMatchFocuse on BasketBallMatchDataApi with the session value as its
        // single argument.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFocuse(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取历史比赛结果
     *
     * @param matchId
     * @param date
     * @param is
     * @param observer
     */
    public void registerFootballMatchFocuseHistory(String matchId, String date, int is, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Forwards the session value, matchId, date and the int flag in that order; date is passed
        // through as a String without parsing, so its format is whatever the caller supplies.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFocuseHistory(token, matchId, date, is);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 变为关注比赛
     *
     * @param matchId
     * @param isleage
     * @param observer
     */
    public void registerFootballMatchFeature(String matchId, String isleage, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the session value and isleage to getFootballMatchFeature on the same match-data
        // interface.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFeature(token, isleage);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Requests match history on BasketBallMatchDataApi; isleage is forwarded after the session
     * value.
     */
    public void registerFootballMatchHistory(String day, String isleage, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchHistory(token, isleage);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置关注
     *
     * @param type
     * @param leagueId
     * @param matchId
     * @param observer
     */
    public void registerFootballNotice(int type, int leagueId, int matchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // The only setter in this group; type, leagueId and matchId follow the session value in
        // signature order, so swapping two int arguments at a call site compiles but targets
        // another record.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).setFootballMatchFoucse(token, type, leagueId, matchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取
     *
     * @param is
     * @param data
     * @param observer
     */
    public void registerFootballHomeNote(int is, String data, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // is and data go out unchanged after the session value; any date or list encoding inside
        // data is the caller's responsibility.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballHomeNote(token, is, data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取正在进行的比赛
     *
     * @param observer
     */
    public void registerBasketballHomeSuspend(DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Takes nothing but the observer, so what comes back is decided by the server from the
        // session value alone.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchDataApi.class).getFootballHomeSuspend(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取直播比賽資料
     *
     * @param matchId
     * @param lotmatchId
     * @param observer
     */
    public void registerFootballLiveMatchInfo(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Moves to BasketBallMatchLiveApi; lotmatchId is the identifier forwarded with the session
        // value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveMatchInfo(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Sends session value, lotmatchId, matchId, count and percentage; note lotmatchId is placed
     * ahead of matchId in the endpoint call, the reverse of this method's parameter order.
     */
    public void registerFootballLiveBroadcast(String matchId, int lotmatchId, int count, int percentage, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveBroadcast(token, lotmatchId, matchId, count, percentage);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * From here through the next-three-matches call, all live-detail methods except
     * registerFootballLiveWhole build FootBallMatchLiveApi on the Bsk factory instance and key the
     * request by lotmatchId.
     */
    public void registerFootballLiveProcess(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveProcess(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Count request: session value and lotmatchId to getFootballLiveDataCount.
     */
    public void registerFootballLiveDataCount(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveDataCount(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Lineup request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveLineup(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveLineup(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Handicap request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveHandicap(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveHandicap(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Over/under request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveOverunder(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveOverunder(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Milestone request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveMilestone(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveMilestone(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Pre-match odds request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveBeforeOdds(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveBeforeOdds(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Score-rank request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveScoreRank(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveScoreRank(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Head-to-head history keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLivePastVs(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLivePastVs(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Recent-match request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveRecentMatch(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveRecentMatch(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * The method name says Comparison but the endpoint called is getFootballLiveDataCompare;
     * search for both names when tracing it.
     */
    public void registerFootballLiveDataComparison(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveDataCompare(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Takes an int match id and uses BasketBallMatchLiveApi, unlike the FootBallMatchLiveApi calls
     * around it, so it reaches a different interface despite sitting in the same group.
     */
    public void registerFootballLiveWhole(int matchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveWhole(token, matchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Pre-analysis request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLivePreAnalysis(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLivePreAnalysis(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Same-history handicap request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveSameHisHandicap(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveSameHisHandicap(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Goal-times request keyed by lotmatchId on FootBallMatchLiveApi.
     */
    public void registerFootballLiveGoalTimes(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveGoalTimes(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Last of the FootBallMatchLiveApi group; forwards the session value and lotmatchId.
     */
    public void registerFootballLiveNextThreeMatchs(String matchId, int lotmatchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveNextThreeMatchs(token, lotmatchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 让分盘
     *
     * @param matchId
     * @param scheduleId
     * @param observer
     */
    public void registerFootballOddsHandicap(String matchId, int scheduleId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Each odds family below has three calls: a current list keyed by scheduleId, a first-odds
        // call keyed by matchId plus one company id, and a run call keyed by matchId plus
        // schedule; all go through BasketBallMatchLiveApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicap(token, scheduleId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 让分盘初盘
     *
     * @param matchId
     * @param company_id
     * @param observer
     */
    public void registerFootballOddsHandicapFirst(int matchId, int company_id, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId then company_id go out after the session value; the endpoint takes a single
        // company, so data for several companies needs one call per company.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicapFirst(token, matchId, company_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 让分盘走势
     *
     * @param matchId
     * @param schedule
     * @param observer
     */
    public void registerFootballOddsHandicapRun(int matchId, int schedule, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Trend request sends matchId and schedule as two ints; both are typed int, so their order
        // here is the only guard against mixing them up.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicapRun(token, matchId, schedule);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 欧洲赔率
     *
     * @param matchId
     * @param scheduleId
     * @param observer
     */
    public void registerFootballOddsEuropeodds(String matchId, int scheduleId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Current European odds, keyed by scheduleId only.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeodds(token, scheduleId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 欧洲赔率初盘
     *
     * @param matchId
     * @param companyId
     * @param observer
     */
    public void registerFootballOddsEuropeoddsFirst(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId then companyId, matching the handicap first-odds call above.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeoddsFirst(token, matchId, companyId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Run request for the European family: matchId then schedule after the session value.
     */
    public void registerFootballOddsEuropeoddsRun(int matchId, int schedule, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeoddsRun(token, matchId, schedule);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 大小指数
     *
     * @param matchId
     * @param scheduleId
     * @param observer
     */
    public void registerFootballOddsOverunder(String matchId, int scheduleId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Current over/under odds, keyed by scheduleId only.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunder(token, scheduleId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 大小指数初盘
     *
     * @param matchId
     * @param companyId
     * @param observer
     */
    public void registerFootballOddsOverunderFirst(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId then companyId, same shape as the other first-odds calls.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunderFirst(token, matchId, companyId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Run request for the over/under family: matchId then schedule.
     */
    public void registerFootballOddsOverunderRun(int matchId, int schedule, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunderRun(token, matchId, schedule);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Team base info through BasketBallMatchTeamApi.
     */
    public void registerFootballTeamBaseInfo(String matchId, int teamId, int competitionId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // competitionId is sent before teamId, the reverse of this method's parameter list; both
        // are int, so a swapped call site still compiles but queries another team or competition.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchTeamApi.class).getFootballTeamBaseInfo(token, competitionId, teamId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    public void registerFootballTeamRecentMatch(String matchId, int matchdId, int leagueId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // matchdId and leagueId go to getFootballTeamRecentMatch in that order after the session
        // value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchTeamApi.class).getFootballTeamRecentMatch(token, matchdId, leagueId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    public void registerFootballAnalysisWhole(int matchId, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Whole-analysis request on BasketBallMatchLiveApi keyed by the int matchId.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallMatchLiveApi.class).getFootballAnalysisWhole(token, matchId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 检测登录是否成功
     *
     * @param deviceId
     * @param version
     * @param sguid
     * @param loginType
     */
    public void registerFootballLoginCheck(String deviceId, String version, String sguid, int loginType, DisposableObserver<ResponseBody> observer) {
        // Unlike most methods here it does not read LAST_SGIN; sguid comes from the caller
        // together with deviceId, version and loginType, in that order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginCheck(deviceId, version, sguid, loginType);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 用户设置
     *
     * @param type
     * @param data
     */
    public void registerFootballSettingConfig(String type, String data, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Both setting arguments are Strings and go through FootBallUserApi unchanged; encoding
        // data is up to the caller.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballSettingConfig(token, type, data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 赛事筛选
     *
     * @param data
     */
    public void registerFootballSettingFilter(String data, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // The filter setting is sent through BasketBallUserApi, while the neighbouring config and
        // push settings use FootBallUserApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallUserApi.class).getFootballSettingFilter(token, data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 推送设置
     *
     * @param data
     */
    public void registerFootballSettingPush(String data, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Push settings: data string forwarded after the session value on FootBallUserApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballSettingPush(token, data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 专家设置
     *
     * @param type
     */
    public void registerFootballExpertMatchList(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the expert group, all on FootBallExpertApi; here only the int type follows the
        // session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchList(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 关注专家
     *
     * @param expertId
     */
    public void registerFootballExpertAttach(int expertId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends expertId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertAttach(token, expertId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置特别关注
     *
     * @param expertId      专家ID
     * @param isAttach
     */
    public void registerFootballExpertSetAttach(int expertId, int isAttach, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // expertId then isAttach; isAttach is an int flag whose accepted values are defined by the
        // server.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertSetAttach(token, expertId, isAttach);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置推送
     *
     * @param expertId      专家ID
     */
    public void registerFootballExpertPush(int expertId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends expertId alone after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertPush(token, expertId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 所有专家
     *
     * @param type
     * @param page
     * @param count
     */
    public void registerFootballExpertRank(int type, int page, int count, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, page and count are forwarded for paging; page numbering base is whatever the
        // server expects, nothing here adjusts it.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRank(token, type, page, count);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 精算平台专家
     *
     * @param type
     * @param page
     * @param count
     * @param lotteryId     彩种id
     */
    public void getFootballExpertRankLotteryKing(int type, int page, int count, int lotteryId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // A constant 1 is inserted between count and lotteryId, so callers cannot vary that
        // argument; the endpoint receives six values in total.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankLotteryKing(token, type, page, count, 1, lotteryId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 名人堂专家
     *
     * @param type
     * @param page
     * @param size          每页显示个数
     * @param range
     * @param lotteryId     彩种id
     */
    public void getFootballRankLotteryKing(int type, int page, int size, int range, int lotteryId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same pattern as the call above: the constant 1 sits after range and before lotteryId,
        // giving seven endpoint arguments.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballRankLotteryKing(token, type, page, size, range, 1, lotteryId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Fan ranking by type, on FootBallExpertApi.
     */
    public void getFootballExpertRankFans(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankFans(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * type, page, length and limit are forwarded in signature order.
     */
    public void getFootballExpertRankRed(int type, int page, int length, int limit, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankRed(token, type, page, length, limit);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * type, matchId and page follow the session value.
     */
    public void getFootballExpertRed(int type, int matchId, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRed(token, type, matchId, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 场次推荐率
     *
     * @param type
     * @param page
     * @param count
     * @param lotteryId     彩种id
     * @param limit
     */
    public void getFootballExpertRankPointsCG(int type, int page, int count, int lotteryId, int limit, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // All five int arguments pass in signature order; with five adjacent ints, order at the
        // call site is the only thing keeping values in the right slot.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsCG(token, type, page, count, lotteryId, limit);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * type, page, count and lotteryId in signature order.
     */
    public void getFootballExpertRankPointsWCup(int type, int page, int count, int lotteryId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsWCup(token, type, page, count, lotteryId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * type, page and count for paging.
     */
    public void getFootballExpertRankShendan(int type, int page, int count, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRankShendan(token, type, page, count);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * date comes first as a String, then type, page, count and uid.
     */
    public void getFootballExpertKingHonours(String date, int type, int page, int count, int uid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertKingHonours(token, date, type, page, count, uid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * type, page, count and uid in signature order.
     */
    public void getFootballExpertSkilBag(int type, int page, int count, int uid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertSkilBag(token, type, page, count, uid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * type, page and count for paging.
     */
    public void getFootballExpertMember(int type, int page, int count, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertMember(token, type, page, count);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家方案-彩种分类连红排行
     *
     * @param type
     * @param page
     * @param count
     * @param lotteryId     彩种id
     */
    public void getFootballRankPlanLeague(int type, int page, int count, int lotteryId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, page, count and lotteryId forwarded as given.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeague(token, type, page, count, lotteryId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家方案-彩种单关排行榜
     *
     * @param type
     * @param page
     * @param count
     * @param lotteryId     彩种id
     * @param limit
     */
    public void getFootballRankPlanLeagueSingle(int type, int page, int count, int lotteryId, int limit, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same as the call above plus a trailing limit.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeagueSingle(token, type, page, count, lotteryId, limit);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 专家详情
     *
     * @param expertId      专家ID
     */
    public void registerFootballExpertDetail(int expertId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // The API method is getFootballExpertDetails (plural) though this wrapper's name is
        // singular.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertDetails(token, expertId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 专家战绩
     *
     * @param expertId      专家ID
     * @param type
     */
    public void registerFootballExpertRecordSpread(int expertId, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // expertId then type after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertRecordSpread(token, expertId, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案详情
     *
     * @param planId
     */
    public void registerFootballExpertPlanDetails(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Plan detail uses FootBallPlanApi rather than the expert interface.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanDetails(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案购买
     *
     * @param planId
     * @param type
     */
    public void registerFootballExpertPlanPay(int planId, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId then type on FootBallPlanApi; registerUserPlansPay further down sends the same
        // two values to FootBallUserApi instead, so pick the wrapper that matches the endpoint
        // wanted.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanPay(token, planId, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 专家方案排期
     * @param uid
     * @param type
     */
    public void registerFootballExpertSchedulePlan(int uid, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // uid then type, on FootBallExpertApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertSchedulePlan(token, uid, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /***
     * 竞彩方案
     * @param lottery_id
     * @param match_type
     * @param page
     */
    public void registerFootballExpertMatchPlan(int lottery_id, int match_type, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // lottery_id, match_type and page in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchPlan(token, lottery_id, match_type, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 期次信息
     * @param lottery_id
     */
    public void registerFootballIssue(int lottery_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Issue lookup by lottery_id on FootBallPlanApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanApi.class).getFootballIssue(token, lottery_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 查询对阵
     * @param types
     * @param pid
     * @param observer
     */
    public void registerFootballPlanMatchList(int types, String pid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // pid is a String here but an int in registerFootballPlanMatchInfo below; convert
        // accordingly when chaining the two.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanApi.class).getFootballPlanMatchList(token, types, pid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 查询已截止比赛
     * @param pid
     * @param observer
     */
    public void registerFootballPlanMatchInfo(int pid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // int pid on FootBallPlanApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanApi.class).getFootballPlanMatchInfo(token, pid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 发送验证码
     * @param phone
     * @param confirm
     * @param observer
     */
    public void registerFootballSmsSend(String phone, int confirm, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Begins the FootBallLoginApi group that sends the session value; phone then confirm flag.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballSmsSend(token, phone, confirm);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 验证码登录
     * @param phone
     * @param code
     * @param observer
     */
    public void registerFootballLoginByCode(String phone, String code, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone then code after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginByCode(token, phone, code);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 密码登录
     * @param phone
     * @param password
     * @param observer
     */
    public void registerFootballLoginByPassword(String phone, String password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone then password after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginByPassword(token, phone, password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 忘记密码-重置密码
     * @param phone
     * @param code
     * @param password
     * @param observer
     */
    public void registerFootballLoginResetPassword(String phone, String code, String password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone, code and password in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginResetPassword(token, phone, code, password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 操作密码
     * @param phone
     * @param code        验证码
     * @param password
     * @param password2
     * @param verifyToken
     * @param observer
     */
    public void registerFootballLoginSetPassword(String phone, String code, String password, String password2, String verifyToken, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Five strings follow the session value; password and password2 are adjacent Strings, so
        // swapping them would still compile.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginSetPassword(token, phone, code, password, password2, verifyToken);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 微信授权登录
     * @param code       微信授权code值
     * @param observer
     */
    public void registerFootballLoginByWechat(String code, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Forwards the code from the caller after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginByWechat(token, code);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 绑定手机
     * @param phone
     * @param type
     * @param code
     * @param password
     * @param openid
     * @param observer
     */
    public void registerFootballLoginBindWechat(String phone, String type, String code, String password, String openid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone, type, code, password and openid, all Strings, in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginBindWechat(token, phone, type, code, password, openid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 账号注销
     * @param observer
     */
    public void registerFootballLoginCancellation(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the session value alone; the server identifies the account from it.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallLoginApi.class).getFootballLoginCancellation(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 意见反馈
     * @param type
     * @param feedback
     * @param fileUrl
     * @param contact
     * @param observer
     */
    public void registerFootballHelpFeedback(int type, String feedback, List<String> fileUrl, String contact, DisposableObserver<ResponseBody> observer) {
        // Builds a multipart request: text fields go into a map of text/plain bodies keyed by form
        // field name, and each path in fileUrl becomes a file part.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Map<String, RequestBody> map = new HashMap<>();
        // The session value travels as the sign form field inside the map, so the API call below
        // receives only type, the map and the part list.
        map.put("sign", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("feedback", RequestBody.create(MediaType.parse("text/plain"), feedback));
        map.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));
        // An empty fileUrl leaves this list empty and the request carries only the text fields; a
        // null fileUrl throws NullPointerException at the size() call below.
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        MultipartBody.Part p;
        // Declared outside the loop so the suffix added on each pass builds on the name left by
        // the previous pass.
        String name = "file";
        for (int i = 0; i < fileUrl.size(); i++) {
            String path = fileUrl.get(i);
            // Wrapping the path opens nothing; OkHttp reads the file only when the body is
            // written, so a missing file surfaces as a request failure, not here.
            File file = new File(path);
            //创建RequestBody，把上传的文件放入
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Suffixes accumulate: for three paths the parts are named file, file1 and file12,
            // because pass 1 appends 1 to file and pass 2 appends 2 to file1.
            if (i != 0) {
                name = name + i;
            }
            //创建 MultipartBody.Part  file后台接受图片的参数
            p = MultipartBody.Part.createFormData(name, file.getName(), imageBody);
            imageParts.add(p);
        }
        // type is a separate argument of getFootballHelpFeedback rather than a map entry.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballHelpFeedback(type, map, imageParts);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 用户数据
     *
     * @param sguid  用户登录的标记
     */
    public void registerGetUserData(String sguid , DisposableObserver<ResponseBody> observer) {
        // Like the login check, it takes sguid from the caller instead of reading LAST_SGIN.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserData(sguid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改头像
     *
     * @param imgUrl
     */
    public void registerPostUserHeadimg(String imgUrl, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Uploads exactly one image; unlike the feedback upload, the session value is its own
        // argument to postUserHeadimg rather than a form field.
        File file = new File(imgUrl);
        //创建RequestBody，把上传的文件放入
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建 MultipartBody.Part  file后台接受图片的参数
        MultipartBody.Part p = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        // The part is always named file; a nonexistent path fails only when OkHttp writes the body
        // during the request.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postUserHeadimg(token, p);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置昵称
     *
     * @param nick
     */
    public void registerSetUserNick(String nick, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Nick string forwarded as-is on FootBallUserApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postSetUserNick(token, nick);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 设置昵称（新版）
     *
     * @param nick
     */
    public void registerSetUserNickV2(String nick, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as registerSetUserNick but routed to postSetUserNickV2.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postSetUserNickV2(token, nick);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 昵称改变卡
     */
    public void registerGetUserNickCard(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value to postSetUserNickCard.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postSetUserNickCard(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 昵称颜色
     *
     * @param color
     */
    public void registerGetUserNickColor(int color, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // color is an int; how it maps to a displayed colour is defined outside this class.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postSetUserNickColor(token, color);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 个人简介
     *
     * @param profile
     */
    public void registerSetProfile(String profile, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Profile text forwarded as-is after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).postSetProfile(token, profile);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改手机号-验证原手机号
     *
     * @param phone
     * @param code
     */
    public void registerUserCheckOldPhone(String phone, String code, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone then code, the first of the two phone-change calls.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).userCheckOldPhone(token, phone, code);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改手机号-设置新手机号
     *
     * @param phone
     * @param code
     * @param new_phone
     * @param verifyToken
     */
    public void registerUserSetNewPhone(String phone, String code, String new_phone, String verifyToken, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone, code, new_phone and verifyToken in signature order; phone and new_phone are
        // adjacent Strings, so their order matters.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).userSetNewPhone(token, phone, code, new_phone, verifyToken);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改密码-验证原密码
     *
     * @param oldpassword
     */
    public void registerUserCheckOldPassword(String oldpassword, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends oldpassword after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).userCheckOldPassword(token, oldpassword);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 修改密码-设置新密码
     *
     * @param oldpasswordKey
     * @param newpassword
     * @param verifyToken
     */
    public void registerUserSetNewPassword(String oldpasswordKey, String newpassword, String verifyToken, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // oldpasswordKey, newpassword and verifyToken in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).userSetNewPassword(token, oldpasswordKey, newpassword, verifyToken);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案购买
     *
     * @param planId
     * @param type
     */
    public void registerUserPlansPay(int planId, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same planId and type as registerFootballExpertPlanPay but sent to
        // FootBallUserApi.getUserPlansPay.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserPlansPay(token, planId, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 方案删除
     *
     * @param planId
     */
    public void registerUserPlansDelete(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId alone follows the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserPlansDelete(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 粉丝
     *
     * @param page
     */
    public void registerUserGetFans(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page alone follows the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserGetFans(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 订单数据
     *
     * @param type
     * @param date
     * @param title     :根据标题查询
     * @param page
     * @param count
     */
    public void registerUserGetOrders(int type, String date, String title, int page, int count, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, date, title, page and count in signature order; title filters by order title per
        // the existing note.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserGetOrders(token, type, date, title, page, count);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 联系客服
     */
    public void registerUserCustomer(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserCustomer(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 关于我们
     */
    public void registerUserAbouts(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // The endpoint method is getUserAboutUs.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserAboutUs(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 彩种专家
     *
     * @param lotteryId     所属彩种
     */
    public void registerUserLotteryKing(int lotteryId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // lotteryId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserLotteryKing(token, lotteryId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 热门问题
     */
    public void registerHelpHotQuestion(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getHelpHotQuestion(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 问题信息
     *
     * @param id
     */
    public void registerHelpHotQuestionInfo(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Question id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getHelpHotQuestionInfo(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 锦囊明细
     *
     * @param type
     * @param date
     * @param keyword
     * @param page
     */
    public void registerFootballSilkDetailed(int type, String date, String keyword, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, date, keyword and page on FootBallUserApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballSilkDetailed(token, type, date, keyword, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 每日任务
     */
    public void registerFootballTask(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballTask(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 签到
     */
    public void registerFootballSignIn(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value to getFootballSignIn on FootBallUserApi; the welfare-centre
        // group further down has its own sign-in calls.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getFootballSignIn(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 福利券
     *
     * @param type
     * @param page
     */
    public void registerUserCoupon(int type, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserCoupon(token, type, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 道具
     *
     * @param type
     */
    public void registerUserProp(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserProp(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 领取 VIP
     *
     * @param id
     */
    public void registerReceiveVip(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getReceiveVip(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 锦囊获得方式
     */
    public void registerSilkbagWay(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getSilkbagWay(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 锦囊详情
     *
     * @param id
     */
    public void registerSilkbagDetail(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getSilkbagDetail(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 黑名单
     */
    public void registerUserBlackList(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserBlackList(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 删除黑名单
     *
     * @param uid
     */
    public void registerUserDelBlackList(int uid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // uid of the entry to remove.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserDelBlackList(token, uid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 添加黑名单
     *
     * @param uid
     */
    public void registerUserSetBlackList(int uid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // uid of the entry to add; same argument shape as the removal call, so only the method
        // name distinguishes them.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserSetBlackList(token, uid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 会员等级
     */
    public void registerUserVipLevel(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUserApi.class).getUserVipLevel(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 金币页面
     *
     * @param type
     */
    public void registerFootballPropCoins(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallPropApi calls; type after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropCoins(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 金币交易明细
     *
     * @param type
     * @param date
     * @param keyword
     * @param page
     */
    public void registerFootballCoinsDetailed(int type, String date, String keyword, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, date, keyword and page, same shape as registerFootballSilkDetailed but on
        // FootBallPropApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballCoinsDetailed(token, type, date, keyword, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 钻石页面
     */
    public void registerFootballPropDiamo(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropDiamo(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 用钻石兑换金币
     *
     * @param type
     * @param amount_id
     */
    public void registerFootballPropExchangeCoins(int type, String amount_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Goes to FootBallDiamoApi while the surrounding coin and diamond calls use
        // FootBallPropApi; amount_id is a String here but an int in registerFootballCoinsPay.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getFootballPropExchangeCoins(token, type, amount_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 钻石明细
     *
     * @param type
     * @param title
     * @param page
     */
    public void registerFootballDiamoDetailed(int type, String title, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, title and page.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailed(token, type, title, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 钻石明细（新版）
     *
     * @param type
     * @param date
     * @param title
     * @param page
     */
    public void registerFootballDiamoDetailedV2(int type, String date, String title, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Adds date between type and title compared with the older call, routed to
        // getFootballDiamoDetailedV2.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailedV2(token, type, date, title, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 金币购买
     *
     * @param amount_id
     */
    public void registerFootballCoinsPay(int amount_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // int amount_id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballCoinsPay(token, amount_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 统一支付
     * @param type
     * @param amountId
     * @param tradeType
     * @param payType
     */
    public void registerFootballPayOrders(int type, int amountId, int tradeType, int payType, DisposableObserver<ResponseBody> observer) {
        // Chooses one of three order endpoints by build package; every branch sends the same five
        // values, only the endpoint differs.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // getAppPackageDi is tested first, so if both package checks returned true the YQD
        // endpoint would be used and the SW branch skipped.
        if(DeviceUtil.getAppPackageDi()){
            // Each branch builds and subscribes inside its own block, so exactly one request is
            // issued per call.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPayYQDOrders(token, type, amountId, tradeType, payType);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        } else if(DeviceUtil.getAppPackageSW()){
            // Reached only when the first check is false.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPaySSOrders(token, type, amountId, tradeType, payType);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        } else {
            // Fallback for any build matching neither check.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPayOrders(token, type, amountId, tradeType, payType);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        }
    }

    /***
     * 支付宝支付
     * @param orderId
     */
    public void registerFootballPayDoAlipay(String orderId, DisposableObserver<ResponseBody> observer) {
        // Uses the same two checks in the same order as registerFootballPayOrders, so as long as
        // those checks give the same answers, a build pays through the same endpoint family it
        // used to create the order.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        if(DeviceUtil.getAppPackageDi()){
            // YQD pay endpoint with the session value and orderId.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPayYQDDoAlipay(token, orderId);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        } else if(DeviceUtil.getAppPackageSW()){
            // SS pay endpoint with the session value and orderId.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPaySSDoAlipay(token, orderId);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        } else {
            // Default pay endpoint when neither package check matches.
            Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPayApi.class).getFootballPayDoAlipay(token, orderId);
            RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
        }
    }

    /**
     * 获取VIP会员列表
     *
     * @param type
     */
    public void registerFootballPropVip(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type after the session value on FootBallPropApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropVip(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * @param id
     */
    public void registerFootballPropVipWhole(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropVipWhole(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 购买单个VIP
     *
     * @param id
     */
    public void registerFootballPropVipSingle(String id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id is a String here, unlike the int id of registerFootballPropVipWhole.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropVipSingle(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * 钻石申请提现
     *
     * @param amount    提现的金额
     */
    public void registerFootballPropDiamoWithdraw(int amount, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // amount is an int; any unit conversion happens before this call.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropDiamoWithdraw(token, amount);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 钻石提现页面信息
     *
     * @param type
     */
    public void registerFootballPropDiamoWithdrawInfo(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPropApi.class).getFootballPropDiamoWithdrawInfo(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 钻石兑换积分
     * @param amount
     * @param type
     */
    public void registerFootballPointExchangePTS(int amount, String type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // amount is sent as an int on FootBallPointsApi, following the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPointsApi.class).getFootballPointExchangePTS(token, amount);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * @param amount
     * @param type
     */
    public void registerFootballPointExchangeSTP(float amount, String type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // amount is a float here, unlike the int of the reverse exchange above.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPointsApi.class).getFootballPointExchangeSTP(token, amount);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 积分明细
     * @param type
     * @param ym
     * @param title 搜索
     * @param page
     */
    public void registerFootballPointsMyRecord(int type, String ym, String title, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type, ym, title and page in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPointsApi.class).getFootballPointsMyRecord(token, type, ym, title, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * @param id    联赛ID
     */
    public void registerFootballUpdateLeague(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the BasketBallUpdateApi calls; id follows the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateLeague(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Team update, id after the session value on BasketBallUpdateApi.
     */
    public void registerFootballUpdateTeam(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateTeam(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Team-page update, id after the session value on BasketBallUpdateApi.
     */
    public void registerFootballUpdateTeamPage(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateTeamPage(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Starts a run of FootBallVipApi calls that each take the session value plus an int id.
     */
    public void registerFootballVipForecast(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipForecast(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Same shape on FootBallVipApi, routed to getFootballVipTrade.
     */
    public void registerFootballVipTrade(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipTrade(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Same shape on FootBallVipApi, routed to getFootballVipWarning.
     */
    public void registerFootballVipWarning(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipWarning(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Same shape on FootBallVipApi, routed to getFootballVipPlayerValue.
     */
    public void registerFootballVipPlayerValue(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipPlayerValue(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Same shape on FootBallVipApi, routed to getFootballVipBetFa.
     */
    public void registerFootballVipBetFa(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipBetFa(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * Breaks the run: this one uses BasketBallVipApi.
     */
    public void registerFootballVipWhole(int id, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallVipApi.class).getFootballVipWhole(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * id then the String oddsId.
     */
    public void registerFootballVipDiscrete(int id, String oddsId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipDiscrete(token, id, oddsId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * id then a String type.
     */
    public void registerFootballVipSameOdds(int id, String type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipSameOdds(token, id, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * id alone after the session value.
     */
    public void registerFootballVipCompany(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipCompany(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * id, companyId, then a String type.
     */
    public void registerFootballVipAvgOddsChg(int id, int companyId, String type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipAvgOddsChg(token, id, companyId, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * Same three arguments as the average-odds change call, routed to getFootballVipDiscreteChg.
     */
    public void registerFootballVipDiscreteChg(int id, int companyId, String type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipDiscreteChg(token, id, companyId, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * id, type, page and the String ids, in signature order.
     */
    public void registerFootballVipSameMomentList(int id, int type, int page, String ids, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipSameMomentList(token, id, type, page, ids);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * id alone after the session value.
     */
    public void registerFootballVipClickMenu(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipClickMenu(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * filter then day as Strings.
     */
    public void registerFootballTradeTradeList(String filter, String day, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballTradeTradeList(token, filter, day);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * filter then day, routed to getFootballFeatureFeatureList.
     */
    public void registerFootballFeatureFeatureList(String filter, String day, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballFeatureFeatureList(token, filter, day);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 同赔指数
     *
     * @param id
     * @param ids
     */
    public void registerFootballLotterySameInfo(int id, String ids, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then the String ids.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballLotterySameInfo(token, id, ids);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 竞彩同赔指数
     * @param id
     * @param filter
     */
    public void registerFootballVipJcSame(int id, String filter, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then the String filter.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipJcSame(token, id, filter);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * id alone on FootBallVipApi.
     */
    public void registerFootballVipFeature(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallVipApi.class).getFootballVipFeature(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     *
     * @param id
     */
    public void registerFootballVipSuspend(int id, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Uses BasketBallVipApi, like registerFootballVipWhole.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallVipApi.class).getFootballVipSuspend(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 结构化数据-热门赛事
     */
    public void registerFootballDataHotLeague(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallDataApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataHotLeague(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 结构化数据-全部赛事
     *
     * @param type
     */
    public void registerFootballDataLeague(int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeague(token, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 结构化数据-获取搜索列表
     * @param keyword
     */
    public void registerFootballSearchList(String keyword, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // keyword after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballSearchList(token, keyword);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 排名数据
     * @param cateId       类别ID
     * @param page
     * @param season_id
     */
    public void registerFootballDataFifaRanking(int cateId, int page, String season_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // cateId, page and the String season_id in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataFifaRanking(token, cateId, page, season_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 联赛积分
     *
     * @param leagueId
     * @param season
     * @param type
     */
    public void registerFootballDataLeagueScore(int leagueId, String season, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // leagueId, season and type.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeagueScore(token, leagueId, season, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 联赛赛程
     *
     * @param leagueId
     * @param season
     * @param type
     */
    public void registerFootballDataLeagueMatch(int leagueId, String season, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as the league score call, routed to getFootballDataLeagueMatch.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeagueMatch(token, leagueId, season, type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 联赛ID获取射手排行
     *
     * @param leagueId
     * @param headDate
     */
    public void registerFootballDataLeagueRankShoot(int leagueId, String headDate, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // leagueId then headDate.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankShoot(token, leagueId, headDate);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取助攻排行
     *
     * @param leagueId
     * @param headType
     */
    public void registerFootballDataLeagueRankAssist(int leagueId, String headType, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // leagueId then headType.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankAssist(token, leagueId, headType);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取球员身价排行
     *
     * @param leagueId
     * @param head
     */
    public void registerFootballDataLeagueRankValue(int leagueId, String head, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // getFootballDataLeagueRankValue receives the session value and leagueId.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankValue(token, leagueId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取热门搜索关键字
     */
    public void registerFootballSearchTagHot(DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Switches to BasketBallDataApi for hot search tags.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallDataApi.class).getFootballSearchTagHot(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取搜索结果
     *
     * @param type
     * @param keyword
     */
    public void registerFootballSearchTagList(int type, String keyword, DisposableObserver<ResponseBody> observer) {

        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type then keyword on BasketBallDataApi, while registerFootballSearchList above uses
        // FootBallDataApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallDataApi.class).getFootballSearchTagList(token, type, keyword);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 首页-综合数据
     */
    public void registerFootballPageWhole(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallPageApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPageApi.class).getFootballPageWhole(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 首页-综合数据
     */
    public void registerFootballPageWholeV2(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same call shape as the method above, routed to getFootballPageWholeV2.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPageApi.class).getFootballPageWholeV2(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /**
     * 首页-精选方案
     *
     * @param type
     * @param page
     */
    public void registerFootballPagePlan(int type, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPageApi.class).getFootballPagePlan(token, type, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 首页精选方案列表 新版
    public void registerFootballPagePlanV2(int type, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as registerFootballPagePlan, routed to getFootballPagePlanV2.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPageApi.class).getFootballPagePlanV2(token, type, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    /***
     * 协议
     */
    public void registerFootballPagePolicy(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPageApi.class).getFootballPagePolicy(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 闪猫直播
    public void registerSmzb(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // getLiveRoom on ShanmaoZBApi receives two fixed integers rather than anything from the
        // caller, so every invocation sends identical arguments.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ShanmaoZBApi.class).getLiveRoom(371, 0);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // (获取提现的卡)
    public void registerFootballWithdrawBank(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallDiamoApi withdrawal calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getFootballWithdrawBank(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (申请提现)
    public void registerFootballDoWithDraw(String amount, int type, int bank_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // amount is a String here, followed by type and bank_id.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getFootballDoWithDraw(token, amount, type, bank_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (提现-忘记密码-验证原手机验证码是否有效)
    public void registerDiamoCheckForgetPassword(String phone, String code, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone then code after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoCheckForgetPassword(token, phone, code);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (提现-忘记密码-设置新密码)
    public void registerDiamoForgetPassword(String phone,String code, String password, String verify_password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // phone, code, password and verify_password in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoForgetPassword(token, phone, code, password, verify_password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (提现-设置密码)
    public void registerDiamoSetPassword(String oldpassword, String password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // oldpassword then password.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoSetPassword(token, oldpassword, password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // (修改密码-验证原密码)
    public void registerDiamoCheckChangePassword(String oldpassword, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // oldpassword alone after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoCheckChangePassword(token, oldpassword);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (修改密码-设置新密码)
    public void registerDiamoChangePassword(String oldpassword, String password, String verify_password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // oldpassword, password and verify_password in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoChangePassword(token, oldpassword, password, verify_password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (添加实名认证)
    public void registerDiamoAddRealname(String code, String realname, String idcard, List<String> fileUrl, DisposableObserver<ResponseBody> observer) {
        // Builds a multipart request like the feedback upload, with code, realname and idcard as
        // extra text fields.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Map<String, RequestBody> map = new HashMap<>();
        // The session value goes in as the sign field, so getDiamoAddRealname receives only the
        // map and the part list.
        map.put("sign", RequestBody.create(MediaType.parse("text/plain"), token));
        map.put("code", RequestBody.create(MediaType.parse("text/plain"), code));
        map.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        map.put("idcard", RequestBody.create(MediaType.parse("text/plain"), idcard));
        // An empty fileUrl sends the text fields with no images; a null list throws at size().
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        MultipartBody.Part p;
        String nameParam = "file";
        for (int i = 0; i < fileUrl.size(); i++) {
            String path = fileUrl.get(i);
            File file = new File(path);
            //创建RequestBody，把上传的文件放入
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Same cumulative naming as the feedback upload: paths at indexes 0, 1 and 2 become
            // file, file1 and file12.
            if (i != 0) {
                nameParam = nameParam + i;
            }
            //创建 MultipartBody.Part  file后台接受图片的参数
            p = MultipartBody.Part.createFormData(nameParam, file.getName(), imageBody);
            imageParts.add(p);
        }
        // Map entries are sent with HashMap iteration order, which the multipart field names make
        // irrelevant to the server.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoAddRealname(map,imageParts);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (获取实名身份的详细信息)
    public void registerDiamoRealname(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoRealname(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // (身份认证-验证身份证)
    public void registerDiamoCheckRealname(String idcard, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // idcard after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoCheckRealname(token, idcard);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (添加银行卡)
    public void registerDiamoAddMyBank(String equipment, String bank_name, String bank_card, String branch, String password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // equipment, bank_name, bank_card, branch and password, all Strings, in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoAddMyBank(token, equipment, bank_name, bank_card, branch, password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (我的银行卡)
    public void registerDiamoMyBank(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoMyBank(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (修改银行卡)
    public void registerDiamoChangeMyBank(String equipment, int bank_id, String bank_name, String bank_card, String branch, String password, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // bank_id is moved ahead of equipment in the endpoint call, the reverse of this method's
        // parameter order; the remaining strings keep their order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallDiamoApi.class).getDiamoChangeMyBank(token, bank_id, equipment, bank_name, bank_card, branch, password);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // (大学目录)
    public void registerFootballUniversityMenu(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallUniversityApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUniversityApi.class).getFootballUniversityMenu(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }
    // (大学课程列表)
    public void registerFootballUniversityArticleList(int id, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then page.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUniversityApi.class).getFootballUniversityArticleList(token, id, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (资讯目录)
    public void registerFootballInformationMenu(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUniversityApi.class).getFootballInformationMenu(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }
    // (资讯文章列表)
    public void registerFootballInformationArticleList(int id, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then page, same shape as the course list call.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallUniversityApi.class).getFootballInformationArticleList(token, id, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (系统公告)
    public void registerFootballNoticeSysList(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallNoticeApi calls; page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysList(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (系统公告-最近公告)
    public void registerFootballNoticeSysNotice(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page after the session value, routed to getFootballNoticeSysNotice.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysNotice(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (我的评论)
    public void registerFootballNoticeUserList(int page, int length, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page then length.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserList(token, page, length);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (获取用户消息通知-单个已读)
    public void registerFootballNoticeUserRead(String notice_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // The read-marking wrapper calls getFootballNoticeUserNotice, while the fetch wrapper
        // below calls getFootballNoticeGetUserNotice; check names carefully when tracing either.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserNotice(token, notice_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (删除用户消息)
    public void registerFootballDeleteUserNotice(String notice_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // notice_id as a String.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballDeleteUserNotice(token, notice_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (获取用户消息通知)
    public void registerFootballNoticeUserNotice(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballNoticeGetUserNotice(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (评论消息通知)
    public void registerFootballCommentsNotice(int id, int vote, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then vote.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNotice(token, id, vote);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (系统消息通知全部已读)
    public void registerFootballAllNoticeRead(String remind_no_read_data, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // remind_no_read_data is forwarded as one String; its encoding is the caller's job.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballAllNoticeRead(token, remind_no_read_data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (评论消息通知已读)
    public void registerFootballCommentsNoticeRead(int id, int vote, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then vote, same shape as the comment notice call.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNoticeRead(token, id, vote);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // (删除评论消息)
    public void registerFootballdeleteCommentsNotice(int remind_comment_data, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // remind_comment_data is an int here.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallNoticeApi.class).getFootballdeleteCommentsNotice(token, remind_comment_data);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 竞彩配置
    public void registerFootballRopeJingcai(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the FootBallRopeApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcai(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 北单配置
    public void registerFootballRopeBeidan(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidan(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // (交易大厅列表)
    public void registerFootballPlanMarketList(int page, int length, int type, int lottery_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page, length, type and lottery_id in signature order on FootBallPlanMarketApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallPlanMarketApi.class).getFootballPlanMarketList(token, page, length, type, lottery_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 保存单关方案
    public void registerFootballMemoSaveDan(int lottery_id, int issue_id, int count, String order, String spf, int bouns, int plan_id, String type, String one_title, String is_hide_order, String plan_desc, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Eleven caller values follow the session value in signature order; several adjacent
        // Strings such as one_title, is_hide_order and plan_desc can be swapped without a compile
        // error.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveDan(token, lottery_id, issue_id, count, order, spf, bouns, plan_id, type, one_title, is_hide_order, plan_desc);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 方案列表
    public void registerMemoPlans(String day, String filter, int page, int length, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // day, filter, page and length on FootBallMemoApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMemoApi.class).getFootballMemoPlans(token, day, filter, page, length);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 串关查看
    public void registerFootballMemoChuan(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMemoApi.class).getFootballMemoChuan(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 单关查看
    public void registerFootballMemoDan(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMemoApi.class).getFootballMemoDan(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 删除方案
    public void registerFootballMemoDelete(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(FootBallMemoApi.class).getFootballMemoDelete(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    /**
     * (AppVideo我的收藏)
     * @param page
     * @param observer
     */
    public void registerAppVideoMyFav(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the AppVideoApi calls; page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getAppVideoMyFav(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // 视频目录
    public void registerAppVideoMenu(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Wrapper name says AppVideo but the endpoint method is getFootballVideoMenu.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getFootballVideoMenu(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频列表
    public void registerAppVideoArticleList(int id, int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then page.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getFootballVideoArticleList(token, id, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频收藏
    public void registerAppVideoFav(int id, int typeId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id then typeId.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getFootballVideoFav(token, id, typeId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 观看视频
    public void registerAppVideoPlay(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getFootballVideoPlay(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }


    // 方案收藏列表
    public void registerPlanFavMyFav(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page on AppPlanFavApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppPlanFavApi.class).getPlanFavMyFav(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 方案收藏
    public void registerPlanFavDoFav(int planId, int typeId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId then typeId.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppPlanFavApi.class).getPlanFavDoFav(token, planId, typeId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(添加评论)
    public void registerVideoAddComments(int videoId, String content, int parent_id, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId, content, parent_id and type in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoAddComments(token, videoId, content, parent_id,type);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(评论列表)
    public void registerVideoCommentsList(int videoId, int page,  DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId then page.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoCommentsList(token,videoId, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(获取评论回复)
    public void registerVideoCommentsReplyList(int videoId, int id,int page, int length, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId, id, page and length.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoCommentsReplyList(token,videoId, id, page, length);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(删除评论)
    public void registerVideoDelComment(int videoId, int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId then the comment id.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoDelComment(token, videoId, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(点赞/取消点赞)
    public void registerVideoCommentLike(int videoId, int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId then the comment id; same shape as deletion, only the endpoint differs.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoCommentLike(token, videoId, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(举报评论)
    public void registerVideoReportComment(int videoId, int id, String reportType, String reportContent, List<String> fileUrl, DisposableObserver<ResponseBody> observer) {
        // Builds a multipart report; the session value is the sign field, and reportType and
        // reportContent are text/plain fields.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("sign", RequestBody.create(MediaType.parse("text/plain"),token));
        map.put("reportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        map.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), reportContent));
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        MultipartBody.Part p;
        // Screenshot parts start from the name screenShot rather than file.
        String nameParam = "screenShot";
        for (int i = 0; i < fileUrl.size(); i++) {
            String path = fileUrl.get(i);
            File file = new File(path);
            //创建RequestBody，把上传的文件放入
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Suffixes accumulate as in the other uploads: three screenshots become screenShot,
            // screenShot1 and screenShot12.
            if (i != 0) {
                nameParam = nameParam + i;
            }
            //创建 MultipartBody.Part  file后台接受图片的参数
            p = MultipartBody.Part.createFormData(nameParam, file.getName(), imageBody);
            imageParts.add(p);
        }
        // videoId and id are direct arguments to getVideoReportComment, placed before the map and
        // the part list.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoReportComment(videoId, id, map,imageParts);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(根据评论ID获取评论内容)
    public void registerVideoCommentByCommentId(int videoId ,int commentId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId then commentId.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoCommentsByCommentId(token, videoId, commentId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频评论(获取举报类型)
    public void registerVideoCommentsReportType(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoCommentsReportType(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 视频详情
    public void registerVideoInfo(int videoId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // videoId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(AppVideoApi.class).getVideoInfo(token, videoId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 完整评论(添加评论)
    public void registerAddComments(int planId, String content, int parent_id, int type, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(评论列表)
    public void registerCommentsList(int planId, int page,  DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(获取评论回复)
    public void registerCommentsReplyList(int videoId, int id,int page, int length, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(删除评论)
    public void registerDelComment(int videoId, int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(点赞/取消点赞)
    public void registerCommentLike(int videoId, int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(举报评论)
    public void registerReportComment(int videoId, int id, String reportType, String reportContent, List<String> fileUrl, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("sign", RequestBody.create(MediaType.parse("text/plain"),token));
        map.put("reportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        map.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), reportContent));
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        MultipartBody.Part p;
        String nameParam = "screenShot";
        for (int i = 0; i < fileUrl.size(); i++) {
            String path = fileUrl.get(i);
            File file = new File(path);
            //创建RequestBody，把上传的文件放入
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if (i != 0) {
                nameParam = nameParam + i;
            }
            //创建 MultipartBody.Part  file后台接受图片的参数
            p = MultipartBody.Part.createFormData(nameParam, file.getName(), imageBody);
            imageParts.add(p);
        }

    }

    // 完整评论(根据评论ID获取评论内容)
    public void registerCommentByCommentId(int videoId ,int commentId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }

    // 完整评论(获取举报类型)
    public void registerCommentsReportType(int videoId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
    }


    // 商品兑换类型
    public void registerActivityMallOrderType(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the ActivityMallApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallOrderType(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 商品列表
    public void registerActivityMallShop(int page,int count, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page then count.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallShop(token, page, count);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 商品详情
    public void registerActivityMallShopDetail(int shopId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // shopId after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallShopDetail(token, shopId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 我的兑换记录
    public void registerActivityMallOrderList(int page, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // page after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallOrderList(token, page);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 收货地址列表
    public void registerActivityMallAddressList(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallAddressList(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 添加收货地址
    public void registerActivityMallAddAddress(String name, String phone, String address, String city, int status, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // name, phone, address, city and status in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallAddAddress(token, name, phone, address, city, status);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 编辑收货地址
    public void registerActivityMallEditAddress(int id, String name, String phone, String address, String city, int status, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id comes first, then the same five fields as the add call.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallEditAddress(token, id , name, phone, address, city, status);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 删除收货地址
    public void registerActivityMallDelAddress(int id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // id of the address to remove.
        Observable observable = RetrofitFactory.getBskInstance().createApi(ActivityMallApi.class).getActivityMallDelAddress(token, id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 获取福利中心入口
    public void registerWelfareCenterMenu(DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Starts the WelfareCenterApi calls; sends only the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(WelfareCenterApi.class).getWelfareCenterMenu(token);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 福利中心数据
    public void registerWelfareCenterData(String date,DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // date as a String after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(WelfareCenterApi.class).getWelfareCenterData(token, date);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 获取签到列表
    public void registerWelfareCenterSignIn(String date, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // date as a String after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(WelfareCenterApi.class).getWelfareCenterSignIn(token, date);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 领取签到奖励
    public void registerWelfareReceiveSignIn(int sign_id, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // sign_id after the session value.
        Observable observable = RetrofitFactory.getBskInstance().createApi(WelfareCenterApi.class).getWelfareReceiveSignIn(token, sign_id);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 保存积分单关方案
    private void registerFootballPlanPointSaveDan(int type, int lottery_id, int count, String order, String bonus, String order_style, String multiple, int number, int plan_score, int pay_score, int state, DisposableObserver<ResponseBody> observer) {
        // Private, so only code inside this class can call it; the eleven values go to
        // BasketBallPlanPointApi in signature order.
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointSaveDan(token, type, lottery_id, count, order, bonus, order_style, multiple, number, plan_score, pay_score, state);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 详情查看
    public void registerFootballExpertPlanPointDan(int planId, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // planId after the session value on BasketBallPlanPointApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallPlanPointApi.class).getFootballExpertPlanPointDan(token, planId);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 串关比赛信息
    public void registerFootballPlanPointChuanMatchInfo(String order, int count, int lottery_id, String bonus, int pid, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // order, count, lottery_id, bonus and pid in signature order.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointChuanMatchInfo(token, order,count,lottery_id,bonus,pid);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 保存串关
    public void registerPlanPointSaveChuan(int type, int lottery_id, int count, String order, int prizeNumber, int plan_type, String bonus, String tit, int number, int plan_score, int pay_score, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // Eleven caller values follow the session value in signature order; many are adjacent
        // ints, so call-site order is the only check.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointSaveChuan(token, type, lottery_id, count, order, prizeNumber, plan_type, bonus, tit, number, plan_score, pay_score);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

    // 积分方案列表
    public void registerPlanPointPlansPoint(String day, String filter, int page, int length, DisposableObserver<ResponseBody> observer) {
        String token = (String) SPUtils.get("LAST_SGIN", " ");
        // day, filter, page and length, same shape as registerMemoPlans but on
        // BasketBallPlanPointApi.
        Observable observable = RetrofitFactory.getBskInstance().createApi(BasketBallPlanPointApi.class).getPlanPointPlansPoint(token, day, filter, page, length);
        RetrofitFactory.getBskInstance().toSubscribe(observable, observer);
    }

}
