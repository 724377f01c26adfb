package com.quabenor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Values kept across launches in one SharedPreferences file. Objects are stored as JSON under
 * their class name, so each class has one stored copy that AppUtil's get*Resp methods read back.
 */
public class SPUtil {

    private static final String FILE_NAME = "shangld_sp";
    private static final Gson gson = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void deleteKeyData(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * Stores obj as JSON under obj.getClass().getName(), replacing the copy stored before. A null
     * obj stores nothing.
     */
    public static void putObject(Context context, Object obj) {
        if (obj == null) {
            return;
        }
        setString(context, obj.getClass().getName(), gson.toJson(obj));
    }

    /**
     * The object putObject stored for this class, or null when there is none.
     */
    static <T> T getObject(Context context, Class<T> type) {
        String json = getString(context, type.getName(), null);
        return json == null ? null : gson.fromJson(json, type);
    }
}
