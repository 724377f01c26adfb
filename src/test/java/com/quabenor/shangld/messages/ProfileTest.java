/*
 * Checks the Mine tab, the About screen, the help centre and the order rules screen by clicking
 * through them against the test backend. Screens that are opened from these are checked by the
 * Intent the shadow application records as started next, and often launched to see that they stay
 * open. Backend figures are set between a first login and a restart from splash, so the Mine tab
 * loads them fresh. The version test changes the published version and restores it in a finally
 * block.
 */
package com.quabenor.shangld.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quabenor.common.dialog.CoinsExchangeDialog;
import com.quabenor.common.dialog.CopySucDialog;
import com.quabenor.common.dialog.TestDialog;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OrderRoleActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.home.HelpCenterActivity;
import com.quabenor.shangld.activity.home.HelpCenterQueActivity;
import com.quabenor.shangld.activity.home.MsgActivity;
import com.quabenor.shangld.activity.mine.AboutMeActivity;
import com.quabenor.shangld.activity.mine.BalanceDetailActivity;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.activity.mine.RechargeActivity;
import com.quabenor.shangld.activity.mine.SettingActivity;
import com.quabenor.shangld.activity.mine.WithDrawOldActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityAboutMeBinding;
import com.quabenor.shangld.databinding.ActivityHelpCenterBinding;
import com.quabenor.shangld.databinding.ActivityHelpCenterQuestionBinding;
import com.quabenor.shangld.databinding.ActivityOrderRoleBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

/** The help centre, the Mine tab, About and the order rules */
public class ProfileTest extends MsgAppTest {

    /**
     * Casts to TextView, so it is only used on views known to be text views.
     */
    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Reads the first item of the primary clip that the copy actions set; with no clip this
     * throws.
     */
    private static String clip() {
        ClipboardManager c = (ClipboardManager) MyApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** a returning user: logged in once, the app started again from the splash */
    private MainActivity returning(String phone) {
        // Finishing the first MainActivity and starting again from splash makes the next start
        // take the path of a user who is already logged in.
        login(phone).finish();
        splash();
        MainActivity main = next(MainActivity.class);
        // The version entity is not set at once, and later steps read its e-mail, QQ and update
        // state, so it is awaited here.
        waitFor("the version", () -> main.versionEntity != null);
        return main;
    }

    private Intent started(MainActivity main, int id) {
        click(main, id);
        // Returns the Intent the shadow application recorded as started next, or null if the click
        // started nothing.
        return Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsTheFiguresCopiesAndReachesEveryShortcut() throws Exception {
        String phone = newPhone();
        login(phone).finish();
        // The figures are changed on the backend after the first login; the splash restart then
        // makes the Mine tab fetch them.
        backend.account(phone).setBalance(new BigDecimal("12.50"));
        backend.account(phone).setGoldCoin(340);
        splash();
        MainActivity main = next(MainActivity.class);
        waitFor("the version", () -> main.versionEntity != null);
        FragmentMineBinding b = binding(mineTab(main));
        // The figures are asserted only once the task counts have been bound.
        waitFor("the task counts", () -> b.getTaskNum() != null);
        assertEquals(backend.account(phone).getName(), text(b.tvName));
        assertEquals("邀请码：" + backend.account(phone).getVisitCode(), text(b.tvIdCode));
        assertEquals("340", text(b.tvMyCoins));
        // A balance of 12.50 shows as 12.5, without the trailing zero.
        assertEquals("可提现 12.5", text(b.tvIsWithdraw));
        assertEquals("总收益 0", text(b.tvTotalSy));
        assertEquals("0", text(b.tvDtj));
        screenshot(main, "messages-mine");

        click(main, R.id.tv_idCode);
        assertEquals(backend.account(phone).getVisitCode(), clip());
        assertEquals("邀请码已复制", ShadowToast.getTextOfLatestToast());
        click(main, R.id.tv_name);
        assertEquals(backend.account(phone).getName(), clip());
        click(main, R.id.layout_suggestions);
        // The suggestions row copies the supply e-mail from the version entity and opens a
        // copy-success dialog.
        assertEquals(main.versionEntity.getSupplyEmail(), clip());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CopySucDialog);
        click(main, R.id.layout_cooperation);
        assertEquals(main.versionEntity.getSupplyQQ(), clip());
        click(main, R.id.tv_coins_exchange);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CoinsExchangeDialog);
        click(main, R.id.layout_invite);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TestDialog);

