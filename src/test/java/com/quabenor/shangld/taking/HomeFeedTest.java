/*
 * Checks what the Home tab shows for a logged-in user and where each of its entries leads. A task
 * published by another account must reach the task list. Four menus, four to-do rows and eight
 * banners must load, and the notice marquee must fill. The pending-proof badge stays hidden until
 * the user takes a task and pulls to refresh. The second half taps every menu, to-do row, header
 * button and banner. It checks the next started activity from the shadow application, or the
 * clipboard or the checked bottom tab where a banner starts nothing.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.fendasz.moku.planet.ui.SdkPageActivity;
import com.quabenor.common.entity.resp.HomeMenuEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.SearchActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.home.CBSortActivity;
import com.quabenor.shangld.activity.home.MsgActivity;
import com.quabenor.shangld.activity.home.WeekRankActivity;
import com.quabenor.shangld.activity.task.TaskDetailActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityTaskDetailBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;
import com.quabenor.shangld.fragment.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

/** The Home tab's menus, banners, notices, task list by tab, the pending-proof badge and where each entry leads. */
public class HomeFeedTest extends TakingBase {

    @Test
    public void homeFeedShowsMenusBannersNoticesTasksAndTheBadge() throws Exception {
        // Published before login by another account, so it shows in the feed as someone else's
        // task.
        publish("首页赏金任务", "88", 5, 1);
        String phone = newPhone();
        MainActivity main = login(phone);
        HomeFragment home = home(main);
        FragmentHomeBinding b = binding(home);
        waitFor("the home task list", () -> indexOf(b.dataRecycler, HomeTastEntity.DataBean::getTitle, "首页赏金任务") >= 0);
        waitFor("the notices", () -> b.marqueeView.getChildCount() > 0);
        // A null adapter yields an empty list, so the equality check below fails with a readable
        // message instead of a NullPointerException.
        List<String> menus = b.menuRecycler.getAdapter() == null ? List.of()
                : HomeFeedTest.<HomeMenuEntity>rows(b.menuRecycler).stream().map(HomeMenuEntity::getName).collect(Collectors.toList());
        assertEquals(List.of("任务大厅", "冲榜赛", "周排行", "签到"), menus);
        assertEquals(4, b.todoRecycler.getAdapter().getItemCount());
        // The banner widget's first child is its ViewPager; the pager's adapter count is the
        // number of banner pages.
        assertEquals(8, ((ViewPager) b.xbanner.getChildAt(0)).getAdapter().getCount());
        assertNotNull(withText(b.marqueeView, "新用户注册即可领取任务"));
        // The badge is hidden before any order is taken.
        assertEquals(View.GONE, b.tvTaskNum.getVisibility());
        ViewPager banners = (ViewPager) b.xbanner.getChildAt(0);
        // Pictures load asynchronously, so the first page is polled until its ImageView has a
        // drawable.
        waitFor("the banner picture", () -> ((ImageView) banners.getChildAt(0)).getDrawable() != null);
        screenshot(main, "taking-home");

        clickText(b.magicIndicator, "高价");
        // Under the price tab the first row must cost at least 88, the price of the task published
        // above; price() gives zero on an empty list, so the wait keeps polling instead of
        // throwing.
        waitFor("the list by price", () -> price(rows(b.dataRecycler), 0).compareTo(new BigDecimal("88")) >= 0);
        // Scrolls the tab strip's container to the top so the screenshot shows the list.
        b.scroll.scrollTo(0, ((View) b.magicIndicator.getParent()).getTop());
        idle();
        screenshot(main, "taking-home-tasks");

        click(row(b.dataRecycler, indexOf(b.dataRecycler, HomeTastEntity.DataBean::getTitle, "首页赏金任务")));
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        ActivityTaskDetailBinding db = binding(detail);
        waitFor("the detail", () -> db.tvTaskTitle.getText().toString().endsWith("首页赏金任务"));
        click(db.tvGetTask);
        waitFor("the order", () -> ordersOf(phone).size() == 1);
        // Finishing the detail returns to main, where the pull-to-refresh then reloads the badge.
        detail.finish();

        pull(b.refreshLayout);
        waitFor("the badge", () -> b.tvTaskNum.getVisibility() == View.VISIBLE);
        // One taken, unsubmitted order shows a count of 1, and tapping the badge opens the orders
        // screen with type 1.
        assertEquals("待提交(1)", b.tvTaskNum.getText().toString());
        click(b.tvTaskNum);
        TaskOrdersActivity orders = next(TaskOrdersActivity.class);
        assertEquals(1, orders.getIntent().getIntExtra("type", -1));

        String[][] targets = {{"任务大厅", OnLineTaskActivity.class.getName()}, {"冲榜赛", CBSortActivity.class.getName()},
                {"周排行", WeekRankActivity.class.getName()}, {"签到", TaskSignActivity.class.getName()}};
        for (String[] m : targets) {
            // Menus are clicked by their position in the list read earlier, so the order of
            // targets need not match the adapter's order.
            click(row(b.menuRecycler, menus.indexOf(m[0])));
            assertEquals(m[1], nextStarted());
        }
        // To-do rows 1 to 3 each open the SDK page; row 0 is tapped last because it credits 50
        // gold coins instead of starting an activity.
        for (int i = 1; i < 4; i++) {
            click(row(b.todoRecycler, i));
            assertEquals(SdkPageActivity.class.getName(), nextStarted());
        }
        click(row(b.todoRecycler, 0));
        waitFor("the video's coins", () -> backend.account(phone).getGoldCoin() == 50);
        click(main, R.id.iv_list_next);
        assertEquals(OnLineTaskActivity.class.getName(), nextStarted());
        click(b.headVw.findViewById(R.id.layout_sign));
        assertEquals(TaskSignActivity.class.getName(), nextStarted());
        click(b.headVw.findViewById(R.id.tv_title));
        assertEquals(SearchActivity.class.getName(), nextStarted());
        click(b.headVw.findViewById(R.id.layout_msg));
        assertEquals(MsgActivity.class.getName(), nextStarted());

        // Banners 0 to 7 in turn: three start activities directly, one starts an intent whose path
        // ends in the order rule page, two copy text to the clipboard and two switch main's bottom
        // tab.
        click(banner(banners, 0));
        assertEquals(TaskSignActivity.class.getName(), nextStarted());
        click(banner(banners, 1));
        assertTrue(nextStartedIntent().getStringExtra("path").endsWith("/orderRule.html"));
        click(banner(banners, 2));
        assertEquals(OnLineTaskActivity.class.getName(), nextStarted());
        click(banner(banners, 3));
        assertEquals(SdkPageActivity.class.getName(), nextStarted());
        click(banner(banners, 4));
        assertEquals("20000", clipboard());
        click(banner(banners, 5));
        assertEquals("taskapp_kefu", clipboard());
        click(banner(banners, 6));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        click(banner(banners, 7));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_invite)).isChecked());
    }

    /** the banner page at position i, turned to */
    private static View banner(ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        idle();
        for (int c = 0; c < pager.getChildCount(); c++) {
            if (pager.getChildAt(c).getLeft() == i * pager.getWidth()) return pager.getChildAt(c);
        }
        throw new AssertionError("no banner page " + i);
    }

    private static String clipboard() {
        // Reads the first item of the primary clip; a banner click must have set a clip first.
        ClipboardManager cm = (ClipboardManager) MyApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static BigDecimal price(List<HomeTastEntity.DataBean> rows, int i) {
        return rows.size() > i ? new BigDecimal(rows.get(i).getUnitPrice()) : BigDecimal.ZERO;
    }

    /**
     * Pops the next started intent off the shadow application's queue, so each call consumes one
     * start; the non-null assert turns a missing start into a clear failure.
     */
    private static Intent nextStartedIntent() {
        Intent i = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    private static String nextStarted() {
        return nextStartedIntent().getComponent().getClassName();
    }
}
