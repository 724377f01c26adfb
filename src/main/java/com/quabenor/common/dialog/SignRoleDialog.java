/*
 * Displays a fixed informational layout that the user closes through its close area. Outside
 * touches are ignored, but the dialog stays cancelable by default, so the back key still dismisses
 * it.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;

public class SignRoleDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout layout_close;

    public SignRoleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_role);

        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        layout_close = findViewById(R.id.layout_close);
        layout_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the close area is registered with this handler, so every click that arrives here
        // comes from that view.
        if (view.getId() == R.id.layout_close) {
            dismiss();
        }
    }
}
