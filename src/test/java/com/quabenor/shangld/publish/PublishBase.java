/*
 * Provides the steps shared by the publishing tests. UI helpers fill the release form and its
 * picker dialogs, add task steps, feed a generated PNG to the album chooser, and find rows, text
 * views and views by class in view trees. HTTP helpers act as other users against the test
 * backend: token() logs a phone in by SMS code, release() publishes a task, and take() and
 * submit() take it and send a proof. task(), order() and balance() read the backend state to check
 * results.
 */
package com.quabenor.shangld.publish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.ReleaseTaskActivity;
import com.quabenor.shangld.activity.task.ReleaseTaskTypeActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityMainBinding;
import com.quabenor.shangld.databinding.ActivityReleaseTaskBinding;
import com.quabenor.shangld.databinding.ActivityReleaseTaskStepBinding;
import com.quabenor.shangld.databinding.ActivityReleaseTaskTypeBinding;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import standin.backend.State;

/** Shared steps of the publishing tests: the release form, pickers, picked images, rows, and takers over HTTP. */
public abstract class PublishBase extends AppTest {

    /** from Main's publish button through the type grid to the form, filled (pickers included) */
    protected ActivityReleaseTaskBinding form(MainActivity main, String title, String count, String price) throws Exception {
        // The publish button in Main's bottom menu opens the task-type grid.
        click(((ActivityMainBinding) binding(main)).layoutMenu.layoutRelease);
        ReleaseTaskTypeActivity types = next(ReleaseTaskTypeActivity.class);
        ActivityReleaseTaskTypeBinding t = binding(types);
        // The hot grid fills after loading, so its children are awaited before the first type is
        // tapped.
        waitFor("the task types", () -> t.hotRecycler.getChildCount() > 0);
        screenshot(types, "publish-types");
        click(t.hotRecycler.getChildAt(0));
        ActivityReleaseTaskBinding f = binding(next(ReleaseTaskActivity.class));
        f.etTaskName.setText(title);
        f.etTaskNum.setText(count);
        f.etTaskPrice.setText(price);
        f.rgLimitTimes.check(R.id.rb_week);
        // Each of these rows opens a picker dialog that pick() answers at once: the limit at index
        // 1, the auto setting at index 0, and the end keeping its initial value.
        click(f.layoutLimit);
        pick(1);
        click(f.layoutAuto);
        pick(0);
        click(f.layoutEnd);
        pick(-1);
        // Scrolls far down so the lower part of the form is in view for the screenshot.
        find(f.getRoot(), NestedScrollView.class).scrollTo(0, 5000);
        idle();
        screenshot((Activity) f.getRoot().getContext(), "publish-form");
        return f;
    }

