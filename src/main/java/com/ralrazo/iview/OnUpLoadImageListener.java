/*
 * Single-method callback that receives the URL string of an uploaded image.
 */
package com.ralrazo.iview;

/**
 * 上传图片接口
 */

public interface OnUpLoadImageListener {

    void onSuccess(String imgUrl);

}
