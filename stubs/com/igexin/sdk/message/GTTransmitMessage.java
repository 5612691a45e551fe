// Stand-in for the push SDK's com.igexin.sdk.message.GTTransmitMessage: a pass-through message as
// handed to GTIntentService.onReceiveMessageData.
package com.igexin.sdk.message;

/**
 * A message sent through to the app; the app reads its payload.
 */
public class GTTransmitMessage {

    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
