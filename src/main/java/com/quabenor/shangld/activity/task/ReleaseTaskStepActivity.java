/*
 * Collects the material steps for a task being published and submits them together with the basic
 * task fields passed in by the previous screen. Text steps are typed into a dialog, and image
 * steps come from an upload dialog whose picture is taken with the camera or picked from the
 * gallery. That picture is compressed to a file and uploaded once the view model returns an upload
 * token in a type 3 response. The two step lists are shared by the dialogs, the two recycler
 * adapters and the submit path. A successful release response of type 2 clears both lists and
 * opens the task orders screen after one second; UI code 10008 shows a hint that leads to
 * recharge.
 */
package com.quabenor.shangld.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ShowHintDialog;
import com.quabenor.common.dialog.UploadCertificateDialog;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.req.TaskStepOne;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.view.EdittextScrollView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.mine.RechargeActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.base.CommonDialog;
import com.quabenor.shangld.databinding.ActivityReleaseTaskStepBinding;
import com.quabenor.shangld.viewmodel.ReleaseVm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 发布任务第二部：填写材料
 */
public class ReleaseTaskStepActivity extends BaseA<ActivityReleaseTaskStepBinding, ReleaseVm> {

    /**
     * Defaults to 1 when the extra is absent; 2 makes step one an image entry, and 3 changes the
     * text dialog's hints and its empty-field message.
     */
    int helpId;
    private TaskTypeEntity.TaskTypesBean taskStep;
    private String taskName, taskNum, taskPrice, endTime, rTimeLimit, daTimeLimit;
    /**
     * stepOneList holds entries created with type 1 and stepTwoList entries with type 2; on submit
     * they are joined in that order.
     */
    List<TaskStepOne> stepOneList, stepTwoList;
    private int rules;
    private UploadCertificateDialog certificateDialog;

    /**
     * Camera output target, set by gotoCamera before request 260 starts and read back when that
     * request returns.
     */
    private File tempFile;
    /**
     * Compressed image waiting for its upload token; it is read when the type 3 response arrives.
     */
    private File resultFile;

