/*
 * Keeps one process-wide WebSocket connection to the live-score server alive and sends it binary
 * frames. A Handler on the main looper fires every delayMillis, and each tick runs
 * checkSocketState. That method connects when there is no client, sends a heartbeat when the
 * socket is open, and retries with growing gaps when it is closed; the tick then schedules the
 * next one. setUrl must come before setSocketType, because setting a type triggers the first
 * connect. encode wraps every outgoing text in a 4-byte header of message id and length.
 */
package cn.belrotec.score.network.webscoket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;

public class LiveScoreWebSocketWorker {
    /**
     * True right after a connect or reconnect; the first OPEN tick only clears it, so the
     * heartbeat starts one tick later.
     */
    private boolean isFirst = true;
    private LiveScoreWebSocketClient webSocketClient;
    //zq || lq
    private String type;
    //websocket域名
    private String url;
    //websocket端口
    private String port;
    /**
     * Null means no heartbeat loop is running; stopBreathing sets it back to null so a tick
     * already running does not reschedule.
     */
    private TimerHandler hander;
    //心跳包的频率5s
    private long delayMillis = 5 * 1000;
    //重连次数过高
    private long countRconnid = 0;
    /**
     * Backoff state for a closed socket: countRconnid counts CLOSED ticks, lReconnid is the tick
     * count to reconnect at and doubles after each try, and reconnidCount counts tries, capped by
     * maxReconnid.
     */
    private long maxReconnid = 3;
    private long reconnidCount = 0;
    private long lReconnid = 2;

    private static LiveScoreWebSocketWorker instance;


