/*
 * Relative endpoint paths that LingzhiApi names in its @GET annotations; Retrofit resolves them
 * against the base URL, so changing one moves that request.
 */
package com.ralrazo.util;

public interface UrlConstant {

    String BASE_URL = "https://api.calendar.example/lingzhi/";

    String GET_MEMBER_INFO ="personCenter/getMemberInfo";

    String SEND_CAPTCHA ="personCenter/sendCaptcha";

    String LOGIN ="personCenter/login";

    String LIST_SCHEDULE ="workSchedule/listSchedule";

    String SCHEDULE_AND_AT ="workSchedule/countWorkScheduleForMeAndAt";

    String CREATE_GROUP="personCenter/createGroup";

}
