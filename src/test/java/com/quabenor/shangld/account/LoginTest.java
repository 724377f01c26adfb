/*
 * Drives the login paths end to end: SMS code login with its 60-second countdown, login through
 * wechatReplies followed by binding a phone, one-key login started from the splash, the agreement
 * and privacy pages, and the SMS check an account meets after it has moved to another device. Each
 * login test checks both the screen and the backend record. tokenOwner must equal the account id,
 * and where checked, the account's device must equal this device's id. assertPage also fetches
 * each page URL over HTTP to check that the served page carries the same title.
 */
package com.quabenor.shangld.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DeviceUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.OneKeyLoginActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.mine.AboutMeActivity;
import com.quabenor.shangld.activity.mine.BindingPhoneActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityAboutMeBinding;
import com.quabenor.shangld.databinding.ActivityBannerDetailBinding;
import com.quabenor.shangld.databinding.ActivityBindingPhoneBinding;
import com.quabenor.shangld.databinding.ActivityLoginCodeBinding;

import org.junit.Test;
import org.robolectric.Shadows;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Logging in by SMS code, WeChat and one-key; the agreement pages; verifying a new device. */
public class LoginTest extends AccountBase {

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginCodeBinding b = binding(login);
        // The SMS code row starts hidden; the type toggle below brings it in.
        assertEquals(View.GONE, b.layoutSms.getVisibility());
        click(b.tvLoginType);
        String phone = newPhone();
        b.etPhone.setText(phone);
        click(b.tvGetCode);
        // The get-code button is disabled while the countdown runs, so waiting for that shows the
        // request has been answered.
        waitFor("the count-down", () -> !b.tvGetCode.isEnabled());
        assertEquals(str(R.string.login_send_code_suc), toast());
        assertEquals("59秒后重新获取", b.tvGetCode.getText().toString());
        // After the request the label counts from 59 seconds. 57 more seconds leave the button
        // disabled, and 3 more, 60 in all, restore the get-code label and enable it.
        pass(Duration.ofSeconds(57));
        assertFalse(b.tvGetCode.isEnabled());
        pass(Duration.ofSeconds(3));
        assertEquals(str(R.string.common_get_code), b.tvGetCode.getText().toString());
        assertTrue(b.tvGetCode.isEnabled());

