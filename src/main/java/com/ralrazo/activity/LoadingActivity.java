/*
 * Launch screen that waits 300 ms, then opens GuideActivity if the guide_showed preference is not
 * set and MainActivity if it is, and finishes itself. When the launch intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at once and opens nothing.
 */
package com.ralrazo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.util.SharedPreferencesUtils;

/**
 * 启动页
 */
public class LoadingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 应用已在运行、被带到前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) !=0){
            finish();
            return;
        }

        // The Handler is created on the main thread here, so the delayed runnable runs on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SharedPreferencesUtils.getBoolean(LoadingActivity.this, "guide_showed")) {
                    GuideActivity.start(LoadingActivity.this);
                } else {
                    startActivity(new Intent(LoadingActivity.this, MainActivity.class));
                }
                // Finishing after starting the next screen keeps this one out of the back stack.
                finish();
            }
        }, 300);

    }
}