        // Each pair is a clickable id and the activity class it must start; each started Intent is
        // also launched to check that the screen stays open.
        Object[][] shortcuts = {{R.id.tv_recharge, RechargeActivity.class}, {R.id.tv_withdraw, WithDrawOldActivity.class},
                {R.id.tv_trans_detail, BalanceDetailActivity.class}, {R.id.layout_customer, ContactCusActivity.class},
                {R.id.layout_setting, SettingActivity.class}, {R.id.layout_me, AboutMeActivity.class},
                {R.id.layout_msg, MsgActivity.class}};
        for (Object[] s : shortcuts) {
            Intent i = started(main, (int) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), i.getComponent().getClassName());
            assertFalse(launch(i).isFinishing());
        }
        // Each triple is a clickable id with the type and index extras the order list must
        // receive; -1 as the default tells a missing extra apart from 0.
        int[][] orders = {{R.id.tv_see_more, 0, 0}, {R.id.layout_pd, 0, 1}, {R.id.layout_commit, 1, 0},
                {R.id.layout_check, 2, 0}, {R.id.layout_zc, 3, 0}, {R.id.layout_done, 4, 0}};
        Intent i = null;
        for (int[] o : orders) {
            i = started(main, o[0]);
            assertEquals(TaskOrdersActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(o[1], i.getIntExtra("type", -1));
            assertEquals(o[2], i.getIntExtra("index", -1));
        }
        // Only the last Intent, with type 4, is launched; the others are checked by their extras
        // alone.
        assertFalse(launch(i).isFinishing());
    }

    @Test
    public void aboutShowsTheVersionItsNewVersionDotAndTheLinks() throws Exception {
        MainActivity main = returning(newPhone());
        mineTab(main);
        click(main, R.id.layout_me);
        AboutMeActivity about = next(AboutMeActivity.class);
        ActivityAboutMeBinding b = binding(about);
        // While the backend publishes 2.0.1, the version the finally block restores, the app shows
        // no new-version dot.
        assertEquals("V2.0.1", text(b.tvVersion));
        assertEquals(View.GONE, b.ivHasNew.getVisibility());
        click(about, R.id.layout_version);
        waitFor("the up-to-date toast", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(about, R.id.layout_user);
        Intent web = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals(backend.h5Url() + "/userAgreement.html", web.getStringExtra("path"));
        // The link must also answer 200 from the backend's H5 server, not just be well formed.
        assertEquals(200, ((HttpURLConnection) new URL(web.getStringExtra("path")).openConnection()).getResponseCode());
        click(about, R.id.layout_private);
        web = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(200, ((HttpURLConnection) new URL(web.getStringExtra("path")).openConnection()).getResponseCode());

        // Publishing a higher version makes the next start prompt for an update; the finally block
        // publishes 2.0.1 again so later tests see no update.
        backend.publishVersion("2.1.0", 0);
        try {
            main = returning(newPhone());
            // The start-up prompt is dismissed before the Mine tab is used.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt instanceof AlertDialog);
            prompt.dismiss();
            mineTab(main);
            click(main, R.id.layout_me);
            about = next(AboutMeActivity.class);
            ActivityAboutMeBinding nb = binding(about);
            assertEquals(View.VISIBLE, nb.ivHasNew.getVisibility());
            screenshot(about, "messages-about-new");
            click(about, R.id.layout_version);
            // The wait needs a dialog other than the dismissed start-up prompt, so that
            // AlertDialog left over from start-up cannot pass it.
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            // alertTitle is the title view in AppCompat's alert dialog layout.
            assertEquals("发现新版本 2.1.0", text(ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)));
        } finally {
            backend.publishVersion("2.0.1", 0);
        }
    }

    @Test
    public void helpCentreListsItsTopicsAndTheirQuestions() throws Exception {
        MainActivity main = login(newPhone());
        mineTab(main);
        click(main, R.id.layout_msg);
        click(next(MsgActivity.class), R.id.layout_help_center);
        HelpCenterActivity help = next(HelpCenterActivity.class);
        ActivityHelpCenterBinding b = binding(help);
        // The backend serves two help topics, and rows are read in adapter order.
        waitFor("the topics", () -> b.queRecycler.getAdapter().getItemCount() == 2);
        assertEquals("接单帮助", text(row(b.queRecycler, 0).findViewById(R.id.tv_que_title)));
        assertEquals("发单帮助", text(row(b.queRecycler, 1).findViewById(R.id.tv_que_title)));
        screenshot(help, "messages-help");

        // Tapping the first topic opens the list of its questions.
        click(row(b.queRecycler, 0));
        HelpCenterQueActivity que = next(HelpCenterQueActivity.class);
        ActivityHelpCenterQuestionBinding qb = binding(que);
        waitFor("the questions", () -> qb.queRecycler.getAdapter().getItemCount() == 2);
        assertEquals("如何接单？", text(row(qb.queRecycler, 0).findViewById(R.id.tv_ques_title)));
        assertEquals("在任务大厅选择任务，点击领取任务后按步骤完成并提交凭证。",
                text(row(qb.queRecycler, 0).findViewById(R.id.tv_ques_content)).trim());
        assertEquals(View.GONE, qb.layoutNo.getVisibility());
        screenshot(que, "messages-questions");

        // Launched directly with type 99, for which the test expects no questions, so the empty
        // view must show.
        HelpCenterQueActivity none = launch(new Intent(help, HelpCenterQueActivity.class).putExtra("type", 99));
        waitFor("the empty view", () -> ((ActivityHelpCenterQuestionBinding) binding(none)).layoutNo.getVisibility() == View.VISIBLE);

        click(help, R.id.layout_my_customer);
        assertEquals(ContactCusActivity.class.getName(),
                Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderRulesOpenByTheirIntent() throws Exception {
        OrderRoleActivity rules = launch(OrderRoleActivity.class);
        ActivityOrderRoleBinding b = binding(rules);
        // The rules text is the first child of the root's second child; the lookup relies on that
        // nesting, and a change to it breaks the cast.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(1)).getChildAt(0);
        assertTrue(text.isShown() && text.getText().toString().startsWith("1. 领取任务后请在限定时间内完成"));
        screenshot(rules, "messages-order-rules");
    }
}
