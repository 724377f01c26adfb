/*
 * Main screen that switches among four bottom-menu tabs, each kept as a fragment in a fixed slot
 * of mFragments and hidden or shown inside frame_layout. Setup requests runtime permissions and
 * starts the ad and Moku SDKs. initFlow then fires view-model requests whose replies come back
 * through initServerResponse, keyed by response _type. Version replies go through setNewVersion,
 * which either refreshes the mine tab or opens an XUpdate prompt. An RxBus subscription takes
 * pushed ContactMsgResp messages: home broadcasts are appended to homeNotices, and chat messages
 * are saved as ContactMsgEntity records. The notice and version handlers cast slot 0 to
 * HomeFragment, so they rely on initArgument having filled that slot.
 */
package com.quabenor.shangld;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fendasz.moku.planet.helper.MokuHelper;
import com.mdad.sdk.mduisdk.AdManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.IpInvalidDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.common.entity.resp.ContactMsgResp;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.DeviceUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.task.ReleaseTaskTypeActivity;
import com.quabenor.shangld.activity.ws.WebSocketUtil;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.ActivityMainBinding;
import com.quabenor.shangld.fragment.home.HomeFragment;
import com.quabenor.shangld.fragment.invite.InviteFragment;
import com.quabenor.shangld.fragment.mine.MineFragment;
import com.quabenor.shangld.fragment.recommend.RecommendFragment;
import com.quabenor.shangld.viewmodel.MainVm;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends BaseA<ActivityMainBinding, MainVm> {
    //默认显示首页
    private int oldIndex,currentIndex;
    /**
     * Sender of the first customer-service reply accepted; once set, replies from any other sender
     * are dropped in saveNoticeMsgToDB.
     */
    private String customerId;
    private String deviceId;
    /**
     * Slot per tab: 0 home, 1 recommend, 2 invite, 3 mine. A slot stays null until its tab is
     * first chosen, except slot 0, which initArgument fills.
     */
    private BaseLF[] mFragments = new BaseLF[4];
    public UserInfoEntity infoEntity;
    public NewVersionEntity versionEntity;
    /**
     * Set only on the comparison path of setNewVersion; true when the server version compares
     * greater than the installed version name.
     */
    public boolean isHasNew;
    /**
     * Replaced wholesale by a type-4 response, then grown by pushed notices and trimmed to at most
     * ten entries.
     */
    public List<CharSequence> homeNotices = new ArrayList<>();
    /**
     * Handle for the RxBus subscription, released in onDestroy.
     */
    private Disposable noticeDisposable;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainVm> initVM() {
        return MainVm.class;
    }

    @Override
    public int initLayoutUpdate(CommonUI ui) {
        return 0;
    }

    @Override
    public void initArgument() {
        // Only the home tab is built up front; currentIndex is still 0 at this point, so
        // mFragments[currentIndex] is the new home fragment.
        if(mFragments[0] == null)
        {
            mFragments[0] = new HomeFragment();
            addFragment(R.id.frame_layout,mFragments[currentIndex]);
        }
        initCheckPermission();
        SPUtil.setBoolean(activity, "IS_FIRST_LOAD", true);
        // 初始化mokusdk
        MokuHelper.initSdk(activity);
    }

    @Override
    public void initFlow() {
        //关闭滑动返回
        setSwipeBackEnable(false);
        //底部菜单选择
        bottomMenuSelect();
        //请求用户信息
        viewModel.getUserInfoData();
        //请求版本
        getNewVersion();
        //请求发布任务配置
        viewModel.getReleaseConfig();
        //首页消息请求
        viewModel.getNoticeMsg(4);
        /****************** 接收主页面消息***********************/
        saveNoticeMsgToDB();
    }

    /**
     * The reply arrives as initServerResponse case 2, which calls setNewVersion with checkCommon
     * false, so it always goes through the version comparison.
     */
    public void getNewVersion() {
        viewModel.getNewVersion();
    }

    /**
     * An unrecognised button id falls back to index 0, the home tab.
     */
    private void bottomMenuSelect() {
        binding.layoutMenu.rgBottomMenu
                .setOnCheckedChangeListener((radioGroup, i) -> {
            int index = 0;
            switch (i) {
                case R.id.rb_home:
                    index = 0;
                    break;
                case R.id.rb_recommend:
                    index = 1;
                    break;
                case R.id.rb_invite:
                    index = 2;
                    break;
                case R.id.rb_mine:
                    index = 3;
                    break;
                default:
                    break;
            }
            // The old index must be saved before currentIndex is overwritten, or addOrShowFragment
            // would hide the tab it is about to show.
            oldIndex = currentIndex;
            currentIndex = index;
            addOrShowFragment(index, oldIndex);
        });
    }

    /**
     * RadioGroup.check fires the listener from bottomMenuSelect, so these methods also switch the
     * visible fragment; if the button is already checked, no change event fires.
     */
    public void selectHomeFragment(){
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_home);
    }

    public void selectRecFragment(){
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_recommend);
    }

    public void selectVisitFragment(){
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_invite);
    }

    public void selectMineFragment(){
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_mine);
    }

    /**
     * 点击事件
     * @param view
     */
    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.layout_release) {
            //发布任务
            startActivity(ReleaseTaskTypeActivity.class);
        }
    }
    /**
     * Fragment 跳转
     * @param index
     */
    private void addOrShowFragment(int index, int oldInt) {
        //先隐藏当前Fragment
        if(mFragments[oldInt] != null){
            // Hiding the old tab before showing the new one keeps one fragment visible in
            // frame_layout; if old and new index are equal, the same fragment is hidden and then
            // shown again.
            hideFragment(mFragments[oldInt]);
        }
            //再显示选中的Fragment
        if(mFragments[index]==null)
        {
            // On the first visit to a tab its fragment is built and added; later visits take the
            // show branch below.
            if(index == 0)
            {
                mFragments[0] = new HomeFragment();
                addFragment(R.id.frame_layout,mFragments[0]);
            }
            else if(index == 1)
            {
                mFragments[1] = new RecommendFragment();
                addFragment(R.id.frame_layout,mFragments[1]);
            }
            else if(index == 2)
            {
                mFragments[2] = new InviteFragment();
                addFragment(R.id.frame_layout,mFragments[2]);

            }
            else if(index == 3)
            {
                mFragments[3] = new MineFragment();
                addFragment(R.id.frame_layout,mFragments[3]);
            }
        }
        else
        {
            showFragment(mFragments[index]);
        }

        // The home and mine tabs scroll to the top each time they are chosen; their slots are
        // non-null here because the branches above have just filled or shown them.
        if(index == 0 )
        {
            ((HomeFragment)mFragments[index]).scrollTop();
        }
        else if(index ==3)
        {
            ((MineFragment)mFragments[index]).scrollTop();
        }
    }

    @SuppressLint("CheckResult")
    private void initCheckPermission() {
        // RxPermissions emits a single result that is true only when all four permissions are
        // granted. On refusal the user is sent to this app's system settings page and the activity
        // finishes. On success, the ad SDK is initialised only if a stored login exists, using its
        // user id and the device id.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (!granted) {
                        ToastUtils.showShort(R.string.not_permission);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        android.net.Uri uri = android.net.Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    } else {
                        LoginEntity loginEntity = AppUtil.getLoginResp(activity);
                        if (loginEntity != null) {
                            deviceId = DeviceUtil.getDeviceId(activity);
                            AdManager.getInstance(this).init(this, "YOUR_APP_ID",loginEntity.getUser_id(),"YOUR_APP_SECRET",deviceId,null);
                        }
                    }
                });
    }

    @Override
    public void onFragmentClickView(View view) {
        super.onFragmentClickView(view);
        // Clicks from a fragment are forwarded to the current tab; nothing happens if that slot is
        // empty.
        if(mFragments[currentIndex]!=null)
        {
            mFragments[currentIndex].onClickView(view);
        }
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // Failed responses are ignored, and every path returns 0.
        if (response.success()) {
            switch (response._type) {
                case 1:
                    //用户信息数据
                    infoEntity = (UserInfoEntity) response.getData();
                    // A null user payload stops processing before caching, the socket check or the
                    // state check.
                    if (infoEntity == null) {
                        return 0;
                    }
                    SPUtil.putObject(activity, infoEntity);
                    MyApplication.getApp().setInfoEntity(infoEntity);
                    //开启webSocket服务
                    if (WebSocketUtil.jWebSClientService == null || WebSocketUtil.jWebSClientService.client.isClosed()) {
                        WebSocketUtil.startService(activity);
                    }
                    //账户状态判断
                    if (!infoEntity.getUserInfo().getUserState().equals("0")) {
                        //账户已封禁,此IP已注销,弹出弹框处理
                        new IpInvalidDialog(activity, () -> startActivity(LoginActivity.class))
                                .show();
                    }
                    break;
                case 2:
                    //版本
                    NewVersionEntity versionEntity = (NewVersionEntity) response.getData();
                    setNewVersion(versionEntity,false);
                    break;
                case 3:
                    ReleaseConfig data = (ReleaseConfig) response.getData();
                    SPUtil.putObject(activity, data);
                    break;
                case 4:
                    //首页消息
                    Map<String, String> map = (Map<String, String>) response.getData();
                    // The map's values replace the whole notice list before it is passed to the
                    // home tab.
                    homeNotices = AppUtil.getMapValue(map);
                    ((HomeFragment)mFragments[0]).showNotice(homeNotices);
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * 处理版本
     * @param checkCommon
     */
    public void setNewVersion(NewVersionEntity newVersionEntity,boolean checkCommon){
        // With a null entity nothing changes: versionEntity, the cache and the home notice flag
        // keep their previous state.
        if(newVersionEntity !=null)
        {
            versionEntity = newVersionEntity;
            SPUtil.putObject(activity,newVersionEntity);
            // When a channel block is present, all four values come from it; otherwise all four
            // come from the top-level entity, never a mix.
            NewVersionEntity.ChannelBean channel = versionEntity.getChannel();
            String newVersion = channel!=null?channel.getVersions():versionEntity.getVersions();
            String updateAddress = channel!=null?channel.getUpdateAddress():versionEntity.getUpdateAddress();
            int isStrongUpdate = channel!=null?channel.getIsStrongUpdate():versionEntity.getIsStrongUpdate();
            String desc = channel!=null?channel.getDesc():versionEntity.getDesc();
            try {
                // Only a click check (checkCommon true) with a non-forced update just refreshes
                // the mine tab. Every other case, including a click check with isStrongUpdate 1,
                // goes to the comparison.
                if (checkCommon && isStrongUpdate != 1) {
                    //点击版本更新，判断是不是强更
                    if (mFragments[3] != null) {
                        ((MineFragment) mFragments[3]).setVersionData();
                    }
                } else {

                    // A positive compareVersion result counts as a newer server version.
                    // isStrongUpdate 1 makes the prompt forced; 0 or any other value makes it
                    // optional.
                    if (AppUtil.compareVersion(newVersion, AppUtil.getVersionName(activity)) > 0) {
                        isHasNew = true;
                        //有新版本
                        DownloadEntity downLoadEntity = new DownloadEntity();
                        downLoadEntity.setDownloadUrl(updateAddress);
                        UpdateEntity updateEntity = new UpdateEntity();
                        updateEntity.setDownLoadEntity(downLoadEntity);
                        updateEntity.setForce(isStrongUpdate == 1 ? true : false);
                        updateEntity.setHasUpdate(true);
                        updateEntity.setIsAutoInstall(true);
                        updateEntity.setVersionName(newVersion);
                        updateEntity.setUpdateContent(desc);
                        XUpdate.newBuild(activity).build().update(updateEntity);
                    }else{
                        isHasNew = false;
                    }
                }

            } catch (Exception e) {
                // Errors from the comparison or XUpdate are printed and swallowed, so the home
                // notice flag below is still updated.
                e.printStackTrace();
            }
            ((HomeFragment)mFragments[0]).showNotice("1".equals(versionEntity.getXiaoLaBa()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results switch tabs: goType 1–4 choose home, recommend, invite or mine. A
        // missing extra reads as -1, and that or any other value leaves the tab unchanged.
        if(resultCode  == Activity.RESULT_OK)
        {
            int type = data.getIntExtra("goType",-1);
            if(1==type)
            {
                //主页
                selectHomeFragment();
            }
            else if(2==type)
            {
                //推荐
                selectRecFragment();
            }
            else if(3==type)
            {
                //邀请
                selectVisitFragment();
            }
            else if(4==type)
            {
                //我的
                selectMineFragment();
            }
        }

    }

    @SuppressLint("CheckResult")
    private void saveNoticeMsgToDB() {
        // Pushed messages are ignored once the activity is finishing, when the payload is null, or
        // while MainUtil.NO_CUSTOMER_PAGE is false. Home notices update the UI through
        // runOnUiThread; other types are written to local storage.
        noticeDisposable = RxBusUtil.getInstance().toFlowable(ContactMsgResp.class)
                .subscribe(contactTransModel -> {
                    if (isFinishing() || contactTransModel == null) {
                        return;
                    }
                    if (!MainUtil.NO_CUSTOMER_PAGE) {
                        return;
                    }
                    if (contactTransModel.getType() == MainUtil.ChatRespType.HOME_NOTICE.getType()) {
                        //保存首页广播
                        if (contactTransModel.getType() == MainUtil.ChatRespType.HOME_NOTICE.getType()) {
                            CharSequence notice = Html.fromHtml(contactTransModel.getInfo().getInfo());
                            runOnUiThread(() -> {
                                // A pushed notice is added only after a non-empty list has been
                                // loaded. The oldest entry is dropped beyond ten: with ten
                                // entries, adding an eleventh removes index 0, leaving ten.
                                if (homeNotices != null && homeNotices.size() > 0) {
                                    homeNotices.add(notice);
                                    if (homeNotices.size() > 10) {
                                        homeNotices.remove(0);
                                    }
                                    ((HomeFragment)mFragments[0]).showNotice(homeNotices);
                                }
                            });
                        }
                    } else {
                        //保存消息到本地
                        if (contactTransModel.getType() == MainUtil.ChatRespType.KEHUDUANSHOUDAOXIAOXI.getType()) {
                            //客户端应答接收消息
                            if (!TextUtils.isEmpty(customerId) && !customerId.equals(contactTransModel.getFrom())) {
                                // The first accepted reply fixes customerId, and later replies
                                // must come from that same sender.
                                return;
                            }
                            customerId = contactTransModel.getFrom();
                        } else if (contactTransModel.getType() == MainUtil.ChatRespType.HUOQULIUYANBAN.getType()) {
                            //获取留言板
                            List<ContactMsgResp.InfoBean.LiuyanbanBean> liuyanboard = contactTransModel.getInfo().getLiuyanban();
                            // Each message-board entry is saved as its own record that shares this
                            // message's date, sender, recipient and type. The return skips the
                            // shared save at the end.
                            if (liuyanboard != null && liuyanboard.size() > 0) {
                                for (ContactMsgResp.InfoBean.LiuyanbanBean liuyanbanBean : liuyanboard) {
                                    new ContactMsgEntity(contactTransModel.getDate(), contactTransModel.getFrom(), liuyanbanBean.getInfoX(), contactTransModel.getTo(), contactTransModel.getType()).save();
                                }
                            }
                            return;
                        } else {
                            // Other message types are saved only when their info text is present
                            // and non-empty.
                            if (contactTransModel.getInfo() == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(contactTransModel.getInfo().getInfo())) {
                                return;
                            }
                            new ContactMsgEntity(contactTransModel.getDate(), contactTransModel.getFrom(), contactTransModel.getInfo().getInfo(), contactTransModel.getTo(), contactTransModel.getType()).save();
                            return;
                        }
                        // Only the customer-reply type reaches this point. It is saved
                        // asynchronously, with moreThan set when the date is non-empty and
                        // DateUtil.isMorethanMin returns false.
                        ContactMsgEntity contactMsgModel = new ContactMsgEntity(contactTransModel.getDate(), contactTransModel.getFrom(), contactTransModel.getInfo().getInfo(), contactTransModel.getTo(), contactTransModel.getType());
                        if (!TextUtils.isEmpty(contactMsgModel.getDate()) && !DateUtil.isMorethanMin(contactMsgModel.getDate(), contactMsgModel.getDate())) {
                            contactMsgModel.setMoreThan(true);
                        }
                        contactMsgModel.saveAsync().listen(success -> {

                        });
                    }
                });

    }

    @Override
    protected void onDestroy() {
        if (noticeDisposable != null) {
            // Disposing stops RxBus deliveries that would otherwise touch this finished activity.
            noticeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按两次退出
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A back press is always consumed by returning true. The app exits only when
            // AppUtil.doubleClickExit returns true: all activities finish and the ad SDK is told.
            // Other keys go to the default handling.
            if(AppUtil.doubleClickExit()){
                AppManager.getAppManager().finishAllActivity();
                AdManager.getInstance(this).onAppExit();
                finish();
            }

        return true;
    }
        return super.onKeyDown(keyCode,event);
    }
}
