/*
 * Supplies fixed lists for UI screens, some resolved from static arrays of resource IDs through a
 * Context and some built from hard-coded sample text and numbers. The home-menu, task-type and
 * task-sort lists are cached in static lists that are filled on the first call. Later calls return
 * those same list objects and ignore the Context they are given. Every other method builds a new
 * list on each call. getViewData builds a seven-entry check-in strip from a base amount, a per-day
 * increment and a count of days already signed.
 */
package com.quabenor.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quabenor.common.R;
import com.quabenor.common.entity.req.TaskTypeSortEntity;
import com.quabenor.common.entity.resp.NoticeMsgEntity;
import com.quabenor.common.entity.resp.NotifyMsgEntity;
import com.quabenor.common.entity.resp.SignEntity;
import com.quabenor.common.entity.resp.SignViewEntity;
import com.quabenor.common.entity.resp.TaskReportEntity;
import com.quabenor.common.entity.resp.WithdrawEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestDataUtil {

    private static int[] todoImgs = new int[]{R.drawable.icon_video_make_money, R.drawable.icon_notel_make_money,
            R.drawable.icon_fast_make, R.drawable.icon_heigh_make};

    private static int[] homeMenus = new int[]{R.string.home_data_jx, R.string.home_data_rq,
            R.string.home_data_new, R.string.home_data_gj};

    /**
     * Shared cache filled once by getHomeMenus. Callers get this very list, so anything they add
     * or remove is seen by every later caller.
     */
    private static List<String> homeMenuList = new ArrayList<>();

    private static int[] taskType = new int[]{R.string.search_all, R.string.search_recommend, R.string.search_download,
            R.string.search_task, R.string.search_forward, R.string.search_play, R.string.search_other};

    private static int[] taskSort = new int[]{R.string.sort_normal, R.string.sort_new, R.string.sort_max};

    /**
     * Caches for getTaskType and getTaskSort, filled on the first call. The strings stay in the
     * language of that first Context even if the configuration changes later.
     */
    private static List<TaskTypeSortEntity> typeEntities = new ArrayList<>();
    private static List<TaskTypeSortEntity> sortEntities = new ArrayList<>();

    private static int[] reportType = new int[]{R.string.task_report_type0, R.string.task_report_type1,
            R.string.task_report_type2, R.string.task_report_type3, R.string.task_report_type4,
            R.string.task_report_type5, R.string.task_report_type6, R.string.task_report_type7};

    private static int[] limitTime = new int[]{R.string.half_hour, R.string.one_hour, R.string.two_hour,
            R.string.three_hour};

    private static int[] autoCheck = new int[]{R.string.one_day, R.string.two_day, R.string.three_day};

    private static int[] orderTitle = new int[]{R.string.order_jd, R.string.order_pd};

    private static int[] orderMenus = new int[]{R.string.order_1, R.string.order_2, R.string.order_3,
            R.string.order_4, R.string.order_5};

    private static int[] orderPDMenus = new int[]{R.string.order_state, R.string.order_task_detail};

    /**
     * Kept as strings and handed unchanged to WithdrawEntity, with the array index as the first
     * argument: index 0 pairs with "88" and index 5 with "988".
     */
    private static String[] COINS = new String[]{"88","128","288","488","588","988"};

    public static List<Integer> getTodoData() {
        List<Integer> todos = new ArrayList<>();
        for (int i = 0; i < todoImgs.length; i++) {
            todos.add(todoImgs[i]);
        }
        return todos;
    }

    public static List<String> getNotice() {
        List<String> list = new ArrayList<>();
        // The counter is incremented before each add, so the five entries end in 1 to 5 rather
        // than 0 to 4.
        int i = 0;
        while (i < 5) {
            i++;
            list.add("小明完成【闲鱼认证】赚20.00金币" + i);
        }
        return list;
    }

    public static List<String> getHomeMenus(Context context) {
        // A non-empty cache short-circuits the lookup, so the Context is used only on the first
        // call.
        if (homeMenuList.size() > 0) {
            return homeMenuList;
        }
        for (int i : homeMenus) {
            homeMenuList.add(context.getResources().getString(i));
        }
        return homeMenuList;
    }

    public static List<TaskTypeSortEntity> getTaskType(Context context) {
        if (typeEntities.size() > 0) {
            return typeEntities;
        }
        for (int i = 0; i < taskType.length; i++) {
            // The array index is the first constructor argument, so entry 0 is built from
            // R.string.search_all and entry 6 from R.string.search_other.
            typeEntities.add(new TaskTypeSortEntity(i, context.getResources().getString(taskType[i])));
        }
        return typeEntities;
    }

    public static List<TaskTypeSortEntity> getTaskSort(Context context) {
        if (sortEntities.size() > 0) {
            return sortEntities;
        }
        for (int i = 0; i < taskSort.length; i++) {
            sortEntities.add(new TaskTypeSortEntity(i, context.getResources().getString(taskSort[i])));
        }
        return sortEntities;
    }

    public static List<TaskReportEntity> getTaskReportData(Context context) {
        // Unlike the type and sort lists, this list is rebuilt and re-resolved on every call.
        List<TaskReportEntity> reportList = new ArrayList<>();
        for (int i = 0; i < reportType.length; i++) {
            reportList.add(new TaskReportEntity(i, context.getResources().getString(reportType[i])));
        }
        return reportList;
    }

    public static List<SignEntity> getSignListData() {
        List<SignEntity> signList = new ArrayList<>();
        // Seven entries with i from 0 to 6, each with i + 1 as the second argument. Even indices
        // get a label of i + 2 coins ("+2", "+4", "+6", "+8"), and index 4 alone gets the true
        // flag. Odd indices get an empty label.
        for (int i = 0; i < 7; i++) {
            if (i % 2 == 0) {
                if (i == 4) {
                    signList.add(new SignEntity(i, i + 1, true, "+" + (i + 2) + "金币"));
                } else {
                    signList.add(new SignEntity(i, i + 1, false, "+" + (i + 2) + "金币"));
                }
            } else {
                signList.add(new SignEntity(i, i + 1, false, ""));
            }
        }
        return signList;
    }

    public static List<NoticeMsgEntity> getMsgListData() {
        List<NoticeMsgEntity> noticList = new ArrayList<>();
        // Ten sample notices whose suffixes run from 0 to 9.
        for (int i = 0; i < 10; i++) {
            noticList.add(new NoticeMsgEntity("官方通知公告公告工..." + i));
        }
        return noticList;
    }

    public static List<NotifyMsgEntity> getMsgNotifyData() {
        List<NotifyMsgEntity> notifyList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            notifyList.add(new NotifyMsgEntity("仲裁结果..." + i));
        }
        return notifyList;
    }

    public static List<String> getReleaseLimit(Context context) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < limitTime.length; i++) {
            list.add(context.getResources().getString(limitTime[i]));
        }
        return list;
    }

    public static List<String> getReleaseAuto(Context context) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < autoCheck.length; i++) {
            list.add(context.getResources().getString(autoCheck[i]));
        }
        return list;
    }

    public static List<String> getOrderTitles(Context context) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < orderTitle.length; i++) {
            list.add(context.getResources().getString(orderTitle[i]));
        }
        return list;
    }

    public static List<String> getOrderMenus(Context context) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < orderMenus.length; i++) {
            list.add(context.getResources().getString(orderMenus[i]));
        }
        return list;
    }

    public static List<String> getOrderPDMenus(Context context) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < orderPDMenus.length; i++) {
            list.add(context.getResources().getString(orderPDMenus[i]));
        }
        return list;
    }

    public static List<WithdrawEntity> getCoinWdList() {
        List<WithdrawEntity> wdList = new ArrayList<>();
        for (int i = 0; i < COINS.length; i++) {
            wdList.add(new WithdrawEntity(i,COINS[i]));
        }
        return wdList;
    }

    //金币每日签到数据获取
    public static List<SignViewEntity> getViewData(String amount, String single, int day) {
        // Each of the seven entries takes its date from DateUtil.getRecentDate(2, i) and the
        // current amount, and the first day entries are marked signed. With day 0 no entry is
        // signed, and with day 7 or more all are. An empty or null amount or single counts as "0".
        // Non-numeric text makes BigDecimal throw NumberFormatException.
        List<SignViewEntity> signList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            SignViewEntity entity = new SignViewEntity(DateUtil.getRecentDate(2, i), TextUtils.isEmpty(amount) ? "0" : amount);
            if (i < day) { //签到
                entity.setSign(true);
            } else {
                entity.setSign(false);
            }
            signList.add(entity);
            // The increment is applied once, after entry 0, so entry 0 shows the base and entries
            // 1 to 6 show base plus single. For example, amount "10" and single "5" give "10" then
            // six times "15".
            if (i == 0) {
                amount = new BigDecimal(TextUtils.isEmpty(amount) ? "0" : amount).add(new BigDecimal(TextUtils.isEmpty(single) ? "0" : single)).toString();
            }
        }
        return signList;
    }
}
