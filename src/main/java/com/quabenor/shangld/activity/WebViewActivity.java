/*
 * Shows a web page in an embedded web view under a header title, both taken from the launching
 * intent. Other activities start it through the static helper, and the base class's layout,
 * response and view-model hooks are filled with fixed or empty values.
 */
package com.quabenor.shangld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.shangld.R;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityBannerDetailBinding;
import com.quabenor.shangld.viewmodel.HomeVm;

public class WebViewActivity extends BaseA<ActivityBannerDetailBinding, HomeVm> {

    /**
     * Packs the page address and header text under the keys "path" and "title", which initFlow
     * reads back; either may be null.
     */
    public static void getInstanceActivity(Context context, String path, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // A null or empty extra leaves the web view unloaded or keeps the layout's own title.
        if (!TextUtils.isEmpty(path)) {
            binding.webView.loadUrl(path);
        }
        if (!TextUtils.isEmpty(title)) {
            binding.headView.setTitle(title);
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_banner_detail;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        return 0;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }
}
