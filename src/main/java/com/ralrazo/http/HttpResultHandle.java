/*
 * Turns RxJava observer callbacks on a CommonResponse stream into two abstract hooks. A successful
 * item is unpacked into result, tip message and code and passed to onResponse. A failure is logged
 * under the tag HttpManager with the payload type's short name, then passed to onErr, with the
 * code taken from a ResultException or 0 otherwise. Both paths then call onComplete, which does
 * nothing unless a subclass overrides it.
 */
package com.ralrazo.http;

import com.ralrazo.util.net.CommonResponse;

import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.jingbin.mvpbinding.utils.LogHelper;

/**
 * 结果处理类
 */
public abstract class HttpResultHandle<M> extends DisposableObserver<CommonResponse<M>> {

    @Override
    public void onNext(CommonResponse<M> response) {
        onResponse(response.getResult(), response.getTip_msg(), response.getCode());
        onComplete();
    }

    @Override
    public void onError(Throwable e) {

        // A null throwable skips both logging and onErr, but the onComplete call below still runs.
        if (e != null) {
            if (e instanceof ResultException) {
                ResultException resultException = (ResultException) e;
                LogHelper.e("HttpManager", "返回==：" + getResultClassName() + resultException.getErrorMsg()
                        + "\n-----------------------------------------------------------------------------------------------------------------------");
                onErr(resultException.getErrorMsg(), resultException.getErrorCode());
            } else {
                LogHelper.e("HttpManager", "失败==：" + getResultClassName() + e.getMessage()
                        + "\n-----------------------------------------------------------------------------------------------------------------------");
                // Any other throwable reaches onErr with its own message, which may be null, and
                // code 0. BaseHttpResult therefore shows no toast for it.
                onErr(e.getMessage(), 0);
            }
        }

        // The failure is logged and handed to onErr; onComplete still runs so that completion work
        // also happens after a failure.
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    /**
     * 获取泛型类类名
     *
     * @return 类名
     */
    private String getResultClassName() {
        String className = "";

        // Reads the type argument from the direct superclass. For example, an anonymous new
        // BaseHttpResult<MemberInfo>() {} yields com.ralrazo.bean.MemberInfo here.
        Type type = getClass().getGenericSuperclass();
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        if (trueType == null || trueType.length <= 0)
            return className;
        className = trueType[0].toString();
        // Keeps the text after the last dot: com.ralrazo.bean.MemberInfo becomes MemberInfo, but
        // java.util.List<com.ralrazo.bean.X> becomes X>.
        className = className.substring(className.lastIndexOf(".") + 1, className.length());
        className = className
                + "\n-----------------------------------------------------------------------------------------------------------------------\n";

        return className;
    }

    public abstract void onResponse(M content, String message, int code);

    public abstract void onErr(String message, int code);
}
