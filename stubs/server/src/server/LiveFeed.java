// Stand-in for the app's live score WebSocket feed: answers log.begin, then pushes svr.push score and state updates for the data's live matches.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * The client sends binary frames (4-byte header, then JSON): {"base":["log.begin",ts],"args":{"sign":..}}
 * and {"base":["sys.hb",ts],"args":{}}. Answers are text frames: the log.begin reply
 * {"base":["log.begin",ts,200],"ret":{uid,qsig,config}}, and every few seconds
 * {"base":["svr.push",ts],"ret":{"cmd":{"type":..},"ret":..}} to signed-in connections.
 */
public class LiveFeed extends WebSocketServer {

    private final StubServer server;
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-live-feed");
        t.setDaemon(true);
        return t;
    });
    private int tick;

    LiveFeed(InetSocketAddress address, StubServer server) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        timer.scheduleAtFixedRate(this::push, 5, 5, TimeUnit.SECONDS);
    }

    void shutdown() {
        timer.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        setConnectionLostTimeout(0);
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stub-server] feed error: " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer frame) {
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        if (bytes.length > 4) {
            onMessage(conn, new String(bytes, 4, bytes.length - 4, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject msg;
        try {
            msg = StubServer.parse(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String base = msg.getAsJsonArray("base").get(0).getAsString();
        if (!"log.begin".equals(base)) {
            return;   // sys.hb keeps the link; nothing to answer
        }
        String sign = msg.getAsJsonObject("args").get("sign").getAsString();
        Backend.Session session = server.getBackend().session(sign);
        JsonObject ret = server.area("Init").getAsJsonObject("socket").deepCopy();
        ret.addProperty("uid", session != null && session.user != null && session.user.info.has("id")
                ? session.user.info.get("id").getAsInt() : 0);
        ret.addProperty("qsig", sign);
        if (session != null) {
            // Settings saved with Setting/setConfig come back in the login answer.
            for (Map.Entry<String, String> e : server.getBackend().config(session).entrySet()) {
                if (e.getKey() != null && e.getValue() != null && e.getValue().matches("-?\\d+")) {
                    ret.getAsJsonObject("config").addProperty(e.getKey(), Integer.parseInt(e.getValue()));
                } else if (e.getKey() != null) {
                    ret.getAsJsonObject("config").addProperty(e.getKey(), e.getValue());
                }
            }
        }
        conn.setAttachment(Boolean.TRUE);
        conn.send(frame("log.begin", 200, ret));
    }

    private static String frame(String type, int status, JsonElement ret) {
        JsonObject o = new JsonObject();
        JsonArray base = new JsonArray();
        base.add(type);
        base.add(System.currentTimeMillis());
        if (status != 0) {
            base.add(status);
        }
        o.add("base", base);
        o.add("ret", ret);
        return o.toString();
    }

    private static String push(String cmdType, JsonElement ret) {
        JsonObject cmd = new JsonObject();
        cmd.addProperty("type", cmdType);
        JsonObject body = new JsonObject();
        body.add("cmd", cmd);
        body.add("ret", ret);
        return frame("svr.push", 0, body);
    }

    /**
     * One update a tick: a scheduled match whose time has come starts; otherwise a live match gets
     * a state refresh, and once a minute a goal. The server's own match list changes with it,
     * so later reads agree with what was pushed.
     */
    private void push() {
        try {
            List<String> out = new ArrayList<>();
            JsonArray matches = server.getBackend().matches(false);
            long now = System.currentTimeMillis() / 1000;
            synchronized (matches) {
                List<JsonObject> live = new ArrayList<>();
                for (JsonElement e : matches) {
                    JsonObject m = e.getAsJsonObject();
                    int state = m.get("match_state").getAsInt();
                    if (state == 0 && m.get("match_time").getAsLong() <= now) {
                        m.addProperty("match_state", "1");
                        m.addProperty("start_time_1", m.get("match_time").getAsString());
                        out.add(push("flush.matchstate", state(m)));
                    } else if (state >= 1 && state <= 3) {
                        live.add(m);
                    }
                }
                if (out.isEmpty() && !live.isEmpty()) {
                    JsonObject m = live.get(tick % live.size());
                    List<JsonObject> playing = new ArrayList<>(live);
                    playing.removeIf(x -> x.get("match_state").getAsInt() == 2);
                    if (tick % 12 == 11 && !playing.isEmpty()) {
                        out.add(push("event.goal", goal(playing.get(tick / 12 % playing.size()), now)));
                    } else {
                        out.add(push("flush.matchstate", state(m)));
                    }
                }
                tick++;
            }
            for (WebSocket conn : getConnections()) {
                if (conn.getAttachment() != null && conn.isOpen()) {
                    for (String text : out) {
                        conn.send(text);
                    }
                }
            }
        } catch (RuntimeException e) {
            System.out.println("[stub-server] feed push failed: " + e);
        }
    }

    private static JsonObject state(JsonObject m) {
        JsonObject s = new JsonObject();
        s.addProperty("schedule_id", m.get("id").getAsInt());
        s.addProperty("match_state", m.get("match_state").getAsInt());
        s.addProperty("start_time_1", m.get("start_time_1").getAsInt());
        s.addProperty("start_time_3", m.get("start_time_3").getAsInt());
        return s;
    }

    private JsonObject goal(JsonObject m, long now) {
        boolean home = tick % 24 == 11;
        int minute = (int) Math.max(1, Math.min(90, (now - m.get("start_time_1").getAsLong()) / 60 + 1));
        if (m.get("match_state").getAsInt() == 3) {
            minute = Math.max(46, minute);
        }
        String side = home ? "home" : "away";
        m.addProperty(side + "_score", String.valueOf(m.get(side + "_score").getAsInt() + 1));
        if (minute <= 45) {
            m.addProperty(side + "_score_half", String.valueOf(m.get(side + "_score_half").getAsInt() + 1));
        }
        JsonObject g = new JsonObject();
        g.addProperty("schedule_id", m.get("id").getAsInt());
        g.addProperty("kind", 1);
        g.addProperty("happen_time", minute);
        g.addProperty("if_home", home ? 1 : 2);
        g.addProperty("player_name", home ? "主队球员" : "客队球员");
        return g;
    }
}
