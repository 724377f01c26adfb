package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.litepal.crud.callback.SaveCallback;

/**
 * Stand-in for LitePal's SaveExecutor: the save starts on a background thread at once; the
 * callback given to listen is run on the main thread when it ends (also if it already has).
 */
public class SaveExecutor {
    private SaveCallback callback;
    private Boolean result;

    public SaveExecutor(LitePalSupport model) {
        LitePal.EXECUTOR.execute(() -> finish(model.save()));
    }

    public synchronized void listen(SaveCallback callback) {
        this.callback = callback;
        if (result != null) {
            deliver();
        }
    }

    private synchronized void finish(boolean success) {
        result = success;
        if (callback != null) {
            deliver();
        }
    }

    private void deliver() {
        SaveCallback cb = callback;
        boolean success = result;
        new Handler(Looper.getMainLooper()).post(() -> cb.onFinish(success));
    }
}
