/*
 * Shows a payment screen whose animated view starts in onCreate and stops in onDestroy. Tapping
 * the view calls pay_V2, which shows a progress dialog while PayModel prepares a PayReq. On
 * success, the request is registered and sent through the WeChat open SDK; on failure, a long
 * toast is shown. The activity has no presenter of its own and is opened through the static start
 * method.
 */
package com.ralrazo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralrazo.base.AppConst;
import com.ralrazo.model.PayModel;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityPayBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jingbin.mvpbinding.base.mvp.NoPresenter;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

public class PayActivity extends me.jingbin.mvpbinding.base.BaseActivity<NoPresenter, ActivityPayBinding> {
    /**
     * Keeps a reference to the activity so the anonymous pay callback can pass it to the SDK
     * factory.
     */
    private final Context context = this;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        StatusImmersionUtil.showTransparentBar(this, true);
        setNoTitleBar();
        binding.whewView.start();
        binding.whewView.invalidate();
        binding.whewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_V2();
            }
        });
    }

    private void pay_V2() {
        startProgressDialog();
        // PayModel receives this screen's presenter, which createPresenter supplies as a
        // NoPresenter.
        PayModel payModel = new PayModel(presenter);
        payModel.pay(new PayModel.OnPayListener<PayReq>() {
            @Override
            public void onSuccess(PayReq payReq) {
                // The progress dialog is closed on both the success and failure callbacks.
                stopProgressDialog();

                // The API is created without an app id, and registerApp then uses the appId
                // carried in the server-prepared request.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
                wxapi.registerApp(payReq.appId);
                // sent only tells whether the request was handed to WeChat, not whether the payment
                // succeeded.
                boolean sent = wxapi.sendReq(payReq);
                Log.d("aaaa", "PayActivity OnPayListener result = " + sent);
            }

            @Override
            public void onFailure() {
                stopProgressDialog();
                ToastUtil.showToastLong("抱歉，支付失败~");
            }
        });
    }

    private void pay() {

        IWXAPI wxapi = WXAPIFactory.createWXAPI(PayActivity.this, AppConst.APP_ID);
        wxapi.registerApp(AppConst.APP_ID);

        PayReq req = new PayReq();
        req.appId = AppConst.APP_ID;
        req.partnerId = "YOUR_PARTNER_ID";
        req.prepayId = "YOUR_PREPAY_ID";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "1101000000140429eb40476f8896f4c9";
        req.timeStamp = "1398746574";
        req.sign = "YOUR_SIGN";

        wxapi.sendReq(req);
    }

    @Override
    protected NoPresenter createPresenter() {
        return new NoPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view's animation after the base teardown.
        binding.whewView.stop();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, PayActivity.class);
        context.startActivity(starter);
    }
}
