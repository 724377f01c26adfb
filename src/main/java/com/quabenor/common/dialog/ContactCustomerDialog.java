/*
 * Shows a customer-contact prompt with an optional phone number. Cancel just closes it, while
 * confirm notifies the DialogDisListener and then closes.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

public class ContactCustomerDialog extends Dialog implements View.OnClickListener{
    private String phone;

    /**
     * The phone is read only in onCreate, so call this before the dialog is first shown; a later
     * call does not update the text.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    private Context mContext;
    private TextView tv_phone,tv_confirm,tv_cancel;
    private DialogDisListener listener;

    public ContactCustomerDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_customer);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        tv_phone = findViewById(R.id.tv_phone);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // With no phone set, tv_phone keeps its layout text.
        if (!TextUtils.isEmpty(phone)){
            tv_phone.setText(phone);
        }
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            // Without a listener, confirm does nothing and the dialog stays open.
            if (listener!=null){
                listener.dialogDismiss();
                dismiss();
            }
        }
    }

    public interface DialogDisListener{
        void dialogDismiss();
    }
}
