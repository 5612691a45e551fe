/*
 * Base Android Activity that asks for storage, phone-state and network-state permissions when it
 * is created and handles network failures reported through the listener interface. onCreate calls
 * requestPermission, which asks the system only when Utils.checkSystemPermissions returns false
 * for the three permissions. onRequestFailure shows the server's tip text, and for code -1 it
 * clears the stored login token, opens MainActivity and closes this screen. The click, start,
 * success and finish callbacks do nothing here.
 */
package com.ralrazo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ralrazo.util.Constants;
import com.ralrazo.util.SharedPreferencesUtils;
import com.ralrazo.util.Utils;
import com.ralrazo.util.net.CommonResponse;
import com.ralrazo.util.net.OnNetResponseListener;

/**
 * 活动
 */
public class BaseActivity extends Activity implements View.OnClickListener, OnNetResponseListener<CommonResponse<String>> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermission();
    }

    private void requestPermission() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE};
        if (!Utils.checkSystemPermissions(this, permissions)) {
            // The request code is what onRequestPermissionsResult matches to recognise this
            // request.
            ActivityCompat.requestPermissions(this, permissions, Constants.PERMISSION_REQUEST_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the request made in requestPermission are examined; grantResults holds
        // one entry for each permission that was asked for.
        if (requestCode == Constants.PERMISSION_REQUEST_CODE) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onRequestStart(String url, String tag) {

    }

    @Override
    public void onRequestSuccess(CommonResponse<String> response, String url, String tag) {

    }

    @Override
    public void onRequestFailure(CommonResponse<String> response, String url, String tag) {
        // With no response object there is no tip text to show, so a fixed no-response message is
        // shown instead.
        if (response != null) {
            showToast(response.getTip_msg());
            //-1是登陆过期
            if (response.getCode() == -1) {
                // Saving an empty token logs the user out before MainActivity opens; finish
                // removes this screen so Back does not return to it.
                SharedPreferencesUtils.save(this, Constants.PREFERENCES_LOGIN_TOKEN, "");
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            showToast("服务器无响应");
        }
    }

    @Override
    public void onRequestFinish(String url, String tag) {

    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
