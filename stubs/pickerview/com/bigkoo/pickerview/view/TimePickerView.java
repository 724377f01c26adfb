// Stand-in for Android-PickerView's date picker: one wheel for each field chosen with setType,
// kept inside the range given to setRangDate.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    /** The chosen date; fields without a wheel keep the value of setDate. */
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) current.setTimeInMillis(options.date.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                pickers[i] = addWheel(options.labels[i]);
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> readWheels());
            }
        }
        clampToRange();
        writeWheels();
    }

    private void readWheels() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = pickers[i] == null ? current.get(FIELDS[i])
                    : pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        // Day 1 first, so a change of month never rolls a 31st over into the next month.
        current.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = values[i];
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, current.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            current.set(FIELDS[i], value);
        }
        clampToRange();
        writeWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void writeWheels() {
        int year = current.get(Calendar.YEAR);
        // Without a range this stub spans 100 years either side of the shown year, where the
        // library defaults to 1900 through 2100; the month and day wheels also keep their full
        // spans at the range ends, so a turn past an end snaps back through clampToRange, unlike
        // the library, whose wheels stop there.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : year - 100, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : year + 100, 12,
                current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] == null) continue;
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setValue(current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            pickers[i].setWrapSelectorWheel(options.cyclic);
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
