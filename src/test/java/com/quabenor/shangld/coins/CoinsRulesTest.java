/*
 * Checks the limits that coin earning must keep, driving the screens and then reading the
 * backend's account and movement records for the same phone. A second sign-in on the same day is
 * refused, and the streak grows only after the backend clock moves on a day. Scratch cards and
 * rewarded videos stop paying at their daily caps. The exchange dialog rejects blank, zero,
 * fractional and unaffordable amounts. Each test gets its phone from newPhone.
 */
package com.quabenor.shangld.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.home.WeekRankActivity;
import com.quabenor.shangld.activity.mine.ScratchListActivity;
import com.quabenor.shangld.activity.mine.ScratchOffActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.databinding.ActivityMyRankBdBinding;
import com.quabenor.shangld.databinding.ActivityScratchListBinding;
import com.quabenor.shangld.databinding.ActivityScratchOffBinding;
import com.quabenor.shangld.databinding.ActivitySignDayBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.fragment.mine.MineFragment;
import com.quabenor.shangld.third.NoticeDialog;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The rules the coin jobs rest on: once a day, daily limits, and what the exchange dialog refuses. */
public class CoinsRulesTest extends CoinsBase {

    @Test
    public void signInOnceADayTheStreakGrowsTheNextDay() {
        String phone = newPhone();
        MainActivity main = home(phone);
        TaskSignActivity first = signScreen(main);
        ActivitySignDayBinding fb = binding(first);
        // Two sign screens are open at once, and both have loaded today's 10-coin reward before
        // either is used.
        waitFor("the sign info", () -> text(fb.tvSignCoins).contains("10"));
        TaskSignActivity second = signScreen(main);
        ActivitySignDayBinding sb = binding(second);
        waitFor("the sign info", () -> text(sb.tvSignCoins).contains("10"));
        // Signing on the second screen leaves the first one holding stale state.
        click(sb.ivSign);
        waitFor("the sign-up", () -> backend.account(phone).getGoldCoin() == 10);

        // The stale first screen still offers the button, so this tap reaches the backend. Coins
        // staying at 10 and the streak at 1 show that the once-a-day rule holds there, not only in
        // the screen.
        click(fb.ivSign);
        waitFor("the refusal", () -> "今日已签到".equals(toast()));
        assertEquals(10, backend.account(phone).getGoldCoin());
        assertEquals(1, backend.account(phone).getSignStreak());

        // The backend clock moves one day ahead, and both old screens are finished so that the new
        // screen loads fresh sign info.
        backend.advance(Duration.ofDays(1));
        first.finish();
        second.finish();
        TaskSignActivity next = signScreen(main);
        ActivitySignDayBinding nb = binding(next);
        waitFor("the next day's sign info", () -> text(nb.tvSignCoins).contains("20"));
        click(nb.ivSign);
        waitFor("the second day", () -> backend.account(phone).getSignStreak() == 2);
        // Day one paid 10 and day two pays 20, so 10 + 20 = 30. Tomorrow's preview then reads 30.
        assertEquals(30, backend.account(phone).getGoldCoin());
        waitFor("the streak", () -> text(nb.tvTomorrowSign).contains("30"));
    }

    @Test
    public void scratchCardsAndVideosStopAtTheDailyLimits() {
        String phone = newPhone();
        MainActivity main = home(phone);
        TaskSignActivity sign = signScreen(main);
        ActivitySignDayBinding sb = binding(sign);
        clickRow(sb.layoutRc.rcRecycler, "刮刮乐");
        clickRow(sb.layoutRc.rcRecycler, "去刮奖");
        ScratchListActivity list = next(ScratchListActivity.class);
        ActivityScratchListBinding b = binding(list);
        // Five cards are allowed a day, so left runs 5, 4, 3, 2, 1 and each round waits for the
        // matching count. The copy into now is needed because the lambda can only capture an
        // effectively final variable.
        for (int left = 5; left > 0; left--) {
            int now = left;
            waitFor("the cards", () -> text(b.tvExchangeTimes).equals("剩余" + now + "次") && (int) field(list, "maxCoin") == 100);
            click(b.cardRecycler.getChildAt(0));
            ScratchOffActivity off = next(ScratchOffActivity.class);
            scratch(((ActivityScratchOffBinding) binding(off)).scratchView);
            waitFor("the scratch reward", off::isFinishing);
            // Handing the finished scratch screen's result back to the list is what makes it
            // reload the remaining count.
            returnResult(off, list);
        }
        waitFor("no card left", () -> text(b.tvExchangeTimes).equals("剩余0次"));
        // With no card left, a tap must raise the used-up toast and must start no screen.
        click(b.cardRecycler.getChildAt(2));
        waitFor("the refusal", () -> "今日次数已用完，明天再来吧".equals(toast()));
        assertNull(Shadows.shadowOf(list).getNextStartedActivity());
        assertEquals(5, backend.movements(phone).stream().filter(m -> m.getType().equals("刮刮乐奖励")).count());
        // Six video rewards are on record by this point; the loop below goes on from the seventh
        // to the tenth.
        waitFor("six video rewards", () -> backend.movements(phone).stream().filter(m -> m.getType().equals("视频奖励")).count() == 6);
        list.finish();
        sign.finish();

        menu(main, "周排行");
        WeekRankActivity rank = next(WeekRankActivity.class);
        ActivityMyRankBdBinding rb = binding(rank);
        // Notice dialogs already shown are counted first, so the end can demand exactly four more:
        // one per paid video and none for the refused tap.
        long shown = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count();
        for (int i = 7; i <= 10; i++) {
            int n = i;
            click(rb.ivClickMake);
            waitFor("video " + n, () -> backend.movements(phone).stream().filter(m -> m.getType().equals("视频奖励")).count() == n);
            waitFor("its dialog", () -> dialog() instanceof NoticeDialog && dialog().isShowing());
            dialog().dismiss();
        }
        // The eleventh video has no reward to wait for, so the looper is idled for a second to let
        // any late reply land before the count is checked.
        click(rb.ivClickMake);
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(10, backend.movements(phone).stream().filter(m -> m.getType().equals("视频奖励")).count());
        // Expected coins are ten videos at 50 each, which is 500, plus whatever random amounts the
        // five scratch cards paid.
        assertEquals(500 + backend.movements(phone).stream().filter(m -> m.getType().equals("刮刮乐奖励")).mapToInt(m -> m.getAmount().intValue()).sum(),
                backend.account(phone).getGoldCoin());
        assertEquals(shown + 4, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).count());
    }

    @Test
    public void theExchangeDialogRefusesEmptyZeroAndMoreThanHeld() {
        String phone = newPhone();
        MainActivity main = home(phone);
        tab(main, R.id.rb_mine);
        FragmentMineBinding mb = binding(fragment(main, MineFragment.class));
        waitFor("Mine", () -> text(mb.tvMyCoins).equals("0"));
        // An empty, zero or fractional amount each gives the enter-amount toast and leaves the
        // dialog open, so it has to be dismissed before the next try.
        for (String amount : new String[]{"", "0", ".5"}) {
            click(mb.tvCoinsExchange);
            exchange(amount);
            assertEquals("请输入兑换金币数量", toast());
            assertTrue(dialog().isShowing());
            dialog().dismiss();
        }
        click(mb.tvCoinsExchange);
        // One coin is a well-formed amount but more than the 0 held, so it is refused and no
        // movement is written.
        exchange("1");
        assertEquals("金币不足，无法兑换", toast());
        assertTrue(backend.movements(phone).isEmpty());
    }
}
