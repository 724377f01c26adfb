/*
 * Checks through the app's screens that announcements posted on the backend appear in the message
 * centre and in its full list, and that notices pushed over the chat socket are stored in the
 * local notification table and listed newest first. Each test logs in a fresh phone number and
 * drives the screens by clicks. Rows are read through the shared row helper, which scrolls each
 * row into view before its text is read.
 */
package com.quabenor.shangld.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.quabenor.common.dao.ContactCusDao;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.AllNoticeActivity;
import com.quabenor.shangld.activity.home.MsgActivity;
import com.quabenor.shangld.activity.home.MsgNotifyActivity;
import com.quabenor.shangld.databinding.ActivityAllNoticeBinding;
import com.quabenor.shangld.databinding.ActivityMsgBinding;
import com.quabenor.shangld.databinding.ActivityMsgNotifyBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The message centre and its announcements, and the notifications kept in LitePal */
public class MessageCentreTest extends MsgAppTest {

    /**
     * Reads the text of the TextView with this id inside a list row; a missing id or a view that
     * is not a TextView makes it throw.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messageCentreListsTheAnnouncements() throws Exception {
        MainActivity main = login(newPhone());
        // The announcement is posted before the centre opens, so the first load already includes
        // it and it is expected as row 0.
        backend.notice("活动公告", "本周发单服务费减半");
        click(main, R.id.layout_msg);
        MsgActivity msg = next(MsgActivity.class);
        ActivityMsgBinding b = binding(msg);
        // The wait is for at least two rows, not exactly one, so the posted notice need not be the
        // only message on the backend.
        waitFor("the messages", () -> b.msgRecycler.getAdapter().getItemCount() >= 2);
        assertEquals("活动公告", text(row(b.msgRecycler, 0), R.id.tv_msg_title));
        assertEquals("本周发单服务费减半", text(row(b.msgRecycler, 0), R.id.tv_msg_content));
        assertEquals(View.GONE, b.layoutNo.getVisibility());
        screenshot(msg, "messages-msg");

        click(msg, R.id.tv_more_msg);
        AllNoticeActivity all = next(AllNoticeActivity.class);
        ActivityAllNoticeBinding ab = binding(all);
        // The full list counts as loaded once it holds as many items as the centre showed.
        waitFor("all notices", () -> ab.msgRecycler.getAdapter().getItemCount() == b.msgRecycler.getAdapter().getItemCount());
        assertEquals("活动公告", text(row(ab.msgRecycler, 0), R.id.tv_msg_title));
        screenshot(all, "messages-all-notices");
    }

    @Test
    public void notificationsAreKeptNewestFirstAndALongPressRemovesOne() throws Exception {
        String phone = newPhone();
        MainActivity main = login(phone);
        socketOpen();
        backend.pushNotice(phone, "任务审核通过", "您提交的任务已审核通过");
        // Keeps the two pushes more than a second apart, so the newest-first order between them is
        // decided.
        Thread.sleep(1100);
        backend.pushNotice(phone, "提现到账", "您的提现已到账");
        // A plain announcement is not a pushed notice; the wait for exactly two stored records
        // shows that it was not kept.
        backend.notice("首页公告", "不进通知");
        waitFor("two notifications kept", () -> ContactCusDao.genInstance().getAllRecordData().size() == 2);

        mineTab(main);
        click(main, R.id.layout_msg);
        MsgActivity msg = next(MsgActivity.class);
        click(msg, R.id.layout_notify);
        MsgNotifyActivity notify = next(MsgNotifyActivity.class);
        ActivityMsgNotifyBinding b = binding(notify);
        assertEquals(2, b.notifyRecycler.getAdapter().getItemCount());
        // Row 0 is the later push and row 1 the earlier one.
        assertEquals("提现到账", text(row(b.notifyRecycler, 0), R.id.tv_notify_title));
        assertEquals("您提交的任务已审核通过", text(row(b.notifyRecycler, 1), R.id.tv_notify_content));
        screenshot(notify, "messages-notify");

        // Long-pressing the newest row removes it from both the list and the store, leaving only
        // the earlier notice.
        row(b.notifyRecycler, 0).performLongClick();
        idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, b.notifyRecycler.getAdapter().getItemCount());
        List<ContactMsgEntity> kept = ContactCusDao.genInstance().getAllRecordData();
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).getInfo().contains("任务审核通过"));
    }
}
