/*
 * Drives sign-in by SMS code through MainActivity's login panel under Robolectric, using TestHost
 * to open screens, reach the back-end server it runs and let the main looper run. One case logs in
 * with a valid phone and checks the hidden panel, the saved member info, the stored login token
 * and the code button's countdown. The other types a ten-character phone and checks the toast,
 * that no captcha was issued and that the panel stays up. Each test ends with closeAll so the next
 * one starts with no open screens.
 */
package com.ralrazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.ralrazo.TestHost;
import com.ralrazo.user.UserInfoUtil;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.jingbin.mvpbinding.utils.PreferenceHelper;

/** Log in by SMS code from Main's panel. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    @Test
    public void logsInWithThePrintedCodeAndLoadsTheList() throws Exception {
        MainActivity main = TestHost.login("13800000001");

        assertEquals(View.GONE, main.findViewById(R.id.loginLayout).getVisibility());
        assertEquals("13800000001", UserInfoUtil.get().getPhone());
        assertEquals(TestHost.SERVER.member("13800000001").id, UserInfoUtil.get().getId());
        // A freshly created member has no schedules, so the count reads 0.
        assertEquals("0", ((TextView) main.findViewById(R.id.dateNum)).getText().toString());
        assertFalse(PreferenceHelper.getString("login_token").isEmpty());
        // After the code is sent the button shows a countdown; this is the label expected right
        // after login.
        assertEquals("59秒", ((TextView) main.findViewById(R.id.getCode)).getText().toString());
    }

    @Test
    public void refusesAPhoneThatIsNotElevenCharacters() throws Exception {
        MainActivity main = TestHost.open(Robolectric.buildActivity(MainActivity.class));
        ((TextView) main.findViewById(R.id.etPhone)).setText("1380000000");
        main.findViewById(R.id.getCode).performClick();
        // Lets the click's handler and toast run before asserting.
        TestHost.idle(100);

        assertEquals("请输入正确的手机号~", ShadowToast.getTextOfLatestToast());
        // A null captcha shows that the request never reached the server.
        assertNull(TestHost.SERVER.captchaFor("1380000000"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.loginLayout).getVisibility());
    }
}
