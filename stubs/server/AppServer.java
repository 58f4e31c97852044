// Stand-in for the app's own server, which no registry serves: a small working replacement on a loopback
// port. The URL paths are hidden values, so it tells the protobuf calls apart by the field number that
// carries the request's common parameters (see src/main/proto); a GET asks for the server time.
// Every answer comes from the request and the state kept here: an account per device (androidId in the
// common parameters) with its coins, task reports, withdrawals and records; the config and ad strategy,
// sent AES-encrypted with Entry's key; account deletion. A call whose signature does not match its
// parameters is refused.
package server;

import androidx.core.app.proto.AccountDel;
import androidx.core.app.proto.AdSetting;
import androidx.core.app.proto.Common;
import androidx.core.app.proto.Login;
import androidx.core.app.proto.GetUinfo;
import androidx.core.app.proto.FirstTask;
import androidx.core.app.proto.GetAppCfg;
import androidx.core.app.proto.PrePay;
import androidx.core.app.proto.PrePayAll;
import androidx.core.app.proto.Response;
import androidx.core.app.proto.RewardAmount;
import androidx.core.app.proto.RewardAmountPre;
import androidx.core.app.proto.RewardAdReportDot;
import androidx.core.app.proto.UserVipInfo;
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord;
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordReq;
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecordResp;
import com.google.okhtp3ex.Entry;
import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.util.JsonFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import config.CommonConfig;
import androidx.core.app.proto.GetPaymentPolicy;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;

public final class AppServer {
    /** Coins a task earns when its ad brought no price. */
    static final long BASE_TASK_REWARD = 100;
    static final int OK = 200, BAD_SIGNATURE = 401, NOT_ENOUGH_COINS = 600001, UNKNOWN_CALL = 404;
    private static final Pattern SIGNATURE = Pattern.compile("(\\d{10})([0-9a-f]{15})");

    /** One device's account. */
    static final class Account {
        String openid = "";
        long coins;
        int tasksDone;
        int adEvents;
        final List<String> pendingTasks = new ArrayList<>();
        final List<WithdrawalRecord> records = new ArrayList<>();
        int vipType = 4;
        long vipExpire;
    }

    private final HttpServer http;
    public final Map<String, Account> accounts = new HashMap<>();
    String config = "{}";
    String strategy = "{}";

