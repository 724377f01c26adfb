/*
 * Shows the installed version name on an about screen, marks a new version when the launching
 * intent says one exists, and opens the user agreement and privacy pages in a web view. Tapping
 * the version row asks the view model for version data. A successful reply of type 4 reaches
 * setNewVersion, which stores the entity, takes the update fields from its channel block when
 * there is one, and then either opens an update dialog or shows a toast. setVersionData reads
 * isHasNew, so the flag has to be read from the intent before that runs.
 */
package com.quabenor.shangld.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityAboutMeBinding;
import com.quabenor.shangld.viewmodel.MineVm;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseA<ActivityAboutMeBinding, MineVm> {

    /**
     * Set from the "hasVersion" intent extra and false when the extra is absent.
     */
    public boolean isHasNew;

    @Override
    public void initArgument(){
        isHasNew = getIntent().getBooleanExtra("hasVersion",false);
    }

    @Override
    public void initFlow(){
        setVersionData();
    }

    public void setVersionData() {
        binding.tvVersion.setText("V"+ AppUtil.getVersionName(activity));
        // The badge is only made visible here, so with no new version it keeps whatever visibility
        // the layout gives it.
        if(isHasNew){
            binding.ivHasNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()){
            case R.id.layout_version:
                //檢查新版本
                viewModel.getNewVersion(true);
                break;
            // Both pages build their URL by appending an ApiAddress path to getH5yhxy() of the
            // version entity that AppUtil returns for this activity.
            case R.id.layout_user:
                //用戶協議
                WebViewActivity.getInstanceActivity(activity,
                        AppUtil.getNewVersionResp(activity).getH5yhxy()+ApiAddress.userAgreement,
                        getResources().getString(R.string.common_protocol));
                break;
            case R.id.layout_private:
                //隱私政策
                WebViewActivity.getInstanceActivity(activity,
                        AppUtil.getNewVersionResp(activity).getH5yhxy()+ApiAddress.privacyPolicy,
                        getResources().getString(R.string.common_privacy));
                break;
        }
    }
    @Override
    public int initServerResponse(CommonResponse response){
        if(response.success()){
            // Only type 4 is handled. Other types and failed replies fall through, and 0 is
            // returned in every case.
            switch (response._type){
                case 4:
                    setNewVersion((NewVersionEntity) response.getData());
                    break;
            }
        }
        return 0;
    }

    public void setNewVersion(NewVersionEntity entity) {
        if(entity!=null){
            // The entity is stored through SPUtil before any version comparison, so it is kept
            // even when no update is offered or the comparison throws.
            SPUtil.putObject(activity,entity);
            NewVersionEntity.ChannelBean bean = entity.getChannel();

            // If the entity has a channel block, all four update fields come from it; otherwise
            // they all come from the entity itself, so the two sources are never mixed.
            String versions = bean!=null?bean.getVersions():entity.getVersions();
            String address = bean!=null?bean.getUpdateAddress():entity.getUpdateAddress();
            int strongUpdate = bean!=null?bean.getIsStrongUpdate():entity.getIsStrongUpdate();
            String desc = bean!=null?bean.getDesc():entity.getDesc();
            try {
                // The names are compared part by part. For example, "1.2.5" is above an installed
                // "1.2.4", so the dialog opens. A null or non-numeric server value throws and is
                // caught below with no toast.
                if(AppUtil.compareVersion(versions, AppUtil.getVersionName(activity)) > 0){
                    DownloadEntity downloadEntity = new DownloadEntity();
                    downloadEntity.setDownloadUrl(address);
                    UpdateEntity updateEntity = new UpdateEntity();
                    updateEntity.setDownLoadEntity(downloadEntity);
                    // Only a value of exactly 1 forces the update; 0, 2 or any other number lets
                    // the user skip it.
                    updateEntity.setForce(strongUpdate==1);
                    updateEntity.setHasUpdate(true);
                    updateEntity.setIsAutoInstall(true);
                    updateEntity.setVersionName(versions);
                    updateEntity.setUpdateContent(desc);
                    XUpdate.newBuild(activity).build().update(updateEntity);
                }else{
                    // Reached when the server version is equal or older, for example "1.2.4"
                    // against an installed "1.2.4".
                    ToastUtils.showShort(R.string.common_last_update);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public int initLayoutUpdate(CommonUI common) {
        return 0;
    }

    @Override
    public Class<MineVm> initVM(){
        return MineVm.class;
    }
}
