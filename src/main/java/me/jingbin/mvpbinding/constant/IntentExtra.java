/*
 * Gathers String keys under which values are stored and read by name, so writer and reader share
 * one constant rather than a repeated literal. Each is a public static final String with a literal
 * value, so the compiler copies the text into every class that uses it, and a changed value
 * reaches those classes only when they are recompiled. All values shown are distinct, and a new
 * key must stay distinct or two entries would share one slot.
 */
package me.jingbin.mvpbinding.constant;

public class IntentExtra {

    /**
     * 默认信息bundle
     */
    public static final String BUNDLE = "BUNDLE";
    public static final String DATA = "DATA";
    public static final String DATA1 = "DATA1";
    public static final String DATA2 = "DATA2";
    public static final String DATA3 = "DATA3";
    public static final String NODATA = "NODATA";
    public static final String EXTRA = "Extra";
    /**
     * 返回标题
     */
    public static final String HAS_BACK = "ExtraHasBack";
    public static final String HAS_RIGHT = "ExtraHasRight";
    public static final String HAS_TOP = "ExtraHasTop";
    /**
     * 展示标题
     */
    public static final String TITLE = "ExtraTitle";
    /**
     * 是否展示标题栏
     */
    public static final String TITLE_BAR_ABLE = "ExtraTitleBarAble";
    public static final String WEB_URL = "ExtraWebUrl";
    public static final String APP_SHOW = "appShow";

    /**
     * url地址
     */
    public static final String PAGE_URL = "ExtraPageURL";
    public static final String COUNT = "ExtraCount";
    public static final String POSITION = "ExtraPosition";

    public static final String MESSAGE_TYPE = "messageType";

    /**
     * 经纬度
     */
    public static final String LAT = "ExtraLAT";
    public static final String LNG = "ExtraLNG";

    /**
     * 通用的id
     */
    public static final String ID = "ExtraID";
    /**
     * 通用的type id
     */
    public static final String TYPE_ID = "ExtraTypeID";

    /**
     * 类型
     */
    public static final String TYPE = "ExtraType";
    /**
     * The stored text is ExtraShareTitle, not the field name, so code that reads this value with a
     * literal must use that text.
     */
    public static final String ARTICLE_TITLE = "ExtraShareTitle";
    public static final String SELECT_TYPE = "SELECT_TYPE";
    public static final String LOGO = "logo";
    public static final String CONTENT_BEAN = "ExtraContentBean";
    
    // 切换频道的id
    public static final String CHID = "ExtraChid";

    public static final String EXTRA_ALBUM_DATA = "EXTRA_ALBUM_DATA";
    
    public static final String ALIYUN_LOG_BEAN = "AliyunLogBean";
    public static final String SHARE_TYPE = "SHARE_TYPE";

}
