/*
 * Shows the task types that can be published in three lists (hot, recommended and custom), and
 * passes a tapped type, together with the release configuration, to the next screen. initFlow
 * first builds the three adapters and then asks the view model for data. A type 1 response keeps
 * the configuration in memory and stores it with SPUtil, and a type 2 response splits the type
 * groups into the three lists by group id. Taps do nothing until the configuration has arrived.
 */
package com.quabenor.shangld.activity.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.ReleaseTaskTypeAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityReleaseTaskTypeBinding;
import com.quabenor.shangld.viewmodel.ReleaseVm;

import java.util.List;

/**
 * 选择接单类型
 */
public class ReleaseTaskTypeActivity extends BaseA<ActivityReleaseTaskTypeBinding, ReleaseVm> {

    /**
     * Each adapter is paired with the list field of the same group, and those lists stay null
     * until filterTasks assigns them.
     */
    private ReleaseTaskTypeAdapter hotAdapter, recAdapter, customAdapter;
    private List<TaskTypeEntity.TaskTypesBean> hotEntities,recEntities,customEntities;
    private ReleaseConfig config;

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        initTaskTypeAdapter();
        // The results come back through initServerResponse as response types 1 and 2.
        viewModel.initActType(1);
    }


    private void initTaskTypeAdapter() {
        binding.layoutHot.tvTypeTitle.setText(getResources().getString(R.string.Release_type_hot));
        binding.layoutRecommend.tvTypeTitle.setText(getResources().getString(R.string.Release_type_rec));
        binding.layoutCustom.tvTypeTitle.setText(getResources().getString(R.string.Release_type_custom));

        // Each click listener reads its group's list field, so a position indexes the list most
        // recently passed to that adapter's setNewInstance.
        hotAdapter = new ReleaseTaskTypeAdapter();
        binding.hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                intentRelease(hotEntities.get(position));
            }
        });
        recAdapter = new ReleaseTaskTypeAdapter();
        binding.recommendRecycler.setAdapter(recAdapter);
        recAdapter.setNewInstance(recEntities);
        recAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                intentRelease(recEntities.get(position));
            }
        });
        customAdapter = new ReleaseTaskTypeAdapter();
        binding.customRecycler.setAdapter(customAdapter);
        customAdapter.setNewInstance(customEntities);
        customAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                intentRelease(customEntities.get(position));
            }
        });
    }

    /**
     * 点击跳转
     *
     * @param entity 接单类型bean
     */
    private void intentRelease(TaskTypeEntity.TaskTypesBean entity) {
        // Navigation needs the configuration, so a tap made before the type 1 response is silently
        // dropped.
        if (config != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("taskType", entity);
            bundle.putSerializable("config", config);
            startActivity(ReleaseTaskActivity.class, bundle);
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    // The configuration is kept for intentRelease and also saved locally through
                    // SPUtil.
                    config = (ReleaseConfig) response.getData();
                    //初始化本地的配置
                    SPUtil.putObject(activity, config);
                    break;
                case 2:
                    //初始化接单和发单
                    List<TaskTypeEntity> allEntityList = (List<TaskTypeEntity>) response.getData();
                    filterTasks(allEntityList);
                    break;
            }
        }
        return 0;
    }

    /**
     * Compares each group's id with the three MainUtil type codes and skips a group with any other
     * id. If two groups share an id, the later one replaces the earlier, and a null or empty list
     * leaves the current data unchanged.
     */
    private void filterTasks(List<TaskTypeEntity> allEntityList) {
        //初始化接单
        if (allEntityList != null && allEntityList.size() > 0) {
            for (int i = 0; i < allEntityList.size(); i++) {
                if (MainUtil.TaskType.HOT.getType() == allEntityList.get(i).getId()) {
                    hotEntities = allEntityList.get(i).getTaskTypes();
                    hotAdapter.setNewInstance(hotEntities);
                } else if (MainUtil.TaskType.REC.getType() == allEntityList.get(i).getId()) {
                    recEntities = allEntityList.get(i).getTaskTypes();
                    recAdapter.setNewInstance(recEntities);
                } else if (MainUtil.TaskType.CUSTOM.getType() == allEntityList.get(i).getId()) {
                    customEntities = allEntityList.get(i).getTaskTypes();
                    customAdapter.setNewInstance(customEntities);
                }
            }
        }
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public Class<ReleaseVm> initVM() {
        return ReleaseVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_release_task_type;
    }

}
