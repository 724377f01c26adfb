/*
 * Binds and starts JWebSocketClientService from an Activity, and keeps the bound service and
 * binder in static fields for app-wide access. Binding is asynchronous, so both fields stay null
 * until onServiceConnected runs. The start call is what triggers onStartCommand and so opens the
 * socket.
 */
package com.quabenor.shangld.activity.ws;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class WebSocketUtil {
    /**
     * Set only by onServiceConnected and never cleared, since onServiceDisconnected only logs.
     */
    public static JWebSocketClientService jWebSClientService;
    public static JWebSocketClientService.JWebSocketClientBinder binder;
    public static void startService(Activity activity) {
        //绑定服务
        bindService(activity);
        //启动服务
        startJWebSClientService(activity);
    }


    /**
     * 绑定服务
     */
    private static void bindService(Activity activity) {
        Intent bindIntent = new Intent(activity, JWebSocketClientService.class);
        activity.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            Log.e("MainActivity", "服务与活动成功断开");

        }
    };

    /**
     * 销毁
     */
    public static void unbindService(Activity activity) {
        // Uses the same static connection object that bindService registered. The service keeps
        // running afterwards because it was also started.
        activity.unbindService(serviceConnection);
    }

    /**
     * 开启服务
     */
    private static void startJWebSClientService(Activity activity) {
        Intent intent = new Intent(activity, JWebSocketClientService.class);
        activity.startService(intent);
    }

}
