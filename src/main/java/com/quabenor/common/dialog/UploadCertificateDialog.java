/*
 * Centered modal dialog for submitting a reason together with a certificate image. Tapping the
 * check area records position 1 and the add area position 2, and each tap reports that position
 * through UploadImgClickListener so the caller can fetch an image. The caller then passes the
 * resulting URL to setImgIntoView, which stores and shows it only for position 1. Confirm needs
 * both a non-empty reason and a stored image URL, then reports them and closes. A helpId of 2
 * swaps in a different pair of placeholder images.
 */
package com.quabenor.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.quabenor.common.R;
import com.quabenor.common.databinding.DialogReleaseUploadImgBinding;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UploadCertificateDialog extends Dialog {
    private DialogReleaseUploadImgBinding binding;
    /**
     * Set only by the constructor that takes a helpId; the other constructor leaves it null, so
     * the tap and confirm callbacks are skipped.
     */
    private UploadImgClickListener clickListener;
    private Activity mActivity;
    /**
     * Stays -1 until the user taps an area; setImgIntoView acts only after the check area has been
     * chosen.
     */
    private int position = -1;
    /**
     * Set only by the second constructor; showUpDialog forwards the popup's choice to it.
     */
    private UploadImgListener listener;
    private String imgUrl;
    /**
     * A value of 2 selects the alternate images in onCreate. It must be set before the dialog is
     * first shown, because only onCreate reads it.
     */
    private int helpId;

    public interface UploadImgClickListener {
        void itemClick(int position);

        void reason(String reason, String imgUrl);
    }

    public UploadCertificateDialog(Activity activity, int helpId, UploadImgClickListener clickListener) {
        super(activity, R.style.MyDialog);
        this.mActivity = activity;
        this.clickListener = clickListener;
        this.helpId = helpId;
    }

    public UploadCertificateDialog(Activity activity, UploadImgListener listener) {
        super(activity, R.style.MyDialog);
        this.mActivity = activity;
        this.listener = listener;
    }

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }

    /**
     * Lets the caller supply the URL directly, bypassing the position check in setImgIntoView.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_release_upload_img, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.popwin_anim_style);
        // Runs after setContentView so the window wraps its content and sits in the center of the
        // screen.
        setPopupWindow();
        viewOnClick();
        if (helpId == 2){
            binding.ivAdd.setImageResource(R.drawable.icon_qrcode_check_img);
            binding.ivCheck.setImageResource(R.drawable.icon_qrcode_img_step);
        }
    }

    private void setPopupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void viewOnClick() {
        binding.layoutCheck.setOnClickListener(v -> {
            position = 1;
            if (clickListener != null) {
                clickListener.itemClick(position);
            }
        });

        binding.layoutAdd.setOnClickListener(v -> {
            position = 2;
            if (clickListener != null) {
                clickListener.itemClick(position);
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvConfirm.setOnClickListener(v -> {
            String reason = binding.etReason.getText().toString();
            // The checks run in order, first the reason and then the image URL, each with its own
            // toast. The dialog stays open if either check fails.
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort(R.string.release_img_et_hint);
                return;
            }

            if (TextUtils.isEmpty(imgUrl)) {
                ToastUtils.showShort(R.string.release_img_et_hint1);
                return;
            }

            if (clickListener != null) {
                clickListener.reason(reason, imgUrl);
            }
            // Once both values are present the dialog closes, even when no listener is set.
            dismiss();
        });
    }

    private void showUpDialog() {
        UploadImgPopDialog dialog = new UploadImgPopDialog(mActivity);
        dialog.setListener(type -> {
            // Passes the popup choice (1 for camera, 2 for album, as UploadImgPopDialog reports
            // them) together with the last tapped position.
            listener.viewClick(type, position);
        });
        dialog.showUp(mActivity.getWindow().getDecorView());
    }

    public void setImgIntoView(String imgUrl) {
        // A null URL is ignored. With position 2 or -1 the URL is neither stored nor shown, so
        // confirm keeps failing until the check area has been used.
        if (imgUrl == null) return;
        if (position == 1) {
            this.imgUrl = imgUrl;
            Glide.with(mActivity).load(imgUrl).into(binding.ivCheckReal);
            binding.ivAdd.setVisibility(View.GONE);
            binding.ivCheck.setVisibility(View.GONE);
        }
    }

    public interface UploadImgListener {
        void viewClick(int type, int position);

        void resultUrl(String url);
    }
}
