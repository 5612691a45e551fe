// Stand-in for the push SDK's com.igexin.sdk.PushService: the SDK's own service, which the app
// subclasses (com.ralrazo.push.DemoPushService) and hands to PushManager.initialize.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's long-lived service. The connection to a push server is not part of this stand-in:
 * {@link PushManager} hands client ids and messages to the app's intent service itself, so this
 * service only keeps running once started.
 */
public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
