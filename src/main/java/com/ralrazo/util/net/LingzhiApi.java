/*
 * Declares the service's GET endpoints: each method sends its query-map entries as URL parameters
 * to a path from UrlConstant and returns an Observable that runs the request only when subscribed.
 * Every method types its reply as CommonResponse<String>, leaving the result payload as text for
 * the caller to parse. Each String constant equals the name of the method beneath it.
 */
package com.ralrazo.util.net;

import com.ralrazo.util.UrlConstant;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface LingzhiApi {

    String login = "login";
    @GET(value = UrlConstant.LOGIN)
    Observable<CommonResponse<String>> login(@QueryMap Map<String, String> params);

    String sendCaptcha = "sendCaptcha";
    @GET(value = UrlConstant.SEND_CAPTCHA)
    Observable<CommonResponse<String>> sendCaptcha(@QueryMap Map<String, String> params);

    String getMemberInfo = "getMemberInfo";
    @GET(value = UrlConstant.GET_MEMBER_INFO)
    Observable<CommonResponse<String>> getMemberInfo(@QueryMap Map<String, String> params);

    String listSchedule = "listSchedule";
    @GET(value = UrlConstant.LIST_SCHEDULE)
    Observable<CommonResponse<String>> listSchedule(@QueryMap Map<String, String> params);

    String countWorkScheduleForMeAndAt = "countWorkScheduleForMeAndAt";
    @GET(value = UrlConstant.SCHEDULE_AND_AT)
    Observable<CommonResponse<String>> countWorkScheduleForMeAndAt(@QueryMap Map<String, String> params);

    String createGroup = "createGroup";
    @GET(value = UrlConstant.CREATE_GROUP)
    Observable<CommonResponse<String>> createGroup(@QueryMap Map<String, String> params);

}
