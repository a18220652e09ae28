/*
 * Declares Retrofit endpoints for accounts and membership: third-party and password sign-in,
 * registration, SMS codes, phone binding, profile data, VIP orders and payment, VIP extra records
 * and image upload. Every call yields the reply as a Gson JsonObject in an RxJava Observable, and
 * nothing here reads the reply. Paths are relative to the base URL of the Retrofit instance,
 * except for getQQUnionId, whose @Url argument gives the full address.
 */
package com.draromex.utillib.net;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface UserNetService {

    //用户
    //微信
    @FormUrlEncoded
    @POST("api/merchants/v3/third-party/wechat-open-platform")
    Observable<JsonObject> signInByWx(
            @Field("code") String code,
            @Field("group") String group
    );

    //QQ
    @FormUrlEncoded
    @POST("api/merchants/v3/third-party/qq")
    Observable<JsonObject> signInByQq(
            @Field("oauth_client_user_id") String oauth_client_user_id,
            @Field("group") String group,
            @Field("unionid") String unionid,
            @Field("head_portrait") String head_portrait,
            @Field("gender") String gender,
            @Field("nickname") String nickname
    );

    @GET
    Observable<JsonObject> getQQUnionId(
            @Url String url,
            @Query("access_token") String access_token,
            @Query("unionid") int unionid,
            @Query("fmt") String fmt
    );

    /**
     * Both the password and its repetition are sent as typed, together with the group.
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/site/register")
    Observable<JsonObject> signUp(
            @Field("username") String name,
            @Field("password") String pwd,
            @Field("password_repetition") String repwd,
            @Field("group") String group
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/site/login")
    Observable<JsonObject> signIn(
            @Field("username") String name,
            @Field("password") String pwd,
            @Field("group") String group
    );

    /**
     * Sends the mobile number with a code, the new password twice and the group in one form body.
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/site/ref-pwd")
    Observable<JsonObject> resetPassword(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password_repetition") String password_repetition,
            @Field("group") String group
    );

    /**
     * The old password goes in password_old, the new one twice in password and
     * password_repetition.
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/member/member/up-pwd")
    Observable<JsonObject> updatePassword(
            @Field("password_old") String password_old,
            @Field("password") String password,
            @Field("password_repetition") String password_repetition,
            @Field("group") String group
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/site/sms-code")
    Observable<JsonObject> sendCode(
            @Field("mobile") String mobile,
            @Field("usage") String usage
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/member/mobile/bind")
    Observable<JsonObject> bind(
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/member/mobile/check")
    Observable<JsonObject> checkMobile(
            @Field("code") String code
    );

    @GET("api/merchants/v3/member/member/index")
    Observable<JsonObject> getUserInfo(
            @Query("is_open") String is_open
    );

    @GET("api/merchants/v3/member/vip/index")
    Observable<JsonObject> getVip();

    /**
     * logoff calls the member logout path.
     */
    @GET("api/merchants/v3/member/member/logout")
    Observable<JsonObject> logoff();

    /**
     * logout calls the account-cancel path, not the logout path used by logoff.
     */
    @GET("api/merchants/v3/member/member/account-cancel")
    Observable<JsonObject> logout();

    /**
     * The integral argument is sent under the form name "int" and project_serial_number under
     * "remark".
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/member/member/recharge")
    Observable<JsonObject> changePoints(
            @Field("change") int change,
            @Field("int") int integral,
            @Field("remark") String project_serial_number,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/order/vip-order/create")
    Observable<JsonObject> createOrder(
            @Field("vip_id") String vip_id
    );

    /**
     * trade_type and data are passed through as strings, pay_type as an int.
     */
    @FormUrlEncoded
    @POST("api/merchants/v3/common/pay/create")
    Observable<JsonObject> prepay(
            @Field("order_group") String order_group,
            @Field("pay_type") int pay_type,
            @Field("trade_type") String trade_type,  //交易类型
            @Field("data") String data
    );

    /**
     * Each map entry becomes a form field while id goes in the URL; Retrofit throws when the call
     * is built if the map holds a null key or value.
     */
    @FormUrlEncoded
    @PUT("api/merchants/v3/member/member/update")
    Observable<JsonObject> updateUserInfo(
            @FieldMap Map<String,String> dataMap,
            @Query("id") String id
    );

    @FormUrlEncoded
    @POST("api/merchants/v3/member/vip-extra/create")
    Observable<JsonObject> createVipExtra(
            @Field("type") String type,  //类型
            @Field("content") String content  //内容
    );

    @GET("api/merchants/v3/member/vip-extra/index")
    Observable<JsonObject> getVipExtra(
            @Query("type") String type  //类型
    );

    /**
     * The record id goes in the URL; type and content go in the form body.
     */
    @FormUrlEncoded
    @PUT("api/merchants/v3/member/vip-extra/update")
    Observable<JsonObject> updateVipExtra(
            @Query("id") String id,
            @Field("type") String type,  //类型
            @Field("content") String content  //内容
    );

    /**
     * DELETE with the record id as a query parameter and no body.
     */
    @DELETE("api/merchants/v3/member/vip-extra/delete")
    Observable<JsonObject> deleteVipExtra(
            @Query("id") String id
    );

    /**
     * Multipart upload of one part; the caller builds the part, including its form name and file
     * body.
     */
    @Multipart
    @POST("api/merchants/v3/common/file/images")
    Observable<JsonObject> uploadFile(
            @Part MultipartBody.Part filePart
    );
}
