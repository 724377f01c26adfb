/*
 * Walks each way of earning coins that the home screen leads to: sign-in, the task-centre rows,
 * rewarded videos and their result dialog, scratch cards, the offer-wall pages, the recommend tab,
 * the weekly, money and challenge rankings, and exchanging coins for balance. Each test drives
 * real activities and fragments and waits for the views to reflect the backend. It then checks the
 * backend's account and movement records against what was shown. Per the assertions, a video pays
 * 50 coins and an exchange turns 100 coins into 1.00 of balance. pullUp is the one local helper, a
 * made-up finger drag that asks the list for its next page.
 */
package com.quabenor.shangld.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.fendasz.moku.planet.ui.SdkPageActivity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.home.CBSortActivity;
import com.quabenor.shangld.activity.home.WeekRankActivity;
import com.quabenor.shangld.activity.mine.ScratchListActivity;
import com.quabenor.shangld.activity.mine.ScratchOffActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.databinding.ActivityCbzLayoutBinding;
import com.quabenor.shangld.databinding.ActivityMyRankBdBinding;
import com.quabenor.shangld.databinding.ActivityScratchListBinding;
import com.quabenor.shangld.databinding.ActivityScratchOffBinding;
import com.quabenor.shangld.databinding.ActivitySignDayBinding;
import com.quabenor.shangld.databinding.FragmentCbRankBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.databinding.FragmentMmRankBinding;
import com.quabenor.shangld.databinding.FragmentRecommendBinding;
import com.quabenor.shangld.fragment.home.CbRankFragment;
import com.quabenor.shangld.fragment.home.MmRankFragment;
import com.quabenor.shangld.fragment.invite.InviteFragment;
import com.quabenor.shangld.fragment.mine.MineFragment;
import com.quabenor.shangld.fragment.recommend.RecommendFragment;
import com.quabenor.shangld.third.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/** Earning coins, each reached from the app's start. */
public class CoinsTest extends CoinsBase {

    @Test
    public void signInAfterRewardedVideo() throws Exception {
        String phone = newPhone();
        MainActivity main = home(phone);
        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding b = binding(sign);
        // The preview for tomorrow reads 20 while today's reward reads 10; the wait is on the
        // preview because both texts come from the same load.
        waitFor("the sign info", () -> text(b.tvTomorrowSign).contains("20"));
        assertEquals("今日签到获得10金币", text(b.tvSignCoins));

        click(b.ivSign);
        waitFor("the sign-up", () -> backend.account(phone).getSignStreak() == 1);
        waitFor("the new coins", () -> text(b.tvMyCoins).equals("10"));
        assertEquals("签到成功", toast());
        waitFor("the streak", () -> text(b.tvLxSign).contains("1"));
        assertEquals(10, backend.account(phone).getGoldCoin());
        screenshot(sign, "coins-signed");

        // A second tap on the very screen that just signed is refused at once, and the coins stay
        // at 10.
        click(b.ivSign);
        assertEquals("今日已签到", toast());
        assertEquals(10, backend.account(phone).getGoldCoin());
    }

