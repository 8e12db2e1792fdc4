/*
 * Sends a form POST through one shared OkHttp client and reports back on the main thread.
 * httpRequest builds the body from the KeyValue list and enqueues the call. Each OkHttp callback
 * posts to a main-looper Handler, where the listener hears onSuccess with the body text or
 * onFailure.
 */
package com.lanretor.userclient.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.xutils.common.util.KeyValue;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form whose keys may repeat, and answers on the main thread.
 */
public class NetRequestUtil {
    /**
     * One client for all calls lets OkHttp reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface OnAuthSuccessListener {
        void onSuccess(String data);

        void onFailure();
    }

    public static void httpRequest(Context context, String url, List<KeyValue> values, final OnAuthSuccessListener listener) {
        FormBody.Builder body = new FormBody.Builder();
        // FormBody.Builder appends rather than replaces, so repeated keys are all sent, in list
        // order.
        for (KeyValue value : values) {
            body.add(value.key, value.getValueStrOrEmpty());
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread; posting keeps the listener on the UI
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFailure();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // The body is read here, off the main thread, because string() does network
                // reading and then closes the body.
                final String data = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx status counts as failure, and its body text is dropped.
                        if (ok) listener.onSuccess(data);
                        else listener.onFailure();
                    }
                });
            }
        });
    }
}
