/*
 * Search screen listing saved search history from a local store and pages of hot terms fetched
 * through the view model, where response type 1 fills the hot list. Pressing go or search on a
 * typed keyword, or tapping a history or hot term, opens OnLineTaskActivity for a result.
 * Returning resets the page number, clears the input and reloads the history. The change button
 * asks for the next page of hot terms, and the delete button wipes the stored history.
 */
package com.quabenor.shangld.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import com.quabenor.common.dao.HomeSearchDao;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.HomeSearchEntity;
import com.quabenor.common.entity.resp.SearchHistoryEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.view.FlowLayoutManager;
import com.quabenor.common.view.SpaceItemDecoration;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.HomeHistoryAdapter;
import com.quabenor.shangld.adapter.HomeSearchAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivitySearchBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SearchActivity extends BaseA<ActivitySearchBinding, HomeVm> {

    /**
     * Hot-term page, starting at 1 and requested 10 terms per page; tv_change raises it with no
     * upper bound, and a return from the results screen puts it back to 1.
     */
    private int pageNum = 1;
    /**
     * History click positions index into this list, so it must be the list the history adapter was
     * last given.
     */
    private List<SearchHistoryEntity> historyList;
    private HomeHistoryAdapter historyAdapter;
    private HomeSearchAdapter hotAdapter;
    /**
     * Starts empty and is replaced by each non-empty hot page; hot-term clicks read the id and
     * term from it by position.
     */
    private List<HomeSearchEntity.DataBean> searchList;


    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initLayoutUpdate(CommonUI ui) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1: // 获取热门
                    List<HomeSearchEntity.DataBean> page = ((HomeSearchEntity) response.getData()).getData();
                    // An empty or null page leaves the previous list shown (and searchList, which
                    // its clicks read) and only shows a toast.
                    if (page != null && page.size() > 0) {
                        searchList = page;
                        hotAdapter.setNewInstance(searchList);
                    } else {
                        ToastUtils.showShort(R.string.search_no_hot);
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public void initArgument() {
        searchList = new ArrayList<>();
        getHistoryData();
    }

    private void getHistoryData() {
        historyList = HomeSearchDao.genInstance().getAllRecordData();
    }

    @Override
    public void initFlow() {
        historyAdapter = new HomeHistoryAdapter();
        binding.historyRecycler.setLayoutManager(new FlowLayoutManager());
        binding.historyRecycler.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
        binding.historyRecycler.setAdapter(historyAdapter);
        historyAdapter.setNewInstance(historyList);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // History taps send searchId 1 with the term, while hot-term taps send the term's own
            // id.
            bundle.putInt("searchId", 1);
            bundle.putString("key", historyList.get(position).getCi());
            Intent intent = new Intent(activity, OnLineTaskActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, MainUtil.searchReqCode);
        });
        hotAdapter = new HomeSearchAdapter();
        binding.hotRecycler.setLayoutManager(new FlowLayoutManager());
        binding.hotRecycler.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5)));
        binding.hotRecycler.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("searchId", searchList.get(position).getId());
            bundle.putString("key", searchList.get(position).getCi());
            Intent intent = new Intent(activity, OnLineTaskActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, MainUtil.searchReqCode);
        });
        // Requested only after hotAdapter exists, since the type-1 response writes straight into
        // it.
        viewModel.getSearchHotCi(pageNum, 10);
        binding.searchHv.getEditView().setOnEditorActionListener((v, actionId, event) -> {
            // Either go or search counts; the event is consumed even when the text is empty, in
            // which case nothing opens.
            boolean isSend = (actionId == EditorInfo.IME_ACTION_GO) | (actionId == EditorInfo.IME_ACTION_SEARCH);
            if (isSend) {
                String key = binding.searchHv.getEditView().getText().toString();
                if (!TextUtils.isEmpty(key)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", key);
                    Intent intent = new Intent(activity, OnLineTaskActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, MainUtil.searchReqCode);
                    SearchHistoryEntity entity = new SearchHistoryEntity(key);
                    // Saved as a history record; it appears in the list once onActivityResult
                    // reloads the store.
                    entity.save();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_change:
                // For example, from page 1 one tap requests page 2, with 10 terms per page.
                pageNum++;
                viewModel.getSearchHotCi(pageNum, 10);
                break;

            case R.id.tv_delete_history:
                ToastUtils.showShort(R.string.common_delete_suc);
                // The toast shows first; the store is then emptied and the in-memory list cleared,
                // so the adapter shows nothing.
                HomeSearchDao.genInstance().deleteAllData();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code resets, a cancel included.
        if (requestCode == MainUtil.searchReqCode) {
            pageNum = 1;
            binding.searchHv.getEditView().setText("");
            getHistoryData();
            if (historyAdapter != null) {
                historyAdapter.setNewInstance(historyList);
            }
        }
    }
}
