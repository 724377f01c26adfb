package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * Stand-in for the customer-service chat server, at ws://127.0.0.1:<port>/ws/yuany/openservice?ukey=..&type=..
 * A user connects with ukey=<phone>_<userId>_<name>&type=1 and is addressed by its userId.
 * An agent connects with type=2 and ukey=<agentId>, and is addressed by that id.
 * User requests (JSON {type,to,info}): 10003 → answer 3 with info.size = agents online; 10002 (any agent)
 * and 10007 (agent "to") → the agent gets type 7 {from:userId}; 10004, or no such agent online → kept on
 * the message board for the agents, and the user is answered 17 with the agents' replies kept for it.
 * Agent requests: any type with "to" = a userId (10005, 10007) → the user gets type 9 {from:agentId};
 * if the user is offline the reply is kept and comes as 17 when it connects. 10001 → answer 2 with
 * info.size = the user's connections. 10010 is the heart-beat (no answer). Type 18 = home notice,
 * 19 = a notification to one user.
 */
class Chat extends WebSocketServer {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static class Peer {
        String id;
        boolean agent;
    }

    private final Backend b;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Map<WebSocket, Peer> peers = new ConcurrentHashMap<>();
    /** user id → texts the user left for the agents / agents' replies waiting for the user */
    private final Map<String, List<String>> forAgents = new LinkedHashMap<>(), forUser = new HashMap<>();

    Chat(Backend b, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.b = b;
        setReuseAddr(true);
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() { started.countDown(); }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake hs) {
        String res = hs.getResourceDescriptor();
        if (!res.startsWith("/ws/yuany/openservice")) {
            conn.close(1008, "bad path");
            return;
        }
        Map<String, String> q = new HashMap<>();
        Backend.query(res.contains("?") ? res.substring(res.indexOf('?') + 1) : "", q);
        String ukey = q.getOrDefault("ukey", "");
        Peer p = new Peer();
        p.agent = "2".equals(q.get("type"));
        String[] parts = ukey.split("_");
        p.id = !p.agent && parts.length >= 2 ? parts[1] : ukey;
        peers.put(conn, p);
        synchronized (this) {
            if (p.agent) {
                forAgents.forEach((user, texts) -> conn.send(msg(17, user, p.id, null, 0, texts)));
                forAgents.clear();
            } else {
                List<String> waiting = forUser.remove(p.id);
                if (waiting != null) conn.send(msg(17, "", p.id, null, 0, waiting));
            }
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Peer p = peers.get(conn);
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        int type = m.has("type") ? m.get("type").getAsInt() : 0;
        String to = m.has("to") && !m.get("to").isJsonNull() ? m.get("to").getAsString() : null;
        String info = m.has("info") && !m.get("info").isJsonNull() ? m.get("info").getAsString() : "";
        if (p == null || type == 10010) return;
        synchronized (this) {
            if (type == 10003) {
                conn.send(msg(3, "", p.id, null, online(true, null).size(), null));
            } else if (p.agent && type == 10001) {
                conn.send(msg(2, "", p.id, null, online(false, to).size(), null));
            } else if (p.agent && to != null) {
                List<WebSocket> users = online(false, to);
                users.forEach(u -> u.send(msg(9, p.id, to, info, 0, null)));
                if (users.isEmpty()) forUser.computeIfAbsent(to, k -> new ArrayList<>()).add(info);
            } else if (!p.agent) {
                List<WebSocket> agents = type == 10002 ? online(true, null) : type == 10007 ? online(true, to) : List.of();
                if (!agents.isEmpty()) {
                    WebSocket a = agents.get(0);
                    a.send(msg(7, p.id, peers.get(a).id, info, 0, null));
                } else {
                    forAgents.computeIfAbsent(p.id, k -> new ArrayList<>()).add(info);
                    conn.send(msg(17, "", p.id, null, 0, forUser.getOrDefault(p.id, List.of())));
                    forUser.remove(p.id);
                }
            }
        }
    }

    /** home notice (type 18) to every connected user */
    void homeNotice(String text) {
        peers.forEach((c, p) -> { if (!p.agent && c.isOpen()) c.send(msg(18, "", p.id, text, 0, null)); });
    }

    /** a notification (type 19, info = {title, content} as JSON) to the user's connections */
    void release(String userId, String json) {
        online(false, userId).forEach(c -> c.send(msg(19, "", userId, json, 0, null)));
    }

    private List<WebSocket> online(boolean agent, String id) {
        return peers.entrySet().stream()
                .filter(e -> e.getValue().agent == agent && (id == null || id.equals(e.getValue().id)) && e.getKey().isOpen())
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    /** a ContactMsgResp: {type, from, to, date, info:{info, size, liuyanban:[{info}]}} */
    private String msg(int type, String from, String to, String info, int size, List<String> board) {
        Map<String, Object> in = new LinkedHashMap<>();
        if (info != null) in.put("info", info);
        in.put("size", size);
        if (board != null) in.put("liuyanban", board.stream().map(t -> Map.of("info", t)).collect(Collectors.toList()));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", type);
        out.put("from", from);
        out.put("to", to);
        out.put("date", b.state.now().format(DATE));
        out.put("info", in);
        return b.gson.toJson(out);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { peers.remove(conn); }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();
        ex.printStackTrace();
    }
}
