/*
 * Holds a language key and a default language code as non-final statics that any code may reassign
 * at runtime, beside fixed int codes.
 */
package me.jingbin.mvpbinding.constant;

public class StaticConstant {

    public static String LANGUAGE = "LANGUAGE";
    public static String LANGUAGE_LOCAL = "en";

    /**
     * 语言变化
     */
    public static final int LANGUAGE_CHANGE = 2;

    public static final int STATE = 1;

    /**
     * 没有登录
     */
    public static final int RESULT_UNLOGIN = 20008;
}
