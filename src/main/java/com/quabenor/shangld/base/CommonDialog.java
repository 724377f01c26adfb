package com.quabenor.shangld.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Dialog built from any layout: the convert fills its views through a BaseViewHolder.
 * Example: new CommonDialog(R.layout.x).setmGravity(Gravity.CENTER).setConvert(...).show(manager).
 */
public class CommonDialog extends BaseDF {
    private static final String LAYOUT_RES = "layoutRes";
    private int mGravity = Gravity.CENTER;
    private boolean mCancel = true;
    private DialogFragmentConvert convert;

    /** For the system, which restores a shown dialog through it; the layout comes back from the arguments. */
    public CommonDialog() {
    }

    public CommonDialog(@LayoutRes int layoutRes) {
        Bundle arguments = new Bundle();
        arguments.putInt(LAYOUT_RES, layoutRes);
        setArguments(arguments);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored dialog has lost its convert, so its buttons would do nothing: it closes, as a plain Dialog does.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    public CommonDialog setmGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public CommonDialog setmCancel(boolean cancel) {
        this.mCancel = cancel;
        return this;
    }

    public CommonDialog setConvert(DialogFragmentConvert convert) {
        this.convert = convert;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(mCancel);
        View view = inflater.inflate(requireArguments().getInt(LAYOUT_RES), container, false);
        if (convert != null) {
            convert.viewCreate(new BaseViewHolder(view), this, getParentFragmentManager());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout draws its own background; the window only places it.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mGravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (convert != null) {
            convert.onDismiss(this);
        }
    }
}
