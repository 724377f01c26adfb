/*
 * Collects an invite code and reports it to a DialogDisListener. The same listener also hears
 * about every dismissal, because onCreate installs a dismiss listener that forwards to
 * dialogDismiss.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteCodeDialog extends Dialog implements View.OnClickListener{
    private DialogDisListener listener;
    private Context mContext;
    private TextView tv_cancel,tv_confirm;
    private EditText et_invite_code;

    public InviteCodeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        et_invite_code = findViewById(R.id.et_invite_code);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        disListener();
    }
    /**
     * Covers cancel, confirm and any other close, so after a successful confirm the listener gets
     * inviteCode followed by dialogDismiss.
     */
    private void disListener(){
        setOnDismissListener((di)->{
            if (listener!=null){
                listener.dialogDismiss();
            }
        });
    }
    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // The code is read and checked only when a listener is set; without one, confirm does
            // nothing and the dialog stays open.
            if (listener!=null){
                String trim = et_invite_code.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(trim)){
                    ToastUtils.showShort(R.string.invite_code_null);
                    return;
                }
                listener.inviteCode(trim);
                dismiss();
            }
        }
    }

    public interface DialogDisListener{
        void dialogDismiss();
        void inviteCode(String code);
    }
}
