/*
 * Exercises NewScheduleActivity end to end. Tests open it from Main's add button or by id, then
 * fill its title, matter rows, friend dialog and time panel through the helpers at the bottom, and
 * press done. They then read back what was stored through TestHost.api(). vip gives a member a day
 * of VIP time so saving goes through, and sendsAMemberWithoutVipTimeToPay covers the path without
 * it. Helpers that click wait with idle so handlers, dialogs and requests settle before the next
 * step.
 */
package com.ralrazo.activity;

import static com.ralrazo.TestHost.api;
import static com.ralrazo.TestHost.click;
import static com.ralrazo.TestHost.idle;
import static com.ralrazo.TestHost.member;
import static com.ralrazo.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.TestHost;
import com.ralrazo.adapter.WorkAddAdapter;
import com.ralrazo.bean.HomeListItemBean;
import com.ralrazo.bean.ScheduleBean;
import com.ralrazo.bean.ScheduleItemBean;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jingbin.mvpbinding.rxbus.RxBus;
import me.jingbin.mvpbinding.rxbus.RxBusBaseMessage;

/** The schedule editor. */
@RunWith(RobolectricTestRunner.class)
public class NewScheduleTest {

    @After
    public void close() {
        TestHost.closeAll();
    }

    /** A schedule with two matters, a friend and a time is stored; the editor closes. */
    @Test
    public void storesANewSchedule() throws Exception {
        MainActivity main = TestHost.login("13800020001");
        int me = vip("13800020001");
        int friend = member("13800020002").id;
        TestHost.befriend(me, friend);
        int[] posted = {0};
        // Counts messages posted on the RxBus under code 1, which the save must send exactly once;
        // the subscription is disposed before asserting so later posts are not counted.
        Disposable bus = RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(m -> posted[0]++);
        main.findViewById(R.id.add).performClick();
        // TestHost.follow takes the activity that the add click started.
        NewScheduleActivity e = TestHost.follow();
        type(e, R.id.etTitle, "周会");
        matters(e, "议程", "总结");
        friends(e, "用户0002");
        // The returned string is the time as the back-end is expected to store it, compared at the
        // end.
        String time = addTime(e, true);
        done(e);
        bus.dispose();

        assertTrue(e.isFinishing());
        assertEquals(1, posted[0]);
        List<HomeListItemBean> rows = schedules(me);
        assertEquals(1, rows.size());
        // Reads the stored detail by the id the list returned, so title, matters, friend and time
        // are checked as saved.
        ScheduleBean s = api().detailWorkSchedule("" + me, rows.get(0).getId()).blockingFirst().getSchedule();
        assertEquals("周会", s.getWork_schedule().getTitle());
        List<ScheduleItemBean> matters = s.getWork_matter();
        assertEquals(2, matters.size());
        assertEquals("议程", matters.get(0).getContent());
        assertEquals("总结", matters.get(1).getContent());
        assertEquals(friend, s.getMember_friend().get(0).getId());
        assertEquals(time, s.getWork_time().get(0).getGmt_work());
    }

    /** A friend choice cleared in the dialog is not stored. */
    @Test
    public void storesNoFriendAfterAClearedChoice() throws Exception {
        MainActivity main = TestHost.login("13800020005");
        int me = vip("13800020005");
        TestHost.befriend(me, member("13800020006").id);
        main.findViewById(R.id.add).performClick();
        NewScheduleActivity e = TestHost.follow();
        type(e, R.id.etTitle, "周会");
        friends(e, "用户0006");
        // The second call confirms the dialog without clicking any name; the test expects this to
        // leave no friend chosen and the friend list hidden.
        friends(e);
        addTime(e, true);
        done(e);

        assertEquals(View.GONE, e.findViewById(R.id.recyclerViewFriend).getVisibility());
        ScheduleBean s = api().detailWorkSchedule("" + me, schedules(me).get(0).getId()).blockingFirst().getSchedule();
        assertTrue(s.getMember_friend() == null || s.getMember_friend().isEmpty());
    }

