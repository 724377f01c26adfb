/*
 * Shows a blocking exit notice that neither outside touches nor the back key close. The only way
 * out is confirm, which calls the ClickConfirmListener and then dismisses.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

public class IpInvalidDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView  tv_copy_title,tv_content,tv_confirm;
    private ClickConfirmListener listener;
    public IpInvalidDialog(@NonNull Context context,ClickConfirmListener listener) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ip_invalid);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        tv_copy_title = findViewById(R.id.tv_copy_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        String content = mContext.getResources().getString(R.string.common_exit_app);
        String title = mContext.getResources().getString(R.string.common_hint);
        tv_content.setText(content);
        tv_copy_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on confirm even when no listener was given.
        if (v.getId() == R.id.tv_confirm) {
            if (listener!=null){
                listener.clickConfirm();
            }
            dismiss();
        }
    }


    /**
     * Returning false for back key-down skips Dialog's default back handling, so back does not
     * close this notice. Other keys still get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface ClickConfirmListener{
        void clickConfirm();
    }
}
