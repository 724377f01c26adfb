/*
 * Lists the task steps of the host MyPDOrderActivity's detailEntity. Tapping a step image opens
 * PhotoViewActivity with a shared-element transition, and long-pressing a step's remark or detail
 * text copies that step's detailed text to the clipboard. The list is filled once, when the lazy
 * flow builds the adapter. If detailEntity is still null at that moment, the list stays empty. No
 * server response changes this screen.
 */
package com.quabenor.shangld.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyPDOrderActivity;
import com.quabenor.shangld.activity.mine.PhotoViewActivity;
import com.quabenor.shangld.adapter.OrderTaskPDSAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentTaskDetailBinding;
import com.quabenor.shangld.viewmodel.OrderVm;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 我的任务--任务详情
 */
public class TaskDetailFragment extends BaseLF<FragmentTaskDetailBinding, OrderVm> {

    private MyPDOrderActivity orderActivity;
    private OrderTaskPDSAdapter pdsAdapter;

    @Override
    protected void initLazyFlow() {
        initStepJdAdapter();
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_detail;
    }


    @Override
    public void initArgument() {
        // The cast requires a MyPDOrderActivity host. The step data is read from that activity's
        // detailEntity field.
        orderActivity = (MyPDOrderActivity) getActivity();
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {

        // Responses from OrderVm are ignored, and the method always returns 0.
        return 0;
    }

    private void initStepJdAdapter() {
        // A new adapter is created and attached each time this method runs. initLazyFlow is its
        // only caller.
        pdsAdapter = new OrderTaskPDSAdapter();
        binding.taskRecycler.setAdapter(pdsAdapter);
        if (orderActivity.detailEntity != null) {
            // The steps are copied into the adapter only now. Changes made to detailEntity later
            // are not shown unless this runs again.
            pdsAdapter.setNewInstance(orderActivity.detailEntity.getTaskSteps());
        }
        pdsAdapter.addChildClickViewIds(R.id.iv_task_img);
        pdsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_task_img) {
                // The step list is looked up again at click time, and position indexes into it.
                // This assumes the list still matches the rows on screen.
                if (orderActivity.detailEntity != null && orderActivity.detailEntity.getTaskSteps() != null) {
                    Intent intent = new Intent(orderActivity, PhotoViewActivity.class);
                    // The step's detailed string is sent as the image URL. The long-press handler
                    // below copies this same field.
                    intent.putExtra("imgUrl", orderActivity.detailEntity.getTaskSteps().get(position).
                            getDetailed());
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(orderActivity, view, getResources().getString(R.string.transition_yfb));
                    startActivity(intent, options.toBundle());
                }
            }
        });
        pdsAdapter.addChildLongClickViewIds(R.id.tv_task_remark,R.id.tv_task_detail);
        pdsAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_task_remark:
                case R.id.tv_task_detail:
                    // Both text views share one branch. Nothing is copied or toasted when the
                    // detailed text is null or empty.
                    if (orderActivity.detailEntity != null && orderActivity.detailEntity.getTaskSteps() != null
                            && !TextUtils.isEmpty(orderActivity.detailEntity.getTaskSteps().get(position).getDetailed())) {
                        // The success toast appears before copyText is called.
                        ToastUtils.showShort(R.string.common_copy_suc);
                        ClipboardUtil.getInstance(mContext).copyText("CopyStep", orderActivity.detailEntity.getTaskSteps().
                                get(position).getDetailed());
                    }
                    break;
            }
            // Returning false reports the long click as not consumed.
            return false;
        });
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }
}
