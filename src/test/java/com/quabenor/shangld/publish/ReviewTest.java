/*
 * Sets up a publisher with one task taken by two other accounts, opens the publisher's submissions
 * screen and drives the review actions against the backend. open() releases the task and has both
 * takers take it. It then goes through the publisher's published list to the order-state screen
 * and keeps that screen and its list binding in fields that tool() and the test read later. The
 * test checks the tab filters, passes one submission and refuses the other with a reason. It then
 * moves the refused order into arbitration and uploads the publisher's proof.
 */
package com.quabenor.shangld.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabenor.common.entity.resp.OrderStateEntity;
import com.quabenor.common.view.ClipPagerTitleView;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyPDOrderActivity;
import com.quabenor.shangld.databinding.ActivityMyOrderPdBinding;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.databinding.FragmentTaskStateBinding;
import com.quabenor.shangld.fragment.mine.OrderStateFragment;
import com.quabenor.shangld.fragment.mine.TaskPDFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** The publisher reviews the submissions on a task: pass, refuse with a reason, a proof in arbitration. */
public class ReviewTest extends PublishBase {
    /**
     * Set by open(); tool() and the test read these, so open() must run first.
     */
    private MyPDOrderActivity screen;
    private FragmentTaskStateBinding list;

    /** publisher with a task of two submissions, on MyPDOrderActivity through Mine → 派单 → the row */
    private String[] open(String title) {
        // Three fresh phones: the publisher and two takers, a and b.
        String phone = newPhone(), a = newPhone(), b = newPhone();
        MainActivity main = login(phone);
        backend.account(phone).setBalance(new BigDecimal("100"));
        // 5 places at 3 each on a balance of 100; a passed taker earns 3, as checked after the
        // pass.
        int task = release(phone, title, 5, 3);
        take(a, task);
        take(b, task);
        FragmentTaskJdBinding mine = binding(fragment(myPublished(main), TaskPDFragment.class));
        waitFor("my task", () -> row(mine.jdRecycler, title) != null);
        click(row(mine.jdRecycler, title));
        screen = next(MyPDOrderActivity.class);
        list = binding(fragment(screen, OrderStateFragment.class));
        // Rows are found by the display name that name() builds, so both takers must be listed
        // before returning.
        waitFor("the submissions", () -> row(list.jdRecycler, name(a)) != null && row(list.jdRecycler, name(b)) != null);
        return new String[]{phone, a, b};
    }

    /**
     * The row shows the prefix followed by the phone from index 7 on; a phone shorter than 7
     * characters would throw.
     */
    private static String name(String phone) {
        return "用户" + phone.substring(7);
    }

    /**
     * Looks up a view by id inside the taker's row; it throws NullPointerException if that row is
     * not on the current tab.
     */
    private View tool(String taker, int id) {
        return row(list.jdRecycler, name(taker)).findViewById(id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void passRefuseAndProveInArbitration() throws Exception {
        String[] p = open("填写问卷领赏");
        // Each taker has one order on this task, found by taker id.
        int orderA = takerOrder(p[1]), orderB = takerOrder(p[2]);
        screenshot(screen, "publish-submissions");
        // Tab 1 must be empty and show the empty view, tab 2 must hold both orders with status 2,
        // and tab 0 brings back the full list.
        click(find(list.magicIndicator, ClipPagerTitleView.class, 1));
        waitFor("nothing in progress", () -> list.layoutNo.getVisibility() == View.VISIBLE
                && list.jdRecycler.getAdapter().getItemCount() == 0);
        click(find(list.magicIndicator, ClipPagerTitleView.class, 2));
        waitFor("both submissions under review", () -> list.layoutNo.getVisibility() == View.GONE
                && ((BaseQuickAdapter<OrderStateEntity.DataBean, ?>) list.jdRecycler.getAdapter()).getData().stream().filter(o -> o.getStatus() == 2).count() == 2);
        click(find(list.magicIndicator, ClipPagerTitleView.class, 0));

        click(tool(p[1], R.id.tv_state_operation));
        // Confirming the first dialog passes the order: status becomes 3 and taker a's balance
        // rises from 0 to 3.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the pass", () -> "审核通过".equals(ShadowToast.getTextOfLatestToast()) && text(row(list.jdRecycler, name(p[1])), "已完成") != null);
        assertEquals(3, order(orderA).getStatus());
        assertEquals(0, new BigDecimal("3").compareTo(balance(p[1])));

        click(tool(p[2], R.id.tv_state_operation));
        // Cancelling the pass dialog opens the refusal dialog instead; confirming it empty toasts
        // and keeps it open.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        Dialog refuse = ShadowDialog.getLatestDialog();
        click(refuse.findViewById(R.id.tv_confirm));
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        assertTrue(refuse.isShowing());
        ((TextView) refuse.findViewById(R.id.et_refuse_reason)).setText("截图不是提交成功页");
        click(refuse.findViewById(R.id.tv_confirm));
        // A refusal sets status 4, stores the reason as the order's first event and pays the taker
        // nothing.
        waitFor("the refusal", () -> order(orderB).getStatus() == 4 && text(row(list.jdRecycler, name(p[2])), "已拒绝") != null);
        assertEquals("截图不是提交成功页", order(orderB).getEvents().get(0).getContent());
        assertEquals(0, BigDecimal.ZERO.compareTo(balance(p[2])));

        // Taker b submits a subType 3 request on the refused order, which puts it on tab 3 with
        // the proof button shown.
        submit(p[2], "{\"orderId\":" + orderB + ",\"subType\":3}");
        click(find(list.magicIndicator, ClipPagerTitleView.class, 3));
        waitFor("the order in arbitration", () -> row(list.jdRecycler, name(p[2])) != null && tool(p[2], R.id.tv_commit_pz).isShown());
        click(tool(p[2], R.id.tv_commit_pz));
        pickImage(screen);
        waitFor("the publisher's proof", () -> order(orderB).getPdrImgs() != null);
        // The stored proof URL minus the backend prefix is the storage key of the uploaded file.
        String key = order(orderB).getPdrImgs().substring(backend.fileUrlPrefix().length());
        assertNotNull(backend.file(key));
        ActivityMyOrderPdBinding header = binding(screen);
        waitFor("the proof on the row", () -> ((BaseQuickAdapter<OrderStateEntity.DataBean, ?>) list.jdRecycler.getAdapter()).getData()
                .stream().anyMatch(o -> o.getId() == orderB && o.getIsPdrSub() == 1));
        assertNotNull(text(header.scoreHeader.getRoot(), "填写问卷领赏"));
        screenshot(screen, "publish-proof");
        // Once the row's isPdrSub is 1, a second tap on the proof button only toasts that a proof
        // is already in.
        click(tool(p[2], R.id.tv_commit_pz));
        assertEquals("凭证已提交，等待商家审核", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Finds the first backend order whose taker is this account; orElseThrow fails the test if
     * there is none.
     */
    private static int takerOrder(String taker) {
        int id = backend.account(taker).getId();
        return backend.orders().stream().filter(o -> o.getTakerId() == id).findFirst().orElseThrow().getId();
    }
}
