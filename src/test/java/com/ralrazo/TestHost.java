package com.ralrazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrazo.activity.MainActivity;
import com.solrira.lingzhi.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.BackendServer;

/**
 * The host's part under Robolectric, shared by the start and the tests: the back-end stand-in on a
 * loopback port with api.server pointing at it, the main looper, and the activities and services
 * that the app starts.
 */
public final class TestHost {

    public static final BackendServer SERVER = startServer();

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private TestHost() {
    }

    private static BackendServer startServer() {
        BackendServer server = BackendServer.start(Integer.getInteger("port", 0));
        System.setProperty("api.server", server.url());
        // Requests run where they are subscribed, so a test reads their answers after idling.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return server;
    }

    /** Runs the main looper's tasks that are due within the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the services that the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Opens the activity that the app started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = open(Robolectric.buildActivity(type, intent));
        idle(1000);
        return activity;
    }

    /**
     * Opens Main with the push client id in place and logs in through its panel with the code
     * that the back-end stand-in printed.
     */
    public static MainActivity login(String phone) throws ClassNotFoundException {
        runStartedServices();
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        idle(1000);
        ((TextView) main.findViewById(R.id.etPhone)).setText(phone);
        main.findViewById(R.id.getCode).performClick();
        idle(100);
        ((TextView) main.findViewById(R.id.code)).setText(SERVER.captchaFor(phone));
        main.findViewById(R.id.login).performClick();
        idle(1000);
        return main;
    }

    /** Sets up an activity that closeAll destroys. */
    public static <T extends Activity> T open(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller.setup().get();
    }

    /**
     * Destroys the activities opened here, so that their bus subscriptions end with the test (the
     * app's singletons outlive it).
     */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
