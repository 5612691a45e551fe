/*
 * Runs the home screen, which shows a paged schedule list for the logged-in member and a login
 * panel when no stored token and member info exist. Taps, search, load-more and presenter
 * callbacks all work through shared state: memberId, the schedule_type filter, the keyword and the
 * presenter's page number. Each list request sends these to presenter.listSchedule, and the
 * results come back through getListData. RxBus events and a pending push held in App.bean either
 * refresh the list or open another screen. An SMS-code countdown locks the get-code button for
 * sixty seconds after a code is sent.
 */
package com.ralrazo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.adapter.MainDateAdapter;
import com.ralrazo.base.App;
import com.ralrazo.bean.HomeCountBean;
import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.bean.PushBean;
import com.ralrazo.iview.MainView;
import com.ralrazo.presenter.MainPresenter;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.util.Utils;
import com.ralrazo.view.calendraview.CalendarActivity;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityMainBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.mvpbinding.base.BaseActivity;
import me.jingbin.mvpbinding.rxbus.RxBus;
import me.jingbin.mvpbinding.rxbus.RxBusBaseMessage;
import me.jingbin.mvpbinding.utils.BaseTools;
import me.jingbin.mvpbinding.utils.CommonUtils;
import me.jingbin.mvpbinding.utils.Installation;
import me.jingbin.mvpbinding.utils.PreferenceHelper;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainView, View.OnClickListener {
    /**
     * Holds the permission request stream so onDestroy can dispose it.
     */
    private Disposable mPermissionSubscribe;
    /**
     * Empty or null means no one is logged in; each filter and add tap checks this and shows the
     * login panel instead.
     */
    private String memberId;
    private MainDateAdapter adapter;
    /**
     * Sent as the list filter. It starts at 0, which the code uses as the cleared state when
     * neither filter button is selected.
     */
    private int schedule_type = 0;//1为我，2为@我
    /**
     * The two click flags are never both true after a tap; setStateView reads them to colour the
     * two filter buttons.
     */
    private boolean isClickMyDate = false;
    /**
     * Created on the first sent code and reused for later ones.
     */
    private MyCountTimer timer;
    private boolean isTimerOver;
    /**
     * Null rather than empty when the search box is blank, so requests never carry an empty
     * keyword.
     */
    private String keyWord;
    private boolean isClickAiTe = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        handlePermissions();
        StatusImmersionUtil.showTransparentMargin(this, binding.setting);
        StatusImmersionUtil.setMarginTop(this, binding.tvCalendar);
        setNoTitleBar();
        initView();
        // Both a stored token and cached member info are needed to skip the login panel; either
        // one alone is not enough.
        String token = PreferenceHelper.getString("login_token");
        MemberInfo memberInfo = UserInfoUtil.get();
        if (!TextUtils.isEmpty(token) && memberInfo != null) {
            memberId = String.valueOf(memberInfo.getId());
            loginSuccess(memberId);
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
        }
        // Runs after the permission request has started. Both paths write the "ali_imei" key only
        // when it is empty, so whichever write runs first is kept.
        handleLogParams();
        initRxBus();
    }

    private void initView() {
        binding.getCode.setOnClickListener(this);
        // Load-more and page-1 handling in getListData depend on this list's load-more callbacks.
        binding.recyclerView.setLoadingMoreBottomHeight(60);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration
            = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.diver));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new MainDateAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnLoadMoreListener(new ByRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page with the current filter. The keyword is read again from the
                // box, so text typed but not yet submitted also applies here.
                presenter.setPageNum(presenter.getPage_num() + 1);
                setKeyWord();
                presenter.listSchedule(memberId, schedule_type, keyWord);
            }
        });
        adapter.setListener(new MainDateAdapter.OnClickListener() {
            @Override
            public void onItemClick(HomeListItemBean bean) {
                NewScheduleActivity.start(getActivity(), bean.getId());
            }

            @Override
            public void onDone(HomeListItemBean bean) {
                // A success triggers hadReadSuccess, which reloads from page 1.
                presenter.hadRead(memberId, bean.getId());
            }

            @Override
            public void onDelete(HomeListItemBean bean) {
                presenter.deleteWorkSchedule(memberId, bean.getId());
            }

            @Override
            public void onCopy(HomeListItemBean bean) {
                // The extra true flag opens the same screen as an item tap but in copy mode.
                NewScheduleActivity.start(getActivity(), bean.getId(), true);
            }
        });
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                BaseTools.hideSoftKeyBoard(getActivity());
                // A search restarts paging at page 1. A non-empty keyword forces type 1, without
                // changing the highlighted filter button. An empty box sends a null keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = binding.search.getText().toString().trim();
                    presenter.setPageNum(1);
                    if (!TextUtils.isEmpty(keyWord)) {
                        schedule_type = 1;
                    } else {
                        keyWord = null;
                    }
                    presenter.listSchedule(memberId, schedule_type, keyWord);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 申请权限
     */
    private void handlePermissions() {
        // requestEach emits one Permission per requested name, so the consumer runs once for each
        // of the four.
        mPermissionSubscribe = new RxPermissions(this)
            .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE)
            .subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        if (Manifest.permission.READ_PHONE_STATE.equals(permission.name)) {
                            String imei = PreferenceHelper.getString("ali_imei");
                            if (TextUtils.isEmpty(imei)) {
                                String deviceImei = Installation.getIMEI(getActivity());
                                if (!TextUtils.isEmpty(deviceImei)) {
                                    PreferenceHelper.putString("ali_imei", deviceImei);
                                }
                            }
                        }
                    }
                }
            });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                // The settings, add and filter taps all show the login panel when no member is
                // known, and nothing else happens.
                if (TextUtils.isEmpty(memberId)) {
                    binding.loginLayout.setVisibility(View.VISIBLE);
                } else {
                    startActivity(new Intent(this, UserCenterActivity.class));
                }
                break;
            case R.id.add:
                if (TextUtils.isEmpty(memberId)) {
                    binding.loginLayout.setVisibility(View.VISIBLE);
                } else {
                    // An id of -1 opens the editor without an existing schedule.
                    NewScheduleActivity.start(this, -1);
                }
                break;
            case R.id.myDate: {
                if (TextUtils.isEmpty(memberId)) {
                    binding.loginLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // The filter taps read the search box again, so any keyword in the box narrows the
                // filtered list.
                setKeyWord();
                // The button toggles: the first tap selects this filter from page 1, and a second
                // tap clears it back to type 0, also from page 1.
                if (!isClickMyDate) {
                    isClickMyDate = true;
                    isClickAiTe = false;
                    setStateView();
                    presenter.setPageNum(1);
                    schedule_type = 1;
                    presenter.listSchedule(memberId, schedule_type, keyWord);
                } else {
                    isClickMyDate = false;
                    isClickAiTe = false;
                    setStateView();
                    presenter.setPageNum(1);
                    schedule_type = 0;
                    presenter.listSchedule(memberId, schedule_type, keyWord);
                }
                break;
            }
            case R.id.call: {
                if (TextUtils.isEmpty(memberId)) {
                    binding.loginLayout.setVisibility(View.VISIBLE);
                    return;
                }
                setKeyWord();
                // Works like the other filter button but selects type 2. Selecting it clears the
                // other button's flag so only one is highlighted.
                if (!isClickAiTe) {
                    isClickMyDate = false;
                    isClickAiTe = true;
                    setStateView();
                    schedule_type = 2;
                    presenter.setPageNum(1);
                    presenter.listSchedule(memberId, schedule_type, keyWord);
                } else {
                    isClickMyDate = false;
                    isClickAiTe = false;
                    setStateView();
                    presenter.setPageNum(1);
                    schedule_type = 0;
                    presenter.listSchedule(memberId, schedule_type, keyWord);
                }
                break;
            }
            case R.id.cancel:
                BaseTools.hideSoftKeyBoard(binding.call);
                binding.loginLayout.setVisibility(View.GONE);
                break;
            case R.id.getCode: {
                String phone = binding.etPhone.getText().toString().trim();
                // The code is requested only for numbers that Utils.isPhone accepts. Otherwise a
                // toast asks for a valid phone number.
                if (Utils.isPhone(phone)) {
                    presenter.sendCaptcha(phone);
                } else {
                    ToastUtil.showToast("请输入正确的手机号~");
                }
                break;
            }
            case R.id.login: {
                BaseTools.hideSoftKeyBoard(binding.call);
                String phone = binding.etPhone.getText().toString().trim();
                String code = binding.code.getText().toString().trim();
                // Sends the stored device id, which may be the IMEI or the UUID fallback from
                // handleLogParams, whichever was saved first.
                presenter.login(phone, code, PreferenceHelper.getString("ali_imei"));
                break;
            }
            case R.id.tv_calendar:
                CalendarActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 获取关键字
     */
    private void setKeyWord() {
        // Any filter or page request made after this uses the box's current text, trimmed.
        keyWord = binding.search.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            keyWord = null;
        }
    }

    @Override
    public void showContent() {
        showContentView();
    }

    /**
     * 记录日志需要的参数
     */
    private void handleLogParams() {
        // 记录设备信息
        String imei = PreferenceHelper.getString("ali_imei");
        if (TextUtils.isEmpty(imei)) {
            // A UUID is the fallback device id when nothing is stored yet. Later runs keep
            // whatever value was saved first.
            String uuid = Installation.getUUid(this);
            if (!TextUtils.isEmpty(uuid)) {
                PreferenceHelper.putString("ali_imei", uuid);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard 200 ms after resume, posted on the view so it runs once the window is
        // active again.
        binding.loginLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseTools.hideSoftKeyBoard(getActivity());
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RxBus subscriptions are not disposed here; they were handed to the presenter through
        // addDispose.
        if (mPermissionSubscribe != null) {
            mPermissionSubscribe.dispose();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void loginSuccess(String memberId) {
        BaseTools.hideSoftKeyBoard(this);
        // Stored before the list request so later taps pass the login check. The page number is
        // not reset here, so the request uses whatever page the presenter currently holds.
        this.memberId = memberId;
        binding.loginLayout.setVisibility(View.GONE);
        setKeyWord();
        presenter.listSchedule(memberId, schedule_type, keyWord);
    }

    @Override
    public void getCountData(HomeCountBean bean) {
        // The two counts fill the labels on the two filter buttons.
        binding.dateNum.setText(String.valueOf(bean.getMe()));
        binding.callNum.setText(String.valueOf(bean.getAt_me()));
    }

    @Override
    public void getListData(List<HomeListItemBean> bean) {
        // An empty result on page 1 clears the list. An empty result on a later page calls
        // loadMoreEnd, which marks that no pages remain.
        if (bean == null || bean.size() <= 0) {
            if (presenter.getPage_num() == 1) {
                adapter.setNewData(null);
                binding.recyclerView.loadMoreComplete();
            } else {
                binding.recyclerView.loadMoreEnd();
            }
            return;
        } else {
            // Page 1 replaces the data and scrolls back to the top. Later pages are appended, and
            // then the load-more footer is released.
            if (presenter.getPage_num() == 1) {
                adapter.setNewData(bean);
                if (binding.recyclerView.getLayoutManager() != null)
                    binding.recyclerView.getLayoutManager().scrollToPosition(0);
            } else {
                adapter.addData(bean);
                binding.recyclerView.loadMoreComplete();
            }
        }
    }

    @Override
    public void deleteWorkSuccess() {
        // Both delete and mark-read successes reload from page 1 with the current filter and
        // keyword.
        refreshUi();
    }

    @Override
    public void hadReadSuccess() {
        refreshUi();
    }

    @Override
    public void loginFailure() {
        // Login failure shows the panel again so the user can retry.
        binding.loginLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getMemberInfoDelay() {
        // Fetches member info 200 ms later rather than straight away.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getMemberInfo();
            }
        }, 200);
    }

    @Override
    public void getCodeSuccess() {
        if (timer == null) {
            // Counts down 60000 ms in 1000 ms steps. A tick with 45300 ms left shows "45秒" because
            // of integer division.
            timer = new MyCountTimer(60000, 1000);
        }
        timer.start();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            // The adapter saves its own item state into the bundle so it can be restored after the
            // activity is recreated.
            adapter.saveStates(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (adapter != null) {
            adapter.restoreStates(savedInstanceState);
        }
    }

    private void initRxBus() {
        Disposable subscribe
            = RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                refreshUi();
            }
        });
        presenter.addDispose(subscribe);
        Disposable disposable = RxBus.getDefault().
            toObservable(2, PushBean.class).
            subscribe(new Consumer<PushBean>() {
                @Override
                public void accept(final PushBean bean) throws Exception {
                    // Code 2 opens the schedule named in the push after a 150 ms delay. It then
                    // clears App.bean so handlePush does not open it a second time.
                    if (bean != null)
                        binding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                NewScheduleActivity.start(getActivity(), bean.getId());
                                App.bean = null;
                            }
                        }, 150);
                }
            });
        presenter.addDispose(disposable);
        Disposable disposableAddFriend = RxBus.getDefault().
            toObservable(3, PushBean.class).
            subscribe(new Consumer<PushBean>() {
                @Override
                public void accept(final PushBean bean) throws Exception {
                    if (bean != null) {
                        binding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Code 3 opens the user center with the push's addFriend value,
                                // after the same 150 ms delay.
                                UserCenterActivity.start(getActivity(), bean.getAddFriend());
                                App.bean = null;
                            }
                        }, 150);
                    }
                }
            });
        presenter.addDispose(disposableAddFriend);
        // Handles a push saved before these subscriptions existed.
        handlePush();
    }

    private void refreshUi() {
        // Resets to page 1 so getListData replaces the list rather than appending to it.
        presenter.setPageNum(1);
        setKeyWord();
        presenter.listSchedule(memberId, schedule_type, keyWord);
    }

    private void handlePush() {
        // Waits 900 ms, then reads App.bean once. Both checks use that same local value, so a bean
        // with id > 0 and addFriend == 1 opens both screens.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                PushBean bean = App.bean;
                if (bean != null && bean.getId() > 0) {
                    NewScheduleActivity.start(getActivity(), bean.getId());
                    App.bean = null;
                }
                if (bean != null && bean.getAddFriend() == 1) {
                    UserCenterActivity.start(getActivity(), bean.getAddFriend());
                    App.bean = null;
                }
            }
        }, 900);
    }

    private void setStateView() {
        // The first flag is checked first. With both flags false, both buttons show the unselected
        // style.
        if (isClickMyDate) {
            binding.myDate.setBackgroundResource(R.drawable.corner_white_bg_theme);
            binding.tvMyDateTip.setTextColor(CommonUtils.getColor(me.jingbin.mvpbinding.R.color.colorWhite));
            binding.dateNum.setTextColor(CommonUtils.getColor(me.jingbin.mvpbinding.R.color.colorWhite));
            binding.call.setBackgroundResource(R.drawable.corner_white_bg);
            binding.tvAiteTip.setTextColor(CommonUtils.getColor(R.color.color_bababd));
            binding.callNum.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));

        } else if (isClickAiTe) {
            binding.call.setBackgroundResource(R.drawable.corner_white_bg_yellow);
            binding.tvAiteTip.setTextColor(CommonUtils.getColor(me.jingbin.mvpbinding.R.color.colorWhite));
            binding.callNum.setTextColor(CommonUtils.getColor(me.jingbin.mvpbinding.R.color.colorWhite));
            binding.myDate.setBackgroundResource(R.drawable.corner_white_bg);
            binding.tvMyDateTip.setTextColor(CommonUtils.getColor(R.color.color_bababd));
            binding.dateNum.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));
        } else {
            binding.myDate.setBackgroundResource(R.drawable.corner_white_bg);
            binding.tvMyDateTip.setTextColor(CommonUtils.getColor(R.color.color_bababd));
            binding.dateNum.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));
            binding.call.setBackgroundResource(R.drawable.corner_white_bg);
            binding.tvAiteTip.setTextColor(CommonUtils.getColor(R.color.color_bababd));
            binding.callNum.setTextColor(CommonUtils.getColor(R.color.color_5B6B73));
        }
    }

    /**
     * 倒计时
     */
    class MyCountTimer extends CountDownTimer {
        MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // isTimerOver is set here and in onTick but is not read anywhere in this file.
            isTimerOver = true;
            binding.getCode.setText("重新获取");
            // The button becomes clickable again only if the phone field holds text when the
            // countdown ends. Otherwise it stays without a listener.
            if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                binding.getCode.setOnClickListener(MainActivity.this);
            } else {
                binding.getCode.setOnClickListener(null);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isTimerOver = false;
            // Each tick disables the button again, so repeated taps cannot send another code
            // during the countdown.
            binding.getCode.setClickable(false);
            binding.getCode.setOnClickListener(null);
            binding.getCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
