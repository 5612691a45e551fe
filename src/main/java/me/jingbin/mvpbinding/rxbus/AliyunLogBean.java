/*
 * Holds one log record: current, previous, click and destination codes, each paired with a string
 * of extra data, plus a visit time. The current page's extra data can be set either as a ready
 * string or from an AliParBean, which Gson turns into JSON. getExtend_data(String) parses such
 * JSON back into an AliParBean.
 */
package me.jingbin.mvpbinding.rxbus;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class AliyunLogBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java deserialization from rejecting stored records after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String page_code;
    private String extend_data;
    private String last_page_code;
    private String last_extend_data;
    private Long visit_time;
    private String click_code;
    private String click_extend_data;
    private String des_code;
    private String des_extend_data;

    public String getPage_code() {
        return page_code;
    }

    public AliyunLogBean setPage_code(String page_code) {
        this.page_code = page_code;
        return this;
    }

    /**
     * A null bean is ignored, so any earlier extend_data string stays as it was rather than being
     * cleared.
     */
    public void setExtend_data(AliParBean extend_data) {
        if (extend_data != null) {
            this.extend_data = new Gson().toJson(extend_data);
        }
    }

    /**
     * Parses the argument, not the stored field; null or an empty string gives null, and text that
     * Gson cannot parse as JSON makes fromJson throw.
     */
    public AliParBean getExtend_data(String extend_data) {
        if (!TextUtils.isEmpty(extend_data)) {
            return new Gson().fromJson(extend_data, AliParBean.class);
        }
        return null;
    }


    public String getExtend_data() {
        return extend_data;
    }

    /**
     * Stores the string as given, with no check that it is JSON; unlike the bean overload, a null
     * here clears the field.
     */
    public void setExtend_data(String extend_data) {
        this.extend_data = extend_data;
    }

    public String getLast_page_code() {
        return last_page_code;
    }

    public void setLast_page_code(String last_page_code) {
        this.last_page_code = last_page_code;
    }

    public String getLast_extend_data() {
        return last_extend_data;
    }

    public void setLast_extend_data(String last_extend_data) {
        this.last_extend_data = last_extend_data;
    }

    public String getClick_code() {
        return click_code;
    }

    /**
     * Only the page_code and click_code setters return this; the other setters return void, so a
     * chain must end before them.
     */
    public AliyunLogBean setClick_code(String click_code) {
        this.click_code = click_code;
        return this;
    }

    public String getClick_extend_data() {
        return click_extend_data;
    }

    public void setClick_extend_data(String click_extend_data) {
        this.click_extend_data = click_extend_data;
    }

    public String getDes_code() {
        return des_code;
    }

    public void setDes_code(String des_code) {
        this.des_code = des_code;
    }

    public String getDes_extend_data() {
        return des_extend_data;
    }

    public void setDes_extend_data(String des_extend_data) {
        this.des_extend_data = des_extend_data;
    }

    public Long getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(Long visit_time) {
        this.visit_time = visit_time;
    }

    @Override
    public String toString() {
        // extend_data appears as its stored JSON text, and a null string field prints as 'null'
        // inside the quotes.
        return "AliyunLogBean{" +
                "page_code='" + page_code + '\'' +
                ", extend_data='" + extend_data + '\'' +
                ", last_page_code='" + last_page_code + '\'' +
                ", last_extend_data='" + last_extend_data + '\'' +
                ", visit_time=" + visit_time +
                ", click_code='" + click_code + '\'' +
                ", click_extend_data='" + click_extend_data + '\'' +
                ", des_code='" + des_code + '\'' +
                ", des_extend_data='" + des_extend_data + '\'' +
                '}';
    }
}
