/*
 * Shows a weekly ranking board with a countdown to the end of the week and paging back through
 * earlier periods. initFlow sets up the adapter, fills the reward-date text, starts a one-second
 * timer and requests the current period info. A type 1 response sets the period number and asks
 * for the ranking list. Type 2 lists are merged with the reward table and the user's own row, and
 * type 3 lists are shown as a past period. countNum, sortEntity and rankEntity are shared by these
 * handlers, and both list handlers read sortEntity, so the type 1 response has to be handled
 * first.
 */
package com.quabenor.shangld.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.CBSortEntity;
import com.quabenor.common.entity.resp.CbLastEntity;
import com.quabenor.common.entity.resp.CbRankEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.utils.CountDownUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.adapter.CbFourRankAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityCbzLayoutBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CBSortActivity extends BaseA<ActivityCbzLayoutBinding, HomeVm> {

    /**
     * Period number on screen: the server's current period plus one, lowered by the
     * previous-period button but never below 1 through that button.
     */
    private int countNum;
    /**
     * Countdown timer; cancelled in onDestroy so no ticks run after the activity is gone.
     */
    private Timer timer;
    /**
     * Current-period info from the type 1 response, holding the reward table and the user's own
     * data that both list handlers read.
     */
    private CBSortEntity sortEntity;
    /**
     * The user's own row built for the current ranking; setLastPeridData reuses its name, icon and
     * id as defaults.
     */
    private CbRankEntity rankEntity;
    private CbFourRankAdapter rankAdapter;
    private NewVersionEntity version;

    @Override
    public void initArgument() {
    }

    @Override
    public void initFlow() {
        initAdapter();
        // The format arguments are, in order, this week's Monday, this week's Sunday and next
        // Monday.
        binding.tvDateReward.setText(String.format(getResources().getString(R.string.cb_date_reward),
                DateUtil.getThisWeekMonday(new Date()), DateUtil.getSundayOfThisWeek(false),
                DateUtil.getNextMonday(new Date())));
        //先倒计时 -再 数据
        downTimeData();
        viewModel.getCbInfoData(); //请求排行数据
    }

    private void initAdapter() {
        rankAdapter = new CbFourRankAdapter();
        binding.rcPmList.setAdapter(rankAdapter);
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_kefu://联系客服
                startActivity(ContactCusActivity.class);
                break;
            // Reloads the current period info, which resets countNum from the server value instead
            // of stepping it by one.
            case R.id.tv_num_next://下一期
                viewModel.getCbInfoData();
                break;
            case R.id.tv_num_pre://上一期
                // Stepping back stops at period 1: from countNum 3 a press requests period 2,
                // while at 1 only a toast appears.
                if (countNum > 1) {
                    countNum--;
                    viewModel.selectByWeekNum(countNum);//请求上一期排行数据
                } else {
                    ToastUtils.showShort(R.string.cb_first);
                }
                break;
            // Returns RESULT_OK with an empty intent, so the caller learns only that this button
            // closed the screen.
            case R.id.tv_woyaoCB://返回
                Intent data = new Intent();
                setResult(Activity.RESULT_OK, data);//在活动结束时将数据返回
                finish();
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // Failed responses are ignored and leave the board as it was; every path returns 0.
        if (!response.success()) return 0;
        switch (response._type) {
            case 1:
                sortEntity = (CBSortEntity) response.getData();
                if (sortEntity != null) {
                    // The server value is raised by one before use, so a reported 5 is shown and
                    // stored as period 6, and the first previous-period press then requests 5.
                    sortEntity.setDangqianqishu(sortEntity.getDangqianqishu() + 1);
                    countNum = sortEntity.getDangqianqishu();
                    binding.tvNumQi.setText(String.format(getResources().getString(R.string.cb_qshu), sortEntity.getDangqianqishu()));
                    // The ranking is requested only after sortEntity and countNum are stored.
                    viewModel.indexRankTop();
                }
                break;
            case 2:
                sortCbListData((List<CbRankEntity>) response.getData());
                break;
            case 3: //上期数据
                setLastPeridData((List<CbLastEntity>) response.getData());
                break;
        }
        return 0;
    }

    /**
     * Gives each ranking row its place and reward, then puts a row for the current user in front;
     * a null or empty list hides the list and shows the empty view.
     */
    private void sortCbListData(List<CbRankEntity> rankList) {
        if (rankList != null && rankList.size() > 0) {
            binding.rcPmList.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            int my_pos = 1;
            String my_rank_cb = "";
            for (int i = 0; i < rankList.size(); i++) {
                CbRankEntity entity = rankList.get(i);
                // Only rows whose index has a non-null entry in the reward table get a place and
                // reward: with 3 rewards and 5 rows, rows 4 and 5 keep their server values.
                if (sortEntity != null && sortEntity.getPaihangjiangli() != null && i < sortEntity.getPaihangjiangli().size() && sortEntity.getPaihangjiangli().get(i) != null) {
                    entity.setRowRank(i + 1);
                    entity.setRewardMoney(sortEntity.getPaihangjiangli().get(i).getMoney());
                    // The user's place is recorded only inside this reward check, so a user ranked
                    // beyond the reward table counts as unranked.
                    if (entity.getMemberId().equals(sortEntity.getMyinfo().getMemberId())) {
                        my_rank_cb = sortEntity.getPaihangjiangli().get(i).getMoney();
                        my_pos = i + 1;
                    }
                }
                rankList.set(i, entity);
            }
            rankEntity = new CbRankEntity();
            rankEntity.setMemberId(sortEntity.getMyinfo().getMemberId());
            rankEntity.setRewardMoney(TextUtils.isEmpty(my_rank_cb) ? "0" : my_rank_cb);//我的成币排行奖励
            rankEntity.setMemberIcon(sortEntity.getMyinfo().getMemberIcon());
            rankEntity.setMemberName(sortEntity.getMyinfo().getMemberName());
            rankEntity.setMoney(sortEntity.getMyinfo().getMoney());//我的成币数
            // Unranked users, and users whose reward text is empty, get the place after the last
            // row: with 10 rows that is 11, because the size is read before the user's row is
            // added.
            rankEntity.setRowRank(TextUtils.isEmpty(my_rank_cb) ? rankList.size() + 1 : my_pos);
            // The user's row always comes first, above the numbered ranking, so 10 ranked rows
            // give the adapter 11 items.
            rankList.add(0, rankEntity);
            rankAdapter.setNewInstance(rankList);
            rankAdapter.notifyDataSetChanged();
        } else {
            binding.rcPmList.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a past period's board the same way, with the user's row first; the period label is
     * refreshed from countNum even when the list is empty.
     */
    private void setLastPeridData(List<CbLastEntity> lastEntities) {
        binding.tvNumQi.setText(String.format(getResources().getString(R.string.cb_qshu), countNum));
        if (lastEntities != null && lastEntities.size() > 0) {
            binding.rcPmList.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            List<CbRankEntity> rankEntities = new ArrayList<>();
            CbRankEntity lastMy = new CbRankEntity();
            // The defaults describe a user absent from that period: place after the last row, zero
            // coins and reward, and name, icon and id taken from the current user row when it
            // exists, else empty strings and id "0".
            lastMy.setRowRank(lastEntities.size() + 1);
            if (rankEntity != null && !TextUtils.isEmpty(rankEntity.getMemberName()))
                lastMy.setMemberName(rankEntity.getMemberName());
            else
                lastMy.setMemberName("");
            lastMy.setMemberId(rankEntity == null ? "0" : rankEntity.getMemberId());
            if (rankEntity != null && !TextUtils.isEmpty(rankEntity.getMemberIcon()))
                lastMy.setMemberIcon(rankEntity.getMemberIcon());
            else
                lastMy.setMemberIcon("");
            lastMy.setMoney("0");
            lastMy.setRewardMoney("0");

            for (int i = 0; i < lastEntities.size(); i++) {
                // Matches on the member id from sortEntity; a match replaces every default with
                // that row's data and its place.
                if (lastEntities.get(i).getMemberId().equals(sortEntity.getMyinfo().getMemberId())) {
                    lastMy.setRowRank(i + 1);
                    lastMy.setMemberName(lastEntities.get(i).getMemberName());
                    lastMy.setMemberId(lastEntities.get(i).getMemberId());
                    lastMy.setMemberIcon(lastEntities.get(i).getMemberIcon());
                    lastMy.setMoney(lastEntities.get(i).getToweekMoney());
                    lastMy.setRewardMoney(lastEntities.get(i).getTaskMoney());
                }
                CbRankEntity lastEntity = new CbRankEntity();
                lastEntity.setRowRank(i+1);
                lastEntity.setMemberId(lastEntities.get(i).getMemberId());
                lastEntity.setMemberName(lastEntities.get(i).getMemberName());
                lastEntity.setMemberIcon(lastEntities.get(i).getMemberIcon());
                // toweekMoney fills the coin column and taskMoney the reward column, the same
                // mapping used for the user's row above.
                lastEntity.setMoney(lastEntities.get(i).getToweekMoney());
                lastEntity.setRewardMoney(lastEntities.get(i).getTaskMoney());
                rankEntities.add(lastEntity);
            }
            rankEntities.add(0, lastMy);
            rankAdapter.setNewInstance(rankEntities);
        } else {
            binding.rcPmList.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_cbz_layout;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    //倒计时初始化
    private void downTimeData() {
        // The countdown runs from now to the end of this week's Sunday as returned by
        // getSundayOfThisWeek(true), and CountDownUtil is seeded with that remaining time.
        String now = DateUtil.getCurrent();
        String end = DateUtil.getSundayOfThisWeek(true);
        CountDownUtil.initData(DateUtil.getDistanceTimes(now, end));

        if (timer != null) {
            timer.cancel();
        }
        if (timer == null) {
            timer = new Timer();
            // Ticks start at once and repeat every 1000 ms; each tick advances CountDownUtil and
            // writes day, hour, minute and second into the four text views.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (CountDownUtil.secondNotAlready) {
                        CountDownUtil.startCount((d, h, m, s) -> {
                            // An error while setting the text is printed, and the next tick
                            // carries on.
                            try {
                                binding.tvDay.setText(d + "");
                                binding.tvHour.setText(h + "");
                                binding.tvMin.setText(m + "");
                                binding.tvSecond.setText(s + "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                    } else {
                        // Once CountDownUtil reports the count finished, the task cancels itself
                        // and the digits keep their last values.
                        cancel();
                    }
                }
            }, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

}
