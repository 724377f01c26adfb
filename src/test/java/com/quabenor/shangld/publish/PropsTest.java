/*
 * Checks a publisher's own task list by state and the three paid tools on a task row: top, refresh
 * and more orders. Each tool is bought through a dialog and paid from the account balance. open()
 * gives each test a fresh publisher whose balance covers the task plus a given rest, publishes a
 * task over HTTP and opens Mine's list of published tasks. buy() and bought() then drive one
 * purchase and wait for the toast and for the balance the backend reports.
 */
package com.quabenor.shangld.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quabenor.common.view.ClipPagerTitleView;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyPDOrderActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.databinding.ActivityMyOrderPdBinding;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.fragment.mine.TaskPDFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/** My published tasks by state, and the props top / refresh / more orders bought with balance. */
public class PropsTest extends PublishBase {
    /**
     * Set by open() for the test's later steps.
     */
    private TaskOrdersActivity orders;
    private FragmentTaskJdBinding list;

    /** a publisher (logged in first: login waits for the first SMS code) with a task of 10 × 2 (22 spent), on Mine → 派单 */
    private String open(String title, String balance) {
        String phone = newPhone();
        MainActivity main = login(phone);
        // 22 covers the 10 × 2 task, so after release the balance is exactly the given rest, for
        // example 40 or 1.
        backend.account(phone).setBalance(new BigDecimal("22").add(new BigDecimal(balance)));
        release(phone, title, 10, 2);
        orders = myPublished(main);
        list = binding(fragment(orders, TaskPDFragment.class));
        waitFor("my task", () -> row(list.jdRecycler, title) != null);
        return phone;
    }

    /** taps a tool of the row, fills the dialog's field (if given) and confirms */
    private Dialog buy(View tool, int field, String value) {
        click(tool);
        Dialog d = ShadowDialog.getLatestDialog();
        // A field of 0 means there is no input to fill, as for refresh.
        if (field != 0) ((TextView) d.findViewById(field)).setText(value);
        click(d.findViewById(R.id.tv_confirm));
        return d;
    }

    private void bought(String what, BigDecimal left, String phone) {
        // Waits until the success toast shows and the backend balance equals left; the toast is
        // then reset, so the next purchase cannot pass on this one.
        waitFor(what, () -> "购买成功".equals(ShadowToast.getTextOfLatestToast()) && left.compareTo(balance(phone)) == 0);
        ShadowToast.reset();
    }

    @Test
    public void myTasksByStateAndThreeProps() throws Exception {
        String phone = open("下载体验App", "40");
        // Tab index 4 shows the empty view for this new task, and tab 1 lists it.
        click(find(list.magicIndicator, ClipPagerTitleView.class, 4));
        waitFor("the done tab", () -> list.layoutNo.isShown());
        click(find(list.magicIndicator, ClipPagerTitleView.class, 1));
        waitFor("the running tab", () -> row(list.jdRecycler, "下载体验App") != null);
        screenshot(orders, "publish-running");
        View row = row(list.jdRecycler, "下载体验App");

        // 3 hours at 1 per hour leaves 40 − 3 = 37, and the top lasts about three hours; 179
        // minutes allows for the time the test takes.
        Dialog top = buy(row.findViewById(R.id.tv_util_one), R.id.et_top_time, "3");
        assertEquals("置顶每小时1元", ((TextView) top.findViewById(R.id.tv_price)).getText().toString());
        bought("the top", new BigDecimal("37"), phone);
        LocalDateTime until = task("下载体验App").getTopUntil();
        assertTrue(until.isAfter(LocalDateTime.now().plusMinutes(179)));

        buy(row.findViewById(R.id.tv_util_two), 0, null);
        // Refresh costs 2 here: 37 − 2 = 35.
        bought("the refresh", new BigDecimal("35"), phone);
        assertEquals(1, task("下载体验App").getRefreshCount());

        Dialog more = buy(row.findViewById(R.id.tv_util_third), R.id.et_order_num, "5");
        // 5 more orders cost 11, which leaves 35 − 11 = 24, and the task grows from 10 to 15
        // orders.
        assertEquals("需支付：11元", ((TextView) more.findViewById(R.id.tv_price)).getText().toString());
        bought("more orders", new BigDecimal("24"), phone);
        assertEquals(15, task("下载体验App").getNumber());

        click(row);
        MyPDOrderActivity detail = next(MyPDOrderActivity.class);
        ActivityMyOrderPdBinding header = binding(detail);
        assertTrue(header.scoreHeader.layoutTools.isShown());
        // Two more hours bought from the detail header leave 24 − 2 = 22, and the top is extended
        // from its earlier end, not from now.
        buy(header.scoreHeader.tvUtilOne, R.id.et_top_time, "2");
        bought("the top from the header", new BigDecimal("22"), phone);
        assertTrue(task("下载体验App").getTopUntil().isAfter(until.plusMinutes(119)));
        // The task's cost adds up the release and the props: 22 + 3 + 2 + 11 + 2 = 40.
        assertEquals(0, new BigDecimal("40").compareTo(task("下载体验App").getCost()));
        screenshot(detail, "publish-header");
    }

    @Test
    public void propRules() {
        // With 1 left after release, the refresh price of 2 is more than the balance.
        String phone = open("余额不多的任务", "1");
        View row = row(list.jdRecycler, "余额不多的任务");
        // Confirming with no duration set is refused, and the dialog stays open.
        Dialog top = buy(row.findViewById(R.id.tv_util_one), 0, null);
        assertEquals("请选择置顶时长", ShadowToast.getTextOfLatestToast());
        assertTrue(top.isShowing());
        click(top.findViewById(R.id.tv_cancel));

        buy(row.findViewById(R.id.tv_util_two), 0, null);
        waitFor("the refusal", () -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the balance at 1 and the task with no refresh and no top.
        assertEquals(0, BigDecimal.ONE.compareTo(balance(phone)));
        assertEquals(0, task("余额不多的任务").getRefreshCount());
        assertNull(task("余额不多的任务").getTopUntil());
    }
}