    /** step one through the address dialog, step two with an image through the upload store */
    protected void addSteps(ActivityReleaseTaskStepBinding s) throws Exception {
        click(s.layoutStep1);
        // Each step opens its own dialog, taken as the latest dialog right after the click.
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_reason)).setText("打开链接关注公众号");
        ((TextView) address.findViewById(R.id.et_address)).setText("https://example.invalid/follow");
        click(address.findViewById(R.id.tv_confirm));
        click(s.layoutStep2);
        Dialog proof = ShadowDialog.getLatestDialog();
        ((TextView) proof.findViewById(R.id.et_reason)).setText("上传关注成功截图");
        // The check area opens the photo popup that pickImage() answers.
        click(proof.findViewById(R.id.layout_check));
        pickImage((Activity) s.getRoot().getContext());
        // Confirm is tapped again on each check until the dialog closes, so the test does not
        // depend on when the image upload finishes.
        waitFor("the uploaded image", () -> {
            proof.findViewById(R.id.tv_confirm).performClick();
            return !proof.isShowing();
        });
    }

    /** chooses row index on the picker dialog's wheel (-1 keeps it) and submits */
    protected static void pick(int index) {
        // Works on the latest dialog, so it must be called right after the click that opened a
        // picker.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first NumberPicker in the dialog is set.
        if (index >= 0) find(root, NumberPicker.class).setValue(index);
        // Submits through the first shown view whose text contains 确定.
        click(text(root, "确定"));
    }

    /** takes the album item of the open photo popup and answers the chooser with a fresh PNG */
    protected static void pickImage(Activity a) throws Exception {
        click(Shadows.shadowOf(MyApplication.getApp()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_camera_pop_album));
        // The album item starts the chooser for a result; that Intent is needed to answer the same
        // request.
        Intent chooser = Shadows.shadowOf(a).getNextStartedActivityForResult().intent;
        // The nanoTime name gives each call its own file in the cache directory.
        File png = new File(a.getCacheDir(), System.nanoTime() + ".png");
        Bitmap bmp = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the PNG's file URI, as a real pick would.
        Shadows.shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
    }

    /** Mine tab → 派单: my published tasks */
    protected TaskOrdersActivity myPublished(MainActivity main) {
        // Selects the Mine tab directly and idles so that its layout_pd row exists before the
        // click.
        main.selectMineFragment();
        idle();
        click(main, R.id.layout_pd);
        return next(TaskOrdersActivity.class);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Returns the first attached fragment of cls; finding none fails the test.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** the shown row of a list holding text, or null */
    protected static View row(RecyclerView rv, String text) {
        // Only attached children are searched, so a row scrolled out of view gives null.
        for (int i = 0; i < rv.getChildCount(); i++) if (text(rv.getChildAt(i), text) != null) return rv.getChildAt(i);
        return null;
    }

    protected static View text(View v, String text) {
        // Matches on contains, not on equality, and skips views that are not shown; the search is
        // depth first and returns the first hit.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T extends View> T find(View v, Class<T> cls) {
        return find(v, cls, 0);
    }

    /** the n-th view of cls under v, depth first */
    protected static <T extends View> T find(View v, Class<T> cls, int n) {
        List<T> all = new ArrayList<>();
        collect(v, cls, all);
        // n counts in pre-order; the result is null when fewer than n + 1 views match, so n = 4
        // needs five.
        return all.size() > n ? all.get(n) : null;
    }

    private static <T extends View> void collect(View v, Class<T> cls, List<T> into) {
        // A view is checked before its children, so a match may itself contain further matches.
        if (cls.isInstance(v)) into.add(cls.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, into);
    }

    protected static BigDecimal balance(String phone) {
        return backend.account(phone).getBalance();
    }

    protected static State.Task task(String title) {
        // The lookup takes the first task with the title, so titles must be unique on the backend
        // for the checks to hit the right task.
        return backend.tasks().stream().filter(t -> t.getTitle().equals(title)).findFirst().orElseThrow();
    }

    protected static State.Order order(int id) {
        return backend.orders().stream().filter(o -> o.getId() == id).findFirst().orElseThrow();
    }

    // ---- other users over HTTP ----

    /** logs phone in over HTTP; returns its token */
    protected static String token(String phone) {
        // Requests a type-0 SMS code first, then logs in with the code the backend recorded for
        // it.
        http("member/api/smsSend?phone=" + phone + "&type=0", null, null);
        // Each call logs in again and returns a new token.
        return http("auth/oauth/api/member/sms/login?phone=" + phone + "&code=" + backend.smsCode(phone, 0), null, null)
                .get("access_token").getAsString();
    }

    /** phone publishes a task of type 21 with two steps; returns its id */
    protected static int release(String phone, String title, int number, int price) {
        String task = "{\"typeId\":21,\"title\":\"" + title + "\",\"number\":" + number + ",\"unitPrice\":\"" + price
                + "\",\"endTime\":\"2099-12-31 23:59:59\",\"helpId\":3,\"restrictiveRules\":1,\"rTimeLimit\":\"60\",\"daTimeLimit\":\"24\","
                + "\"taskSteps\":[{\"stepNumber\":1,\"content\":\"按提示填写问卷\",\"detailed\":\"共5题\"},"
                + "{\"stepNumber\":2,\"content\":\"上传提交成功截图\",\"detailed\":\"" + backend.h5Url() + "/img/step.png\"}]}";
        // The task is created over HTTP without the UI, then found by title to get its id.
        assertEquals(200, http("member/api/task/releaseTask", token(phone), task).get("code").getAsInt());
        return task(title).getId();
    }

    /** a new taker takes the task and submits a proof; returns the order id */
    protected static int take(String taker, int taskId) {
        String token = token(taker);
        assertEquals(200, http("member/api/order/receiving?taskId=" + taskId, token, null).get("code").getAsInt());
        // The taker's order is the first one whose taker id matches this account, so each taker
        // should take only one task.
        int id = backend.orders().stream().filter(o -> o.getTakerId() == backend.account(taker).getId()).findFirst().orElseThrow().getId();
        submit(taker, "{\"orderId\":" + id + ",\"subType\":1,\"vImgs\":\"" + backend.h5Url() + "/img/proof.png\"}");
        return id;
    }

    protected static void submit(String taker, String json) {
        assertEquals(200, http("member/api/order/submitOrder", token(taker), json).get("code").getAsInt());
    }

    private static JsonObject http(String path, String token, String json) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                    .POST(json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
            if (json != null) b.header("Content-Type", "application/json");
            if (token != null) b.header("Authorization", "Bearer " + token);
            // The response body must be a JSON object; anything else throws and is caught below.
            return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (Exception e) {
            // Any failure, in the network or in parsing, becomes an AssertionError, so callers
            // need no throws clause.
            throw new AssertionError(e);
        }
    }
}
