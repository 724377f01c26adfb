// Stand-in for Android-PickerView's options picker builder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(new PickerOptions(context));
        options.optionsSelectListener = listener;
    }

    /** Index the wheel opens on. */
    public OptionsPickerBuilder setSelectOptions(int option) {
        // First level only; the library's overloads also take second and third levels.
        options.selectOption = option;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
