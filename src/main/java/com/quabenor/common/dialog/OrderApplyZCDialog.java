/*
 * Shows a two-button decision dialog: tvCancel calls jujue and tvConfirm calls pass on the
 * OrderPassListener, each followed by dismiss. Touching outside closes it without calling either
 * method.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogOrderApplyZcBinding;

public class OrderApplyZCDialog extends Dialog {
    private OrderPassListener listener;
    private DialogOrderApplyZcBinding binding;
    public OrderApplyZCDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public void setListener(OrderPassListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_order_apply_zc, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        initViewClick();
    }

    private void initViewClick() {
        // Both buttons do nothing, and the dialog stays open, until setListener has supplied a
        // listener.
        binding.tvCancel.setOnClickListener((v) -> {
            if (listener!=null){
                listener.jujue();
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener((v) -> {
            if (listener!=null){
                listener.pass();
                dismiss();
            }
        });
    }

    public interface OrderPassListener{
        void jujue();
        void pass();
    }
}
