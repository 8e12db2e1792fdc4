/*
 * Builds the app's Retrofit API clients lazily and hands out one shared instance per timeout:
 * apiStores with 15 seconds and apiStoresLong with 60. Both share the setup in create. There,
 * OkHttp runs each call through TokenInterceptor, replies are converted by
 * ResponseConverterFactory, and calls come back as RxJava 2 types.
 */
package com.lanretor.userclient.utils.retrofit;

import com.lanretor.userclient.application.AppRequestInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The two API clients of the presenters, built once: one with short timeouts and one for the
 * slow lists and uploads. Every form request carries the user's token.
 */
public class ApiClient {
    private static ApiStores apiStores;
    private static ApiStores apiStoresLong;

    /**
     * synchronized, so two threads asking at the same first moment still build only one client.
     */
    public static synchronized ApiStores apiStores() {
        if (apiStores == null) apiStores = create(15);
        return apiStores;
    }

    public static synchronized ApiStores apiStoresLong() {
        if (apiStoresLong == null) apiStoresLong = create(60);
        return apiStoresLong;
    }

    private static ApiStores create(int timeoutSeconds) {
        // The same value limits connecting, reading and writing each, not the whole call.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiStores.API_SERVER_URL)
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ApiStores.class);
    }

    /**
     * Adds the field token to a form body that has none.
     */
    static class TokenInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only URL-encoded form bodies are touched; JSON, multipart and bodyless requests pass
            // unchanged.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder builder = new FormBody.Builder();
                boolean hasToken = false;
                for (int i = 0; i < body.size(); i++) {
                    hasToken |= "token".equals(body.name(i));
                    // Names and values are copied in their encoded form so they are not encoded
                    // twice, while hasToken compares the decoded name.
                    builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                }
                // A request that already names a token keeps its own and is sent as it was.
                if (!hasToken) {
                    // The token is read on each call, so a token that changes later reaches later
                    // requests without rebuilding the client; it goes last in the form.
                    builder.add("token", AppRequestInfo.getToken());
                    request = request.newBuilder().method(request.method(), builder.build()).build();
                }
            }
            return chain.proceed(request);
        }
    }
}
