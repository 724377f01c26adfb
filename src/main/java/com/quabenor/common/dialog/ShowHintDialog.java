/*
 * Shows a confirm/cancel prompt whose message and confirm action come from the constructor.
 * onCreate inflates the binding, wires both buttons and replaces the layout's text only when a
 * non-empty hint was given. A null or empty hint leaves the layout's own text showing. Outside
 * touches do not close the dialog.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogHintBinding;

public class ShowHintDialog extends Dialog {

    private DialogHintBinding binding;

    private DialogListener listener;

    private String hintContent;

    public ShowHintDialog(Context context, String hint, DialogListener listener) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        this.hintContent = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hint, null, false);

        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        viewOnClick();

        if (!TextUtils.isEmpty(hintContent)) {
            binding.tvContent.setText(hintContent);
        }

    }

    private void viewOnClick() {
        binding.tvConfirm.setOnClickListener(view -> {
            // On confirm, the listener's viewClick runs before the dialog is dismissed, so the
            // action starts while the prompt is still on screen.
            if (listener != null) {
                listener.viewClick();
                dismiss();
            }
        });

        // Cancel closes the dialog without calling the listener.
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }


    public interface DialogListener {
        void viewClick();
    }

}
