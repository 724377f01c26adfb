/*
 * Modal confirmation dialog for refreshing a task. onCreate inflates the data-bound layout, reads
 * a colon-separated refresh value from the release configuration, shows both parts in the price
 * text and wires the two buttons. Confirm hands the part before the first colon to the caller's
 * listener and closes the dialog; cancel only closes it.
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
import com.quabenor.common.databinding.DialogTaskRefreshBinding;
import com.quabenor.common.utils.AppUtil;

public class TaskRefreshDialog extends Dialog {
    private DialogTaskRefreshBinding binding;
    private TopListener listener;
    private Context mContext;
    private String refresh;

    public interface TopListener {
        /**
         * Receives the first colon-separated part of the refresh config; for example, "5:10" gives
         * "5".
         */
        void viewClick(String price);
    }

    public TaskRefreshDialog(Context context, TopListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_task_refresh, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style);
        // config value has the form "price:extra"
        refresh = AppUtil.getReleaseConfig(mContext).getTASK_REFRESH();
        if (!TextUtils.isEmpty(refresh)){
            // Both halves fill the refresh_price format string in order, so "5:10" supplies "5"
            // and then "10". A null or empty config leaves the layout's default text in place.
            binding.tvRefreshPrice.setText(String.format(mContext.getResources().getString(R.string.refresh_price), refresh.split(":")[0],refresh.split(":")[1]));
        }
        viewOnClick();
    }

    private void viewOnClick(){
        binding.tvConfirm.setOnClickListener(v -> {
            // Without a listener the confirm tap does nothing and the dialog stays open.
            if (listener != null){
                listener.viewClick(refresh.split(":")[0]);
                dismiss();
            }
        });

        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
