/*
 * Shows a server-supplied notice rendered from HTML that the user acknowledges with a single
 * button. setServerContent must come before the first show, because onCreate reads it once.
 * setListener may come later, since the dismiss callback reads the field when it fires. Outside
 * touches and the back key are both blocked, so tv_know is the expected way to close the notice,
 * and onDissmiss reports every dismissal.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

public class StopServerDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tv_content, tv_know;

    private String serverContent;

    private DialogDisListener listener;

    public void setServerContent(String serverContent) {
        this.serverContent = serverContent;
    }

    public StopServerDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stop_server);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        setCanceledOnTouchOutside(false);

        tv_content = findViewById(R.id.tv_content);
        tv_know = findViewById(R.id.tv_know);

        tv_know.setOnClickListener(this);

        // Html.fromHtml turns markup such as bold tags into styled text instead of showing the
        // tags literally.
        tv_content.setText(Html.fromHtml(serverContent));

        setOnDismissListener(dialog -> {
            if (listener != null)
                listener.onDissmiss();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_know) {
            //去关闭
            dismiss();
        }
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key does not close the dialog
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Returning true for the down event stops the key from reaching the default Dialog
                // handling. Every other key and action falls through to the superclass.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface DialogDisListener {
        void onDissmiss();
    }
}
