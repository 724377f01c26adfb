package com.quabenor.shangld.taking;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.activity.mine.MyJDOrderActivity;
import com.quabenor.shangld.fragment.home.HomeFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.After;
import org.junit.Assert;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import standin.backend.State;

/** Shared steps of the task-taking tests: a poster publishing over HTTP, rows, popups, picked images. */
public abstract class TakingBase extends AppTest {
    private String posterToken;

    /** order details count down on a Timer until they are destroyed */
    @After
    public void destroyOrderDetails() {
        for (ActivityController<?> c : controllers) {
            if (c.get() instanceof MyJDOrderActivity) c.destroy();
        }
    }

    /** a poster of this test publishes a task of type 11 (下载注册) with two steps; returns its id */
    protected int publish(String title, String price, int number, int rule) {
        return publish(11, title, price, number, rule);
    }

    protected int publish(int typeId, String title, String price, int number, int rule) {
        if (posterToken == null) {
            String phone = newPhone();
            posterToken = apiLogin(phone);
            synchronized (backend.state) {
                backend.account(phone).setBalance(new BigDecimal("1000"));
            }
        }
        String task = "{\"typeId\":" + typeId + ",\"title\":\"" + title + "\",\"number\":" + number + ",\"unitPrice\":\"" + price
                + "\",\"endTime\":\"2099-12-31 23:59:59\",\"helpId\":1,\"restrictiveRules\":" + rule + ",\"rTimeLimit\":\"60\",\"daTimeLimit\":\"24\","
                + "\"taskSteps\":[{\"stepNumber\":1,\"content\":\"下载并注册\",\"detailed\":\"注册时填写手机号\"},"
                + "{\"stepNumber\":2,\"content\":\"上传注册成功截图\",\"detailed\":\"" + backend.h5Url() + "/img/step.png\"}]}";
        Assert.assertEquals(200, http("POST", "member/api/task/releaseTask", posterToken, task).get("code").getAsInt());
        return task(title).getId();
    }

    /** logs phone in over HTTP as the app does; returns the access token */
    protected String apiLogin(String phone) {
        http("POST", "member/api/smsSend?phone=" + phone + "&type=0", null, null);
        return http("POST", "auth/oauth/api/member/sms/login?phone=" + phone + "&code=" + backend.smsCode(phone, 0), null, null)
                .get("access_token").getAsString();
    }

    /** another user takes the given tasks (so they leave the lists once they are taken up) */
    protected void takeOver(List<Integer> taskIds) {
        String token = apiLogin(newPhone());
        for (int id : taskIds) {
            Assert.assertEquals(200, http("POST", "member/api/order/receiving?taskId=" + id, token, null).get("code").getAsInt());
        }
    }

    protected static State.Task task(String title) {
        return backend.tasks().stream().filter(t -> t.getTitle().equals(title)).findFirst().orElseThrow();
    }

    protected static List<State.Order> ordersOf(String phone) {
        int id = backend.account(phone).getId();
        return backend.orders().stream().filter(o -> o.getTakerId() == id).collect(java.util.stream.Collectors.toList());
    }

    protected static JsonObject http(String method, String path, String token, String json) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                    .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
            if (json != null) b.header("Content-Type", "application/json");
            if (token != null) b.header("Authorization", "Bearer " + token);
            String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    protected static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow();
    }

    /** the items a BRVAH list holds */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView rv) {
        return rv.getAdapter() == null ? List.of() : ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    protected static <T> int indexOf(RecyclerView rv, Function<T, String> name, String value) {
        List<T> rows = rows(rv);
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(name.apply(rows.get(i)))) return i;
        }
        return -1;
    }

    /** the row's view, laid out first if the list has not shown it yet */
    protected static View row(RecyclerView rv, int pos) {
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(pos);
        if (vh == null) {
            rv.scrollToPosition(pos);
            rv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(rv.getWidth(), 320), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 480), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + rv.getMeasuredWidth(), rv.getTop() + rv.getMeasuredHeight());
            vh = rv.findViewHolderForAdapterPosition(pos);
        }
        Assert.assertNotNull("no row " + pos, vh);
        return vh.itemView;
    }

    /** the first view under root showing exactly text */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** clicks the view showing text, or the nearest of its parents that takes clicks */
    protected static void clickText(View root, String text) {
        View v = withText(root, text);
        Assert.assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** clicks the order-state tab with this title (TestDataUtil.getOrderMenus), whose title views draw their own text */
    protected static void clickTab(View indicator, String title) {
        int index = TestDataUtil.getOrderMenus(indicator.getContext()).indexOf(title);
        List<View> tabs = new ArrayList<>();
        titles(indicator, tabs);
        click(tabs.get(index));
    }

    private static void titles(View v, List<View> into) {
        if (v instanceof IPagerTitleView) into.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) titles(((ViewGroup) v).getChildAt(i), into);
    }

    /** the popup window the screen showed last */
    protected static View popup() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * drags the pull-to-refresh view down; the widget tells its listener at the end of its spinner
     * animation, which Robolectric does not run, so that call is made here once the drag has set it refreshing
     */
    protected static void pull(SwipeRefreshLayout refresh) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 20; y <= 800; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        Assert.assertTrue("the drag did not start a refresh", refresh.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
    }

    /**
     * a small JPEG picture (the app reads it with MediaStore.Images.Media.getBitmap, for which
     * Robolectric hands back a blank 100x100 bitmap whatever the URI holds)
     */
    protected static byte[] jpeg() {
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** picks "从相册选择" in the screen's picture popup and answers the gallery with a picture */
    protected static void fromGallery(Activity screen, byte[] picture) {
        clickText(popup(), "从相册选择");
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Assert.assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        Shadows.shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picture));
        Shadows.shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /**
     * picks "拍照" and answers the camera by writing a picture where the app asked: its FileProvider
     * URI content://…fileProvider/image/x.jpg names external-files/image/x.jpg (res/xml/file_paths.xml)
     */
    protected static void fromCamera(Activity screen, byte[] picture) throws Exception {
        clickText(popup(), "拍照");
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Uri out = shot.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        Assert.assertEquals("com.quabenor.shangld.fileProvider", out.getAuthority());
        Assert.assertEquals("image", out.getPathSegments().get(0));
        try (OutputStream o = new FileOutputStream(new File(screen.getExternalFilesDir(null), out.getPath()))) {
            o.write(picture);
        }
        Shadows.shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
    }
}
