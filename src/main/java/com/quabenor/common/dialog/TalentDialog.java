/*
 * Shows an invite message and a QQ number, with a button that copies the number. setQQ and
 * setInvitePeople must be called before the first show, because onCreate formats them into the
 * text once. The copy action reads QQ when tapped, so it uses the latest value set.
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
import com.quabenor.common.utils.ClipboardUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TalentDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String invitePeople, QQ;

    private TextView tv_qq_code, tv_copy_qq, tv_invite_daren;


    public void setInvitePeople(String invitePeople) {
        this.invitePeople = invitePeople;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public TalentDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);

        this.mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_talent_invite);

        getWindow().setWindowAnimations(R.style.popwin_anim_style);

        tv_qq_code = findViewById(R.id.tv_qq_code);
        tv_copy_qq = findViewById(R.id.tv_copy_qq);
        tv_invite_daren = findViewById(R.id.tv_invite_daren);

        tv_qq_code.setText(QQ);

        tv_copy_qq.setOnClickListener(this);

        // The string resource is a format pattern, and String.format puts invitePeople into its
        // placeholder.
        tv_invite_daren.setText(String.format(mContext.getResources().getString(R.string.dialog_invite_qq_to_friend), invitePeople));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_copy_qq) {
            // QQ is passed to the clipboard helper under the fixed label "copyQQ", and the success
            // toast follows the copy call directly.
            ClipboardUtil.getInstance(mContext).copyText("copyQQ", QQ);
            ToastUtils.showShort(R.string.common_copy_suc);
        }
    }
}
