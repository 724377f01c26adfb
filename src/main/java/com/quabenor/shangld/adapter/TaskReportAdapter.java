/*
 * Shows report types as selectable chips with one position highlighted. setCurPos stores the
 * chosen index and rebinds the list. convert paints the row at that index red with white text and
 * every other row gray.
 */
package com.quabenor.shangld.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quabenor.common.entity.resp.TaskReportEntity;
import com.quabenor.shangld.R;

import org.jetbrains.annotations.NotNull;

public class TaskReportAdapter extends BaseQuickAdapter<TaskReportEntity, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until setCurPos is called; an index outside
     * the list leaves no row highlighted.
     */
    private int curPos;

    public void setCurPos(int curPos) {
        this.curPos = curPos;
        // Rebinding every row also clears the highlight from the previously chosen row, not just
        // the new one.
        notifyDataSetChanged();
    }

    public TaskReportAdapter() {
        super(R.layout.recycler_report_type_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TaskReportEntity item) {
        TextView textView = helper.getView(R.id.tv_report_type);
        textView.setText(item.getTypeName());
        if (curPos == helper.getAdapterPosition()) {
            textView.setBackgroundResource(R.drawable.bg_rect_light_red_5dp);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.bg_rect_radius_light_gray_solid_5dp);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_999));
        }
    }
}
