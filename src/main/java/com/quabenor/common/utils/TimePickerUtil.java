/*
 * Wraps the pickerview library's builders to show a date picker and single-column option pickers
 * over the activity's content view, all with the same text, colour and size styling. getInstance
 * lazily creates one shared instance under a class lock. The constructor is public as well, so
 * other instances can still be made. The instance holds no state, and each call builds and shows a
 * new picker. The user's choice comes back through SetTimeListener or CustomListener from inside
 * the builder's confirm callback, so the listener must be non-null when the user confirms.
 */
package com.quabenor.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quabenor.common.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerUtil {

    /**
     * Lazily set by getInstance and never cleared.
     */
    private static TimePickerUtil timePickerUtil;

    public TimePickerUtil() {

    }

    /**
     * Every call takes the class lock, including calls made after the instance exists.
     */
    public static TimePickerUtil getInstance() {
        synchronized (TimePickerUtil.class) {
            if (timePickerUtil == null) {
                timePickerUtil = new TimePickerUtil();
            }
        }
        return timePickerUtil;
    }

    /**
     * 时间选择；isGone 为 true 时起始为明天、最大为10年后，否则起始和最大均为今天
     */
    public void initDatePopup(Activity activity, String title, boolean[] type, boolean isGone, final SetTimeListener listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set, so the time fields keep the current time from
        // getInstance. Calendar months are zero-based, hence the -1. Calendar is lenient by
        // default, so a day past the month's end rolls over, for example January 31 + 1 becomes
        // February 1.
        startDate.set(selectedDate.get(Calendar.YEAR), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay() + 1);
        if (isGone) {
            // With isGone the selectable range runs from tomorrow to the same day ten years on.
            endDate.set(selectedDate.get(Calendar.YEAR) + 10, DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
        } else {
            // Otherwise start is reset to today and end matches it, so the range is the single
            // current day. Only the time columns, if type enables them, offer any choice.
            startDate.set(selectedDate.get(Calendar.YEAR), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
            endDate.set(selectedDate.get(Calendar.YEAR), DateUtil.getCurrentMonth() - 1, DateUtil.getCurrentDay());
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(activity, (date, v) -> {  //选中事件回调
            // The library's date and view are forwarded unchanged, and this runs only on confirm.
            listener.setFinish(date, v);
        }).setType(type).
                setCancelText(activity.getResources().getString(R.string.cancel_text))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.confirm_text))//确认按钮文字
                .setTitleText(title)//标题文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTitleColor(ContextCompat.getColor(activity, R.color.common_333)) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(activity, R.color.orange2))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(activity, R.color.common_999))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(activity, R.color.white))//滚轮背景颜色
                .setTextColorOut(ContextCompat.getColor(activity, R.color.common_999))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.common_333))
                .setDividerColor(ContextCompat.getColor(activity, R.color.common_state_color))
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false)
                .setDate(selectedDate)//系统时间
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    /**
     * 单项选择器
     */
    public void initOprationPopup(Activity activity, List<String> list, String title, final CustomListener listener) {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> { //返回的分别是三个级别的选中位置
            // The list has one level, so only the first-level index is forwarded, and option2 and
            // options3 are ignored.
            listener.setSelected(options1);
        }).setCancelText(activity.getResources().getString(R.string.cancel_text))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.confirm_text))//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)
                .setTitleText(title)//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTitleColor(ContextCompat.getColor(activity, R.color.common_333)) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(activity, R.color.orange2))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(activity, R.color.common_999))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(activity, R.color.white))//滚轮背景颜色
                .setTextColorOut(ContextCompat.getColor(activity, R.color.common_999))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.common_333))
                .setDividerColor(ContextCompat.getColor(activity, R.color.common_state_color))
                .isCenterLabel(false)
                .build();
        // The data is set after build(). The reported index is the position in this list.
        pvOptions.setPicker(list);//添加数据
        pvOptions.show();
    }

    /**
     * Same as the overload above, but setSelectOptions(position) preselects that row when the
     * picker opens, and the sub-size is 16 instead of 14.
     */
    public void initOprationPopup(Activity activity, List<String> list, String title, int position, final CustomListener listener) {
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> { //返回的分别是三个级别的选中位置
            listener.setSelected(options1);
        }).setCancelText(activity.getResources().getString(R.string.cancel_text))//取消按钮文字
                .setSubmitText(activity.getResources().getString(R.string.confirm_text))//确认按钮文字
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(16)
                .setTitleText(title)//标题文字
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setSelectOptions(position)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(ContextCompat.getColor(activity, R.color.common_333)) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(activity, R.color.orange2))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(activity, R.color.common_999))//取消按钮文字颜色
                .setTitleBgColor(ContextCompat.getColor(activity, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(activity, R.color.white))//滚轮背景颜色
                .setTextColorOut(ContextCompat.getColor(activity, R.color.common_999))
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.common_333))
                .setDividerColor(ContextCompat.getColor(activity, R.color.common_state_color))
                .isCenterLabel(false)
                .build();
        pvOptions.setPicker(list);//添加数据
        pvOptions.show();
    }

    /**
     * Receives the confirmed date together with the view the library passes.
     */
    public interface SetTimeListener {
        public void setFinish(Date date, View v);
    }

    /**
     * Receives the zero-based index of the confirmed row.
     */
    public interface CustomListener {
        public void setSelected(int position);
    }
}
