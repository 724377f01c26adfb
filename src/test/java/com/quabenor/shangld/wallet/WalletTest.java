/*
 * Tests the Mine tab's recharge, withdrawal and statement screens against the test backend. Each
 * test registers a fresh user over HTTP, may set its balance on the backend, then logs in through
 * the app and opens screens from the Mine tab. Asserts combine screen texts and toasts with the
 * backend's recharge, withdrawal, account and movement records, which recharges() and
 * withdrawals() narrow to this user's id. A recharge is credited only when a test calls
 * backend.paid, so a payment result inside the app never changes the balance by itself; the
 * PaidCashier shadow turns payV2's 6001 answer into a paid one.
 */
package com.quabenor.shangld.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.AlipayActivity;
import com.quabenor.shangld.activity.mine.BalanceDetailActivity;
import com.quabenor.shangld.activity.mine.RechargeActivity;
import com.quabenor.shangld.activity.mine.WithDrawDetailActivity;
import com.quabenor.shangld.activity.mine.WithDrawOldActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityBalanceDetailBinding;
import com.quabenor.shangld.databinding.ActivityBindingAlipayBinding;
import com.quabenor.shangld.databinding.ActivityExchangeWithdrawBinding;
import com.quabenor.shangld.databinding.ActivityRechargeBinding;
import com.quabenor.shangld.databinding.ActivityWithdrawRecordBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.backend.State;

/** Recharge, withdraw and the statement */
public class WalletTest extends WalletBase {
    /**
     * Set by onMineTab, or directly by the statement test, and read by the helpers below.
     */
    private String phone;
    private MainActivity main;
    private FragmentMineBinding mine;

    /** a user with this balance on the stand-in, logged in on the Mine tab */
    private void onMineTab(String balance) throws Exception {
        phone = newPhone();
        // The account is created over HTTP first so its balance can be set before the app logs in
        // and reads it.
        register(phone, null);
        backend.account(phone).setBalance(new BigDecimal(balance));
        main = login(phone);
        mine = tab(main, R.id.rb_mine, MineFragment.class);
    }

    /**
     * Kept in the backend's order, so index 0 is this user's first order.
     */
    private List<State.Recharge> recharges() {
        int id = backend.account(phone).getId();
        return backend.recharges().stream().filter(r -> r.getAccountId() == id).collect(Collectors.toList());
    }

    private ActivityRechargeBinding recharge() throws Exception {
        click(mine.tvRecharge);
        RechargeActivity screen = next(RechargeActivity.class);
        ActivityRechargeBinding r = binding(screen);
        waitFor("the packages", () -> count(r.buyRecycler) == 3);
        screenshot(screen, "wallet-recharge");
        return r;
    }

