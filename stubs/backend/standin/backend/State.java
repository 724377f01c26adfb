/*
 * Keeps the records in insertion-ordered maps and lists, so iterating them follows creation order.
 * Each record class holds package-private fields that only code in this package can write, while
 * tests read them through the getters and the two setters. now() is the clock for these records:
 * the system time moved forward by offsetMillis and cut to whole seconds. For example, an offset
 * of 90000 gives a time 90 s ahead, which lets a test jump past deadlines without waiting.
 */
package standin.backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers' database: the plain in-memory records the backend stand-in keeps.
 * Tests read them through the getters; only the backend changes them, under the State lock.
 */
public class State {
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    public final Map<Integer, Task> tasks = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final List<Movement> movements = new ArrayList<>();
    public final List<Withdraw> withdrawals = new ArrayList<>();
    public final List<Recharge> recharges = new ArrayList<>();
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** "phone/type" → last code issued */
    public final Map<String, Sms> sms = new LinkedHashMap<>();
    /** rank periods whose rewards were paid */
    public final List<Integer> settledPeriods = new ArrayList<>();
    public int nextId = 10001;
    public long offsetMillis;

    public LocalDateTime now() {
        return LocalDateTime.now().plusNanos(offsetMillis * 1_000_000L).withNano(0);
    }

    public static class Sms {
        public String code;
        public LocalDateTime time;
        public boolean used;
    }

    public static class Account {
        int id;
        String phone, name = "", icon = "", password, device, openId, visitCode, recomCode, state = "0";
        String alipayName, alipayAccount;
        BigDecimal balance = BigDecimal.ZERO, profits = BigDecimal.ZERO, cash = BigDecimal.ZERO;
        int goldCoin, yaoqingCoin, inviterId, signStreak, scratchUsed, videoCount;
        LocalDate lastSign, scratchDay, videoDay;
        LocalDateTime createTime;

        public int getId() { return id; }
        public String getPhone() { return phone; }
        public String getName() { return name; }
        public String getPassword() { return password; }
        public String getDevice() { return device; }
        public String getOpenId() { return openId; }
        public String getVisitCode() { return visitCode; }
        public String getRecomCode() { return recomCode; }
        public int getInviterId() { return inviterId; }
        public BigDecimal getBalance() { return balance; }
        public BigDecimal getProfits() { return profits; }
        public BigDecimal getCash() { return cash; }
        public int getGoldCoin() { return goldCoin; }
        public int getYaoqingCoin() { return yaoqingCoin; }
        public int getSignStreak() { return signStreak; }
        public String getAlipayAccount() { return alipayAccount; }
        public void setBalance(BigDecimal balance) { this.balance = balance; }
        public void setGoldCoin(int goldCoin) { this.goldCoin = goldCoin; }
    }

    public static class Step {
        int stepNumber;
        String content, detailed;
    }

    public static class Task {
        int id, posterId, typeId, number, rNumber, helpId, restrictiveRules, status, refreshCount;
        String title, ttTitle, ttLogo, endTime, rTimeLimit, daTimeLimit;
        BigDecimal unitPrice, cost;
        List<Step> steps = new ArrayList<>();
        LocalDateTime createTime, refreshTime, topUntil, end;

        public int getId() { return id; }
        public int getPosterId() { return posterId; }
        public int getTypeId() { return typeId; }
        public String getTitle() { return title; }
        public int getNumber() { return number; }
        /** orders still open for taking */
        public int getRNumber() { return rNumber; }
        /** MainUtil.PDType: 1 running, 5 done */
        public int getStatus() { return status; }
        public BigDecimal getUnitPrice() { return unitPrice; }
        /** balance spent on publishing and props */
        public BigDecimal getCost() { return cost; }
        public LocalDateTime getTopUntil() { return topUntil; }
        public int getRefreshCount() { return refreshCount; }
    }

    public static class Event {
        int eventType;
        String content;
        LocalDateTime time;

        public int getEventType() { return eventType; }
        public String getContent() { return content; }
    }

    public static class Order {
        int id, taskId, takerId, status, isPdrSub;
        String vImgs, pdrImgs;
        LocalDateTime createTime, submitTime, dueTime;
        List<Event> events = new ArrayList<>();

        public int getId() { return id; }
        public int getTaskId() { return taskId; }
        public int getTakerId() { return takerId; }
        /** MainUtil.PDStateType: 1 in progress, 2 under review, 3 done, 4 refused, 5 arbitration, 6 closed */
        public int getStatus() { return status; }
        public String getVImgs() { return vImgs; }
        public String getPdrImgs() { return pdrImgs; }
        public List<Event> getEvents() { return events; }
        int lastEvent() { return events.isEmpty() ? 0 : events.get(events.size() - 1).eventType; }
    }

    /** one balance (coin == false) or coin (coin == true) change; sign 1 in, -1 out */
    public static class Movement {
        int accountId, sign;
        boolean coin;
        BigDecimal amount;
        String type, objId;
        LocalDateTime time;

        public int getAccountId() { return accountId; }
        public int getSign() { return sign; }
        public boolean isCoin() { return coin; }
        public BigDecimal getAmount() { return amount; }
        public String getType() { return type; }
        public String getObjId() { return objId; }
    }

    public static class Withdraw {
        int id, accountId, packageId, state;
        BigDecimal money;
        String remark = "", alipayAccount;
        LocalDateTime createTime;

        public int getId() { return id; }
        public int getAccountId() { return accountId; }
        /** 0 pending, 1 paid out, 3 refused (money returned) */
        public int getState() { return state; }
        public BigDecimal getMoney() { return money; }
        public String getAlipayAccount() { return alipayAccount; }
    }

    public static class Recharge {
        String orderNo;
        int accountId, packageId, payType;
        BigDecimal money;
        boolean paid;
        LocalDateTime createTime;

        public String getOrderNo() { return orderNo; }
        public int getAccountId() { return accountId; }
        /** 0 Alipay, 1 WeChat */
        public int getPayType() { return payType; }
        public BigDecimal getMoney() { return money; }
        public boolean isPaid() { return paid; }
    }
}
