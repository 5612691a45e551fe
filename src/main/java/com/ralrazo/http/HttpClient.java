/*
 * Declares the server's HTTP API as a Retrofit interface. Each method maps to one path under the
 * base URL given in Builder, and each @Query argument is appended to the query string. Each method
 * returns an RxJava Observable of a CommonResponse or CommonNewResponse wrapper around the typed
 * payload. Builder.getServer hands the interface to BuildFactory, which builds the implementation,
 * so callers get a client there and subscribe to the returned streams, for example with an
 * HttpResultHandle subclass. Paths fall under personCenter (account, friends, groups, notices),
 * workSchedule (schedules, counts, VIP time) and pay. Every call except uploadCover is a GET,
 * including calls that create, change or delete data.
 */
package com.ralrazo.http;

import com.ralrazo.bean.BaseListBean;
import com.ralrazo.bean.CodeBean;
import com.ralrazo.bean.DateListBean;
import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.GroupFriendItemNewBean;
import com.ralrazo.bean.GroupsAndFriendsBean;
import com.ralrazo.bean.HomeCountBean;
import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.bean.PayBean;
import com.ralrazo.bean.ScheduleBean;
import com.ralrazo.bean.ScheduleFriendListBean;
import com.ralrazo.bean.ScheduleNumberBean;
import com.ralrazo.util.net.CommonNewResponse;
import com.ralrazo.util.net.CommonResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.jingbin.mvpbinding.acustom.BuildFactory;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * HttpClient
 */

public interface HttpClient {

    /**
     * Because it is nested in an interface, Builder is implicitly public and static. It keeps no
     * state of its own: getServer goes through BuildFactory.getInstance() on every call.
     */
    class Builder {
        public static HttpClient getServer() {
            // Passes the interface type and the base URL. Every relative path below, such as
            // lingzhi/personCenter/login, is resolved against this base, so Retrofit needs it to
            // keep its trailing slash.
            return BuildFactory.getInstance().create(HttpClient.class, "https://api.calendar.example/");
        }
    }

    /**
     * 发布验证码
     */
    @GET("lingzhi/personCenter/sendCaptcha")
    Observable<CommonResponse<CodeBean>> sendCaptcha(@Query("phone") String phone);

    /**
     * 用户登录
     */
    @GET("lingzhi/personCenter/login")
    Observable<CommonResponse<CodeBean>> login(@Query("phone") String phone, @Query("captcha") String captcha,
                                               @Query("android_client_id") String cId);

    /**
     * 上传封面图
     */
    @Multipart
    @POST("lingzhi/personCenter/uploadCover")
    Observable<CommonResponse<CodeBean>> uploadCover(@Query("member_id") int member_id, @PartMap Map<String, RequestBody> params);

    /**
     * 获取用户详情
     */
    @GET("lingzhi/personCenter/getMemberInfo")
    Observable<CommonResponse<MemberInfo>> getMemberInfo();

    /**
     * Despite its name, this is a GET to the same path as getMemberInfo. It sends the token
     * explicitly as token_value, while getMemberInfo sends no parameters of its own.
     */
    @GET("lingzhi/personCenter/getMemberInfo")
    Observable<CommonResponse<MemberInfo>> getMemberInfoPost(@Query("token_value") String token);

    /**
     * 获取vip到时时间
     */
    @GET("lingzhi/workSchedule/vipTime")
    Observable<CommonResponse<String>> vipTime(@Query("member_id") int member_id);

    /**
     * 修改昵称
     */
    @GET("lingzhi/personCenter/updatePersonalInfo")
    Observable<CommonResponse<String>> updatePersonalInfo(@Query("member_id") int memberId, @Query("nick_name") String nickName);

    /**
     * 通过nick_id查找用户
     */
    @GET("lingzhi/personCenter/searchFriend")
    Observable<CommonResponse<MemberInfo>> searchFriend(@Query("nick_id") String nickId);

