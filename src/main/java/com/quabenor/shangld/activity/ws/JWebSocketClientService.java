/*
 * Keeps one WebSocket connection to the chat server alive as a started Android service.
 * onStartCommand closes any old client, builds a new one whose URL carries the logged-in user,
 * connects it on a worker thread and schedules a heartbeat every 50 seconds. The heartbeat runs on
 * the main-thread Handler and does one of three things: reconnects a closed client, rebuilds a
 * missing one, or sends a heartbeat request through sendMsg. It then reschedules itself. Incoming
 * text frames are parsed into ContactMsgResp and posted on RxBus. The client field is shared by
 * the heartbeat, closeConnect and background threads.
 */
package com.quabenor.shangld.activity.ws;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.quabenor.common.entity.req.CustomerReq;
import com.quabenor.common.entity.resp.ContactMsgResp;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.shangld.app.MyApplication;

import java.net.URI;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {
    /**
     * Replaced on every initSocketClient call and set to null by closeConnect, so readers check
     * for null first.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();

    /**
     * Acquired once without a timeout in acquireWakeLock and released only in onDestroy.
     */
    PowerManager.WakeLock wakeLock; //锁屏唤醒

    private static final int GRAY_SERVICE_ID = 1001;
    //心跳检测时间
    private static final long HEART_BEAT_RATE = 50 * 1000; //每隔50秒进行一次对长连接的心跳检测
    /**
     * Built during service construction on the main thread, so heartBeatRunnable and the toast in
     * sendMsg run there.
     */
    private Handler mHandler = new Handler();
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                // A client that is still connecting is neither closed nor open, so it takes the
                // heartbeat branch and sendMsg shows its failure toast.
                if (client.isClosed()) {
                    // reconnectWs removes pending heartbeat callbacks, but this run is already
                    // dequeued, so the postDelayed at the end still schedules the next check.
                    reconnectWs();
                } else {
                    //没有发消息，为了保持一直连着 发个心跳而已哈。
                    CustomerReq req = new CustomerReq();
                    req.setType(MainUtil.ChatReqType.XINTIAO.getType());
                    sendMsg(MyApplication.gson.toJson(req));
                }
            } else {
                //如果client已为空，重新初始化连接
                client = null;
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
    /**
     * 申请唤醒锁
     */
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check makes repeated onStartCommand calls reuse the first lock instead of
        // acquiring another.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // PARTIAL_WAKE_LOCK keeps the CPU running while the screen is off; the tag string is
            // only a label.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //初始化websocket
        closeConnect();
        // closeConnect on the line above also removes any pending heartbeat, so a second start
        // command leaves one client and one scheduled heartbeat.
        initSocketClient();
        //开启心跳检测
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

        //获取电源管理器对象，申请电源锁
        acquireWakeLock();

        //如果service进程被kill掉，保留service的状态为开始状态，但不保留递送的intent对象。
        //随后系统会尝试重新创建service，由于服务状态为开始状态，所以创建服务后一定会调用onStartCommand(Intent,int,int)方法。
        //如果在此期间没有任何启动命令被传递到service，那么参数Intent将为null。
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        closeConnect();
        // Releases only a held lock. Nulling it afterwards lets a later acquireWakeLock create a
        // new one.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        super.onDestroy();
    }


    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {

        UserInfoEntity infoEntity = AppUtil.getUserInfoResp(MyApplication.getApp());
        LoginEntity loginEntity = AppUtil.getLoginResp(MyApplication.getApp());
        // Persisted entities are preferred; the in-memory ones on the application object are used
        // only when nothing is stored.
        if (infoEntity == null)
            infoEntity = MyApplication.getApp().getInfoEntity();
        if (loginEntity == null)
            loginEntity = MyApplication.getApp().getLoginEntity();
        // The ukey value joins phone, user id and URL-encoded member name with underscores. For
        // phone 138, id 7 and name A B it reads ukey=138_7_A%20B&type=1. Only the name is encoded.
        URI uri = URI.create(MyApplication.getSocketUrl() + "?ukey=" + infoEntity.getUserInfo().getMemberPhone() + "_" + loginEntity.getUser_id() + "_" + Uri.encode(infoEntity.getUserInfo().getMemberName()) + "&type=1");
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);

                // Empty frames are dropped. Anything else goes through Gson as ContactMsgResp
                // before it reaches RxBus subscribers.
                if (!TextUtils.isEmpty(message)) {
                    ContactMsgResp receiveMsg = MyApplication.gson.fromJson(message, ContactMsgResp.class);
                    if (receiveMsg != null) {
                        RxBusUtil.getInstance().post(receiveMsg);
                    }

                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // super.onOpen also logs, so each open produces two log lines.
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");
            }
        };
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs on its own thread instead of the
        // main thread that calls initSocketClient.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Only an open client sends. A null, connecting or closed client falls to the toast, and
        // this includes heartbeats.
        if (null != client && client.isOpen()) {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            client.send(msg);
        }else {
            ToastUtils.showShort("发送失败");
        }
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally clears the field even when close throws, so later sendMsg calls see
            // null.
            client = null;
        }
        // This stops the heartbeat; onStartCommand posts it again after building a new client.
        mHandler.removeCallbacks(heartBeatRunnable);
    }

    /**
     * 重连websocket
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    // The field is copied first so that a concurrent closeConnect nulling client
                    // cannot cause a null dereference here. reconnectBlocking reuses this same
                    // client object and its URI.
                    JWebSocketClient reconnectClient = client;
                    if (reconnectClient != null) {
                        reconnectClient.reconnectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public class JWebSocketClientBinder extends Binder {
        /**
         * Lets in-process callers such as WebSocketUtil reach the running service instance to call
         * sendMsg or closeConnect.
         */
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    //灰色保活
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground with the shared id and an empty Notification, then immediately
            // leaves it and stops itself within this one start command.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
