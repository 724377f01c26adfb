/*
 * Runs an online customer-service chat over the app's WebSocket client. Stored history from
 * ContactCusDao is shown with an extra greeting entry. An RxBus subscription turns incoming
 * ContactMsgResp events into list rows, and a query asks whether any agent is online. Sending
 * builds a CustomerReq whose type depends on isNoOnLine and customerId, adds a local copy through
 * refreshAdapter, and writes the JSON to the socket. Images pass through permission checks, the
 * camera or gallery, and an upload via the view model. The returned URL is then sent as an "img="
 * message. MainUtil.NO_CUSTOMER_PAGE is false while the screen is open and set back to true in
 * onDestroy.
 */
package com.quabenor.shangld.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.dao.ContactCusDao;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.UploadImgPopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.req.CustomerReq;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.common.entity.resp.ContactMsgResp;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.FileUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.ws.WebSocketUtil;
import com.quabenor.shangld.adapter.ContactMsgAdapter;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityContactCustomerBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.io.File;
import java.util.Date;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @ClassName: ContactCusActivity
 * @Description: 在线客服
 */
public class ContactCusActivity extends BaseA<ActivityContactCustomerBinding, MineVm> {

    //适配器
    private ContactMsgAdapter msgAdapter;
    //数据源
    private List<ContactMsgEntity> msgList;
    //当前消息实体
    private ContactMsgEntity msgEntity;
    //图片Dialog
    private UploadImgPopDialog imgDialog;
    //是否为无人在线客服
    private boolean isNoOnLine;
    //数据相关
    private String customerId;
    /**
     * Receiver id taken from the last accepted incoming agent message. It is copied into the "to"
     * field of locally created outgoing entries.
     */
    private String msgToUser;
    //消息订阅
    private Disposable msgDisposable;

    @Override
    public void initArgument() {
        // The last stored message becomes msgEntity, the reference date that refreshAdapter uses
        // to group new messages by time.
        msgList = ContactCusDao.genInstance().getAllCusRecordData();
        if (msgList != null && msgList.size() > 0) {
            msgEntity = msgList.get(msgList.size() - 1);
        }
    }

