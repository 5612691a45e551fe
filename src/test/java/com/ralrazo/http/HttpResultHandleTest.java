/*
 * Feeds failing observables into BaseHttpResult subclasses and records each callback in calls. A
 * ResultException reaches onErr with its own code, another error arrives with its message and code
 * 0, onResponse is never called, and onComplete follows each error. The base onErr runs on both
 * failures, and one toast is shown across them.
 */
package com.ralrazo.http;

import static org.junit.Assert.assertEquals;

import com.ralrazo.util.net.CommonResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The failure path of the request callbacks. */
@RunWith(RobolectricTestRunner.class)
public class HttpResultHandleTest {

    /**
     * Callbacks from both failures, in the order they ran.
     */
    private final List<String> calls = new ArrayList<>();

    /** onErr gets a ResultException's message and code, else the message; onComplete follows. */
    @Test
    public void failuresReachOnErr() {
        fail(new ResultException("验证码错误", -1));
        fail(new IOException("timeout"));
        assertEquals(List.of("验证码错误 -1", "done", "timeout 0", "done"), calls);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private void fail(Throwable error) {
        // An error-only stream emits nothing, so onResponse must not be reached.
        Observable.<CommonResponse<String>>error(error).subscribe(new BaseHttpResult<String>() {
            @Override
            public void onResponse(String content, String message, int code) {
                calls.add("onResponse");
            }

            @Override
            public void onErr(String message, int code) {
                // Keeps the base handling, whose toasts are counted.
                super.onErr(message, code);
                calls.add(message + " " + code);
            }

            @Override
            public void onComplete() {
                calls.add("done");
            }
        });
    }
}
