/*
 * Shows a paged list of the user's PD tasks for the tab picked in a magic indicator, with
 * pull-to-refresh, load-more, and three per-row buttons that buy tools through OrderVm. The tab
 * listener, the refresh listeners and initServerResponse share the mutable state pageNum, status
 * and dataBeans. initLazyFlow wires the indicator, refresh layout and adapter before the first
 * query, and relies on initArgument having already created containerHelper and dataBeans. Server
 * replies come back through initServerResponse, which first closes the refresh or load-more state
 * and then either replaces the list for page 1 or appends later pages.
 */
package com.quabenor.shangld.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.AddOrderDialog;
import com.quabenor.common.dialog.TaskRefreshDialog;
import com.quabenor.common.dialog.TaskTopDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.OrderPDEntity;
import com.quabenor.common.utils.MagicIndicatorUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyPDOrderActivity;
import com.quabenor.shangld.adapter.TaskOrderPDAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class TaskPDFragment extends BaseLF<FragmentTaskJdBinding, OrderVm> {

    private FragmentContainerHelper containerHelper;
    private TaskOrderPDAdapter pdAdapter;
    private List<OrderPDEntity.DataBean> dataBeans;

    /**
     * Tab index sent to the server as the status filter; it starts at 0 until the indicator
     * listener sets it.
     */
    private int status;
    /**
     * pageNum is 1-based: refresh and tab changes reset it to 1, load-more adds one, and a failed
     * load-more takes that one back.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    protected void initLazyFlow() {
        // The indicator is set up before the adapter exists, which is why its listener checks
        // pdAdapter for null.
        initMagicIndicator();
        initRefreshLayout();
        initTaskPDAdadpter();
        queryMyPdData(true);
    }

    /**
     * show is true for the first load and tab switches and false when the refresh header or footer
     * already shows progress.
     */
    private void queryMyPdData(boolean show) {
        viewModel.queryMyPDTaskInfo(status, pageNum, pageSize, show);
    }


    @Override
    public void initArgument() {
        containerHelper = new FragmentContainerHelper();
        dataBeans = new ArrayList<>();
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // Rows are cleared before the request so stale rows vanish at once; the page 1 reply
            // then replaces dataBeans.
            dataBeans.clear();
            pdAdapter.notifyDataSetChanged();
            queryMyPdData(false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            // For example, page 2 becomes 3 here; if that request fails, initServerResponse moves
            // it back to 2.
            pageNum++;
            queryMyPdData(false);
        });
    }

    private void initTaskPDAdadpter() {
        pdAdapter = new TaskOrderPDAdapter();
        binding.jdRecycler.setAdapter(pdAdapter);

        // Each of the three child buttons opens a dialog for the row and calls buyTools with its
        // id and a prop type: ZD, SX or JD.
        pdAdapter.addChildClickViewIds(R.id.tv_util_one, R.id.tv_util_two, R.id.tv_util_third);
        pdAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.tv_util_one:
                    new TaskTopDialog(mContext, value -> {
                        // The dialog's value is parsed with Integer.parseInt, so it must be a
                        // decimal integer string.
                        viewModel.buyTools(dataBeans.get(position).getId(), MainUtil.PropType.ZD.getType(), Integer.parseInt(value)
                                , dataBeans.get(position).getUnitPrice());
                    }).show();
                    break;
                case R.id.tv_util_two:
                    // Count is fixed at 1 and the price comes from the dialog, not from the row's
                    // unit price.
                    new TaskRefreshDialog(mContext, price -> viewModel.buyTools(dataBeans.get(position).getId(), MainUtil.PropType.SX.getType(), 1, price)).show();
                    break;
                case R.id.tv_util_third:
                    // The dialog gets the row's unit price and returns the count num, which is
                    // bought at that same price.
                    new AddOrderDialog(mContext, dataBeans.get(position).getUnitPrice(), num -> {
                        viewModel.buyTools(dataBeans.get(position).getId(), MainUtil.PropType.JD.getType(), num, dataBeans.get(position).getUnitPrice());
                    }).show();
                    break;
            }
        });
        pdAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guard so a click that lands while the list has just been cleared does not index an
            // empty list.
            if (dataBeans != null && dataBeans.size() > 0) {
                Intent intent = new Intent(mContext, MyPDOrderActivity.class);
                intent.putExtra("taskId", dataBeans.get(position).getId());
                intent.putExtra("status", dataBeans.get(position).getStatus());
                intent.putExtra("price",dataBeans.get(position).getUnitPrice());
                startActivity(intent);
            }
        });
    }

    private void initMagicIndicator() {
        MagicIndicatorUtil.initMagicIndicator(mContext, binding.magicIndicator, true, TestDataUtil.getOrderMenus(mContext),
                14, R.color.common_555, R.color.orange12, R.color.orange7,
                30, i -> {
                    // The chosen tab index becomes the status filter, and paging restarts from
                    // page 1.
                    containerHelper.handlePageSelected(i);
                    status = i;
                    pageNum = 1;
                    dataBeans.clear();
                    if (pdAdapter != null) pdAdapter.notifyDataSetChanged();
                    queryMyPdData(true);
                });
        containerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
            // Clearing the no-more-data flag lets load-more work again after an earlier page came
            // back empty.
            binding.refreshLayoutView.setNoMoreData(false);
        } else if (binding.refreshLayoutView.isLoading()) {
            // A failed load-more gives its page back. A missing or empty page during load-more
            // marks the list as finished, so the footer stops asking for more pages.
            if (!response.success()) {
                pageNum--;
                binding.refreshLayoutView.finishLoadMore();
            } else if (response.getData() != null && ((OrderPDEntity) response.getData()).getData().size() != 0) {
                binding.refreshLayoutView.finishLoadMore();
            } else {
                binding.refreshLayoutView.finishLoadMoreWithNoMoreData();
            }
        }
        // _type 1 replies carry a list page; _type 3 replies only carry a message that is shown as
        // a toast.
        if (response.success()) {
            switch (response._type) {
                case 1:
                    OrderPDEntity entity = (OrderPDEntity) response.getData();
                    if (entity != null && entity.getData().size() > 0) {
                        binding.layoutNo.setVisibility(View.GONE);
                        binding.jdRecycler.setVisibility(View.VISIBLE);
                        if (pageNum == 1) {
                            // Page 1 adopts the server's list object itself, so later pages are
                            // appended to that list.
                            dataBeans = entity.getData();
                        } else {
                            dataBeans.addAll(entity.getData());
                        }
                        pdAdapter.setNewInstance(dataBeans);
                        pdAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page keeps the rows already loaded; the empty layout appears
                        // only when nothing has been loaded at all.
                        if (dataBeans.size() > 0) {
                            pdAdapter.setNewInstance(dataBeans);
                        } else {
                            binding.layoutNo.setVisibility(View.VISIBLE);
                            binding.jdRecycler.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    ToastUtils.showShort(response.getMsg());
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_jd;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
