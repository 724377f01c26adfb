/*
 * Checks the account rules the app enforces: AppUtil's mobile-number test, the stored login and
 * user-info objects, and the refusals the login and phone-change screens give. The object checks
 * run without any screen. The two screen tests drive real activities through AccountBase helpers,
 * then read the backend to prove that no account was created and no number was rebound. Each
 * screen test takes its numbers from newPhone.
 */
package com.quabenor.shangld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.mine.BindingPhoneActivity;
import com.quabenor.shangld.activity.mine.CheckPhoneActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityBindingPhoneBinding;
import com.quabenor.shangld.databinding.ActivityLoginCodeBinding;
import com.quabenor.shangld.databinding.ActivitySettingBinding;

import org.junit.Test;
import org.robolectric.Shadows;

/** The rules and refusals the account jobs rest on. */
public class AccountRulesTest extends AccountBase {

    @Test
    public void mobileNumbersAndStoredObjects() {
        assertTrue(AppUtil.isMobile("13912345678"));
        assertTrue(AppUtil.isMobile("19912345678"));
        // Length alone is not enough: a number starting 12 is refused, while numbers starting 13
        // and 19 pass.
        assertFalse(AppUtil.isMobile("12912345678"));
        // Ten digits, twelve digits and a trailing letter are all refused, and a null is answered
        // false rather than thrown.
        assertFalse(AppUtil.isMobile("1391234567"));
        assertFalse(AppUtil.isMobile("139123456789"));
        assertFalse(AppUtil.isMobile("1391234567a"));
        assertFalse(AppUtil.isMobile(null));

        MyApplication app = MyApplication.getApp();
        LoginEntity login = MyApplication.gson.fromJson("{\"access_token\":\"t1\",\"user_id\":\"7\"}", LoginEntity.class);
        UserInfoEntity info = MyApplication.gson.fromJson("{\"userInfo\":{\"memberPhone\":\"13912345678\"}}", UserInfoEntity.class);
        // Each object is stored on its own, so the login and the user info can be read back
        // separately.
        SPUtil.putObject(app, login);
        SPUtil.putObject(app, info);
        assertEquals("t1", AppUtil.getLoginResp(app).getAccess_token());
        assertEquals("7", AppUtil.getLoginResp(app).getUser_id());
        assertEquals("13912345678", AppUtil.getUserInfoResp(app).getUserInfo().getMemberPhone());
        // Deleting the key named after LoginEntity's class clears the login object only; the user
        // info stays readable, as the last assert shows.
        SPUtil.deleteKeyData(app, LoginEntity.class.getName());
        assertNull(AppUtil.getLoginResp(app));
        assertEquals("13912345678", AppUtil.getUserInfoResp(app).getUserInfo().getMemberPhone());
    }

    @Test
    public void loginRefusals() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginCodeBinding b = binding(login);
        // Toggles the login type so the SMS code controls come into play before any field is
        // filled.
        click(b.tvLoginType);
        // With the phone field empty, asking for a code is refused with the phone-null toast.
        click(b.tvGetCode);
        assertEquals(str(R.string.login_phone_null), toast());
        // A seven-digit number fails the format check for both the code request and the login
        // button.
        b.etPhone.setText("1390000");
        click(b.tvGetCode);
        assertEquals(str(R.string.login_phone_error), toast());
        click(b.tvLogin);
        assertEquals(str(R.string.login_phone_error), toast());

        String phone = newPhone();
        b.etPhone.setText(phone);
        // A valid number with no code entered is refused locally, before any code has been
        // requested.
        click(b.tvLogin);
        assertEquals(str(R.string.login_phone_code_null), toast());
        click(b.tvGetCode);
        waitFor("the SMS code", () -> str(R.string.login_send_code_suc).equals(toast()));
        // wrong always gives a six-digit code that differs from the one the backend sent.
        b.etPhoneCode.setText(wrong(backend.smsCode(phone, 0)));
        click(b.tvLogin);
        // The agreement box is still unticked, so this tap shows the agreement prompt instead of
        // sending; only the next tap reaches the server.
        assertEquals(str(R.string.agree_text), toast());
        click(b.isAgree);
        click(b.tvLogin);
        waitFor("the refusal", () -> "验证码错误或已过期".equals(toast()));
        // The server's refusal must leave no account created for the number.
        assertNull(backend.account(phone));

        // Back to password login: a five-character password fails the length rule, and a
        // six-character one goes to the server, which refuses it because no account exists for the
        // number.
        click(b.tvLoginType);
        b.etPhone.setText(phone);
        b.etLoginPwd.setText("12345");
        click(b.tvLogin);
        assertEquals(str(R.string.login_pwd_hint_error), toast());
        b.etLoginPwd.setText("123456");
        click(b.tvLogin);
        waitFor("the refusal", () -> "账号或密码错误".equals(toast()));
        // After the refusal no activity was started and the stored token is still empty.
        assertNull(Shadows.shadowOf(MyApplication.getApp()).peekNextStartedActivity());
        assertEquals("", token());
    }

    @Test
    public void phoneChangeRefusals() throws Exception {
        // taken logs in straight over the API, so its number already belongs to an account before
        // phone tries to move onto it.
        String phone = newPhone(), taken = newPhone();
        call("member/api/smsSend", "phone", taken, "type", "0");
        call("auth/oauth/api/member/sms/login", "phone", taken, "code", backend.smsCode(taken, 0));
        click(this.<ActivitySettingBinding>binding(settings(login(phone))).llPhone);
        CheckPhoneActivity check = next(CheckPhoneActivity.class);
        ActivityBindingPhoneBinding c = binding(check);
        click(c.tvChange);
        // The change button refuses to go on until a code is entered.
        assertEquals(str(R.string.login_phone_code_null), toast());
        click(c.tvGetCode);
        // Type 4 is the code the check screen requests.
        waitFor("the SMS code", () -> backend.smsCode(phone, 4) != null);
        c.etPhoneCode.setText(wrong(backend.smsCode(phone, 4)));
        click(c.tvChange);
        waitFor("the refusal", () -> "验证码错误或已过期".equals(toast()));
        // A wrong code keeps the check screen open.
        assertFalse(check.isFinishing());

        c.etPhoneCode.setText(backend.smsCode(phone, 4));
        click(c.tvChange);
        ActivityBindingPhoneBinding b = binding(next(BindingPhoneActivity.class));
        // Binding phone's account to taken's number is refused, and phone keeps its own number, as
        // the last assert shows.
        b.etPhone.setText(taken);
        click(b.tvGetCode);
        waitFor("the SMS code", () -> backend.smsCode(taken, 2) != null);
        b.etPhoneCode.setText(backend.smsCode(taken, 2));
        click(b.tvChange);
        waitFor("the refusal", () -> "该手机号已被其他账号绑定".equals(toast()));
        assertEquals(phone, backend.account(phone).getPhone());
    }

    /**
     * Returns a code that differs from code: 000000, unless code is 000000 itself, in which case
     * 111111.
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }
}
