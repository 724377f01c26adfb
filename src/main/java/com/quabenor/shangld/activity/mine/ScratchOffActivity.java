/*
 * Runs one scratch card. On start it draws a random coin reward between 1 and the passed top
 * amount, and shows a server-picked idiom as four characters, some from the idiom and the rest
 * filler. Scratching the card fully sends the reward to the server. Once the server accepts it,
 * the coin count goes back to the caller as the "callCoin" result and the page closes. Response
 * type 1 carries the idiom strings; type 2 is the exchange acknowledgement.
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ContactCustomerDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.view.YScratchView;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityScratchOffBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 项目名称:shangld
 * 类的描述:刮刮乐页面
 */
public class ScratchOffActivity extends BaseA<ActivityScratchOffBinding, MineVm> {

    /**
     * Reward sent to the server and returned to the caller; drawn in initArgument.
     */
    private int randomCoin = 1;
    private String type;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scratch_off;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void initArgument() {
        int maxCoin = getIntent().getIntExtra("maxCoin", 0);
        // Math.random() lies in [0, 1), so with maxCoin 50 the result runs from 1 to 50; with
        // maxCoin 0 it is always 1.
        randomCoin = (int) (Math.random() * maxCoin + 1);   // 1 - maxCoin 随机金币
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initFlow() {
        viewModel.randomCyuStr();  // 随机成语
        if(!TextUtils.isEmpty(type)) {
            // The task type replaces the coin label when the caller passed one.
            binding.tvCoinNum.setText(type);
        }
        binding.scratchView.setScratchListener(new YScratchView.ScratchListener() {
            @Override
            public void finish() {
                // Claims the reward once the card is fully scratched; the reply comes back as
                // response type 2.
                viewModel.coinDuihuan(randomCoin);
            }

            @Override
            public void startT() {
                // The hint text is hidden as soon as scratching starts.
                binding.textView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    // The first string is read as the idiom and the second as the filler
                    // characters.
                    List<String> resp = (List<String>) response.getData();
                    setCyuData(resp);
                    break;
                case 2:
                    Intent intent = new Intent();
                    // Sent as a string because the caller reads it with getStringExtra.
                    intent.putExtra("callCoin",""+randomCoin);
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
            }
        }
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_contact_customer:
                // 弹框联系客服
                String tel = AppUtil.getNewVersionResp(activity).getSupplyPhone();
                ContactCustomerDialog dialog = new ContactCustomerDialog(activity);
                dialog.setPhone(tel);
                dialog.setListener(() -> AppUtil.callPhone(activity, tel));
                dialog.show();
                break;
        }
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    /**
     * Splits the idiom and the filler into single characters and shuffles each list. Then 1 to 3
     * idiom characters go into the first boxes in green, and setSYTxt fills the remaining boxes
     * with filler. Needs at least two strings, up to three idiom characters and up to three filler
     * characters.
     */
    private void setCyuData(@NotNull List<String> resp) {
        if (resp != null && resp.size() > 0) {
            binding.tvRewardStr.setText(Html.fromHtml(String.format(getResources().getString(R.string.scratch_hint3), resp.get(0))));
            List<String> dataList = new ArrayList<>();    //总成语
            for (int i = 0; i < resp.get(0).length(); i++) {
                dataList.add(String.valueOf(resp.get(0).charAt(i)));
            }
            Collections.shuffle(dataList);    //打乱顺序
            List<String> otherList = new ArrayList<>();   //其他字
            for (int i = 0; i < resp.get(1).length(); i++) {
                otherList.add(String.valueOf(resp.get(1).charAt(i)));
            }
            Collections.shuffle(otherList);    //打乱顺序

            //在4个TextView中随机填入数据
            int number = (int) (Math.random() * 3 + 1);     //1-3
            List<String> dataList2 = new ArrayList<>();    //成语
            for (int i = 0; i < number; i++) {
                dataList2.add(dataList.get(i));
            }

            // The branches fill the first number boxes from the left, so idiom characters always
            // sit before filler.
            if (dataList2.size() == 1) {
                binding.tvCy1.setText(dataList2.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (dataList2.size() == 2) {
                binding.tvCy1.setText(dataList2.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(activity, R.color.green));
                binding.tvCy2.setText(dataList2.get(1));
                binding.tvCy2.setTextColor(ContextCompat.getColor(activity, R.color.green));
            } else if (dataList2.size() == 3) {
                binding.tvCy1.setText(dataList2.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(activity, R.color.green));
                binding.tvCy2.setText(dataList2.get(1));
                binding.tvCy2.setTextColor(ContextCompat.getColor(activity, R.color.green));
                binding.tvCy3.setText(dataList2.get(2));
                binding.tvCy3.setTextColor(ContextCompat.getColor(activity, R.color.green));
            }
            // The counts add up to four: with 2 idiom characters in boxes 1 and 2, two filler
            // characters go to boxes 3 and 4.
            setSYTxt(otherList, 4 - number);
        }
    }

    /**
     * Fills the last sy boxes with shuffled filler without changing their color; sy is 1 to 3, so
     * at least one box always holds filler.
     */
    private void setSYTxt(List<String> other, int sy) {
        if (1 == sy) {
            binding.tvCy4.setText(other.get(0));
        } else if (2 == sy) {
            binding.tvCy3.setText(other.get(0));
            binding.tvCy4.setText(other.get(1));
        } else if (3 == sy) {
            binding.tvCy2.setText(other.get(0));
            binding.tvCy3.setText(other.get(1));
            binding.tvCy4.setText(other.get(2));
        }
    }
}
