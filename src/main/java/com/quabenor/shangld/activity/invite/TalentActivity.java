/*
 * Shows talent rewards from the intent extras "visitInfo" and "darenPeople"; it handles no server
 * responses. The reward list is split by the isTalent flag. Each talent item gets a net amount
 * measured against the matching common item, and only talent items are shown. Clicks open a
 * contact dialog that can dial the support phone, or a talent dialog with the support QQ and the
 * invite text, or close the screen.
 */
package com.quabenor.shangld.activity.invite;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ContactCustomerDialog;
import com.quabenor.common.dialog.TalentDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.MyRewardEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.MyTalentRewardAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityInviteTopDarenBinding;
import com.quabenor.shangld.viewmodel.InviteVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * content:达人奖励
 */
public class TalentActivity extends BaseA<ActivityInviteTopDarenBinding, InviteVm> {
    /**
     * Taken from the intent; its items are changed in place when their result is set.
     */
    private List<MyRewardEntity> rewardResps;
    private MyTalentRewardAdapter rewardAdapter;
    /**
     * Text passed on to TalentDialog; it is null when the extra is absent.
     */
    private String darenPeople;

    @Override
    public int initServerResponse(CommonResponse commonResp) {
        return 0;
    }

    @Override
    public Class<InviteVm> initVM() {
        return InviteVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_invite_top_daren;
    }

    @Override
    public void initArgument() {
        // Unchecked cast of the serialized extra; if the extra is missing, this is null and
        // initAdapter shows nothing.
        rewardResps = (List<MyRewardEntity>) getIntent().getSerializableExtra("visitInfo");
        darenPeople = getIntent().getStringExtra("darenPeople");
    }

    @Override
    public void initFlow() {
        initAdapter();
    }

    //初始化激励等级适配器
    private void initAdapter() {
        // With a null or empty list, no adapter is created and the recycler stays empty.
        if (rewardResps != null && rewardResps.size() > 0) {
            List<MyRewardEntity> talentRewardResps = new ArrayList<>();
            List<MyRewardEntity> commonRewardResps = new ArrayList<>();
            for (int i = 0; i < rewardResps.size(); i++) {
                // Only an isTalent value of exactly 1 counts as talent; every other value is
                // treated as a common reward.
                if (rewardResps.get(i).getIsTalent() == 1) {//达人奖励
                    talentRewardResps.add(rewardResps.get(i));
                } else {//普通奖励
                    commonRewardResps.add(rewardResps.get(i));
                }
            }

            //计算达人奖励金额
            for (int i = 0; i < talentRewardResps.size(); i++) {
                // For each talent item, look for common items with the same type and isfirst. The
                // result is the absolute difference, e.g. talent "5" and common "2" give "3.0". If
                // several items match, the last one wins. Non-numeric rewards make the parse
                // throw.
                boolean isFind = false;//找到匹配项
                for (int j = 0; j < commonRewardResps.size(); j++) {
                    if (talentRewardResps.get(i).getType() == commonRewardResps.get(j).getType()) {
                        if (talentRewardResps.get(i).getIsfirst() == commonRewardResps.get(j).getIsfirst()) {
                            BigDecimal talentReward = new BigDecimal(talentRewardResps.get(i).getReward().trim());
                            BigDecimal commonReward = new BigDecimal(commonRewardResps.get(j).getReward().trim());
                            BigDecimal result = talentReward.subtract(commonReward).abs();//净激励金额
                            // At least one decimal place is kept, so whole amounts render as
                            // "3.0".
                            if (result.scale() < 1) result = result.setScale(1);
                            // Writes into the shared item object, so a later match for the same
                            // talent item overwrites this value.
                            talentRewardResps.get(i).setResult(result.toPlainString());
                            isFind = true;
                        }
                    }
                }
                if (!isFind) {
                    // Without a match, the raw reward string is used untrimmed and unscaled; for
                    // example, "5" stays "5", not "5.0".
                    talentRewardResps.get(i).setResult(talentRewardResps.get(i).getReward());
                }

                if (isFind) talentRewardResps.set(i, talentRewardResps.get(i));
            }

            // The adapter is built only on this non-empty path and receives just the talent items.
            rewardAdapter = new MyTalentRewardAdapter();
            binding.rewardRecycler.setAdapter(rewardAdapter);
            rewardAdapter.setNewInstance(talentRewardResps);
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.tv_contact_customer://达人联系客服详情
                // The phone number comes from the cached version response and is used both for the
                // dialog text and for dialing.
                String phone = AppUtil.getNewVersionResp(activity).getSupplyPhone();
                ContactCustomerDialog customerDialog = new ContactCustomerDialog(activity);
                customerDialog.setPhone(phone);
                customerDialog.setListener(() -> {
                    AppUtil.callPhone(activity, phone);
                });
                customerDialog.show();
                break;
            case R.id.tv_talent:
                // The QQ value is read from the same cached version response used for the support
                // phone.
                NewVersionEntity resp = AppUtil.getNewVersionResp(activity);
                TalentDialog dialog = new TalentDialog(activity);
                dialog.setQQ(resp.getSupplyQQ());
                dialog.setInvitePeople(darenPeople);
                dialog.show();
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
