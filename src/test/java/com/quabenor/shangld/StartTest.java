package com.quabenor.shangld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.SplashActivity;
import com.quabenor.shangld.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;

/** The app starts on the splash and routes itself: first to login, after a login to home. */
public class StartTest extends AppTest {

    @Test
    public void firstStartGoesToLoginThenAStoredTokenGoesHome() throws Exception {
        SplashActivity splash = splash();
        screenshot(splash, "01-splash");
        // the splash waits for the server's one-key switch, then 2 s on a first start
        waitFor("the splash to route", () -> {
            pass(Duration.ofMillis(200));
            return Shadows.shadowOf(splash).peekNextStartedActivity() != null;
        });
        LoginActivity login = next(LoginActivity.class);
        screenshot(login, "02-login");

        MainActivity main = login(newPhone());
        screenshot(main, "03-home");
        main.finish();

        SplashActivity again = splash();
        main = next(MainActivity.class);
        assertTrue(again.isFinishing());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        screenshot(main, "04-home-again");
    }
}
