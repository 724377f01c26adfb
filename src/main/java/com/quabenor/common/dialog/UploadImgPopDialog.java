/*
 * Popup sheet offering camera, album and cancel choices for picking an image. The constructor
 * inflates the layout, wires the three items and measures the content so showUp can place it above
 * an anchor view. showPop instead dims the activity and shows the popup at the bottom of the
 * screen. Camera reports 1 and album reports 2 to the listener, cancel reports nothing, and every
 * item closes the popup, whose dismiss handler restores the activity to full opacity.
 */
package com.quabenor.common.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quabenor.common.R;

public class UploadImgPopDialog extends PopupWindow {
    /**
     * Optional; when it is null, item taps only dismiss the popup.
     */
    private ViewUploadImgClickListener uploadListener;
    private Activity mActivity;
    private int popupHeight;
    private int popupWidth;

    public interface ViewUploadImgClickListener {
        void clickViewValue(int type);
    }

    public UploadImgPopDialog(Activity activity) {
        this.mActivity = activity;
        init(mActivity);
    }

    private void init(Context context) {
        setPopupWindow();
    }

    @SuppressLint("InlinedApi")
    private void setPopupWindow() {
        final View view = View.inflate(mActivity, R.layout.dialog_clip_img, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setInputMethodMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(R.style.popwin_anim_style);
        // A non-null background lets the focusable popup close on an outside touch or a back
        // press.
        setBackgroundDrawable(new BitmapDrawable());
        // Undoes the 0.7 alpha set by showPop. It runs on every dismiss, so after showUp it simply
        // sets alpha to 1 again.
        setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = mActivity.getWindow().getAttributes();
            lp1.alpha = 1f;
            mActivity.getWindow().setAttributes(lp1);
        });

        View.OnClickListener itemClick = v -> {
            int id = v.getId();
            if (id == R.id.tv_camera_pop_camera) {
                if (uploadListener != null) {
                    uploadListener.clickViewValue(1);
                }

            } else if (id == R.id.tv_camera_pop_album) {
                if (uploadListener != null) {
                    uploadListener.clickViewValue(2);
                }

            } else if (id == R.id.tv_camera_pop_cancel) {
            }
            // Runs for all three items, including cancel.
            dismiss();
        };

        view.findViewById(R.id.tv_camera_pop_camera).setOnClickListener(itemClick);
        view.findViewById(R.id.tv_camera_pop_album).setOnClickListener(itemClick);
        view.findViewById(R.id.tv_camera_pop_cancel).setOnClickListener(itemClick);

        // Unspecified measure specs give the content's natural size, which showUp uses for its
        // offset math.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
    }

    public void showPop(View parent) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Dims the whole activity window to 70% opacity while the popup is open.
        lp.alpha = 0.7f;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    // shows the popup centered horizontally just above the given view
    public void showUp(View parent) {
        // Example: an anchor at x=100, y=800 with width 200 and a popup of 300 by 150 gives x =
        // 100 + 100 - 150 = 50 and y = 800 - 150 = 650.
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        showAtLocation(parent, Gravity.NO_GRAVITY,
                location[0] + parent.getWidth() / 2 - popupWidth / 2,
                location[1] - popupHeight);
    }

    /**
     * Replaces any earlier listener and can be set before or after the popup is shown.
     */
    public void setListener(ViewUploadImgClickListener listener) {
        this.uploadListener = listener;
    }
}
