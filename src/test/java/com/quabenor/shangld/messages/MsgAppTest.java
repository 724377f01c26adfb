/*
 * Adds helpers for the message tests to the shared app test base: opening the Mine tab, waiting
 * until the app's chat socket is connected, reading a list row by adapter position, and running
 * extra chat clients that act as customer-service agents. Agents are opened with agent(), collect
 * every frame they receive in a queue, and are closed after each test by closeAgents().
 */
package com.quabenor.shangld.messages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.ws.WebSocketUtil;
import com.quabenor.shangld.fragment.mine.MineFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/** helpers of the messages tests: the Mine tab, the app's open socket, a customer-service agent */
abstract class MsgAppTest extends AppTest {

    /**
     * Every agent opened in the current test, kept so the After method can close them.
     */
    private final List<Agent> agents = new ArrayList<>();

    /** a customer-service agent: another client of the chat socket (type=2&ukey=id) */
    static class Agent extends WebSocketClient {
        /**
         * Frames received on the socket's thread, parsed as JSON objects and drained by next().
         */
        final LinkedBlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();

        Agent(String id) {
            super(URI.create(backend.socketUrl() + "?type=2&ukey=" + id));
        }

        /** the next message of this type the server sends this agent (from user, unless null), the app running meanwhile */
        JsonObject next(int type, String user) {
            // A one-element array carries the match out of the lambda, because a lambda cannot
            // assign a local variable.
            JsonObject[] m = new JsonObject[1];
            waitFor("message type " + type + " to the agent", () -> {
                // Frames that don't match are polled and dropped, so a later call cannot see them;
                // the loop runs again on each check of the wait until a match arrives.
                while ((m[0] = got.poll()) != null) {
                    if (m[0].get("type").getAsInt() == type && (user == null || user.equals(m[0].get("from").getAsString()))) {
                        return true;
                    }
                }
                return false;
            });
            return m[0];
        }

        void reply(String userId, String text) {
            // Sends a type-10005 frame addressed to userId, with the text put into the JSON as it
            // is.
            send("{\"type\":10005,\"to\":\"" + userId + "\",\"info\":\"" + text + "\"}");
        }

        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onMessage(String m) { got.add(JsonParser.parseString(m).getAsJsonObject()); }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }
    }

    protected Agent agent(String id) throws InterruptedException {
        Agent a = new Agent(id);
        // Blocks until the handshake ends, so the agent can send right away.
        a.connectBlocking();
        agents.add(a);
        return a;
    }

    @After
    public void closeAgents() throws InterruptedException {
        for (Agent a : agents) {
            a.closeBlocking();
        }
    }

    protected static void socketOpen() {
        // The static service and its client may still be null, so each link is checked before
        // isOpen().
        waitFor("the chat socket to open", () -> WebSocketUtil.jWebSClientService != null
                && WebSocketUtil.jWebSClientService.client != null && WebSocketUtil.jWebSClientService.client.isOpen());
    }

    protected static MineFragment mineTab(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        // Throws if no MineFragment is attached after the tab click.
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElseThrow();
    }

    /** the list's row at adapter position i, once laid out */
    protected static View row(RecyclerView list, int i) {
        // Scrolls so that the holder at position i gets bound, then lets 50 ms pass for layout; if
        // it is still not laid out, findViewHolderForAdapterPosition returns null and itemView
        // throws.
        list.scrollToPosition(i);
        pass(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String userId(String phone) {
        return String.valueOf(backend.account(phone).getId());
    }
}
