package com.ralrazo;

import android.app.Activity;

import com.ralrazo.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the launcher activity under Robolectric against the back-end
 * stand-in, does the host's part, and prints the screen it reaches with its visible texts. Not a
 * test: surefire runs it only when asked with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("back-end stand-in: " + TestHost.SERVER.url());
        Robolectric.buildActivity(LoadingActivity.class).setup();
        TestHost.runStartedServices();
        TestHost.idle(500);
        Activity screen = TestHost.follow();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        for (String text : TestHost.texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
