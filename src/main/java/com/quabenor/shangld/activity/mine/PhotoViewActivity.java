package com.quabenor.shangld.activity.mine;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityPhotoViewBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Shows one image URL from the intent full screen and saves it to the gallery on a long press.
 * initFlow loads the picture with Glide, falling back to a placeholder drawable if loading fails,
 * and attaches the save handler; the close button goes back.
 */
public class PhotoViewActivity extends BaseA<ActivityPhotoViewBinding, MineVm> {

    private String imgUrl;
    private boolean isSaveImg;
    private Bitmap bitmap = null;



    @Override
    public void initArgument() {
        imgUrl = getIntent().getStringExtra("imgUrl");
    }

    @Override
    public void initFlow() {
        Glide.with(this).load(imgUrl).error(R.drawable.icon_no_data).into(binding.ivPhoto);

        // The flag is set before the download starts, so only the first long press saves; later
        // presses do nothing. Returning false leaves the long press unconsumed.
        binding.ivPhoto.setOnLongClickListener(v -> {
            if (!isSaveImg) {
                isSaveImg = true;
                Glide.with((Activity) activity).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A millisecond timestamp keeps each saved name distinct, as in img_
                        // followed by the current time and .JPEG.
                        long ts = System.currentTimeMillis();
                        String picName = "img_" + ts + ".JPEG";
                        ImageUtils.saveImageToGallery(activity, resource, picName);
                        ToastUtils.showShort(R.string.common_save_suc);
                    }
                });
            }
            return false;
        });

    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                onBackPressed();
                break;
            }
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // This screen sends no requests, so responses are ignored.
        return 0;
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_photo_view;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
