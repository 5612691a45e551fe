/*
 * Checks the push client through PushManager under Robolectric: once started services run, a
 * client id is stored in preferences, and a JSON message sent to the app makes Main start a
 * screen. A message with an id opens NewScheduleActivity with that id, and one with addFriend
 * opens UserCenterActivity with 1 in the id extra. A message sent before Main exists starts
 * nothing until Main is opened. push and assertOpened give every case the same send-then-check
 * step.
 */
package com.ralrazo.push;

import static com.ralrazo.TestHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.ralrazo.TestHost;
import com.ralrazo.activity.MainActivity;
import com.ralrazo.activity.NewScheduleActivity;
import com.ralrazo.activity.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.jingbin.mvpbinding.utils.PreferenceHelper;

/** The push client id and the screens that pushed messages open. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    /** The client id is stored; messages to a running Main open their screens. */
    @Test
    public void opensPushedScreens() throws Exception {
        // Runs the services started at launch so the client registers and saves its id.
        TestHost.runStartedServices();
        assertFalse(PreferenceHelper.getString("push_clientid").isEmpty());
        TestHost.open(Robolectric.buildActivity(MainActivity.class));
        TestHost.idle(1000);
        push("{\"id\":7}");
        assertOpened(NewScheduleActivity.class, 7);
        push("{\"addFriend\":1}");
        assertOpened(UserCenterActivity.class, 1);
    }

    /** A message that came before Main opens once Main is up. */
    @Test
    public void opensAnEarlierMessage() throws Exception {
        TestHost.runStartedServices();
        push("{\"id\":9}");
        // Nothing may open while Main is not up.
        assertNull(next());
        TestHost.open(Robolectric.buildActivity(MainActivity.class));
        TestHost.idle(1000);
        assertOpened(NewScheduleActivity.class, 9);
    }

    private static void push(String json) throws Exception {
        PushManager.getInstance().sendMessage(RuntimeEnvironment.getApplication(), json.getBytes("UTF-8"));
        // Runs the services the send started and waits so the message is handled.
        TestHost.runStartedServices();
        TestHost.idle(300);
    }

    /**
     * Takes the next started intent and checks its screen and id extra; a missing extra reads as
     * 0.
     */
    private static void assertOpened(Class<?> screen, int id) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("id", 0));
    }
}
