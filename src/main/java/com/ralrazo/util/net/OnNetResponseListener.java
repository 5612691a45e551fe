package com.ralrazo.util.net;

/**
 * 接口请求回调接口
 *
 * @param <T>
 */
public interface OnNetResponseListener<T> {

    /**
     * 接口请求开始事件
     *
     * @param requestKey
     * @param method
     */
    void onRequestStart(String requestKey, String method);

    /**
     * 接口请求成功事件
     *
     * @param t
     * @param requestKey
     * @param method
     */
    void onRequestSuccess(T t, String requestKey, String method);

    /**
     * 接口请求失败事件
     *
     * @param error      请求错误返回对象
     * @param requestKey
     * @param method
     */
    void onRequestFailure(T error, String requestKey, String method);

    /**
     * 接口请求完成事件
     *
     * @param requestKey
     * @param method
     */
    void onRequestFinish(String requestKey, String method);

}
