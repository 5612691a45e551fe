/*
 * Runs one screen for creating, viewing, copying and editing a schedule, with its title, a list of
 * matters, reminder friends and reminder times. The mode comes from the intent's "id" and "isCopy"
 * extras. In view mode the screen is read-only, and the "more" dialog can switch it to edit mode
 * or reopen it in copy mode. The done button's label (更多 or 完成) together with isEdit and isCopy
 * decides what a tap does. Loaded details fill the three WorkAddAdapter lists, and handleData
 * reads those lists back into a ScheduleBean for the presenter to add or update.
 */
package com.ralrazo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.ralrazo.adapter.WorkAddAdapter;
import com.ralrazo.bean.ScheduleBean;
import com.ralrazo.bean.ScheduleFriendListBean;
import com.ralrazo.bean.ScheduleItemBean;
import com.ralrazo.dialog.ChooseFriendDialog;
import com.ralrazo.dialog.ChooseTimeDialog;
import com.ralrazo.iview.NewScheduleView;
import com.ralrazo.presenter.NewSchedulePresenter;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.view.MoreSheetDialog;
import com.joybar.librarycalendar.data.CalendarDate;
import com.joybar.librarycalendar.fragment.CalendarViewFragment;
import com.joybar.librarycalendar.fragment.CalendarViewPagerFragment;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityNewScheduleBinding;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.mvpbinding.rxbus.RxBus;
import me.jingbin.mvpbinding.rxbus.RxBusBaseMessage;
import me.jingbin.mvpbinding.utils.BaseTools;
import me.jingbin.mvpbinding.utils.DateUtils;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

