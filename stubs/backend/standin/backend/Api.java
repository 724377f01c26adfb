package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import standin.backend.State.Account;
import standin.backend.State.Order;
import standin.backend.State.Task;

/**
 * Stand-in for the app's HTTP API: one handler per ApiService path, keyed "VERB path". Answers are
 * {code, msg, data, url}; the login paths answer the bare {access_token, user_id} on success.
 * member/ and system/user/ paths need "Authorization: Bearer <token>" (10036 otherwise), except
 * member/api/smsSend and member/api/genghuanshebeihao, which are used before login.
 * Order states follow MainUtil.PDStateType, order events MainUtil.OrderEventType, task states MainUtil.PDType.
 */
class Api {
    interface H { Object run(Backend.Req r) throws Exception; }

    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static final String INCOME = "任务赏金", INVITE = "邀请奖励", SCRATCH = "刮刮乐奖励";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Backend b;
    private final State st;
    private final JsonObject d;
    private final Map<String, H> routes = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    final Map<Integer, Integer> hotClicks = new LinkedHashMap<>(), wallClicks = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();

    Api(Backend b) {
        this.b = b;
        st = b.state;
        d = b.data;
        for (JsonElement e : d.getAsJsonArray("messages")) messages.add(b.gson.fromJson(e, Map.class));
        for (int i = 1; i <= d.getAsJsonArray("hotWords").size(); i++) hotClicks.put(i, 0);
        for (JsonElement e : d.getAsJsonArray("seedAccounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = create(o.get("phone").getAsString());
            a.name = o.get("name").getAsString();
            a.balance = new BigDecimal(o.get("balance").getAsString());
        }
        for (JsonElement e : d.getAsJsonArray("seedTasks")) release(byPhone(e.getAsJsonObject().get("phone").getAsString()), e.getAsJsonObject());
        routes();
    }

    Object handle(Backend.Req r) throws Exception {
        if (r.path.startsWith("member/api/task/wall/md/")) {
            r.p.put("id", r.path.substring(r.path.lastIndexOf('/') + 1));
            r.path = "member/api/task/wall/md/{id}";
        }
        H h = routes.get(r.method + " " + r.path);
        if (h == null) return null;
        synchronized (st) {
            try {
                boolean open = r.path.equals("member/api/smsSend") || r.path.equals("member/api/genghuanshebeihao");
                if (!open && (r.path.startsWith("member/") || r.path.startsWith("system/user/"))) {
                    Integer id = r.token == null ? null : st.tokens.get(r.token);
                    if (id == null) return fail(10036, "登录已失效，请重新登录");
                    r.acc = st.accounts.get(id);
                }
                settle();
                return h.run(r);
            } catch (Fail f) {
                return fail(f.code, f.getMessage());
            } catch (NumberFormatException e) {
                return fail(500, "参数错误");
            }
        }
    }

    private void routes() {
        // account
        routes.put("POST auth/oauth/api/member/login", r -> {
            Account a = byPhone(r.s("username"));
            need(a != null && a.password != null && a.password.equals(r.s("password")), "账号或密码错误");
            return login(a);
        });
        routes.put("POST auth/oauth/api/member/sms/login", r -> {
            checkPhone(r.s("phone"));
            checkSms(r.s("phone"), 0, r.s("code"));
            Account a = byPhone(r.s("phone"));
            if (a == null) a = create(r.s("phone"));
            // the SMS code proves the phone: this device becomes the bound one
            if (!empty(r.s("device"))) a.device = r.s("device");
            return login(a);
        });
        routes.put("POST auth/oauth/api/wechat/login", r -> {
            String open = wx(r.s("code"));
            Account a = st.accounts.values().stream().filter(x -> open.equals(x.openId)).findFirst().orElse(null);
            if (a == null) {
                if (empty(r.s("phone")) || empty(r.s("smsCode"))) throw new Fail(-2, "请先绑定手机号");
                checkPhone(r.s("phone"));
                checkSms(r.s("phone"), 2, r.s("smsCode"));
                a = byPhone(r.s("phone"));
                if (a == null) a = create(r.s("phone"));
                need(a.openId == null, "该手机号已绑定其他微信");
                a.openId = open;
            }
            return login(device(a, r.s("device")));
        });
        routes.put("POST auth/oauth/api/shanyan/login", r -> {
            String t = String.valueOf(r.s("token"));
            need(t.startsWith("sy-") && t.substring(3).matches("1\\d{10}"), "一键登录失败，请使用验证码登录");
            Account a = byPhone(t.substring(3));
            return login(a != null ? a : create(t.substring(3)));
        });
        routes.put("POST member/api/smsSend", r -> {
            String phone = r.s("phone");
            int type = r.i("type", -1);
            checkPhone(phone);
            need(type >= 0 && type <= 4, "短信类型错误");
            need(type == 0 || type == 2 || byPhone(phone) != null, "该手机号未注册");
            State.Sms s = new State.Sms();
            s.code = String.format("%06d", rnd.nextInt(1_000_000));
            s.time = st.now();
            st.sms.put(phone + "/" + type, s);
            System.out.println("[sms] phone=" + phone + " type=" + type + " code=" + s.code);
            return done("验证码已发送");
        });
        routes.put("POST member/api/yanzhengshouji", r -> {
            need(r.acc.phone.equals(r.s("phone")), "手机号与账号不一致");
            checkSms(r.acc.phone, 4, r.s("code"));
            return done("验证成功");
        });
        routes.put("POST member/api/bangdingshouji", r -> {
            checkPhone(r.s("phone"));
            checkSms(r.s("phone"), 2, r.s("code"));
            Account other = byPhone(r.s("phone"));
            need(other == null || other == r.acc, "该手机号已被其他账号绑定");
            r.acc.phone = r.s("phone");
            return done("绑定成功");
        });
        routes.put("POST member/api/updatePassword", r -> {
            need(r.s("password") != null && r.s("password").length() >= 6, "密码不能少于6位");
            checkSms(r.acc.phone, 1, r.s("code"));
            r.acc.password = r.s("password");
            return done("密码设置成功");
        });
        routes.put("POST member/api/userInfo", r -> ok(m("userInfo", userInfo(r.acc))));
        routes.put("POST member/api/bindWechat", r -> {
            String open = wx(r.s("code"));
            need(st.accounts.values().stream().noneMatch(x -> open.equals(x.openId) && x != r.acc), "该微信已绑定其他账号");
            r.acc.openId = open;
            return done("绑定成功");
        });
        routes.put("POST member/api/genghuanshebeihao", r -> {
            checkSms(r.s("phone"), 3, r.s("code"));
            Account a = byPhone(r.s("phone"));
            need(a != null, "该手机号未注册");
            need(!empty(r.s("device")), "设备号为空");
            a.device = r.s("device");
            return done("更换成功");
        });
        routes.put("POST member/api/bangdingshebeihao", r -> {
            need(!empty(r.s("device")), "设备号为空");
            if (r.acc.device == null) r.acc.device = r.s("device");
            need(r.acc.device.equals(r.s("device")), "设备号与账号绑定的不一致");
            return done("绑定成功");
        });
        routes.put("POST member/api/bingVisitCode", r -> {
            String code = String.valueOf(r.s("recomCode")).trim();
            need(!code.equalsIgnoreCase(r.acc.visitCode), "不能填写自己的邀请码");
            need(r.acc.recomCode == null, "已填写过邀请码");
            Account inviter = st.accounts.values().stream().filter(x -> code.equalsIgnoreCase(x.visitCode)).findFirst().orElse(null);
            need(inviter != null, "邀请码不存在");
            need(inviter.inviterId != r.acc.id, "不能互相邀请");
            r.acc.recomCode = inviter.visitCode;
            r.acc.inviterId = inviter.id;
            int coins = d.getAsJsonObject("invite").get("coins").getAsInt();
            inviter.yaoqingCoin += coins;
            record(inviter, true, 1, BigDecimal.valueOf(coins), INVITE, r.acc.name);
            return done("绑定成功");
        });

        // app content
        routes.put("POST apps/api/version", r -> ok(version()));
        routes.put("POST apps/api/shanyankaiguan", r -> ok(m("yijiandenglukaiguan", d.get("shanyanOpen").getAsString())));
        routes.put("POST apps/api/banner", r -> {
            JsonElement list = d.getAsJsonObject("banners").get(String.valueOf(r.i("location", 0)));
            return ok(m("banner", list != null ? list : new JsonArray()));
        });
        routes.put("POST apps/api/indexdaohang", r -> ok(d.get("menus")));
        routes.put("POST apps/api/indexInfo", r -> ok(m("indexInfo", d.get("indexInfo"))));
        routes.put("POST apps/api/getGuagualeMaxCoin", r -> ok(d.getAsJsonObject("scratch").get("maxCoin").getAsString()));
        routes.put("POST apps/api/queryPlayTypeInfo", r -> ok(d.get("helpTypes")));
        routes.put("POST apps/api/queryPlayHelpInfoByType", r -> {
            JsonElement list = d.getAsJsonObject("helpQuestions").get(String.valueOf(r.i("type", 0)));
            return ok(list != null ? list : new JsonArray());
        });
        routes.put("POST system/profit/getprofits", r -> {
            List<String> types = List.of(String.valueOf(r.s("type")).split(","));
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : d.getAsJsonObject("invite").getAsJsonArray("rewards"))
                if (types.contains(e.getAsJsonObject().get("type").getAsString())) out.add(e);
            return ok(out);
        });
        routes.put("POST member/api/hotci", r -> {
            JsonArray words = d.getAsJsonArray("hotWords");
            List<Map<String, Object>> rows = hotClicks.entrySet().stream()
                    .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed())
                    .map(e -> m("id", e.getKey(), "ci", words.get(e.getKey() - 1).getAsString())).collect(Collectors.toList());
            return ok(m("data", page(rows, r)));
        });
        routes.put("POST member/api/hotcidianji", r -> {
            hotClicks.computeIfPresent(r.i("id", 0), (k, v) -> v + 1);
            return done("操作成功");
        });
        routes.put("POST member/api/xiaoxiliebiao", r -> ok(messages));
        routes.put("GET member/api/task/getNoticeMessageInfo", r -> {
            Map<String, String> out = new LinkedHashMap<>();
            JsonArray list = d.getAsJsonArray("marquee");
            for (int i = 0; i < list.size(); i++) out.put(String.valueOf(i + 1), list.get(i).getAsString());
            return ok(out);
        });
        routes.put("GET member/api/task/wall/queryPageInfo", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("wall")) {
                Map<String, Object> row = b.gson.fromJson(e, LinkedHashMap.class);
                int id = e.getAsJsonObject().get("id").getAsInt();
                row.put("id", id);
                row.put("cNumber", wallClicks.getOrDefault(id, 0));
                rows.add(row);
            }
            return ok(m("djl", String.valueOf(wallClicks.values().stream().mapToInt(i -> i).sum()), "data", page(rows, r)));
        });
        routes.put("GET member/api/task/wall/md/{id}", r -> {
            wallClicks.merge(r.i("id", 0), 1, Integer::sum);
            return done("操作成功");
        });

        // publishing and taking tasks
        routes.put("GET member/api/task/queryTaskClassTypeInfo", r -> ok(d.get("taskTypes")));
        routes.put("GET member/api/task/queryTaskPulConfig", r -> ok(d.get("config")));
        routes.put("POST member/api/task/releaseTask", r -> {
            need(r.body != null, "参数错误");
            release(r.acc, r.body);
            return done("发布成功");
        });
        routes.put("GET member/api/task/queryTaskListInfo", r -> {
            int type = r.i("typeId", 0), orderBy = r.i("orderBy", -1);
            String key = empty(r.s("key")) || "null".equals(r.s("key")) ? null : r.s("key");
            // MainUtil.TaskListType: 1 most taken, 2 newest, 3 highest price; 0 and the home's 4 by last refresh
            Comparator<Task> sort = orderBy == 1 ? Comparator.comparing((Task t) -> t.number - t.rNumber).reversed()
                    : orderBy == 2 ? Comparator.comparing((Task t) -> t.createTime).reversed()
                    : orderBy == 3 ? Comparator.comparing((Task t) -> t.unitPrice).reversed()
                    : Comparator.comparing((Task t) -> t.refreshTime).reversed();
            List<Map<String, Object>> rows = st.tasks.values().stream()
                    .filter(t -> t.status == 1 && t.rNumber > 0 && (type <= 0 || t.typeId == type)
                            && (key == null || t.title.contains(key) || t.ttTitle.contains(key)))
                    .sorted(Comparator.comparing((Task t) -> !top(t)).thenComparing(sort))
                    .map(t -> taskRow(t, r.acc)).collect(Collectors.toList());
            return ok(m("count", rows.size(), "data", page(rows, r)));
        });
        routes.put("GET member/api/task/queryTaskInfoById", r -> {
            Task t = task(r.i("taskId", 0));
            Map<String, Object> row = taskRow(t, r.acc);
            Account poster = st.accounts.get(t.posterId);
            row.put("fmiMemberName", poster.name);
            row.put("fmiMemberPhone", poster.phone.substring(0, 3) + "****" + poster.phone.substring(7));
            row.put("totalReward", money(t.unitPrice.multiply(BigDecimal.valueOf(t.number))));
            row.put("taskSteps", t.steps.stream().map(s -> m("content", s.content, "detailed", s.detailed, "stepNumber", s.stepNumber,
                    "taskId", t.id, "createTime", iso(t.createTime))).collect(Collectors.toList()));
            return ok(row);
        });
        routes.put("POST member/api/task/prop", r -> {
            Task t = task(r.i("taskId", 0));
            need(t.posterId == r.acc.id, "只能操作自己发布的任务");
            need(t.status == 1, "任务已结束");
            int type = r.i("propType", 0), n = r.i("pNumber", 0);
            JsonObject c = d.getAsJsonObject("config");
            BigDecimal cost;
            if (type == 1) {
                need(n >= 1, "请输入置顶时长");
                cost = new BigDecimal(c.get("TASK_TOP").getAsString()).multiply(BigDecimal.valueOf(n));
            } else if (type == 2) {
                cost = new BigDecimal(c.get("TASK_REFRESH").getAsString().split(":")[0]);
            } else if (type == 3) {
                need(n >= 1, "请输入加单数量");
                BigDecimal base = t.unitPrice.multiply(BigDecimal.valueOf(n));
                cost = base.add(base.multiply(new BigDecimal(c.get("TASK_A_MAID").getAsString()).divide(BigDecimal.valueOf(100))));
            } else {
                throw new Fail(500, "道具类型错误");
            }
            spend(r.acc, cost, type == 1 ? "任务置顶" : type == 2 ? "任务刷新" : "任务加单", t);
            if (type == 1) t.topUntil = (top(t) ? t.topUntil : st.now()).plusHours(n);
            if (type == 2) { t.refreshTime = st.now(); t.refreshCount++; }
            if (type == 3) { t.number += n; t.rNumber += n; }
            return done("购买成功");
        });
        routes.put("GET member/api/task/queryMyTaskInfo", r -> {
            int tab = r.i("status", 0);
            List<Map<String, Object>> rows = st.tasks.values().stream().filter(t -> t.posterId == r.acc.id)
                    .filter(t -> tab == 0 || (tab == 1 && t.status == 1) || (tab == 2 && count(t, 2) > 0)
                            || (tab == 3 && count(t, 5) > 0) || (tab == 4 && t.status == 5))
                    .sorted(Comparator.comparing((Task t) -> t.createTime).thenComparing(t -> t.id).reversed())
                    .map(t -> m("id", t.id, "title", t.title, "ttLogo", t.ttLogo, "unitPrice", money(t.unitPrice),
                            "totalReward", money(t.unitPrice.multiply(BigDecimal.valueOf(t.number))), "number", t.number, "rNumber", t.rNumber,
                            "status", t.status == 5 ? 5 : count(t, 5) > 0 ? 3 : 1, "arbitrationNum", count(t, 5)))
                    .collect(Collectors.toList());
            return ok(m("data", page(rows, r)));
        });
        routes.put("POST member/api/order/receiving", r -> {
            Task t = task(r.i("taskId", 0));
            String why = refusal(t, r.acc);
            need(why == null, why);
            Order o = new Order();
            o.id = st.nextId++;
            o.taskId = t.id;
            o.takerId = r.acc.id;
            o.status = 1;
            o.createTime = st.now();
            o.dueTime = o.createTime.plusMinutes(Long.parseLong(t.rTimeLimit)); // minutes, as the release picker shows it
            st.orders.put(o.id, o);
            t.rNumber--;
            return done("领取成功");
        });
        routes.put("GET member/api/order/queryMyOrderInfo", r -> {
            Set<Integer> states = tabStates(r.i("status", 0));
            List<Map<String, Object>> rows = st.orders.values().stream().filter(o -> o.takerId == r.acc.id && states.contains(o.status))
                    .sorted(Comparator.comparing((Order o) -> o.id).reversed())
                    .map(o -> {
                        Task t = st.tasks.get(o.taskId);
                        return m("id", o.id, "taskId", o.taskId, "unitPrice", money(t.unitPrice), "logo", t.ttLogo, "title", t.title,
                                "status", o.status, "eventType", o.lastEvent());
                    }).collect(Collectors.toList());
            return ok(m("data", page(rows, r)));
        });
        routes.put("GET member/api/order/detailed", r -> {
            Order o = order(r.i("id", 0));
            Task t = st.tasks.get(o.taskId);
            need(o.takerId == r.acc.id || t.posterId == r.acc.id, "订单不存在");
            return ok(m("id", o.id, "taskId", o.taskId, "status", o.status, "vImgs", o.vImgs, "dueTime", iso(o.dueTime),
                    "createTime", iso(o.createTime),
                    "taskInfo", m("title", t.title, "ttTitle", t.ttTitle, "ttLogo", t.ttLogo, "unitPrice", money(t.unitPrice),
                            "number", t.number, "rNumber", t.rNumber,
                            "taskSteps", t.steps.stream().map(s -> m("content", s.content, "detailed", s.detailed, "stepNumber", s.stepNumber))
                                    .collect(Collectors.toList())),
                    "events", o.events.stream().map(e -> m("eventType", e.eventType, "content", e.content)).collect(Collectors.toList())));
        });
        routes.put("POST member/api/order/submitOrder", r -> {
            Order o = order(r.i("orderId", 0));
            Task t = st.tasks.get(o.taskId);
            int type = r.i("subType", 0);
            if (type == 2) {
                need(t.posterId == r.acc.id, "只能为自己任务的订单提交凭证");
                need(o.isPdrSub == 0, "已提交过凭证");
                need(!empty(r.s("vImgs")), "请上传凭证");
                o.pdrImgs = r.s("vImgs");
                o.isPdrSub = 1;
                event(o, 5, o.pdrImgs);
                return done("凭证已提交");
            }
            need(o.takerId == r.acc.id, "订单不存在");
            if (type == 1) {
                need(o.status == 1 || o.status == 2 || o.status == 4, "当前状态不能提交凭证"); // 2: the proof sent again while under review
                need(!empty(r.s("vImgs")), "请上传凭证");
                o.vImgs = r.s("vImgs");
                o.status = 2;
                o.submitTime = st.now();
                return done("凭证已提交，等待商家审核");
            } else if (type == 3) {
                need(o.status == 4, "只有被拒绝的订单可以申请仲裁");
                o.status = 5;
                event(o, 2, "申请仲裁");
                return done("已申请仲裁");
            } else if (type == 4) {
                need(o.status == 1 || o.status == 4, "当前状态不能关闭订单");
                o.status = 6;
                releaseSlot(t);
                return done("订单已关闭");
            }
            throw new Fail(500, "提交类型错误");
        });
        routes.put("POST member/api/order/reviewOrder", r -> {
            int type = r.i("subType", 0);
            Order o = order(r.i("orderId", 0));
            Task t = st.tasks.get(o.taskId);
            need(t.posterId == r.acc.id, "只能审核自己任务的订单");
            need(o.status == 2, "订单不在审核中");
            if (type == 1) {
                pay(o);
                return done("审核通过");
            }
            need(type == 2, "审核类型错误");
            need(!empty(r.s("content")), "请填写拒绝理由");
            o.status = 4;
            event(o, 1, r.s("content"));
            return done("已拒绝");
        });
        routes.put("GET member/api/order/queryTaskOrderInfo", r -> {
            Task t = task(r.i("taskId", 0));
            need(t.posterId == r.acc.id, "只能查看自己发布的任务");
            Set<Integer> states = tabStates(r.i("status", 0));
            return ok(m("data", st.orders.values().stream().filter(o -> o.taskId == t.id && states.contains(o.status))
                    .sorted(Comparator.comparing((Order o) -> o.id).reversed())
                    .map(o -> {
                        Account a = st.accounts.get(o.takerId);
                        return m("id", o.id, "memberName", a.name, "logo", a.icon, "createTime", iso(o.createTime), "vImgs", o.vImgs,
                                "status", o.status, "eventType", o.lastEvent(), "unitPrice", money(t.unitPrice), "isPdrSub", o.isPdrSub);
                    }).collect(Collectors.toList())));
        });
        routes.put("GET member/api/order/myTaskOrderJdInfo", r -> {
            return ok(m("dtjNum", mine(r.acc, 1), "shzNum", mine(r.acc, 2), "ywcNum", mine(r.acc, 3), "zczNum", mine(r.acc, 5)));
        });

        // coins
        routes.put("POST member/api/signInfo", r -> {
            LocalDate today = st.now().toLocalDate();
            Account a = r.acc;
            boolean signed = today.equals(a.lastSign);
            int streak = signed || today.minusDays(1).equals(a.lastSign) ? a.signStreak : 0;
            JsonObject s = d.getAsJsonObject("sign");
            return ok(m("lianxuqiandaocishu", streak, "jinriqiandao", signed, "jobNum", streak,
                    "jintianSignMoney", signCoins(signed ? streak : streak + 1), "mingtianSignMoney", signCoins(signed ? streak + 1 : streak + 2),
                    "zuotianSignMoney", streak - (signed ? 1 : 0) > 0 ? signCoins(streak - (signed ? 1 : 0)) : 0,
                    "chushijinbi", s.get("chushijinbi").getAsString(), "jianglitiaojian", s.get("jianglitiaojian").getAsString(),
                    "jianglizhi", s.get("jianglizhi").getAsString(), "totalJobNum", s.get("totalJobNum").getAsString()));
        });
        routes.put("POST member/api/signUp", r -> {
            LocalDate today = st.now().toLocalDate();
            need(!today.equals(r.acc.lastSign), "今日已签到");
            r.acc.signStreak = today.minusDays(1).equals(r.acc.lastSign) ? r.acc.signStreak + 1 : 1;
            r.acc.lastSign = today;
            int coins = signCoins(r.acc.signStreak);
            record(r.acc, true, 1, BigDecimal.valueOf(coins), "签到奖励", "第" + r.acc.signStreak + "天");
            return done("签到成功，获得" + coins + "金币");
        });
        routes.put("POST member/api/haixinghuidiao", r -> {
            need(String.valueOf(r.s("sign")).equalsIgnoreCase(md5(d.get("callbackSalt").getAsString() + r.acc.id)), "签名错误");
            JsonObject v = d.getAsJsonObject("video");
            LocalDate today = st.now().toLocalDate();
            if (!today.equals(r.acc.videoDay)) { r.acc.videoDay = today; r.acc.videoCount = 0; }
            need(r.acc.videoCount < v.get("timesPerDay").getAsInt(), "今日视频奖励次数已用完");
            r.acc.videoCount++;
            int coins = v.get("coins").getAsInt();
            record(r.acc, true, 1, BigDecimal.valueOf(coins), "视频奖励", null);
            return m("code", 200, "msg", "获得" + coins + "金币", "data", String.valueOf(coins));
        });
        routes.put("POST member/api/getMemberGuaInfo", r -> {
            JsonObject s = d.getAsJsonObject("scratch");
            int won = st.movements.stream().filter(x -> x.accountId == r.acc.id && SCRATCH.equals(x.type)).mapToInt(x -> x.amount.intValue()).sum();
            return ok(m("remainTimes", scratchLeft(r.acc), "allGuaGuaLeCoin", String.valueOf(won), "guagualeTaskList", s.get("cards")));
        });
        routes.put("POST member/api/guaGuaLe", r -> {
            int coins = r.i("goldCoin", 0);
            need(scratchLeft(r.acc) > 0, "今日刮奖次数已用完");
            need(coins >= 1 && coins <= d.getAsJsonObject("scratch").get("maxCoin").getAsInt(), "奖励金额无效");
            r.acc.scratchUsed++;
            record(r.acc, true, 1, BigDecimal.valueOf(coins), SCRATCH, null);
            return done("恭喜获得" + coins + "金币");
        });
        routes.put("POST member/api/getChengyu", r -> {
            // the idiom to find, then the characters the other cells are filled from
            JsonArray list = d.getAsJsonArray("idioms");
            int i = rnd.nextInt(list.size());
            return ok(List.of(list.get(i).getAsString(), list.get((i + 1) % list.size()).getAsString()));
        });
        routes.put("POST member/api/coinDuihuan", r -> {
            int coins = r.i("coinNum", 0);
            need(coins > 0, "请输入兑换金币数量");
            need(coins <= r.acc.goldCoin, "金币不足");
            record(r.acc, true, -1, BigDecimal.valueOf(coins), "金币兑换", null);
            record(r.acc, false, 1, BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN), "金币兑换", coins + "金币");
            return done("兑换成功");
        });

        // rankings
        routes.put("POST apps/api/indexRankBenZhouTopTen", r -> ok(rank(period(st.now()), true)));
        routes.put("POST member/api/selectByWeekNum", r -> ok(rank(r.i("weekNum", 0), false)));
        routes.put("POST member/api/chongbangxinxi", r -> {
            int k = period(st.now());
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (JsonElement e : d.getAsJsonObject("rank").getAsJsonArray("rewards")) rewards.add(m("money", e.getAsString()));
            return ok(m("dangqianqishu", k - 1, "paihangjiangli", rewards, "myinfo", m("memberId", String.valueOf(r.acc.id),
                    "memberIcon", r.acc.icon, "memberName", r.acc.name, "money", money(earned(r.acc.id, periodStart(k), periodStart(k + 1))))));
        });
        routes.put("POST member/api/indexMoneyRank", r -> {
            LocalDateTime day = st.now().toLocalDate().minusDays(r.i("type", 0)).atStartOfDay();
            return ok(st.accounts.values().stream().filter(a -> earned(a.id, day, day.plusDays(1)).signum() > 0)
                    .sorted(Comparator.comparing((Account a) -> earned(a.id, day, day.plusDays(1))).reversed()).limit(10)
                    .map(a -> m("userId", String.valueOf(a.id), "memberIcon", a.icon, "memberName", a.name, "profitsMoney", money(a.profits),
                            "todayMoney", money(earned(a.id, day, day.plusDays(1))))).collect(Collectors.toList()));
        });

        // inviting
        routes.put("POST member/api/getVisitedInfo", r -> ok(m("visitCode", r.acc.visitCode, "visitedCount", invitees(r.acc).size(),
                "visitedReward", inviteCoins(r.acc), "jianglijinbi", d.getAsJsonObject("invite").get("coins").getAsString(),
                "darenPeopleNum", d.getAsJsonObject("invite").get("darenPeopleNum").getAsString(), "talentVisitList", talents())));
        routes.put("POST member/api/getDarenbang", r -> ok(talents()));
        routes.put("POST member/api/getVisitorInfo", r -> ok(invitees(r.acc).stream()
                .map(a -> m("memberId", a.id, "memberName", a.name, "memberIcon", a.icon)).collect(Collectors.toList())));

        // wallet
        routes.put("POST member/api/chongzhitaocan", r -> ok(d.get("recharge")));
        routes.put("POST member/api/chongzhi", r -> {
            JsonObject pkg = find(d.getAsJsonArray("recharge"), r.i("id", 0));
            int type = r.i("type", -1);
            need(pkg != null, "充值套餐不存在");
            need(type == 0 || type == 1, "支付方式错误");
            State.Recharge c = new State.Recharge();
            c.orderNo = "R" + st.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (st.nextId++);
            c.accountId = r.acc.id;
            c.packageId = pkg.get("id").getAsInt();
            c.payType = type;
            c.money = new BigDecimal(pkg.get("money").getAsString());
            c.createTime = st.now();
            st.recharges.add(c);
            String pay;
            if (type == 0) {
                String biz = "{\"out_trade_no\":\"" + c.orderNo + "\",\"total_amount\":\"" + money(c.money) + "\",\"subject\":\"余额充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                String q = "app_id=standin&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + enc(st.now().toString().replace('T', ' ')) + "&version=1.0";
                pay = q + "&sign=" + enc(md5(q));
            } else {
                String nonce = md5(c.orderNo + rnd.nextInt()), ts = String.valueOf(System.currentTimeMillis() / 1000);
                pay = b.gson.toJson(m("appid", "standin", "partnerid", "standin", "prepayid", "wx" + c.orderNo, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay", "sign", md5(c.orderNo + nonce + ts).toUpperCase()));
            }
            return m("code", 200, "msg", pay);
        });
        routes.put("POST member/api/tixiantaocan", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("withdraw")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(m("id", o.get("id").getAsInt(), "type", o.get("type").getAsInt(), "money", o.get("money").getAsString(), "check", false));
            }
            return ok(rows);
        });
        routes.put("POST member/api/shenqingtixian", r -> {
            JsonObject pkg = find(d.getAsJsonArray("withdraw"), r.i("id", 0));
            need(pkg != null, "提现套餐不存在");
            if (r.acc.alipayAccount == null) throw new Fail(10040, "请先绑定支付宝");
            int id = pkg.get("id").getAsInt();
            need(pkg.get("type").getAsInt() != 3 || st.withdrawals.stream().noneMatch(w -> w.accountId == r.acc.id && w.packageId == id), "新人专享仅限提现一次");
            BigDecimal amount = new BigDecimal(pkg.get("money").getAsString());
            if (r.acc.balance.compareTo(amount) < 0) throw new Fail(10008, "余额不足");
            State.Withdraw w = new State.Withdraw();
            w.id = st.nextId++;
            w.accountId = r.acc.id;
            w.packageId = id;
            w.money = amount;
            w.alipayAccount = r.acc.alipayAccount;
            w.createTime = st.now();
            st.withdrawals.add(w);
            record(r.acc, false, -1, amount, "提现", "#" + w.id);
            r.acc.cash = r.acc.cash.add(amount);
            return done("提现申请已提交");
        });
        routes.put("POST member/api/bangdingalipay", r -> {
            need(!empty(r.s("accountName")) && !empty(r.s("payAccount")), "请填写姓名和支付宝账号");
            r.acc.alipayName = r.s("accountName");
            r.acc.alipayAccount = r.s("payAccount");
            return done("绑定成功");
        });
        routes.put("POST member/api/tixianjilu", r -> ok(page(st.withdrawals.stream().filter(w -> w.accountId == r.acc.id)
                .sorted(Comparator.comparing((State.Withdraw w) -> w.id).reversed())
                .map(w -> m("createTime", iso(w.createTime), "state", w.state, "remark", w.remark, "cmoney", money(w.money)))
                .collect(Collectors.toList()), r)));
        H statement = r -> ok(m("data", page(st.movements.stream().filter(x -> x.accountId == r.acc.id)
                .sorted(Comparator.comparing((State.Movement x) -> x.time).thenComparing(st.movements::indexOf).reversed())
                .map(x -> m("objId", x.objId, "mTypeString", x.type + (x.coin ? "(金币)" : ""), "createTime", iso(x.time), "type", x.sign,
                        "umoney", x.coin ? String.valueOf(x.amount.intValue()) : money(x.amount)))
                .collect(Collectors.toList()), r)));
        routes.put("POST member/api/yuemingxi", statement);
        routes.put("POST member/api/jiaoyimingxi", statement);

        // uploads
        routes.put("GET system/user/uptoken", r -> m("code", 200, "msg", b.store.token(System.currentTimeMillis() / 1000)));
        routes.put("POST system/user/fileQiniuyun", r -> {
            Store.Part f = r.parts.get("avatarfile");
            need(f != null && f.filename != null && f.data.length > 0, "请选择文件");
            String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : ".jpg";
            String key = "yfbimgs/" + r.i("type", 0) + "/" + st.now().toLocalDate() + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
            if (f.type == null) f.type = "image/jpeg";
            b.store.put(key, f);
            return m("code", 200, "msg", "上传成功", "url", b.fileUrlPrefix() + key);
        });
    }

    // ---- accounts ----

    private Account create(String phone) {
        Account a = new Account();
        a.id = st.nextId++;
        a.phone = phone;
        a.name = "用户" + phone.substring(phone.length() - 4);
        a.createTime = st.now();
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 6; i++) c.append(chars.charAt(rnd.nextInt(chars.length())));
            a.visitCode = c.toString();
        } while (st.accounts.values().stream().anyMatch(x -> x.visitCode.equals(a.visitCode)));
        st.accounts.put(a.id, a);
        return a;
    }

    private Account byPhone(String phone) {
        return st.accounts.values().stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    private Map<String, Object> login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, a.id);
        return m("access_token", token, "token_type", "bearer", "user_id", String.valueOf(a.id));
    }

    /** the first device logging in is bound; another one gets -3 until genghuanshebeihao */
    private Account device(Account a, String device) {
        if (empty(device)) return a;
        if (a.device == null) a.device = device;
        if (!a.device.equals(device)) throw new Fail(-3, "登录设备已更换，请验证手机号");
        return a;
    }

    private void checkPhone(String phone) {
        need(phone != null && phone.matches("1\\d{10}"), "手机号格式不正确");
    }

    private void checkSms(String phone, int type, String code) {
        State.Sms s = st.sms.get(phone + "/" + type);
        need(s != null && !s.used && s.code.equals(code) && s.time.plusMinutes(5).isAfter(st.now()), "验证码错误或已过期");
        s.used = true;
    }

    private static String wx(String code) {
        if (code == null || !code.startsWith("wx-") || code.length() < 4) throw new Fail(500, "微信授权失败");
        return code.substring(3);
    }

    /** order states under a tab of TestDataUtil.getOrderMenus: all, in progress, under review, in arbitration, done */
    private static Set<Integer> tabStates(int tab) {
        return tab == 1 ? Set.of(1, 4) : tab == 2 ? Set.of(2) : tab == 3 ? Set.of(5) : tab == 4 ? Set.of(3, 6) : Set.of(1, 2, 3, 4, 5, 6);
    }

    private Map<String, Object> userInfo(Account a) {
        return m("userState", a.state, "memberName", a.name, "memberPhone", a.phone, "memberIcon", a.icon, "device", a.device,
                "visitCode", a.visitCode, "recomCode", a.recomCode, "openId", a.openId,
                "goldCoin", String.valueOf(a.goldCoin), "yaoqingCoin", a.yaoqingCoin, "todayCoin", String.valueOf(todayCoins(a)),
                "tmoney", money(a.balance), "totalMoney", money(a.profits), "profitsMoney", money(a.profits), "cashMoney", money(a.cash),
                "friendNum", invitees(a).size(), "isUpdatePassword", a.password != null ? 1 : 0,
                "paidanshu", st.tasks.values().stream().filter(t -> t.posterId == a.id).count(),
                "jiedanshu", st.orders.values().stream().filter(o -> o.takerId == a.id && o.status != 6).count());
    }

    private Map<String, Object> version() {
        Map<String, Object> v = b.gson.fromJson(d.get("version"), LinkedHashMap.class);
        v.put("isStrongUpdate", d.getAsJsonObject("version").get("isStrongUpdate").getAsInt());
        v.put("h5yhxy", b.h5Url());
        v.put("qiniuyunhuixiandizhi", b.fileUrlPrefix());
        v.put("updateAddress", b.h5Url() + "/app.apk");
        v.put("inviteUrl", b.h5Url() + "/invite.html");
        return v;
    }

    // ---- money and coins ----

    /** changes a balance (coin == false) or gold coins and records the movement */
    private void record(Account a, boolean coin, int sign, BigDecimal amount, String type, String objId) {
        if (coin && !INVITE.equals(type)) a.goldCoin += sign * amount.intValue();
        if (!coin) a.balance = a.balance.add(amount.multiply(BigDecimal.valueOf(sign)));
        State.Movement x = new State.Movement();
        x.accountId = a.id;
        x.coin = coin;
        x.sign = sign;
        x.amount = amount;
        x.type = type;
        x.objId = objId;
        x.time = st.now();
        st.movements.add(x);
    }

    private void spend(Account a, BigDecimal cost, String type, Task t) {
        if (a.balance.compareTo(cost) < 0) throw new Fail(10008, "余额不足，请先充值");
        record(a, false, -1, cost, type, t == null ? null : "#" + t.id);
        if (t != null) t.cost = t.cost.add(cost);
    }

    private int todayCoins(Account a) {
        LocalDate today = st.now().toLocalDate();
        return st.movements.stream().filter(x -> x.accountId == a.id && x.coin && x.sign > 0 && x.time.toLocalDate().equals(today))
                .mapToInt(x -> x.amount.intValue()).sum();
    }

    private int signCoins(int day) {
        JsonArray c = d.getAsJsonArray("signCoins");
        return day <= 0 ? 0 : c.get((day - 1) % c.size()).getAsInt();
    }

    private int scratchLeft(Account a) {
        LocalDate today = st.now().toLocalDate();
        if (!today.equals(a.scratchDay)) { a.scratchDay = today; a.scratchUsed = 0; }
        return d.getAsJsonObject("scratch").get("timesPerDay").getAsInt() - a.scratchUsed;
    }

    // ---- tasks and orders ----

    private void release(Account a, JsonObject o) {
        int typeId = o.get("typeId").getAsInt();
        JsonObject type = null;
        for (JsonElement g : d.getAsJsonArray("taskTypes")) {
            JsonObject found = find(g.getAsJsonObject().getAsJsonArray("taskTypes"), typeId);
            if (found != null) type = found;
        }
        need(type != null, "任务类型不存在");
        String title = str(o, "title");
        need(!empty(title), "请填写任务标题");
        int number = o.has("number") ? o.get("number").getAsInt() : 0;
        need(number >= Math.max(1, type.get("tNumber").getAsInt()), "任务数量不能少于" + Math.max(1, type.get("tNumber").getAsInt()) + "单");
        BigDecimal price = new BigDecimal(String.valueOf(str(o, "unitPrice")));
        need(price.compareTo(new BigDecimal(type.get("tUnitPrice").getAsString())) >= 0, "单价不能低于" + type.get("tUnitPrice").getAsString() + "元");
        LocalDateTime end = parseTime(str(o, "endTime"));
        need(end != null && end.isAfter(st.now()), "截止时间须晚于当前时间");
        need(o.has("taskSteps") && o.getAsJsonArray("taskSteps").size() > 0, "请添加任务步骤");
        JsonObject c = d.getAsJsonObject("config");
        BigDecimal base = price.multiply(BigDecimal.valueOf(number));
        BigDecimal rate = new BigDecimal(c.get("TASK_A_MAID").getAsString()).divide(BigDecimal.valueOf(100));
        Task t = new Task();
        t.id = st.nextId++;
        t.cost = BigDecimal.ZERO;
        spend(a, base.add(base.multiply(rate).setScale(0, RoundingMode.DOWN)), "发布任务", t);
        t.posterId = a.id;
        t.typeId = typeId;
        t.title = title;
        t.ttTitle = type.get("title").getAsString();
        t.ttLogo = type.get("logo").getAsString();
        t.helpId = o.has("helpId") ? o.get("helpId").getAsInt() : 0;
        t.restrictiveRules = o.has("restrictiveRules") ? o.get("restrictiveRules").getAsInt() : 1;
        t.number = number;
        t.rNumber = number;
        t.unitPrice = price;
        t.endTime = str(o, "endTime");
        t.end = end;
        t.rTimeLimit = empty(str(o, "rTimeLimit")) ? c.get("TASK_R_TIME_LIMIT").getAsString().split(",")[0] : str(o, "rTimeLimit");
        t.daTimeLimit = empty(str(o, "daTimeLimit")) ? c.get("TASK_DA_TIME_LIMIT").getAsString().split(",")[0] : str(o, "daTimeLimit");
        t.status = 1;
        t.createTime = t.refreshTime = st.now();
        for (JsonElement e : o.getAsJsonArray("taskSteps")) {
            State.Step s = new State.Step();
            s.stepNumber = e.getAsJsonObject().get("stepNumber").getAsInt();
            s.content = str(e.getAsJsonObject(), "content");
            s.detailed = str(e.getAsJsonObject(), "detailed");
            t.steps.add(s);
        }
        st.tasks.put(t.id, t);
    }

    private Map<String, Object> taskRow(Task t, Account viewer) {
        Account poster = st.accounts.get(t.posterId);
        return m("id", t.id, "title", t.title, "typeId", t.typeId, "ttTitle", t.ttTitle, "tcName", t.ttTitle, "ttLogo", t.ttLogo,
                "memberIcon", poster.icon, "unitPrice", money(t.unitPrice), "number", t.number, "rNumber", t.rNumber, "cNumber", t.number - t.rNumber,
                "helpId", t.helpId, "restrictiveRules", t.restrictiveRules, "status", t.status, "endTime", iso(t.end),
                "rTimeLimit", t.rTimeLimit, "daTimeLimit", t.daTimeLimit, "createTime", iso(t.createTime), "updateTime", iso(t.refreshTime),
                "isTop", top(t) ? 1 : 0, "isTopLabel", top(t) ? 1 : 0, "isRefresh", t.refreshCount > 0 ? 1 : 0, "isRefreshLabel", t.refreshCount > 0 ? 1 : 0,
                "isOrderTaking", viewer != null && refusal(t, viewer) == null ? 1 : 0);
    }

    /** why a cannot take t now, or null */
    private String refusal(Task t, Account a) {
        if (t.status != 1) return "任务已结束";
        if (t.rNumber <= 0) return "任务已被领完";
        if (t.posterId == a.id) return "不能领取自己发布的任务";
        List<Order> mine = st.orders.values().stream().filter(o -> o.taskId == t.id && o.takerId == a.id && o.status != 6).collect(Collectors.toList());
        if (mine.stream().anyMatch(o -> o.status != 3)) return "您已领取该任务，请先完成";
        LocalDateTime now = st.now();
        if (t.restrictiveRules == 1 && !mine.isEmpty()) return "该任务每人限领一次";
        if (t.restrictiveRules == 2 && mine.stream().anyMatch(o -> o.createTime.isAfter(now.minusDays(7)))) return "该任务每周限领一次";
        if (t.restrictiveRules == 3 && mine.stream().anyMatch(o -> o.createTime.toLocalDate().equals(now.toLocalDate()))) return "该任务每天限领一次";
        return null;
    }

    private boolean top(Task t) { return t.topUntil != null && t.topUntil.isAfter(st.now()); }

    private long count(Task t, int status) {
        return st.orders.values().stream().filter(o -> o.taskId == t.id && o.status == status).count();
    }

    private long mine(Account a, int status) {
        return st.orders.values().stream().filter(o -> o.takerId == a.id && o.status == status).count();
    }

    private Task task(int id) {
        Task t = st.tasks.get(id);
        need(t != null, "任务不存在");
        return t;
    }

    private Order order(int id) {
        Order o = st.orders.get(id);
        need(o != null, "订单不存在");
        return o;
    }

    private void event(Order o, int type, String content) {
        State.Event e = new State.Event();
        e.eventType = type;
        e.content = content;
        e.time = st.now();
        o.events.add(e);
    }

    /** approves the order and pays the taker the unit price */
    private void pay(Order o) {
        Task t = st.tasks.get(o.taskId);
        Account a = st.accounts.get(o.takerId);
        o.status = 3;
        record(a, false, 1, t.unitPrice, INCOME, "#" + t.id);
        a.profits = a.profits.add(t.unitPrice);
    }

    /** an order that will not be paid gives its place back, or its price to the poster once the task is over */
    private void releaseSlot(Task t) {
        if (t.status == 1) t.rNumber++;
        else record(st.accounts.get(t.posterId), false, 1, t.unitPrice, "任务退款", "#" + t.id);
    }

    void arbitrate(int orderId, boolean pass) {
        Order o = order(orderId);
        if (o.status != 5) throw new IllegalStateException("order " + orderId + " is not under arbitration");
        if (pass) pay(o);
        else { o.status = 3; releaseSlot(st.tasks.get(o.taskId)); }
        event(o, pass ? 3 : 4, pass ? "仲裁通过" : "仲裁不通过");
    }

    void review(int orderId, boolean pass, String reason) {
        Order o = order(orderId);
        if (o.status != 2) throw new IllegalStateException("order " + orderId + " is not under review");
        if (pass) pay(o);
        else { o.status = 4; event(o, 1, reason); }
    }

    void reviewWithdraw(int id, boolean pass, String remark) {
        State.Withdraw w = st.withdrawals.stream().filter(x -> x.id == id && x.state == 0).findFirst().orElseThrow();
        w.state = pass ? 1 : 3;
        w.remark = remark == null ? "" : remark;
        if (!pass) {
            Account a = st.accounts.get(w.accountId);
            record(a, false, 1, w.money, "提现退回", "#" + w.id);
            a.cash = a.cash.subtract(w.money);
        }
    }

    void paid(String orderNo) {
        State.Recharge c = st.recharges.stream().filter(x -> x.orderNo.equals(orderNo) && !x.paid).findFirst().orElseThrow();
        c.paid = true;
        record(st.accounts.get(c.accountId), false, 1, c.money, "充值", c.orderNo);
    }

    void addMessage(String title, String content) {
        messages.add(0, m("title", title, "content", content, "pushTime", iso(st.now())));
    }

    /** time limits and task ends take effect, and finished rank periods pay their rewards */
    private void settle() {
        LocalDateTime now = st.now();
        for (Order o : st.orders.values()) {
            Task t = st.tasks.get(o.taskId);
            if (o.status == 1 && o.dueTime.isBefore(now)) { o.status = 6; releaseSlot(t); }
            if (o.status == 2 && o.submitTime.plusMinutes(minutes(t.daTimeLimit)).isBefore(now)) pay(o);
        }
        for (Task t : st.tasks.values()) {
            if (t.status != 1) continue;
            boolean open = st.orders.values().stream().anyMatch(o -> o.taskId == t.id && o.status != 3 && o.status != 6);
            if (t.end.isBefore(now) || (t.rNumber == 0 && !open)) {
                t.status = 5;
                if (t.rNumber > 0) record(st.accounts.get(t.posterId), false, 1, t.unitPrice.multiply(BigDecimal.valueOf(t.rNumber)), "任务退款", "#" + t.id);
                t.rNumber = 0;
            }
        }
        LocalDateTime first = st.accounts.values().stream().map(a -> a.createTime).min(Comparator.naturalOrder()).orElse(now);
        for (int k = Math.max(1, period(first)); k < period(now); k++) {
            if (st.settledPeriods.contains(k)) continue;
            st.settledPeriods.add(k);
            for (Map<String, Object> row : rank(k, true)) {
                BigDecimal reward = new BigDecimal((String) row.get("rewardMoney"));
                if (reward.signum() > 0) record(st.accounts.get(Integer.parseInt((String) row.get("memberId"))), false, 1, reward, "冲榜奖励", "第" + k + "期");
            }
        }
    }

    // ---- rankings and invites ----

    private LocalDateTime periodStart(int k) {
        return LocalDate.parse(d.getAsJsonObject("rank").get("start").getAsString()).atStartOfDay().plusWeeks(k - 1);
    }

    /** rank periods are weeks numbered from 1 at rank.start */
    private int period(LocalDateTime t) {
        return (int) (ChronoUnit.DAYS.between(periodStart(1), t) / 7) + 1;
    }

    private BigDecimal earned(int id, LocalDateTime from, LocalDateTime to) {
        return st.movements.stream().filter(x -> x.accountId == id && INCOME.equals(x.type) && !x.time.isBefore(from) && x.time.isBefore(to))
                .map(x -> x.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** top ten of period k by task earnings: CbRankEntity rows (current) or CbLastEntity rows (past) */
    private List<Map<String, Object>> rank(int k, boolean current) {
        LocalDateTime from = periodStart(k), to = periodStart(k + 1);
        JsonArray rewards = d.getAsJsonObject("rank").getAsJsonArray("rewards");
        List<Account> top = st.accounts.values().stream().filter(a -> earned(a.id, from, to).signum() > 0)
                .sorted(Comparator.comparing((Account a) -> earned(a.id, from, to)).reversed().thenComparing(a -> a.id))
                .limit(10).collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < top.size(); i++) {
            Account a = top.get(i);
            String reward = i < rewards.size() ? rewards.get(i).getAsString() : "0";
            String money = money(earned(a.id, from, to));
            rows.add(current ? m("memberId", String.valueOf(a.id), "memberIcon", a.icon, "memberName", a.name, "money", money, "rewardMoney", reward, "rowRank", i + 1)
                    : m("memberId", String.valueOf(a.id), "memberIcon", a.icon, "memberName", a.name, "toweekMoney", money, "taskMoney", reward));
        }
        return rows;
    }

    private List<Account> invitees(Account a) {
        return st.accounts.values().stream().filter(x -> x.inviterId == a.id).collect(Collectors.toList());
    }

    private int inviteCoins(Account a) {
        return st.movements.stream().filter(x -> x.accountId == a.id && INVITE.equals(x.type)).mapToInt(x -> x.amount.intValue()).sum();
    }

    private List<Map<String, Object>> talents() {
        return st.accounts.values().stream().filter(a -> !invitees(a).isEmpty())
                .sorted(Comparator.comparing((Account a) -> invitees(a).size()).reversed()).limit(10)
                .map(a -> m("memberId", String.valueOf(a.id), "memberName", a.name, "memberIcon", a.icon, "visitCount", invitees(a).size(),
                        "visitIncome", String.valueOf(inviteCoins(a)))).collect(Collectors.toList());
    }

    // ---- small helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Map<String, Object> fail(int code, String msg) { return m("code", code, "msg", msg); }
    private static Map<String, Object> ok(Object data) { return m("code", 200, "msg", "操作成功", "data", data); }
    private static Map<String, Object> done(String msg) { return m("code", 200, "msg", msg); }

    private static void need(boolean ok, String msg) {
        if (!ok) throw new Fail(500, msg);
    }

    private static boolean empty(String s) { return s == null || s.isEmpty(); }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static String iso(LocalDateTime t) { return t == null ? null : t.format(ISO); }

    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /** an auto-check time limit (TASK_DA_TIME_LIMIT), in hours */
    private static long minutes(String hours) { return (long) (Double.parseDouble(hours) * 60); }

    private static LocalDateTime parseTime(String s) {
        if (s == null) return null;
        String t = s.trim().replace('/', '-').replace('T', ' ');
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try { return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(f)); } catch (Exception ignored) { }
        }
        try { return LocalDate.parse(t).atTime(23, 59, 59); } catch (Exception e) { return null; }
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static <T> List<T> page(List<T> rows, Backend.Req r) {
        int size = r.i("pageSize", 0), num = Math.max(1, r.i("pageNum", 1));
        if (size <= 0) return rows;
        return rows.stream().skip((long) (num - 1) * size).limit(size).collect(Collectors.toList());
    }

    static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", x));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
