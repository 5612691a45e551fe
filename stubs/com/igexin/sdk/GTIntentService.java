// Stand-in for the push SDK's com.igexin.sdk.GTIntentService: the base of the app's intent service
// (com.ralrazo.push.PushIntentService) that receives the client id and message payloads.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Started by {@link PushManager} with either a client id or a message payload in its intent; each
 * start is handed to the matching callback on the main thread, then the service stops itself.
 */
public abstract class GTIntentService extends Service {

    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.clientid";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.payload";

    /** The client id of this installation, handed over each time the SDK is initialised. */
    public abstract void onReceiveClientId(Context context, String clientid);

    /** A message whose payload the app's server sent through the push SDK. */
    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String clientId = intent.getStringExtra(EXTRA_CLIENT_ID);
            if (clientId != null) {
                onReceiveClientId(this, clientId);
            }
            byte[] payload = intent.getByteArrayExtra(EXTRA_PAYLOAD);
            if (payload != null) {
                onReceiveMessageData(this, new GTTransmitMessage(payload));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
