/*
 * Shows a one-button notice whose title and content are chosen by a type set before the first
 * show; confirm simply closes it.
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

public class CopySucDialog extends Dialog implements View.OnClickListener{


    /**
     * Must be set before the dialog is first shown, since onCreate reads type once to pick the
     * texts.
     */
    public void setType(int type) {
        this.type = type;
    }

    private Context mContext;
    private TextView  tv_copy_title,tv_content,tv_confirm;
    private int type;//1:qq群，2：反馈，3:退出

    public CopySucDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_copy_suc);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        tv_copy_title = findViewById(R.id.tv_copy_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        String content="";
        String title = "";
        // Types 1 and 2 load the mine_copy_qq and mine_copy_feedback strings. Any other value,
        // including the default 0, leaves both texts empty.
        switch (type){
            case 1:
                title = mContext.getResources().getString(R.string.mine_copy_qq_title);
                content = mContext.getResources().getString(R.string.mine_copy_qq_hint);
                break;
            case 2:
                title = mContext.getResources().getString(R.string.mine_copy_feedback_title);
                content = mContext.getResources().getString(R.string.mine_copy_feedback_hint);
                break;
            case 3:
                // Only the exit notice blocks closing by an outside touch, so the user has to
                // press confirm.
                setCanceledOnTouchOutside(false);
                title = mContext.getResources().getString(R.string.common_hint);
                content = mContext.getResources().getString(R.string.common_exit_app);
                break;
        }
        tv_content.setText(content);
        tv_copy_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

}
