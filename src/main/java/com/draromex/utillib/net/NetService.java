/*
 * Declares Retrofit endpoints for articles, categories, app version info, feedback and the log
 * server; each call returns the raw reply as a Gson JsonObject in an RxJava Observable, and the
 * host comes from the Retrofit instance that creates the interface. @Query arguments are appended
 * to the URL, while @FormUrlEncoded methods send their @Field arguments as a form body. uploadLog
 * and ad work as a pair: LogManager reads data.id from an uploadLog reply and sends it as log_id
 * with every ad event.
 */
package com.draromex.utillib.net;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetService {
    /**
     * 通用接口
     */
    @GET("api/merchants/v3/article/article/cate")
    Observable<JsonObject> getType(
            @Query("pid") String pid  //分类ID
    );

    @GET("api/merchants/v3/article/article/cate-info")
    Observable<JsonObject> getTypeDetail(
            @Query("id") String id //分类ID
    );

    @GET("api/merchants/v3/common/versions/index")
    Observable<JsonObject> checkVersion();

    @GET("api/merchants/v3/app/index")
    Observable<JsonObject> getAppInfo();

    /**
     * Page and page size are passed as strings and put into the URL exactly as given.
     */
    @GET("api/merchants/v3/article/article/index")
    Observable<JsonObject> getList(
            @Query("cate_id") String cate_id,  //分类ID
            @Query("page") String page,  //当前页码
            @Query("page_size") String page_size   //每页显示条数
    );

    @GET("api/merchants/v3/article/article/random")
    Observable<JsonObject> getListRandom(
            @Query("type") String type,  //随机类型
            @Query("page") String page,  //当前页码
            @Query("page_size") String page_size   //每页显示条数
    );

    @GET("api/merchants/v3/article/article/cate-location")
    Observable<JsonObject> getTuijianType(
            @Query("location") int location  //适用位置
    );

    @GET("api/merchants/v3/article/article/info")
    Observable<JsonObject> getDetail(
            @Query("id") String id  //文章ID
    );

    /**
     * Same parameters as getFeedbackList; only the path differs.
     */
    @GET("api/merchants/v3/member/opinion/index2")
    Observable<JsonObject> getFeedbackList2(
            @Query("page") int page,
            @Query("user") String user
    );

    @GET("api/merchants/v3/member/opinion/index")
    Observable<JsonObject> getFeedbackList(
            @Query("page") int page,
            @Query("user") String user
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/member/opinion/create")
    Observable<JsonObject> feedback(
            @Field("type") int type,
            @Field("content") String content,
            @Field("contact_way") String contact_way,
            @Field("user") String user
    );

    /**
     * Overload that posts to the same path as the one above and adds an attachment field.
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/member/opinion/create")
    Observable<JsonObject> feedback(
            @Field("type") int type,
            @Field("content") String content,
            @Field("contact_way") String contact_way,
            @Field("user") String user,
            @Field("attachment") String attachment
    );

    /**
     * android_version is the SDK level as an int; LogManager reads code and data.id from the
     * reply.
     */
    @GET("api/merchants/v3/log/index")
    Observable<JsonObject> uploadLog(
            @Query("user") String user,
            @Query("device_brand") String device_brand,
            @Query("device_model") String device_model,
            @Query("android_version") int android_version,
            @Query("app_version") String app_version
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/log/ad")
    Observable<JsonObject> ad(
            @Field("log_id") String log_id,
            @Field("user") String user,
            @Field("adn_id") String adn_id,
            @Field("ad_id") String ad_id,
            @Field("ad_code_id") String ad_code_id,
            @Field("request_id") String request_id,
            @Field("status") String status,
            @Field("type") String type,
            @Field("content") String content,
            @Field("cpm") String cpm
    );
}
