/*
 * Collects a report: the user picks a reason type from a fixed list, types a length-limited reason
 * and may pick a photo from the camera or gallery. Report types come from TestDataUtil and are
 * shown by TaskReportAdapter, which marks the tapped item through setCurPos. The photo path runs
 * permissions, a popup choice, request codes 260 and 261, then uploadImg, which compresses the
 * image into a file and wraps it in an image/jpg request body. Server replies are not handled.
 */
package com.quabenor.shangld.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.TaskReportEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.TaskReportAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityTaskReportBinding;
import com.quabenor.shangld.viewmodel.TaskVm;

import java.io.File;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskReportActivity extends BaseA<ActivityTaskReportBinding, TaskVm> {
    private List<TaskReportEntity> reportEntities;
    private TaskReportAdapter reportAdapter;

    @Override
    public void initArgument() {
        // Fixed list from TestDataUtil, kept so item clicks can read the tapped entry's type name.
        reportEntities = TestDataUtil.getTaskReportData(activity);
    }

    @Override
    public void initFlow() {
        reportAdapter = new TaskReportAdapter();
        binding.typeRecycler.setAdapter(reportAdapter);

        // The same list is given to the adapter, so click positions index reportEntities directly.
        reportAdapter.setNewInstance(reportEntities);
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // setCurPos records the chosen type, and the toast echoes its name.
            reportAdapter.setCurPos(position);
            ToastUtils.showShort(reportEntities.get(position).getTypeName());
        });

        taskReportReason();

    }

    private void taskReportReason() {
        // The counter starts at 0 of MainUtil.reportLen; if the limit were 200 it would read
        // 0/200. After that, limitLen rewrites it with each new length.
        binding.tvLen.setText("0/" + MainUtil.reportLen);
        // The limit, the counter text and the overLen message all take MainUtil.reportLen.
        AppUtil.setEditTextLenInput(binding.etReportReason, MainUtil.reportLen, new AppUtil.LimitLenListener() {
            @Override
            public void limitLen(int len) {
                binding.tvLen.setText(len + "/" + MainUtil.reportLen);
            }

            @Override
            public void overLen() {
                // Shown when input goes past the limit; the resource's format argument gets the
                // same limit.
                ToastUtils.showShort(String.format(getResources().getString(R.string.task_report_max_len), MainUtil.reportLen));
            }
        });
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_upload:
                showUploadDialog();
                break;
        }
    }

    private UploadImgPopDialog imgDialog;

    @SuppressLint("CheckResult")
    private void showUploadDialog() {
        // The subscriber receives one combined result, true only when all three permissions are
        // granted; otherwise no popup is shown.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        imgDialog = new UploadImgPopDialog(activity);
                        // Popup type 1 opens the camera and type 2 opens the gallery.
                        imgDialog.setListener(type -> {
                            switch (type) {
                                case 1:
                                    gotoCamera();
                                    break;
                                case 2:
                                    gotoPhoto();
                                    break;
                            }
                        });
                        imgDialog.showPop(getWindow().getDecorView());
                    }
                });
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 261 marks a gallery result in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.common_choose_photo)),
                261);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 260:
                if (resultCode == RESULT_OK) {
                    // The camera writes into tempFile, so the result is read from that file rather
                    // than from data.
                    Uri uri = Uri.fromFile(tempFile);
                    uploadImg(uri);
                }
                break;
            case 261:
                if (resultCode == RESULT_OK) {
                    uploadImg(data.getData());
                }
                break;
        }
    }

    /**
     * Set by gotoCamera and read back when the 260 result arrives.
     */
    private File tempFile;//拍照后得到的临时文件

    private void uploadImg(Uri uri) {
        try {
            // Decodes the picked image, compresses it with FileUtil.compressImage and writes it at
            // quality 100. A decode or write failure shows the read-failed toast.
            File file = FileUtil.getFile(FileUtil.compressImage(MediaStore.Images.Media.getBitmap(getContentResolver(), uri)), 100);
            if (file != null) {
                MediaType mediaType = MediaType.parse("image/jpg"); // 多媒体类型，这里是图片类型
                RequestBody requestFile = RequestBody.create(mediaType, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    private void gotoCamera() {
        // Timestamp-named file under the app's external files image dir, kept in tempFile for the
        // 260 result.
        tempFile = new File(FileUtil.checkDirPath(getExternalFilesDir(null).getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N, file URIs can't be handed to the camera app, so a FileProvider content
        // URI with write permission is passed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity,
                    "com.quabenor.shangld.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 260);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // No reply type is handled; every response is ignored and 0 is returned.
        return 0;
    }

    @Override
    public Class<TaskVm> initVM() {
        return TaskVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_task_report;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
