/*
 * Shows a modal that asks for a refusal reason and hands the typed text to a caller-supplied
 * listener. onCreate inflates the layout through data binding and wires both buttons. The listener
 * is read when confirm is tapped, so setListener can be called any time before that. Outside
 * touches do not close the dialog.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogOrderRefuseBinding;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderRefuseDialog extends Dialog {
    private DialogOrderRefuseBinding binding;

    private OrderPassListener listener;

    public OrderRefuseDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public void setListener(OrderPassListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_order_refuse, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        initViewClick();
    }

    private void initViewClick() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        binding.tvConfirm.setOnClickListener(view -> {
            // The reason is read fresh on each confirm tap. TextUtils.isEmpty only rejects null or
            // zero-length text, so a reason made only of spaces, such as "  ", passes and is
            // delivered.
            String reason = binding.etRefuseReason.getText().toString();
            if(TextUtils.isEmpty(reason)){
                // The toast is shown and the method returns early, so the dialog stays open for
                // the user to type a reason.
                ToastUtils.showShort(R.string.order_refuse_hint);
                return;
            }
            // Without a listener the reason goes nowhere, but the dialog still closes below.
            if(listener != null)
                listener.refuseReason(reason);
            dismiss();
        });
    }

    public interface OrderPassListener{
        void refuseReason(String reason);
    }
}