    /**
     * 新好友申请列表
     */
    @GET("lingzhi/personCenter/applyFriends")
    Observable<CommonResponse<BaseListBean<GroupFriendItemBean>>> applyFriends(@Query("member_id") int member_id,
                                                                               @Query("status") int status, @Query("page_num") int page_num,
                                                                               @Query("page_size") int page_size);

    /**
     * 新好友申请列表
     */
    @GET("lingzhi/personCenter/applyFriendss")
    Observable<CommonResponse<List<GroupFriendItemNewBean>>> applyFriendsNew(@Query("friend_name") String friend_name,
                                                                     @Query("member_id") int member_id,
                                                                     @Query("status") int status, @Query("page_num") int page_num,
                                                                     @Query("page_size") int page_size);

    /**
     * 申请加为好友
     */
    @GET("lingzhi/personCenter/addFriend")
    Observable<CommonResponse<String>> addFriend(@Query("member_id") int member_id,
                                                 @Query("linked_member_id") int linked_member_id, @Query("linked_name") String linked_name);

    /**
     * 确定加为好友
     */
    @GET("lingzhi/personCenter/confirmApply")
    Observable<CommonResponse<String>> confirmApply(@Query("member_id") int member_id, @Query("linked_member_id") int linked_member_id,
                                                    @Query("name") String name);

    /**
     * 修改我在好友界面中的备注
     */
    @GET("lingzhi/personCenter/remarksFriend")
    Observable<CommonResponse<String>> remarksFriend(@Query("member_id") int member_id, @Query("linked_member_id") int linked_member_id,
                                                     @Query("remarks") String remarks);

    /**
     * 删除好友
     */
    @GET("lingzhi/personCenter/deleteFriend")
    Observable<CommonResponse<String>> deleteFriend(@Query("member_id") int member_id, @Query("linked_member_id") int linked_member_id);

    /**
     * 创建分组
     */
    @GET("lingzhi/personCenter/createGroup")
    Observable<CommonResponse<String>> createGroup(@Query("member_id") int member_id, @Query("name") String name);

    /**
     * 删除分组
     */
    @GET("lingzhi/personCenter/deleteGroup")
    Observable<CommonResponse<String>> deleteGroup(@Query("member_id") int member_id, @Query("group_id") int group_id);

    /**
     * 查询我的分组列表
     */
    @GET("lingzhi/personCenter/myGroups")
    Observable<CommonResponse<List<GroupFriendItemBean>>> myGroups(@Query("member_id") int memberId);

    /**
     * 加入分组
     */
    @GET("lingzhi/personCenter/addFriendToGroup")
    Observable<CommonResponse<String>> addFriendToGroup(@Query("group_id") int group_id,
                                                        @Query("linked_member_ids") String linked_member_ids, @Query("group_name") String group_name);

    /**
     * 修改分组名称
     */
    @GET("lingzhi/personCenter/remarksGroup")
    Observable<CommonResponse<String>> remarksGroup(@Query("member_id") int member_id, @Query("group_id") int group_id,
                                                    @Query("name") String name);

    /**
     * 分组下好友列表
     */
    @GET("lingzhi/personCenter/groupsAndFriends")
    Observable<CommonResponse<GroupsAndFriendsBean>> groupsAndFriends(@Query("group_id") int group_id, @Query("page_num") int page_num,
                                                                      @Query("page_size") int page_size);

    /**
     * 从分组删除好友
     */
    @GET("lingzhi/personCenter/deleteFriendFromGroup")
    Observable<CommonResponse<String>> deleteFriendFromGroup(@Query("group_id") int group_id,
                                                             @Query("linked_member_id") int linked_member_id);

    /**
     * member_id is a String here, while most personCenter calls take an int. Retrofit writes both
     * as text in the query, so the difference only matters to callers.
     */
    @GET("lingzhi/pay/frontWxPay")
    Observable<CommonResponse<PayBean>> pay(@Query("member_id") String memberId);

