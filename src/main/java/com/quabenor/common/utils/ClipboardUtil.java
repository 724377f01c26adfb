/*
 * Lazily creates one shared instance holding the system ClipboardManager; callers get it with
 * getInstance, then copyText replaces the clipboard's primary clip with plain text.
 */
package com.quabenor.common.utils;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtil {

    @SuppressLint("StaticFieldLeak")
    private static ClipboardUtil instance;
    private final ClipboardManager clipboard;

    private ClipboardUtil(Context context) {
        // Taking the application context keeps the static instance from holding an activity,
        // whichever context the first caller passes.
        clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static synchronized ClipboardUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ClipboardUtil(context);
        }
        return instance;
    }

    public void copyText(String label, String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
