/*
 * Retrofit endpoints: getPic returns JSON for an id as an RxJava Observable, and download fetches
 * any absolute URL.
 */
package com.draromex.education.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface MyService {
    @GET("api/merchants/v3/addons/zhaocha/index/info")
    Observable<JsonObject> getPic(@Query("id") int id);

    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
