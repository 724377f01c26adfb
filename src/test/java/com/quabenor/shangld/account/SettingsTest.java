/*
 * Tests the account actions reached from settings and the Mine tab after a login: logging out,
 * setting a password and logging in with it, moving the account to a new number, binding through
 * wechatReplies, entering an inviter's code, and the notice a banned account gets. Each test
 * checks the screen outcome together with the backend record. The number change runs across two
 * screens and hands its result back to settings with 276.
 */
package com.quabenor.shangld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quabenor.common.dialog.IpInvalidDialog;
import com.quabenor.common.dialog.SucDialog;
import com.quabenor.common.dialog.TestDialog;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.mine.BindingPhoneActivity;
import com.quabenor.shangld.activity.mine.CheckPhoneActivity;
import com.quabenor.shangld.activity.mine.ModifyPwdActivity;
import com.quabenor.shangld.activity.mine.SettingActivity;
import com.quabenor.shangld.databinding.ActivityBindingPhoneBinding;
import com.quabenor.shangld.databinding.ActivityLoginCodeBinding;
import com.quabenor.shangld.databinding.ActivityModifyPwdBinding;
import com.quabenor.shangld.databinding.ActivitySettingBinding;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.fragment.invite.InviteFragment;

import org.junit.Test;

import java.time.Duration;

/** Log out, password, bound phone, WeChat, invite code, the banned account. */
public class SettingsTest extends AccountBase {

    @Test
    public void logOut() throws Exception {
        MainActivity main = login(newPhone());
        SettingActivity setting = settings(main);
        screenshot(setting, "account-settings");
        click(this.<ActivitySettingBinding>binding(setting).layoutExit);
        LoginActivity login = next(LoginActivity.class);
        // Logging out finishes both Main and settings, clears the token and removes the stored
        // login object.
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals("", token());
        assertNull(AppUtil.getLoginResp(login));
        // A fresh splash lands on login, so the cleared state holds after a restart.
        splash();
        next(LoginActivity.class);
    }

