/*
 * Publishes 51 tasks of type 31, opens the task hall from the first home menu and filters it to
 * "其他任务". It then scrolls past the first page of 50 rows to load the rest. Next it sorts the hall
 * by price, by newest and by the default choice, checking each order with `sorted`. At the end
 * another user takes all 51 tasks so they leave the lists.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.databinding.ActivityOnlineTaskBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The task hall, filtered by type, sorted three ways and paged past its first 50 rows. */
public class TaskHallTest extends TakingBase {

    @Test
    public void hallFiltersSortsAndPages() throws Exception {
        List<Integer> mine = new ArrayList<>();
        for (int i = 1; i <= 51; i++) {
            // The price 1 + i % 5 cycles 2, 3, 4, 5, 1; i=1 gives "2" and i=5 gives "1". One place
            // each, so `takeOver` empties them.
            mine.add(publish(31, "大厅任务" + i, String.valueOf(1 + i % 5), 1, 1));
        }
        MainActivity main = login(newPhone());
        FragmentHomeBinding hb = binding(home(main));
        waitFor("the home menus", () -> hb.menuRecycler.getAdapter() != null);
        // The first home menu row opens the hall.
        click(row(hb.menuRecycler, 0));
        OnLineTaskActivity hall = next(OnLineTaskActivity.class);
        ActivityOnlineTaskBinding b = binding(hall);
        waitFor("the hall's first page", () -> rows(b.taskRecycler).size() == 50);

        click(hall, R.id.layout_task);
        clickText(popup(), "其他任务");
        waitFor("the type's first page", () -> rows(b.taskRecycler).size() == 50 && all(b, t -> t.getTypeId() == 31));
        assertEquals("其他任务", b.tvTaskType.getText().toString());
        // Counts every open type 31 task the backend holds with places left, including ones from
        // other tests. That count is the row total expected after the second page.
        long open = backend.tasks().stream().filter(t -> t.getTypeId() == 31 && t.getStatus() == 1 && t.getRNumber() > 0).count();
        // Scrolling to row 49, the last row of the first page, makes the list fetch the next page.
        b.taskRecycler.scrollToPosition(49);
        idle();
        waitFor("the second page", () -> rows(b.taskRecycler).size() == open);
        assertTrue(all(b, t -> t.getTypeId() == 31));
        screenshot(hall, "taking-hall");

        click(hall, R.id.layout_sort);
        clickText(popup(), "赏金最高");
        // Prices are compared as BigDecimal so the order is numeric, not by string.
        waitFor("the rows by price", () -> sorted(b, Comparator.comparing((HomeTastEntity.DataBean t) -> new BigDecimal(t.getUnitPrice())).reversed()));
        assertEquals("赏金最高", b.tvTaskSort.getText().toString());
        click(hall, R.id.layout_sort);
        clickText(popup(), "最新发布");
        waitFor("the newest first", () -> sorted(b, Comparator.comparing(HomeTastEntity.DataBean::getCreateTime).reversed()));
        click(hall, R.id.layout_sort);
        clickText(popup(), "综合排序");
        waitFor("the last refreshed first", () -> sorted(b, Comparator.comparing(HomeTastEntity.DataBean::getUpdateTime).reversed()));
        takeOver(mine);
    }

    private static boolean all(ActivityOnlineTaskBinding b, java.util.function.Predicate<HomeTastEntity.DataBean> p) {
        return TaskHallTest.<HomeTastEntity.DataBean>rows(b.taskRecycler).stream().allMatch(p);
    }

    /** the rows (past any bought to the top) come in the order of key */
    private static boolean sorted(ActivityOnlineTaskBinding b, Comparator<HomeTastEntity.DataBean> order) {
        List<HomeTastEntity.DataBean> rows = rows(b.taskRecycler);
        for (int i = 1; i < rows.size(); i++) {
            // A pair whose first row has isTop other than 0 is skipped, so bought-to-top rows may
            // break the order; for example, a top row at price 1 ahead of price 5 still passes.
            if (rows.get(i - 1).getIsTop() == 0 && order.compare(rows.get(i - 1), rows.get(i)) > 0) return false;
        }
        // With fewer than two rows nothing is proved, so it returns false and `waitFor` keeps
        // waiting.
        return rows.size() > 1;
    }
}
