/*
 * Covers search from the Home header: hot words paged from the backend, a hot word or a typed key
 * opening the task hall with that key, and a history kept in the LitePal database. The test pages
 * through the hot words until the backend runs out and searches both ways, returning to the search
 * screen with back() each time. It then reinitialises LitePal and opens search again to prove the
 * history persisted, before clearing it.
 */
package com.quabenor.shangld.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.quabenor.common.dao.HomeSearchDao;
import com.quabenor.common.entity.resp.HomeSearchEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.SearchHistoryEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.SearchActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.ActivityOnlineTaskBinding;
import com.quabenor.shangld.databinding.ActivitySearchBinding;
import com.quabenor.shangld.databinding.FragmentHomeBinding;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Shadows;

import java.util.List;
import java.util.stream.Collectors;

/** Hot words paged from the server, a search history kept in LitePal, and searches opening the hall. */
public class SearchTest extends TakingBase {

    @Test
    public void searchByHotWordAndByTypingKeepsHistoryAcrossRestarts() throws Exception {
        publish("日结小任务", "5", 3, 1);
        MainActivity main = login(newPhone());
        FragmentHomeBinding hb = binding(home(main));
        SearchActivity search = openSearch(hb);
        ActivitySearchBinding b = binding(search);
        // The first page holds 10 words and the second 2 with none repeated; a third request only
        // toasts that none are left, leaving the 2 shown.
        waitFor("the hot words", () -> rows(b.hotRecycler).size() == 10);
        List<String> first = words(b);
        click(search, R.id.tv_change);
        waitFor("the next hot words", () -> rows(b.hotRecycler).size() == 2);
        assertTrue(words(b).contains("日结") && first.stream().noneMatch(words(b)::contains));
        click(search, R.id.tv_change);
        waitFor("the end of the hot words", () -> "暂无热门搜索".equals(toast()));
        assertEquals(2, rows(b.hotRecycler).size());

        // The backend's click count under 12 is read before the tap, so the wait below expects
        // exactly one more.
        int clicks = backend.hotClicks(12);
        clickText(b.hotRecycler, "日结");
        OnLineTaskActivity hall = next(OnLineTaskActivity.class);
        ActivityOnlineTaskBinding hallB = binding(hall);
        // The hall opened on the key shows just the one matching task, with the key in its search
        // box.
        waitFor("the hall on the key", () -> rows(hallB.taskRecycler).size() == 1);
        assertEquals("日结小任务", TakingBase.<HomeTastEntity.DataBean>rows(hallB.taskRecycler).get(0).getTitle());
        assertEquals("日结", hallB.searchHv.getEditView().getText().toString());
        waitFor("the click counted", () -> backend.hotClicks(12) == clicks + 1);
        // A key with no matches must show the empty view rather than stale rows.
        hallB.searchHv.getEditView().setText("查无此词");
        hallB.searchHv.getEditView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty view on a key with no rows", () -> hallB.layoutNo.getVisibility() == View.VISIBLE);
        back(search, hall);

        // Typing and submitting with the search action opens the hall with the key as an extra;
        // once back it is the only history entry, so the hot-word tap above added none.
        b.searchHv.getEditView().setText("问卷");
        b.searchHv.getEditView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        OnLineTaskActivity typed = next(OnLineTaskActivity.class);
        assertEquals("问卷", typed.getIntent().getStringExtra("key"));
        back(search, typed);
        assertEquals(List.of("问卷"), history(b));
        screenshot(search, "taking-search");
        search.finish();

        // Closing the database and initialising LitePal again makes the next screen read its
        // history from storage.
        LitePal.getDatabase().close();
        LitePal.initialize(MyApplication.getApp());
        SearchActivity again = openSearch(hb);
        ActivitySearchBinding b2 = binding(again);
        assertEquals(List.of("问卷"), history(b2));
        click(row(b2.historyRecycler, 0));
        assertEquals("问卷", next(OnLineTaskActivity.class).getIntent().getStringExtra("key"));
        // Deleting clears both the list shown and the records in the database.
        click(again, R.id.tv_delete_history);
        assertEquals(List.of(), history(b2));
        assertTrue(HomeSearchDao.genInstance().getAllRecordData().isEmpty());
    }

    private SearchActivity openSearch(FragmentHomeBinding hb) {
        click(hb.headVw.findViewById(R.id.tv_title));
        return next(SearchActivity.class);
    }

    /** the hall was left: Android hands the search its result (request 278) */
    private static void back(SearchActivity search, Activity hall) {
        // The canceled result is delivered by hand through the shadow, and idle lets the search
        // screen react to it.
        hall.finish();
        Shadows.shadowOf(search).receiveResult(hall.getIntent(), Activity.RESULT_CANCELED, null);
        idle();
    }

    /**
     * The words shown on the current hot page, in adapter order.
     */
    private static List<String> words(ActivitySearchBinding b) {
        return SearchTest.<HomeSearchEntity.DataBean>rows(b.hotRecycler).stream().map(HomeSearchEntity.DataBean::getCi).collect(Collectors.toList());
    }

    private static List<String> history(ActivitySearchBinding b) {
        return SearchTest.<SearchHistoryEntity>rows(b.historyRecycler).stream().map(SearchHistoryEntity::getCi).collect(Collectors.toList());
    }
}