    private AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free loopback port. */
    public static AppServer start() throws IOException {
        return new AppServer(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized Account account(String deviceId) {
        return accounts.computeIfAbsent(deviceId, id -> new Account());
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] answer;
        String type = "application/x-protobuf";
        try {
            if (exchange.getRequestMethod().equals("GET")) {
                answer = new JSONObject().put("code", OK).put("msg", "")
                        .put("data", new JSONObject().put("timestamp", System.currentTimeMillis() / 1000))
                        .toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            } else {
                answer = answer(body, exchange).toByteArray();
            }
        } catch (Exception e) {
            answer = response(UNKNOWN_CALL, String.valueOf(e), null).toByteArray();
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized Response.CommonResponse answer(byte[] body, HttpExchange exchange) throws Exception {
        int call = 0;
        for (int number : UnknownFieldSet.parseFrom(body).asMap().keySet()) {
            if (number < 20) call = number;
        }
        Message request;
        switch (call) {
            case 1: request = GetAppCfg.GetAppCfgRequest.parseFrom(body); break;
            case 2: request = AdSetting.GetAdStrategyRequest.parseFrom(body); break;
            case 3: request = UserVipInfo.UserVipInfoReq.parseFrom(body); break;
            case 4: request = FirstTask.GetFirstTaskStatusReq.parseFrom(body); break;
            case 5: request = CommonConfig.CommonConfigReq.parseFrom(body); break;
            case 6: request = GetPaymentPolicy.GetPaymentPolicyReq.parseFrom(body); break;
            case 7: request = PrePay.PrePayReq.parseFrom(body); break;
            case 8: request = PrePayAll.PrePayAllReq.parseFrom(body); break;
            case 9: request = AccountDel.AccountDelReq.parseFrom(body); break;
            case 10: request = WithdrawalRecordReq.parseFrom(body); break;
            case 11: request = RewardAmount.TaskReportRequest.parseFrom(body); break;
            case 12: request = RewardAmountPre.TaskReportPreRequest.parseFrom(body); break;
            case 13: request = RewardAdReportDot.TaskReportDotRequest.parseFrom(body); break;
            case 14: request = Login.LoginReq.parseFrom(body); break;
            default: return response(UNKNOWN_CALL, "unknown call", null);
        }
        if (!signed(request, exchange)) return response(BAD_SIGNATURE, "bad signature", null);
        Common.CommonParams common = (Common.CommonParams) request.getField(request.getDescriptorForType().findFieldByNumber(call));
        Account account = account(common.getAnid());
        switch (call) {
            case 1:
                return response(OK, "", GetAppCfg.GetAppCfgResponse.newBuilder().setContent(encrypt(config)).build());
            case 2:
                return response(OK, "", AdSetting.GetAdStrategyResponse.newBuilder().setStrategy(encrypt(strategy)).build());
            case 3:
                return response(OK, "", UserVipInfo.UserVipInfoResp.newBuilder()
                        .setUserType(account.vipType).setExpireTime(account.vipExpire).build());
            case 4:
                return response(OK, "", FirstTask.GetFirstTaskStatusResp.newBuilder()
                        .setStatus(account.tasksDone == 0 ? 1 : 0).build());
            case 7: {
                PrePay.PrePayReq prePay = (PrePay.PrePayReq) request;
                return withdraw(account, prePay.getOpenid(), prePay.getGoldAmount(), prePay.getAmount());
            }
            case 8: {
                PrePayAll.PrePayAllReq prePayAll = (PrePayAll.PrePayAllReq) request;
                return withdraw(account, prePayAll.getOpenid(), account.coins, prePayAll.getAmount());
            }
            case 9:
                accounts.remove(common.getAnid());
                return response(OK, "", AccountDel.AccountDelResp.getDefaultInstance());
            case 10: {
                WithdrawalRecordReq page = (WithdrawalRecordReq) request;
                int from = Math.max(0, (page.getPageNum() - 1) * page.getPageSize());
                int to = Math.min(account.records.size(), from + page.getPageSize());
                List<WithdrawalRecord> list = from < to ? account.records.subList(from, to) : List.of();
                return response(OK, "", WithdrawalRecordResp.newBuilder().addAllList(list).build());
            }
            case 11: {
                RewardAmount.TaskReportRequest report = (RewardAmount.TaskReportRequest) request;
                long reward = report.getPr() > 0 ? report.getPr() : BASE_TASK_REWARD;
                account.openid = report.getOpenId();
                account.pendingTasks.remove(report.getTaskNo());
                account.tasksDone++;
                account.coins += reward;
                return response(OK, "", RewardAmount.RewardAmountResponse.newBuilder()
                        .addRd(RewardAmount.RewardDetail.newBuilder().setAmount(reward)).build());
            }
            case 12:
                account.pendingTasks.add(((RewardAmountPre.TaskReportPreRequest) request).getTaskNo());
                return response(OK, "", null);
            case 13:
                account.adEvents++;
                return response(OK, "", null);
            case 14:
                // A code signs in once: the account's openid is the first code it signed in with.
                if (account.openid.isEmpty()) account.openid = ((Login.LoginReq) request).getCode();
                return response(OK, "", GetUinfo.GetUserInfoResp.newBuilder()
                        .setOpenid(account.openid).setTaskGold((int) account.coins).build());
            default:
                // The common config and the payment policy: the app reads no answer of theirs yet.
                return response(OK, "", null);
        }
    }

    private Response.CommonResponse withdraw(Account account, String openid, long coins, int amount) {
        if (coins <= 0 || coins > account.coins) return response(NOT_ENOUGH_COINS, "not enough coins", null);
        account.openid = openid;
        account.coins -= coins;
        account.records.add(0, WithdrawalRecord.newBuilder()
                .setAmount(amount).setTime(System.currentTimeMillis() / 1000).setStatus(0).build());
        return response(OK, "", null);
    }

    /**
     * The app signs a request as RewardApi.buildSignature does: the message's JSON fields in key order,
     * HeartBeat-signed, the first 15 characters after the time in seconds, in a header whose name is hidden.
     */
    private boolean signed(Message request, HttpExchange exchange) throws Exception {
        String json = JsonFormat.printer().includingDefaultValueFields().preservingProtoFieldNames().print(request);
        JSONObject object = new JSONObject(json);
        TreeMap<String, Object> params = new TreeMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, object.get(key).toString());
        }
        String expected = Entry.HeartBeat(null, params).substring(0, 15);
        for (List<String> values : exchange.getRequestHeaders().values()) {
            for (String value : values) {
                Matcher matcher = SIGNATURE.matcher(value);
                if (matcher.matches() && matcher.group(2).equals(expected)) return true;
            }
        }
        return false;
    }

    private static String encrypt(String text) throws Exception {
        byte[] key = Entry.decode().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static Response.CommonResponse response(int code, String msg, Message data) {
        Response.CommonResponse.Builder builder = Response.CommonResponse.newBuilder().setCode(code).setMsg(msg);
        if (data != null) builder.setData(Any.pack(data));
        return builder.build();
    }
}
