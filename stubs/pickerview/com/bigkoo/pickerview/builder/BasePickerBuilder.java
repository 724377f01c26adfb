// Stand-in for Android-PickerView's look setters shared by the date and options builders.
package com.bigkoo.pickerview.builder;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    protected BasePickerBuilder(PickerOptions options) {
        this.options = options;
    }

    public B setCancelText(String text) {
        options.cancelText = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        options.submitText = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        options.titleText = text;
        return (B) this;
    }

    public B setContentTextSize(int sp) {
        options.contentTextSize = sp;
        return (B) this;
    }

    public B setTitleSize(int sp) {
        options.titleSize = sp;
        return (B) this;
    }

    /** Size of the cancel and submit texts. */
    public B setSubCalSize(int sp) {
        options.subCalSize = sp;
        return (B) this;
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return (B) this;
    }

    /** The picker shows as a dialog over the activity, so no parent view is needed. */
    public B setDecorView(ViewGroup decorView) {
        return (B) this;
    }

    public B setTitleColor(int color) {
        options.titleColor = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return (B) this;
    }

    public B setTitleBgColor(int color) {
        options.titleBgColor = color;
        return (B) this;
    }

    public B setBgColor(int color) {
        options.bgColor = color;
        return (B) this;
    }

    /** The wheels draw the items away from the centre in their own faded colour. */
    public B setTextColorOut(int color) {
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return (B) this;
    }

    /** The wheels draw their own divider. */
    public B setDividerColor(int color) {
        return (B) this;
    }

    /** Units are written beside the wheels, never on the centre line. */
    public B isCenterLabel(boolean center) {
        return (B) this;
    }
}
