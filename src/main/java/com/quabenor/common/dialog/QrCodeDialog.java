/*
 * Displays a QR code for an invite link built from two strings that the caller sets. setInviteUrl
 * and setInviteCode must be called before the dialog is first shown, because onCreate reads them
 * once to render the image. Changing them afterwards does not redraw the code.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.quabenor.common.R;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.utils.ZXingUtil;

public class QrCodeDialog extends Dialog {

    private ImageView iv_qrcode;

    private Context mContext;

    private String inviteUrl;
    private String inviteCode;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public QrCodeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qrcode_invite);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        iv_qrcode = findViewById(R.id.iv_qrcode);
        // The encoded text is inviteUrl, then ApiAddress.inviteCode, then inviteCode, joined by
        // string concatenation, which writes an unset field as the text "null". The bitmap is
        // requested at 160dp by 150dp, converted to pixels for the device density.
        iv_qrcode.setImageBitmap(ZXingUtil.createQRImage(inviteUrl + ApiAddress.inviteCode + inviteCode, DensityUtil.dp2px(160), DensityUtil.dp2px(150), null));
    }
}
