/*
 * Shows one dispatched task's order: an app-bar header bound to the order detail, a two-tab pager
 * (order states and task detail), a row of tool purchases and a photo-proof upload. initArgument
 * reads the intent extras and builds the fragments, then initFlow wires the toolbar and tabs and
 * sends the task queries; every server answer arrives in initServerResponse, switched on its
 * _type. The proof upload is a chain: showPhotoCa stores the order id and opens the picker, and
 * onActivityResult hands the image to uploadImg. uploadImg asks for a token (type 5), the token
 * drives uploadFileToQiNiu, and the resulting URL (type 4 or refreshQiNiuUrl) goes out with
 * submitOrder.
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.AddOrderDialog;
import com.quabenor.common.dialog.TaskRefreshDialog;
import com.quabenor.common.dialog.TaskTopDialog;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.common.entity.resp.OrderStateEntity;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.utils.MagicIndicatorUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.common.view.AppBarStateChangeListener;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.TabViewPagerAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityMyOrderPdBinding;
import com.quabenor.shangld.fragment.mine.OrderStateFragment;
import com.quabenor.shangld.fragment.mine.TaskDetailFragment;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

//派单任务详情
public class MyPDOrderActivity extends BaseA<ActivityMyOrderPdBinding, OrderVm> {

    /**
     * The order of this list fixes the pager positions, with the state fragment at 0 and the task
     * detail at 1; the tab titles are paired with them by index.
     */
    private List<Fragment> pdFragments = new ArrayList<>();

    /**
     * taskId and orderStatus come from the intent; status is the value passed with every
     * queryTaskById call.
     */
    public int taskId, status, orderStatus;

    /**
     * Kept separately so that a type-1 response can hand the state list straight to that tab.
     */
    private OrderStateFragment stateFragment;
    /**
     * Passed to the layout binding; a type-2 response with no data leaves the last value in place.
     */
    public OrderPDDetailEntity detailEntity;
    /**
     * The price text from the intent, forwarded with the top and add-order purchases.
     */
    private String price;
    /**
     * tempFile is where the camera writes its full-size picture; resultFile is the compressed copy
     * that waits for the upload token.
     */
    private File tempFile, resultFile;
    /**
     * The order whose proof is being uploaded; 0 means none is chosen, and both submit paths skip
     * sending while it is 0.
     */
    private int orderId;

    @Override
    public void initArgument() {
        // Missing extras fall back to 0 for the ids and to null for the price.
        taskId = getIntent().getIntExtra("taskId", 0);
        orderStatus = getIntent().getIntExtra("status", 0);
        price = getIntent().getStringExtra("price");

        pdFragments.add(stateFragment = new OrderStateFragment());
        pdFragments.add(new TaskDetailFragment());
    }

    @Override
    public void initFlow() {
        setupToolbar();
        initMagMenusListener();
        viewModel.queryTaskInfoById(taskId);
        getOrderInfo();

        // The tool row is made visible only while the order status equals the JXZ type; otherwise
        // the layout's own visibility stands.
        if (MainUtil.PDType.JXZ.getType() == orderStatus){
            binding.scoreHeader.layoutTools.setVisibility(View.VISIBLE);
        }
    }

    public void getOrderInfo(){
        viewModel.queryTaskById(taskId, status);
    }

    private void initMagMenusListener() {
        binding.viewPager.setAdapter(new TabViewPagerAdapter(getSupportFragmentManager(), pdFragments, TestDataUtil.getOrderPDMenus(activity)));

        MagicIndicatorUtil.initMagicIndicator(activity, binding.magicIndicator, binding.viewPager, R.color.white, false, TestDataUtil.getOrderPDMenus(activity),
                16, R.color.common_555, R.color.orange12, R.color.orange12, false, 2, 20, i -> binding.viewPager.setCurrentItem(i));
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Three states map to two switches: expanded hides both the action bar and the custom
        // header, collapsed shows both, and any state in between shows only the action bar.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    getSupportActionBar().hide();
                    binding.layoutHeader.layoutCustom.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    getSupportActionBar().show();
                    binding.layoutHeader.layoutCustom.setVisibility(View.VISIBLE);
                } else {
                    getSupportActionBar().show();
                    binding.layoutHeader.layoutCustom.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.iv_header_back: {
                finish();
                break;

            }
            case R.id.tv_util_one: {
                // The dialog returns the duration as text, and Integer.parseInt throws
                // NumberFormatException if it is not a whole number.
                new TaskTopDialog(activity, time -> {
                    viewModel.buyTools(taskId, MainUtil.PropType.ZD.getType(), Integer.parseInt(time), price);
                }).show();

                break;
            }
            case R.id.tv_util_two: {
                // The lambda's price parameter shadows the field, so this purchase sends the price
                // chosen in the dialog with a quantity of 1.
                new TaskRefreshDialog(activity, price -> {
                    viewModel.buyTools(taskId, MainUtil.PropType.SX.getType(), 1, price);
                }).show();

                break;
            }
            case R.id.tv_util_third: {
                // The dialog gets the intent price for display, while the purchase sends the field
                // price and the count the user entered.
                new AddOrderDialog(activity, price, addNum -> {
                    viewModel.buyTools(taskId, MainUtil.PropType.JD.getType(), addNum, this.price);
                }).show();
                break;
            }
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // Only successful responses are handled; failures fall through, and the method returns 0
        // either way.
        if (response.success()) {
            switch (response._type) {
                case 1: {
                    if (stateFragment != null) {
                        OrderStateEntity entity = (OrderStateEntity) response.getData();
                        stateFragment.initPDAdpter(entity.getData());
                    }

                    break;
                }
                case 2: {
                    // submitOrder (the PDR_PZ proof) answers type 2 too, without data: the header keeps its detail
                    if (response.getData() != null) detailEntity = (OrderPDDetailEntity) response.getData();
                    // Posted so that the binding update runs after the current response handling
                    // has returned.
                    new Handler().post(() -> binding.setDetail(detailEntity));
                    getOrderInfo();//重新获取订单，刷新当前信息

                    break;
                }
                case 3: {
                    ToastUtils.showShort(response.getMsg());
                    break;
                }
                case 4:{
                    ToastUtils.showShort(R.string.common_upload_suc);
                    //提交凭证的接口
                    if(!TextUtils.isEmpty(response.getUrl()) && orderId != 0){
                        viewModel.submitOrder(MainUtil.CommitStateType.PDR_PZ.getType(), orderId, response.getUrl());
                    }
                    break;
                }
                case 5:{
                    // For type 5 the message text carries the upload token; without a compressed
                    // file or a token nothing is uploaded.
                    String token = response.getMsg();
                    if(resultFile != null && !TextUtils.isEmpty(token)){
                        uploadFileToQiNiu(resultFile, token);
                    }
                }
            }
        }
        return 0;
    }

    public void showPhotoCa(int orderId){
        this.orderId = orderId;
        UploadImgPopDialog uploadDialog = new UploadImgPopDialog(activity);
        // Position 1 opens the camera and 2 the gallery; any other value does nothing.
        uploadDialog.setListener(position -> {
            switch (position){
                case 1:{//拍照
                    gotoCamera();
                    break;
                }
                case 2:{//相册选择
                    gotoPhoto();
                    break;
                }
            }
        });
        uploadDialog.showPop(getWindow().getDecorView());
    }

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private static final int REQ_CHOOSE_PHOTO = 0X105;
    private static final int REQ_CAPTURE_PHOTO = 0X104;

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.common_choose_photo)), REQ_CHOOSE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CAPTURE_PHOTO) {
            if (resultCode == RESULT_OK) {
                // The camera wrote into tempFile, so the URI is built from that file rather than
                // from the result intent.
                Uri uri = Uri.fromFile(tempFile);//通过File获取Uri
                uploadImg(uri);
            }
        }else if(requestCode == REQ_CHOOSE_PHOTO){
            if (resultCode == RESULT_OK) {
                Uri sourceUri = data.getData();//获取到url
                uploadImg(sourceUri);
            }
        }
    }

    /**
     * Any failure while decoding or compressing is caught, printed and shown. No token is requested then,
     * so nothing is uploaded.
     */
    private void uploadImg(Uri uri) {
        try {
            Bitmap resultBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            Bitmap compressBitmap = FileUtil.compressImage(resultBitmap);
            resultFile = FileUtil.getFile(compressBitmap, 100);//压缩到100kb

            if (resultFile != null) viewModel.uploadFileToken(5);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    @Override
    public void refreshQiNiuUrl(String path) {
        super.refreshQiNiuUrl(path);
        // A second route to the same submit as response type 4, using the URL the base class
        // reports after the upload.
        if(!TextUtils.isEmpty(path) && orderId != 0){
            viewModel.submitOrder(MainUtil.CommitStateType.PDR_PZ.getType(), orderId, path);
        }
    }

    private void gotoCamera() {
        // The file gets a millisecond timestamp name under the image folder of the app's external
        // files directory.
        tempFile = new File(FileUtil.checkDirPath(getExternalFilesDir(null).getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断版本  如果当前版本大于7.0  也就是等于24就要用provider来管理该文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 参数1 上下文, 参数2
            // Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // From API 24 a file URI can't be handed to another app, so the camera gets a
            // FileProvider content URI with write permission; the authority must match the one the
            // provider is configured with.
            Uri uri = FileProvider.getUriForFile(activity, "com.quabenor.shangld.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            // 指定存储路径，这样就可以保存原图了
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQ_CAPTURE_PHOTO);
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_my_order_pd;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

}
