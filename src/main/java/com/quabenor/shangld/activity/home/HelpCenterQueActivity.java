/*
 * Shows the questions and answers of one help-center category. The category id from the "type"
 * extra is sent to the view model, and a type 1 response either replaces the adapter's data or
 * shows the empty view. Answer text is rendered from HTML.
 */
package com.quabenor.shangld.activity.home;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.QueCenterEntity;
import com.quabenor.common.interfaces.RvAdapterConvert;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityHelpCenterQuestionBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterQueActivity extends BaseA<ActivityHelpCenterQuestionBinding, HomeVm> {
    private int type;
    private List<QueCenterEntity> queCenterEntities;
    private BaseQuickAdapter queDAdapter;

    @Override
    public void initArgument() {
        // 0 is used when the extra is missing, and it is still sent as the category.
        type = getIntent().getIntExtra("type", 0);
        // Starts as an empty list so the adapter built in initQueAdapter has data before any
        // response arrives.
        queCenterEntities = new ArrayList<>();
    }

    @Override
    public void initFlow() {
        viewModel.getCenterQueList(type);
        initQueAdapter();
    }

    private void initQueAdapter() {
        queDAdapter = initQkAdapter(R.layout.recycler_que_detail_item, queCenterEntities,
                new RvAdapterConvert<QueCenterEntity>() {
                    @Override
                    public void convert(BaseViewHolder holder, QueCenterEntity data) {
                        holder.setText(R.id.tv_ques_title, data.getTitle());
                        // The content is parsed as HTML, so markup in an answer shows as styled
                        // text instead of tags.
                        holder.setText(R.id.tv_ques_content, Html.fromHtml(data.getContent()));
                    }
                });
        binding.queRecycler.setAdapter(queDAdapter);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (!response.success()) return 0;
        switch (response._type) {
            case 1:
                // The field is replaced by the response list, so it no longer refers to the list
                // first given to the adapter.
                queCenterEntities = (List<QueCenterEntity>) response.getData();
                if (queCenterEntities != null && queCenterEntities.size() > 0) {
                    binding.layoutNo.setVisibility(View.GONE);
                    queDAdapter.setNewInstance(queCenterEntities);
                } else {
                    binding.layoutNo.setVisibility(View.VISIBLE);
                }
                break;
        }
        return 0;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_help_center_question;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
