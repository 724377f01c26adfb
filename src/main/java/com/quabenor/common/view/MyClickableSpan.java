package com.quabenor.common.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quabenor.common.R;

/**
 * Link span drawn in the app's blue without an underline; callers supply onClick.
 */
public abstract class MyClickableSpan extends ClickableSpan {
    private final Context mContext;

    public MyClickableSpan(Context context) {
        this.mContext = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(mContext, R.color.blue));
        ds.setUnderlineText(false);
    }
}
