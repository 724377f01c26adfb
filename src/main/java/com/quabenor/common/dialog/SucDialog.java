/*
 * Shows a success message that closes itself three seconds after creation and notifies the
 * listener. The back key and outside touches cannot cancel it, so the timer is what closes it.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

public class SucDialog extends Dialog {

    private Context mContext;

    private DialogDismissListener listener;

    public SucDialog(@NonNull Context context, DialogDismissListener listener) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_suc);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        // The Handler uses the looper of the thread running onCreate, which for a dialog is the
        // main thread. After 3000 ms the listener's dimiss runs first, and then the dialog is
        // dismissed.
        new Handler().postDelayed(() -> {

            if (listener != null) {
                listener.dimiss();
            }
            dismiss();
        }, 3000);
    }

    public interface DialogDismissListener {
        void dimiss();
    }


}
