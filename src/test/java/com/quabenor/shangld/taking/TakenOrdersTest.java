/*
 * Drives one taken order through the app's order list and checks both the screen and the backend
 * at each step. A poster publishes a task, and a fresh user logs in and takes it over HTTP. The
 * user then sends a gallery picture as proof from the "进行中" tab. As the backend changes the
 * order's status, the row moves between the state tabs: status 2 under "审核中", status 4 back under
 * "进行中" after a refused review, and status 5 under "仲裁中" after arbitration is asked. `take` is
 * also used by TakingRulesTest and needs the app to hold a saved login.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quabenor.common.entity.resp.OrderJDEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.fragment.mine.TaskJDFragment;

import org.junit.Test;

import standin.backend.State;

/** My taken orders by state: send proof (gallery, upload token, upload store, submitOrder), then arbitration. */
public class TakenOrdersTest extends TakingBase {

    @Test
    public void proofFromTheGalleryThenArbitrationMoveTheOrder() throws Exception {
        // Price "5", two places and rule 1; the short `publish` overload makes it a type 11 task.
        int task = publish("凭证任务", "5", 2, 1);
        String phone = newPhone();
        MainActivity main = login(phone);
        take(task);
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        // The mine tab's layout only exists once the tab has been inflated, so this waits for
        // `layout_commit` before clicking it.
        waitFor("the mine tab", () -> main.findViewById(R.id.layout_commit) != null);
        click(main, R.id.layout_commit);
        TaskOrdersActivity orders = next(TaskOrdersActivity.class);
        // Takes the first fragment of the orders screen to be the TaskJDFragment; the cast throws
        // if it is not.
        TaskJDFragment jd = (TaskJDFragment) orders.getSupportFragmentManager().getFragments().get(0);
        FragmentTaskJdBinding b = binding(jd);
        waitFor("the order in progress", () -> rows(b.jdRecycler).size() == 1);
        View row = row(b.jdRecycler, 0);
        assertEquals("进行中", ((TextView) row.findViewById(R.id.tv_type_state)).getText().toString());
        screenshot(orders, "taking-orders");

        byte[] picture = jpeg();
        // The proof button opens the picture popup, which `fromGallery` answers.
        click(row.findViewById(R.id.tv_commit_pz));
        fromGallery(orders, picture);
        // Kept for its id, which `backend.review` needs after the order has left the visible list.
        State.Order order = ordersOf(phone).get(0);
        waitFor("the proof", () -> ordersOf(phone).get(0).getStatus() == 2);
        String url = ordersOf(phone).get(0).getVImgs();
        // The URL must be the backend's file prefix plus the upload folder; whatever follows the
        // prefix is the key `backend.file` reads back.
        assertTrue(url, url.startsWith(backend.fileUrlPrefix() + "yfbimgs/faburenwu/"));
        byte[] stored = backend.file(url.substring(backend.fileUrlPrefix().length()));
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are a JPEG.
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);
        waitFor("the order to leave the list", () -> rows(b.jdRecycler).isEmpty());
        clickTab(b.magicIndicator, "审核中");
        waitFor("the order under review", () -> rows(b.jdRecycler).size() == 1
                && TakenOrdersTest.<OrderJDEntity.DataBean>rows(b.jdRecycler).get(0).getStatus() == 2);

        // Refusing the review with a reason should bring the order back under "进行中" with status 4.
        backend.review(order.getId(), false, "截图不清晰");
        clickTab(b.magicIndicator, "进行中");
        waitFor("the refused order", () -> rows(b.jdRecycler).size() == 1
                && TakenOrdersTest.<OrderJDEntity.DataBean>rows(b.jdRecycler).get(0).getStatus() == 4);
        View refused = row(b.jdRecycler, 0);
        // A refused row hides the proof button, leaving the arbitration button `tv_apply_zc` to
        // press.
        assertEquals(View.GONE, refused.findViewById(R.id.tv_commit_pz).getVisibility());
        click(refused.findViewById(R.id.tv_apply_zc));
        waitFor("the arbitration", () -> ordersOf(phone).get(0).getStatus() == 5);
        waitFor("the order to leave the list", () -> rows(b.jdRecycler).isEmpty());
        assertEquals(2, ordersOf(phone).get(0).getEvents().get(1).getEventType());
        clickTab(b.magicIndicator, "仲裁中");
        waitFor("the order under arbitration", () -> rows(b.jdRecycler).size() == 1
                && TakenOrdersTest.<OrderJDEntity.DataBean>rows(b.jdRecycler).get(0).getStatus() == 5);
        // The order's full event history must be exactly types 1 then 2, in that order.
        assertArrayEquals(new int[]{1, 2}, ordersOf(phone).get(0).getEvents().stream().mapToInt(State.Event::getEventType).toArray());
    }

    /** the logged-in user takes the task (as the detail screen's button does) */
    static void take(int task) {
        // Reads the token from the app's saved login, so `login` must have run before this call.
        String token = AppUtil.getLoginResp(MyApplication.getApp()).getAccess_token();
        // Checks the `code` field in the JSON body, not the HTTP status of the response.
        assertEquals(200, http("POST", "member/api/order/receiving?taskId=" + task, token, null).get("code").getAsInt());
    }
}
