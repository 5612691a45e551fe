/*
 * Carries the optional parameters of one logged event as nullable boxed fields, filled through
 * setters that each return the same instance so calls can be chained.
 * AliyunLogBean.setExtend_data(AliParBean) turns a filled instance into JSON with Gson, and
 * getExtend_data(String) rebuilds one from such JSON. Gson maps the field names, not the setter
 * names, to JSON keys. With Gson's default settings, null fields are left out of the output, so
 * fields that were never set add nothing to the JSON. Only a few fields have getters in this
 * class.
 */
package me.jingbin.mvpbinding.rxbus;

import java.io.Serializable;

/**
 * Serializable also lets an instance pass through Java serialization, apart from the Gson route;
 * every field is a reference type, so null stands for not set.
 */
public class AliParBean implements Serializable {
    private String detailTitle;
    /**
     * The two active_ category pairs are written by setters whose names drop the active_ prefix,
     * such as setFormulation_category_id; the JSON key is still the field name, here
     * active_formulation_category_id.
     */
    private Integer active_formulation_category_id;
    private String active_formulation_category_name;
    private Integer active_basf_product_category_id;
    private String active_basf_product_category_name;
    private String event_name;
    /**
     * Ids are split between Long and Integer, and callers must pass the matching boxed type:
     * setGoods_id takes a Long, so a bare int literal will not autobox to it.
     */
    private Long goods_id;
    private String goods_name;
    private Long function_id;
    private Long formulation_id;
    private String formulation_name;
    private Long country_id;
    private Long category_id;
    private Long brand_id;
    private String brand_name;
    private String search_keyword;
    private Integer trend_id;
    private String trend_name;
    private Integer concept_id;
    private String concept_name;
    private Integer inci_id;
    private String inci_name;
    private String page_code;
    private Integer basf_product_id;
    private String basf_product_name;
    private Integer webinar_id;
    private String webinar_name;
    /**
     * comment_id is the one id held as a String, so Gson writes it as a quoted JSON value rather
     * than a number.
     */
    private String comment_id;
    /**
     * An Integer rather than a boolean, so the JSON carries a number, not true or false.
     */
    private Integer selected;
    private Integer event_id;
    private Integer event_index;
    private String speaker_name;
    private String active_name;
    private String segment_name;
    private Integer solution_id;
    private String solution_name;
    /**
     * These three and detailTitle are camelCase while the other fields use underscores; each name
     * goes into the JSON exactly as written.
     */
    private String senderName;
    private String recipientName;
    private String moduleName;
    private String prd;

    /**
     * Returns this, as every setter here does, so a chain such as new
     * AliParBean().setSenderName(a).setModuleName(b) ends with the filled object, ready to hand to
     * AliyunLogBean.setExtend_data.
     */
    public AliParBean setSenderName(String senderName) {
        this.senderName = senderName;
        return this;
    }

    public AliParBean setRecipientName(String recipientName) {
        this.recipientName = recipientName;
        return this;
    }

