/*
 * Drives Main's home list for logged-in members whose schedules are added straight through the
 * api. The tests check the counters, the filter toggles, paging in 20s with an end-of-list footer,
 * search, and each row's done, delete, copy and tap actions. Results are read from adapter counts,
 * on-screen texts, the back end and the started intents.
 */
package com.ralrazo.activity;

import static com.ralrazo.TestHost.api;
import static com.ralrazo.TestHost.befriend;
import static com.ralrazo.TestHost.member;
import static com.ralrazo.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.TestHost;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.jingbin.mvpbinding.rxbus.RxBus;
import me.jingbin.mvpbinding.rxbus.RxBusBaseMessage;

/** The home list of a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    /** Refresh on RxBus 1, counts, toggling filters, pages of 20, search. */
    @Test
    public void listsFiltersPagesAndSearches() throws Exception {
        // Logging in first means the schedules below arrive after Main has loaded, so the list
        // stays empty until RxBus code 1 asks for a refresh.
        MainActivity main = TestHost.login("13800010001");
        int me = vip("13800010001");
        for (int day = 1; day <= 25; day++) {
            // 25 own schedules, Jan 1 to 25 of 2031, give dateNum 25 and more than one page.
            add(me, "自己" + day, "2031-1-" + day, "");
        }
        int friend = vip("13800010002");
        befriend(friend, me);
        for (int day = 1; day <= 21; day++) {
            // 21 friend schedules that name me in member_friend give callNum 21.
            add(friend, "提醒我" + day, "2030-6-" + day, ",\"member_friend\":[{\"id\":" + me + "}]");
        }
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(0, rows(main));
        RxBus.getDefault().post(1, new RxBusBaseMessage());
        TestHost.idle(100);
        assertEquals("25", text(main, R.id.dateNum));
        assertEquals("21", text(main, R.id.callNum));
        // The page size is 20, so only 20 of the 46 schedules show.
        assertEquals(20, rows(main));

        tap(main.findViewById(R.id.call));
        assertEquals("提醒我1", text(main, R.id.tvTitle));
        // Scrolling to position 20 loads page 2, so all 21 reminders show.
        list.scrollToPosition(20);
        TestHost.idle(400);
        assertEquals(21, rows(main));
        // A second tap on the same filter turns it off and reloads the first page.
        tap(main.findViewById(R.id.call));
        assertEquals(20, rows(main));
        tap(main.findViewById(R.id.myDate));
        assertEquals("自己1", text(main, R.id.tvTitle));
        list.scrollToPosition(20);
        TestHost.idle(400);
        assertEquals(25, rows(main));
        list.scrollToPosition(25);
        TestHost.idle(400);
        // 25 own schedules fill pages of 20 and 5; scrolling past them shows the end-of-list text.
        assertTrue(TestHost.texts(list).contains("没有更多了"));
        tap(main.findViewById(R.id.myDate));
        assertEquals(20, rows(main));
        tap(main.findViewById(R.id.myDate));
        list.scrollToPosition(20);
        TestHost.idle(400);
        assertEquals(25, rows(main));
        // An empty search word reloads the first page: 20 rows starting at 自己1.
        search(main, "");
        assertEquals(20, rows(main));
        assertEquals("自己1", text(main, R.id.tvTitle));

        search(main, "自己2");
        // "自己2" matches 自己2 and 自己20 to 自己25, which makes 7 rows.
        assertEquals(7, rows(main));
        search(main, "无");
        assertEquals(0, rows(main));
    }

    /** A row's done, delete, copy and tap. */
    @Test
    public void rowActions() throws Exception {
        int me = vip("13800010003");
        add(me, "甲", "2031-2-1", "");
        add(me, "乙", "2031-2-2", "");
        // Here the schedules exist before login, so Main's first load already lists both.
        MainActivity main = TestHost.login("13800010003");

        tap(main.findViewById(R.id.done));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvState).getVisibility());
        // Deletes from the second child view; one schedule is left both on screen and on the back
        // end.
        tap(((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.delete));
        assertEquals(1, rows(main));
        var left = api().listSchedule("" + me, 1, null, 1, 20).blockingFirst().getResult();
        assertEquals(1, left.size());
        // The row marked done earlier is the one left, now read.
        assertEquals(1, left.get(0).getIs_read());
        tap(main.findViewById(R.id.copy));
        // Copy opens the editor for that id with isCopy true; a plain tap below opens it without
        // the extra.
        assertTrue(opened(left.get(0).getId()).getBooleanExtra("isCopy", false));
        tap(main.findViewById(R.id.itemLayout));
        assertFalse(opened(left.get(0).getId()).hasExtra("isCopy"));
    }

    private static int vip(String phone) {
        var m = member(phone);
        // 86_400_000 ms is 24 hours, so the membership ends a day from now.
        m.vipUntil = System.currentTimeMillis() + 86_400_000L;
        return m.id;
    }

    private static void add(int owner, String title, String day, String more) {
        assertEquals(1, TestHost.schedule(owner, title, day + " 9:00", more));
    }

    private static void tap(View view) {
        view.performClick();
        TestHost.idle(400);
    }

    private static void search(MainActivity main, String word) {
        TextView box = main.findViewById(R.id.search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestHost.idle(400);
    }

    private static int rows(MainActivity main) {
        // The adapter holds one item beyond the schedules, so an empty list counts 0 here.
        return ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 1;
    }

    private static Intent opened(int id) {
        // Consumes the latest started activity and checks that it is the schedule editor for this
        // id.
        Intent intent = TestHost.next();
        assertEquals(NewScheduleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getIntExtra("id", 0));
        return intent;
    }
}
