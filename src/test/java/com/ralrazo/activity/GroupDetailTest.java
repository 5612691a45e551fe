package com.ralrazo.activity;

import static com.ralrazo.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.bean.GroupFriendItemBean;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Groups in the user center and a group's members. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    /**
     * Destroys the opened activities after each test so their bus subscriptions do not reach the
     * next test.
     */
    @After
    public void close() {
        closeAll();
    }

    @Test
    public void createsRenamesFillsEmptiesAndDeletesAGroup() throws Exception {
        int me = member("13800030031").id;
        int friend = member("13800030032").id;
        // me applies and friend confirms; the friend is then expected as the first entry of the
        // add dialog, which the member assertion below checks.
        befriend(me, friend);
        UserCenterActivity uc = userCenter("13800030031");
        uc.findViewById(R.id.addGroup).performClick();
        // Typing into etSearch and sending IME done is what creates the group named Team.
        ime(uc.findViewById(R.id.etSearch), "Team", EditorInfo.IME_ACTION_DONE);
        RecyclerView groups = uc.findViewById(R.id.recyclerViewGroup);
        assertEquals("Team", title(groups, 0));

        row(groups, 0).findViewById(R.id.done).performClick();
        // Lets the rename dialog appear before answer fills its field.
        idle(400);
        answer("Crew");
        assertEquals("Crew", title(groups, 0));
        // Confirms the rename reached the back end, not just the list row.
        GroupFriendItemBean group = api().myGroups(me).blockingFirst().getResult().get(0);
        assertEquals("Crew", group.getName());

        row(groups, 0).findViewById(R.id.itemLayout).performClick();
        GroupDetailActivity detail = follow();
        detail.findViewById(R.id.tv_add).performClick();
        idle(1000);
        ((RecyclerView) custom()).getChildAt(0).performClick();
        ok();
        idle(1000);
        RecyclerView members = detail.findViewById(R.id.recyclerView);
        assertEquals("用户0032", title(members, 0));
        // Reads page 1, size 10, of the group's members from the back end.
        assertEquals(friend, api().groupsAndFriends(group.getGroup_id(), 1, 10).blockingFirst().getResult().getList().get(0).getMember_id());

        row(members, 0).findViewById(R.id.tvRemove).performClick();
        idle(1000);
        assertTrue(api().groupsAndFriends(group.getGroup_id(), 1, 10).blockingFirst().getResult().getList().isEmpty());
        assertEquals(0, members.getAdapter().getItemCount());

        row(groups, 0).findViewById(R.id.delete).performClick();
        idle(1400);
        assertTrue(api().myGroups(me).blockingFirst().getResult().isEmpty());
        // With no groups left, row 0 still exists and shows the empty-list title.
        assertEquals("还没有分组", title(groups, 0));
    }
}
