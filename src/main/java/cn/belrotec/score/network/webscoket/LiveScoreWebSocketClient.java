/*
 * Receives live-score pushes over a WebSocket and turns them into app updates on the main thread.
 * The onMessage callbacks only put frames on a queue. A Handler on the main looper reschedules
 * itself and drains that raw queue one message per tick, and parseMatchEvent turns each message
 * into beans that it routes to a football or basketball event queue. In the same tick, one item
 * from each event queue is handed to the shared match data or to the message center. The queues
 * and the handler are static, so all client instances share them; closeHandler tears them down
 * until the next frame rebuilds them. Login-phase replies also update stored user config and push
 * settings.
 */
package cn.belrotec.score.network.webscoket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.model.basketball.detail.zhibo.bean.LiveBasketDataCountPlayerItemBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsHomeBean;
import cn.belrotec.score.network.webscoket.bean.FlushOddsPageBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountBean;
import cn.belrotec.score.network.webscoket.bean.LiveDataCountHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventBean;
import cn.belrotec.score.network.webscoket.bean.LiveMatchEventHomeBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.network.webscoket.bean.UidAndConfigBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveExplainBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveMatchScoreItemBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveScoreWebSocketClient extends WebSocketClient {
    /**
     * Raw JSON strings waiting to be parsed. The queue is static and created lazily in
     * addMsgTaskQueue, so frames from any instance land in the same queue, and it stays null until
     * the first frame arrives.
     */
    private static ConcurrentLinkedQueue<String> mMsgTaskQueue;
    /**
     * Football items ready to dispatch: single beans or non-empty lists built by parseJczqBfEvent,
     * plus login-phase beans (update info and user config) added by parseMatchEvent.
     */
    private static ConcurrentLinkedQueue<Object> mEventTaskQueue;
    /**
     * Basketball items produced by parseJclqBfEvent, filled only for pushes that the football
     * parser returned null for.
     */
    private static ConcurrentLinkedQueue<Object> mBasketEventTaskQueue;
    /**
     * Sentinel that both checkMsgType overloads return when the key is absent, the JSON cannot be
     * read or the key is neither base nor ret. parseMatchEvent's switch has no case for it, so
     * such messages are ignored.
     */
    public final static String NO = "no";
    public final static String ZQ = "zq";
    /**
     * Drives the polling loop, and null means the loop is stopped. addMsgTaskQueue uses that null
     * check to start the loop, and handleMessage uses it to decide whether to post the next tick.
     */
    private static Handler mPoolThreadHandler;
    public String JZ_WS_ADDRESS = "";
    public String JL_WS_ADDRESS = "";
    private boolean running = false;

    /**
     * Delegates with no extra handshake headers.
     */
    public LiveScoreWebSocketClient(URI serverUri, Draft draft) {
        this(serverUri, draft, null);
    }

    public LiveScoreWebSocketClient(URI serverUri) {
        this(serverUri, null);
    }

    /**
     * When headers are given, the library sends them with the opening handshake request.
     */
    public LiveScoreWebSocketClient(URI serverUri, Draft draft, Map<String, String> headers) {
        super(serverUri, draft, headers);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        System.out.println("LiveScoreWebSocket=onOpen");
        // Login goes out as soon as the handshake completes, through the worker singleton rather
        // than through this instance directly.
        LiveScoreWebSocketWorker.getInstance().sendLogin();
    }

    @Override
    public void onMessage(String message) {
        if(!TextUtils.isEmpty(message)) {
            System.out.println("LiveScoreWebSocketClient onMessage=" + message);
        }
        // Logging and queueing are separate checks. Any non-empty text is printed, but frames
        // shorter than five characters are never queued: a four-character frame is logged and
        // never parsed.
        if (!TextUtils.isEmpty(message) && message.length() >= 5) {
            addMsgTaskQueue(message);
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        String line = null;
        // The payload is decoded as UTF-8 from index 4 up to the buffer's limit, so a 20-byte
        // frame yields a string from 16 bytes. The result joins the same queue as text frames
        // without the five-character check.
        try {
            // the first 4 bytes of a binary frame are skipped
            line = new String(bytes.array(), 4, bytes.limit() - 4, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        System.out.println("LiveScoreWebSocketClient onMessage=" + line);
        addMsgTaskQueue(line);
    }

    /**
     * Builds the main-looper Handler that runs the processing loop. Each handleMessage call is one
     * tick that handles at most one raw message and one item from each event queue, then posts
     * itself again after 100 ms. At that pace a burst of 30 raw frames takes at least about 3
     * seconds to parse. All parsing and dispatch therefore happen on the UI thread.
     */
    private void initHandler() {
        mPoolThreadHandler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                // The raw message is parsed first, so an item that it adds to an empty event queue
                // is dispatched later in this same tick.
                if (mMsgTaskQueue != null && !mMsgTaskQueue.isEmpty()) {
                    String message = mMsgTaskQueue.poll();
                    if (message != null) {
                        // A JSONException from parseMatchEvent only skips that message and the
                        // loop goes on. An example is a 202 reply whose ret is missing or has no
                        // sign.
                        try {
                            parseMatchEvent(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (mEventTaskQueue != null && !mEventTaskQueue.isEmpty()) {
                    Object message = mEventTaskQueue.poll();
                    if (message != null) {
                        // Lists reach the queue only when non-empty, so get(0) is safe here. The
                        // class of the first element picks the branch, and the whole list is cast
                        // as that type. A null first element (Gson gave null for that item)
                        // matches no branch, and the list is dropped.
                        if (message instanceof List) {
                            try {
                                // Football odds summaries are written straight into the shared
                                // football match data rather than broadcast.
                                if (((List) message).get(0) instanceof FlushOddsHomeBean) {
                                    ((DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData)).updateMatchOddsInfo((List) message);
                                }
                                // Page odds and live odds are forwarded as whole lists to the
                                // football main receiver. They carry distinct message ids so that
                                // listeners can tell them apart.
                                if (((List) message).get(0) instanceof FlushOddsPageBean) {
                                    StoneMessage stoneMsg = new StoneMessage();
                                    stoneMsg.messageId = MesssageId.MatchEvent.FLUSH_ODDS_PAGES_EVENT;
                                    stoneMsg.param = message;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                                }
                                if (((List) message).get(0) instanceof FlushOddsBean) {
                                    StoneMessage stoneMsg = new StoneMessage();
                                    stoneMsg.messageId = MesssageId.MatchEvent.FLUSH_ODDS_LIVE_EVENT;
                                    stoneMsg.param = message;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                                }
                                // Each parent bean carries a match id and a list of events. Every
                                // event is stamped with that id and sent as its own message, so
                                // two parents with 3 and 1 events yield 4 messages.
                                if (((List) message).get(0) instanceof LiveMatchEventHomeBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        LiveMatchEventHomeBean bean = (LiveMatchEventHomeBean) ((List) message).get(index);
                                        for (int childIndex = 0; childIndex < bean.getLst().size(); childIndex++) {
                                            LiveMatchEventBean eventBean = bean.getLst().get(childIndex);
                                            eventBean.setSchedule_id(bean.getId());
                                            StoneMessage stoneMsg = new StoneMessage();
                                            stoneMsg.messageId = MesssageId.MatchEvent.Live_MATCH_Event;
                                            stoneMsg.param = eventBean;
                                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                                        }

                                    }
                                }
                                // Statistics are flattened the same way: each child count bean
                                // gets its parent's id as schedule id and is then sent on its own.
                                if (((List) message).get(0) instanceof LiveDataCountHomeBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        LiveDataCountHomeBean bean = (LiveDataCountHomeBean) ((List) message).get(index);
                                        for (int childIndex = 0; childIndex < bean.getLst().size(); childIndex++) {
                                            LiveDataCountBean eventBean = bean.getLst().get(childIndex);
                                            eventBean.setSchedule_id(bean.getId());
                                            StoneMessage stoneMsg = new StoneMessage();
                                            stoneMsg.messageId = MesssageId.MatchEvent.Live_DataCount_Event;
                                            stoneMsg.param = eventBean;
                                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                // Any exception during list handling is logged and the rest of
                                // that list's handling is skipped. Examples are a null child list
                                // or a failing data update.
                                Log.e("LiveScoreWebSocke error", e.toString());
                            }
                        }
                        // Single beans come from parseJczqBfEvent's one-object command types or
                        // from login replies. The instanceof checks below are independent, and a
                        // bean that matches none of them is discarded.
                        if (message instanceof LiveScoreBean) {
                            ((DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData)).updateMatchLiveInfo((LiveScoreBean) message);
                        }
                        // A single statistics bean is sent as it is, unlike the list form above,
                        // which is flattened per child.
                        if (message instanceof LiveDataCountBean) {
                            StoneMessage stoneMsg = new StoneMessage();
                            stoneMsg.messageId = MesssageId.MatchEvent.Live_DataCount_Event;
                            stoneMsg.param = message;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                        }
                        if (message instanceof FlushMatchBean) {
                            ((DataMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.football_allData)).updateMatchStateInfo((FlushMatchBean) message);
                        }
                        // Update info is forwarded whole to the football main receiver as the
                        // message parameter.
                        if (message instanceof CheckUpdateBean) {
                            StoneMessage stoneMsg = new StoneMessage();
                            stoneMsg.messageId = MesssageId.UpdateEvent.UPDATE_VERSION;
                            stoneMsg.param = (CheckUpdateBean) message;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                        } else if (message instanceof UidAndConfigBean) {
                            // saveUserConfig runs first, so listeners reacting to RefreshList and
                            // UPDATE_IM_USER_INFO find the new preferences already stored.
                            saveUserConfig((UidAndConfigBean) message);
                            StoneMessage stoneMsg = new StoneMessage();
                            stoneMsg.messageId = MesssageId.MatchMessageId.RefreshList;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsg);
                            StoneMessage stoneMsgIm = new StoneMessage();
                            stoneMsgIm.messageId = MesssageId.ImSDKInfoEvent.UPDATE_IM_USER_INFO;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMsgIm);
                            StoneMessage stoneMsgUser = new StoneMessage();
                            stoneMsgUser.messageId = MesssageId.UserEvent.RefrashDataInfo;
                        }
                    }
                }
                // The basketball queue gets the same one-item-per-tick treatment. Every message
                // goes to the basketball main receiver, and the data updates target the basketball
                // match data instead of the football data.
                if (mBasketEventTaskQueue != null && !mBasketEventTaskQueue.isEmpty()) {
                    Object message = mBasketEventTaskQueue.poll();
                    if (message != null) {
                        if (message instanceof List) {
                            try {
                                // Odds summaries update the basketball data store, mirroring the
                                // football path.
                                if (((List) message).get(0) instanceof FlushOddsHomeBean) {
                                    ((DataBasketBallMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.basketball_allData)).updateMatchOddsInfo((List) message);
                                }
                                if (((List) message).get(0) instanceof FlushOddsPageBean) {
                                    StoneMessage stoneMsg = new StoneMessage();
                                    stoneMsg.messageId = MesssageId.MatchEvent.FLUSH_ODDS_PAGES_EVENT;
                                    stoneMsg.param = message;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                }
                                if (((List) message).get(0) instanceof FlushOddsBean) {
                                    StoneMessage stoneMsg = new StoneMessage();
                                    stoneMsg.messageId = MesssageId.MatchEvent.FLUSH_ODDS_LIVE_EVENT;
                                    stoneMsg.param = message;
                                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                }
                                if (((List) message).get(0) instanceof LiveMatchEventHomeBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        LiveMatchEventHomeBean bean = (LiveMatchEventHomeBean) ((List) message).get(index);
                                        for (int childIndex = 0; childIndex < bean.getLst().size(); childIndex++) {
                                            LiveMatchEventBean eventBean = bean.getLst().get(childIndex);
                                            eventBean.setSchedule_id(bean.getId());
                                            StoneMessage stoneMsg = new StoneMessage();
                                            stoneMsg.messageId = MesssageId.MatchEvent.Live_MATCH_Event;
                                            stoneMsg.param = eventBean;
                                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                        }

                                    }
                                }
                                if (((List) message).get(0) instanceof LiveDataCountHomeBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        LiveDataCountHomeBean bean = (LiveDataCountHomeBean) ((List) message).get(index);
                                        for (int childIndex = 0; childIndex < bean.getLst().size(); childIndex++) {
                                            LiveDataCountBean eventBean = bean.getLst().get(childIndex);
                                            eventBean.setSchedule_id(bean.getId());
                                            StoneMessage stoneMsg = new StoneMessage();
                                            stoneMsg.messageId = MesssageId.MatchEvent.Live_DataCount_Event;
                                            stoneMsg.param = eventBean;
                                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                        }

                                    }
                                }
                                // Score, state and explanation lists are handed whole to the
                                // basketball data store, each to its own update method.
                                if (((List) message).get(0) instanceof BasketLiveScoreBean) {
                                    ((DataBasketBallMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.basketball_allData)).updateMatchLiveInfo((List) message);
                                }
                                if (((List) message).get(0) instanceof FlushMatchBean) {
                                    ((DataBasketBallMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.basketball_allData)).updateMatchStateInfo((List) message);
                                }
                                if (((List) message).get(0) instanceof BasketLiveExplainBean) {
                                    ((DataBasketBallMatchList) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.basketball_allData)).updateMatchExplainInfo((List) message);
                                }
                                // Text-live items are forwarded one message per item under the
                                // live-match-event id. Player statistics below go one message per
                                // item under the data-count id.
                                if (((List) message).get(0) instanceof BasketLiveMatchScoreItemBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        BasketLiveMatchScoreItemBean scoreBean = (BasketLiveMatchScoreItemBean) ((List) message).get(index);
                                        StoneMessage stoneMsg = new StoneMessage();
                                        stoneMsg.messageId = MesssageId.MatchEvent.Live_MATCH_Event;
                                        stoneMsg.param = scoreBean;
                                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                    }
                                }
                                if (((List) message).get(0) instanceof LiveBasketDataCountPlayerItemBean) {
                                    for (int index = 0; index < ((List) message).size(); index++) {
                                        LiveBasketDataCountPlayerItemBean scoreBean = (LiveBasketDataCountPlayerItemBean) ((List) message).get(index);
                                        StoneMessage stoneMsg = new StoneMessage();
                                        stoneMsg.messageId = MesssageId.MatchEvent.Live_DataCount_Event;
                                        stoneMsg.param = scoreBean;
                                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("LiveScoreWebSocke error", e.toString());
                            }
                        }
                        // Outside lists, only a statistics bean is handled for basketball; any
                        // other single bean taken from this queue is dropped.
                        if (message instanceof LiveDataCountBean) {
                            StoneMessage stoneMsg = new StoneMessage();
                            stoneMsg.messageId = MesssageId.MatchEvent.Live_DataCount_Event;
                            stoneMsg.param = message;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.BasketBallMatchMain, stoneMsg);
                        }
                    }
                }
                // Rescheduling depends on the field still being set. Once closeHandler clears it,
                // a tick that is already running finishes but posts no next tick, and the loop
                // stops.
                if (mPoolThreadHandler != null) {
                    mPoolThreadHandler.sendEmptyMessageDelayed(1, 100);
                }
            }
        };
        // The first tick is posted immediately. After that the loop keeps running every 100 ms,
        // even while all queues are empty.
        mPoolThreadHandler.sendEmptyMessage(1);
    }

    /**
     * Routes one raw message by the first element of its base array. Only log.begin and svr.push
     * are handled; any other value, including NO, falls through the switch and the message is
     * ignored.
     */
    private void parseMatchEvent(String message) throws JSONException {
        String base = checkMsgType(message, "base");
        switch (base) {
            case "log.begin":
                // The third base element is a numeric reply type. When it is not an integer (NO
                // included), the message is dropped.
                String id = checkMsgType(message, "base", 2);
                int type;
                try {
                    type = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    break;
                }
                // Type 206 carries update information whose title is the fourth base element. It
                // is queued only when ret could be read into a bean.
                if (type == 206) {
                    String retMsg = checkMsgType(message, "ret");
                    CheckUpdateBean latitudeLongitudeBean = GsonUtils.fromJson(retMsg, CheckUpdateBean.class);
                    if (latitudeLongitudeBean != null) {
                        latitudeLongitudeBean.setTitle(checkMsgType(message, "base", 3));
                    }
                    if (mEventTaskQueue != null && latitudeLongitudeBean != null) {
                        mEventTaskQueue.add(latitudeLongitudeBean);
                    }
                } else if (type == 200) {
                    String retMsg = checkMsgType(message, "ret");
                    UidAndConfigBean configBean = GsonUtils.fromJson(retMsg, UidAndConfigBean.class);
                    if (mEventTaskQueue != null && configBean != null) {
                        mEventTaskQueue.add(configBean);
                    }
                } else if (type == 202) {
                    String retMsg = checkMsgType(message, "ret");
                    JSONObject jsObj = new JSONObject(retMsg);
                    String sign = jsObj.getString("sign");
                    if (!TextUtils.isEmpty(sign)) {
                        SPUtils.put("LAST_SGIN", sign);
                    }
                }
                break;
            case "svr.push":
                // Each push is offered to the football parser first. Only when that returns null
                // (an unknown command or unreadable JSON) is the same ret parsed again as
                // basketball.
                String ret = checkMsgType(message, "ret");
                Object jczqBean = parseJczqBfEvent(ret);
                if (jczqBean != null) {
                    if (mEventTaskQueue != null) {
                        // Empty lists are not queued, which keeps get(0) in the handler safe. An
                        // empty football list also stops the basketball parser from being tried,
                        // because the football result was not null.
                        if (jczqBean instanceof List) {
                            if (((List) jczqBean).size() > 0) {
                                mEventTaskQueue.add(jczqBean);
                            }
                        } else {
                            if (jczqBean != null) {
                                mEventTaskQueue.add(jczqBean);
                            }
                        }
                    }
                } else {
                    // A null basketball result is never queued, so a message that neither parser
                    // recognises ends here.
                    Object jclqBean = parseJclqBfEvent(ret);
                    if (mBasketEventTaskQueue != null) {
                        if (jclqBean instanceof List) {
                            if (((List) jclqBean).size() > 0) {
                                mBasketEventTaskQueue.add(jclqBean);
                            }
                        } else {
                            if (jclqBean != null) {
                                mBasketEventTaskQueue.add(jclqBean);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Extracts a field from a raw message. For base it returns the first array element, and for
     * ret the value as a string (a nested object or array comes back as its JSON text). It never
     * throws: malformed JSON, a missing key or any other key all yield NO.
     */
    protected String checkMsgType(String message, String key) {
        try {
            JSONObject jsonObj = new JSONObject(message);
            if (jsonObj.has(key)) {
                if ("base".equals(key)) {
                    // If base is not an array, getJSONArray throws, and the catch turns that into
                    // NO.
                    return jsonObj.getJSONArray(key).getString(0);
                } else if ("ret".equals(key)) {
                    return jsonObj.getString(key);
                }
            } else {
                return NO;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NO;
    }

    /**
     * Performs the same lookups as the two-argument overload, but for base it returns the element
     * at pos. A pos past the end throws inside and NO comes back; for example, pos 3 on a
     * three-element base gives NO.
     */
    protected String checkMsgType(String message, String key, int pos) {
        try {
            JSONObject jsonObj = new JSONObject(message);
            if (jsonObj.has(key)) {
                if ("base".equals(key)) {
                    return jsonObj.getJSONArray(key).getString(pos);
                } else if ("ret".equals(key)) {
                    return jsonObj.getString(key);
                }
            } else {
                return NO;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return NO;
    }

    // on a parse error inside a list the items read so far are returned
    private Object parseJclqBfEvent(String message) {
        // Turns the ret payload of a basketball push into beans according to cmd.type. The three
        // single-object types return one bean at once, list types return an ArrayList with one
        // entry per array element, and an unknown type or a missing cmd yields null.
        Object data = null;
        int index;
        JSONArray event;
        try {
            JSONObject jsonObj = new JSONObject(message);
            String cmd_type = jsonObj.getJSONObject("cmd").getString("type");
            // For single-object types, ret must be a JSON object. getJSONObject throws otherwise,
            // and the method returns null because data is still unset.
            if ("event.goal".equals(cmd_type)
                    || "event.red".equals(cmd_type)
                    || "flush.matchevent".equals(cmd_type)) {
                LiveScoreBean scoreBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), LiveScoreBean.class);
                return scoreBean;
            }  else if ("flush.matchdatacount".equals(cmd_type)) {
                LiveDataCountBean countBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), LiveDataCountBean.class);
                return countBean;
            } else if ("flush.matchstate".equals(cmd_type)) {
                FlushMatchBean matchBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), FlushMatchBean.class);
                return matchBean;
            } else if ("bsk.flush.oddshome".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsHomeBean> arrayList = new ArrayList<FlushOddsHomeBean>();
                data = arrayList;
                // Items are appended even when Gson returned null or the conversion failed, so the
                // list length matches the number of elements read.
                for (index = 0; index < event.length(); index++) {
                    FlushOddsHomeBean oddsHomeBean = GsonUtils.fromJson(event.getJSONObject(index).toString(), FlushOddsHomeBean.class);
                    if (oddsHomeBean != null && oddsHomeBean.getHp() != null) {
                        FlushOddsHomeBean.HpBean homeBean = oddsHomeBean.getHp();
                        try{
                            // The o2 value is rewritten through StringUtils.coventHandicapGoal.
                            // When that throws NumberFormatException, the original value is kept.
                            homeBean.setO2(StringUtils.coventHandicapGoal(String.valueOf(homeBean.getO2())));
                        }catch (NumberFormatException e){

                        }
                    }
                    arrayList.add(oddsHomeBean);
                }
            } else if ("bsk.flush.oddspage".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsPageBean> arrayList = new ArrayList<FlushOddsPageBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    FlushOddsPageBean pageBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), FlushOddsPageBean.class);
                    if (pageBean != null) {
                        if (pageBean.getHp() != null) {
                            for (int j = 0; j < pageBean.getHp().size(); j++) {
                                FlushOddsPageBean.HpBean pageSubBean = pageBean.getHp().get(j);
                                try{
                                    // Here the converted text is parsed back to a float for each
                                    // entry of the hp list. A value that fails at either step
                                    // stays as it was.
                                    pageSubBean.setO2(Float.parseFloat(StringUtils.coventHandicapGoal(String.valueOf(pageSubBean.getO2()))));
                                }catch (NumberFormatException e){

                                }
                            }
                        }

                    }

                    arrayList.add(pageBean);
                }
            } else if ("bsk.flush.odds".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsBean> arrayList = new ArrayList<FlushOddsBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    FlushOddsBean oddsBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), FlushOddsBean.class);
                    // Live odds, like the plain list types below, map every array element to its
                    // bean class without further conversion.
                    arrayList.add(oddsBean);
                }
            } else if ("flush.matchevents".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<LiveMatchEventHomeBean> arrayList = new ArrayList<LiveMatchEventHomeBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    LiveMatchEventHomeBean homeBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), LiveMatchEventHomeBean.class);
                    arrayList.add(homeBean);
                }
            } else if ("flush.matchdcounts".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<LiveDataCountHomeBean> arrayList = new ArrayList<LiveDataCountHomeBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    LiveDataCountHomeBean homeBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), LiveDataCountHomeBean.class);
                    arrayList.add(homeBean);
                }
            } else if ("bsk.flush.score".equals(cmd_type)) {
                // The score, match state, text live, explanation and player stats types exist only
                // in this parser, and they reach the basketball queue as lists.
                event = jsonObj.getJSONArray("ret");
                ArrayList<BasketLiveScoreBean> arrayList = new ArrayList<BasketLiveScoreBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    BasketLiveScoreBean scoreBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), BasketLiveScoreBean.class);
                    arrayList.add(scoreBean);
                }
            } else if ("bsk.flush.matchstate".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushMatchBean> arrayList = new ArrayList<FlushMatchBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    FlushMatchBean stateBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), FlushMatchBean.class);
                    arrayList.add(stateBean);
                }
            } else if ("bsk.flush.textlive".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<BasketLiveMatchScoreItemBean> arrayList = new ArrayList<BasketLiveMatchScoreItemBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    BasketLiveMatchScoreItemBean textBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), BasketLiveMatchScoreItemBean.class);
                    arrayList.add(textBean);
                }
            } else if ("bsk.flush.explain".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<BasketLiveExplainBean> arrayList = new ArrayList<BasketLiveExplainBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    BasketLiveExplainBean explainBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), BasketLiveExplainBean.class);
                    arrayList.add(explainBean);
                }
            } else if ("bsk.flush.playerstats".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<LiveBasketDataCountPlayerItemBean> arrayList = new ArrayList<LiveBasketDataCountPlayerItemBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    LiveBasketDataCountPlayerItemBean textBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), LiveBasketDataCountPlayerItemBean.class);
                    arrayList.add(textBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    // on a parse error inside a list the items read so far are returned
    private Object parseJczqBfEvent(String message) {
        // Football counterpart of parseJclqBfEvent, with the unprefixed odds command names. Any
        // non-null return, including an empty list, claims the push for the football queue.
        Object data = null;
        int index;
        JSONArray event;
        try {
            JSONObject jsonObj = new JSONObject(message);
            // A missing cmd object or type throws and the method returns null, which passes the
            // push on to the basketball parser.
            String cmd_type = jsonObj.getJSONObject("cmd").getString("type");
            if ("event.goal".equals(cmd_type)
                    || "event.red".equals(cmd_type)
                    || "flush.matchevent".equals(cmd_type)) {
                LiveScoreBean scoreBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), LiveScoreBean.class);
                return scoreBean;
            }  else if ("flush.matchdatacount".equals(cmd_type)) {
                LiveDataCountBean countBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), LiveDataCountBean.class);
                return countBean;
            } else if ("flush.matchstate".equals(cmd_type)) {
                FlushMatchBean matchBean = GsonUtils.fromJson(jsonObj.getJSONObject("ret").toString(), FlushMatchBean.class);
                return matchBean;
            } else if ("flush.oddshome".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsHomeBean> arrayList = new ArrayList<FlushOddsHomeBean>();
                data = arrayList;
                for (index = 0; index < event.length(); index++) {
                    FlushOddsHomeBean oddsHomeBean = GsonUtils.fromJson(event.getJSONObject(index).toString(), FlushOddsHomeBean.class);
                    if (oddsHomeBean != null && oddsHomeBean.getHp() != null) {
                        FlushOddsHomeBean.HpBean homeBean = oddsHomeBean.getHp();
                        try{
                            // This is the same handicap conversion as in the basketball parser,
                            // applied to each odds summary's hp entry. A NumberFormatException
                            // leaves o2 unchanged.
                            homeBean.setO2(StringUtils.coventHandicapGoal(String.valueOf(homeBean.getO2())));
                        }catch (NumberFormatException e){

                        }
                    }
                    arrayList.add(oddsHomeBean);
                }
            } else if ("flush.oddspage".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsPageBean> arrayList = new ArrayList<FlushOddsPageBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    FlushOddsPageBean pageBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), FlushOddsPageBean.class);
                    if (pageBean != null) {
                        if (pageBean.getHp() != null) {
                            for (int j = 0; j < pageBean.getHp().size(); j++) {
                                FlushOddsPageBean.HpBean pageSubBean = pageBean.getHp().get(j);
                                try{
                                    pageSubBean.setO2(Float.parseFloat(StringUtils.coventHandicapGoal(String.valueOf(pageSubBean.getO2()))));
                                }catch (NumberFormatException e){

                                }
                            }
                        }

                    }

                    arrayList.add(pageBean);
                }
            } else if ("flush.odds".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<FlushOddsBean> arrayList = new ArrayList<FlushOddsBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    FlushOddsBean oddsBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), FlushOddsBean.class);
                    arrayList.add(oddsBean);
                }
            } else if ("flush.matchevents".equals(cmd_type)) {
                // flush.matchevents and flush.matchdcounts appear in both parsers. This one runs
                // first, so those pushes end up in the football queue.
                event = jsonObj.getJSONArray("ret");
                ArrayList<LiveMatchEventHomeBean> arrayList = new ArrayList<LiveMatchEventHomeBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    LiveMatchEventHomeBean homeBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), LiveMatchEventHomeBean.class);
                    arrayList.add(homeBean);
                }
            } else if ("flush.matchdcounts".equals(cmd_type)) {
                event = jsonObj.getJSONArray("ret");
                ArrayList<LiveDataCountHomeBean> arrayList = new ArrayList<LiveDataCountHomeBean>();
                data = arrayList;
                for (int i = 0; i < event.length(); i++) {
                    LiveDataCountHomeBean homeBean = GsonUtils.fromJson(event.getJSONObject(i).toString(), LiveDataCountHomeBean.class);
                    arrayList.add(homeBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Persists the login config reply to shared preferences and then applies the push preference.
     * Uid and signature are always written, and start times only when cliparam is present. When
     * config is null, the early return also skips the settings, both VIP menus and the push
     * toggle.
     */
    private void saveUserConfig(UidAndConfigBean config) {
        SPUtils.put("USER_ID", config.getUid());
        SPUtils.put("USER_SIGN", config.getQsig());
        if (config.getCliparam() != null) {
            SPUtils.put("IS_STARTAPPTIMES", config.getCliparam().getTimes());
        }
        UidAndConfigBean.ConfigBean configBean = config.getConfig();
        if (configBean == null) return;
        SPUtils.put("SETTING_SYS_SOUND", configBean.getSys_sound());
        SPUtils.put("SETTING_SYS_GOAL_SOUND_HOME", configBean.getSys_goal_sound_home());
        SPUtils.put("SETTING_SYS_GOAL_SOUND_AWAY", configBean.getSys_goal_sound_away());
        SPUtils.put("SETTING_SYS_LANG", configBean.getSys_lang());
        SPUtils.put("SETTING_SYS_SHOW_TIMELINE", configBean.getSys_show_timeline());
        SPUtils.put("SETTING_SYS_SHAKE", configBean.getSys_shake());
        SPUtils.put("SETTING_SYS_RED_SHAKE", configBean.getSys_red_shake());
        SPUtils.put("SETTING_SYS_RED_SOUND", configBean.getSys_red_sound());
        SPUtils.put("SETTING_SYS_SHOW_CARDS", configBean.getSys_show_cards());
        SPUtils.put("SETTING_SYS_SHOW_RANK", configBean.getSys_show_rank());
        SPUtils.put("SETTING_SYS_PROMPT_RANGE", configBean.getSys_prompt_range());
        SPUtils.put("SETTING_USER_PUSH", configBean.getUser_push());
        // The VIP menu string is a list joined by ##. It is split, deduplicated through a HashSet
        // and joined again, so "a##b##a" becomes two entries. HashSet order is unspecified, so the
        // stored order can differ from the server's.
        if (!TextUtils.isEmpty(configBean.getUser_match_vip_menu())) {
            String str = configBean.getUser_match_vip_menu();
            // Debug builds get getTeamTrend added to the menu.
            if(DeviceUtil.isApkInDebug(BaseApplication.getConText())){
                str = "getTeamTrend" + "##" + str;
            }
            // The set below removes the repeated entry, so getAllPrototype is stored once.
            if(str.contains("getAllPrototype")){
                str = "getAllPrototype" + "##" + str;
            }
            String[] stringArray = str.split("##");
            Set<String> set = new HashSet<String>(Arrays.asList(stringArray));
            StringBuilder vipMenu = new StringBuilder();
            for (String serSignKey : set) {
                vipMenu.append(serSignKey).append("##");
            }
            // Removes the trailing ## left by the loop. With an empty set the builder is empty,
            // and the check skips the delete.
            if (vipMenu.length() > 2) {
                vipMenu.delete(vipMenu.length() - 2, vipMenu.length());
            }
            SPUtils.put("SETTING_SYS_VIP_MENU", vipMenu.toString());
        }

        // The basketball menu is stored as received, with no deduplication.
        if (!TextUtils.isEmpty(configBean.getUser_match_vip_menu_bsk())) {
            SPUtils.put("SETTING_SYS_VIP_MENU_BSK", configBean.getUser_match_vip_menu_bsk());
        }
        // Reads back the value just written, with a default of 1. A value of 1 enables push, and
        // any other value disables it.
        if((Integer) SPUtils.get("SETTING_USER_PUSH", 1) == 1){
            UmPushHelper.getInstance().enable();
        }else {
            UmPushHelper.getInstance().disEnable();
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Only logs. The processing loop and queues are left running, so items already queued are
        // still dispatched after a close.
        System.out.println("LiveScoreWebSocketClient onClose=" + "int =" + code + "string =" + reason + "boolean =" + remote);
    }

    @Override
    public void onError(Exception ex) {
        System.out.println("LiveScoreWebSocketClient onError=");
    }

    /**
     * Entry point for every incoming frame: it creates any missing queue, appends the message and
     * starts the loop if it is not running. After closeHandler, this rebuilds the queues and the
     * handler, so the next frame restarts processing.
     */
    public void addMsgTaskQueue(String message) {
        if (mMsgTaskQueue == null) {
            mMsgTaskQueue = new ConcurrentLinkedQueue<String>();
        }
        if (mEventTaskQueue == null) {
            mEventTaskQueue = new ConcurrentLinkedQueue<Object>();
        }
        if (mBasketEventTaskQueue == null) {
            mBasketEventTaskQueue = new ConcurrentLinkedQueue<Object>();
        }
        mMsgTaskQueue.add(message);
        if (mPoolThreadHandler == null) {
            initHandler();
        }
    }

    /**
     * Stops the loop and drops everything still queued. Pending ticks are removed and the fields
     * are set to null, so handleMessage stops rescheduling and addMsgTaskQueue rebuilds everything
     * on the next frame.
     */
    public void closeHandler() {
        if (mPoolThreadHandler != null) {
            mPoolThreadHandler.removeCallbacksAndMessages(null);
            mPoolThreadHandler = null;
        }
        if (mMsgTaskQueue != null) {
            mMsgTaskQueue.clear();
            mMsgTaskQueue = null;
        }
        if (mEventTaskQueue != null) {
            mEventTaskQueue.clear();
            mEventTaskQueue = null;
        }
        if (mBasketEventTaskQueue != null) {
            mBasketEventTaskQueue.clear();
            mBasketEventTaskQueue = null;
        }
    }

}
