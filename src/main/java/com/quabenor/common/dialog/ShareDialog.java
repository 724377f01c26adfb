/*
 * Shows a bottom sheet of share targets and forwards the user's pick to an OnClickListener
 * supplied by the caller, so the sharing itself runs in caller code. The Activity is kept so
 * onCreate can stretch the window to the display width, pin it to the bottom and turn on the
 * fullscreen flag. Each target tap closes the sheet before calling the matching callback. A static
 * helper also turns a Bitmap into PNG bytes.
 */
package com.quabenor.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.quabenor.common.R;

import java.io.ByteArrayOutputStream;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * This must be an Activity rather than a plain Context, because onCreate reads its
     * WindowManager to get the display width.
     */
    Activity mContext;
    /**
     * Stays null when the theme constructor is used on its own; every callback site checks for
     * this.
     */
    OnClickListener mListener;
    private String picUrl;

    /**
     * Chains to the theme constructor with the shared dialog style, then stores the listener.
     */
    public ShareDialog(@NonNull Activity activity, OnClickListener listener) {
        this(activity, R.style.MyDialog);
        this.mListener = listener;
    }

    public ShareDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public enum SHARE_TYPE {
        Type_WXSceneSession, // 分享网页给微信好友
        Type_WXSceneTimeline // 分享网页至朋友圈
    }

    private IWXAPI wxApi;
    private String url;
    private LinearLayout ll_wechat, ll_wechat_friend, ll_qq;
    private TextView mtvCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_share);

        Window dialogWindow = getWindow();
        WindowManager m = mContext.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Setting the window width to the display width in pixels makes the sheet span edge to
        // edge; on a display 1080 pixels wide, the window is 1080 pixels wide.
        p.width = d.getWidth();
        dialogWindow.setAttributes(p);

        initView();
        initListener();

        getWindow().setGravity(Gravity.BOTTOM);
        // Passing the same value as both flag and mask turns FLAG_FULLSCREEN on and leaves the
        // other window flags untouched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void initListener() {
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        ll_wechat = findViewById(R.id.ll_wechat);
        ll_wechat_friend = findViewById(R.id.ll_wechat_friend);
        ll_qq = findViewById(R.id.ll_qq);
        mtvCancel = findViewById(R.id.tv_cancel);

        ll_wechat.setOnClickListener(this);
        ll_wechat_friend.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        mtvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each target branch dismisses first and then calls back, so the callback starts its share
        // flow with the sheet already closing.
        if (id == R.id.ll_qq) { // 分享
            dismiss();
            if (mListener != null) mListener.shareQQ();
        } else if (id == R.id.ll_wechat) {
            dismiss();
            if (mListener != null) mListener.shareWX();
        } else if (id == R.id.ll_wechat_friend) {
            dismiss();
            if (mListener != null) mListener.shareWXCircle();
        } else if (id == R.id.tv_cancel) {
            // Cancel only closes the sheet; no callback is made.
            dismiss();
        }
    }

    /**
     * link微信分享网页
     */
    private void share(SHARE_TYPE type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "乐计算";
        msg.description = "一款简单的计算工具";

        byte[] thumbArray = "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif".getBytes();
        msg.thumbData = thumbArray;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Req");
        req.message = msg;
        // Type_WXSceneSession-->好友， Type_WXSceneTimeline-->朋友圈
        switch (type) {
            case Type_WXSceneSession:
                req.scene = SendMessageToWX.Req.WXSceneSession; //分享给微信好友
                break;
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
                break;
        }
        wxApi.sendReq(req);
        this.dismiss();
    }

    /**
     * 分享唯一标识
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 将图片转换成二进制数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Compresses the bitmap as PNG at quality 100 into memory; PNG is lossless, so the quality
        // value does not reduce detail. When needRecycle is true the bitmap is recycled after
        // compression, so the caller must not draw it afterwards. The bytes are copied out before
        // the stream is closed, and a failure on close is only printed.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The sheet is already dismissed when any of these callbacks runs.
     */
    public interface OnClickListener {
        void shareQQ();

        void shareWX();

        void shareWXCircle();
    }
}
