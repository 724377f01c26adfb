/*
 * Checks a task's detail screen from the moment it opens. It publishes two tasks and registers a
 * fake QQ share target, then opens the first task from the home list. It checks the title, the
 * count left, the limit text, the id and the steps. It then takes the task once, sees the count
 * drop and the button turn gray, and sees a second take refused. Finally it changes task until
 * another one shows, then shares: WeChat gets a not-installed toast and QQ gets a send Intent.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.TaskDetailActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityTaskDetailBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A task's detail, taking it, a task that can't be taken, changing task and sharing. */
public class TaskDetailTest extends TakingBase {

    @Test
    public void detailShowsStepsTakesChangesAndShares() throws Exception {
        // Three places give "剩余3/3单", and rule 1 shows as "每人一次". The title is shown after the
        // type name "下载注册".
        int id = publish("详情任务", "6", 3, 1);
        // A second open task, so changing task has something else to show.
        publish("另一个任务", "4", 3, 1);
        qqInstalled();
        String phone = newPhone();
        MainActivity main = login(phone);
        FragmentHomeBinding hb = binding(home(main));
        waitFor("the task row", () -> indexOf(hb.dataRecycler, HomeTastEntity.DataBean::getTitle, "详情任务") >= 0);
        click(row(hb.dataRecycler, indexOf(hb.dataRecycler, HomeTastEntity.DataBean::getTitle, "详情任务")));
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        ActivityTaskDetailBinding b = binding(detail);
        waitFor("the detail", () -> b.tvTaskTitle.getText().toString().equals("下载注册 - 详情任务"));
        assertEquals("剩余3/3单", b.tvRemaining.getText().toString());
        assertEquals("每人一次", b.tvTaskLimit.getText().toString());
        assertEquals(String.valueOf(id), b.tvTaskId.getText().toString());
        // The two steps that `publish` always sends.
        assertEquals(2, rows(b.taskRecycler).size());
        assertEquals("下载并注册", TaskDetailTest.<OrderPDDetailEntity.TaskStepsBean>rows(b.taskRecycler).get(0).getContent());
        screenshot(detail, "taking-task-detail");

        click(b.tvGetTask);
        // Taking the task lowers the count to 2/3, and the backend's `getRNumber` drops to 2 to
        // match.
        waitFor("the count left to drop", () -> b.tvRemaining.getText().toString().equals("剩余2/3单"));
        assertEquals("领取成功", toast());
        assertEquals(1, ordersOf(phone).size());
        assertEquals(id, ordersOf(phone).get(0).getTaskId());
        assertEquals(2, task("详情任务").getRNumber());
        // The button background must now be a ColorDrawable of R.color.gray; any other drawable
        // fails the cast.
        assertEquals(ContextCompat.getColor(detail, R.color.gray), ((ColorDrawable) b.tvGetTask.getBackground()).getColor());
        click(b.tvGetTask);
        // A second press is refused with a toast and adds no order.
        assertEquals("暂时无法接取该任务", toast());
        assertEquals(1, ordersOf(phone).size());

        // Changing task may show the same task again. So it clicks up to 30 times, idling about a
        // second in 20 ms steps after each click, and stops once the title no longer ends in
        // "详情任务".
        for (int i = 0; i < 30 && b.tvTaskTitle.getText().toString().endsWith("详情任务"); i++) {
            click(detail, R.id.tv_change);
            for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(20)) idle();
        }
        // Checked by id, since another task's title could also differ only in part.
        assertNotEquals(String.valueOf(id), b.tvTaskId.getText().toString());

        clickText(b.taskHv, "分享");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat));
        // No WeChat activity is registered, so the app only shows the install toast.
        assertEquals("请先安装微信", toast());
        clickText(b.taskHv, "分享");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_qq));
        // The QQ share starts an activity; it can only resolve because `qqInstalled` registered
        // QQ.
        Intent sent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mobileqq", sent.getComponent().getPackageName());
        assertEquals("嘿嘿嘿，来呀~", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** a QQ app that takes shared text */
    private static void qqInstalled() {
        // Registers QQ for ACTION_SEND of text/plain, so the package manager finds its
        // JumpActivity for a text share.
        ResolveInfo qq = new ResolveInfo();
        qq.activityInfo = new ActivityInfo();
        qq.activityInfo.packageName = "com.tencent.mobileqq";
        qq.activityInfo.name = "com.tencent.mobileqq.activity.JumpActivity";
        Shadows.shadowOf(MyApplication.getApp().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), qq);
    }
}
