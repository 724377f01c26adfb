package com.quabenor.shangld;

import androidx.databinding.BindingBuildInfo;

/**
 * CAUTION: Do not change this file.
 * This class provides the information necessary to set up a data binding library.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
