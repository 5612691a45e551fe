/*
 * Subclasses the push SDK's PushService, adding no behavior of its own.
 */
package com.ralrazo.push;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