public class NewScheduleActivity extends me.jingbin.mvpbinding.base.BaseActivity<NewSchedulePresenter, ActivityNewScheduleBinding>
        implements NewScheduleView, CalendarViewPagerFragment.OnPageChangeListener, CalendarViewFragment.OnDateClickListener, CalendarViewFragment.OnDateCancelListener, View.OnClickListener {
    /**
     * Holds the matter items; built once in initView with the constant 1, while the friend and
     * time adapters below are created lazily with 2 and 3, so those two can be null until data
     * arrives.
     */
    private WorkAddAdapter workAddAdapter;
    private WorkAddAdapter friendAddAdapter;
    private WorkAddAdapter timeAddAdapter;
    /**
     * year, month and day hold the last date clicked in the calendar and stay 0 until onDateClick
     * runs; the time overlay builds its strings from them.
     */
    private int year;
    private int month;
    private int day;
    private List<CalendarDate> mListDate = new ArrayList<>();
    /**
     * Schedule header from getDetailData, reused by handleData so that an update or copy keeps its
     * other fields and only the title is overwritten.
     */
    private ScheduleItemBean workSchedule;
    /**
     * -1 when no "id" extra was passed, which getIntentData treats as creating a new schedule.
     */
    private int workScheduleId;
    private boolean isCopy;
    private String memberId;
    /**
     * Set only by the more dialog's edit action; it makes the done tap call update instead of add.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule);
        StatusImmersionUtil.showTransparentMargin(this, binding.llTitle);
        setNoTitleBar();
        initView();
        // The member id must be read before getIntentData, because the detail request sends it.
        memberId = UserInfoUtil.getMemberId();
        getIntentData();
    }

    private void initView() {
        workAddAdapter = new WorkAddAdapter(1);
        binding.recyclerViewMatter.setAdapter(workAddAdapter);
        binding.recyclerViewMatter.setLoadMoreEnabled(false);
        binding.recyclerViewMatter.setRefreshEnabled(false);
        binding.done.setOnClickListener(this);
        binding.tvCancer.setOnClickListener(this);
    }

    /**
     * With no extras nothing is fetched and the screen stays in create mode; copy wins over view
     * when both isCopy and a real id are set.
     */
    private void getIntentData() {
        workScheduleId = getIntent().getIntExtra("id", -1);
        isCopy = getIntent().getBooleanExtra("isCopy", false);
        if (isCopy) {
            // 复制
            binding.etTitle.setEnabled(true);
            binding.tvCancer.setText("取消");
            binding.done.setText("完成");
            // 先回填数据
            presenter.detailWorkSchedule(memberId, workScheduleId);
        } else if (workScheduleId != -1) {
            // 查看 编辑
            binding.etTitle.setEnabled(false);
            binding.tvCancer.setText("返回");
            binding.done.setText("更多");
            binding.addAttention.setVisibility(View.INVISIBLE);
            binding.addFriend.setVisibility(View.INVISIBLE);
            binding.ivAddTime.setVisibility(View.INVISIBLE);
            binding.etTitle.setEnabled(false);
            workAddAdapter.setNoEdit(true);
            binding.tvTitle.setText("待办详情");
            presenter.detailWorkSchedule(memberId, workScheduleId);
        }
    }

    @Override
    protected NewSchedulePresenter createPresenter() {
        return new NewSchedulePresenter(this);
    }

    @Override
    public void onClick(View v) {
        // The cases for iv_add_time, addAttention and addFriend take effect only on views that
        // have this activity as their click listener; initView attaches it to done and tvCancer
        // only.
        switch (v.getId()) {
            case R.id.tv_cancer:
                BaseTools.hideSoftKeyBoard(getActivity());
                getActivity().finish();
                break;
            case R.id.done:
                BaseTools.hideSoftKeyBoard(getActivity());
                // The label is compared as mode state: 更多 is set only by the view branch of
                // getIntentData, and editClick replaces it with 完成.
                if ("更多".equals(binding.done.getText().toString())) {
                    MoreSheetDialog dialog = new MoreSheetDialog(getActivity());
                    dialog.setListener(new MoreSheetDialog.OnClickListener() {
                        @Override
                        public void copyClick() {
                            // Starts a fresh instance in copy mode for the same id and closes this
                            // one, so the copy does not stack on top of the detail screen.
                            start(getActivity(), workScheduleId, true);
                            finish();
                        }

                        @Override
                        public void editClick() {
                            // Sets isEdit and re-enables the three lists; the friend and time
                            // adapters are updated only if getDetailData created them.
                            isEdit = true;
                            binding.etTitle.setEnabled(true);
                            binding.tvCancer.setText("取消");
                            binding.done.setText("完成");
                            binding.addAttention.setVisibility(View.VISIBLE);
                            binding.addFriend.setVisibility(View.VISIBLE);
                            binding.ivAddTime.setVisibility(View.VISIBLE);
                            workAddAdapter.setNoEdit(false);
                            workAddAdapter.notifyDataSetChanged();
                            if (friendAddAdapter != null) {
                                friendAddAdapter.setNoEdit(false);
                                friendAddAdapter.notifyDataSetChanged();
                            }
                            if (timeAddAdapter != null) {
                                timeAddAdapter.setNoEdit(false);
                                timeAddAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // Copy and new both call handleData with 1, so a copy is saved as a new
                    // schedule; only the edit path uses 2.
                    if (isEdit) {
                        // 编辑保存
                        handleData(2);
                    } else if (isCopy) {
                        // 复制增加
                        handleData(1);
                    } else {
                        // 新增
                        handleData(1);
                    }
                }
                break;
            case R.id.iv_add_time:
                BaseTools.hideSoftKeyBoard(getActivity());
                // initTimeView runs 300 ms after the keyboard hide request, on the UI thread
                // through the list view's handler.
                binding.recyclerViewMatter.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initTimeView();
                    }
                }, 300);
                break;
            case R.id.addAttention:
                binding.recyclerViewMatter.setVisibility(View.VISIBLE);
                // Clears focus from every existing item before appending the new focused one, so
                // only the newest entry holds focus.
                workAddAdapter.setAllFocusFalse();
                workAddAdapter.addData(new ScheduleItemBean().setFocus(true));
                break;
            case R.id.addFriend:
                presenter.addRemindFriendList(memberId);
                break;
            default:
                break;
        }
    }

    /**
     * type 1 adds under memberId and any other value updates workScheduleId. It fails fast with a
     * toast on an empty trimmed title or when there is no time entry, so at least one reminder
     * time is required. The friend list falls back to an empty list instead of null, while matters
     * are sent as the adapter holds them.
     */
    private void handleData(int type) {
        if (workSchedule == null) {
            workSchedule = new ScheduleItemBean();
        }
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请填写标题~");
            return;
        }
        ScheduleBean bean = new ScheduleBean();
        if (timeAddAdapter == null || timeAddAdapter.getData() == null || timeAddAdapter.getData().size() <= 0) {
            ToastUtil.showToast("请完成时间设置~");
            return;
        }
        bean.setWork_time(timeAddAdapter.getData());
        workSchedule.setTitle(title);
        bean.setWork_schedule(workSchedule);
        bean.setWork_matter(workAddAdapter.getData());
        if (friendAddAdapter != null && friendAddAdapter.getData() != null && friendAddAdapter.getData().size() > 0) {
            bean.setMember_friend(friendAddAdapter.getData());
        } else {
            bean.setMember_friend(new ArrayList<ScheduleItemBean>());
        }
        if (type == 1) {
            presenter.addWorkSchedule(memberId, bean);
        } else {
            presenter.updateWorkSchedule(workScheduleId, bean);
        }
    }

    @Override
    public void showContent() {
        showContentView();
    }

    @Override
    public void addSuccess() {
        // Posts event code 1 with an empty message on RxBus before closing, so other subscribers
        // can react to the saved schedule.
        RxBus.getDefault().post(1, new RxBusBaseMessage());
        finish();
    }

    @Override
    public void getDetailData(ScheduleBean bean) {
        // A null result clears workSchedule, so a later save builds a fresh header object.
        if (bean == null) {
            workSchedule = null;
            return;
        }
        workSchedule = bean.getWork_schedule();
        if (workSchedule != null) {
            binding.etTitle.setText(workSchedule.getTitle());
        }
        List<ScheduleItemBean> work_matter = bean.getWork_matter();
        if (work_matter != null && work_matter.size() > 0) {
            binding.recyclerViewMatter.setVisibility(View.VISIBLE);
            workAddAdapter.setNewData(work_matter);
        }
        List<ScheduleItemBean> member_friend = bean.getMember_friend();
        if (member_friend != null && member_friend.size() > 0) {
            binding.recyclerViewFriend.setVisibility(View.VISIBLE);
            if (friendAddAdapter == null) {
                friendAddAdapter = new WorkAddAdapter(2);
                // New adapters are read-only unless copying: in view mode the lists cannot be
                // edited, and in copy mode they can. The adapter is reused if it already exists,
                // and then this flag is not reapplied.
                friendAddAdapter.setNoEdit(!isCopy);
                binding.recyclerViewFriend.setAdapter(friendAddAdapter);
            }
            friendAddAdapter.setNewData(member_friend);
        }
        List<ScheduleItemBean> work_time = bean.getWork_time();
        if (work_time != null && work_time.size() > 0) {
            binding.recyclerViewTime.setVisibility(View.VISIBLE);
            if (timeAddAdapter == null) {
                timeAddAdapter = new WorkAddAdapter(3);
                timeAddAdapter.setNoEdit(!isCopy);
                binding.recyclerViewTime.setAdapter(timeAddAdapter);
            }
            timeAddAdapter.setNewData(work_time);
        }
    }

    @Override
    public void getFriendList(ScheduleFriendListBean bean) {
        ChooseFriendDialog dialog = new ChooseFriendDialog(this);
        dialog.setData(bean);
        dialog.setOnConfirmListener(new ChooseFriendDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ArrayList<ScheduleItemBean> friends) {
                if (friends != null && friends.size() > 0) {
                    binding.recyclerViewFriend.setVisibility(View.VISIBLE);
                    if (friendAddAdapter == null) {
                        friendAddAdapter = new WorkAddAdapter(2);
                        binding.recyclerViewFriend.setAdapter(friendAddAdapter);
                    }
                    friendAddAdapter.setNewData(friends);
                } else {
                    binding.recyclerViewFriend.setVisibility(View.GONE);
                    if (friendAddAdapter != null) {
                        friendAddAdapter.setNewData(null);
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void needToPay() {
        PayActivity.start(this);
    }

    /**
     * 初始化时间
     */
    private void initTimeView() {
        // Presets the picker text with the current hour and minute, which the choose and confirm
        // handlers later parse as "H:mm".
        final String currentTime = DateUtils.getHourMinute();
        binding.include.tvTime.setText(currentTime);
        // While the overlay is open, the title-bar buttons lose their listener so they cannot
        // close or submit the screen; every path that hides the overlay must restore them.
        binding.done.setOnClickListener(null);
        binding.tvCancer.setOnClickListener(null);
        binding.include.rootTime.setVisibility(View.VISIBLE);
        binding.include.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.include.rootTime.setVisibility(View.GONE);
                binding.done.setOnClickListener(NewScheduleActivity.this);
                binding.tvCancer.setOnClickListener(NewScheduleActivity.this);
            }
        });
        binding.include.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.include.rootTime.setVisibility(View.GONE);
                binding.done.setOnClickListener(NewScheduleActivity.this);
                binding.tvCancer.setOnClickListener(NewScheduleActivity.this);
            }
        });
        binding.include.rlTimeChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is only made INVISIBLE while the dialog is open. Confirming makes it
                // visible again and detaches the buttons once more, but dismissing the dialog
                // leaves it hidden with the buttons active.
                binding.include.rootTime.setVisibility(View.INVISIBLE);
                binding.done.setOnClickListener(NewScheduleActivity.this);
                binding.tvCancer.setOnClickListener(NewScheduleActivity.this);
                try {
                    String timeStr = binding.include.tvTime.getText().toString().trim();
                    // The text is split on ':' and both parts are parsed as ints, so "09:30" gives
                    // 9 and 30. Text without a colon or with non-numeric parts throws, the
                    // exception is caught, and no dialog is shown.
                    String[] timeStrArray = timeStr.split(":");
                    ChooseTimeDialog dialog = new ChooseTimeDialog(getActivity(), year + "年" + month + "月" + day + "日",
                            Integer.parseInt(timeStrArray[0]), Integer.parseInt(timeStrArray[1]));
                    dialog.setOnConfirmListener(new ChooseTimeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String time) {
                            if (!TextUtils.isEmpty(time)) {
                                binding.include.tvTime.setText(time);
                            }
                            binding.include.rootTime.setVisibility(View.VISIBLE);
                            binding.done.setOnClickListener(null);
                            binding.tvCancer.setOnClickListener(null);
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.include.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScheduleItemBean bean = new ScheduleItemBean();

                String hourMinute = binding.include.tvTime.getText().toString().trim();
                try {
                    // The chosen moment is compared with the current time, and any earlier choice
                    // is rejected with a toast. If parsing throws or either value is null, the
                    // check is skipped and the entry is still added.
                    Long dateStartLong = DateUtils.getDateLong(year + "-" + month + "-" + day + " " + hourMinute);
                    Long currentTimeLong = DateUtils.getCurrentTimeLong();
                    if (dateStartLong != null && currentTimeLong != null && dateStartLong < currentTimeLong) {
                        ToastUtil.showToast("选择的时间不得小于当前时间");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Month and day are joined without zero padding, and ":00" adds the seconds.
                bean.setGmt_work(year + "-" + month + "-" + day + " " + hourMinute + ":00");

                binding.recyclerViewTime.setVisibility(View.VISIBLE);
                if (timeAddAdapter == null) {
                    timeAddAdapter = new WorkAddAdapter(3);
                    binding.recyclerViewTime.setAdapter(timeAddAdapter);
                }
                // Confirmed times are appended, so repeated confirms add more entries.
                timeAddAdapter.addData(bean);

                binding.include.rootTime.setVisibility(View.GONE);
                binding.done.setOnClickListener(NewScheduleActivity.this);
                binding.tvCancer.setOnClickListener(NewScheduleActivity.this);
            }
        });
        initFragment();
    }

    private void initFragment() {
        // Each opening of the picker replaces fl_content with a new calendar fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CalendarViewPagerFragment fragment = CalendarViewPagerFragment.newInstance(true);
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
    }

    @Override
    public void onPageChange(int year, int month) {
        binding.include.titleTime.setText(year + "年" + month + "月");
        mListDate.clear();
    }

    @Override
    public void onDateCancel(CalendarDate date) {

    }

    @Override
    public void onDateClick(CalendarDate date) {
        year = date.getSolar().solarYear;
        month = date.getSolar().solarMonth;
        day = date.getSolar().solarDay;
        binding.include.titleTime.setText(year + "年" + month + "月");
    }

    /**
     * Sends no isCopy extra, so the screen opens in view mode for a real id, or in create mode
     * when id is -1.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void start(Context context, int id, boolean isCopy) {
        Intent intent = new Intent(context, NewScheduleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCopy", isCopy);
        context.startActivity(intent);
    }
}
