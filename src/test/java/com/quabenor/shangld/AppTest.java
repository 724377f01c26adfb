package com.quabenor.shangld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.OnMultiClickUtil;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.SplashActivity;
import com.quabenor.shangld.activity.ws.JWebSocketClientService;
import com.quabenor.shangld.activity.ws.WebSocketUtil;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityLoginCodeBinding;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * Runs the app under Robolectric against the backend stand-in, which one JVM starts once and the
 * app reaches through its settings. Activities start each other as Android would: the intent one
 * screen starts is launched by {@link #next}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static Backend backend;
    private static int phones = 0;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    /** the chat socket service, created, bound and started as Android would when the app asks */
    protected ServiceController<JWebSocketClientService> socketService;
    private int startId, binds;

    private static AppTest current;

    /** before the class's first app is created: MyApplication reads the settings in onCreate */
    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
        }
        // each Robolectric sandbox (a @Config with other shadows makes one) has its own backend: point the app at this one
        System.setProperty("shangld.baseUrl", backend.baseUrl());
        System.setProperty("shangld.socketUrl", backend.socketUrl());
        System.setProperty("shangld.uploadHost", backend.uploadHost());
    }

    @Before
    public void grantAndBindSocket() {
        current = this;
        Shadows.shadowOf(MyApplication.getApp()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.CALL_PHONE");
        socketService = Robolectric.buildService(JWebSocketClientService.class).create();
        Intent bind = new Intent(MyApplication.getApp(), JWebSocketClientService.class);
        Shadows.shadowOf(MyApplication.getApp()).setComponentNameAndServiceForBindServiceForIntent(
                bind, bind.getComponent(), socketService.get().onBind(bind));
    }

    @After
    public void stopSocketService() throws ReflectiveOperationException {
        // the next test is a new app process: screens gone, the app's statics as at start
        controllers.forEach(c -> c.get().finish());
        socketService.destroy();
        WebSocketUtil.jWebSClientService = null;
        MainUtil.NO_CUSTOMER_PAGE = true;
        Field paths = FileProvider.class.getDeclaredField("sCache"); // roots in this test's data folders
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    /** runs the main looper, and hands each startService the app made to its service */
    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AppTest test = current;
        Intent started;
        while (test != null && (started = Shadows.shadowOf(MyApplication.getApp()).getNextStartedService()) != null) {
            if (!JWebSocketClientService.class.getName().equals(started.getComponent().getClassName())) {
                continue;
            }
            // Robolectric records a bindService as a started service too; only startService runs onStartCommand
            if (test.binds < Shadows.shadowOf(MyApplication.getApp()).getBoundServiceConnections().size()) {
                test.binds++;
            } else {
                test.socketService.withIntent(started).startCommand(0, ++test.startId);
            }
        }
    }

    /** a phone number no earlier test of this JVM used */
    protected static String newPhone() {
        return String.format("1390000%04d", ++phones);
    }

    /** runs the main looper until cond holds, giving the app's network threads time (20 s at most) */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.getAsBoolean()) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                Assert.fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** lets the app's clock run forward, firing what it posted for later */
    protected static void pass(Duration d) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    protected <A extends Activity> A launch(Intent intent) {
        @SuppressWarnings("unchecked")
        ActivityController<A> c = (ActivityController<A>) Robolectric.buildActivity(activityClass(intent), intent);
        controllers.add(c);
        c.setup();
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(new Intent(MyApplication.getApp(), cls));
    }

    /** waits until some screen starts an activity of cls, then launches that intent */
    protected <A extends Activity> A next(Class<A> cls) {
        Intent[] started = new Intent[1];
        waitFor(cls.getSimpleName() + " to be started", () -> {
            Intent i = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
            while (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
                i = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
            }
            started[0] = i;
            return i != null;
        });
        return launch(started[0]);
    }

    /** the screen's data binding (BaseActivity's binding field) */
    @SuppressWarnings("unchecked")
    protected static <B> B binding(Object screen) {
        try {
            Class<?> c = screen.getClass();
            while (!c.getSimpleName().equals("BaseActivity") && !c.getSimpleName().equals("BaseFragment")) {
                c = c.getSuperclass();
            }
            Field f = c.getDeclaredField("binding");
            f.setAccessible(true);
            return (B) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(View v) {
        awaitClickThrottle();
        Assert.assertTrue(v.performClick());
        idle();
    }

    /** the app takes one guarded tap a second (OnMultiClickUtil, on the wall clock): a user's pace */
    private static void awaitClickThrottle() {
        try {
            Field last = OnMultiClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = (long) last.get(null) + 1000 - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait + 20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        Assert.assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        click(v);
    }

    /** logs in with an SMS code through the app's own login screen; returns MainActivity */
    protected MainActivity login(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginCodeBinding b = binding(login);
        click(b.tvLoginType);
        b.etPhone.setText(phone);
        String used = backend.smsCode(phone, 0);
        click(b.tvGetCode);
        waitFor("a new SMS code", () -> backend.smsCode(phone, 0) != null && !backend.smsCode(phone, 0).equals(used));
        b.etPhoneCode.setText(backend.smsCode(phone, 0));
        click(b.isAgree);
        click(b.tvLogin);
        return next(MainActivity.class);
    }

    /** draws the activity's window into target/screens/name.png */
    protected static void screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    protected SplashActivity splash() {
        return launch(SplashActivity.class);
    }
}
