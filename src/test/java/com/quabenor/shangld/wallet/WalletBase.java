package com.quabenor.shangld.wallet;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.app.MyApplication;

import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** helpers of the invite and wallet tests: other users on the stand-in, tabs, lists, toasts */
abstract class WalletBase extends AppTest {
    private static final OkHttpClient http = new OkHttpClient();

    /** a call to the backend stand-in as another client of it; returns the JSON answer */
    static JsonObject call(String token, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder r = new Request.Builder().url(backend.baseUrl() + path).post(form.build());
        if (token != null) r.header("Authorization", "Bearer " + token);
        try (okhttp3.Response res = http.newCall(r.build()).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /** a new user logging in on their own phone (one-key login, so no SMS code is used up); with a code, they enter it as their inviter's. Returns the token */
    static String register(String phone, String inviteCode) throws Exception {
        String token = call(null, "auth/oauth/api/shanyan/login", "token", "sy-" + phone).get("access_token").getAsString();
        if (inviteCode != null) call(token, "member/api/bingVisitCode", "recomCode", inviteCode);
        return token;
    }

    static String register(String inviteCode) throws Exception {
        return register(newPhone(), inviteCode);
    }

    /** checks a bottom tab and returns its fragment's binding once shown */
    static <B> B tab(MainActivity main, int id, Class<? extends Fragment> cls) {
        main.findViewById(id).performClick();
        idle();
        Fragment f = main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get();
        return binding(f);
    }

    /** the texts of a list's rows, each row bound by the list's adapter as for showing */
    @SuppressWarnings("unchecked")
    static String rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.append(texts(h.itemView).trim()).append('\n');
        }
        return out.toString();
    }

    private static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View c = ((android.view.ViewGroup) v).getChildAt(i);
                if (c.getVisibility() == View.VISIBLE) out.append(texts(c));
            }
        }
        return out.toString();
    }

    /** draws a view (a dialog's window, a scrolled part) into target/screens/name.png */
    static void shot(View root, String name) throws Exception {
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bm));
        new java.io.File("target/screens").mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/" + name + ".png")) {
            bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** the latest toast once what the app posted has run */
    protected static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) MyApplication.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