    @Test
    public void rechargeCreatesTheOrderButStaysUnpaidWithNoPaymentApp() throws Exception {
        onMineTab("0");
        ActivityRechargeBinding r = recharge();
        // The first package, 10 yuan, is preselected.
        assertEquals("确认充值10元", r.tvConfirmRecharge.getText().toString());

        click(r.layoutAlipay);
        click(r.tvConfirmRecharge);
        // Without the PaidCashier shadow payV2 answers status 6001, which the app reports as a
        // failure toast quoting that code.
        waitFor("the cashier's answer", () -> String.valueOf(toast()).startsWith("支付失败"));
        assertTrue(toast().contains("6001"));
        State.Recharge ali = recharges().get(0);
        // payType 0 is the Alipay order and 1 the WeChat one, matching the layout clicked before
        // each confirm.
        assertEquals(0, ali.getPayType());
        assertEquals("10", ali.getMoney().toPlainString());
        assertFalse(ali.isPaid());

        // Selecting the second package, 50 yuan, updates the confirm button's text.
        click(r.buyRecycler.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("确认充值50元", r.tvConfirmRecharge.getText().toString());
        click(r.layoutWechat);
        click(r.tvConfirmRecharge);
        // The WeChat order is created on the backend, yet no activity is started, so it stays
        // unpaid.
        waitFor("the WeChat order", () -> recharges().size() == 2);
        State.Recharge wx = recharges().get(1);
        assertEquals(1, wx.getPayType());
        assertEquals("50", wx.getMoney().toPlainString());
        assertFalse(wx.isPaid());
        assertNull(Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity());
        // Neither order credited anything: the balance is still zero and no movement exists.
        assertEquals(0, backend.account(phone).getBalance().signum());
        assertTrue(backend.movements(phone).isEmpty());
    }

    /** the cashier as it answers once the user has paid */
    @Implements(PayTask.class)
    public static class PaidCashier {
        /**
         * In tests configured with this shadow, Robolectric runs this instead of PayTask.payV2;
         * status 9000 is what makes the app show 支付成功.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            return Map.of("resultStatus", "9000", "result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\"}}", "memo", "");
        }
    }

    @Test
    @Config(shadows = PaidCashier.class)
    public void aPaidRechargeSaysSoAndTheBalanceRisesWhenThePlatformReportsIt() throws Exception {
        onMineTab("0");
        ActivityRechargeBinding r = recharge();
        click(r.layoutAlipay);
        click(r.tvConfirmRecharge);
        waitFor("the cashier's answer", () -> String.valueOf(toast()).startsWith("支付成功"));
        // The success toast alone credits nothing; the balance only rises once the backend marks
        // the order paid, as the platform's notice would.
        assertEquals(0, backend.account(phone).getBalance().signum());
        backend.paid(recharges().get(0).getOrderNo());
        // setScale(2) makes 10 print as 10.00 whatever scale the stored amount has.
        assertEquals("10.00", backend.account(phone).getBalance().setScale(2).toPlainString());
        assertEquals("充值", backend.movements(phone).get(0).getType());
    }

    private ActivityExchangeWithdrawBinding withdraw() throws Exception {
        click(mine.tvWithdraw);
        WithDrawOldActivity screen = next(WithDrawOldActivity.class);
        ActivityExchangeWithdrawBinding w = binding(screen);
        waitFor("the packages", () -> count(w.recyclerMoney) == 4);
        screenshot(screen, "wallet-withdraw");
        return w;
    }

    private List<State.Withdraw> withdrawals() {
        int id = backend.account(phone).getId();
        return backend.withdrawals().stream().filter(x -> x.getAccountId() == id).collect(Collectors.toList());
    }

    @Test
    public void withdrawAsksToBindAlipayThenTheBalanceDropsAndTheRequestIsListed() throws Exception {
        onMineTab("50.00");
        ActivityExchangeWithdrawBinding w = withdraw();
        assertEquals("50.00", w.tvCanWithdrawalsMoney.getText().toString());
        assertEquals("0.3元(新人)\n10元\n30元\n50元", rows(w.recyclerMoney).trim());

        // Position 1 is the 10 yuan package.
        click(w.recyclerMoney.findViewHolderForAdapterPosition(1).itemView);
        // With no Alipay account bound the backend refuses, and the app opens the binding screen
        // with a toast.
        click(w.tvWithdraw);
        AlipayActivity alipay = next(AlipayActivity.class);
        assertEquals("请先绑定支付宝", toast());
        ActivityBindingAlipayBinding a = binding(alipay);
        a.etAccount.setText("zhang.san@example.com");
        a.etRealName.setText("张三");
        screenshot(alipay, "wallet-alipay");
        click(a.tvConfirm);
        // The binding screen finishes itself once the backend accepts the account.
        waitFor("the binding", alipay::isFinishing);
        assertEquals("支付宝绑定成功", toast());
        assertEquals("zhang.san@example.com", backend.account(phone).getAlipayAccount());
        // The refused tap that led to binding left no withdrawal behind.
        assertTrue(withdrawals().isEmpty());

        // The 10 yuan package is still selected, so this tap submits it: 50.00 − 10 = 40.00.
        click(w.tvWithdraw);
        waitFor("the new balance", () -> w.tvCanWithdrawalsMoney.getText().toString().equals("40.00"));
        State.Withdraw x = withdrawals().get(0);
        assertEquals("10", x.getMoney().toPlainString());
        // State 0 is the pending one, shown as 审核中 in the records list.
        assertEquals(0, x.getState());
        assertEquals("zhang.san@example.com", x.getAlipayAccount());
        assertEquals("40.00", backend.account(phone).getBalance().toPlainString());

        click(w.tvWithdrawdesRecords);
        WithDrawDetailActivity records = next(WithDrawDetailActivity.class);
        ActivityWithdrawRecordBinding d = binding(records);
        waitFor("the records", () -> count(d.recyclerRecord) == 1);
        // The two \S+ tokens absorb the date and time, which vary; the amount shows with two
        // decimals.
        assertTrue(rows(d.recyclerRecord), rows(d.recyclerRecord).matches("审核中 \\S+ \\S+ \\+ ￥10.00\\s*"));
        screenshot(records, "wallet-records");
    }

    @Test
    public void withdrawRulesBindingNeedsBothFieldsNoOverdrawNewcomerOnceRefusalReturnsTheMoney() throws Exception {
        onMineTab("5.00");
        ActivityExchangeWithdrawBinding w = withdraw();
        click(w.tvWithdraw);
        AlipayActivity alipay = next(AlipayActivity.class);
        ActivityBindingAlipayBinding a = binding(alipay);
        a.etAccount.setText("li.si@example.com");
        // The confirm button stays disabled while the real-name field is empty.
        assertFalse(a.tvConfirm.isEnabled());
        a.etRealName.setText("李四");
        // Each field left empty gets its own toast, and nothing reaches the backend.
        a.etAccount.setText("");
        click(a.tvConfirm);
        assertEquals("请输入支付宝账号", toast());
        a.etAccount.setText("li.si@example.com");
        a.etRealName.setText("");
        click(a.tvConfirm);
        assertEquals("请输入真实姓名", toast());
        assertNull(backend.account(phone).getAlipayAccount());
        a.etRealName.setText("李四");
        click(a.tvConfirm);
        waitFor("the binding", alipay::isFinishing);

        // 10 yuan against a 5.00 balance is refused with 余额不足 and no request is stored.
        click(w.recyclerMoney.findViewHolderForAdapterPosition(1).itemView);
        click(w.tvWithdraw);
        waitFor("the refusal", () -> "余额不足".equals(toast()));
        assertTrue(withdrawals().isEmpty());

        click(w.recyclerMoney.findViewHolderForAdapterPosition(0).itemView);
        click(w.tvWithdraw);
        // The 0.30 newcomer package leaves 5.00 − 0.30 = 4.70.
        waitFor("the new balance", () -> w.tvCanWithdrawalsMoney.getText().toString().equals("4.70"));
        // The newcomer package can be withdrawn once per user, so repeating it is refused and the
        // count stays at one.
        click(w.tvWithdraw);
        waitFor("the refusal", () -> "新人专享仅限提现一次".equals(toast()));
        assertEquals(1, withdrawals().size());

        // Refusing the request returns its 0.30, restoring 5.00.
        backend.reviewWithdraw(withdrawals().get(0).getId(), false, "姓名与支付宝实名不符");
        assertEquals("5.00", backend.account(phone).getBalance().toPlainString());
        click(w.tvWithdrawdesRecords);
        ActivityWithdrawRecordBinding d = binding(next(WithDrawDetailActivity.class));
        waitFor("the records", () -> count(d.recyclerRecord) == 1);
        // A refused record shows 已拒绝 followed by the remark given when refusing.
        assertTrue(rows(d.recyclerRecord), rows(d.recyclerRecord).matches("已拒绝 \\S+ \\S+ \\+ ￥0.30 原因： 姓名与支付宝实名不符\\s*"));
    }

    @Test
    public void theStatementHoldsInvitesRechargesAndWithdrawalsNewestFirstTenAPage() throws Exception {
        // The history is built over HTTP with the token before the app logs in, so the statement's
        // first load already holds every entry.
        phone = newPhone();
        String token = register(phone, null);
        // Each of the ten friends adds a 100-coin invite entry to this user's movements.
        for (int i = 0; i < 10; i++) register(backend.account(phone).getVisitCode());
        // Package id 2 paid by type 0 (Alipay) is the 50 yuan recharge that backend.paid then
        // credits.
        call(token, "member/api/chongzhi", "id", "2", "type", "0");
        backend.paid(recharges().get(0).getOrderNo());
        call(token, "member/api/bangdingalipay", "accountName", "王五", "payAccount", "wang.wu@example.com");
        // Withdraw package id 2 is the 10 yuan one.
        call(token, "member/api/shenqingtixian", "id", "2", "pageType", "0");
        main = login(phone);
        mine = tab(main, R.id.rb_mine, MineFragment.class);

        click(mine.tvTransDetail);
        BalanceDetailActivity screen = next(BalanceDetailActivity.class);
        ActivityBalanceDetailBinding b = binding(screen);
        waitFor("the first page", () -> count(b.recyclerRecord) == 10);
        screenshot(screen, "wallet-statement");
        // Newest first: the withdrawal, then the recharge, then the invite entries, which are
        // marked (金币) as coin entries.
        String[] page = rows(b.recyclerRecord).split("\n");
        assertTrue(page[0], page[0].matches("提现 - #\\d+ \\S+ \\S+ - 10"));
        assertTrue(page[1], page[1].matches("充值 - R\\d+ \\S+ \\S+ \\+ 50"));
        assertTrue(page[2], page[2].matches("邀请奖励\\(金币\\) - 用户\\d{4} \\S+ \\S+ \\+ 100"));

        // Scrolling past the end loads the next page of up to ten, adding the last two entries.
        b.recyclerRecord.scrollBy(0, 10_000);
        waitFor("the second page", () -> count(b.recyclerRecord) == 12);
        // 12 = 10 invites + 1 recharge + 1 withdrawal.
        assertEquals(12, backend.movements(phone).size());
        // Invite coins leave the balance alone: 0 + 50 − 10 = 40; stripTrailingZeros drops the
        // scale so 40.00 prints as 40.
        assertEquals("40", backend.account(phone).getBalance().stripTrailingZeros().toPlainString());
    }
}