    @Override
    public void initArgument() {
        taskStep = (TaskTypeEntity.TaskTypesBean) getIntent().getSerializableExtra("taskStep");
        taskName = getIntent().getStringExtra("taskName");
        taskNum = getIntent().getStringExtra("taskNum");
        taskPrice = getIntent().getStringExtra("taskPrice");
        endTime = getIntent().getStringExtra("endTime");

        rTimeLimit = getIntent().getStringExtra("rTimeLimit");
        daTimeLimit = getIntent().getStringExtra("daTimeLimit");
        helpId = getIntent().getIntExtra("helpId", 1);
        rules = getIntent().getIntExtra("rules", 1);

        stepOneList = new ArrayList<>();
        stepTwoList = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        binding.dragView.setAlpha(false);
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.drag_view:
                // The page URL is the h5 base taken from the cached version response, with the
                // releaseRole path appended.
                WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.releaseRole, getResources().getString(R.string.release_role));
                break;
            case R.id.layout_step_1:
                // With helpId 2 the first step is an image, so the upload dialog replaces the text
                // dialog.
                if (helpId == 2) {
                    showUploadDialog();
                } else {
                    showAddCheckDialog();
                }
                break;
            case R.id.layout_step_2:
                showUploadDialog();
                break;
            case R.id.tv_release_task:
                releaseTaskCheck();
                break;
        }
    }

    private void releaseTaskCheck() {
        // Both lists must be non-empty, and the first empty one stops submission with its own
        // hint.
        if (stepOneList.size() == 0) {
            ToastUtils.showShort(R.string.release_step_one_hint);
            return;
        }
        if (stepTwoList.size() == 0) {
            ToastUtils.showShort(R.string.release_step_two_hint);
            return;
        }
        List<TaskStepOne> allSteps = new ArrayList<>(stepOneList);
        allSteps.addAll(stepTwoList);
        // Serializing with the application's Gson and parsing the result back gives taskSteps as a
        // JsonArray value instead of a Java list.
        JsonArray tasks = new JsonParser().parse(MyApplication.gson.toJson(allSteps)).getAsJsonArray();

        // Request type 2 tags this call, and its success is handled in case 2 of
        // initServerResponse.
        viewModel.addReuest(2, true, true, viewModel.model.releaseTask(viewModel.setParams(
                "endTime", endTime, "helpId", helpId, "number", taskNum, "title", taskName, "restrictiveRules", rules, "typeId", taskStep.getId(), "unitPrice", taskPrice,
                                                                                                                                 "rTimeLimit", rTimeLimit, "daTimeLimit", daTimeLimit, "taskSteps", tasks)));
    }

    private void showAddCheckDialog() {
        // Non-cancelable dialog with two text fields: the step content and its detail.
        new CommonDialog(R.layout.dialog_release_upload_address)
                .setmGravity(Gravity.CENTER)
                .setmCancel(false)
                .setConvert((holder, df, manager) -> {
                    EdittextScrollView view = (EdittextScrollView) holder.getView(R.id.et_reason);
                    EdittextScrollView view1 = (EdittextScrollView) holder.getView(R.id.et_address);
                    // helpId 3 only swaps the hints; the fields and their order stay the same.
                    if (helpId == 3) {
                        view.setHint(activity.getResources().getString(R.string.release_kl_hint));
                        view1.setHint(activity.getResources().getString(R.string.release_kl_hint1));
                    }
                    //取消
                    holder.getView(R.id.tv_cancel).setOnClickListener(view2 -> df.dismiss());
                    //完成
                    holder.getView(R.id.tv_confirm).setOnClickListener(view4 -> {
                        String s = view.getText().toString();
                        String s1 = view1.getText().toString();
                        // The first field is always required; the second is required only when
                        // helpId is 1 or 3, otherwise it may be empty.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtils.showShort(R.string.release_img_et_hint);
                            return;
                        } else if (TextUtils.isEmpty(s1) && (helpId == 1)) {
                            ToastUtils.showShort(R.string.release_address_hint);
                            return;
                        } else if (TextUtils.isEmpty(s1) && (helpId == 3)) {
                            ToastUtils.showShort(R.string.release_kl_hint0);
                            return;
                        }
                        // Each confirm appends one entry and rebuilds the adapter over the whole
                        // list.
                        stepOneList.add(new TaskStepOne(1, s, s1));
                        initStepAdapter(stepOneList);
                        df.dismiss();
                    });
                }).show(getSupportFragmentManager());
    }

    /**
     * A new adapter is set on every call instead of notifying the old one, and rows are numbered
     * by adapter position plus one, so the first row reads "1." followed by its content. In helpId
     * 2 mode the detail is an image URL loaded with Glide and the text detail is hidden; otherwise
     * the detail is shown as text and the image layout is hidden.
     */
    final void initStepAdapter(List<TaskStepOne> list) {
        binding.oneRecycler.setAdapter(initQkAdapter(R.layout.recycler_step_one_item, list, (holder, one) -> {
            holder.setText(R.id.tv_content, holder.getAdapterPosition() + 1 + "." + one.getContent());
            if (helpId == 2) {
                Glide.with(activity).load(one.getDetailed()).into((ImageView) holder.getView(R.id.iv_task_img));
                holder.setGone(R.id.layout_img, false);
                holder.setGone(R.id.tv_detail, true);
            } else {
                holder.setText(R.id.tv_detail, one.getDetailed());
                holder.setGone(R.id.layout_img, true);
                holder.setGone(R.id.tv_detail, false);
            }
        }));
    }

    /**
     * Step two rows always show their detail as an image loaded with Glide.
     */
    final void initStepTwoAdapter(List<TaskStepOne> list) {
        binding.twoRecycler.setAdapter(initQkAdapter(R.layout.recycler_task_step_two_item, list, (holder, one) -> {
            holder.setText(R.id.tv_task_remark, holder.getAdapterPosition() + 1 + "." + one.getContent());
            Glide.with(activity).load(one.getDetailed()).into((ImageView) holder.getView(R.id.iv_task_img));
        }));
    }

    @SuppressLint("CheckResult")
    private void showUploadDialog() {
        // The upload dialog opens only when every requested permission is granted; a denial does
        // nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
            if (b) {
                certificateDialog = new UploadCertificateDialog(activity, helpId, new UploadCertificateDialog.UploadImgClickListener() {
                    @Override
                    public void itemClick(int position) {
                        showPhotoCa();
                    }

                    @Override
                    public void reason(String content, String imgUrl) {
                        // With helpId 2, an upload fills step one only while it is empty, so the
                        // first upload goes to stepOneList and the second to stepTwoList. For any
                        // other helpId every upload goes to step two.
                        if ((helpId == 2) && (stepOneList.size() == 0)) {
                            stepOneList.add(new TaskStepOne(1, content, imgUrl));
                            initStepAdapter(stepOneList);
                        } else {
                            stepTwoList.add(new TaskStepOne(2, content, imgUrl));
                            initStepTwoAdapter(stepTwoList);
                        }
                    }
                });
                certificateDialog.show();
            }
        });
    }

    final void showPhotoCa() {
        // Choice 1 opens the camera and 2 the gallery, and other values are ignored.
        UploadImgPopDialog uploadImgPopDialog = new UploadImgPopDialog(activity);
        uploadImgPopDialog.setListener(type -> {
            switch (type) {
                case 1:  //拍照
                    gotoCamera();
                    break;
                case 2:  //相册
                    gotoPhoto();
                    break;
            }
        });
        // The popup is anchored on the certificate dialog's window, so that dialog must already
        // exist; it does, because this is reached only from its item click.
        uploadImgPopDialog.showPop(certificateDialog.getWindow().getDecorView());
    }

    private void gotoPhoto() {
        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String title = getResources().getString(R.string.common_choose_photo);
        Intent wrapperIntent = Intent.createChooser(innerIntent, title);
        // Request code 261 is matched in onActivityResult as the gallery result.
        startActivityForResult(wrapperIntent, 261);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera writes into tempFile through EXTRA_OUTPUT, so the image is read from that
        // file and the returned intent is not used.
        if (requestCode == 260) {  //拍照
            if (resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(tempFile);
                uploadImg(uri);
            }
        } else if (requestCode == 261) {//从相册选择
            if (resultCode == RESULT_OK) {
                // The gallery returns the picked image's URI in the result intent.
                uploadImg(data.getData());
            }
        }
    }

    /**
     * The chain runs compress to file, then request an upload token (type 3), then upload; the URL
     * comes back through refreshQiNiuUrl or case 1. Errors are printed and shown.
     */
    private void uploadImg(Uri uri) {
        try {
            Bitmap bitmap;
            // Loads the full bitmap and compresses it before writing it to a file. The token is
            // requested only when a file was produced, and any read failure shows a toast.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            bitmap = FileUtil.compressImage(bitmap);
            resultFile = FileUtil.getFile(bitmap, 100);
            if (resultFile != null) {
                viewModel.uploadFileToken(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    @Override
    public void refreshQiNiuUrl(String url) {
        // After the base handling, the uploaded URL is shown in the upload dialog if one has been
        // created.
        super.refreshQiNiuUrl(url);
        if (certificateDialog != null) {
            certificateDialog.setImgIntoView(url);
        }
    }

    private void gotoCamera() {
        // Photos go under the app's external files directory in an image folder and are named by
        // the current time in milliseconds.
        File tempPath = new File(FileUtil.checkDirPath(getExternalFilesDir(null).getPath() + "/image/"));
        tempFile = new File(tempPath, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N a file URI cannot be handed to another app, so a FileProvider content URI
        // with write permission is used instead. Its authority must match the provider that the
        // app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.quabenor.shangld.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, 260);
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        if (commonUI != null) {
            // Only code 10008 is handled: it shows the message carried in _obj and opens recharge
            // on confirm.
            switch (commonUI._code) {
                case 10008:
                    new ShowHintDialog(activity, (String) commonUI._obj, () -> startActivity(RechargeActivity.class)).show();
                    break;
            }
        }
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            // Response types match the request types: 3 is the upload token, 1 the uploaded image
            // URL and 2 the release result.
            switch (response._type) {
                case 3:
                    String uptoken = response.getMsg();
                    // The upload starts only when both a compressed file and a non-empty token are
                    // present.
                    if (resultFile != null) {
                        if (!TextUtils.isEmpty(uptoken)) {
                            uploadFileToQiNiu(resultFile, uptoken);
                        }
                    }
                    break;
                case 1:
                    if (certificateDialog != null) {
                        certificateDialog.setImgIntoView(response.getUrl());
                    }
                    break;
                case 2:
                    ToastUtils.showShort(response.getMsg());
                    // Both lists are emptied and both adapters rebuilt empty before the screen
                    // leaves.
                    stepOneList.clear();
                    stepTwoList.clear();
                    initStepAdapter(stepOneList);
                    initStepTwoAdapter(stepTwoList);
                    // After 1000 ms it opens the orders screen with type 0 and index 1 and
                    // finishes this activity.
                    new Handler().postDelayed(() -> {
                        Intent intent = new Intent(activity, TaskOrdersActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("index", 1);
                        startActivity(intent);
                        finish();
                    }, 1000);
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<ReleaseVm> initVM() {
        return ReleaseVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_release_task_step;
    }
}
