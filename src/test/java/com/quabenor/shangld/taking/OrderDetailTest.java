/*
 * Follows one taker's orders through the order detail screen. It covers the count-down ticking, a
 * proof sent from the gallery and again from the camera, a backend refusal shown as a timeline
 * event, an arbitration request, and closing a second order. The orders list and its binding live
 * in fields so open() and leave() can move between list and detail. leave() hands the detail's
 * result to the list by hand before the next open(). Each order step is confirmed both in the
 * backend through waitForStatus and on screen.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quabenor.common.entity.resp.OrderJDEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyJDOrderActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.databinding.ActivityMyOrderJdBinding;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.fragment.mine.TaskJDFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import standin.backend.State;

/** An order in detail: count-down to its due time, proof sent and sent again, the event timeline, closing. */
public class OrderDetailTest extends TakingBase {
    /**
     * Set at the start of the test; open() and leave() need both.
     */
    private TaskOrdersActivity orders;
    private FragmentTaskJdBinding list;

    @Test
    public void detailCountsDownSendsProofAgainShowsEventsAndCloses() throws Exception {
        // Two tasks of 3 places each: one kept through the flow, one closed at the end.
        int kept = publish("订单详情任务", "7", 3, 1);
        int closed = publish("要关闭的任务", "3", 3, 1);
        String phone = newPhone();
        MainActivity main = login(phone);
        TakenOrdersTest.take(kept);
        TakenOrdersTest.take(closed);
        // The Mine tab holds the entry to the taken orders list.
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        click(main, R.id.layout_commit);
        orders = next(TaskOrdersActivity.class);
        // The orders screen's first fragment is taken as the list.
        list = binding(orders.getSupportFragmentManager().getFragments().get(0));
        waitFor("both orders", () -> rows(list.jdRecycler).size() == 2);

        MyJDOrderActivity detail = open("订单详情任务");
        ActivityMyOrderJdBinding b = binding(detail);
        assertEquals("进行中", b.tvState.getText().toString());
        // The count-down reads days, hours, minutes and seconds; waiting for it to change proves
        // it ticks rather than being drawn once.
        waitFor("the count-down", () -> b.tvOrderCountDown.getText().toString().matches("剩余\\d+天\\d+时\\d+分\\d+秒"));
        String shown = b.tvOrderCountDown.getText().toString();
        waitFor("the next second", () -> !b.tvOrderCountDown.getText().toString().equals(shown));
        // The task's step list is expected to hold two rows.
        assertEquals(2, rows(b.taskRecycler).size());
        screenshot(detail, "taking-order-detail");

        click(b.tvCommit);
        fromGallery(detail, jpeg());
        // Status 2 is under review; the backend order is kept so its proof URL can be compared
        // later.
        State.Order order = waitForStatus(phone, kept, 2);
        waitFor("the detail under review", () -> b.tvState.getText().toString().equals("待审核"));
        assertEquals(View.VISIBLE, b.tvResetCommit.getVisibility());
        String first = order.getVImgs();
        click(b.tvResetCommit);
        fromCamera(detail, jpeg());
        // Sending again from the camera must replace the stored proof URL, and both the old and
        // new keys must still hold JPEG files in the store.
        waitFor("the proof sent again", () -> !first.equals(waitForStatus(phone, kept, 2).getVImgs()));
        assertTrue(isJpeg(first) && isJpeg(waitForStatus(phone, kept, 2).getVImgs()));

        // The refusal comes straight from the backend, so the detail is left and opened again to
        // load it.
        backend.review(order.getId(), false, "截图不清晰");
        leave(detail);
        detail = open("订单详情任务");
        ActivityMyOrderJdBinding refused = binding(detail);
        assertEquals("审核未通过", refused.tvState.getText().toString());
        // Each event string is the row's title and content joined, so the reason follows the
        // refusal title.
        assertEquals(java.util.List.of("审核拒绝：截图不清晰"), events(refused));
        assertEquals("申请仲裁", refused.tvCommit.getText().toString());
        click(refused.tvCommit);
        // Tapping the same button, now labelled for arbitration, moves the order to status 5 and
        // adds a second event.
        waitForStatus(phone, kept, 5);
        waitFor("the timeline", () -> events(refused).size() == 2);
        assertEquals("申请仲裁：申请仲裁", events(refused).get(1));
        assertEquals("仲裁中", refused.tvState.getText().toString());
        screenshot(detail, "taking-events");
        leave(detail);

        MyJDOrderActivity closing = open("要关闭的任务");
        ActivityMyOrderJdBinding c = binding(closing);
        click(c.tvDelete);
        // Closing sets status 6 and gives the place back, so the task's remaining count returns to
        // its full 3.
        waitForStatus(phone, closed, 6);
        waitFor("the closed order", () -> c.tvState.getText().toString().equals("已结束"));
        assertEquals(3, task("要关闭的任务").getRNumber());
    }

    /** taps the order's row in the list and waits for its detail */
    private MyJDOrderActivity open(String title) {
        // After the wait the index is looked up again rather than reused, since the list may have
        // reloaded.
        waitFor("the row of " + title, () -> indexOf(list.jdRecycler, OrderJDEntity.DataBean::getTitle, title) >= 0);
        click(row(list.jdRecycler, indexOf(list.jdRecycler, OrderJDEntity.DataBean::getTitle, title)));
        MyJDOrderActivity detail = next(MyJDOrderActivity.class);
        ActivityMyOrderJdBinding b = binding(detail);
        waitFor("the order detail", () -> b.getDetail() != null);
        return detail;
    }

    /** the back key: the detail always answers RESULT_OK, and the list reloads */
    private void leave(MyJDOrderActivity detail) {
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        // The result is passed to the list through its shadow, and the list reloads on it; idle
        // lets that reload run.
        Shadows.shadowOf(orders).receiveResult(detail.getIntent(), Activity.RESULT_OK, null);
        idle();
    }

    private static State.Order waitForStatus(String phone, int task, int status) {
        // A one-slot array lets the lambda keep the last order it read so it can be returned after
        // the wait; orElseThrow fails the poll if the taker has no order on that task.
        State.Order[] o = new State.Order[1];
        waitFor("order status " + status, () -> (o[0] = ordersOf(phone).stream().filter(x -> x.getTaskId() == task).findFirst()
                .orElseThrow()).getStatus() == status);
        return o[0];
    }

    /** the upload store holds a JPEG picture under the url's key */
    private static boolean isJpeg(String url) {
        // Decodes the stored bytes as a bitmap and checks the first two bytes are FF D8, the JPEG
        // start marker; a missing file throws NullPointerException at file.length.
        byte[] file = backend.file(url.substring(backend.fileUrlPrefix().length()));
        return BitmapFactory.decodeByteArray(file, 0, file.length) != null && (file[0] & 0xff) == 0xFF && (file[1] & 0xff) == 0xD8;
    }

    /**
     * Builds one string per event row, in adapter order, with the title and content joined with
     * nothing between.
     */
    private static java.util.List<String> events(ActivityMyOrderJdBinding b) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < b.eventRecycler.getAdapter().getItemCount(); i++) {
            View r = row(b.eventRecycler, i);
            out.add(((TextView) r.findViewById(R.id.tv_status_title)).getText() + "" + ((TextView) r.findViewById(R.id.tv_status_content)).getText());
        }
        return out;
    }
}