    @Test
    public void taskCentreListsLeadToTheirScreens() throws Exception {
        MainActivity main = home(newPhone());
        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding b = binding(sign);
        // Clicking a row's title opens it out, so its detail text appears. Clicking its button
        // then starts the linked screen.
        assertShows(b.layoutRc.rcRecycler, "+100");
        clickRow(b.layoutRc.rcRecycler, "刮刮乐");
        assertShows(b.layoutRc.rcRecycler, "每天5次机会");
        clickRow(b.layoutRc.rcRecycler, "去刮奖");
        next(ScratchListActivity.class);

        Thread.sleep(1100); // the task centre takes one tap a second
        clickRow(b.layoutXs.xsRecycler, "完成首个任务");
        clickRow(b.layoutXs.xsRecycler, "去接单");
        next(OnLineTaskActivity.class);

        Thread.sleep(1100); // the task centre takes one tap a second
        clickRow(b.layoutJj.jjRecycler, "参加冲榜");
        clickRow(b.layoutJj.jjRecycler, "去冲榜");
        next(CBSortActivity.class);
        // The scroll only places the rows for the screenshot.
        scrollTo(b.layoutRc.getRoot());
        screenshot(sign, "coins-task-centre");

        Thread.sleep(1100);
        // The invite row leads to no new screen. Instead the task centre finishes and returns a
        // result, and main then shows the invite tab.
        clickRow(b.layoutJj.jjRecycler, "邀请好友");
        clickRow(b.layoutJj.jjRecycler, "去邀请");
        assertTrue(sign.isFinishing());
        returnResult(sign, main);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InviteFragment && f.isVisible()));
    }

    @Test
    public void rewardedVideoPaysCoinsWithTheSignedCallback() throws Exception {
        String phone = newPhone();
        MainActivity main = home(phone);
        // The first home to-do row plays a rewarded video.
        click(homeBinding(main).todoRecycler.getChildAt(0));
        waitFor("the video reward from home", () -> backend.account(phone).getGoldCoin() == 50);

        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding b = binding(sign);
        clickRow(b.layoutRc.rcRecycler, "看视频");
        Thread.sleep(1100); // the task centre drops a tap within 1 s of the last one
        clickRow(b.layoutRc.rcRecycler, "去观看");
        // The second video brings the total to 100, which is 50 + 50.
        waitFor("the video reward from the task centre", () -> backend.account(phone).getGoldCoin() == 100);
        waitFor("the result dialog", () -> dialog() instanceof NoticeDialog && dialog().isShowing());
        assertEquals("+50金币", text(dialog().findViewById(R.id.tv_bonus)));
        screenshot(sign, "coins-video-dialog");

        // The dialog's video button plays a third video, bringing the total to 150 and giving
        // three video movements in all.
        click(dialog().findViewById(R.id.tv_video));
        waitFor("the reward of the video watched from the dialog", () -> backend.account(phone).getGoldCoin() == 150);
        assertEquals(3, backend.movements(phone).stream().filter(m -> m.getType().equals("视频奖励")).count());
    }

    @Test
    public void scratchCardAfterFullScreenVideo() throws Exception {
        String phone = newPhone();
        MainActivity main = home(phone);
        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding sb = binding(sign);
        clickRow(sb.layoutRc.rcRecycler, "刮刮乐");
        clickRow(sb.layoutRc.rcRecycler, "去刮奖");
        ScratchListActivity list = next(ScratchListActivity.class);
        ActivityScratchListBinding b = binding(list);
        // A new account starts with three cards, five chances and nothing won. The top prize is
        // read from the list's maxCoin field by name.
        waitFor("the cards", () -> b.cardRecycler.getChildCount() == 3 && text(b.tvExchangeTimes).equals("剩余5次"));
        assertEquals("累计获得0金币", text(b.tvExchangeNum));
        waitFor("the top prize", () -> (int) field(list, "maxCoin") == 100);
        screenshot(list, "coins-cards");

        click(b.cardRecycler.getChildAt(1));
        ScratchOffActivity off = next(ScratchOffActivity.class);
        // The chosen card's screen receives that same top prize as its maxCoin extra.
        assertEquals(100, off.getIntent().getIntExtra("maxCoin", 0));
        ActivityScratchOffBinding ob = binding(off);
        assertEquals("好运刮刮卡", text(ob.tvCoinNum));
        waitFor("the idiom", () -> text(ob.tvRewardStr).contains("刮出成语"));
        // Opening the scratch screen pays a 50-coin video reward before any scratching.
        waitFor("the video reward", () -> backend.account(phone).getGoldCoin() == 50);
        screenshot(off, "coins-scratch");

        scratch(ob.scratchView);
        waitFor("the scratch reward", off::isFinishing);
        // The screen finishes with the won amount as a string extra named callCoin. That amount
        // lies between 1 and the top prize of 100.
        String won = Shadows.shadowOf(off).getResultIntent().getStringExtra("callCoin");
        int coins = Integer.parseInt(won);
        assertTrue(coins >= 1 && coins <= 100);
        assertEquals(50 + coins, backend.account(phone).getGoldCoin());
        // The backend matches it: the account holds 50 + won, and the scratch movements sum to the
        // amount won.
        assertEquals(coins, backend.movements(phone).stream().filter(m -> m.getType().equals("刮刮乐奖励")).mapToInt(m -> m.getAmount().intValue()).sum());

        returnResult(off, list);
        // Back on the list, the count drops from 5 to 4, the running total shows the win, and a
        // notice dialog shows +won.
        waitFor("the new count", () -> text(b.tvExchangeTimes).equals("剩余4次"));
        assertEquals("累计获得" + coins + "金币", text(b.tvExchangeNum));
        assertTrue(dialog() instanceof NoticeDialog && dialog().isShowing());
        assertEquals("+" + coins + "金币", text(dialog().findViewById(R.id.tv_bonus)));
    }

    @Test
    public void offerWallsAndReaderOpenForTheUser() throws Exception {
        String phone = newPhone();
        MainActivity main = home(phone);
        // Each offer-wall page shows the account's backend id as its user ID.
        String id = String.valueOf(backend.account(phone).getId());
        String[] titles = {"小说", "试玩赚", "蘑菇星球"};
        // Home to-do rows 1 to 3 open the pages titled in titles, in that order. Row 0 is the
        // video, so i - 1 indexes the array.
        for (int i = 1; i <= 3; i++) {
            click(homeBinding(main).todoRecycler.getChildAt(i));
            SdkPageActivity page = next(SdkPageActivity.class);
            assertEquals(titles[i - 1], page.getIntent().getStringExtra("title"));
            assertShows(page.getWindow().getDecorView(), "用户ID：" + id);
            if (i == 3) screenshot(page, "coins-moku");
            // Each page is finished so that the next call to next finds the page opened by the
            // following row.
            page.finish();
        }
    }

    @Test
    public void recommendTabPagesOffersAndReportsClicks() throws Exception {
        MainActivity main = home(newPhone());
        tab(main, R.id.rb_recommend);
        RecommendFragment rec = (RecommendFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecommendFragment).findFirst().get();
        FragmentRecommendBinding b = binding(rec);
        // The first page holds ten offers.
        waitFor("the offers", () -> b.gameRecycler.getAdapter() != null && b.gameRecycler.getAdapter().getItemCount() == 10);
        waitFor("the banner", () -> b.xbanner.getChildCount() > 0);
        // The playing count is parsed from its label by stripping the suffix; for example "37人在玩"
        // gives 37.
        int playing = Integer.parseInt(text(b.tvOnlineGame).replace("人在玩", ""));
        screenshot(main, "coins-recommend");

        // Pulling up only pages once the list's last item is in view, which is why the list
        // scrolls to item 9 first.
        b.gameRecycler.scrollToPosition(9);
        idle();
        pullUp(b.refreshLayoutView);
        // The list then holds 11 items, so the second page adds one.
        waitFor("the second page", () -> b.gameRecycler.getAdapter().getItemCount() == 11);

        b.gameRecycler.scrollToPosition(0);
        idle();
        clickRow(b.gameRecycler, "新手试玩");
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals("新手试玩", page.getIntent().getStringExtra("title"));
        // The beginner trial offer opens the web screen on the order-rule page.
        assertTrue(page.getIntent().getStringExtra("path").endsWith("/h5/orderRule.html"));

        // The click is counted on the backend. Each poll forces a refresh so the label reloads
        // until it reads playing + 1. The refresh also puts the list back to its first page of
        // ten.
        waitFor("the click counted", () -> {
            b.refreshLayoutView.autoRefresh();
            return text(b.tvOnlineGame).equals((playing + 1) + "人在玩");
        });
        assertEquals(10, b.gameRecycler.getAdapter().getItemCount());
    }

    @Test
    public void weeklyAndMoneyRankings() throws Exception {
        String phone = newPhone(), other = newPhone();
        MainActivity main = home(phone);
        // The other user earns 9 and this user earns 4, and then the backend clock moves on 61
        // minutes before any ranking is read.
        earn(other, 9);
        earn(phone, 4);
        backend.advance(Duration.ofMinutes(61));
        String me = backend.account(phone).getName(), rival = backend.account(other).getName();

        menu(main, "周排行");
        WeekRankActivity rank = next(WeekRankActivity.class);
        ActivityMyRankBdBinding b = binding(rank);
        // Header totals start with this user's 4, and the coin count stays 0 because these
        // earnings add no coins.
        waitFor("the user info", () -> text(b.tvGrandTotal).startsWith("4"));
        assertTrue(text(b.tvMyBalance).startsWith("4"));
        assertEquals("我的金币：0", text(b.tvCoins));
        FragmentCbRankBinding week = binding(fragment(rank, CbRankFragment.class));
        waitFor("this week's ranking", () -> row(week.cbRecycler, rival) != null && row(week.cbRecycler, me) != null);
        // With 9 against 4, the rival's row must sit above this user's row.
        assertTrue(week.cbRecycler.indexOfChild(row(week.cbRecycler, rival)) < week.cbRecycler.indexOfChild(row(week.cbRecycler, me)));
        assertShows(row(week.cbRecycler, me), "4");
        scrollTo(b.rgPlayRank);
        screenshot(rank, "coins-week");

        tab(rank, R.id.rb_top);
        FragmentMmRankBinding money = binding(fragment(rank, MmRankFragment.class));
        waitFor("today's money ranking", () -> row(money.rankRecycler, rival) != null && row(money.rankRecycler, me) != null);
        // The rival's row on today's money ranking shows +9.
        assertShows(row(money.rankRecycler, rival), "+9");
        scrollTo(b.rgPlayRank);
        screenshot(rank, "coins-money");
        tab(rank, R.id.rb_yesterday);
        // The yesterday tab must not list this user.
        waitFor("yesterday's money ranking", () -> !shows(money.rankRecycler, me));

        // The rank screen's button plays a video too: 50 coins and the same +50 dialog.
        click(b.ivClickMake);
        waitFor("the video reward", () -> backend.account(phone).getGoldCoin() == 50 && dialog() instanceof NoticeDialog);
        assertEquals("+50金币", text(dialog().findViewById(R.id.tv_bonus)));
    }

    @Test
    public void rankChallengeThisAndThePreviousPeriod() throws Exception {
        String phone = newPhone(), other = newPhone();
        MainActivity main = home(phone);
        earn(other, 90);
        earn(phone, 80);
        backend.advance(Duration.ofMinutes(61));
        String me = backend.account(phone).getName(), rival = backend.account(other).getName();
        // The current moment is taken on the backend's shifted clock, turning its millisecond
        // offset into nanoseconds (× 1,000,000).
        LocalDateTime now = LocalDateTime.now().plusNanos(backend.state.offsetMillis * 1_000_000L);
        // The period number is the count of whole weeks since a fixed start day, plus one; for
        // example, 10 days after the start gives 10 / 7 = 1, which is period 2.
        int period = (int) (ChronoUnit.DAYS.between(LocalDate.parse("2024-01-01").atStartOfDay(), now) / 7) + 1;

        menu(main, "冲榜赛");
        CBSortActivity cb = next(CBSortActivity.class);
        ActivityCbzLayoutBinding b = binding(cb);
        waitFor("this period", () -> text(b.tvNumQi).equals("第" + period + "期") && row(b.rcPmList, "(我)" + me) != null);
        // The marked row of this user carries both 80 and 30, and the rival's row carries 50. The
        // final balances match earnings plus these amounts: 80 + 30 = 110 and 90 + 50 = 140.
        assertShows(row(b.rcPmList, "(我)" + me), "80");
        assertShows(row(b.rcPmList, "(我)" + me), "30");
        assertShows(row(b.rcPmList, rival), "50");
        waitFor("the count-down", () -> !text(b.tvSecond).isEmpty() && !text(b.tvSecond).equals("00"));
        // The count-down fields are folded into seconds: days × 86400 + hours × 3600 + minutes ×
        // 60 + seconds.
        long shown = Long.parseLong(text(b.tvDay)) * 86400 + Long.parseLong(text(b.tvHour)) * 3600 + Long.parseLong(text(b.tvMin)) * 60 + Long.parseLong(text(b.tvSecond));
        // getValue runs from Monday = 1 to Sunday = 7, so 7 - value days ahead is this week's
        // Sunday, which is today on a Sunday. The deadline is that day at 23:59:59.
        LocalDateTime sunday = LocalDate.now().plusDays(7 - LocalDate.now().getDayOfWeek().getValue()).atTime(23, 59, 59);
        long left = ChronoUnit.SECONDS.between(LocalDateTime.now(), sunday);
        // Five seconds of slack covers the time between reading the screen and reading the clock.
        assertTrue(shown + " s shown, " + left + " s left", Math.abs(shown - left) <= 5);
        screenshot(cb, "coins-this-period");

        // A week later, the next button shows period + 1 with its empty view. The previous button
        // returns to the ended period, where this user's row still shows 30.
        backend.advance(Duration.ofDays(7));
        click(b.tvNumNext);
        waitFor("the new period, empty yet", () -> text(b.tvNumQi).equals("第" + (period + 1) + "期") && b.layoutNo.isShown());
        click(b.tvNumPre);
        waitFor("the previous period", () -> text(b.tvNumQi).equals("第" + period + "期") && row(b.rcPmList, "(我)" + me) != null);
        assertShows(row(b.rcPmList, "(我)" + me), "30");
        assertEquals("110.00", balance(phone));
        assertEquals("140.00", balance(other));
    }

    @Test
    public void exchangeCoinsFromSignInAndFromMine() throws Exception {
        String phone = newPhone();
        MainActivity main = home(phone);
        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding sb = binding(sign);
        waitFor("the sign info", () -> text(sb.tvSignCoins).contains("10"));
        click(sb.ivSign);
        waitFor("the signed coins", () -> text(sb.tvMyCoins).equals("10"));
        // The sign screen's change button opens the exchange dialog, and 10 coins give 0.10.
        click(sb.tvChange);
        exchange("10");
        waitFor("the exchange", () -> text(sb.tvMyCoins).equals("0"));
        assertEquals("兑换成功", toast());
        assertEquals("0.10", balance(phone));
        sign.finish();

        click(homeBinding(main).todoRecycler.getChildAt(0));
        waitFor("the video reward", () -> backend.account(phone).getGoldCoin() == 50);
        // Main is finished and the app restarts from the splash, so the Mine tab loads its coins
        // anew from the backend.
        main.finish();
        splash();
        MainActivity again = next(MainActivity.class);
        tab(again, R.id.rb_mine);
        FragmentMineBinding mb = binding(fragment(again, MineFragment.class));
        waitFor("Mine", () -> text(mb.tvMyCoins).equals("50"));
        click(mb.tvCoinsExchange);
        assertShows(dialog().getWindow().getDecorView(), "我的金币：50");
        // 60 coins is more than the 50 held, so it is refused with the not-enough toast.
        exchange("60");
        assertEquals("金币不足，无法兑换", toast());
        click(mb.tvCoinsExchange);
        exchange("30");
        waitFor("the exchange", () -> text(mb.tvMyCoins).equals("20"));
        assertEquals(20, backend.account(phone).getGoldCoin());
        // 30 coins leave 20 and add 0.30, so the balance goes from 0.10 to 0.40.
        assertEquals("0.40", balance(phone));
        screenshot(again, "coins-mine");
    }

    /** drags the list up past its end, as a finger asking for more does */
    static void pullUp(SmartRefreshLayout layout) {
        // All events share one timestamp. The drag starts 5 px above the bottom, in the middle of
        // the width.
        long t = System.currentTimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 5;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 30 px each lift the finger 300 px in total, which is where the up event
        // lands.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Idling lets the layout act on the gesture before the caller checks for the new page.
        idle();
    }
}
