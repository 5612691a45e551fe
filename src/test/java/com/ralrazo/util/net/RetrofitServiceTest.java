package com.ralrazo.util.net;

import static org.junit.Assert.assertEquals;

import com.ralrazo.TestHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.BackendServer;

/** J15: the string API client against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {

    /** Code and tip_msg are parsed; result is the answer's result as JSON text. */
    @Test
    public void parsesAnswers() throws Exception {
        BackendServer server = TestHost.SERVER;
        String phone = "13800010006";
        LingzhiApi api = RetrofitService.createPinganAPI(RuntimeEnvironment.getApplication());

        CommonResponse<String> sent = api.sendCaptcha(Map.of("phone", phone)).blockingFirst();
        assertEquals(1, sent.getCode());
        assertEquals("验证码已发送", sent.getTip_msg());
        String login = api.login(Map.of("phone", phone, "captcha", server.captchaFor(phone))).blockingFirst().getResult();
        String token = new JSONObject(login).getString("token_value");
        String member = api.getMemberInfo(Map.of("token_value", token)).blockingFirst().getResult();
        assertEquals(phone, new JSONObject(member).getString("phone"));
    }
}
