// Stand-in for Android-PickerView's settings, filled by the builders and read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    /** Text sizes in sp. */
    public int contentTextSize = 18;
    public int titleSize = 18;
    public int subCalSize = 17;
    public boolean outSideCancelable = true;
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int titleBgColor = Color.LTGRAY;
    public int bgColor = Color.WHITE;
    public int textColorCenter = Color.DKGRAY;

    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    /** Units written after each wheel, in the order of type. */
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean cyclic;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public int selectOption;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
