/*
 * Connects the mine-screen layout's views to three data objects and copies their values into those
 * views. Each data setter stores its object, sets one dirty bit (0x1 user info, 0x2 version, 0x4
 * task counts) and asks for a rebind. invalidateAll instead sets 0x10, which every group test
 * below also matches. executeBindings takes and clears the flags under the object lock, reads only
 * the groups whose bit or 0x10 is set, turns their values into formatted strings and visibilities,
 * and writes them to the text views. The view model is stored, but executeBindings never reads it.
 */
package com.quabenor.shangld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabenor.shangld.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No layouts are included, so this stays null and is handed to mapBindings as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 17 to 46 are found by id;
        // slots below 17 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 17);
        sViewsWithIds.put(R.id.tv_trans_detail, 18);
        sViewsWithIds.put(R.id.layout_avatar, 19);
        sViewsWithIds.put(R.id.iv_user_avatar, 20);
        sViewsWithIds.put(R.id.layout_invite_my, 21);
        sViewsWithIds.put(R.id.layout_total, 22);
        sViewsWithIds.put(R.id.coins, 23);
        sViewsWithIds.put(R.id.tv_coins_exchange, 24);
        sViewsWithIds.put(R.id.tv_exchange_hint, 25);
        sViewsWithIds.put(R.id.tv_withdraw, 26);
        sViewsWithIds.put(R.id.tv_recharge, 27);
        sViewsWithIds.put(R.id.mine_jd, 28);
        sViewsWithIds.put(R.id.tv_see_more, 29);
        sViewsWithIds.put(R.id.layout_commit, 30);
        sViewsWithIds.put(R.id.commit, 31);
        sViewsWithIds.put(R.id.layout_check, 32);
        sViewsWithIds.put(R.id.check, 33);
        sViewsWithIds.put(R.id.layout_done, 34);
        sViewsWithIds.put(R.id.done, 35);
        sViewsWithIds.put(R.id.layout_zc, 36);
        sViewsWithIds.put(R.id.zc, 37);
        sViewsWithIds.put(R.id.layout_pd, 38);
        sViewsWithIds.put(R.id.layout_msg, 39);
        sViewsWithIds.put(R.id.layout_invite, 40);
        sViewsWithIds.put(R.id.layout_cooperation, 41);
        sViewsWithIds.put(R.id.layout_customer, 42);
        sViewsWithIds.put(R.id.layout_suggestions, 43);
        sViewsWithIds.put(R.id.layout_setting, 44);
        sViewsWithIds.put(R.id.layout_me, 45);
        sViewsWithIds.put(R.id.tv_versionCode, 46);
    }
    /**
     * Unnamed LinearLayout at slot 13; it is kept as a field so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;

    /**
     * mapBindings walks the root's view tree once and fills a 47-slot array (indices 0 to 46,
     * matching the highest slot 46 in sViewsWithIds), which the private constructor then unpacks.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a field to
        // react to. Each cast must match the view type at that slot, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (com.quabenor.common.view.CircleImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (com.quabenor.common.view.VerticalSwipeRefreshLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[37]
            );
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        // Clears the binding tags that mapBindings used to locate these bound views, so the views
        // carry no leftover tag.
        this.mboundView13.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvCooperation.setTag(null);
        this.tvDtj.setTag(null);
        this.tvIdCode.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvIsWithdraw.setTag(null);
        this.tvMyCoins.setTag(null);
        this.tvName.setTag(null);
        this.tvShz.setTag(null);
        this.tvSuggestions.setTag(null);
        this.tvTotalFd.setTag(null);
        this.tvTotalJd.setTag(null);
        this.tvTotalSy.setTag(null);
        this.tvTotalYq.setTag(null);
        this.tvYwc.setTag(null);
        this.tvZcz.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then schedules a first full
        // pass, so every group is bound once even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and the group masks 0x11, 0x12 and 0x14 all match
                // it. Assigning rather than or-ing replaces any earlier flags, including the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings for a later pass, so several setters called in a
        // row can be served by one pass that sees all their bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; any set bit
        // means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not applied. Ids 5, 6 and 7 are the same numbers the matching setters pass to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (5 == variableId) {
            setInfoBean((com.quabenor.common.entity.resp.UserInfoEntity) variable);
        }
        else if (6 == variableId) {
            setVersion((com.quabenor.common.entity.resp.NewVersionEntity) variable);
        }
        else if (7 == variableId) {
            setTaskNum((com.quabenor.common.entity.resp.OrderJdInfoEntity) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.quabenor.shangld.viewmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoBean(@Nullable com.quabenor.common.entity.resp.UserInfoEntity InfoBean) {
        // All three data setters follow the same pattern: store the object, set its own bit under
        // the lock, notify the property id, then request a rebind. A null argument is accepted and
        // binds as zero or null values.
        this.mInfoBean = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVersion(@Nullable com.quabenor.common.entity.resp.NewVersionEntity Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTaskNum(@Nullable com.quabenor.common.entity.resp.OrderJdInfoEntity TaskNum) {
        this.mTaskNum = TaskNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so calling it
     * alone changes nothing on screen.
     */
    public void setViewModel(@Nullable com.quabenor.shangld.viewmodel.MineVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below defaults to 0, false or null, and that default is what gets bound when
        // a data object or its nested userInfo is null.
        com.quabenor.common.entity.resp.UserInfoEntity infoBean = mInfoBean;
        int infoBeanUserInfoPaidanshu = 0;
        com.quabenor.common.entity.resp.NewVersionEntity version = mVersion;
        com.quabenor.common.entity.resp.OrderJdInfoEntity taskNum = mTaskNum;
        java.lang.String infoBeanUserInfoMemberName = null;
        java.lang.String infoBeanUserInfoGoldCoin = null;
        java.lang.String infoBeanUserInfoTotalMoney = null;
        java.lang.String infoBeanUserInfoTmoney = null;
        boolean versionSupplyQQ1 = false;
        java.lang.String versionSupplyQQ = null;
        int infoBeanUserInfoJiedanshu = 0;
        java.lang.String infoBeanUserInfoRecomCode = null;
        int infoBeanUserInfoFriendNum = 0;
        java.lang.String infoBeanUserInfoVisitCode = null;
        com.quabenor.common.entity.resp.UserInfoEntity.UserInfoBean infoBeanUserInfo = null;
        boolean taskNumShzNum0 = false;
        int taskNumDtjNum = 0;
        boolean taskNumYwcNum0 = false;
        int taskNumZczNum = 0;
        boolean taskNumZczNum0 = false;
        int taskNumShzNum = 0;
        java.lang.String stringValueOfTaskNumDtjNum = null;
        java.lang.String versionSupplyEmail = null;
        java.lang.String stringValueOfTaskNumShzNum = null;
        java.lang.String stringValueOfTaskNumYwcNum = null;
        java.lang.String stringValueOfTaskNumZczNum = null;
        boolean taskNumDtjNum0 = false;
        int taskNumYwcNum = 0;
        java.lang.String tvTotalFdText = null;
        java.lang.String tvIdCodeText = null;
        java.lang.String tvTotalYqText = null;
        java.lang.String tvTotalJdText = null;
        java.lang.String tvTotalSyText = null;
        java.lang.String tvIsWithdrawText = null;
        java.lang.String tvMyCoinsText = null;
        java.lang.String tvCooperationText = null;
        int taskNumShzNumVisibility = 0;
        int taskNumDtjNumVisibility = 0;
        int taskNumYwcNumVisibility = 0;
        int taskNumZczNumVisibility = 0;

        // User-info group, run for bit 0x1 or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {


                if (infoBean != null) {
                    // read infoBean.userInfo
                    infoBeanUserInfo = infoBean.getUserInfo();
                }


                // If infoBean or its userInfo is null, the counts stay 0 and the strings stay
                // null. For example, mine_fd_total is then formatted with 0 and tvName receives
                // null.
                if (infoBeanUserInfo != null) {
                    // read infoBean.userInfo.paidanshu
                    infoBeanUserInfoPaidanshu = infoBeanUserInfo.getPaidanshu();
                    // read infoBean.userInfo.memberName
                    infoBeanUserInfoMemberName = infoBeanUserInfo.getMemberName();
                    // read infoBean.userInfo.goldCoin
                    infoBeanUserInfoGoldCoin = infoBeanUserInfo.getGoldCoin();
                    // read infoBean.userInfo.totalMoney
                    infoBeanUserInfoTotalMoney = infoBeanUserInfo.getTotalMoney();
                    // read infoBean.userInfo.tmoney
                    infoBeanUserInfoTmoney = infoBeanUserInfo.getTmoney();
                    // read infoBean.userInfo.visitCode
                    infoBeanUserInfoVisitCode = infoBeanUserInfo.getVisitCode();
                    // read infoBean.userInfo.friendNum
                    infoBeanUserInfoFriendNum = infoBeanUserInfo.getFriendNum();
                    // read infoBean.userInfo.recomCode
                    infoBeanUserInfoRecomCode = infoBeanUserInfo.getRecomCode();
                    // read infoBean.userInfo.jiedanshu
                    infoBeanUserInfoJiedanshu = infoBeanUserInfo.getJiedanshu();
                }


                // read @string/mine_fd_total
                tvTotalFdText = tvTotalFd.getResources().getString(R.string.mine_fd_total, infoBeanUserInfoPaidanshu);
                // read String.valueOf(infoBean.userInfo.goldCoin)
                java.lang.String stringValueOfInfoBeanUserInfoGoldCoin = java.lang.String.valueOf(infoBeanUserInfoGoldCoin);
                // read NumberUtil.removeTrim(infoBean.userInfo.totalMoney)
                java.lang.String removeTrimTotalMoney = com.quabenor.common.utils.NumberUtil.removeTrim(infoBeanUserInfoTotalMoney);
                // read NumberUtil.removeTrim(infoBean.userInfo.tmoney)
                java.lang.String removeTrimTmoney = com.quabenor.common.utils.NumberUtil.removeTrim(infoBeanUserInfoTmoney);
                // read @string/mine_invite_code
                tvIdCodeText = tvIdCode.getResources().getString(R.string.mine_invite_code, infoBeanUserInfoVisitCode);
                // read @string/mine_yq_total
                tvTotalYqText = tvTotalYq.getResources().getString(R.string.mine_yq_total, infoBeanUserInfoFriendNum);
                // read @string/mine_jd_total
                tvTotalJdText = tvTotalJd.getResources().getString(R.string.mine_jd_total, infoBeanUserInfoJiedanshu);
                // read NumberUtil.removeTrim(String.valueOf(infoBean.userInfo.goldCoin))
                tvMyCoinsText = com.quabenor.common.utils.NumberUtil.removeTrim(stringValueOfInfoBeanUserInfoGoldCoin);


                // read @string/mine_sy_total
                tvTotalSyText = tvTotalSy.getResources().getString(R.string.mine_sy_total, removeTrimTotalMoney);
                // read @string/mine_is_withdraw
                tvIsWithdrawText = tvIsWithdraw.getResources().getString(R.string.mine_is_withdraw, removeTrimTmoney);
        }
        // Version group, run for bit 0x2 or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null version leaves both supplyQQ and supplyEmail null.
                if (version != null) {
                    // read version.supplyQQ
                    versionSupplyQQ = version.getSupplyQQ();
                    // read version.supplyEmail
                    versionSupplyEmail = version.getSupplyEmail();
                }


                // read TextUtils.isEmpty(version.supplyQQ)
                versionSupplyQQ1 = android.text.TextUtils.isEmpty(versionSupplyQQ);
            // Records in the local copy of the flags which branch of the empty-QQ test was taken.
            // These bits exist only for this pass, since mDirtyFlags was already cleared.
            if((dirtyFlags & 0x12L) != 0) {
                // TextUtils.isEmpty is true for both null and "", so a missing version and a blank
                // QQ both take the '-' branch when mine_qq is formatted.
                if(versionSupplyQQ1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // an empty QQ is shown as '-'
                java.lang.Object versionSupplyQQOrDash = versionSupplyQQ1 ? java.lang.Character.valueOf('-') : versionSupplyQQ;
                // read @string/mine_qq
                tvCooperationText = tvCooperation.getResources().getString(R.string.mine_qq, versionSupplyQQOrDash);
        }
        // Task-count group, run for bit 0x4 or a full refresh. A null taskNum leaves all four
        // counts at 0, so all four count views get the text "0" and are hidden.
        if ((dirtyFlags & 0x14L) != 0) {


                if (taskNum != null) {
                    // read taskNum.shzNum
                    taskNumShzNum = taskNum.getShzNum();
                    // read taskNum.dtjNum
                    taskNumDtjNum = taskNum.getDtjNum();
                    // read taskNum.ywcNum
                    taskNumYwcNum = taskNum.getYwcNum();
                    // read taskNum.zczNum
                    taskNumZczNum = taskNum.getZczNum();
                }


                // read String.valueOf(taskNum.shzNum)
                stringValueOfTaskNumShzNum = java.lang.String.valueOf(taskNumShzNum);
                // read taskNum.shzNum == 0
                taskNumShzNum0 = (taskNumShzNum) == (0);
                // read String.valueOf(taskNum.dtjNum)
                stringValueOfTaskNumDtjNum = java.lang.String.valueOf(taskNumDtjNum);
                // read taskNum.dtjNum == 0
                taskNumDtjNum0 = (taskNumDtjNum) == (0);
                // read String.valueOf(taskNum.ywcNum)
                stringValueOfTaskNumYwcNum = java.lang.String.valueOf(taskNumYwcNum);
                // read taskNum.ywcNum == 0
                taskNumYwcNum0 = (taskNumYwcNum) == (0);
                // read String.valueOf(taskNum.zczNum)
                stringValueOfTaskNumZczNum = java.lang.String.valueOf(taskNumZczNum);
                // read taskNum.zczNum == 0
                taskNumZczNum0 = (taskNumZczNum) == (0);
            // Same branch bookkeeping as for the QQ test, one pair of bits per count: shzNum uses
            // 0x40/0x20, dtjNum 0x100/0x80, ywcNum 0x400/0x200 and zczNum 0x4000/0x2000.
            if((dirtyFlags & 0x14L) != 0) {
                if(taskNumShzNum0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(taskNumDtjNum0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(taskNumYwcNum0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(taskNumZczNum0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // counts of zero are hidden
                taskNumShzNumVisibility = taskNumShzNum0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // Example: dtjNum 3 gives the text "3" with VISIBLE; dtjNum 0 gives the text "0"
                // with GONE, so the view takes no space in the layout.
                taskNumDtjNumVisibility = taskNumDtjNum0 ? android.view.View.GONE : android.view.View.VISIBLE;
                taskNumYwcNumVisibility = taskNumYwcNum0 ? android.view.View.GONE : android.view.View.VISIBLE;
                taskNumZczNumVisibility = taskNumZczNum0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only for groups that were dirty. A setTaskNum call therefore rewrites
        // just the four count views and leaves the user and version text as it was.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCooperation, tvCooperationText);
            // The email is bound as is, with no format string; a null version passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestions, versionSupplyEmail);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the text already shown, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDtj, stringValueOfTaskNumDtjNum);
            this.tvDtj.setVisibility(taskNumDtjNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShz, stringValueOfTaskNumShzNum);
            this.tvShz.setVisibility(taskNumShzNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYwc, stringValueOfTaskNumYwcNum);
            this.tvYwc.setVisibility(taskNumYwcNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZcz, stringValueOfTaskNumZczNum);
            this.tvZcz.setVisibility(taskNumZczNumVisibility);
        }
        // The order among the groups does not matter, because each group writes to its own set of
        // views.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCode, tvIdCodeText);
            // The recom code is bound as is, while the visit code above goes through the
            // mine_invite_code format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, infoBeanUserInfoRecomCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsWithdraw, tvIsWithdrawText);
            // The coin text is goldCoin passed through String.valueOf and then
            // NumberUtil.removeTrim. Total money and tmoney also pass through removeTrim before
            // being placed in their format strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyCoins, tvMyCoinsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoBeanUserInfoMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFd, tvTotalFdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalJd, tvTotalJdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalSy, tvTotalSyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalYq, tvTotalYqText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
