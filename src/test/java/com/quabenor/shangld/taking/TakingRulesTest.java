/*
 * Checks the rules the taking screens rest on, apart from any full flow. It covers how
 * `AppUtil.filterHomeMenu` splits menus into two groups by href, and how `CountDownUtil` ticks and
 * sets `secondNotAlready`. It also checks that server refusals reach the detail and order screens
 * as toasts, and that an empty search starts nothing and stores nothing.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quabenor.common.dao.HomeSearchDao;
import com.quabenor.common.entity.resp.HomeMenuEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.CountDownUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.SearchActivity;
import com.quabenor.shangld.activity.mine.MyJDOrderActivity;
import com.quabenor.shangld.activity.task.TaskDetailActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityMyOrderJdBinding;
import com.quabenor.shangld.databinding.ActivitySearchBinding;
import com.quabenor.shangld.databinding.ActivityTaskDetailBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The rules the taking jobs rest on: the home menu split, the order count-down, refusals and empty input. */
public class TakingRulesTest extends TakingBase {

    @Test
    public void homeMenusSplitByHrefAndTheCountDownRunsToZero() {
        // Nine menus; the last one has no href at all.
        List<HomeMenuEntity> menus = new Gson().fromJson("[{\"name\":\"大厅\",\"href\":\"1\"},{\"name\":\"视频\",\"href\":\"5\"},"
                + "{\"name\":\"榜单\",\"href\":\"2\"},{\"name\":\"小说\",\"href\":\"6\"},{\"name\":\"试玩\",\"href\":\"7\"},"
                + "{\"name\":\"蘑菇\",\"href\":\"8\"},{\"name\":\"签到\",\"href\":\"4\"},{\"name\":\"新入口\",\"href\":\"9\"},{\"name\":\"无\"}]",
                new TypeToken<List<HomeMenuEntity>>() { }.getType());
        // Group 1 gets hrefs 1, 2, 4 and 9 plus the entry with no href. Group 2 gets hrefs 5 to 8,
        // in list order.
        assertEquals(List.of("大厅", "榜单", "签到", "新入口", "无"), names(AppUtil.filterHomeMenu(menus, 1)));
        assertEquals(List.of("视频", "小说", "试玩", "蘑菇"), names(AppUtil.filterHomeMenu(menus, 2)));
        assertTrue(AppUtil.filterHomeMenu(null, 1).isEmpty());

        List<String> ticks = new ArrayList<>();
        // 90061 seconds is 86400 + 3600 + 60 + 1, which is one day, one hour, one minute and one
        // second.
        CountDownUtil.initData(90061);
        assertTrue(CountDownUtil.secondNotAlready);
        // With two starts before `idle`, exactly two ticks are expected, the second one second
        // lower than the first.
        CountDownUtil.startCount((d, h, m, s) -> ticks.add(d + "天" + h + "时" + m + "分" + s + "秒"));
        CountDownUtil.startCount((d, h, m, s) -> ticks.add(d + "天" + h + "时" + m + "分" + s + "秒"));
        idle();
        assertEquals(List.of("1天1时1分1秒", "1天1时1分0秒"), ticks);
        // A one-second count: once started, `secondNotAlready` is expected to be false.
        CountDownUtil.initData(1);
        CountDownUtil.startCount((d, h, m, s) -> ticks.add(s + "秒"));
        assertFalse(CountDownUtil.secondNotAlready);
        CountDownUtil.startCount((d, h, m, s) -> ticks.add("after the end"));
        // A negative start also leaves `secondNotAlready` false.
        CountDownUtil.initData(-30);
        assertFalse(CountDownUtil.secondNotAlready);
        CountDownUtil.startCount((d, h, m, s) -> ticks.add("past due"));
        idle();
        // The last tick is still "1秒". So neither the listener given after the end nor the one
        // given after the negative start added anything.
        assertEquals("1秒", ticks.get(ticks.size() - 1));
    }

    @Test
    public void serverRefusalsAndEmptyInputReachTheScreen() throws Exception {
        // One place only, so a single other taker empties the task. The second task has two
        // places, so it can still be taken.
        int task = publish("最后一单", "3", 1, 1);
        int order = publish("被关闭的订单", "3", 2, 1);
        String phone = newPhone();
        MainActivity main = login(phone);
        FragmentHomeBinding hb = binding(home(main));

        waitFor("the task row", () -> indexOf(hb.dataRecycler, HomeTastEntity.DataBean::getTitle, "最后一单") >= 0);
        click(row(hb.dataRecycler, indexOf(hb.dataRecycler, HomeTastEntity.DataBean::getTitle, "最后一单")));
        TaskDetailActivity detail = next(TaskDetailActivity.class);
        ActivityTaskDetailBinding db = binding(detail);
        waitFor("the detail", () -> db.tvTaskTitle.getText().toString().endsWith("最后一单"));
        // Another user takes the only place after the detail has loaded. The app's take button
        // then gets the server's "任务已被领完", and this user ends up with no order.
        takeOver(List.of(task));
        click(db.tvGetTask);
        waitFor("the refusal", () -> "任务已被领完".equals(toast()));
        assertTrue(ordersOf(phone).isEmpty());

        // The same user takes the second task over HTTP, using the app's saved token.
        TakenOrdersTest.take(order);
        int orderId = ordersOf(phone).get(0).getId();
        // Opens the order detail directly by Intent, with the order id as the "id" extra.
        MyJDOrderActivity jd = launch(new android.content.Intent(MyApplication.getApp(), MyJDOrderActivity.class).putExtra("id", orderId));
        ActivityMyOrderJdBinding jb = binding(jd);
        waitFor("the order", () -> jb.getDetail() != null);
        String token = AppUtil.getLoginResp(MyApplication.getApp()).getAccess_token();
        // Changes the order's state behind the screen, with subType=4, so the close button then
        // gets the refusal "当前状态不能关闭订单".
        http("POST", "member/api/order/submitOrder?subType=4&orderId=" + orderId, token, null);
        click(jb.tvDelete);
        waitFor("the refusal", () -> "当前状态不能关闭订单".equals(toast()));

        // The title view in the home head opens the search screen.
        click(hb.headVw.findViewById(R.id.tv_title));
        SearchActivity search = next(SearchActivity.class);
        ActivitySearchBinding sb = binding(search);
        sb.searchHv.getEditView().setText("");
        sb.searchHv.getEditView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // An empty search must start no activity and leave the search history empty.
        assertNull(Shadows.shadowOf(search).getNextStartedActivity());
        assertTrue(HomeSearchDao.genInstance().getAllRecordData().isEmpty());
    }

    private static List<String> names(List<HomeMenuEntity> menus) {
        return menus.stream().map(HomeMenuEntity::getName).collect(Collectors.toList());
    }
}
