/*
 * Presents the user-agreement and privacy-policy prompt with two tappable links and reports the
 * user's choices through DialogDisListener. onCreate finds the views, installs a dismiss listener
 * and builds a styled text from five appended segments; the second and fourth segments carry click
 * spans. agreeProtocol receives 1 or 2 from the links and 0 from the confirm button. Taps on the
 * links leave the dialog open, while every dismissal ends in dialogDismiss. Callbacks read the
 * listener field when they fire, so setListener must come before the user interacts.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quabenor.common.R;
import com.quabenor.common.utils.SpannableStringUtil;
import com.quabenor.common.view.MyClickableSpan;

public class ProtocolDialog extends Dialog implements View.OnClickListener {

    private TextView tv_cancel, tv_confirm, tv_content;
    private Context mContext;
    /**
     * Holds the value last sent by a link tap, 1 or 2. The confirm path passes 0 directly and
     * leaves this field unchanged.
     */
    private int type;

    private DialogDisListener listener;

    public ProtocolDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pro_pri_content);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        setCanceledOnTouchOutside(false);

        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_content = findViewById(R.id.tv_content);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // The dismiss listener is registered before any button can be tapped, so both buttons, and
        // any other dismissal, reach dialogDismiss.
        disListener();
        // Without LinkMovementMethod the TextView does not route touches to clickable spans, so
        // neither link would fire.
        tv_content.setMovementMethod(new LinkMovementMethod());

        tv_content.setText(SpannableStringUtil.getBuilder(mContext.getResources().getString(R.string.common_privacy1))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.common_333))
                .append(mContext.getResources().getString(R.string.common_protocol1))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.blue))
                .setClickSpan(new MyClickableSpan(mContext) {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The first link reports 1 and keeps the dialog showing.
                        type = 1;
                        if (listener != null)
                            listener.agreeProtocol(type);
                    }
                })
                .append(mContext.getResources().getString(R.string.common_and))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.common_333))
                .append(mContext.getResources().getString(R.string.common_privacy0))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.blue))
                .setClickSpan(new MyClickableSpan(mContext) {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The second link reports 2, again without closing the dialog.
                        type = 2;
                        if (listener != null)
                            listener.agreeProtocol(type);
                    }
                })
                .append(mContext.getResources().getString(R.string.common_privacy2))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.common_333))
                .create());
    }

    private void disListener() {
        this.setOnDismissListener(dialogInterface -> {
            if (listener != null)
                listener.dialogDismiss();
        });
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Confirm reports 0 first and then dismisses, which triggers the dismiss listener. The
            // listener therefore sees agreeProtocol(0) followed by dialogDismiss, while cancel
            // produces only dialogDismiss.
            if (listener != null)
                listener.agreeProtocol(0);
            dismiss();
        }
    }

    public interface DialogDisListener {

        void dialogDismiss();

        void agreeProtocol(int type);
    }
}