    @Override
    public void initFlow() {

        //初始化适配器
        initMsgAdapter();
        //返回的消息 添加到适配器 (listening before the query, so its answer can't come first)
        getRxMegToAdapter();
        //查询是否有客服在线
        checkOnLineForService();
        //软件盘
        binding.etChatContent.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSend = false;
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
                //处理事件
                isSend = true;
                // The keyboard's send or done action reuses the send button's click path, so the
                // same empty-content check applies. Returning true consumes the action.
                binding.tvSend.callOnClick();
            }
            return isSend;
        });

        MainUtil.NO_CUSTOMER_PAGE = false;
    }

    @SuppressLint("CheckResult")
    private void getRxMegToAdapter() {
        // The subscription is kept so onDestroy can dispose it. UI work inside is wrapped in
        // runOnUiThread.
        msgDisposable = RxBusUtil.getInstance().toFlowable(ContactMsgResp.class).subscribe(resp -> {

            if (isFinishing()) {
                return;
            }

            if (resp == null) {
                return;
            }

            // 首页未读
            if (resp.getType() == MainUtil.ChatRespType.HOME_NOTICE.getType()) {
                return;
            }

            // 接收客服发消息
            if (resp.getType() == MainUtil.ChatRespType.KEHUDUANSHOUDAOXIAOXI.getType()) {
                // Any agent message clears isNoOnLine, even one that is then dropped below.
                isNoOnLine = false;
                // The first agent to message fixes customerId. Later messages from a different
                // sender are ignored, and later sends are addressed to this agent.
                if (TextUtils.isEmpty(customerId) || customerId.equals(resp.getFrom())) {
                    customerId = resp.getFrom();
                    msgToUser = resp.getTo();
                    ContactMsgEntity entity = new ContactMsgEntity(resp.getDate(), resp.getFrom(), resp.getInfo().getInfo(), resp.getTo(), resp.getType());
                    runOnUiThread(() -> refreshAdapter(entity));
                }
                return;
            }

            // 获取留言板
            if (resp.getType() == MainUtil.ChatRespType.HUOQULIUYANBAN.getType()) {
                // Board entries are only saved to storage, not added to msgList. They appear when
                // the history is next loaded.
                List<ContactMsgResp.InfoBean.LiuyanbanBean> liuyanbanList = resp.getInfo().getLiuyanban();
                if (liuyanbanList != null && liuyanbanList.size() > 0) {
                    for (ContactMsgResp.InfoBean.LiuyanbanBean bean : liuyanbanList) {
                        new ContactMsgEntity(resp.getDate(), resp.getFrom(), bean.getInfoX(), resp.getTo(), resp.getType()).save();
                    }
                }
                return;
            }

            // 是否有客服在线
            if (resp.getType() == MainUtil.ChatRespType.YINGDAKEFUSHIFOUZAIXIAN.getType()) {
                // With zero agents online, later sends use the message-board request type. A
                // nonzero size leaves the flag unchanged.
                if (resp.getInfo().getSize() == 0) {
                    isNoOnLine = true;
                    runOnUiThread(() -> ToastUtils.showShort("无客服在线"));
                }
            }
        });
    }

    private void refreshAdapter(ContactMsgEntity message) {
        if (message == null) {
            return;
        }

        // With no usable reference date, the new message becomes the reference. Otherwise, when
        // DateUtil.isMorethanMin is false for the two dates, the message is flagged
        // setMoreThan(true) and the reference stays. When it is true, the new message becomes the
        // reference.
        if (msgEntity == null || TextUtils.isEmpty(msgEntity.getDate())) {
            msgEntity = message;
        } else {
            if (!DateUtil.isMorethanMin(msgEntity.getDate(), message.getDate())) {
                message.setMoreThan(true);
            } else {
                msgEntity = message;
            }
        }
        msgList.add(message);

        // The message is stored asynchronously, and the saved-count callback is ignored.
        message.saveAsync().listen(count -> {
        });

        msgAdapter.notifyItemInserted(msgList.size() - 1);
        binding.chatRecycler.scrollToPosition(msgList.size() - 1);

        // When this is the only item, the list is handed to the adapter again with setNewInstance.
        if (msgList.size() == 1) {
            msgAdapter.setNewInstance(msgList);
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {

            case R.id.tv_send:
                String content = binding.etChatContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.chat_null_hint);
                    return;
                }
                sendMsgData(content);
                break;

            case R.id.img:
                showUploadDialog();
                break;
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse commonResponse) {
        if (commonResponse.success()) {
            if (commonResponse._type == 1) {
                // 成功
                if (!TextUtils.isEmpty(commonResponse.getUrl())) {
                    // Type 1 is the upload request id used in uploadImg. The returned URL is sent
                    // as a chat message with the "img=" prefix, which the item click handler
                    // recognises.
                    sendMsgData("img=" + commonResponse.getUrl());
                }
            }
        }
        return 0;
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_contact_customer;
    }

    private void initMsgAdapter() {
        msgAdapter = new ContactMsgAdapter();
        binding.chatRecycler.setAdapter(msgAdapter);
        msgAdapter.setUserIcon(AppUtil.getUserInfoResp(activity).getUserInfo().getMemberIcon());
        msgAdapter.setUserId(AppUtil.getLoginResp(activity).getUser_id() + "");

        //首次必显
        msgList.add(new ContactMsgEntity(DateUtil.getDateToDay1(new Date()), "", getResources().getString(R.string.chat_custom_normal_hint), "", 0));
        if (msgList != null && msgList.size() > 0) {
            msgAdapter.setNewInstance(msgList);
            binding.chatRecycler.scrollToPosition(msgList.size() - 1);
        }

        // Position i indexes msgList directly, the same list the adapter was given.
        msgAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (msgList != null && msgList.size() > 0) {
                String info = msgList.get(i).getInfo();
                // Image messages start with "img=" and end in ".jpg". substring(4) drops the
                // four-character prefix, so "img=a.jpg" becomes "a.jpg".
                if (!TextUtils.isEmpty(info) && info.startsWith("img=") && info.endsWith(".jpg")) {
                    String imgUrl = info.substring(4);
                    startActivity(new Intent(activity, PhotoViewActivity.class).putExtra("imgUrl", imgUrl),
                            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, getResources().getString(R.string.transition_yfb)).toBundle());
                }
            }
        });

        msgAdapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> {
            // The toast is shown before the copy, and returning false leaves the long press
            // unconsumed.
            ToastUtils.showShort(R.string.common_copy_suc);
            if (msgList != null && msgList.size() > 0) {
                ClipboardUtil.getInstance(activity).copyText("msg", msgList.get(i).getInfo());
            }
            return false;
        });
    }

    // 需要添加到聊天
    private void sendMsgData(String content) {
        // Without the socket service, nothing is sent or shown, and the typed text stays in the
        // field.
        if (WebSocketUtil.jWebSClientService == null) {
            return;
        }
        CustomerReq req = new CustomerReq();
        // No agent online sends to the message board. No agent yet sends a contact request.
        // Otherwise the message goes directly to customerId.
        if (isNoOnLine) {
            req.setType(MainUtil.ChatReqType.QINGQIULIANXIKEFULIUYANBAN.getType());
        } else {
            if (TextUtils.isEmpty(customerId)) {
                req.setType(MainUtil.ChatReqType.QINGQIULIANXIKEFU.getType());
            } else {
                req.setType(MainUtil.ChatReqType.QINGQIUZHIDINGMOUYIKEFULIAOTIAN.getType());
                req.setTo(customerId);
            }
        }
        req.setInfo(content);
        // The local copy is marked as the user's own and added to the list before the socket send.
        ContactMsgEntity entity = new ContactMsgEntity();
        entity.setMine(true);
        entity.setDate(DateUtil.getCurrent());
        entity.setFrom(customerId);
        if (TextUtils.isEmpty(customerId)) {
            entity.setType(MainUtil.ChatReqType.QINGQIUZHIDINGMOUYIKEFULIAOTIAN.getType());
        } else {
            entity.setType(MainUtil.ChatReqType.QINGQIULIANXIKEFU.getType());
        }
        entity.setInfo(content);
        entity.setTo(msgToUser);
        refreshAdapter(entity);
        WebSocketUtil.jWebSClientService.sendMsg(MyApplication.gson.toJson(req));

        binding.etChatContent.setText("");
    }

    // 是否有客服在线
    private void checkOnLineForService() {
        // The query is skipped unless the client exists and is open. In that case isNoOnLine stays
        // false and sends use the contact-request types.
        if (WebSocketUtil.jWebSClientService == null || WebSocketUtil.jWebSClientService.client == null || !WebSocketUtil.jWebSClientService.client.isOpen()) {
            return;
        }
        CustomerReq req = new CustomerReq();
        req.setType(MainUtil.ChatReqType.QINGQIUSHIFOUYOUKEFUZAIXIAN.getType());
        WebSocketUtil.jWebSClientService.sendMsg(MyApplication.gson.toJson(req));
    }

    @SuppressLint("CheckResult")
    private void showUploadDialog() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only if all three permissions are granted. A denial shows
        // nothing.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        imgDialog = new UploadImgPopDialog(this);
                        imgDialog.setListener(i -> {
                            switch (i) {
                                // 拍照
                                case 1:
                                    gotoCamera();
                                    break;

                                // 相册
                                case 2:
                                    gotoPhoto();
                                    break;
                            }
                        });
                        imgDialog.showPop(getWindow().getDecorView());
                    }
                });
    }

    private File tempFile;

    /**
     * 跳转到照相机
     */
    private void gotoCamera() {
        //创建File对象，用于存储拍照后的图片
        String img = getExternalFilesDir(null).getPath() + "/image/";
        // The file is named after the current millisecond time and kept in tempFile, because
        // onActivityResult reads the photo from this path.
        tempFile = new File(FileUtil.checkDirPath(img), System.currentTimeMillis() + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 添加权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(activity, "com.quabenor.shangld.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request codes 260 (camera) and 261 (gallery) are matched in onActivityResult.
        startActivityForResult(intent, 260);
    }

    /**
     * 打开系统相册
     */
    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent wrapperIntent = Intent.createChooser(intent, getResources().getString(R.string.common_choose_photo));
        startActivityForResult(wrapperIntent, 261);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and photos are ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // 拍照
                case 260:
                    uploadImg(Uri.fromFile(tempFile));
                    break;

                // 相册
                case 261:
                    uploadImg(data.getData());
                    break;
            }
        }
    }

    private void uploadImg(Uri uri) {
        // Any exception while decoding, compressing or building the upload is printed and
        // shown.
        try {
            Bitmap bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            File file = FileUtil.getFile(bitmap1, 100);
            if (file != null) {
                RequestBody imgBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                // Request id 1 lets initServerResponse recognise the upload answer. The file is
                // sent in the form part "avatarfile".
                viewModel.addReuest(1, true,
                        true, viewModel.model.uploadFileToService(MainUtil.UploadImgType.ONLINE_CUSROMER.getType()
                                , MultipartBody.Part.createFormData("avatarfile", file.getName(), imgBody)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.common_img_read_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops bus events from reaching this screen after it is
        // destroyed.
        MainUtil.NO_CUSTOMER_PAGE = true;
        if (msgDisposable != null) {
            msgDisposable.dispose();
        }
    }
}
