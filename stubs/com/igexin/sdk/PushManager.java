// Stand-in for the push SDK's com.igexin.sdk.PushManager: initialised by com.ralrazo.base.App with
// the app's push service and the app's intent service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Starts the app's push service, makes this installation's client id (once, kept in the SDK's own
 * preferences file) and hands it to the registered intent service. {@link #sendMessage} delivers a
 * payload the way the SDK does when the push server sends one: by starting that intent service.
 */
public class PushManager {

    private static final String PREFS = "com.igexin.sdk";
    private static final String KEY_CLIENT_ID = "clientid";

    private static final PushManager INSTANCE = new PushManager();

    /** The application the two classes below were given in. */
    private Context application;
    private Class<? extends Service> pushService;
    private Class<? extends GTIntentService> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<? extends Service> pushServiceClass) {
        forNewApplication(context);
        pushService = pushServiceClass;
        context.startService(new Intent(context, pushServiceClass));
        handClientId(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        forNewApplication(context);
        intentService = intentServiceClass;
        handClientId(context);
    }

    /**
     * Delivers a message payload (as the push server would send it) to the registered intent
     * service's onReceiveMessageData.
     */
    public void sendMessage(Context context, byte[] payload) {
        if (intentService == null) {
            throw new IllegalStateException("no push intent service registered");
        }
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    /**
     * A new application instance (a new process, or under Robolectric a new test in the same class
     * loader) starts without an initialised SDK or a registered intent service.
     */
    private void forNewApplication(Context context) {
        Context app = context.getApplicationContext();
        if (app != application) {
            application = app;
            pushService = null;
            intentService = null;
        }
    }

    /** Once the SDK is initialised and an intent service registered, hands it the client id. */
    private void handClientId(Context context) {
        if (pushService == null || intentService == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        context.startService(new Intent(context, intentService).putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
    }
}
