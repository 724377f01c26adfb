package com.quabenor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.quabenor.common.entity.req.AppInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    /**
     * The activities that take a shared text (ACTION_SEND, text/plain), QQ's first: the task
     * page's "QQ" button shares to the first entry.
     */
    public static List<AppInfoEntity> getShareAppList(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        List<AppInfoEntity> qq = new ArrayList<>();
        List<AppInfoEntity> others = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            AppInfoEntity app = new AppInfoEntity(info.activityInfo.packageName, info.activityInfo.name);
            (QQ_PACKAGE.equals(app.getPkgName()) ? qq : others).add(app);
        }
        qq.addAll(others);
        return qq;
    }
}
