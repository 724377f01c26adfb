package com.quabenor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.quabenor.common.R;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.dialog.ShareDialog;
import com.quabenor.common.entity.resp.HomeMenuEntity;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AppUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static long lastBackTime;

    //---------------------------------- 本地保存的数据 ----------------------------------

    /**
     * The login answer saved with SPUtil.putObject, or null when logged out.
     */
    public static LoginEntity getLoginResp(Context context) {
        return SPUtil.getObject(context, LoginEntity.class);
    }

    public static UserInfoEntity getUserInfoResp(Context context) {
        return SPUtil.getObject(context, UserInfoEntity.class);
    }

    public static NewVersionEntity getNewVersionResp(Context context) {
        return SPUtil.getObject(context, NewVersionEntity.class);
    }

    public static ReleaseConfig getReleaseConfig(Context context) {
        return SPUtil.getObject(context, ReleaseConfig.class);
    }

    //---------------------------------- 应用信息 ----------------------------------

    /**
     * The channel the app was built for: the app's build flavor (e.g. "baidu"), read from its
     * BuildConfig; empty when there is none. Every caller passes false for the flag, which
     * changes nothing here.
     */
    public static String getChannelName(Context context, boolean flag) {
        try {
            return (String) Class.forName(context.getPackageName() + ".BuildConfig").getField("FLAVOR").get(null);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * versionName of the installed package, e.g. "2.0.1"; empty if it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares two dotted version names part by part as numbers, so "2.0.10" is above "2.0.9";
     * a missing part counts as 0.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Picture shown when a member's avatar can't be loaded; every member gets the app logo.
     */
    public static int getHeadRes(Context context, String memberId) {
        return R.drawable.app_logo;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Screen width in pixels, or in dp when inDp is true.
     */
    public static int getScreenWidth(Context context, boolean inDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return inDp ? (int) (metrics.widthPixels / metrics.density) : metrics.widthPixels;
    }

    //---------------------------------- 校验 ----------------------------------

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * True when text is a JSON object (callers go on to read it with new JSONObject).
     */
    public static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    public static boolean isMultiClickClick() {
        return OnMultiClickUtil.isMultiClickClick();
    }

    /**
     * True on the second back press within 2 seconds; the first only shows a hint.
     */
    public static boolean doubleClickExit() {
        long now = System.currentTimeMillis();
        if (now - lastBackTime < 2000) {
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        ToastUtils.showShort("再按一次退出程序");
        return false;
    }

    //---------------------------------- 文字 ----------------------------------

    /**
     * Withdrawal state label.
     */
    public static String getWDState(int state) {
        switch (state) {
            case 0:
                return "审核中";
            case 1:
                return "审核通过";
            case 2:
                return "已到账";
            case 3:
                return "已拒绝";
            case 4:
                return "审核未通过";
            default:
                return "";
        }
    }

    /**
     * Label of an invite reward type (the visit-profit types 0, 1, 2).
     */
    public static String getRewardType(int type) {
        switch (type) {
            case 0:
                return "邀请好友注册";
            case 1:
                return "好友完成任务";
            case 2:
                return "好友发布任务";
            default:
                return "";
        }
    }

    /**
     * The map's values in the order of their keys, read as HTML (the notices carry markup).
     * Never null, and the list may be added to.
     */
    public static List<CharSequence> getMapValue(Map<String, String> map) {
        List<CharSequence> values = new ArrayList<>();
        if (map != null) {
            for (Object value : new TreeMap<Object, Object>(map).values()) {
                values.add(Html.fromHtml(String.valueOf(value)));
            }
        }
        return values;
    }

    //---------------------------------- 列表整理 ----------------------------------

    /**
     * Splits the home entries by their href code: 2 gives the earning tiles (video, reading,
     * task wall, Moku: HomeMenuType SPZ, YDZ, KSZ, GEZ), 1 gives all the others (the menu grid).
     */
    public static List<HomeMenuEntity> filterHomeMenu(List<HomeMenuEntity> menus, int which) {
        List<HomeMenuEntity> result = new ArrayList<>();
        if (menus == null) {
            return result;
        }
        for (HomeMenuEntity menu : menus) {
            if (isTodoMenu(menu.getHref()) == (which == 2)) {
                result.add(menu);
            }
        }
        return result;
    }

    private static boolean isTodoMenu(String href) {
        return MainUtil.HomeMenuType.SPZ.getType().equals(href) || MainUtil.HomeMenuType.YDZ.getType().equals(href)
                || MainUtil.HomeMenuType.KSZ.getType().equals(href) || MainUtil.HomeMenuType.GEZ.getType().equals(href);
    }

    /**
     * The task-type picker's list: "全部" (id 0, no filter) and then every type of every group.
     * The answer holds TaskTypeEntity groups although it is declared as types, so both are taken.
     */
    public static List<TaskTypeEntity.TaskTypesBean> filterTaskType(List<TaskTypeEntity.TaskTypesBean> list) {
        List<TaskTypeEntity.TaskTypesBean> types = new ArrayList<>();
        types.add(new TaskTypeEntity.TaskTypesBean(0, "全部"));
        if (list == null) {
            return types;
        }
        for (Object item : list) {
            if (item instanceof TaskTypeEntity) {
                List<TaskTypeEntity.TaskTypesBean> group = ((TaskTypeEntity) item).getTaskTypes();
                if (group != null) {
                    types.addAll(group);
                }
            } else if (item instanceof TaskTypeEntity.TaskTypesBean) {
                types.add((TaskTypeEntity.TaskTypesBean) item);
            }
        }
        return types;
    }

    /**
     * Picker labels for a comma-separated config, one per value in the same order: type 1 values
     * are minutes (30 → "30分钟", 120 → "2小时"), type 2 values are hours (24 → "1天", 12 →
     * "12小时"). A value that is not a whole number is shown as it is.
     */
    public static List<String> filterTimes(String config, int type) {
        List<String> labels = new ArrayList<>();
        if (TextUtils.isEmpty(config)) {
            return labels;
        }
        for (String value : config.split(",")) {
            String v = value.trim();
            try {
                int n = Integer.parseInt(v);
                if (type == 1) {
                    labels.add(n % 60 == 0 && n > 0 ? n / 60 + "小时" : n + "分钟");
                } else {
                    labels.add(n % 24 == 0 && n > 0 ? n / 24 + "天" : n + "小时");
                }
            } catch (NumberFormatException e) {
                labels.add(v);
            }
        }
        return labels;
    }

    //---------------------------------- 视图 ----------------------------------

    /**
     * Turns the drop-down arrow up (180°) when open, back down when closed.
     */
    public static void isExpand(ImageView arrow, boolean expand) {
        arrow.setRotation(expand ? 180f : 0f);
    }

    /**
     * Turns the arrow by angle when open, back to 0 when closed.
     */
    public static void isExpand(View arrow, float angle, boolean expand) {
        arrow.setRotation(expand ? angle : 0f);
    }

    public static void hideSoftKeyBoard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Calls back with the text after each change, but only while it is not empty (callers turn
     * it into numbers).
     */
    public static void setEditTextInput(EditText editText, EditTextInputListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    listener.input(s.toString());
                }
            }
        });
    }

    /**
     * Keeps the text at most maxLen characters: each change reports the length, and an attempt
     * to type past the limit is cut off and reported with overLen.
     */
    public static void setEditTextLenInput(EditText editText, int maxLen, LimitLenListener listener) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                CharSequence kept = super.filter(source, start, end, dest, dstart, dend);
                if (kept != null) {
                    listener.overLen();
                }
                return kept;
            }
        }});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.limitLen(s.length());
            }
        });
    }

    //---------------------------------- 跳转与分享 ----------------------------------

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A WeChat API handle registered under the app's WeChat id.
     */
    public static IWXAPI getIWXAPI(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ConfigUtil.APP_ID_WX, true);
        api.registerApp(ConfigUtil.APP_ID_WX);
        return api;
    }

    public static boolean isWXAppInstalledAndSupported(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.MIN_SDK_INT;
    }

    /**
     * Shares the user's invite page (the channel's invite URL, else the general one, plus
     * "?code=" and the user's invite code) to a WeChat chat or to Moments.
     */
    public static void share(ConfigUtil.SHARE_TYPE type, NewVersionEntity version, UserInfoEntity user, Context context) {
        if (version == null || user == null || user.getUserInfo() == null) {
            return;
        }
        if (!isWXAppInstalledAndSupported(context, ConfigUtil.APP_ID_WX)) {
            ToastUtils.showShort(R.string.sy_login_wx);
            return;
        }
        String inviteUrl = version.getChannel() != null ? version.getChannel().getInviteUrl() : version.getInviteUrl();
        String code = user.getUserInfo().getVisitCode();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = inviteUrl + ApiAddress.inviteCode + code;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "一起来做任务赚金币吧";
        msg.description = "注册时填写我的邀请码：" + code;
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
        if (logo != null) {
            msg.thumbData = ShareDialog.bmpToByteArray(Bitmap.createScaledBitmap(logo, 100, 100, true), true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == ConfigUtil.SHARE_TYPE.Type_WXSceneTimeline
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getIWXAPI(context).sendReq(req);
    }

    public interface EditTextInputListener {
        void input(String text);
    }

    public interface LimitLenListener {
        void limitLen(int len);

        void overLen();
    }
}
