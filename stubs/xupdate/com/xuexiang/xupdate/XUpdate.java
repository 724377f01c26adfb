package com.xuexiang.xupdate;

import android.content.Context;

/**
 * Stand-in for XUpdate's entry point: newBuild(context).build().update(entity) offers a known new
 * version (see UpdateManager).
 */
public class XUpdate {

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
