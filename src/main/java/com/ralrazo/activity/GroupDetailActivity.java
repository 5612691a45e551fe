/*
 * Screen that lists a group's members and lets the user remove a member or add friends to the
 * group. It is opened through start with the group's id and name as extras; onCreate reads them,
 * shows the name and, when an id is present, asks the presenter for the members, which come back
 * through groupsAndFriendsSuccess into the adapter. Tapping the add button asks the presenter for
 * the user's friends, and getFriendList shows them in a ChooseFriendDialog. The confirmed choices
 * go to addFriendToGroup as one bracketed, comma-separated id string. A child click on a row
 * passes that row's group and member ids to deleteFriendFromGroup.
 */
package com.ralrazo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.ralrazo.adapter.GroupDetailAdapter;
import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.GroupsAndFriendsItemBean;
import com.ralrazo.bean.ScheduleItemBean;
import com.ralrazo.dialog.ChooseFriendDialog;
import com.ralrazo.iview.GroupDetailView;
import com.ralrazo.presenter.GroupDetailPresenter;
import com.ralrazo.user.UserInfoUtil;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityGroupDetailBinding;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.ByRecyclerView;
import me.jingbin.mvpbinding.utils.BaseTools;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;

/**
 * 标签详情页面
 */
public class GroupDetailActivity extends me.jingbin.mvpbinding.base.BaseActivity<GroupDetailPresenter, ActivityGroupDetailBinding> implements GroupDetailView {

    /**
     * Current user's member id, read once in onCreate and passed to applyFriends when friends are
     * requested.
     */
    private String memberId;
    /**
     * Group id taken from the intent; it is -1 when the extra is missing, and later used to add
     * the chosen friends to this group.
     */
    private int id;
    private String name;
    private GroupDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        StatusImmersionUtil.showTransparentMargin(this, binding.llTitle);
        setNoTitleBar();
        initView();
        memberId = UserInfoUtil.getMemberId();
        getIntentData();
    }

    private void initView() {
        adapter = new GroupDetailAdapter();
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.diver_friend));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        // 设置子IT的点击事件
        binding.recyclerView.setOnItemChildClickListener(new ByRecyclerView.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The tapped row supplies both ids, so the delete targets that member in that
                // row's group.
                GroupsAndFriendsItemBean groupsAndFriendsItemBean = adapter.getItemData(position);
                presenter.deleteFriendFromGroup(groupsAndFriendsItemBean.getGroup_id(), groupsAndFriendsItemBean.getMember_id());
            }
        });
    }

    private void getIntentData() {
        // -1 is the fallback when no "id" extra was passed, and the check below then skips the
        // member request.
        id = getIntent().getIntExtra("id", -1);
        name = getIntent().getStringExtra("name");
        binding.tvName.setText(name);
        if (id != -1) {
            presenter.groupsAndFriends(id);
        }
    }

    @Override
    protected GroupDetailPresenter createPresenter() {
        return new GroupDetailPresenter(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancer:
                BaseTools.hideSoftKeyBoard(getActivity());
                getActivity().finish();
                break;
            case R.id.tv_add:
                BaseTools.hideSoftKeyBoard(getActivity());
                handleData();
                break;
        }
    }

    /**
     * Asks the presenter for the user's friends; the result arrives in getFriendList, which opens
     * the picker.
     */
    private void handleData() {
        presenter.applyFriends(memberId, 1);
    }

    @Override
    public void showContent() {
        showContentView();
    }

    @Override
    public void getFriendList(List<GroupFriendItemBean> data) {
        ChooseFriendDialog chooseFriendDialog = new ChooseFriendDialog(this);
        chooseFriendDialog.setDataGroup(data);
        chooseFriendDialog.setOnConfirmListener(new ChooseFriendDialog.OnConfirmListener() {

            @Override
            public void onConfirm(ArrayList<ScheduleItemBean> list) {
                // A null or empty selection sends nothing to the presenter.
                if (list != null && list.size() > 0) {
                    StringBuilder sb = null;
                    // A single choice with id 5 gives "[5]"; the loop handles two or more.
                    if (list.size() == 1) {
                        sb = new StringBuilder("[" + list.get(0).getId() + "]");
                    } else {
                        // The first id opens the bracket, middle ids add a comma each, and the
                        // last id adds a comma and the closing bracket: ids 3, 7, 9 build "[3",
                        // then "[3,7", then "[3,7,9]".
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                sb = new StringBuilder("[" + list.get(0).getId());
                            } else if (i == list.size() - 1) {
                                sb.append(",").append(list.get(i).getId()).append("]");
                            } else {
                                sb.append(",").append(list.get(i).getId());
                            }
                        }
                    }
                    DebugUtil.error("linked_member_ids: " + sb.toString());
                    // The group's id and name from the intent are sent along with the id list.
                    presenter.addFriendToGroup(id, sb.toString(), name);
                }
            }
        });
        chooseFriendDialog.show();
    }

    @Override
    public void groupsAndFriendsSuccess(List<GroupsAndFriendsItemBean> data) {
        adapter.setNewData(data);
    }

    /**
     * Puts the group id and name in the extras under the keys "id" and "name", which getIntentData
     * reads back.
     */
    public static void start(Context context, int id, String name) {
        Intent intent = new Intent(context, GroupDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

}
