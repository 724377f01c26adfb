/*
 * Displays the user's invite link and code, and copies either one to the clipboard. The link is
 * inviteUrl, then ApiAddress.inviteCode, then the code, built the same way for display and for
 * copying.
 */
package com.quabenor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.common.R;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.utils.ClipboardUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class InviteCodeInviteDialog extends Dialog implements View.OnClickListener{

    private String inviteUrl;
    private String inviteCode;

    /**
     * Both setters feed onCreate, so call them before the first show. An unset value is
     * concatenated as the text "null".
     */
    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    private Context mContext;
    private TextView tv_copy_my_invite_code,tv_copy_link,tv_invite_link,tv_my_invite_code;

    public InviteCodeInviteDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code_invite);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        tv_invite_link = findViewById(R.id.tv_invite_link);
        tv_my_invite_code = findViewById(R.id.tv_my_invite_code);
        tv_copy_link = findViewById(R.id.tv_copy_link);
        tv_copy_my_invite_code = findViewById(R.id.tv_copy_my_invite_code);
        tv_copy_my_invite_code.setOnClickListener(this);
        tv_copy_link.setOnClickListener(this);
        tv_invite_link.setText(inviteUrl+ ApiAddress.inviteCode+inviteCode);
        tv_my_invite_code.setText(inviteCode);
    }


    /**
     * The dialog stays open after copying. The success toast follows any click routed here, and
     * only the two copy buttons are registered.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy_link) {
            ClipboardUtil.getInstance(mContext).copyText("copyLink",inviteUrl+ApiAddress.inviteCode+inviteCode);
        } else if (v.getId() == R.id.tv_copy_my_invite_code) {
            ClipboardUtil.getInstance(mContext).copyText("copyCode",inviteCode);
        }
        ToastUtils.showShort(R.string.common_copy_suc);
    }
}
