/*
 * Checks how LoadingActivity routes on the guide_showed preference. On a first launch it opens
 * GuideActivity; there, the notification button sends the user to the app's notification settings
 * while notifications are off. Only once they are on does the button save the flag and start Main.
 * A later launch, with the flag saved, opens Main and finishes the launcher.
 */
package com.ralrazo.activity;

import static com.ralrazo.TestHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrazo.TestHost;
import com.ralrazo.util.SharedPreferencesUtils;
import com.solrira.lingzhi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher opens the guide on the first launch and Main on later ones. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Guide, next page, notification settings while off, then Main. */
    @Test
    public void firstLaunchShowsTheGuide() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // With notifications off, the first press of the allow button has to lead to the settings
        // screen.
        shadowOf(notifications).setNotificationsEnabled(false);
        Robolectric.buildActivity(LoadingActivity.class).setup();
        TestHost.idle(300);
        // The guide is built from the very intent the launcher started.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next()).setup();
        ViewPager pager = guide.get().findViewById(R.id.veryImageViewpager);
        button(pager, "下一步").performClick();
        assertEquals(1, pager.getCurrentItem());
        button(pager, "允许显示通知").performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());
        // The flag stays unsaved while notifications are still off.
        assertFalse(SharedPreferencesUtils.getBoolean(app, "guide_showed"));

        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming stands for coming back from the settings screen.
        guide.pause().resume();
        button(pager, "允许显示通知").performClick();
        assertTrue(SharedPreferencesUtils.getBoolean(app, "guide_showed"));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A later launch opens Main and closes the launcher. */
    @Test
    public void laterLaunchOpensMain() {
        // Saved up front, as if the guide had been shown already.
        SharedPreferencesUtils.save(app, "guide_showed", true);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        TestHost.idle(300);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    private static TextView button(ViewPager pager, String text) {
        // The button is matched by its text rather than by child order, since the pager's child
        // views need not follow page order.
        TextView button = pager.getChildAt(0).findViewById(R.id.tv_button);
        return text.contentEquals(button.getText()) ? button : pager.getChildAt(1).findViewById(R.id.tv_button);
    }
}