    /** An empty title, a missing time and a past time are refused. */
    @Test
    public void refusesNoTitleNoTimeAndAPastTime() {
        // Opened directly with no member signed in; each refusal below is read from the latest
        // toast.
        NewScheduleActivity e = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        // A title of spaces counts as empty.
        type(e, R.id.etTitle, "  ");
        done(e);
        assertEquals("请填写标题~", ShadowToast.getTextOfLatestToast());
        type(e, R.id.etTitle, "周会");
        done(e);
        assertEquals("请完成时间设置~", ShadowToast.getTextOfLatestToast());
        // Today at the panel's time is expected to be refused as past, so no time row appears.
        addTime(e, false);

        assertEquals("选择的时间不得小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, e.findViewById(R.id.recyclerViewTime).getVisibility());
    }

    /** A new schedule without VIP time: the back-end answers code 2 and the pay screen opens. */
    @Test
    public void sendsAMemberWithoutVipTimeToPay() throws Exception {
        TestHost.login("13800020003");
        // The member is logged in but has no VIP time, so the save is answered with code 2.
        NewScheduleActivity e = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        type(e, R.id.etTitle, "周会");
        addTime(e, true);
        done(e);

        // TestHost.next returns the next started intent, which must be the pay screen; nothing was
        // stored.
        assertEquals(PayActivity.class.getName(), TestHost.next().getComponent().getClassName());
        assertTrue(schedules(member("13800020003").id).isEmpty());
    }

    /** A saved schedule is read-only; edit updates it, copy adds another. */
    @Test
    public void viewsEditsAndCopiesASchedule() throws Exception {
        MainActivity main = TestHost.login("13800020004");
        int me = vip("13800020004");
        // Seeds the schedule on the server without the editor, with a time far in the future.
        TestHost.schedule(me, "旧", "2099-1-1 10:00:00", "");
        int id = schedules(me).get(0).getId();
        // Opened by id, the editor is read-only: done reads as the more label and the title is
        // disabled.
        NewScheduleActivity.start(main, id);
        NewScheduleActivity v = TestHost.follow();

        assertEquals("更多", text(v, R.id.done));
        assertEquals("旧", text(v, R.id.etTitle));
        assertFalse(v.findViewById(R.id.etTitle).isEnabled());
        // The edit choice turns editing on; saving updates the same id.
        more(v, "编辑");
        type(v, R.id.etTitle, "新");
        done(v);
        assertTrue(v.isFinishing());
        assertEquals("新", api().detailWorkSchedule("" + me, id).blockingFirst().getSchedule().getWork_schedule().getTitle());

        NewScheduleActivity.start(main, id);
        // The copy choice starts another editor marked isCopy; saving it unchanged adds a second
        // row with the edited title, listed after the original.
        more(TestHost.follow(), "复制");
        NewScheduleActivity copy = TestHost.follow();
        assertTrue(copy.getIntent().getBooleanExtra("isCopy", false));
        done(copy);
        List<HomeListItemBean> rows = schedules(me);
        assertEquals(2, rows.size());
        assertEquals("新", rows.get(1).getTitle());
    }

    /** A matter row's remove takes out that row only; a row added after it writes into its own matter. */
    @Test
    public void removesTheTappedMatterOnly() {
        NewScheduleActivity e = Robolectric.buildActivity(NewScheduleActivity.class).setup().get();
        // Removing the middle row and then adding one checks that the new row is bound to its own
        // data item, not to the removed row's.
        RecyclerView rv = matters(e, "甲", "乙", "丙");
        rv.getChildAt(1).findViewById(R.id.remove).performClick();
        // Gives the removal time to finish before the next row is added.
        idle(1000);
        matters(e, "丁");

        // The adapter's data is reached through any child's holder; the data and the visible text
        // must show the same three items in the same order.
        List<ScheduleItemBean> data = ((WorkAddAdapter) rv.getChildViewHolder(rv.getChildAt(0)).getBindingAdapter()).getData();
        String[] left = {"甲", "丙", "丁"};
        assertEquals(3, data.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(left[i], data.get(i).getContent());
            assertEquals(left[i], text(rv.getChildAt(i), R.id.etContent));
        }
    }

    /**
     * Sets VIP time one day (86,400,000 ms) ahead on the server's member record and returns the
     * member id.
     */
    private static int vip(String p) {
        member(p).vipUntil = System.currentTimeMillis() + 86_400_000L;
        return member(p).id;
    }

    /**
     * Lists the member's schedules straight from the server API, without the UI.
     */
    private static List<HomeListItemBean> schedules(int me) {
        return api().listSchedule("" + me, 1, "", 1, 20).blockingFirst().getResult();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Adds a matter row per text and types the text into it. */
    private static RecyclerView matters(Activity e, String... texts) {
        RecyclerView rv = e.findViewById(R.id.recyclerViewMatter);
        for (String text : texts) {
            e.findViewById(R.id.addAttention).performClick();
            idle(100);
            ((TextView) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.etContent)).setText(text);
        }
        return rv;
    }

    /** Opens the friend dialog, checks these friends and confirms. */
    private static void friends(NewScheduleActivity e, String... names) {
        // Names are clicked as text inside the dialog's view; the positive button applies the
        // checked set.
        e.findViewById(R.id.addFriend).performClick();
        idle(100);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (String name : names) {
            click(dialog.getWindow().getDecorView(), name);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Adds next month's day 1 (or today) at the panel's time; returns the time as stored. */
    private static String addTime(NewScheduleActivity e, boolean future) {
        e.findViewById(R.id.iv_add_time).performClick();
        idle(300);
        // The date panel is a fragment in fl_content holding a ViewPager of month pages; page 1 is
        // the one shown for next month.
        Fragment pager = e.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        Calendar day = Calendar.getInstance();
        if (future) {
            ((ViewPager) pager.getView()).setCurrentItem(1, false);
            idle(100);
            // Matches the clicked day: on 31 January, add gives 28 or 29 February and the set then
            // gives 1 February, so the month never skips.
            day.add(Calendar.MONTH, 1);
            day.set(Calendar.DAY_OF_MONTH, 1);
        }
        // Only the resumed page is on screen, so the day number is clicked there alone and not on
        // a neighbouring month with the same number.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                click(page.getView(), "" + day.get(Calendar.DAY_OF_MONTH));
            }
        }
        // Calendar months start at 0, hence the +1; nothing is zero-padded, so day 1 of month
        // index 2 gives "-3-1", followed by the panel's time text and ":00".
        String time = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH)
                + " " + text(e, R.id.tvTime) + ":00";
        e.findViewById(R.id.confirm).performClick();
        idle(100);
        return time;
    }

    private static void done(Activity a) {
        a.findViewById(R.id.done).performClick();
        idle(100);
    }

    /**
     * In view mode done opens a choice dialog; the entry with the given label is clicked.
     */
    private static void more(Activity v, String choice) {
        done(v);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        idle(100);
    }
}
