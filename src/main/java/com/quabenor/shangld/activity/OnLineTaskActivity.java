/*
 * Lists tasks with search, a type filter, sorting and paged pull-to-refresh, all through TaskVm.
 * Every query goes through getTaskListData, which reads the shared fields typeId, key, orderBy and
 * pageNum. The search box, the type and sort pop-ups, refresh and load-more only change those
 * fields and then call it. initServerResponse first settles the refresh indicators, then replaces
 * or appends taskList depending on the page and refills taskTypeList for the type pop-up. A tapped
 * row opens TaskDetailActivity with that task and the whole current list.
 */
package com.quabenor.shangld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.SpinerPopWindow;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.req.TaskTypeSortEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.TaskDetailActivity;
import com.quabenor.shangld.adapter.HomeTaskAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityOnlineTaskBinding;
import com.quabenor.shangld.viewmodel.TaskVm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OnLineTaskActivity extends BaseA<ActivityOnlineTaskBinding, TaskVm> {


    //类型列表
    private List<TaskTypeEntity.TaskTypesBean> taskTypeList;
    //任务列表
    private List<HomeTastEntity.DataBean> taskList;
    //首页任务适配器
    private HomeTaskAdapter taskAdapter;
    //列表是否展开
    private boolean isExpand;
    /**
     * Arrow state of the sort header. It is flipped on each tap and again when the pop-up is
     * dismissed.
     */
    private boolean sortIsExpand;
    //任务类型
    private int typeCount, typeId;
    //任务排序
    private int sortCount, orderBy;
    /**
     * Built on the first sort tap and reused after that; its click handler maps positions 0 to 2
     * onto orderBy values.
     */
    private SpinerPopWindow<TaskTypeSortEntity> sortMenusPop;
    /**
     * Receives taskTypeList itself. The type reply clears and refills that list in place rather
     * than replacing it, so the object passed here stays the same.
     */
    private SpinerPopWindow<TaskTypeEntity.TaskTypesBean> typeMenusPop;
    /**
     * One-based page number. It is reset to 1 for new queries and refreshes, raised by load-more,
     * and lowered again when a load-more fails.
     */
    private int pageNum = 1;

    /**
     * 0 when no searchId extra was passed; any other value switches the header to the search view,
     * prefilled with key.
     */
    private int searchId;
    private String key;


    @Override
    public void initArgument() {
        searchId = getIntent().getIntExtra("searchId", 0);
        key = getIntent().getStringExtra("key");
        taskList = new ArrayList<>();
        taskTypeList = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        // The simulated tap shows the search view and hides the header and search button. The
        // searchId branch below then sets header and search view visibility again, so with
        // searchId 0 the header comes back.
        binding.layoutSearch.callOnClick();
        initRefreshLayout();

        if (searchId != 0){
            binding.headVw.setVisibility(View.GONE);
            binding.searchHv.setVisibility(View.VISIBLE);
            binding.searchHv.setSearchData(key);
        }else {
            binding.headVw.setVisibility(View.VISIBLE);
            binding.searchHv.setVisibility(View.GONE);
        }

        //初始化首页任务适配器
        taskAdapter = new HomeTaskAdapter();
        binding.taskRecycler.setAdapter(taskAdapter);

        // position indexes taskList, which matches the adapter rows because each list reply hands
        // taskList to the adapter. The bundle carries the tapped task and the whole list cast to
        // Serializable.
        taskAdapter.setOnItemClickListener((view, parent, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskBean", taskList.get(position));
            bundle.putSerializable("taskList", (Serializable) taskList);
            Intent in = new Intent(activity, TaskDetailActivity.class);
            in.putExtras(bundle);
            startActivity(in);
        });

        // Replies are routed in initServerResponse by _type: 1 is the task list, 2 the task types;
        // the hot-word click's reply comes as 0 and is not read.
        viewModel.searchDataById(searchId);
        viewModel.getTaskType();
        getTaskListData(true);


        // The search button always clears and reloads, even with an empty key, unlike the keyboard
        // action below.
        binding.searchHv.setSearchBtnListener((v)->{
            key = binding.searchHv.getSearchContent();
            taskList.clear();
            getTaskListData(true);
        });
        binding.searchHv.getEditView().setOnEditorActionListener((v, actionId, event) -> {
            // Returns true only for GO or SEARCH, so other editor actions keep their default
            // handling. An empty key is stored but triggers no reload; any other key clears the
            // rows and reloads, as the search button does.
            boolean bool = actionId == EditorInfo.IME_ACTION_GO | actionId == EditorInfo.IME_ACTION_SEARCH;
            if (bool) {
                key = binding.searchHv.getEditView().getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    taskList.clear();
                    getTaskListData(true);
                }
            }
            return bool;
        });
    }


    private void getTaskListData(boolean isShowDialog) {
        // typeId and orderBy stay 0 until a type or sort is picked. Page size is fixed at 50.
        // A query shown with the dialog is a new one (first load, search, type, sort): page 1 again.
        if (isShowDialog) pageNum = 1;
        viewModel.getTaskList(typeId, key, orderBy, pageNum, MainUtil.pageSize, isShowDialog);
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        // Refresh and load-more pass false, so no dialog shows and getTaskListData keeps the
        // pageNum set here.
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getTaskListData(false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            // For example, after page 1 this asks for page 2, and initServerResponse appends that
            // page because pageNum is no longer 1.
            pageNum++;
            getTaskListData(false);
        });
    }


    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.layout_search) {//搜素
            binding.searchHv.setVisibility(View.VISIBLE);
            binding.headVw.setVisibility(View.GONE);
            binding.layoutSearch.setVisibility(View.GONE);
        } else if (id == R.id.layout_sort) {
            sortIsExpand = !sortIsExpand;
            AppUtil.isExpand(binding.arrowImageSort, sortIsExpand);
            if (sortMenusPop == null) {
                // The label shown is read from a fresh getTaskSort call at the same position as
                // the picked item.
                sortMenusPop = new SpinerPopWindow<>(activity, TestDataUtil.getTaskSort(activity), (item, position) -> {
                    sortCount = position;
                    sortMenusPop.adapter.setCurrent(sortCount);
                    sortMenusPop.dismiss();
                    binding.tvTaskSort.setText(((TaskTypeSortEntity) TestDataUtil.getTaskSort(activity).get(position)).getName());
                    // Positions 0, 1 and 2 select the JX, ZX and YJ order types; any other
                    // position keeps the previous orderBy. The rows are not cleared here, but a
                    // non-empty reply replaces them because pageNum is reset to 1.
                    switch (position) {
                        case 0:
                            orderBy = MainUtil.TaskListType.JX.getType();
                            break;
                        case 1:
                            orderBy = MainUtil.TaskListType.ZX.getType();
                            break;
                        case 2:
                            orderBy = MainUtil.TaskListType.YJ.getType();
                            break;
                        default:
                            break;
                    }
                    getTaskListData(true);
                });
            }
            // The dismiss listener is set on every open and flips the arrow back, so one open and
            // its dismissal leave sortIsExpand as it was before.
            sortMenusPop.setOnDismissListener(() -> {
                sortIsExpand = !sortIsExpand;
                AppUtil.isExpand(binding.arrowImageSort, sortIsExpand);

            });
            sortMenusPop.showAsDropDown(binding.layoutSort);
            // Marks the last picked position after showing, which is 0 until a pick is made.
            sortMenusPop.adapter.setCurrent(sortCount);
        } else if (id == R.id.layout_task) {
            isExpand = !isExpand;

            AppUtil.isExpand(binding.arrowImage, isExpand);
            if (typeMenusPop == null) {
                typeMenusPop = new SpinerPopWindow<>(activity, taskTypeList, (item, position) -> {
                    typeCount = position;
                    typeMenusPop.adapter.setCurrent(typeCount);
                    typeMenusPop.dismiss();
                    binding.tvTaskType.setText(taskTypeList.get(position).getTitle());
                    // typeId comes from the chosen type's id. The rows are cleared before
                    // reloading, so an empty reply shows the empty layout instead of keeping the
                    // old rows.
                    typeId = taskTypeList.get(position).getId();

                    taskList.clear();
                    getTaskListData(true);
                });
            }
            typeMenusPop.setOnDismissListener(() -> {
                isExpand = !isExpand;
                AppUtil.isExpand(binding.arrowImage, isExpand);
            });
            typeMenusPop.showAsDropDown(binding.layoutTask);
            typeMenusPop.adapter.setCurrent(typeCount);
        }
    }

    @Override
    public int initServerResponse(CommonResponse commonResponse) {
        // Indicators are finished before the success check, so a failed request still stops the
        // spinner. A failed load-more gives its page back, so the next load-more asks for it
        // again; otherwise load-more ends with no-more-data when data is null or empty.
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
            // A refresh turns load-more back on after an earlier no-more-data ending.
            binding.refreshLayoutView.setNoMoreData(false);
        } else if (binding.refreshLayoutView.isLoading()) {
            if (!commonResponse.success()) {
                pageNum--;
                binding.refreshLayoutView.finishLoadMore();
            } else if (commonResponse.getData() == null || ((HomeTastEntity) commonResponse.getData()).getData().size() == 0)
                binding.refreshLayoutView.finishLoadMoreWithNoMoreData();
            else
                binding.refreshLayoutView.finishLoadMore();
        }

        if (!commonResponse.success())
            return 0;
        switch (commonResponse._type) {
            case 1://搜索任务
                HomeTastEntity homeTastEntity = (HomeTastEntity) commonResponse.getData();
                if (homeTastEntity != null && homeTastEntity.getData().size() > 0) {
                    binding.layoutNo.setVisibility(View.GONE);
                    binding.taskRecycler.setVisibility(View.VISIBLE);


                    // Page 1 takes the reply's list as taskList itself, and later pages append to
                    // it. For example, 50 loaded rows plus a full page 2 of 50 gives 100.
                    if (pageNum == 1)
                        taskList = homeTastEntity.getData();
                    else
                        taskList.addAll(homeTastEntity.getData());
                    taskAdapter.setNewInstance(taskList);
                    taskAdapter.notifyDataSetChanged();
                } else {
                    // An empty reply keeps any rows already listed, so an empty page 2 leaves page
                    // 1 in place. The empty layout appears only when there are no rows at all.
                    if (taskList.size() > 0) {
                        taskAdapter.setNewInstance(taskList);
                    } else {
                        binding.layoutNo.setVisibility(View.VISIBLE);
                        binding.taskRecycler.setVisibility(View.GONE);
                    }
                }
                break;
            case 2://任务类型
                // The reply's types pass through AppUtil.filterTaskType first; a null result
                // leaves the list empty.
                List<TaskTypeEntity.TaskTypesBean> filteredTypes = AppUtil.filterTaskType((List<TaskTypeEntity.TaskTypesBean>) commonResponse.getData());
                taskTypeList.clear();
                if (filteredTypes != null)
                    taskTypeList.addAll(filteredTypes);
                break;
            default:
                break;
        }
        return 0;
    }

    @Override
    public Class<TaskVm> initVM() {
        return TaskVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_online_task;
    }
}
