/*
 * Opens the pay screen from the user center's VIP row and taps the payment option. It then checks
 * the app id that PayModel holds afterwards, that the latest dialog is no longer showing, the
 * result PayActivity logged, and that the member's VIP time on the server is unchanged.
 */
package com.ralrazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ralrazo.TestHost;
import com.ralrazo.model.PayModel;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The pay screen hands the stand-in's order to the WeChat SDK; nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    @Test
    public void handsTheOrderToWeChatWithoutPaying() throws Exception {
        UserCenterActivity uc = TestHost.userCenter("13800030041");
        uc.findViewById(R.id.llVip).performClick();
        PayActivity pay = TestHost.follow();
        // APPID is cleared first, so the value checked later can only have been set by this tap.
        PayModel.APPID = null;
        pay.findViewById(R.id.whewView).performClick();
        TestHost.idle(1000);

        assertEquals("wxstandin0000000", PayModel.APPID);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The first log line under this tag records a false pay result.
        assertEquals("PayActivity OnPayListener result = false", ShadowLog.getLogsForTag("aaaa").get(0).msg);
        // No VIP time was granted.
        assertEquals(0, TestHost.SERVER.member("13800030041").vipUntil);
    }
}
