package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.task.TaskReportActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityTaskReportBinding;

import org.junit.Test;

/**
 * The report form. Nothing in the app starts it and it has no endpoint, so it is opened by its
 * Intent: types, a reason of at most 100 characters and a picture work, and nothing is sent.
 */
public class TaskReportTest extends TakingBase {

    @Test
    public void reportFormWorksAndSendsNothing() throws Exception {
        login(newPhone());
        int tasks = backend.tasks().size(), orders = backend.orders().size();
        TaskReportActivity report = launch(new Intent(MyApplication.getApp(), TaskReportActivity.class));
        ActivityTaskReportBinding b = binding(report);
        assertEquals(8, rows(b.typeRecycler).size());
        click(row(b.typeRecycler, 2));
        assertEquals("恶意拒单", toast());
        TextView picked = row(b.typeRecycler, 2).findViewById(R.id.tv_report_type);
        assertEquals(ContextCompat.getColor(report, R.color.white), picked.getCurrentTextColor());

        b.etReportReason.setText("任务要求与描述不符，".repeat(12));
        assertEquals(100, b.etReportReason.getText().length());
        assertEquals("100/100", b.tvLen.getText().toString());
        assertEquals("举报原因不能超过100字", toast());

        click(b.layoutUpload);
        fromGallery(report, jpeg());
        screenshot(report, "taking-report");
        assertFalse(b.tvReport.performClick());
        idle();
        assertEquals(tasks, backend.tasks().size());
        assertEquals(orders, backend.orders().size());
    }
}
