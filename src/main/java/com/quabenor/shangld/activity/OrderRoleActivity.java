/*
 * Binds the activity_order_role layout to a TaskVm view model and does nothing more: argument and
 * flow setup are empty, and server responses and UI updates are ignored, with each hook returning
 * 0 whatever it receives.
 */
package com.quabenor.shangld.activity;

import android.os.Bundle;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityOrderRoleBinding;
import com.quabenor.shangld.viewmodel.TaskVm;

public class OrderRoleActivity extends BaseA<ActivityOrderRoleBinding, TaskVm> {

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_order_role;
    }

    @Override
    public int initLayoutUpdate(CommonUI ui) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        return 0;
    }

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {

    }

    @Override
    public Class<TaskVm> initVM() {
        return TaskVm.class;
    }
}
