/*
 * Simple prompt dialog with a description, an action button and a close area. Texts passed to
 * setDec and setBtnCnt before the dialog is first created replace the layout defaults. The action
 * button calls the listener's goBindingWX and closes the dialog; the close area just closes it.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

/**
 * Registered as the click handler for both tv_go and layout_close; onClick tells the two apart by
 * view id.
 */
public class TestDialog extends Dialog implements View.OnClickListener {
    private TextView tv_dec , tv_go;
    private RelativeLayout layout_close;
    private DialogDisListener listener;
    private String dec , btnCnt;

    /**
     * Only onCreate reads this, so calling it after the dialog has been created does not change
     * the text shown.
     */
    public void setDec(String dec){
        this.dec = dec;
    }

    public void setBtnCnt(String btnCnt) {
        this.btnCnt = btnCnt;
    }
    public interface DialogDisListener{
        void goBindingWX();
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    public TestDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_test);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        setCanceledOnTouchOutside(false);
        tv_dec = (TextView) findViewById(R.id.tv_dec);
        tv_go  = (TextView) findViewById(R.id.tv_go);
        layout_close = (RelativeLayout) findViewById(R.id.layout_close);

        tv_go.setOnClickListener(this);
        layout_close.setOnClickListener(this);
        // Null or empty values keep the text defined in the layout.
        if (!TextUtils.isEmpty(dec))
            tv_dec.setText(dec);
        if (!TextUtils.isEmpty(btnCnt))
            tv_go.setText(btnCnt);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_go) {
            // If no listener is set, the action tap is ignored and the dialog stays open.
            if (listener != null){
                listener.goBindingWX();
                dismiss();
            }
        } else if (id == R.id.layout_close) {
            dismiss();
        }
    }
}
