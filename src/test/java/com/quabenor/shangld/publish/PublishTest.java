/*
 * Drives the publish flow end to end against the in-process backend. A logged-in user fills the
 * task form, adds steps on the next screen and releases the task. The test then checks the UI
 * lists and the backend state that should follow. The first test follows the happy path with a
 * balance of 50 and a task of 10 at 2, expecting a spend of 22 and a balance of 28 afterwards,
 * then walks the orders header and the hall. The second test hits each guard in turn: disabled
 * next button, zero count, no steps, empty link, a turned screen, and too little balance.
 */
package com.quabenor.shangld.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabenor.common.entity.req.TaskStepOne;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.mine.RechargeActivity;
import com.quabenor.shangld.activity.task.ReleaseTaskStepActivity;
import com.quabenor.shangld.activity.task.ReleaseTaskTypeActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.databinding.ActivityOnlineTaskBinding;
import com.quabenor.shangld.databinding.ActivityOrdersBinding;
import com.quabenor.shangld.databinding.ActivityReleaseTaskBinding;
import com.quabenor.shangld.databinding.ActivityReleaseTaskStepBinding;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.fragment.mine.TaskPDFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import standin.backend.State;

/** Publishing a task in three steps from Main's publish button. */
public class PublishTest extends PublishBase {

    @Test
    public void publishTaskInThreeSteps() throws Exception {
        // A fresh phone per test keeps accounts, balances and tasks from leaking between tests.
        String phone = newPhone();
        MainActivity main = login(phone);
        // The balance is set after login but before release; the 22 spend below must fit in it,
        // leaving 28.
        backend.account(phone).setBalance(new BigDecimal("50"));
        ActivityReleaseTaskBinding f = form(main, "关注公众号截图", "10", "2");
        assertEquals("1小时", f.tvLimitWeek.getText().toString());
        assertEquals("12小时", f.tvCheckTime.getText().toString());
        // The spend shown for 10 at 2 is 22, above the bare 20, so the form adds to count times
        // price; the second test's 3 at 5 shows 16 the same way.
        assertEquals("预计支出：22元", f.tvSpend.getText().toString());
        click(f.tvStep);
        ActivityReleaseTaskStepBinding s = binding(next(ReleaseTaskStepActivity.class));
        addSteps(s);
        assertEquals(1, s.oneRecycler.getAdapter().getItemCount());
        // The first entry of the second step list carries the uploaded picture's URL; stripping
        // the backend's URL prefix gives the storage key, and a non-null file proves the upload
        // reached the backend.
        String image = ((TaskStepOne) ((BaseQuickAdapter<?, ?>) s.twoRecycler.getAdapter()).getData().get(0)).getDetailed();
        assertNotNull(backend.file(image.substring(backend.fileUrlPrefix().length())));
        screenshot((ReleaseTaskStepActivity) s.getRoot().getContext(), "publish-steps");

        click(s.tvReleaseTask);
        // The release is asynchronous, so the toast is polled rather than read once.
        waitFor("the release", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second of clock time goes by after the toast before the orders screen is expected to
        // have started.
        pass(Duration.ofSeconds(1));
        TaskOrdersActivity orders = next(TaskOrdersActivity.class);
        FragmentTaskJdBinding list = binding(fragment(orders, TaskPDFragment.class));
        waitFor("my published task", () -> row(list.jdRecycler, "关注公众号截图") != null);
        screenshot(orders, "publish-my-published");

        State.Task task = task("关注公众号截图");
        assertEquals(10, task.getNumber());
        assertEquals(11, task.getTypeId());
        // compareTo is used rather than equals so that a scale difference such as 22 against 22.00
        // still matches.
        assertEquals(0, new BigDecimal("22").compareTo(task.getCost()));
        assertEquals(0, new BigDecimal("28").compareTo(balance(phone)));

        View header = ((ActivityOrdersBinding) binding(orders)).orderHv;
        click(text(header, "接单"));
        click(text(header, "派单"));
        // The third TextView in the header is the condition label; after the dispatch tab is
        // clicked it must read that tab's label, and clicking it opens the task type screen.
        TextView condition = find(header, TextView.class, 2);
        assertEquals("派单", condition.getText().toString());
        click(condition);
        next(ReleaseTaskTypeActivity.class);

        // Back on main, the list-next button opens the task hall, where the new task must also
        // appear.
        click(main, R.id.iv_list_next);
        ActivityOnlineTaskBinding hall = binding(next(OnLineTaskActivity.class));
        waitFor("the task in the hall", () -> row(hall.taskRecycler, "关注公众号截图") != null);
    }

    @Test
    public void publishRules() throws Exception {
        String phone = newPhone();
        MainActivity main = login(phone);
        // Empty title with count 0 and price 5: the next button stays disabled until a title
        // exists, yet enables with the count still 0, so the count is checked only on click.
        ActivityReleaseTaskBinding f = form(main, "", "0", "5");
        assertFalse(f.tvStep.isEnabled());
        f.etTaskName.setText("余额不够的任务");
        assertTrue(f.tvStep.isEnabled());
        click(f.dragView);
        // The rule strip opens a web view whose path is the backend's h5 base plus the rule page.
        assertEquals(backend.h5Url() + "/releaseRule.html", next(WebViewActivity.class).getIntent().getStringExtra("path"));
        click(f.tvStep);
        assertEquals("任务数量和单价不能为0", ShadowToast.getTextOfLatestToast());
        f.etTaskNum.setText("3");
        // With 3 at 5 the bare cost is 15 and the shown spend is 16.
        assertEquals("预计支出：16元", f.tvSpend.getText().toString());
        click(f.tvStep);
        ActivityReleaseTaskStepBinding s = binding(next(ReleaseTaskStepActivity.class));

        click(s.tvReleaseTask);
        assertEquals("请至少添加一个任务步骤", ShadowToast.getTextOfLatestToast());
        // Opening the first step's dialog, typing only the description and confirming must toast
        // the missing-link message and keep the dialog open.
        click(s.layoutStep1);
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.et_reason)).setText("打开链接");
        click(address.findViewById(R.id.tv_confirm));
        assertEquals("请输入链接地址", ShadowToast.getTextOfLatestToast());
        assertTrue(address.isShowing());
        click(address.findViewById(R.id.tv_cancel));
        // the screen turns while the dialog shows: the screen comes back and the dialog, its convert lost, closes
        click(s.layoutStep1);
        // The newest controller belongs to the step screen; recreate simulates the configuration
        // change.
        ActivityController<?> step = controllers.get(controllers.size() - 1);
        step.recreate();
        idle();
        s = binding(step.get());
        // No fragments after recreate means the dialog did not come back, so addSteps works on the
        // rebound new activity.
        assertTrue(((FragmentActivity) step.get()).getSupportFragmentManager().getFragments().isEmpty());
        addSteps(s);

        click(s.tvReleaseTask);
        // The account was never funded, so the release answers with the low-balance dialog, whose
        // confirm leads to recharge.
        waitFor("the balance hint", () -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足，请先充值") != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        next(RechargeActivity.class);
        // A refused release must leave no task behind and the balance untouched at zero.
        assertTrue(backend.tasks().stream().noneMatch(t -> t.getTitle().equals("余额不够的任务")));
        assertEquals(0, BigDecimal.ZERO.compareTo(balance(phone)));
    }
}
