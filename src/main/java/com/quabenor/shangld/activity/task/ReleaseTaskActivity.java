/*
 * Collects the settings for a new task, keeps a running total cost, and enables the next-step
 * button only once every required field is filled. Text watchers update singleNum and taskPrice,
 * recompute the cost when both are present, and recheck the button. The two option pickers store
 * both the label they show and the matching raw config value. The next-step click refuses a zero
 * total; otherwise it passes every value, plus the task type, to ReleaseTaskStepActivity as intent
 * extras.
 */
package com.quabenor.shangld.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.TimePickerUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityReleaseTaskBinding;
import com.quabenor.shangld.viewmodel.ReleaseVm;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReleaseTaskActivity extends BaseA<ActivityReleaseTaskBinding, ReleaseVm> {

    private TaskTypeEntity.TaskTypesBean taskTypesBean;
    private ReleaseConfig config;
    /**
     * zlType and ruleTimes hold the codes 1 to 3 from the two radio groups and default to 1;
     * totalTaskPrice stays 0 until both count and price have been entered.
     */
    private int zlType = 1, ruleTimes = 1, totalTaskPrice;
    private String singleNum, taskPrice, daTimeLimit, rTimeLimit;
    /**
     * Display labels for the two pickers, built in initArgument from the comma-separated config
     * values.
     */
    private List<String> limitTime, autoCheck;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_release_task;
    }

    @Override
    public void initArgument() {
        taskTypesBean = (TaskTypeEntity.TaskTypesBean) getIntent().getSerializableExtra("taskType");
        config = (ReleaseConfig) getIntent().getSerializableExtra("config");
        // The config from the intent is used when present, otherwise the stored one; it must be
        // set before the filterTimes calls below read it.
        if (config == null) config = AppUtil.getReleaseConfig(activity);
        limitTime = AppUtil.filterTimes(config.getTASK_R_TIME_LIMIT(), 1);
        autoCheck = AppUtil.filterTimes(config.getTASK_DA_TIME_LIMIT(), 2);
    }

    @Override
    public void initFlow() {
        binding.setTask(taskTypesBean);
        binding.dragView.setAlpha(false);
        // The end time starts filled, so btnEnable does not wait for it.
        binding.tvEndTime.setText(DateUtil.getRecentDate(3, 0));
        initEtSingPrice();
        taskZLType();
        taskCountType();
    }

    private void initEtSingPrice() {
        AppUtil.setEditTextInput(binding.etTaskNum, etStr -> {
            singleNum = etStr;
            // The total is recomputed only when the other value is also present, because
            // totalCalCoins parses both.
            if (!TextUtils.isEmpty(taskPrice)) totalCalCoins();
            btnEnable();
        });
        AppUtil.setEditTextInput(binding.etTaskPrice, etStr -> {
            taskPrice = etStr;
            if (!TextUtils.isEmpty(singleNum)) totalCalCoins();
            btnEnable();
        });
        AppUtil.setEditTextInput(binding.etTaskName, etStr -> btnEnable());
    }

    private void totalCalCoins() {
        if (config == null) return;
        // Count and price are both parsed as BigDecimal.
        BigDecimal singTaskPrice = new BigDecimal(singleNum).multiply(new BigDecimal(taskPrice));
        // intValue drops the fraction. For example, 3 tasks at 1.5 give 4.5 and a base of 4. Both
        // strings must be valid decimal text for the BigDecimal constructor.
        int basePrice = singTaskPrice.intValue();
        // TASK_A_MAID is a percent applied exactly, and the fee is then truncated. Example: 10
        // tasks at 5 is 50; with MAID 10 the fee is 5, for a total of 55.
        int taxPrice = new BigDecimal(basePrice).multiply(new BigDecimal(config.getTASK_A_MAID())).divide(new BigDecimal(100)).intValue();
        // With a base of 0, for example 1 task at 0.5, the total is 0 and getTaskResult refuses to
        // continue.
        totalTaskPrice = basePrice + taxPrice;
        binding.tvSpend.setText(Html.fromHtml(String.format(getResources().getString(R.string.release_task_spend), totalTaskPrice)));
    }

    private void btnEnable() {
        // The two typed numbers, the two picker labels, the end time and the task name must all be
        // non-empty before the button is enabled.
        String limitTime = binding.tvLimitWeek.getText().toString();
        String autoCheck = binding.tvCheckTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        String taskName = binding.etTaskName.getText().toString();
        if (!TextUtils.isEmpty(singleNum) && !TextUtils.isEmpty(taskPrice) && !TextUtils.isEmpty(limitTime) && !TextUtils.isEmpty(autoCheck) && !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(taskName)) {
            binding.tvStep.setEnabled(true);
            binding.tvStep.setBackgroundResource(R.drawable.bg_circle_dark_yellow_20dp);
        } else {
            binding.tvStep.setEnabled(false);
            binding.tvStep.setBackgroundResource(R.drawable.bg_circle_dark_gray_20dp);
        }
    }

    private void taskZLType() {
        binding.rgTaskAway.setOnCheckedChangeListener((viewGroup, id) -> {
            switch (id) {
                case R.id.rb_address:
                    // These codes go to the next step as the helpId extra.
                    zlType = 1;
                    break;
                case R.id.rb_qrcode:
                    zlType = 2;
                    break;
                case R.id.rb_custom:
                    zlType = 3;
                    break;
            }
        });
    }

    private void taskCountType() {
        binding.rgLimitTimes.setOnCheckedChangeListener((viewGroup, id) -> {
            switch (id) {
                case R.id.rb_person:
                    // These codes go to the next step as the rules extra.
                    ruleTimes = 1;
                    break;
                case R.id.rb_week:
                    ruleTimes = 2;
                    break;
                case R.id.rb_day:
                    ruleTimes = 3;
                    break;
            }
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_step:
                getTaskResult();
                break;
            case R.id.layout_limit:
                TimePickerUtil.getInstance().initOprationPopup(activity, limitTime, getResources().getString(R.string.date_limit_title), (checked) -> {
                    binding.tvLimitWeek.setText(limitTime.get(checked));
                    // The picked index selects both the label and the raw config entry, so
                    // filterTimes must keep the same order and count as the comma-split config
                    // string.
                    rTimeLimit = config.getTASK_R_TIME_LIMIT().split(",")[checked];
                    btnEnable();
                });
                break;
            case R.id.layout_end:
                TimePickerUtil.getInstance().initDatePopup(activity, getResources().getString(R.string.release_task_end), new boolean[]{true, true, true, true, true, true}, true, new TimePickerUtil.SetTimeListener() {
                    @Override
                    public void setFinish(Date date, View v) {
                        // Only the label is updated; getTaskResult reads the end time back from
                        // this text.
                        binding.tvEndTime.setText(DateUtil.getDateToDay1(date));
                    }
                });
                break;
            case R.id.layout_auto:
                TimePickerUtil.getInstance().initOprationPopup(activity, autoCheck, getResources().getString(R.string.auto_check_title), (checked) -> {
                    binding.tvCheckTime.setText(autoCheck.get(checked));
                    // Uses the same index pairing as the limit picker, against TASK_DA_TIME_LIMIT.
                    daTimeLimit = config.getTASK_DA_TIME_LIMIT().split(",")[checked];
                    btnEnable();
                });
                break;
            case R.id.drag_view:
                // Opens the release rules page at the address from getH5yhxy followed by
                // ApiAddress.releaseRole.
                WebViewActivity.getInstanceActivity(activity, AppUtil.getNewVersionResp(activity).getH5yhxy() + ApiAddress.releaseRole, getResources().getString(R.string.release_role));
                break;
        }
    }

    private void getTaskResult() {
        // totalTaskPrice is 0 until both count and price are set, and also when the truncated cost
        // works out to 0.
        if (totalTaskPrice <= 0) {
            ToastUtils.showShort(R.string.common_balance_zero);
            return;
        }

        String taskName = binding.etTaskName.getText().toString().trim();
        String taskNum = binding.etTaskNum.getText().toString();
        String taskPrice = binding.etTaskPrice.getText().toString();
        // Count, price and end time are passed on as the raw field text; rTimeLimit and
        // daTimeLimit stay null until their pickers are used.
        String endTime = binding.tvEndTime.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putSerializable("taskStep", taskTypesBean);
        Intent intent = new Intent(activity, ReleaseTaskStepActivity.class);
        intent.putExtra("taskName", taskName);
        intent.putExtra("taskNum", taskNum);
        intent.putExtra("taskPrice", taskPrice);
        intent.putExtra("endTime", endTime);
        intent.putExtra("helpId", zlType);
        intent.putExtra("rules", ruleTimes);
        intent.putExtra("rTimeLimit", rTimeLimit);
        intent.putExtra("daTimeLimit", daTimeLimit);
        // The task type travels in a bundle under taskStep, alongside the other extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }


    @Override
    public Class<ReleaseVm> initVM() {
        return ReleaseVm.class;
    }

    @Override
    public int initServerResponse(CommonResponse commonResponse) {
        return 0;
    }
}
