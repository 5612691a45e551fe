/*
 * Fetches payment parameters for the logged-in member from the server and copies them into an
 * opensdk PayReq, which goes to the caller's listener through onSuccess. The response's app id is
 * also kept in the static APPID field. Errors go only to the base result handler.
 */
package com.ralrazo.model;

import com.ralrazo.bean.PayBean;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.user.UserInfoUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import me.jingbin.mvpbinding.base.mvp.BaseModel;
import me.jingbin.mvpbinding.base.mvp.BasePresenter;

public class PayModel extends BaseModel {
    /**
     * Static, so it is shared across all PayModel instances. It stays null until the first
     * successful pay response and is overwritten by each later one.
     */
    public static String APPID;

    public PayModel(BasePresenter presenter) {
        super(presenter);
    }

    public void pay(final OnPayListener<PayReq> listener) {
        // The member id is read when pay is called, not when the response arrives.
        String member_id = UserInfoUtil.getMemberId();
        execute(HttpClient.Builder.getServer().pay(member_id), new BaseHttpResult<PayBean>() {
            @Override
            public void onResponse(PayBean payBean, String msg, int code) {
                PayReq req = new PayReq();
                APPID = payBean.getAppid();
                req.appId = payBean.getAppid();
                req.partnerId = payBean.getPartnerid();
                req.prepayId = payBean.getPrepayid();
                req.nonceStr = payBean.getNonce_str();
                req.packageValue = payBean.getPackageValue();
                // This field gets the literal string MD5, not a value from the response.
                req.sign = "MD5";
                req.timeStamp = payBean.getTimestamp();
                listener.onSuccess(req);
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);

            }
        });
    }

    public interface OnPayListener<T> {
        void onSuccess(T t);

        void onFailure();
    }
}
