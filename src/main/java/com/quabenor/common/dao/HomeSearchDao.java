/*
 * Exposes the stored SearchHistoryEntity rows through LitePal. A single lazily created shared
 * instance either loads every row, with no ordering clause, or deletes them all.
 */
package com.quabenor.common.dao;

import com.quabenor.common.entity.resp.SearchHistoryEntity;

import java.util.List;

import org.litepal.Operator;

public class HomeSearchDao {
    private static HomeSearchDao homeSearchDao;

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static HomeSearchDao genInstance() {
        if (homeSearchDao == null) {
            synchronized (HomeSearchDao.class) {
                if (homeSearchDao == null)
                    homeSearchDao = new HomeSearchDao();
            }
        }
        return homeSearchDao;
    }

    public List<SearchHistoryEntity> getAllRecordData() {
        return Operator.findAll(SearchHistoryEntity.class);
    }

    public void deleteAllData() {
        Operator.deleteAll(SearchHistoryEntity.class);
    }
}
