/*
 * Exercises the Invite tab and the screens it opens against the test backend. inviteTab logs in a
 * fresh user and registers the requested number of friends over HTTP with that user's invite code.
 * It then opens the tab and waits until the count and reward list have loaded. Each test drives
 * clicks and checks shown texts, dialogs, the clipboard, started intents and the backend's account
 * records. inviteTab fills the phone, main and code fields that every later step reads, so it must
 * be the first call of each test.
 */
package com.quabenor.shangld.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.invite.FriendDetailListActivity;
import com.quabenor.shangld.activity.invite.TalentActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityFriendDetailBinding;
import com.quabenor.shangld.databinding.ActivityInviteTopDarenBinding;
import com.quabenor.shangld.databinding.FragmentInviteMakeBinding;
import com.quabenor.shangld.fragment.invite.InviteFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

/** The Invite tab, talent rewards and the invited friends */
public class InviteTest extends WalletBase {
    /**
     * Set by inviteTab; code is the user's own invite code, the one friends enter and the shared
     * link carries.
     */
    private String phone, code;
    private MainActivity main;

    /** a user whose code this many friends entered on registering, on the Invite tab */
    private FragmentInviteMakeBinding inviteTab(int friends) throws Exception {
        phone = newPhone();
        main = login(phone);
        code = backend.account(phone).getVisitCode();
        // Each register call logs a new phone in and binds this code, so the inviter's count and
        // coins change before the tab first loads.
        for (int i = 0; i < friends; i++) register(code);
        FragmentInviteMakeBinding b = tab(main, R.id.rb_invite, InviteFragment.class);
        // The tab fills in only after network answers; waiting on both the count text and the
        // reward rows keeps the asserts off an unloaded screen.
        waitFor("the invite info", () -> b.tvInvitePeople.getText().length() > 0 && count(b.rewardRecycler) > 0);
        return b;
    }

