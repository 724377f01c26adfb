/*
 * Shows one task's detail and lets the user take it, switch to a random other task, copy or
 * enlarge step content, and share. The task passed in the intent is used only for its id: initFlow
 * asks TaskVm for the detail, and the reply comes back through initServerResponse as type 1. That
 * handler stores detailEntity, fills the header through initViewValue and hands the step list to
 * pdsAdapter. Every click handler that reads detailEntity checks it first, so those handlers do
 * nothing before that reply. A type 2 reply shows its message and reloads the same detail, which
 * passes through type 1 again.
 */
package com.quabenor.shangld.activity.task;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.ShareDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.req.AppInfoEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.ConfigUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.DropDownAnimUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.utils.ShareUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.activity.mine.PhotoViewActivity;
import com.quabenor.shangld.adapter.OrderTaskPDSAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityTaskDetailBinding;
import com.quabenor.shangld.viewmodel.TaskVm;

import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaskDetailActivity extends BaseA<ActivityTaskDetailBinding, TaskVm> {
    /**
     * Share targets read once in initArgument; shareQQ uses only the first entry.
     */
    List<AppInfoEntity> appInfos;
    /**
     * Must be in the intent, because initFlow reads its id straight away; nothing else reads it.
     */
    private HomeTastEntity.DataBean taskBean;
    /**
     * Set only by a type 1 response and null until then. Its task step list is the same list given
     * to pdsAdapter, so adapter positions index it directly.
     */
    private OrderPDDetailEntity detailEntity;
    /**
     * Optional candidate list for tv_change; when it is null or empty, tapping tv_change does
     * nothing.
     */
    private List<HomeTastEntity.DataBean> dataBeanList;
    private OrderTaskPDSAdapter pdsAdapter;
    /**
     * Starts false and is flipped on each iv_task_up tap.
     */
    private boolean isExpand;
    /**
     * User info and version data are read once and passed to the share calls. version also
     * supplies the base of the order rule page URL, so it must be non-null when drag_view is
     * tapped.
     */
    UserInfoEntity infoEntity;
    NewVersionEntity version;

    @Override
    public void initArgument() {
        taskBean = (HomeTastEntity.DataBean) getIntent().getSerializableExtra("taskBean");
        dataBeanList = (List<HomeTastEntity.DataBean>) getIntent().getSerializableExtra("taskList");
        infoEntity = AppUtil.getUserInfoResp(activity);
        version = AppUtil.getNewVersionResp(activity);
        appInfos = ShareUtil.getShareAppList(activity);
    }

    @Override
    public void initFlow() {
        // Requests the detail by id; the result is applied in initServerResponse type 1, which
        // uses the pdsAdapter created on the next line.
        getTaskDetail(taskBean.getId());

        initDetailAdapter();

        binding.taskHv.setReportListener(view -> startActivity(ContactCusActivity.class));
        binding.taskHv.setShareListener(view -> {
            new ShareDialog(activity, new ShareDialog.OnClickListener() {
                @Override
                public void shareQQ() {
                    // With no share app list nothing happens. Otherwise an explicit ACTION_SEND is
                    // aimed at the first app's package and launch class, with a wildcard MIME type
                    // and a fixed text extra.
                    if (appInfos != null && appInfos.size() > 0) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setComponent(new ComponentName(appInfos.get(0).getPkgName(), appInfos.get(0).getLaunchClassName()));
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_TEXT, "嘿嘿嘿，来呀~");
                        startActivity(intent);
                    }
                }

                @Override
                public void shareWX() {
                    // shareWX and shareWXCircle differ only in the share type passed: session
                    // here, timeline below.
                    AppUtil.share(ConfigUtil.SHARE_TYPE.Type_WXSceneSession, version, infoEntity, activity);
                }

                @Override
                public void shareWXCircle() {
                    AppUtil.share(ConfigUtil.SHARE_TYPE.Type_WXSceneTimeline, version, infoEntity, activity);
                }
            }).show();
        });
    }

    /**
     * Single entry point for loading a detail, reused by tv_change and by the type 2 reload.
     */
    private void getTaskDetail(int orderId) {
        viewModel.queryTaskInfoById(orderId);
    }

    private void initDetailAdapter() {
        pdsAdapter = new OrderTaskPDSAdapter();
        binding.taskRecycler.setAdapter(pdsAdapter);
        // Only taps on the step image are routed here; position is the step index.
        pdsAdapter.addChildClickViewIds(R.id.iv_task_img);
        pdsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_task_img) {
                // Opens the step's detailed value as the image URL in PhotoViewActivity, with a
                // shared-element transition from the tapped view keyed by transition_yfb.
                if (detailEntity != null && detailEntity.getTaskSteps() != null) {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("imgUrl", detailEntity.getTaskSteps().get(position).getDetailed());
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, getResources().getString(R.string.transition_yfb)).toBundle());
                }
            }
        });
        // A long press on either text of a step copies that step's detailed value under the label
        // CopyStep. The copy is skipped when the value is empty, and returning false leaves the
        // event unconsumed.
        pdsAdapter.addChildLongClickViewIds(R.id.tv_task_remark, R.id.tv_task_detail);
        pdsAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tv_task_detail || id == R.id.tv_task_remark) {
                if (detailEntity != null && detailEntity.getTaskSteps() != null && !TextUtils.isEmpty(detailEntity.getTaskSteps().get(position).getDetailed())) {
                    ToastUtils.showShort(R.string.common_copy_suc);
                    ClipboardUtil.getInstance(activity).copyText("CopyStep", detailEntity.getTaskSteps().get(position).getDetailed());
                }
            }
            return false;
        });
    }

    private void initViewValue() {
        // Called only from type 1 handling after detailEntity is set; the null check makes any
        // other call a no-op.
        if (detailEntity != null) {
            Glide.with(activity).load(detailEntity.getTtLogo()).into(binding.ivAvatar);

            binding.tvTaskTitle.setText(detailEntity.getTcName() + " - " + detailEntity.getTitle());
            // Example: RNumber 3 and number 10 fill task_remaining with "3" and "10", and
            // Html.fromHtml then renders any markup in that resource.
            binding.tvRemaining.setText(Html.fromHtml(
                    String.format(getResources().getString(R.string.task_remaining), "" + detailEntity.getRNumber(), "" + detailEntity.getNumber())));
            binding.tvCoins.setText(NumberUtil.removeTrim(detailEntity.getUnitPrice()));
            binding.tvYq.setText(detailEntity.getTtTitle());
            binding.tvTaskId.setText("" + detailEntity.getId());
            binding.tvTime.setText(DateUtil.dealDateFormat(detailEntity.getEndTime()));
            // The string name is built at runtime by appending the restrictive rules value, so
            // rule 2 looks up release_task_limit_num2. Each value the server sends therefore needs
            // a matching string resource.
            int dr = getResources().getIdentifier("release_task_limit_num" + detailEntity.getRestrictiveRules(), "string", AppUtil.getPackageName(activity));
            binding.tvTaskLimit.setText(getResources().getString(dr));
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.drag_view:
                WebViewActivity.getInstanceActivity(activity, version.getH5yhxy() + ApiAddress.orderRole,
                        getResources().getString(R.string.order_role));
                break;
            case R.id.iv_task_up:
                // The flag flips first. When it becomes true the id/time layout collapses, and
                // when it becomes false the layout expands; AppUtil.isExpand sets the arrow from
                // the same flag.
                isExpand = !isExpand;
                AppUtil.isExpand(binding.ivTaskUp, isExpand);
                if (isExpand) {
                    DropDownAnimUtil.collapse(binding.layoutIdTime);
                } else {
                    DropDownAnimUtil.expand(binding.layoutIdTime);
                }
                break;
            case R.id.tv_get_task:
                // Nothing happens until a type 1 response has set detailEntity. An isOrderTaking
                // of 0 blocks taking the task; the same value greys out the button in
                // initServerResponse.
                if (detailEntity == null) {
                    break;
                }
                if (detailEntity.getIsOrderTaking() == 0) {
                    ToastUtils.showShort(R.string.order_remark);
                    return;
                }

                //领取该任务
                viewModel.taskReceiving(detailEntity.getId());
                break;
            case R.id.tv_change:
                // Picks a uniformly random task from the list: with 5 entries, nextInt(5) gives 0
                // to 4. The pick can be the task already shown, which simply reloads it.
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    Random rd = new Random();
                    int randomOrder = rd.nextInt(dataBeanList.size());
                    getTaskDetail(dataBeanList.get(randomOrder).getId());
                }
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    // The cast assumes a type 1 response carries an OrderPDDetailEntity.
                    detailEntity = (OrderPDDetailEntity) response.getData();
                    if (detailEntity != null) {
                        initViewValue();
                        pdsAdapter.setNewInstance(detailEntity.getTaskSteps());
                        if (detailEntity.getIsOrderTaking() == 0) {
                            binding.tvGetTask.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray));
                        } else {
                            binding.tvGetTask.setBackgroundResource(R.drawable.bg_light_red_dark_red);
                        }
                    }
                    break;
                case 2:
                    ToastUtils.showShort(response.getMsg());
                    // Re-requests the current task by id, so the header, steps and button colour
                    // are redrawn from the fresh type 1 reply.
                    if (detailEntity != null) {
                        getTaskDetail(detailEntity.getId());
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<TaskVm> initVM() {
        return TaskVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_task_detail;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
