/*
 * Exercises RetrofitService's string API client over HTTP. parsesAnswers runs send-captcha, login
 * and member-info against TestHost's server, reading the captcha back from the server and the
 * token from the login result, then checks that no log line holds the captcha, token or phone.
 * sendsTheSavedToken points the client at a local JDK HttpServer through the api.server property
 * and records the token header of one request. Its finally block restores the property and the
 * client so later tests reach the usual server.
 */
package com.ralrazo.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralrazo.TestHost;
import com.ralrazo.util.SharedPreferencesUtils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The string API client against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {

    /** Code and tip_msg are parsed; result is the answer's result as JSON text. No secret is logged. */
    @Test
    public void parsesAnswers() throws Exception {
        BackendServer server = TestHost.SERVER;
        String phone = "13800010006";
        LingzhiApi api = RetrofitService.createPinganAPI(RuntimeEnvironment.getApplication());

        // Sending answers code 1 with a tip message.
        CommonResponse<String> sent = api.sendCaptcha(Map.of("phone", phone)).blockingFirst();
        assertEquals(1, sent.getCode());
        assertEquals("验证码已发送", sent.getTip_msg());
        // The captcha is read from the server's record.
        String captcha = server.captchaFor(phone);
        String login = api.login(Map.of("phone", phone, "captcha", captcha)).blockingFirst().getResult();
        // result is JSON text; the token comes from its token_value field.
        String token = new JSONObject(login).getString("token_value");
        String member = api.getMemberInfo(Map.of("token_value", token)).blockingFirst().getResult();
        assertEquals(phone, new JSONObject(member).getString("phone"));
        // Every captured log line is scanned, and the message is the assertion text, so a failure
        // shows the offending line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(captcha) || item.msg.contains(token) || item.msg.contains(phone));
        }
    }

    /** A saved token goes out on each request as the "token" header. */
    @Test
    public void sendsTheSavedToken() throws Exception {
        List<String> tokens = new ArrayList<>();
        // Port 0 lets the system pick a free loopback port.
        HttpServer peer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Records each request's token header and answers with a minimal code-1 body.
        peer.createContext("/", exchange -> {
            tokens.add(exchange.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"code\":1}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        peer.start();
        String server = TestHost.SERVER.url();
        System.setProperty("api.server", "http://127.0.0.1:" + peer.getAddress().getPort());
        try {
            // The client is rebuilt after the property is set so that requests go to the local
            // peer.
            RetrofitService.initPinganAPI();
            // The token is saved under the key the client reads for the header.
            SharedPreferencesUtils.save(RuntimeEnvironment.getApplication(), "PREFERENCES_LOGIN_TOKEN", "t1");
            RetrofitService.createPinganAPI(RuntimeEnvironment.getApplication()).listSchedule(Map.of()).blockingFirst();
            // Exactly one request was made, carrying t1.
            assertEquals(List.of("t1"), tokens);
        } finally {
            // Restores the usual server and rebuilds the client again, even when an assertion
            // failed.
            System.setProperty("api.server", server);
            RetrofitService.initPinganAPI();
            peer.stop(0);
        }
    }
}
