/*
 * Hosts two order lists in a view pager and runs a photo proof upload for one order. The header
 * view and pager are kept in step through isJD, which also decides which screen the header's
 * condition button opens. showUploadDialog starts the upload chain: permissions, a camera or
 * gallery pick, conversion to resultFile, a token request, an upload with that token, and finally
 * submitOrder with the resulting URL and the orderId saved at the start. Server replies arrive in
 * initServerResponse by type, and type 0 stores the release config fetched at startup.
 */
package com.quabenor.shangld.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.adapter.TabViewPagerAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityOrdersBinding;
import com.quabenor.shangld.fragment.mine.TaskJDFragment;
import com.quabenor.shangld.fragment.mine.TaskPDFragment;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaskOrdersActivity extends BaseA<ActivityOrdersBinding, OrderVm> {
    /**
     * Page order matters: index 0 is TaskJDFragment and index 1 is TaskPDFragment, and both the
     * header positions and isJD assume this order.
     */
    private List<Fragment> orderFragments = new ArrayList<>();
    /**
     * True while page 0 is selected; starts true and is cleared when the intent opens a non-zero
     * page.
     */
    private boolean isJD = true;
    private UploadImgPopDialog imgDialog;
    /**
     * Kept in its own field so a type 2 reply can refresh its list.
     */
    private TaskJDFragment taskJDFragment;

    @Override
    public void initArgument() {
        taskJDFragment = new TaskJDFragment();
        orderFragments.add(taskJDFragment);
        orderFragments.add(new TaskPDFragment());

        indexType = getIntent().getIntExtra("type", 0);
        // indexVp picks the starting page and is 0 when the extra is absent.
        indexVp = getIntent().getIntExtra("index", 0);
    }

    public int indexType;
    public int indexVp;

    @Override
    public void initFlow() {
        initMagicIndicator();
        viewModel.getReleaseConfig();
    }

    private void initMagicIndicator() {
        binding.viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), orderFragments,
                TestDataUtil.getOrderTitles(activity)));
        // With two fragments the limit is 1, so the other page stays alive while one is shown.
        binding.viewPager.setOffscreenPageLimit(orderFragments.size() - 1);
        binding.viewPager.setCurrentItem(indexVp, false);
        // The header and isJD are adjusted only for a non-zero start, because page 0 already
        // matches the defaults.
        if (indexVp != 0) {
            binding.orderHv.setHeadMenu(indexVp);
            isJD = false;
            binding.orderHv.setConditionText(activity.getResources().getString(R.string.common_pd));
        }

        // A header tab tap moves the pager and updates isJD and the condition text together.
        binding.orderHv.setListener(pos -> {
            binding.viewPager.setCurrentItem(pos);
            if (0 == pos) {
                isJD = true;
                binding.orderHv.setConditionText(activity.getResources().getString(R.string.common_jd));
            } else {
                isJD = false;
                binding.orderHv.setConditionText(activity.getResources().getString(R.string.common_pd));
            }
        });

        binding.orderHv.setConditionListener(v -> {
            if (isJD) {
                startActivity(OnLineTaskActivity.class);
            } else {
                startActivity(ReleaseTaskTypeActivity.class);
            }
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 0:
                    // Stored with SPUtil.putObject.
                    ReleaseConfig releaseConfig = (ReleaseConfig) response.getData();
                    SPUtil.putObject(activity, releaseConfig);
                    break;
                case 1:
                    // Type 1 carries an uploaded key in its URL field, which is submitted as PZ
                    // for the saved orderId.
                    String key = response.getUrl();
                    viewModel.submitOrder(MainUtil.CommitStateType.PZ.getType(), orderId, key);
                    break;
                case 2:
                    //上传凭证成功
                    ToastUtils.showShort(response.getMsg());
                    // After the submit message, the first page's list is reloaded.
                    taskJDFragment.queryMyJdData(false);
                    break;
                case 3:
                    // Type 3 answers the uploadFileToken(3) request and carries the token in its
                    // message. The upload runs only when a converted file exists and the token is
                    // non-empty.
                    String uploadToken = response.getMsg();
                    if (resultFile != null && !TextUtils.isEmpty(uploadToken)) {
                        uploadFileToQiNiu(resultFile, uploadToken);
                    }
                    break;
            }
        }
        return 0;
    }

    @SuppressLint("CheckResult")
    public void showUploadDialog(int orderId) {
        // orderId is stored first because the final submit reads it only after the camera, upload
        // and token steps finish.
        this.orderId = orderId;
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits one combined result, true only when all three
                    // permissions are granted; otherwise no popup is shown.
                    if (granted) {
                        imgDialog = new UploadImgPopDialog(this);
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

    private File tempFile;//拍照后得到的临时文件

    private void gotoCamera() {
        // Names the photo by the current time in milliseconds under the app's external files image
        // dir, which checkDirPath prepares. The file is kept in tempFile for the 260 result.
        tempFile = new File(FileUtil.checkDirPath(getExternalFilesDir(null).getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android N, handing a file URI to another app is refused, so a FileProvider content
        // URI is passed and the camera app is granted write access. Older versions take the file
        // URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity,
                    "com.quabenor.shangld.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request codes 260 and 261 are matched in onActivityResult to tell camera results from
        // gallery results.
        startActivityForResult(intent, 260);
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.common_choose_photo)),
                261);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 260:
                if (resultCode == RESULT_OK) {
                    // The camera writes into tempFile, so the result is read from the file chosen
                    // in gotoCamera, not from data.
                    Uri uri = Uri.fromFile(tempFile);
                    uploadImg(uri);
                }
                break;
            case 261:
                if (resultCode == RESULT_OK) {
                    // The gallery returns the picked image's content URI in the result intent.
                    uploadImg(data.getData());
                }
                break;
        }
    }

    private File resultFile;

    private void uploadImg(Uri uri) {
        try {
            // Decodes the image and writes it through FileUtil.getFile at quality 100 into
            // resultFile, which the type 3 reply later uploads. Any failure lands in the catch,
            // which shows a toast and requests no token.
            resultFile = FileUtil.getFile(MediaStore.Images.Media.getBitmap(getContentResolver(), uri), 100);
            if (resultFile != null) {
                viewModel.uploadFileToken(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    private int orderId;

    @Override
    public void refreshQiNiuUrl(String url) {
        super.refreshQiNiuUrl(url);
        // Submits the uploaded URL as PZ only when the URL is non-empty and an order was chosen;
        // orderId stays 0 until showUploadDialog runs.
        if (!TextUtils.isEmpty(url) && orderId != 0) {
            viewModel.submitOrder(MainUtil.CommitStateType.PZ.getType(), orderId, url);
        }
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_orders;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
