package com.draromex.utillib.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit instances of the content server and of the log server. Their base URL is the
 * setting content.server (a system property), by default the server on this machine.
 */
public class RetrofitManager {
    private volatile static RetrofitManager instance;

    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    private RetrofitManager() {
    }

    public static String baseUrl() {
        return System.getProperty("content.server", "http://localhost:8080/");
    }

    public Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The log endpoints are served by the same server.
     */
    public Retrofit getLogRetrofit() {
        return getRetrofit();
    }
}