    @Test
    public void inviteTabShowsInvitesSharesTheQrCodeAndCopiesTheLink() throws Exception {
        FragmentInviteMakeBinding b = inviteTab(2);
        // Two friends at 100 coins each, as the hint below states, give 2人 and 200金币.
        assertEquals("2人", b.tvInvitePeople.getText().toString());
        assertEquals("200金币", b.tvRewardPrice.getText().toString());
        assertEquals(200, backend.account(phone).getYaoqingCoin());
        assertEquals("每邀请一位好友可得100金币", b.tvInviteHint.getText().toString());
        // rows() joins a row's visible texts with spaces, so the user's row reads name, friend
        // count and reward.
        assertTrue(rows(b.userRecycler), rows(b.userRecycler).contains(backend.account(phone).getName() + " 2 +200"));
        assertEquals(3, count(b.rewardRecycler));
        assertTrue(rows(b.rewardRecycler), rows(b.rewardRecycler).contains("首次邀请好友注册"));
        screenshot(main, "wallet-invite");
        // Tapping the go-invite button scrolls the page down; the scrollTo below brings the lower
        // tables to the top for the second screenshot.
        click(b.tvGoInvite);
        assertTrue(b.scroll.getScrollY() > 0);
        b.scroll.scrollTo(0, b.layoutI.getTop());
        screenshot(main, "wallet-invite-tables");

        click(b.wxLogo);
        // No WeChat app exists under Robolectric, so sharing there only toasts.
        assertEquals("请先安装微信", toast());

        click(b.QRcode);
        Dialog qr = ShadowDialog.getLatestDialog();
        shot(qr.getWindow().getDecorView(), "wallet-qrcode");
        // The QR image is read back as pixels and decoded with ZXing; PURE_BARCODE suits an image
        // holding nothing but the code.
        Bitmap bm = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with the width as stride, the layout
        // RGBLuminanceSource expects.
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        String link = backend.h5Url() + "/invite.html?code=" + code;
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px))), java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText());
        qr.dismiss();

        click(b.redBlackPng);
        Dialog copy = ShadowDialog.getLatestDialog();
        shot(copy.getWindow().getDecorView(), "wallet-copy");
        assertEquals(link, ((TextView) copy.findViewById(R.id.tv_invite_link)).getText().toString());
        // The two copy buttons put the full link, then the bare code, on the clipboard, each
        // replacing the last.
        click(copy.findViewById(R.id.tv_copy_link));
        assertEquals(link, clipboard());
        click(copy.findViewById(R.id.tv_copy_my_invite_code));
        assertEquals(code, clipboard());
        assertEquals("复制成功", toast());
    }

    @Test
    public void talentRewardsShowWhatATalentEarnsMoreAndItsDialogs() throws Exception {
        FragmentInviteMakeBinding b = inviteTab(0);
        click(b.ivInviteTopPeople);
        TalentActivity talent = next(TalentActivity.class);
        ActivityInviteTopDarenBinding t = binding(talent);
        // rows() ends each row with a newline, so after trimming this is the talent screen's
        // single reward row.
        assertEquals("好友完成任务 奖励20,上限200 多赚奖励10.0", rows(t.rewardRecycler).trim());
        screenshot(talent, "wallet-talent");

        click(t.tvTalent);
        Dialog qq = ShadowDialog.getLatestDialog();
        shot(qq.getWindow().getDecorView(), "wallet-talent-dialog");
        assertEquals("邀请满10位好友，添加客服QQ即可成为达人", ((TextView) qq.findViewById(R.id.tv_invite_daren)).getText().toString());
        click(qq.findViewById(R.id.tv_copy_qq));
        assertEquals("10000", clipboard());
        qq.dismiss();

        click(t.tvContactCustomer);
        Dialog call = ShadowDialog.getLatestDialog();
        // Confirming the call dialog must hand the shown number to the dialer as a tel: URI, not
        // place the call.
        assertEquals("400-000-0000", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        click(call.findViewById(R.id.tv_confirm));
        // The next activity started through the application context is read from its Robolectric
        // shadow.
        Intent dial = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void invitedFriendsAreListed() throws Exception {
        FragmentInviteMakeBinding b = inviteTab(2);
        click(b.inviteFriendDetail);
        FriendDetailListActivity list = next(FriendDetailListActivity.class);
        ActivityFriendDetailBinding f = binding(list);
        waitFor("the friends", () -> count(f.recyclerDetail) == 2);
        // The expected names are every backend account whose inviter is this user, in the account
        // map's order, so the list must show them in that same order.
        int me = backend.account(phone).getId();
        String names = backend.state.accounts.values().stream().filter(a -> a.getInviterId() == me)
                .map(a -> a.getName()).collect(Collectors.joining("\n"));
        assertEquals(names, rows(f.recyclerDetail).trim());
        screenshot(list, "wallet-friends");
    }

    @Test
    public void withNoInvitesTheTabAndListAreEmptyUntilAFriendRegistersAndTheTabIsPulled() throws Exception {
        FragmentInviteMakeBinding b = inviteTab(0);
        assertEquals("0人", b.tvInvitePeople.getText().toString());
        assertEquals("0金币", b.tvRewardPrice.getText().toString());
        click(b.inviteFriendDetail);
        ActivityFriendDetailBinding f = binding(next(FriendDetailListActivity.class));
        // With no invitees the screen shows its empty layout and hides the list.
        waitFor("the empty list", () -> f.layoutNo.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, f.recyclerDetail.getVisibility());

        // A friend registering after the tab has loaded changes nothing on it until it reloads.
        register(code);
        InviteFragment tab = (InviteFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof InviteFragment).findFirst().get();
        // The live fragment's refresh is called directly rather than through a pull gesture.
        tab.onRefreshData();
        waitFor("the new count", () -> b.tvInvitePeople.getText().toString().equals("1人"));
        assertEquals("100金币", b.tvRewardPrice.getText().toString());
        // Exactly one account holds this code as its recommender code.
        assertEquals(1, backend.state.accounts.values().stream().filter(a -> code.equals(a.getRecomCode())).count());
    }
}
