package com.ralrazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.activity.MainActivity;
import com.ralrazo.activity.UserCenterActivity;
import com.ralrazo.http.HttpClient;
import com.solrira.lingzhi.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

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

    /** Takes the intent of the activity that the app started last, or null when it started none. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the activity that the app started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws ClassNotFoundException {
        Intent intent = next();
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

    /** Logs in and opens the user center from Main's setting button. */
    public static UserCenterActivity userCenter(String phone) throws ClassNotFoundException {
        login(phone).findViewById(R.id.setting).performClick();
        return follow();
    }

    /** The app's own client of the back-end stand-in, for setting up state directly. */
    public static HttpClient api() {
        return HttpClient.Builder.getServer();
    }

    /** The stand-in's member with this phone, registered through a login when it has none yet. */
    public static BackendServer.Member member(String phone) {
        if (SERVER.member(phone) == null) {
            api().sendCaptcha(phone).blockingFirst();
            api().login(phone, SERVER.captchaFor(phone), "c").blockingFirst();
        }
        return SERVER.member(phone);
    }

    /** Makes two members friends: a applies, b confirms. */
    public static void befriend(int a, int b) {
        api().addFriend(a, b, "").blockingFirst();
        api().confirmApply(b, a, "").blockingFirst();
    }

    /** Adds the owner's schedule with a title, one time and more JSON members; returns the code. */
    public static int schedule(int owner, String title, String time, String more) {
        String json = "{\"work_schedule\":{\"title\":\"" + title + "\"},\"work_time\":[{\"gmt_work\":\""
                + time + "\"}]" + more + "}";
        return api().addWorkSchedule("" + owner, json, "0").blockingFirst().getCode();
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

    /** The text of the text view with this id under a view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the text view with this id in an activity. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first text view under a view that shows this text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the first text view under a view showing this text, through its clickable ancestor. */
    public static void click(View view, String text) {
        View v = find(view, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        if (v != null) {
            v.performClick();
        }
    }

    /** The item view of a list's row at this adapter position. */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The title text of a list's row. */
    public static String title(RecyclerView list, int position) {
        return text(row(list, position), R.id.tvTitle);
    }

    /** The custom view of the latest dialog. */
    public static View custom() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    /** Types into the latest dialog's field and confirms it. */
    public static void answer(String text) {
        ((EditText) custom()).setText(text);
        ok();
        idle(1000);
    }

    /** Clicks the latest dialog's positive button. */
    public static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Types into a field and sends its IME action. */
    public static void ime(EditText field, String text, int action) {
        field.setText(text);
        field.onEditorAction(action);
        idle(1000);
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
