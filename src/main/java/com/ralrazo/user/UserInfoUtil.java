/*
 * Stores the signed-in member in preferences as AES-encrypted JSON under one key, and other
 * strings in encrypted form under keys the caller gives. saveUserInfo serializes, encrypts and
 * saves; get reverses those steps and returns null when nothing is stored. getMemberId builds on
 * get, and both clear and saving null blank the entry.
 */
package com.ralrazo.user;

import android.text.TextUtils;

import com.ralrazo.bean.MemberInfo;

import me.jingbin.mvpbinding.utils.AESUtils;
import me.jingbin.mvpbinding.utils.PreferenceHelper;

public class UserInfoUtil {

    private static final String USER_JSON = "user_json";

    /**
     * Relies on getMemberId returning empty text only when no member is stored.
     */
    private boolean isLogin() {
        String userId = getMemberId();
        return !TextUtils.isEmpty(userId);
    }

    public static void saveUserInfo(MemberInfo info) {
        if (info != null) {
            String json = AESUtils.encrypt(AESUtils.jsonFromClass(info));
            PreferenceHelper.getInstance().saveString(USER_JSON, json);
        } else {
            PreferenceHelper.getInstance().saveString(USER_JSON, "");
        }
    }

    public static MemberInfo get() {
        String json = PreferenceHelper.getInstance().readString(USER_JSON);
        if (!TextUtils.isEmpty(json)) {
            json = AESUtils.decrypt(json);
            if (!TextUtils.isEmpty(json)) {
                return AESUtils.jsonToClass(json, MemberInfo.class);
            }
        }
        return null;
    }

    public static String getMemberId() {
        MemberInfo info = get();
        if (info != null) {
            return String.valueOf(info.getId());
        } else {
            return "";
        }
    }

    public static void clear() {
        PreferenceHelper.getInstance().saveString(USER_JSON, "");
    }

    /**
     * A null or empty value is saved as an empty string without encryption.
     */
    public static void save(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            value = AESUtils.encrypt(value);
            PreferenceHelper.getInstance().saveString(key, value);
        } else {
            PreferenceHelper.getInstance().saveString(key, "");
        }
    }

    public static String read(String key) {
        String json = PreferenceHelper.getInstance().readString(key);
        return AESUtils.decrypt(json);
    }
}
