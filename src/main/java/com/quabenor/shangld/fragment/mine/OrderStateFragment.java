/*
 * Shows a tabbed row of order states and a list of review entries for the host MyPDOrderActivity.
 * The activity owns the selected state and the loading of data. Tapping a tab writes the state
 * index into the activity and asks it to reload, and the public initPDAdpter is the way a list
 * reaches this screen. Row buttons open an approve/refuse dialog chain that calls
 * viewModel.orderReview, start a photo upload through the activity, or open an image viewer. A
 * successful response with _type 1 shows its message and makes the activity fetch its order info
 * again. initArgument must run before initLazyFlow, because the tab setup uses the helper and the
 * activity reference it stores.
 */
package com.quabenor.shangld.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.OrderCheckDialog;
import com.quabenor.common.dialog.OrderRefuseDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.OrderStateEntity;
import com.quabenor.common.utils.MagicIndicatorUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyPDOrderActivity;
import com.quabenor.shangld.activity.mine.PhotoViewActivity;
import com.quabenor.shangld.adapter.OrderStateAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentTaskStateBinding;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class OrderStateFragment extends BaseLF<FragmentTaskStateBinding, OrderVm> {

    private FragmentContainerHelper containerHelper;
    private MyPDOrderActivity orderActivity;
    private OrderStateAdapter stateAdapter;
    List<OrderStateEntity.DataBean> stateEntities; //评单的信息

    @Override
    protected void initLazyFlow() {
        initMagicIndicator();
        // Marks the first tab (index 0) as selected without a smooth transition, so the indicator
        // starts on the first state.
        containerHelper.handlePageSelected(0, false);
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_state;
    }


    @Override
    public void initArgument() {
        containerHelper = new FragmentContainerHelper();
        // The cast ties this fragment to MyPDOrderActivity. Any other host would throw a
        // ClassCastException here.
        orderActivity = (MyPDOrderActivity) getActivity();
    }

    private void initMagicIndicator() {
        // The tab labels come from TestDataUtil.getOrderMenus. The lambda receives the index of
        // the tapped tab as status.
        MagicIndicatorUtil.initMagicIndicator(
                mContext,
                binding.magicIndicator,
                true,
                TestDataUtil.getOrderMenus(mContext),
                14,
                R.color.common_555,
                R.color.orange12,
                R.color.orange7,
                30,
                status -> {
                    containerHelper.handlePageSelected(status);
                    // The activity field is written before getOrderInfo, so the new state is
                    // already set when the reload runs.
                    orderActivity.status = status;
                    orderActivity.getOrderInfo();
                }
        );
        containerHelper.attachMagicIndicator(binding.magicIndicator);
    }


    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    /**
     * A null or empty list clears the rows and shows layoutNo. Otherwise the adapter is created once and reused,
     * and the listeners are set again on every call, replacing the earlier ones.
     */
    public void initPDAdpter(List<OrderStateEntity.DataBean> dataBeans) {
        // The field keeps the latest list. The click handlers below read it at click time and
        // index it by the row position.
        stateEntities = dataBeans;
        if (stateEntities != null && stateEntities.size() > 0) {
            binding.layoutNo.setVisibility(View.GONE);
            // The adapter is attached to the RecyclerView only on the first non-empty list. Later
            // calls just swap its data.
            if (stateAdapter == null) {
                stateAdapter = new OrderStateAdapter();
                binding.jdRecycler.setAdapter(stateAdapter);
            }
            stateAdapter.setNewInstance(stateEntities);
            stateAdapter.addChildClickViewIds(R.id.tv_state_operation, R.id.tv_commit_pz, R.id.layout_img);
            // Every branch looks up the row as stateEntities.get(position), so the position must
            // match the list that was last passed in.
            stateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_state_operation://同意拒绝
                        OrderCheckDialog dialog = new OrderCheckDialog(mContext);
                        dialog.setListener(new OrderCheckDialog.OrderPassListener() {
                            @Override
                            public void pass() {
                                // Approving sends the PD_PASS review type with the row id and an
                                // empty reason string.
                                viewModel.orderReview(1, MainUtil.OrderReviewType.PD_PASS.getType(), stateEntities.get(position).getId(), "");
                            }

                            @Override
                            public void jujue() {
                                // A second dialog is opened for refusal. This local dialog hides
                                // the outer approve/refuse dialog inside this method.
                                OrderRefuseDialog dialog = new OrderRefuseDialog(mContext);
                                dialog.setListener(new OrderRefuseDialog.OrderPassListener() {
                                    @Override
                                    public void refuseReason(String refuseReason) {
                                        // A refusal sends the PD_NO review type together with the
                                        // reason typed into the refuse dialog.
                                        viewModel.orderReview(1, MainUtil.OrderReviewType.PD_NO.getType(), stateEntities.get(position).getId(), refuseReason);

                                    }
                                });
                                dialog.show();
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.tv_commit_pz:
                        // An upload is offered only when getIsPdrSub() is 0. Any other value shows
                        // the order_jd_state2 toast instead.
                        if (stateEntities.get(position).getIsPdrSub() == 0) {
                            orderActivity.showPhotoCa(stateEntities.get(position).getId());
                        } else {
                            ToastUtils.showShort(R.string.order_jd_state2);
                        }
                        break;
                    case R.id.layout_img:
                        // The viewer opens only when the row has a non-empty vImgs string. That
                        // string is passed as the "imgUrl" extra.
                        if (!TextUtils.isEmpty(stateEntities.get(position).getvImgs())) {
                            Intent intent = new Intent(mContext, PhotoViewActivity.class);
                            intent.putExtra("imgUrl", stateEntities.get(position).getvImgs());
                            // The tapped view is the shared element, matched by the transition_yfb
                            // name, and the animation is anchored on the host activity.
                            ActivityOptionsCompat options = ActivityOptionsCompat.
                                    makeSceneTransitionAnimation(orderActivity, view, getResources().getString(R.string.transition_yfb));
                            startActivity(intent, options.toBundle());
                        }
                        break;
                }
            });
            stateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                }
            });
            // The return skips the empty-state steps below, which run only for a null or empty
            // list.
            return;
        }
        if (stateAdapter != null) {
            // Passing null empties the adapter. If no adapter was ever created, only the empty
            // view is shown.
            stateAdapter.setNewInstance(null);
        }
        binding.layoutNo.setVisibility(View.VISIBLE);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // Failed responses and any _type other than 1 are ignored here. The method always returns
        // 0.
        if (response.success()) {
            if (response._type == 1) {
                ToastUtils.showShort(response.getMsg());
                orderActivity.getOrderInfo();
            }
        }
        return 0;
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }
}