    /**
     * time is passed through as plain text, so its format is whatever the caller builds. The
     * payload is a single DateListBean, not a list.
     */
    @GET("lingzhi/workSchedule/workScheduleListTwo")
    Observable<CommonResponse<DateListBean>> workScheduleListTwo(@Query("member_id") String memberId, @Query("time") String time);

    /**
     * The schedule travels as a JSON string in the json_data query parameter rather than in a
     * request body, so Retrofit URL-encodes it into the URL. The server's reply payload is a plain
     * String.
     */
    @GET("lingzhi/workSchedule/addWorkSchedule")
    Observable<CommonResponse<String>> addWorkSchedule(@Query("member_id") String member_id, @Query("json_data") String json_data,
                                                       @Query("system_time") String system_time);

    /**
     * Uses the same query layout as addWorkSchedule, with the schedule's id added as the first
     * argument to pick the record to change.
     */
    @GET("lingzhi/workSchedule/updateWorkSchedule")
    Observable<CommonResponse<String>> updateWorkSchedule(@Query("id") int id, @Query("member_id") String member_id, @Query("json_data") String json_data,
                                                          @Query("system_time") String system_time);


    /**
     * Argument order is member_id then id, the reverse of updateWorkSchedule, where id comes
     * first. Callers passing positional arguments must follow each signature.
     */
    @GET("lingzhi/workSchedule/deleteWorkSchedule")
    Observable<CommonResponse<String>> deleteWorkSchedule(@Query("member_id") String member_id, @Query("id") int id);


    /**
     * 标记日程已查看
     */
    @GET("lingzhi/workSchedule/hadRead")
    Observable<CommonResponse<String>> hadRead(@Query("member_id") String member_id, @Query("id") int schedule_id);

    /**
     * notice_status is sent as an int. UserView.switchNoticeView only receives a boolean for
     * success, not the resulting status.
     */
    @GET("lingzhi/personCenter/switchNotice")
    Observable<CommonResponse<String>> switchNotice(@Query("member_id") int memberId, @Query("notice_status") int notice_status);

    /**
     * Paged with page_num and page_size, like applyFriends and groupsAndFriends. member_id is a
     * String here even though the path is under personCenter.
     */
    @GET("lingzhi/personCenter/addRemindFriendList")
    Observable<CommonResponse<ScheduleFriendListBean>> addRemindFriendList(@Query("member_id") String member_id,
                                                                           @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * The member goes in a query parameter named memberId, not member_id as in every other call.
     * Renaming it would change what the server receives. The payload is the second type argument
     * of CommonNewResponse, with String first.
     */
    @GET("lingzhi/workSchedule/detailWorkSchedule")
    Observable<CommonNewResponse<String, ScheduleBean>> detailWorkSchedule(@Query("memberId") String member_id, @Query("id") int id);

    /**
     * The Java name adds a get prefix to the path's last segment. The call returns one
     * HomeCountBean, the same type MainView.getCountData accepts.
     */
    @GET("lingzhi/workSchedule/countWorkScheduleForMeAndAt")
    Observable<CommonResponse<HomeCountBean>> getCountWorkScheduleForMeAndAt(@Query("member_id") String member_id);

    /**
     * parameter carries the search keyword. Here the list is the first type argument of
     * CommonNewResponse, the reverse of detailWorkSchedule.
     */
    @GET("lingzhi/workSchedule/scheduleList")
    Observable<CommonNewResponse<List<HomeListItemBean>, String>> listSchedule(@Query("member_id") String member_id,
                                                                               @Query("schedule_type") int schedule_type, @Query("parameter") String parameter,
                                                                               @Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * 获取被圈圈去人的红点数字
     */
    @GET("lingzhi/workSchedule/scheduleNumber")
    Observable<CommonResponse<List<ScheduleNumberBean>>> getScheduleNumber(@Query("member_id") String member_id);

}