        b.etPhoneCode.setText(backend.smsCode(phone, 0));
        click(b.isAgree);
        click(b.tvLogin);
        MainActivity main = next(MainActivity.class);
        assertEquals(str(R.string.pwd_login_suc), toast());
        // tokenOwner is the id the stored token belongs to, and it must equal the new account's
        // id.
        assertEquals(backend.account(phone).getId(), (int) tokenOwner());
        assertEquals(DeviceUtil.getDeviceId(MyApplication.getApp()), backend.account(phone).getDevice());
        waitFor("the user info", () -> main.infoEntity != null);
        assertEquals(phone, main.infoEntity.getUserInfo().getMemberPhone());
    }

    @Test
    public void wechatLoginBindsThePhone() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginCodeBinding b = binding(login);
        // With the agreement box unticked, the tap is refused with the agreement prompt.
        click(b.away.ivWechat);
        assertEquals(str(R.string.agree_text), toast());
        click(b.isAgree);
        click(b.away.ivWechat);
        assertEquals(str(R.string.sy_login_wx), toast());

        String phone = newPhone();
        // The type 1 reply ends the callback screen at once. No phone is bound yet, so the app
        // opens the binding screen, and the account later records "o" plus the number as its
        // openId.
        assertTrue(wechatReplies(1, "wx-o" + phone).isFinishing());
        BindingPhoneActivity bind = next(BindingPhoneActivity.class);
        ActivityBindingPhoneBinding bb = binding(bind);
        assertEquals(str(R.string.phone_bd_title), bb.headView.getTitle());
        bb.etPhone.setText(phone);
        click(bb.tvGetCode);
        waitFor("the SMS code", () -> backend.smsCode(phone, 2) != null);
        bb.etPhoneCode.setText(backend.smsCode(phone, 2));
        screenshot(bind, "account-wechat-bind-phone");
        click(bb.tvChange);
        // result passes the finished binding screen's outcome back to the login screen with 276,
        // after which Main opens.
        result(bind, login, 276);

        next(MainActivity.class);
        assertEquals("o" + phone, backend.account(phone).getOpenId());
        assertEquals(DeviceUtil.getDeviceId(login), backend.account(phone).getDevice());
        assertEquals(backend.account(phone).getId(), (int) tokenOwner());
    }

    @Test
    public void oneKeyLoginFromTheSplash() throws Exception {
        String phone = newPhone();
        // The property and the backend switch are cleared in finally, so later tests do not see
        // one-key login still switched on.
        System.setProperty("shanyan.phone", phone);
        backend.oneKeyLogin(true);
        try {
            splash();
            // The app's switch must read "1" before the splash hands over; two more seconds let it
            // open the one-key screen.
            waitFor("the one-key switch", () -> "1".equals(MyApplication.getApp().getYijiandenglukaiguan()));
            pass(Duration.ofSeconds(2));
            OneKeyLoginActivity oneKey = next(OneKeyLoginActivity.class);
            screenshot(oneKey, "account-one-key");
            click(oneKey, R.id.tv_one_key_login);
            MainActivity main = next(MainActivity.class);
            // The one-key screen finishes once Main opens.
            assertTrue(oneKey.isFinishing());
            assertEquals(backend.account(phone).getId(), (int) tokenOwner());
            waitFor("the user info", () -> main.infoEntity != null);
            assertEquals(phone, main.infoEntity.getUserInfo().getMemberPhone());
        } finally {
            backend.oneKeyLogin(false);
            System.clearProperty("shanyan.phone");
        }
    }

    @Test
    public void agreementAndPrivacyPages() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        waitFor("the version info", () -> AppUtil.getNewVersionResp(login) != null);
        click(login, R.id.tv_user_protocol);
        // The dialog's content holds clickable spans, and the first one opens the user agreement
        // page.
        TextView text = dialog().findViewById(R.id.tv_content);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertPage(next(WebViewActivity.class), "/userAgreement.html", R.string.common_protocol);

        // The privacy page is reached from About after logging in.
        MainActivity main = login(newPhone());
        click(mineTab(main).layoutMe);
        AboutMeActivity about = next(AboutMeActivity.class);
        click(this.<ActivityAboutMeBinding>binding(about).layoutPrivate);
        assertPage(next(WebViewActivity.class), "/privacyPolicy.html", R.string.common_privacy);
    }

    /**
     * Checks a web page screen: it loaded path under the backend's h5 URL, its header shows title,
     * and fetching the same URL answers 200 with a UTF-8 body containing that title. The
     * screenshot name comes from the path, so /userAgreement.html gives
     * account-page-userAgreement.
     */
    private static void assertPage(WebViewActivity page, String path, int title) throws Exception {
        ActivityBannerDetailBinding b = binding(page);
        screenshot(page, "account-page" + path.replace(".html", "").replace('/', '-'));
        String url = Shadows.shadowOf(b.webView).getLastLoadedUrl();
        assertEquals(backend.h5Url() + path, url);
        assertEquals(str(title), b.headView.getTitle());
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains(str(title)));
    }

    @Test
    public void aNewDeviceIsVerifiedBySms() throws Exception {
        String phone = newPhone();
        MainActivity main = login(phone);
        main.finish();
        // the account moves to another phone: that device is verified by SMS and binds WeChat there
        call("member/api/smsSend", "phone", phone, "type", "3");
        // This code is kept so that the later wait can tell the code sent by the binding screen
        // apart from this one.
        String moved = backend.smsCode(phone, 3);
        // Calling genghuanshebeihao with that code sets the account's device to another-phone, so
        // this device no longer matches.
        call("member/api/genghuanshebeihao", "phone", phone, "code", moved, "device", "another-phone");
        wechatOnAnotherPhone(phone, "o" + phone);

        wechatReplies(1, "wx-o" + phone);
        BindingPhoneActivity bind = next(BindingPhoneActivity.class);
        ActivityBindingPhoneBinding b = binding(bind);
        // Because the device differs, the binding screen opens in verify mode with the number
        // filled in and not editable, since it has no key listener.
        assertEquals(str(R.string.phone_md_verify), b.headView.getTitle());
        assertEquals(phone, b.etPhone.getText().toString());
        assertEquals(null, b.etPhone.getKeyListener());
        // Back is refused: the screen stays open and shows the verify-failed toast.
        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(bind.isFinishing());
        assertEquals(str(R.string.common_verify_failed), toast());

        click(b.tvGetCode);
        // Waits for a type 3 code different from moved, which is the one sent for this request.
        waitFor("the SMS code", () -> !moved.equals(backend.smsCode(phone, 3)));
        b.etPhoneCode.setText(backend.smsCode(phone, 3));
        click(b.tvChange);
        waitFor("the answer", () -> str(R.string.common_verify_suc).equals(toast()));
        // Shortly after the success toast the screen has finished, and the account's device is
        // this device again.
        pass(Duration.ofMillis(800));
        assertTrue(bind.isFinishing());
        assertEquals(DeviceUtil.getDeviceId(MyApplication.getApp()), backend.account(phone).getDevice());

        // A second reply now goes straight to Main, since the device matches.
        wechatReplies(1, "wx-o" + phone);
        next(MainActivity.class);
        assertEquals(backend.account(phone).getId(), (int) tokenOwner());
    }
}
