package com.ralrazo.push;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ralrazo.base.App;
import com.ralrazo.bean.PushBean;

import java.nio.charset.StandardCharsets;

import me.jingbin.mvpbinding.rxbus.RxBus;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.PreferenceHelper;

/**
 * Receives the push SDK's client id (saved as "push_clientid", which login sends) and its
 * messages: a payload is the JSON of a {@link PushBean}. It is kept in {@link App#bean} for a
 * MainActivity that is not up yet, and posted on RxBus for one that is: code 2 opens schedule
 * {@code id} when it is above 0, code 3 opens the user center when {@code addFriend} is 1.
 */
public class PushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        PreferenceHelper.putString("push_clientid", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String json = new String(msg.getPayload(), StandardCharsets.UTF_8);
        PushBean bean;
        try {
            bean = new Gson().fromJson(json, PushBean.class);
        } catch (JsonSyntaxException e) {
            DebugUtil.error("PushIntentService", "not a push message: " + json);
            return;
        }
        if (bean == null) {
            return;
        }
        App.bean = bean;
        if (bean.getId() > 0) {
            RxBus.getDefault().post(2, bean);
        }
        if (bean.getAddFriend() == 1) {
            RxBus.getDefault().post(3, bean);
        }
    }
}
