/*
 * Gathers the shared steps of the coin tests: logging in and waiting for Home's menus, finding and
 * tapping list rows by the text they show, handing results between screens, driving the exchange
 * dialog, touch gestures and reading private screen fields. earn sets up income without the UI. It
 * has the seeded poster 13800000000 release a task, then has phone take and submit it, all through
 * POST calls to the backend with each side logging in by its own SMS code. post checks the code
 * field of every answer, so a refused step fails the test at the step itself.
 */
package com.quabenor.shangld.coins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.common.dialog.CoinsExchangeDialog;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.databinding.ActivitySignDayBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;
import com.quabenor.shangld.fragment.home.HomeFragment;

import org.junit.Assert;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Shared steps of the coin jobs: home after a login, its menus, rows found by their text. */
abstract class CoinsBase extends AppTest {

    /**
     * Returns only once Home's menu list has rows, so menu can be called straight away.
     */
    protected MainActivity home(String phone) {
        MainActivity main = login(phone);
        waitFor("the home menus", () -> homeBinding(main).menuRecycler.getChildCount() > 0);
        return main;
    }

    protected static FragmentHomeBinding homeBinding(MainActivity main) {
        // Takes Main's first fragment as Home; the cast throws if another fragment comes first.
        return binding((HomeFragment) main.getSupportFragmentManager().getFragments().get(0));
    }

    /** taps Home's menu entry named name */
    protected static void menu(MainActivity main, String name) {
        clickRow(homeBinding(main).menuRecycler, name);
    }

    protected TaskSignActivity signScreen(MainActivity main) {
        menu(main, "签到");
        TaskSignActivity sign = next(TaskSignActivity.class);
        // Waits until the sign screen's task list has rows.
        waitFor("the task centre", () -> ((ActivitySignDayBinding) binding(sign)).layoutRc.rcRecycler.getChildCount() > 0);
        return sign;
    }

    /** checks a radio tab, which has no click listener of its own */
    protected static void tab(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** taps the list row showing text */
    protected static void clickRow(RecyclerView list, String text) {
        waitFor("a row " + text, () -> row(list, text) != null);
        click(row(list, text));
    }

    /**
     * Searches only the rows now laid out as children, so a row scrolled out of view is not found;
     * returns the first match, or null.
     */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    protected static boolean shows(View v, String text) {
        // The match is a substring, so a short label also matches longer text that includes it,
        // and hidden views are skipped; children are searched depth first.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** hands the result a finished screen set back to the screen that started it */
    protected static void returnResult(Activity from, Activity to) {
        Intent request = from.getIntent();
        // Hands from's launching intent over as the request, with from's result code and data, to
        // to's shadow, then runs pending work.
        Shadows.shadowOf(to).receiveResult(request, Shadows.shadowOf(from).getResultCode(), Shadows.shadowOf(from).getResultIntent());
        idle();
    }

    /** types amount into the open exchange dialog and confirms */
    protected static void exchange(String amount) {
        Dialog d = dialog();
        Assert.assertTrue(d instanceof CoinsExchangeDialog && d.isShowing());
        ((TextView) d.findViewById(com.quabenor.common.R.id.et_exchange_money)).setText(amount);
        click(d.findViewById(com.quabenor.common.R.id.tv_confirm));
    }

    protected static String balance(String phone) {
        // setScale(2) with no rounding mode throws ArithmeticException if the balance has more
        // than two decimals; a balance of 5 gives "5.00".
        return backend.account(phone).getBalance().setScale(2).toPlainString();
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        waitFor(cls.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        // Waits for a fragment of that class, then returns the first one attached.
        return cls.cast(a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get());
    }

    /** wipes the card with the finger, row by row */
    protected static void scratch(View card) {
        // The finger zig-zags: every 10 px down it goes to the full width on even steps and back
        // to 0 on odd ones, so a 100 px card gets 11 moves.
        long t = System.currentTimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= card.getHeight(); y += 10) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 10) % 2 == 0 ? card.getWidth() : 0, y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, card.getHeight(), 0));
        idle();
    }

    /** scrolls the screen's scroll view until v is at its top, for a screenshot */
    protected static void scrollTo(View v) {
        int y = 0;
        View c = v;
        // Adds the top of each view on the way up, stopping at the NestedScrollView's direct
        // child; if v has no such ancestor, the walk ends on a null parent and throws.
        while (!(c.getParent() instanceof NestedScrollView)) {
            y += c.getTop();
            c = (View) c.getParent();
        }
        ((View) c.getParent()).scrollTo(0, y + c.getTop());
        pass(Duration.ofMillis(500));
    }

    /** a screen's private field, for values it keeps but does not show */
    protected static Object field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * phone earns price yuan from one order of a task the seeded poster publishes for it, both
     * working on their own devices straight against the stand-in; the poster's review time (one
     * hour) must still pass before it is paid
     */
    protected static void earn(String phone, int price) throws IOException {
        // Both sides log in over HTTP, and the poster is the seeded account.
        String poster = token("13800000000"), taker = token(phone);
        String title = "冲榜任务" + phone;
        // Releases one place at price, as unitPrice, ending 2099-12-31; the title carries phone so
        // that the task can be found below.
        post("member/api/task/releaseTask", poster, "{\"typeId\":12,\"title\":\"" + title + "\",\"number\":1,\"unitPrice\":\"" + price
                + "\",\"endTime\":\"2099-12-31\",\"rTimeLimit\":\"30\",\"daTimeLimit\":\"1\",\"taskSteps\":[{\"stepNumber\":1,\"content\":\"关注\"}]}");
        // get throws if no task with that title was created.
        int task = backend.tasks().stream().filter(t -> t.getTitle().equals(title)).findFirst().get().getId();
        post("member/api/order/receiving?taskId=" + task, taker, null);
        int order = backend.orders().stream().filter(o -> o.getTaskId() == task).findFirst().get().getId();
        // subType 1 with proof.jpg as its image submits the taken order.
        post("member/api/order/submitOrder?subType=1&vImgs=proof.jpg&orderId=" + order, taker, null);
    }

    private static String token(String phone) throws IOException {
        // Requests a type 0 code, reads it from the backend to log in, and returns the access
        // token from the answer.
        post("member/api/smsSend?type=0&phone=" + phone, null, null);
        return post("auth/oauth/api/member/sms/login?phone=" + phone + "&code=" + backend.smsCode(phone, 0), null, null)
                .get("access_token").getAsString();
    }

    private static JsonObject post(String path, String token, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        // A null token sends no Authorization header, which the login calls rely on.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setDoOutput(true);
        // With no JSON the body is empty and form-encoded, and the query string carries the data.
        c.setRequestProperty("Content-Type", json != null ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json != null ? json.getBytes(StandardCharsets.UTF_8) : new byte[0]);
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // An answer without a code field passes, while one with any code other than 200 fails,
            // naming the path and the answer.
            Assert.assertTrue(path + ": " + answer, !answer.has("code") || answer.get("code").getAsInt() == 200);
            return answer;
        }
    }

    protected static void assertShows(View v, String text) {
        // Fails with the missing text in the message when no visible view under v contains text.
        Assert.assertTrue("no \"" + text + "\" shown", shows(v, text));
    }
}
