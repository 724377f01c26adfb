/*
 * Reads and deletes locally stored ContactMsgEntity rows through LitePal's Operator, splitting
 * them by whether their type equals the RELEASE chat response type. genInstance hands out one
 * lazily created shared instance, which keeps no state of its own.
 */
package com.quabenor.common.dao;

import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.utils.MainUtil;

import java.util.List;

import org.litepal.Operator;

public class ContactCusDao {
    private static ContactCusDao contactCusDao;

    public static ContactCusDao genInstance() {
        if (contactCusDao == null) {
            synchronized (ContactCusDao.class) {
                if (contactCusDao == null)
                    contactCusDao = new ContactCusDao();
            }
        }
        return contactCusDao;
    }

    public List<ContactMsgEntity> getAllRecordData() {
        // Returns RELEASE rows only, newest date first. The type is turned into a String because
        // the where arguments are strings.
        return Operator.where("type = ?", String.valueOf(MainUtil.ChatRespType.RELEASE.getType()))
                .order("date desc")
                .find(ContactMsgEntity.class);
    }

    /**
     * Returns the complement of getAllRecordData: every other type, in ascending id order.
     */
    public List<ContactMsgEntity> getAllCusRecordData() {
        return Operator.where("type != ?", String.valueOf(MainUtil.ChatRespType.RELEASE.getType()))
                .order("id asc")
                .find(ContactMsgEntity.class);
    }

    public void deleteSevenBeforData() {
        // Drops rows dated before the cutoff that DateUtil.getRecentDate(6, 0) returns, whatever
        // their type.
        Operator.deleteAll(ContactMsgEntity.class, "date < ?", DateUtil.getRecentDate(6, 0));
    }

    public void deleteDataByID(int id) {
        Operator.deleteAll(ContactMsgEntity.class, "id = ?", String.valueOf(id));
    }

    public void deleteAllData() {
        Operator.deleteAll(ContactMsgEntity.class);
    }
}
