/*
 * Shows one order, chosen by the intent's "id" extra, with its task steps and event trail, and
 * runs the screenshot submission for it. initFlow requests the detail. initServerResponse sorts
 * replies by _type: 1 fills the binding, the state and the lists; 2 reports a submit result and
 * reloads; 3 takes an upload URL; 4 takes an upload token and starts uploadFileToQiNiu. Picking a
 * screenshot goes through showPhotoCa, then camera or gallery, then onActivityResult and
 * uploadImg, which prepares resultFile before the token is asked for. The shared timer drives the
 * due-time countdown and is cancelled on the CLOSE state and in onDestroy.
 */
package com.quabenor.shangld.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.OrderJDDetailEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.CountDownUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.DropDownAnimUtil;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.OrderTaskJDSAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityMyOrderJdBinding;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyJDOrderActivity extends BaseA<ActivityMyOrderJdBinding, OrderVm> {

    /**
     * Falls back to 0 when the launching intent carries no "id".
     */
    private int id;
    private OrderJDDetailEntity detailEntity;
    private OrderTaskJDSAdapter jdsAdapter;
    /**
     * Flipped on each tap of the arrow; true collapses layoutState and false expands it.
     */
    private boolean isExpand = false;
    /**
     * tempFile is where the camera writes its photo and is read back on request 260. resultFile
     * holds the compressed image that the token reply (case 4) uploads.
     */
    private File resultFile, tempFile;
    /**
     * URL of the uploaded screenshot that is sent with submitOrder. tv_reset_commit empties it,
     * and tv_commit only opens the picker while it is empty.
     */
    private String vImgs;
    /**
     * Ticks the due-time countdown; downTimeData replaces it on each detail reload, so only one
     * runs at a time.
     */
    private Timer timer;

    @Override
    public void initArgument() {
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initFlow() {

        initStepJdAdapter();

        viewModel.queryMyOrderInfoDetail(id);

        // Swipe-back is turned off, leaving the header button and the back key as the ways out;
        // both set RESULT_OK before finishing.
        setSwipeBackEnable(false);

        binding.headView.setLeftBackBtn(view -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    private void initStepJdAdapter() {
        jdsAdapter = new OrderTaskJDSAdapter();
        binding.taskRecycler.setAdapter(jdsAdapter);

        jdsAdapter.addChildClickViewIds(R.id.iv_task_img);
        jdsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter position indexes getTaskSteps directly; this works because case 1 fills
            // the adapter from that same list.
            if (view.getId() == R.id.iv_task_img && detailEntity != null && detailEntity.getTaskInfo() != null &&
                    detailEntity.getTaskInfo().getTaskSteps() != null) {
                Intent intent = new Intent(activity, PhotoViewActivity.class);
                // The step's detailed text is passed as the image URL, and the tapped view is used
                // as the shared element for the transition named transition_yfb.
                intent.putExtra("imgUrl", detailEntity.getTaskInfo().getTaskSteps().get(position).getDetailed());

                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(activity, view, getResources().getString(R.string.transition_yfb));
                startActivity(intent, optionsCompat.toBundle());
            }
        });

        jdsAdapter.addChildLongClickViewIds(R.id.tv_task_remark, R.id.tv_task_detail);
        // Long-pressing a step's remark or detail copies that step's detailed text under the label
        // "CopyStep", but only when it is non-empty.
        jdsAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_task_detail:
                case R.id.tv_task_remark:
                    if (detailEntity != null && detailEntity.getTaskInfo() != null &&
                            detailEntity.getTaskInfo().getTaskSteps() != null &&
                            !TextUtils.isEmpty(detailEntity.getTaskInfo().getTaskSteps().get(position).getDetailed())) {
                        ToastUtils.showShort(R.string.common_copy_suc);
                        ClipboardUtil.getInstance(activity).copyText("CopyStep",
                                detailEntity.getTaskInfo().getTaskSteps().get(position).getDetailed());
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the long click unconsumed.
            return false;
        });
    }

    //订单追踪
    private void initEventAdapter(List<OrderJDDetailEntity.EventsBean> entityList) {
        binding.eventRecycler.setAdapter(initQkAdapter(R.layout.recycler_jd_event_item, entityList, (helper, item) -> {
            // Events of type PDRPZ are hidden. Every other event gets its title from the string
            // resource "order_event_" plus its type, so type 3 looks up order_event_3.
            if (item.getEventType() != MainUtil.OrderEventType.PDRPZ.getType()) {
                helper.setGone(R.id.layout_event, false);
                // A missing resource makes getIdentifier return 0, and getString then throws
                // NotFoundException. That exception is caught here, so the row keeps whatever
                // title text its view already held.
                try {
                    int identity = getResources().getIdentifier("order_event_" + item.getEventType(), "string", AppUtil.getPackageName(activity));
                    helper.setText(R.id.tv_status_title, activity.getResources().getString(identity) + "：");
                } catch (Resources.NotFoundException e1) {
                    e1.printStackTrace();
                }
                // An empty event content is shown as "-".
                helper.setText(R.id.tv_status_content, !TextUtils.isEmpty(item.getContent()) ? item.getContent() : "-");
            } else {
                helper.setGone(R.id.layout_event, true);
            }
        }));
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.iv_reset_pz:
                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getVImgs())) {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("imgUrl", detailEntity.getVImgs());

                    ActivityOptionsCompat optionsCompat = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(activity, view, getResources().getString(R.string.transition_yfb));
                    startActivity(intent, optionsCompat.toBundle());
                }
                break;
            case R.id.iv_task_up:
                isExpand = !isExpand;
                // AppUtil.isExpand updates the arrow icon to match the new flag before the panel
                // animates.
                AppUtil.isExpand(binding.ivTaskUp, isExpand);
                if (isExpand) {
                    DropDownAnimUtil.collapse(binding.layoutState);
                } else {
                    DropDownAnimUtil.expand(binding.layoutState);
                }
                break;
            case R.id.tv_reset_commit:
                //重新提交截图
                vImgs = "";
                showPhotoCa();
                break;
            case R.id.tv_delete:
                //删除
                viewModel.submitOrder(MainUtil.CommitStateType.CLOSE.getType(), detailEntity.getId(), vImgs);
                break;
            case R.id.tv_commit:
                // In the JXZ state the tap only opens the picker while no screenshot is held, and
                // does nothing once one is. In every other state it submits SQZC with the current
                // URL.
                if (MainUtil.PDStateType.JXZ.getType() == detailEntity.getStatus()) {

                    //提交截图
                    if (TextUtils.isEmpty(vImgs)) {
                        showPhotoCa();
                    }
                } else {
                    viewModel.submitOrder(MainUtil.CommitStateType.SQZC.getType(), detailEntity.getId(), vImgs);
                }
                break;
            default:
                break;
        }
    }

    //选择图片上传至七牛云
    private void showPhotoCa() {
        //请求权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits a single boolean that is true only if all three permissions are
        // granted. If any is denied, no dialog appears.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        UploadImgPopDialog dialog = new UploadImgPopDialog(activity);
                        // The dialog reports 1 for camera and 2 for gallery; any other value is
                        // ignored.
                        dialog.setListener(type -> {
                            switch (type) {
                                case 1:
                                    gotoCamera();
                                    break;
                                case 2:
                                    gotoPhoto();
                                    break;
                                default:
                                    break;
                            }
                        });

                        dialog.showPop(getWindow().getDecorView());
                    }
                });
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        String title = getResources().getString(R.string.common_choose_photo);
        Intent intent2 = Intent.createChooser(intent, title);
        // Request code 261 is matched in onActivityResult to read the chosen image from the
        // returned intent.
        startActivityForResult(intent2, 261);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 260:
                if (resultCode == RESULT_OK) {
                    // The camera writes into tempFile rather than returning the image, so the file
                    // set by gotoCamera is read back here.
                    uploadImg(Uri.fromFile(tempFile));
                }
                break;
            case 261:
                if (resultCode == RESULT_OK) {
                    // The gallery picker returns the chosen image's content URI in the result
                    // intent.
                    uploadImg(data.getData());
                }
                break;
            default:
                break;
        }
    }

    private void uploadImg(Uri uri) {
        Bitmap bitmap;
        try {
            // Decode, compress, then write to a file. Only then is an upload token requested with
            // tag 4. The token reply (case 4) starts the actual upload. Any exception here is
            // shown and nothing is uploaded.
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            bitmap = FileUtil.compressImage(bitmap);
            resultFile = FileUtil.getFile(bitmap, 100);
            if (resultFile != null) {
                viewModel.uploadFileToken(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    @Override
    public void refreshQiNiuUrl(String vImgs) {
        super.refreshQiNiuUrl(vImgs);
        // An empty URL does not overwrite one already held, so the submit below still sends the
        // last good URL.
        if (!TextUtils.isEmpty(vImgs)) {
            this.vImgs = vImgs;
        }

        if (detailEntity != null) {
            // The status decides what is submitted: JJ_ZCQ submits SQZC and any other status
            // submits PZ. Case 3 in initServerResponse follows the same rule. The detail is then
            // reloaded so the state and buttons refresh.
            if (MainUtil.PDStateType.JJ_ZCQ.getType() == detailEntity.getStatus()) {
                viewModel.submitOrder(MainUtil.CommitStateType.SQZC.getType(), detailEntity.getId(), this.vImgs);
            } else {
                viewModel.submitOrder(MainUtil.CommitStateType.PZ.getType(), detailEntity.getId(), this.vImgs);
            }
        }
        viewModel.queryMyOrderInfoDetail(id);
    }

    private void gotoCamera() {
        // The photo file is named by the current time in milliseconds inside the app's external
        // files "image" folder, which checkDirPath prepares.
        tempFile = new File(FileUtil.checkDirPath(getExternalFilesDir(null).getPath() + "/image/"), System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(activity, "com.quabenor.shangld.fileProvider", tempFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        startActivityForResult(cameraIntent, 260);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    // The cast result may be null, and it is bound before the null check. State,
                    // steps and events are filled in only when the detail and each part are
                    // present.
                    detailEntity = (OrderJDDetailEntity) response.getData();
                    binding.setDetail(detailEntity);

                    if (detailEntity != null) {
                        orderStateInfo();
                        if (detailEntity.getTaskInfo() != null) {
                            // setNewInstance replaces the step list, which keeps adapter positions
                            // matching getTaskSteps for the click handlers.
                            jdsAdapter.setNewInstance(detailEntity.getTaskInfo().getTaskSteps());
                        }
                        if (detailEntity.getEvents() != null) {
                            initEventAdapter(detailEntity.getEvents());
                        }
                    }
                    break;
                case 2:
                    ToastUtils.showShort(response.getMsg());
                    viewModel.queryMyOrderInfoDetail(id);
                    // The bottom bar is hidden right away. The reload that follows runs
                    // orderStateInfo, which shows it again for the JXZ and JJ_ZCQ states.
                    binding.layoutBottom.setVisibility(View.GONE);
                    break;
                case 3:
                    ToastUtils.showShort(R.string.common_upload_suc);

                    if (!TextUtils.isEmpty(response.getUrl())) {
                        vImgs = response.getUrl();
                    }

                    if (detailEntity != null) {
                        if (MainUtil.PDStateType.JJ_ZCQ.getType() == detailEntity.getStatus()) {
                            viewModel.submitOrder(MainUtil.CommitStateType.SQZC.getType(), detailEntity.getId(), vImgs);
                        } else {
                            viewModel.submitOrder(MainUtil.CommitStateType.PZ.getType(), detailEntity.getId(), vImgs);
                        }
                    }
                    viewModel.queryMyOrderInfoDetail(id);
                    break;
                case 4:
                    // The upload token arrives in the message field. The upload starts only if
                    // uploadImg has already produced resultFile.
                    String token = response.getMsg();
                    if (resultFile != null && !TextUtils.isEmpty(token)) {
                        uploadFileToQiNiu(resultFile, token);
                    }
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    //订单状态
    private void orderStateInfo() {
        // Each known status sets the state label and hint. Only JXZ and SHZ start the due-time
        // countdown, and only JXZ and JJ_ZCQ show the bottom bar. A status that matches none of
        // these leaves the views unchanged.
        if (MainUtil.PDStateType.JXZ.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.order_jx));
            downTimeData();
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.tvDelete.setVisibility(View.VISIBLE);
        } else if (MainUtil.PDStateType.SHZ.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.mine_no_check));
            downTimeData();
            binding.layoutBottom.setVisibility(View.GONE);
            // In SHZ the re-submit button appears only when a screenshot has already been sent.
            if (!TextUtils.isEmpty(detailEntity.getVImgs())) {
                binding.tvResetCommit.setVisibility(View.VISIBLE);
            }
        } else if (MainUtil.PDStateType.YWC.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.order_jd_state_done));
            binding.tvOrderCountDown.setText(getResources().getString(R.string.order_jd_state_hint1));
        } else if (MainUtil.PDStateType.JJ_ZCQ.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.order_jd_state));
            binding.tvOrderCountDown.setText(getResources().getString(R.string.order_jd_state_hint2));
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.tvCommit.setText(getResources().getString(R.string.order_commit_zc));
        } else if (MainUtil.PDStateType.ZCZ.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.order_jd_state_zc));
            binding.tvOrderCountDown.setText(getResources().getString(R.string.order_jd_state_hint3));
        } else if (MainUtil.PDStateType.CLOSE.getType() == detailEntity.getStatus()) {
            binding.tvState.setText(getResources().getString(R.string.order_10));
            binding.tvOrderCountDown.setText(getResources().getString(R.string.order_jd_state_hint1));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    //截止时间倒计时
    private void downTimeData() {
        if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getDueTime())) {
            // total is the distance from the current time to the formatted due time, and it seeds
            // CountDownUtil.
            String dueDate = DateUtil.dealDateFormat(detailEntity.getDueTime());
            long total = DateUtil.getDistanceTimes(DateUtil.getCurrent(), dueDate);
            CountDownUtil.initData(total);
            // Any earlier timer is cancelled first, so reloading the detail does not leave several
            // countdowns writing to the same label.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timer == null) {
                timer = new Timer();
                // Runs at once and then every 1000 ms. Each tick formats days, hours, minutes and
                // seconds into order_jx_down while CountDownUtil.secondNotAlready holds. Once it
                // stops holding, the task cancels itself.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (CountDownUtil.secondNotAlready) {
                            CountDownUtil.startCount((days, hours, minutes, seconds) -> {
                                try {
                                    binding.tvOrderCountDown.setText(String.format(getResources().getString(R.string.order_jx_down),
                                            days, hours, minutes, seconds));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        } else {
                            cancel();
                        }
                    }
                }, 0, 1000);
            }
        }
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press sets RESULT_OK and finishes, and returns true so the default back
        // handling is skipped.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops ticking once the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_my_order_jd;
    }
}