    public AliParBean setModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    public AliParBean setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
        return this;
    }

    /**
     * Stores into active_formulation_category_id, which has no getter in this class.
     */
    public AliParBean setFormulation_category_id(Integer active_formulation_category_id) {
        this.active_formulation_category_id = active_formulation_category_id;
        return this;
    }

    public AliParBean setFormulation_category_name(String active_formulation_category_name) {
        this.active_formulation_category_name = active_formulation_category_name;
        return this;
    }

    public AliParBean setBasf_product_category_id(Integer active_basf_product_category_id) {
        this.active_basf_product_category_id = active_basf_product_category_id;
        return this;
    }

    public AliParBean setBasf_product_category_name(String active_basf_product_category_name) {
        this.active_basf_product_category_name = active_basf_product_category_name;
        return this;
    }

    public AliParBean setEvent_name(String event_name) {
        this.event_name = event_name;
        return this;
    }

    public AliParBean setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
        return this;
    }

    public AliParBean setGoods_name(String goods_name) {
        this.goods_name = goods_name;
        return this;
    }

    public AliParBean setCountry_id(Long country_id) {
        this.country_id = country_id;
        return this;
    }

    /**
     * Getters exist only for the formulation, search keyword, page code, brand, trend and inci
     * fields; the other fields have no getter here.
     */
    public Long getFormulation_id() {
        return formulation_id;
    }

    public AliParBean setFunction_id(Long function_id) {
        this.function_id = function_id;
        return this;
    }

    public AliParBean setCategory_id(Long category_id) {
        this.category_id = category_id;
        return this;
    }

    /**
     * Passing null clears the value, so the key disappears from the next Gson output.
     */
    public AliParBean setFormulation_id(Long formulation_id) {
        this.formulation_id = formulation_id;
        return this;
    }

    public String getFormulation_name() {
        return formulation_name;
    }

    public AliParBean setFormulation_name(String formulation_name) {
        this.formulation_name = formulation_name;
        return this;
    }

    public AliParBean setBrand_id(Long brand_id) {
        this.brand_id = brand_id;
        return this;
    }

    public AliParBean setBrand_name(String brand_name) {
        this.brand_name = brand_name;
        return this;
    }

    public AliParBean setSearch_keyword(String search_keyword) {
        this.search_keyword = search_keyword;
        return this;
    }

    public AliParBean setTrend_id(Integer trend_id) {
        this.trend_id = trend_id;
        return this;
    }

    public AliParBean setTrend_name(String trend_name) {
        this.trend_name = trend_name;
        return this;
    }

    public AliParBean setConcept_id(Integer concept_id) {
        this.concept_id = concept_id;
        return this;
    }

    public AliParBean setConcept_name(String concept_name) {
        this.concept_name = concept_name;
        return this;
    }

    public AliParBean setInci_id(Integer inci_id) {
        this.inci_id = inci_id;
        return this;
    }

    public AliParBean setInci_name(String inci_name) {
        this.inci_name = inci_name;
        return this;
    }

    public AliParBean setPage_code(String page_code) {
        this.page_code = page_code;
        return this;
    }

    public String getSearch_keyword() {
        return search_keyword;
    }

    public String getPage_code() {
        return page_code;
    }

    public Long getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public Integer getTrend_id() {
        return trend_id;
    }

    public String getTrend_name() {
        return trend_name;
    }

    public Integer getInci_id() {
        return inci_id;
    }

    public String getInci_name() {
        return inci_name;
    }

    public AliParBean setBasf_product_id(Integer basf_product_id) {
        this.basf_product_id = basf_product_id;
        return this;
    }

    public AliParBean setBasf_product_name(String basf_product_name) {
        this.basf_product_name = basf_product_name;
        return this;
    }

    public AliParBean setWebinar_id(Integer webinar_id) {
        this.webinar_id = webinar_id;
        return this;
    }

    public AliParBean setWebinar_name(String webinar_name) {
        this.webinar_name = webinar_name;
        return this;
    }

    public AliParBean setComment_id(String comment_id) {
        this.comment_id = comment_id;
        return this;
    }

    public AliParBean setSelected(Integer selected) {
        this.selected = selected;
        return this;
    }

    public AliParBean setEvent_id(Integer event_id) {
        this.event_id = event_id;
        return this;
    }

    public AliParBean setEvent_index(Integer event_index) {
        this.event_index = event_index;
        return this;
    }

    public AliParBean setSpeaker_name(String speaker_name) {
        this.speaker_name = speaker_name;
        return this;
    }

    public AliParBean setActive_name(String active_name) {
        this.active_name = active_name;
        return this;
    }

    public AliParBean setSegment_name(String segment_name) {
        this.segment_name = segment_name;
        return this;
    }

    public AliParBean setSolution_id(Integer solution_id) {
        this.solution_id = solution_id;
        return this;
    }

    public AliParBean setSolution_name(String solution_name) {
        this.solution_name = solution_name;
        return this;
    }

    /**
     * Like the other setters, a null argument overwrites any earlier value instead of being
     * ignored.
     */
    public AliParBean setPrd(String prd) {
        this.prd = prd;
        return this;
    }
}
