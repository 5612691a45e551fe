/*
 * Runs the login flow and the home schedule list for MainView. sendCaptcha requests a code. login
 * needs a push client id already in preferences and stores the returned token under login_token,
 * then asks the view to fetch member info. getMemberInfo reads that stored token, so it depends on
 * a prior successful login; it saves the member and reports the id. listSchedule starts a count
 * request and a page request that run independently, with the page number held in page_num and set
 * by the view. Deleting and marking read toast the server message and notify the view on code 1.
 */
package com.ralrazo.presenter;

import android.text.TextUtils;

import com.ralrazo.bean.CodeBean;
import com.ralrazo.bean.HomeCountBean;
import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.iview.MainView;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.util.net.CommonNewResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.jingbin.mvpbinding.base.mvp.BasePresenter;
import me.jingbin.mvpbinding.utils.PreferenceHelper;
import me.jingbin.mvpbinding.utils.ToastUtil;

public class MainPresenter extends BasePresenter<MainView> {
    private MainView view;
    /**
     * Starts at 1 and changes only through setPageNum. listSchedule reads it on each call.
     */
    private int page_num = 1;

    public MainPresenter(MainView view) {
        this.view = view;
    }

    // 获取验证码
    public void sendCaptcha(String telephone) {
        execute(HttpClient.Builder.getServer().sendCaptcha(telephone), new BaseHttpResult<CodeBean>() {
            @Override
            public void onResponse(CodeBean s, String msg, int code) {
                ToastUtil.showToast(msg);
                // Only code 1 calls getCodeSuccess; the message is toasted for every response.
                if (code == 1) {
                    view.getCodeSuccess();
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
            }
        });
    }

    // 登录
    public void login(String phone, String captcha, String imei) {
        String clientId = PreferenceHelper.getString("push_clientid");
        // Without a stored push client id, login stops with a toast and sends no request.
        if (TextUtils.isEmpty(clientId)) {
            ToastUtil.showToast("没有获取到推送clientId");
            return;
        }
        execute(HttpClient.Builder.getServer().login(phone, captcha, clientId), new BaseHttpResult<CodeBean>() {
            @Override
            public void onResponse(CodeBean s, String msg, int code) {
                // Success is judged by a non-empty token, not by code, and the message is toasted
                // only when no token comes back.
                if (s != null && !TextUtils.isEmpty(s.getToken_value())) {
                    PreferenceHelper.putString("login_token", s.getToken_value());
                    // The view decides when to call getMemberInfo after the token is saved.
                    view.getMemberInfoDelay();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
            }
        });
    }

    // 获取个人信息  login_Toke 在登录时已保存
    public void getMemberInfo() {
        // If login has not stored a token, whatever PreferenceHelper returns for the missing key
        // is sent as is.
        String login_token = PreferenceHelper.getString("login_token");
        execute(HttpClient.Builder.getServer().getMemberInfoPost(login_token), new BaseHttpResult<MemberInfo>() {
            @Override
            public void onResponse(MemberInfo s, String msg, int code) {
                // The server message is toasted whether or not member info came back.
                ToastUtil.showToast(msg);
                if (s != null) {
                    UserInfoUtil.saveUserInfo(s);
                    // The member is saved before the view hears of success, so the view can read
                    // it through UserInfoUtil.
                    view.loginSuccess(String.valueOf(s.getId()));
                } else {
                    view.loginFailure();
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
                view.loginFailure();
            }
        });
    }

    // 获取统计数量
    private void getCountWorkScheduleForMeAndAt(String id) {
        execute(HttpClient.Builder.getServer().getCountWorkScheduleForMeAndAt(id),
                new BaseHttpResult<HomeCountBean>() {
                    @Override
                    public void onResponse(HomeCountBean s, String msg, int code) {
                        // A null body, like an error, leaves the view's counts unchanged.
                        if (s != null) {
                            view.getCountData(s);
                        }
                    }

                    @Override
                    public void onErr(final String msg, final int code) {
                        super.onErr(msg, code);
                    }
                });
    }

    // 获取列表
    public void listSchedule(String member_id, int type, String keyword) {
        // The count request is not awaited, so getCountData and getListData can arrive in either
        // order.
        getCountWorkScheduleForMeAndAt(member_id);
        // Each call asks for 20 items per page. After setPageNum(3), for example, this requests
        // page 3 with a size of 20.
        execute(HttpClient.Builder.getServer().listSchedule(member_id, type, keyword, page_num, 20),
                new DisposableObserver<CommonNewResponse<List<HomeListItemBean>, String>>() {
                    @Override
                    public void onNext(CommonNewResponse<List<HomeListItemBean>, String> listStringCommonNewResponse) {
                        if (listStringCommonNewResponse != null) {
                            // getResult may be null, so the view must handle null both here and in
                            // the branches below.
                            view.getListData(listStringCommonNewResponse.getResult());
                        } else {
                            view.getListData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.getListData(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void deleteWorkSchedule(String member_id, int schedule_id) {
        execute(HttpClient.Builder.getServer().deleteWorkSchedule(member_id, schedule_id), new BaseHttpResult<String>() {
            @Override
            public void onResponse(String s, String msg, int code) {
                ToastUtil.showToast(msg);
                // Only code 1 tells the view; the list is not reloaded here.
                if (code == 1) {
                    view.deleteWorkSuccess();
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
            }
        });
    }


    public void hadRead(String member_id, int schedule_id) {
        execute(HttpClient.Builder.getServer().hadRead(member_id, schedule_id), new BaseHttpResult<String>() {
            @Override
            public void onResponse(String s, String msg, int code) {
                ToastUtil.showToast(msg);
                // Only code 1 calls hadReadSuccess. The message is toasted for every response.
                if (code == 1) {
                    view.hadReadSuccess();
                }
            }

            @Override
            public void onErr(final String msg, final int code) {
                super.onErr(msg, code);
            }
        });
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPageNum(int page_num) {
        this.page_num = page_num;
    }
}
