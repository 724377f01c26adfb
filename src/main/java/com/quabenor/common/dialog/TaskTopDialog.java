/*
 * Modal dialog that asks how long to keep a task at the top. It shows the configured top price
 * beside an input field, and on confirm it passes the entered text to the caller's listener before
 * closing. Empty input is rejected with a short toast and the dialog stays open; cancel just
 * closes it.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogTaskTopBinding;
import com.quabenor.common.utils.AppUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaskTopDialog extends Dialog {
    private DialogTaskTopBinding binding;
    private TopListener listener;
    private Context mContext;

    public interface TopListener {
        /**
         * Receives the raw text of the time field, which is checked to be non-empty but is not
         * parsed as a number.
         */
        void viewClick(String time);
    }

    public TaskTopDialog(Context context, TopListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_task_top, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style);
        // The TASK_TOP config value fills the single placeholder of task_top_price.
        binding.tvPrice.setText(String.format(mContext.getResources().getString(R.string.task_top_price),AppUtil.getReleaseConfig(mContext).getTASK_TOP()));
        viewOnClick();
    }

    private void viewOnClick(){
        binding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etTopTime.getText().toString())){
                ToastUtils.showShort(R.string.task_top_time_hint);
                return;
            }
            // With no listener the dialog stays open even after a valid entry.
            if (listener != null){
                listener.viewClick(binding.etTopTime.getText().toString());
                dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
