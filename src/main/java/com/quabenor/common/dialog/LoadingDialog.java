/*
 * Keeps one loading spinner in a static field. getInstance replaces it with a new dialog on each
 * call, showDialog shows it, and dismissDialog closes it and clears the field so the next
 * getInstance starts fresh. Show and dismiss act on the static instance, not necessarily on the
 * object they are called on.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.quabenor.common.R;

public class LoadingDialog extends Dialog {

    private Context context;

    /**
     * Shared across callers: it holds the dialog most recently made by getInstance, or null after
     * dismissDialog.
     */
    private static LoadingDialog dialog;

    public static LoadingDialog getDialog() {
        return dialog;
    }

    /**
     * An existing instance is dismissed before it is replaced, so only the newest loading dialog
     * made here stays on screen.
     */
    public static LoadingDialog getInstance(Context context) {
        if (dialog == null) {
            synchronized (LoadingDialog.class) { //不同线程判断到dialog为空的时候，会按顺序等待进入同步代码块，如果不先判断一次dialog是否为空的话，那么就会多次创建导致多次弹窗
                if (dialog == null) {
                    dialog = new LoadingDialog(context, null);
                } else {
                    dialog.dismiss();
                    dialog = new LoadingDialog(context, null);
                }
            }

        } else {
            dialog.dismiss();
            dialog = new LoadingDialog(context, null);
        }
        return dialog;
    }
    public static LoadingDialog getInstance(Context context, String text) {
        if (dialog == null) {
            synchronized (LoadingDialog.class) { //不同线程判断到dialog为空的时候，会按顺序等待进入同步代码块，如果不先判断一次dialog是否为空的话，那么就会多次创建导致多次弹窗
                if (dialog == null) {
                    dialog = new LoadingDialog(context,text);
                } else {
                    dialog.dismiss();
                    dialog = new LoadingDialog(context, null);
                }
            }

        } else {
            dialog.dismiss();
            dialog = new LoadingDialog(context, null);
        }
        return dialog;
    }

    public LoadingDialog(Context context,String text) {
        super(context, R.style.MyDialog);
        // Stores the application context, so this field does not hold the caller's context.
        this.context = context.getApplicationContext();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
        setCanceledOnTouchOutside(false);
        // Clears dimming and blurring of the window behind; the 0.9 alpha makes the spinner
        // slightly see-through.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.9f;
        getWindow().setAttributes(lp);
    }
    public void showDialog() {
        try {
            // Skips showing when the dialog is already visible. Exceptions from show are printed
            // rather than thrown.
            if (context != null && dialog != null && !dialog.isShowing())
                dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        if (context != null && dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Back key-down returns false without Dialog's default handling, so back does not close the
     * spinner.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
