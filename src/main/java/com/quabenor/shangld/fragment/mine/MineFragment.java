/*
 * Drives the "mine" page: user profile, coin exchange, task counts, invite-code binding and
 * shortcuts to other screens. initArgument keeps the host MainActivity. initLazyFlow reuses its
 * user info and version when present, otherwise requests user info, then sets the exchange hint,
 * pull-to-refresh and a task-count request. Replies are routed by _type: 1 stores and binds user
 * info, 2 confirms an exchange and reloads user info, 3 shows the bound invite code, 4 passes a
 * version to the activity, and 5 binds task counts. Clicks copy profile text, open activities or
 * show the exchange and invite dialogs, which then send view-model requests.
 */
package com.quabenor.shangld.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.CoinsExchangeDialog;
import com.quabenor.common.dialog.CopySucDialog;
import com.quabenor.common.dialog.InviteCodeDialog;
import com.quabenor.common.dialog.TestDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.OrderJdInfoEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.home.MsgActivity;
import com.quabenor.shangld.activity.mine.AboutMeActivity;
import com.quabenor.shangld.activity.mine.BalanceDetailActivity;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.activity.mine.RechargeActivity;
import com.quabenor.shangld.activity.mine.SettingActivity;
import com.quabenor.shangld.activity.mine.WithDrawOldActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.viewmodel.MineVm;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineFragment extends BaseLF<FragmentMineBinding, MineVm> {
    /**
     * Assigned by casting getActivity(), so this fragment must be hosted by MainActivity.
     */
    private MainActivity mainActivity;
    /**
     * Latest user info, taken from the activity or from a _type 1 reply. The copy clicks and the
     * exchange check do nothing while it is null.
     */
    private UserInfoEntity infoEntity;
    private NewVersionEntity versionEntity;
    /**
     * Saved when the invite dialog submits a code. It is written into tvInviteCode once a _type 3
     * reply confirms the binding.
     */
    private String inputVisiCode; // 输入的邀请码

    @Override
    public Class<MineVm> initVM(){
        return MineVm.class;
    }

    @Override
    public void initArgument(){
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public int initLayout(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
        return R.layout.fragment_mine;
    }


    @Override
    protected void initLazyFlow(){
        // With no user info on the activity, it is requested here and bound later by the _type 1
        // reply. Otherwise the activity's copy is bound at once, without a request.
        if(mainActivity.infoEntity == null){
            viewModel.getUserInfoData(true);
        } else{
            infoEntity = mainActivity.infoEntity;
            binding.setInfoBean(infoEntity);
            setUserAvatar();
        }
        setVersionData();
        // Formats the hint with 100 and an exchange limit. The limit is the version's jinbiedu
        // parsed as an int, or 100 when there is no version or that text is empty; for example,
        // "500" gives 500.
        binding.tvExchangeHint.setText(String.format(getResources().getString(R.string.coins_hints),100,versionEntity != null && !TextUtils.isEmpty(versionEntity.getJinbiedu()) ? Integer.parseInt(versionEntity.getJinbiedu()) : 100));
        initRefreshLayout();
        //全部任务
        viewModel.getMyTaskInfoJD(5);
    }

    public void setVersionData(){
        // When the activity has no version yet, versionEntity keeps its earlier value. The
        // suggestion and cooperation clicks do nothing while it is still null.
        if(mainActivity.versionEntity != null){
            versionEntity = mainActivity.versionEntity;
            binding.setVersion(versionEntity);
        }
    }

    private void setUserAvatar(){
        // Needs a non-null infoEntity, and both callers check for it first. If the member icon
        // fails to load, Glide shows a head image chosen by the logged-in user's id.
        Glide.with(mContext)
                .load(infoEntity.getUserInfo().getMemberIcon())
                .error(AppUtil.getHeadRes(mContext,AppUtil.getLoginResp(mContext).getUser_id()))
                .into(binding.ivUserAvatar);
    }

    @Override
    public void onClickView(View v){
        super.onClickView(v);
        switch(v.getId()){
            case R.id.tv_idCode:       //复制邀请码
                if(infoEntity != null && !TextUtils.isEmpty(infoEntity.getUserInfo().getVisitCode())){
                    ClipboardUtil.getInstance(mContext).copyText("copyInvite",infoEntity.getUserInfo().getVisitCode());
                    ToastUtils.showShort(R.string.invite_copy_code);
                }
                break;
            case R.id.tv_name:       // 复制昵称
                if(infoEntity != null && !TextUtils.isEmpty(infoEntity.getUserInfo().getMemberName())){
                    ClipboardUtil.getInstance(mContext).copyText("copyMemberName",infoEntity.getUserInfo().getMemberName());
                    ToastUtils.showShort(R.string.invite_copy_name);
                }
                break;
            case R.id.tv_recharge:          //充值
                startActivity(new Intent(mContext,RechargeActivity.class));
                break;
            case R.id.tv_withdraw:          //提现
                startActivity(new Intent(mContext,WithDrawOldActivity.class));
                break;
            case R.id.tv_trans_detail:      //金币明细
                startActivity(new Intent(mContext,BalanceDetailActivity.class));
                break;
            case R.id.layout_customer:      //联系客服
                startActivity(new Intent(mContext,ContactCusActivity.class));
                break;

            case R.id.tv_coins_exchange:  //金币兑换余额
                CoinsExchangeDialog coinsExchangeDialog = new CoinsExchangeDialog(mContext);
                coinsExchangeDialog.setListener(s -> {
                    if(infoEntity != null){
                        // The dialog's text is parsed as an int and compared with the user's gold
                        // coins through BigDecimal. compareTo returning 1 means the request
                        // exceeds the balance: 150 against 100 shows a toast, while 100 against
                        // 100 sends the exchange.
                        int size = Integer.parseInt(s);
                        BigDecimal num1 = new BigDecimal(size);
                        BigDecimal num2 = new BigDecimal(infoEntity.getUserInfo().getGoldCoin());
                        if(num1.compareTo(num2) == 1){
                            ToastUtils.showShort(R.string.mine_enable_exchange);
                        } else{
                            viewModel.exchangeCoins(size,0);
                        }
                    }
                });
                coinsExchangeDialog.show();
                break;
            case R.id.tv_see_more:   //查看全部任务
                // The "see more" row and layout_pd both open tab 0, with child tabs 0 and 1. The
                // remaining rows open tabs 1 to 4 with child tab 0.
                toTaskOrders(0,0);
                break;
            case R.id.layout_pd:
                toTaskOrders(0,1);
                break;
            case R.id.layout_commit:
                toTaskOrders(1,0);
                break;
            case R.id.layout_check:
                toTaskOrders(2,0);
                break;
            case R.id.layout_zc:
                toTaskOrders(3,0);
                break;
            case R.id.layout_done:
                toTaskOrders(4,0);
                break;
            case R.id.layout_suggestions:
                // Without a version there is no address to copy, so the click does nothing. The
                // cooperation row below follows the same rule.
                if(versionEntity == null) break;
                ClipboardUtil.getInstance(mContext).copyText("copyEmail",versionEntity.getSupplyEmail());
                CopySucDialog copySucDialog = new CopySucDialog(mContext);
                copySucDialog.setType(2);
                copySucDialog.show();
                break;
            case R.id.layout_cooperation:
                if(versionEntity == null) break;
                ClipboardUtil.getInstance(mContext).copyText("copyQQ",versionEntity.getSupplyQQ());
                CopySucDialog copySucDialogQQ = new CopySucDialog(mContext);
                copySucDialogQQ.setType(1);
                copySucDialogQQ.show();
                break;
            case R.id.layout_invite:
                // An empty invite-code label counts as not yet bound. With no bound code and no
                // WeChat openId, a dialog leads to WeChat binding. With no code but an openId, the
                // invite-code dialog opens. With a code already shown, only a toast appears.
                if(TextUtils.isEmpty(binding.tvInviteCode.getText().toString()) && TextUtils.isEmpty(AppUtil.getUserInfoResp(mContext).getUserInfo().getOpenId())){
                    TestDialog testDialog = new TestDialog(mContext);
                    testDialog.setListener(() -> bindingWx());
                    testDialog.show();
                } else if(TextUtils.isEmpty(binding.tvInviteCode.getText().toString())){
                    //邀请码
                    showInviteCodeDialog();
                } else{
                    ToastUtils.showShort(R.string.binding_invite_code);
                }
                break;
            case R.id.layout_setting:       //设置
                startActivity(new Intent(mContext,SettingActivity.class));
                break;
            case R.id.layout_me:    //关于我们
                Intent intent = new Intent(mContext,AboutMeActivity.class);
                // Forwards the activity's isHasNew flag as the "hasVersion" extra.
                intent.putExtra("hasVersion",mainActivity.isHasNew);
                startActivity(intent);
                break;
            case R.id.layout_msg://消息中心
                startActivity(new Intent(mContext,MsgActivity.class));
                break;
        }
    }

    private void toTaskOrders(int selectTab,int selectChildTab){
        // TaskOrdersActivity reads the top tab from "type" and the child tab from "index".
        Intent intent = new Intent(mContext,TaskOrdersActivity.class);
        intent.putExtra("type",selectTab);
        intent.putExtra("index",selectChildTab);
        startActivity(intent);
    }

    /**
     * 绑定微信
     */
    private void bindingWx(){
        // The "bindingWx" extra set to true asks SettingActivity to handle WeChat binding.
        Intent intent = new Intent(mContext,SettingActivity.class);
        intent.putExtra("bindingWx",true);
        startActivity(intent);
    }


    /**
     * 显示输入邀请人的邀请码
     */
    private void showInviteCodeDialog(){
        InviteCodeDialog codeDialog = new InviteCodeDialog(mContext);
        codeDialog.setListener(new InviteCodeDialog.DialogDisListener(){
            @Override
            public void inviteCode(String invite){
                // Empty input is ignored. A code equal to the user's own visit code is rejected
                // with a toast before any request, though inputVisiCode has already been
                // overwritten by then.
                if(!TextUtils.isEmpty(invite)){
                    inputVisiCode = invite;
                    if(infoEntity != null && invite.equals(infoEntity.getUserInfo().getVisitCode())){
                        ToastUtils.showShort("不能邀请自己");
                        return;
                    }
                    viewModel.bindingVisitCode(invite);
                }
            }

            @Override
            public void dialogDismiss(){

            }
        });
        codeDialog.show();
    }

    /**
     * Checks binding for null, so the host can call this before the view exists or after it is
     * gone.
     */
    public void scrollTop(){
        if(binding != null && binding.scroll != null)
            binding.scroll.smoothScrollTo(0,0);
    }

    private void initRefreshLayout(){
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        initOnRefresh(binding.refreshLayout);
    }

    @Override
    public void onRefreshData(){
        super.onRefreshData();
        // A refresh requests user info, the new version and task counts. Each reply clears the
        // refresh state in initServerResponse.
        viewModel.getUserInfoData(false);
        viewModel.getNewVersion(false);
        //全部任务
        viewModel.getMyTaskInfoJD(5);
    }

    @Override
    public int initServerResponse(CommonResponse response){
        // Runs for every reply, failures included, so the refresh indicator never stays on.
        setRefreshStatu(false);
        if(response.success()){
            switch(response._type){
                case 1:     //个人信息
                    infoEntity = (UserInfoEntity) response.getData();
                    if(infoEntity != null){
                        // The user info is written to SPUtil before it is bound to the layout.
                        SPUtil.putObject(mContext,infoEntity);
                        binding.setInfoBean(infoEntity);
                        setUserAvatar();
                    }
                    break;
                case 2:  //兑换金币成功
                    ToastUtils.showShort(response.getMsg());
                    // Reloads user info so that the _type 1 reply rebinds the new coin balance.
                    viewModel.getUserInfoData(true);
                    break;
                case 3:  //绑定邀请码成功
                    binding.tvInviteCode.setText(inputVisiCode);
                    // Disables the invite row once a code is bound. The dialog's button then
                    // switches MainActivity to the invite fragment.
                    binding.layoutInvite.setClickable(false);
                    binding.layoutInvite.setEnabled(false);
                    TestDialog testDialog = new TestDialog(mContext);
                    testDialog.setListener(() -> {
                        //邀请
                        mainActivity.selectVisitFragment();
                    });
                    testDialog.setDec("邀请好友赚取更多金币哦~");
                    testDialog.setBtnCnt("去邀请");
                    testDialog.show();
                    break;
                case 4:  // 检查更新
                    if(mainActivity != null){
                        // Hands the version to MainActivity with true. This fragment's own
                        // versionEntity changes only when setVersionData runs again.
                        mainActivity.setNewVersion((NewVersionEntity) response.getData(),true);
                    }
                    break;
                case 5:
                    //任务数量
                    final OrderJdInfoEntity jdInfo = (OrderJdInfoEntity) response.getData();
                    if(jdInfo != null){
                        // A null task-count payload leaves the previously bound counts in place.
                        binding.setTaskNum(jdInfo);
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI){
        return 0;
    }
}
