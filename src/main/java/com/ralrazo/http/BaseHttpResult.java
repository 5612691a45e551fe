/*
 * Leaves onResponse to subclasses and gives onErr a default that shows the message as a toast only
 * when code is -1.
 */
package com.ralrazo.http;

import me.jingbin.mvpbinding.utils.ToastUtil;

/**
 * 回调基类处理
 */
public abstract class BaseHttpResult<M> extends HttpResultHandle<M> {

    @Override
    public abstract void onResponse(M content, String message, int code);

    @Override
    public void onErr(String message, int code) {
        // Errors that are not ResultException reach onErr with code 0, so only a ResultException
        // carrying -1 produces a toast here.
        if (code == -1) {
            ToastUtil.showToast(message);
        }
    }

}