    @Test
    public void setThePasswordThenLogInWithIt() throws Exception {
        String phone = newPhone();
        ActivitySettingBinding s = binding(settings(login(phone)));
        // An account without a password sees the set-password label in settings, and the same text
        // as the next screen's title.
        assertEquals(str(R.string.setting_set_pwd), s.tvSettingPwd.getText().toString());
        click(s.llPwd);
        ModifyPwdActivity modify = next(ModifyPwdActivity.class);
        ActivityModifyPwdBinding b = binding(modify);
        assertEquals(str(R.string.setting_set_pwd), b.headView.getTitle());
        click(b.tvGetCode);
        // Type 1 is the code this screen requests.
        waitFor("the SMS code", () -> backend.smsCode(phone, 1) != null);
        b.etPwd.setText("abc12345");
        b.etPhoneCode.setText(backend.smsCode(phone, 1));
        click(b.tvChange);
        waitFor("the success dialog", () -> dialog() instanceof SucDialog);
        screenshot(modify, "account-password-set");
        assertEquals("abc12345", backend.account(phone).getPassword());
        // Three seconds after the success dialog the login screen opens, with the password field
        // already visible.
        pass(Duration.ofSeconds(3));

        ActivityLoginCodeBinding l = binding(next(LoginActivity.class));
        assertEquals(View.VISIBLE, l.etLoginPwd.getVisibility());
        l.etPhone.setText(phone);
        l.etLoginPwd.setText("abc12345");
        click(l.isAgree);
        click(l.tvLogin);
        next(MainActivity.class);
        assertEquals(backend.account(phone).getId(), (int) tokenOwner());
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        String phone = newPhone(), newPhone = newPhone();
        SettingActivity setting = settings(login(phone));
        ActivitySettingBinding s = binding(setting);
        click(s.llPhone);
        CheckPhoneActivity check = next(CheckPhoneActivity.class);
        ActivityBindingPhoneBinding c = binding(check);
        // The check screen fills in the current number.
        assertEquals(phone, c.etPhone.getText().toString());
        click(c.tvGetCode);
        // Type 4 is the code the check screen requests; the binding screen asks for type 2.
        waitFor("the SMS code", () -> backend.smsCode(phone, 4) != null);
        screenshot(check, "account-check-phone");
        c.etPhoneCode.setText(backend.smsCode(phone, 4));
        click(c.tvChange);

        BindingPhoneActivity bind = next(BindingPhoneActivity.class);
        assertTrue(check.isFinishing());
        // The binding screen carries FLAG_ACTIVITY_FORWARD_RESULT, so its result goes to settings,
        // which started the check screen that has already finished.
        assertTrue((bind.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        ActivityBindingPhoneBinding b = binding(bind);
        assertEquals(str(R.string.phone_bd_title), b.headView.getTitle());
        b.etPhone.setText(newPhone);
        click(b.tvGetCode);
        waitFor("the SMS code", () -> backend.smsCode(newPhone, 2) != null);
        b.etPhoneCode.setText(backend.smsCode(newPhone, 2));
        click(b.tvChange);
        // The field empties once the binding succeeds; 1.5 seconds pass before the result is
        // handed back to settings.
        waitFor("the binding", () -> b.etPhone.getText().length() == 0);
        pass(Duration.ofMillis(1500));
        result(bind, setting, 276);

        waitFor("the new phone", () -> newPhone.equals(s.tvPhone.getText().toString()));
        // The old number finds no account any more: the same account now holds newPhone, and the
        // token still belongs to it.
        assertNull(backend.account(phone));
        assertEquals(newPhone, AppUtil.getUserInfoResp(setting).getUserInfo().getMemberPhone());
        assertEquals(backend.account(newPhone).getId(), (int) tokenOwner());
    }

    @Test
    public void bindWechatFromMinesInviteRow() throws Exception {
        String phone = newPhone();
        FragmentMineBinding mine = mineTab(login(phone));
        click(mine.layoutInvite);
        // Here the invite row opens a dialog whose go button leads to settings. In
        // enterTheInvitersCode the accounts are first bound by wechatOnAnotherPhone and get a code
        // entry dialog instead.
        click(dialog().findViewById(R.id.tv_go));
        SettingActivity setting = next(SettingActivity.class);
        ActivitySettingBinding s = binding(setting);
        // Settings reached this way hides the password and phone rows.
        assertEquals(View.GONE, s.llPwd.getVisibility());
        assertEquals(View.GONE, s.llPhone.getVisibility());
        click(s.llWechat);
        assertEquals(str(R.string.sy_login_wx), toast());

        // After the type 2 reply the row is disabled and shows the bound label.
        wechatReplies(2, "wx-o" + phone);
        waitFor("the binding", () -> !s.llWechat.isEnabled());
        assertEquals(str(R.string.phone_bd_wechat), s.tvWechat.getText().toString());
        assertEquals(str(R.string.binding_suc), toast());
        assertEquals("o" + phone, backend.account(phone).getOpenId());
    }

    @Test
    public void enterTheInvitersCode() throws Exception {
        String inviter = newPhone(), phone = newPhone();
        wechatOnAnotherPhone(inviter, "o" + inviter);
        wechatOnAnotherPhone(phone, "o" + phone);
        MainActivity main = login(phone);
        FragmentMineBinding mine = mineTab(main);
        // own is the account's own invite code, and code is the inviter's.
        String own = backend.account(phone).getVisitCode(), code = backend.account(inviter).getVisitCode();

        inviteCode(mine, own);
        // Entering one's own code is refused with a toast.
        assertEquals("不能邀请自己", toast());
        inviteCode(mine, code);
        waitFor("the code shown", () -> code.equals(mine.tvInviteCode.getText().toString()));
        assertFalse(mine.layoutInvite.isEnabled());
        assertEquals(code, backend.account(phone).getRecomCode());
        // The account records the inviter's code, and the inviter's getYaoqingCoin reads 100.
        assertEquals(100, backend.account(inviter).getYaoqingCoin());

        // Accepting a code shows a TestDialog, and its go button brings InviteFragment into view
        // in Main.
        Dialog go = dialog();
        assertTrue(go instanceof TestDialog);
        click(go.findViewById(R.id.tv_go));
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InviteFragment && f.isVisible()));
    }

    /**
     * Opens the invite dialog from Mine's row, types code and confirms; the caller checks the
     * outcome.
     */
    private static void inviteCode(FragmentMineBinding mine, String code) {
        click(mine.layoutInvite);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_invite_code)).setText(code);
        click(d.findViewById(R.id.tv_confirm));
    }

    @Test
    public void aBannedAccountIsSentBackToLogin() throws Exception {
        String phone = newPhone();
        wechatOnAnotherPhone(phone, "o" + phone);
        // With userState set to 1, logging in brings up the IpInvalidDialog notice.
        backend.userState(phone, "1");
        login(phone);
        waitFor("the notice", () -> dialog() instanceof IpInvalidDialog);
        Dialog notice = dialog();
        assertEquals(str(R.string.common_exit_app), ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        shot(notice.getWindow().getDecorView(), "account-banned");
        // Both halves of a back press are sent and the notice stays, so only its confirm button
        // leaves it, returning to login with the token cleared.
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        notice.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(notice.isShowing());
        click(notice.findViewById(R.id.tv_confirm));
        next(LoginActivity.class);
        assertEquals("", token());
    }
}
