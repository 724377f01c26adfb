/*
 * Drives the invite page. It reads cached version and user info once, sets up two adapters and
 * pull-to-refresh, and each refresh requests the visit info and the talent board. Replies are
 * routed by _type: 1 fills the invite count, reward and hint texts; 2 sends a visit-profit request
 * and fills the top list; 3 stores the board and shows its non-talent entries. Clicks share to
 * WeChat, open the QR or invite-code dialogs with the user's visit code, scroll to the invite
 * section, or open the talent and friend-detail screens. The talent screen receives the board and
 * count stored by earlier replies.
 */
package com.quabenor.shangld.fragment.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.InviteCodeInviteDialog;
import com.quabenor.common.dialog.QrCodeDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.MyRewardEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.entity.resp.VisitInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ConfigUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.invite.FriendDetailListActivity;
import com.quabenor.shangld.activity.invite.TalentActivity;
import com.quabenor.shangld.adapter.MyRewardAdapter;
import com.quabenor.shangld.adapter.RewardTopAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentInviteMakeBinding;
import com.quabenor.shangld.viewmodel.InviteVm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends BaseLF<FragmentInviteMakeBinding, InviteVm> {
    private RewardTopAdapter topAdapter;
    private MyRewardAdapter rewardAdapter;

    /**
     * Set only by a _type 3 reply and passed unfiltered to TalentActivity. It stays null until
     * that reply arrives.
     */
    private List<MyRewardEntity> myRewardResps;
    /**
     * Taken from a _type 1 reply and sent to TalentActivity as the "darenPeople" extra.
     */
    private String darenPeopleNum;
    private NewVersionEntity version;
    private UserInfoEntity infoResp;

    @Override
    public Class<InviteVm> initVM(){
        return InviteVm.class;
    }

    @Override
    public void initArgument(){

    }

    @Override
    public int initLayout(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState){
        return R.layout.fragment_invite_make;
    }

    @Override
    protected void initLazyFlow(){
        // Both values are read once per lazy start, and the share, QR and invite-code clicks
        // dereference them directly.
        version = AppUtil.getNewVersionResp(mContext);
        infoResp = AppUtil.getUserInfoResp(mContext);
        viewModel.initActType(1);
        initWIAdapter();
        initRefreshLayout();
    }

    private void initWIAdapter(){
        topAdapter = new RewardTopAdapter();
        binding.userRecycler.setAdapter(topAdapter);
        rewardAdapter = new MyRewardAdapter();
        binding.rewardRecycler.setAdapter(rewardAdapter);
    }

    private void initRefreshLayout(){
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        initOnRefresh(binding.refreshLayout);
    }

    @Override
    public void onRefreshData(){
        super.onRefreshData();
        viewModel.getVisitInfo(false);
        viewModel.getDarenBang(false);
    }

    @Override
    public void onClickView(View v){
        super.onClickView(v);
        switch(v.getId()){
            case R.id.wx_logo:
                AppUtil.share(ConfigUtil.SHARE_TYPE.Type_WXSceneSession,version,infoResp,mContext);
                break;
            case R.id.QRcode:
                //扫码
                QrCodeDialog qrCodeDialog = new QrCodeDialog(mContext);
                qrCodeDialog.setInviteCode(infoResp.getUserInfo().getVisitCode());
                // Uses the channel's invite URL when the version carries a channel, and otherwise
                // the version's own invite URL. The invite-code dialog below makes the same
                // choice.
                qrCodeDialog.setInviteUrl(version.getChannel() != null ? version.getChannel().getInviteUrl() : version.getInviteUrl());
                qrCodeDialog.show();
                break;
            case R.id.red_black_png:
                InviteCodeInviteDialog codeInviteDialog = new InviteCodeInviteDialog(mContext);
                codeInviteDialog.setInviteCode(infoResp.getUserInfo().getVisitCode());
                codeInviteDialog.setInviteUrl(version.getChannel() != null ? version.getChannel().getInviteUrl() : version.getInviteUrl());
                codeInviteDialog.show();
                break;
            case R.id.tv_go_invite:
                //去邀请
                binding.scroll.post(() -> binding.scroll.scrollTo(0,binding.layoutJl.getHeight() + binding.tvInvitePeople.getHeight() + binding.layoutHd.getHeight() + 30));
                break;
            case R.id.iv_invite_top_people:
                //达人榜
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext,TalentActivity.class);
                // Sends the full board, including talent entries. Before any _type 3 reply, the
                // extra holds null.
                bundle.putSerializable("visitInfo",(Serializable) myRewardResps);
                intent.putExtras(bundle);
                intent.putExtra("darenPeople",darenPeopleNum);
                startActivity(intent);
                break;
            case R.id.invite_friend_detail:
                //好友明细
                startActivity(new android.content.Intent(mContext,FriendDetailListActivity.class));
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response){
        // Stops the refresh spinner on every reply, successful or not, before any data is handled.
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.setRefreshing(false);
        }
        if(response.success()){
            switch(response._type){
                case 1:
                    //邀请情况
                    VisitInfoEntity resp = (VisitInfoEntity) response.getData();
                    if(resp != null){
                        darenPeopleNum = resp.getDarenPeopleNum();
                        binding.tvInvitePeople.setText(String.format(getResources().getString(R.string.invite_people),resp.getVisitedCount()));
                        // Appending "" turns the reward into a string for the format call.
                        binding.tvRewardPrice.setText(String.format(getResources().getString(R.string.invite_activity_coin),resp.getVisitedReward() + ""));
                        binding.tvInviteHint.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.invite_hint),resp.getJianglijinbi() + "")));
                    }
                    break;
                case 2:
                    // Each successful _type 2 reply first sends a visit-profit request with
                    // "0,1,2" and then shows its own data.
                    viewModel.getVisitProfit("0,1,2");
                    List profitResp = (List) response.getData();
                    if(profitResp != null && profitResp.size() > 0){
                        binding.userRecycler.setVisibility(View.VISIBLE);
                        binding.layoutNo.setVisibility(View.GONE);
                        topAdapter.setNewInstance(profitResp);
                    } else{
                        binding.userRecycler.setVisibility(View.GONE);
                        binding.layoutNo.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    //达人榜
                    myRewardResps = (List<MyRewardEntity>) response.getData();
                    // Keeps only entries whose getIsTalent() is 0; for example, flags [1, 0, 0]
                    // leave two items. A null or empty board leaves rewardAdapter unchanged.
                    if(myRewardResps != null && myRewardResps.size() > 0){
                        List<MyRewardEntity> mList = new ArrayList<>();
                        for(int i = 0; i < myRewardResps.size(); i++){
                            if(myRewardResps.get(i).getIsTalent() == 0){
                                mList.add(myRewardResps.get(i));
                            }
                        }
                        rewardAdapter.setNewInstance(mList);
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