    private class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The state check runs first, and rescheduling after it keeps the loop firing every
            // five seconds until the handler is dropped.
            checkSocketState();
            breathing();
        }
    }

    private LiveScoreWebSocketWorker() {
    }

    /**获取单例*/
    public static LiveScoreWebSocketWorker getInstance() {
        if (instance == null) {
            synchronized (LiveScoreWebSocketWorker.class) {
                if (instance == null) {
                    instance = new LiveScoreWebSocketWorker();
                }
            }
        }
        return instance;
    }


    /**开启实时数据websocket*/
    private void startWebSocket(){
        startBreathing();
    }

    public void setUrl(String url,String port){
        this.url = url;
        this.port = port;
    }

    /**设置webSocket类型(足球 || 篮球)*/
    public void setSocketType(String type){
        System.out.println("setSocketType type");
        // Only a switch away from "zq" tears down the old client, and close also nulls the
        // handler, so the check below starts a fresh connection and heartbeat; otherwise the
        // existing client is kept and only isFirst is reset.
        if (type != null && "zq".equals(this.type)){
            close();
        }
        this.type = type;
        isFirst = true;
        checkSocketState();
    }


    /**连接websocket*/
    private void connectWsServer(){
        try {
            String wsServer = String.format("ws://%s:%s", url,port);
            URI uri = new URI(wsServer);
            webSocketClient = new LiveScoreWebSocketClient(uri, new Draft_6455());
            // A timeout of 0 turns off the library's lost-connection ping check, so dead links are
            // found only by the CLOSED branch in checkSocketState.
            webSocketClient.setConnectionLostTimeout(0);
            // connect() returns before the handshake finishes, and later ticks read the ready
            // state; if building the client throws, it stays null and the next tick tries again.
            webSocketClient.connect();
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    /**开启心跳机制*/
    private void startBreathing(){
        System.out.println("startBreathing");
        if (hander == null){
            hander = new TimerHandler(Looper.getMainLooper());
        }else {
            // Clearing pending ticks before scheduling keeps a single tick in flight, so repeated
            // calls do not speed up the heartbeat.
            hander.removeCallbacksAndMessages(null);
        }
        breathing();
    }

    /**检查websocket状态*/
    public void checkSocketState(){

        if (TextUtils.isEmpty(type)){
            return;
        }
        try {
            if (webSocketClient == null){
                System.out.println("webSocketClient==null");
                resetCount();
                connectWsServer();
                // The loop starts only if none exists, so a call from inside a tick does not reset
                // its timing.
                if (hander == null){
                    startBreathing();
                }
                return;
            }
            System.out.println("webSocketClient.getReadyState() = "+webSocketClient.getReadyState());
            // Any other ready state, such as NOT_YET_CONNECTED or CLOSING, changes nothing this
            // tick.
            if (webSocketClient.getReadyState() == ReadyState.OPEN) {
                // Any open tick clears the backoff, so the next drop starts again with a two-tick
                // wait.
                resetCount();
                if (isFirst){
                    System.out.println("webSocket准备切换至"+type);
                    isFirst = false;
                }else {
                    String breathingText = getBreathingText();
                    webSocketClient.send(encode(breathingText));
                    System.out.println("webSocket send"+breathingText);
                }
            } else if (webSocketClient.getReadyState() == ReadyState.CLOSED) {
                countRconnid = countRconnid+1;
                // Reconnects fire at CLOSED ticks 2, 4, 8 and 16, about 10, 20, 40 and 80 s at 5 s
                // a tick; after the fourth, reconnidCount is 4 and lReconnid is 32, so this branch
                // stops.
                if (countRconnid == lReconnid && reconnidCount <= maxReconnid){
                    reconnidCount = reconnidCount+1;
                    lReconnid = lReconnid*2;
                    isFirst = true;
                    webSocketClient.reconnect();
                }else if (countRconnid == (long) 60*3*2){
                    resetCount();
                    isFirst = true;
                    webSocketClient.reconnect();
                }
                System.out.println("webSocket重新建立连接");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**关闭websocketClient*/
    public void close() {
        try {
            // Stopping the heartbeat first keeps a pending tick from reconnecting the client being
            // closed.
            stopBreathing();
            if (webSocketClient != null){
                webSocketClient.closeHandler();
                webSocketClient.close();
                System.out.println("webSocketClient关闭");
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The client is dropped even if closing throws, so the next checkSocketState builds a
            // new one.
            webSocketClient = null;
        }
    }

    /**结束心跳机制*/
    private void stopBreathing(){
        if (hander != null){
            hander.removeCallbacksAndMessages(null);
            hander = null;
        }
    }


    /**开始心跳*/
    private void breathing(){
        if (hander != null){
            hander.sendEmptyMessageDelayed(0,delayMillis);
        }
    }


    /**返回用于心跳机制的数据*/
    private String getBreathingText(){
        return String.format("{\"base\":[\"sys.hb\",%d],\"args\":{}}", System.currentTimeMillis());
    }

    /**获取socket类型*/
    private String getCurrentType(){
        return type;
    }

    /**获取第一次状态*/
    public boolean getFirst(){
        return isFirst;
    }

    /**获取Clientstate*/
    public boolean getClientState() {
        // True means there is no usable socket, either no client or a closed one; a client still
        // connecting returns false.
        return webSocketClient == null || webSocketClient.getReadyState() == ReadyState.CLOSED;
    }

    /**发送登陆包*/
    public void sendLogin() {
       // Requires an existing client, since the send below uses webSocketClient without a check.
       String pageName = BaseApplication.getConText().getPackageName();
       String[] split = pageName.split("\\.");
       // The last dot-separated part of the package name becomes the name field; a package a.b.c
       // gives c.
       String pageType = split[split.length-1];
       // Uses the stored sign, or a single space when none is stored.
       String sign = (String) SPUtils.get("LAST_SGIN"," ");
       // os is always 1 but is written as a quoted string, while the leading timestamp is a bare
       // number.
       String text = String.format("{\"base\":[\"log.begin\",%d],\"args\":{\"sign\":\"%s\",\"ver\":\"%s\",\"os\":\"%d\",\"chan\":\"%s\",\"name\":\"%s\"}}",
               System.currentTimeMillis(), sign, DeviceUtil.getVersion(BaseApplication.getConText()),1, DeviceUtil.getApplicationMetaType(BaseApplication.getConText()),pageType);
       System.out.println(String.format("webSocketClient 发送登录%s",text));
       webSocketClient.send(encode(text));
       startBreathing();
    }

    /**
     * Shared frame counter; encode stamps each frame with it and then adds one.
     */
    private int msgId = 0;
    private byte[] encode(String text){
        byte[] message = new byte[0];
        try {
            // If encoding fails, the payload stays empty and the frame is a bare header with
            // length 0.
            message = text.getBytes("UTF8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
        int dateLenth = message.length;
        encodeValue(message, dateLenth);

            byte[] buf = new byte[message.length + 4];

            // The header is little-endian: msgId 258 (0x0102) gives byte 0 = 0x02 and byte 1 =
            // 0x01; only the low 16 bits are kept, so ids wrap every 65536 frames.
            buf[1] = (byte) (msgId >> 8 & 0xFF);
            buf[0] = (byte) (msgId & 0xFF);
            // The length uses the same byte order; a 300-byte payload (0x012C) gives 0x2C then
            // 0x01.
            buf[3] = (byte) (dateLenth >> 8 & 0xFF);
            buf[2] = (byte) (dateLenth & 0xFF);

            for (int i = 4; i < message.length + 4; i++){
                buf[i] = message[i - 4];
            }

            msgId++;

        return buf;
    }
    /** 组装协议消息 */
    public ByteBuffer encodeValue(byte[] data, int dataLength) {
        // Same layout as encode, but ByteBuffer's default big-endian order puts the high byte
        // first, so msgId 258 gives 0x01 0x02; absolute puts leave the position at 0, and msgId is
        // not advanced.
        ByteBuffer result = ByteBuffer.allocate(data.length + 4);
        result.clear();
        result.putShort(0, (short) msgId);
        result.putShort(2, (short) dataLength);

        // 填充内容数据
        for (int i = 0; i < data.length; i++) {
            result.put(i + 4, data[i]);
        }
        return result;
    }


    private void resetCount(){
        countRconnid = 0;
        maxReconnid = 3;
        reconnidCount = 0;
        lReconnid = 2;
    }

}
