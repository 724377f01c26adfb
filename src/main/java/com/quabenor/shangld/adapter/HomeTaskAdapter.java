/*
 * Binds each task entry into a recycler row: a logo with the app logo as fallback, the type title,
 * the category name joined to the task title, a remaining-of-total count built from an HTML string
 * resource, and the trimmed unit price. The taskTypeList value set by the caller decides which of
 * the two badge images each row may show. convert reads that value on every bind, so set it before
 * the list is bound or refreshed.
 */
package com.quabenor.shangld.adapter;

import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class HomeTaskAdapter extends BaseQuickAdapter<HomeTastEntity.DataBean, BaseViewHolder> {
    /**
     * convert reads this on every bind, but setTaskTypeList does not rebind existing rows, so the
     * caller must refresh the adapter after changing it.
     */
    private int taskTypeList;//0全部 1置顶 2紧急 3普通
    public void setTaskTypeList(int taskTypeList) {
        this.taskTypeList = taskTypeList;
    }

    public HomeTaskAdapter() {
        super(R.layout.recycler_home_task_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeTastEntity.DataBean item) {
        Glide.with(getContext()).load(item.getTtLogo()).error(R.drawable.app_logo).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_task_type,item.getTtTitle());
        TextView tv_task_title =  helper.getView(R.id.tv_task_title);
        tv_task_title.setText(item.getTcName()+" - "+item.getTitle());
        String format = getContext().getResources().getString(R.string.task_remaining);
        // The format receives the remaining count first and the total second, both turned into
        // strings first. Html.fromHtml lets the resource text carry markup.
        Spanned spanned = Html.fromHtml(String.format(format,""+item.getRNumber(),""+item.getNumber()));
        helper.setText(R.id.tv_remaining,spanned);
        helper.setText(R.id.tv_coins,NumberUtil.removeTrim(item.getUnitPrice()));

        // Every branch sets both badges, because rows are recycled and a view left untouched would
        // keep the previous row's state. setVisible(false) hides iv_task_top but keeps its space,
        // while setGone(true) removes iv_you from the layout. Any value other than 0, 1 or 2 hides
        // both.
        switch (taskTypeList){
            case 0: //所有
                if (item.getIsTopLabel() == 0) {
                    helper.setVisible(R.id.iv_task_top,false);
                } else {
                    helper.setVisible(R.id.iv_task_top,true);
                }

                if (item.getIsRefreshLabel() == 0) {
                    helper.setGone(R.id.iv_you, true);
                } else {
                    helper.setGone(R.id.iv_you, false);
                }
                break;

            //置顶
            case 1:
                helper.setGone(R.id.iv_you, true);
                if (item.getIsTopLabel() == 0) {
                    helper.setVisible(R.id.iv_task_top,false);
                } else {
                    helper.setVisible(R.id.iv_task_top,true);
                }
                break;

            case 2: //紧急
                helper.setVisible(R.id.iv_task_top,false);
                if (item.getIsRefreshLabel() == 0) {
                    helper.setGone(R.id.iv_you, true);
                } else {
                    helper.setGone(R.id.iv_you, false);
                }
                break;

            default:
                helper.setVisible(R.id.iv_task_top,false);
                helper.setGone(R.id.iv_you, true);
                break;
        }
        // The view is removed whenever isOrderTaking is nonzero and shown only when it is 0.
        helper.setGone(R.id.tv_is_get_task,item.getIsOrderTaking() == 0?false:true);

    }
}
