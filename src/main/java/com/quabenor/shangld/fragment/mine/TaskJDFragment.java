/*
 * Shows a paged list of the user's orders for the order state picked in a tab indicator, inside
 * TaskOrdersActivity. The status, pageNum and pageSize fields together make up each request that
 * queryMyJdData passes to viewModel.queryMyOrderInfo. Results come back through initServerResponse
 * with _type 1. Page 1 replaces jdEntities and later pages are appended to it. A tab change, a
 * pull-to-refresh, an OK result from MyJDOrderActivity and a _type 2 response each restart from
 * page 1. Load-more moves pageNum forward, and a failed load-more gives that page back. Responses
 * are matched against pageNum as it stands when they arrive.
 */
package com.quabenor.shangld.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.OrderJDEntity;
import com.quabenor.common.utils.MagicIndicatorUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.MyJDOrderActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.adapter.TaskOrderJDAdapter;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentTaskJdBinding;
import com.quabenor.shangld.viewmodel.OrderVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * 我的任务--任务margeJd
 */
public class TaskJDFragment extends BaseLF<FragmentTaskJdBinding, OrderVm> {

    private FragmentContainerHelper containerHelper;
    private TaskOrdersActivity ordersActivity;
    private TaskOrderJDAdapter jdAdapter;
    private int status;
    private List<OrderJDEntity.DataBean> jdEntities;
    /**
     * Paging starts at page 1 and always asks for 10 rows per page.
     */
    private int pageNum = 1,pageSize = 10;

    @Override
    protected void initLazyFlow() {
        initMagicIndicator();
        initRefreshLayout();
        initJDAdpter();
        // initArgument has already set status to ordersActivity.indexType. The tab chosen here
        // therefore matches the state of the first query.
        containerHelper.handlePageSelected(ordersActivity.indexType, false);
        // The first load shows a progress indicator. Refresh and load-more do not, since the
        // refresh layout shows its own header or footer.
        queryMyJdData(true);
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                          @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_jd;
    }


    @Override
    public void initArgument() {
        containerHelper = new FragmentContainerHelper();
        // The cast requires a TaskOrdersActivity host. Its indexType gives the tab that is
        // selected first.
        ordersActivity = (TaskOrdersActivity) getActivity();
        jdEntities = new ArrayList<>();
        status = ordersActivity.indexType;
    }

    private void initMagicIndicator() {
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
                    // this.status is needed because the lambda parameter has the same name as the
                    // field.
                    this.status = status;
                    // Changing the state resets paging to page 1. The response for page 1 then
                    // replaces jdEntities.
                    pageNum = 1;
                    jdEntities.clear();
                    queryMyJdData(true);
                }
        );
        containerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        // The refresh callback uses jdAdapter, so initJDAdpter must have run before the first
        // pull. initLazyFlow makes sure of this.
        binding.refreshLayoutView.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            jdEntities.clear();
            jdAdapter.notifyDataSetChanged();
            queryMyJdData(false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request is sent. If the response fails,
            // initServerResponse takes it back one step, so a retry asks for the same page.
            pageNum++;
            queryMyJdData(false);
        });
    }

    public void queryMyJdData(boolean showProgress){
        // For example, pageNum 3 with pageSize 10 asks for the third block of 10 orders.
        viewModel.queryMyOrderInfo(status, pageNum,pageSize, showProgress);
    }

    private void initJDAdpter() {
        jdAdapter = new TaskOrderJDAdapter();
        binding.jdRecycler.setAdapter(jdAdapter);
        jdAdapter.addChildClickViewIds(R.id.tv_commit_pz, R.id.tv_apply_zc);
        jdAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clicks are ignored until some orders have loaded. The row is then taken from
            // jdEntities by its position.
            if (jdEntities != null && jdEntities.size() > 0) {
                switch (view.getId()) {
                    case R.id.tv_commit_pz://提交凭证
                        ordersActivity.showUploadDialog(jdEntities.get(position).getId());
                        break;
                    case R.id.tv_apply_zc://申请作废
                        // Asks for the order to be voided, using the SQZC commit type and the row
                        // id, with null as the third argument.
                        viewModel.submitOrder(MainUtil.CommitStateType.SQZC.getType(), jdEntities.get(position).getId(),null);
                        break;
                }
            }
        });
        jdAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (jdEntities != null && jdEntities.size() > 0) {
                Intent intent = new Intent(mContext, MyJDOrderActivity.class);
                intent.putExtra("id", jdEntities.get(position).getId());
                // MainUtil.jdRequestCode links this launch to the reload in onActivityResult.
                startActivityForResult(intent, MainUtil.jdRequestCode);
            }
        });
    }


    @Override
    public int initServerResponse(CommonResponse response) {
        // Every response, of any _type, ends an active refresh or load-more before its data is
        // handled.
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
            binding.refreshLayoutView.setNoMoreData(false);//恢复上拉加载
        } else if (binding.refreshLayoutView.isLoading()) {
            // A failed load-more gives its page back. A null body or an empty page during
            // load-more marks the end of the data. This assumes the body is an OrderJDEntity.
            if (!response.success()) {
                pageNum--;
                binding.refreshLayoutView.finishLoadMore();
            } else if (response.getData() == null || ((OrderJDEntity) response.getData()).getData().size() == 0) {
                binding.refreshLayoutView.finishLoadMoreWithNoMoreData();//完成刷新并标记没有更多数据
            } else {
                binding.refreshLayoutView.finishLoadMore();
            }
        }
        if (response.success()) {
            if (response._type == 1) {//查询
                // This cast assumes a _type 1 body is an OrderJDEntity, as the load-more branch
                // above does.
                OrderJDEntity jdEntity1 = (OrderJDEntity)response.getData();
                if(jdEntity1!=null && jdEntity1.getData().size() > 0){
                    binding.layoutNo.setVisibility(View.GONE);
                    binding.jdRecycler.setVisibility(View.VISIBLE);
                    // For example, page 1 with 10 rows makes jdEntities those 10 rows. A page 2
                    // with 10 more appends them, giving 20.
                    if(pageNum == 1){
                        // Page 1 takes the response's own list object rather than a copy of its
                        // rows.
                        jdEntities = jdEntity1.getData();
                    }else{
                        jdEntities.addAll(jdEntity1.getData());
                    }
                    jdAdapter.setNewInstance(jdEntities);
                    // An extra full redraw follows setNewInstance, so the RecyclerView shows the
                    // merged list.
                    jdAdapter.notifyDataSetChanged();
                }else{
                    // An empty later page keeps the rows already shown. An empty first page (also
                    // a reload after the last order left this state) shows the empty view.
                    if(pageNum > 1 && jdEntities.size()>0){
                        jdAdapter.setNewInstance(jdEntities);
                    }else{
                        jdEntities.clear();
                        binding.layoutNo.setVisibility(View.VISIBLE);
                        binding.jdRecycler.setVisibility(View.GONE);
                    }
                }
            }else if (response._type == 2) {
                ToastUtils.showShort(response.getMsg());
                // After a submit with _type 2, the list is queried again with the current status
                // from the first page.
                pageNum = 1;
                // jdEntities is not cleared here. The page 1 response that follows replaces it.
                queryMyJdData(true);
            }
        }
        return 0;
    }

    @Override
    public Class<OrderVm> initVM() {
        return OrderVm.class;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainUtil.jdRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return from the order detail screen reloads from page 1. Other
                // results leave the list as it is.
                pageNum = 1;
                queryMyJdData(true);
            }
        }
    }
}
