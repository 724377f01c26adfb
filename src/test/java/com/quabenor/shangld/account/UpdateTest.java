/*
 * Tests the update check against versions published on the backend, run from About, at start
 * through the splash, and when Mine is pulled to refresh. prompt checks the dialog that appears,
 * later dismisses an optional one, and installIntent finds the installer intent once a forced
 * update has downloaded. The finally block publishes 2.0.1 again, the version About shows, so
 * later tests start from the same published version.
 */
package com.quabenor.shangld.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.AboutMeActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityAboutMeBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;

import org.junit.Test;
import org.robolectric.Shadows;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

/** The update check at start, from About and on Mine's pull; a forced update downloads from the stand-in. */
public class UpdateTest extends AccountBase {

    @Test
    public void updateAtStartFromAboutAndOnMinesPull() throws Exception {
        MainActivity first = login(newPhone());
        click(mineTab(first).layoutMe);
        AboutMeActivity about = next(AboutMeActivity.class);
        ActivityAboutMeBinding a = binding(about);
        // The installed version equals the published one, so the first check answers with the
        // latest-version toast.
        assertEquals("V2.0.1", a.tvVersion.getText().toString());
        screenshot(about, "account-about");
        click(a.layoutVersion);
        waitFor("the answer", () -> str(R.string.common_last_update).equals(toast()));

        // 2.0.10 and then 2.1.0, both published with 0 as the second argument, each bring an
        // optional prompt that later dismisses.
        backend.publishVersion("2.0.10", 0);
        try {
            click(a.layoutVersion);
            later(prompt("2.0.10", false));
            backend.publishVersion("2.1.0", 0);
            click(a.layoutVersion);
            later(prompt("2.1.0", false));
            about.finish();
            first.finish();

            splash();
            MainActivity main = next(MainActivity.class);
            later(prompt("2.1.0", false));
            // isHasNew records that the check at start found an update.
            assertTrue(main.isHasNew);

            backend.publishVersion("2.1.1", 0);
            FragmentMineBinding mine = mineTab(main);
            pull(mine.refreshLayout);
            waitFor("Mine's version data", () -> "2.1.1".equals(mine.getVersion().getVersions()));
            // The pull carries 2.1.1 into Mine's data, but no prompt is showing.
            assertFalse(dialog().isShowing());

            // A second argument of 1 makes the prompt forced, with no later button and no cancel.
            backend.publishVersion("2.2.0", 1);
            pull(mine.refreshLayout);
            AlertDialog forced = prompt("2.2.0", true);
            shot(forced.getWindow().getDecorView(), "account-update-forced");
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // The positive button downloads to update_2.2.0.apk under the app's external download
            // folder. The file must match byte for byte what the backend serves at /app.apk, and
            // the installer intent carries the package archive MIME type.
            File apk = new File(main.getExternalFilesDir("download"), "update_2.2.0.apk");
            Intent install = installIntent();
            assertEquals("application/vnd.android.package-archive", install.getType());
            try (InputStream served = new URL(backend.h5Url() + "/app.apk").openStream()) {
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            backend.publishVersion("2.0.1", 0);
        }
    }

    /** the update prompt now showing, for version; a forced one has no "later" and can't be dismissed */
    private static AlertDialog prompt(String version, boolean forced) {
        waitFor("the update prompt", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        AlertDialog d = (AlertDialog) dialog();
        TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
        // The title must read the fixed prefix, a space and version; the negative button's
        // visibility and whether the dialog can be cancelled both follow forced.
        assertEquals("发现新版本 " + version, title.getText().toString());
        assertNotNull(((TextView) d.findViewById(android.R.id.message)).getText());
        assertEquals(forced ? View.GONE : View.VISIBLE, d.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(!forced, Shadows.shadowOf(d).isCancelable());
        return d;
    }

    /**
     * Taps the negative button and runs pending work, after which the prompt must be gone.
     */
    private static void later(AlertDialog prompt) {
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(prompt.isShowing());
    }

    /** the installer the app opens once the download is done */
    private static Intent installIntent() {
        // The match is held in an array because the lambda can only capture effectively final
        // locals.
        Intent[] found = new Intent[1];
        waitFor("the installer", () -> {
            Intent i;
            // Drains every started activity on each poll and keeps the last ACTION_VIEW one, so
            // other screens started meanwhile are skipped.
            while ((i = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** drags Mine down; the widget calls its listener at the end of an animation Robolectric doesn't run, so that call is made here */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // The finger goes down at mid-width and moves down 20 px at a time to 800, far enough that
        // the widget must be refreshing on release.
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 20; y <= 800; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, x, 800, 0));
        assertTrue(refresh.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Runs the work the listener posted, so the refreshed data and any prompt are in place
        // when this returns.
        idle();
    }
}
