// Stand-in for Android-PickerView's options callback: the chosen index of each of the three
// levels (only the first is used here) and the submit button.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
