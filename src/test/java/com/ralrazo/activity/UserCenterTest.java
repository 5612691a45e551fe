/*
 * Drives UserCenterActivity against the back-end server that TestHost runs. It covers the profile
 * header with its rename and notice switch, and the letter-grouped friend list with jump, search,
 * remark and delete. It also covers finding a member by phone or from contacts, accepting that
 * application as the other member, and picking, cropping and uploading an avatar. Server state is
 * set or read through member and api(), so each step is checked both on screen and as stored. idle
 * lets requests and handlers finish before asserting.
 */
package com.ralrazo.activity;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static com.ralrazo.TestHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.user.UserInfoUtil;
import com.solrira.lingzhi.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import server.BackendServer;

/** The user center's profile, friends, applications and avatar. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @After
    public void close() {
        closeAll();
    }

    /**
     * Reads a member's friend ids straight from the server, in list order.
     */
    private static List<Integer> friends(int id) {
        return api().applyFriends(id, 1, 1, 100).blockingFirst().getResult().getList().stream()
                .map(GroupFriendItemBean::getId).collect(Collectors.toList());
    }

    @Test
    public void showsTheProfileRenamesAndSwitchesNotices() throws Exception {
        String phone = "13800030001";
        BackendServer.Member m = member(phone);
        // A day of VIP time gives the VIP period row an end date to show as yyyy-MM-dd.
        m.vipUntil = System.currentTimeMillis() + 86_400_000L;
        UserCenterActivity uc = userCenter(phone);
        View root = uc.getWindow().getDecorView();
        CompoundButton notify = uc.findViewById(R.id.stNotify);
        assertEquals("用户0001", text(root, R.id.tvName));
        assertEquals(m.nickId, text(root, R.id.tvId));
        assertTrue(notify.isChecked());
        assertEquals(DateFormat.format("yyyy-MM-dd", m.vipUntil).toString(), text(root, R.id.tvVipPeriod));

        uc.findViewById(R.id.tvName).performClick();
        // The new name must reach the header, the saved member info and the server.
        answer("Neo");
        assertEquals("Neo", text(root, R.id.tvName));
        assertEquals("Neo", UserInfoUtil.get().getNick_name());
        assertEquals("Neo", api().searchFriend(phone).blockingFirst().getResult().getNick_name());

        // Switching notices off must be stored as 0 both on the server and locally.
        notify.performClick();
        idle(1000);
        assertEquals(0, api().searchFriend(phone).blockingFirst().getResult().getNotice_status());
        assertEquals(0, UserInfoUtil.get().getNotice_status());
    }

    /** A refused notify switch is set back once, with no further request, and nothing is stored. */
    @Test
    public void setsBackARefusedNoticeSwitch() throws Exception {
        MainActivity main = login("13800030061");
        MemberInfo gone = UserInfoUtil.get();
        // Saving the member with id -1 makes the server refuse the notice request while the screen
        // still opens.
        gone.setId(-1);
        UserInfoUtil.saveUserInfo(gone);
        main.findViewById(R.id.setting).performClick();
        UserCenterActivity uc = follow();
        CompoundButton notify = uc.findViewById(R.id.stNotify);
        // Reset so that exactly one toast, the refusal's, can be counted.
        ShadowToast.reset();
        notify.performClick();
        idle(1000);
        // The switch must be back on after the refusal, with the stored status still 1.
        assertTrue(notify.isChecked());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, UserInfoUtil.get().getNotice_status());
    }

    @Test
    @Config(qualifiers = "w320dp-h240dp")
    public void groupsFriendsByLetterJumpsSearchesRemarksAndDeletes() throws Exception {
        int me = member("13800030011").id;
        int[] f = new int[3];
        String[] names = {"Amy", "Bob", "Cat"};
        // Each friend gets a name under its own letter before being befriended.
        for (int i = 0; i < 3; i++) {
            f[i] = member("1380003001" + (2 + i)).id;
            api().updatePersonalInfo(f[i], names[i]).blockingFirst();
            befriend(me, f[i]);
        }
        UserCenterActivity uc = userCenter("13800030011");
        RecyclerView list = uc.findViewById(R.id.recyclerView);
        // Letter B scrolls its header to the top; the list is expected to hold three rows before
        // it, then the B header at 3, Bob at 4 and the C header at 5.
        uc.onLetterChanged("B", 1, 0);
        idle(100);
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(List.of("B"), texts(row(list, 3)));
        assertEquals("Bob", title(list, 4));
        assertEquals(List.of("C"), texts(row(list, 5)));
        // The row's done button opens the remark prompt; the remark then shows in brackets after
        // the name.
        row(list, 4).findViewById(R.id.done).performClick();
        idle(400);
        answer("Boz");
        assertEquals("Bob(Boz)", title(list, 4));

        // Searching for Cat leaves three rows, with Cat at position 2.
        ime(uc.findViewById(R.id.search), "Cat", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(3, list.getAdapter().getItemCount());
        uc.onLetterChanged("C", 0, 0);
        idle(100);
        assertEquals("Cat", title(list, 2));
        // Deleting Cat must leave only the first two friends on the server, in order.
        row(list, 2).findViewById(R.id.delete).performClick();
        idle(1400);
        assertEquals(List.of(f[0], f[1]), friends(me));
    }

    @Test
    public void findsAMemberByPhoneAndBefriendsThemThroughTheApplication() throws Exception {
        int other = member("13800030022").id;
        int me = member("13800030021").id;
        UserCenterActivity uc = userCenter("13800030021");
        EditText field = uc.findViewById(R.id.etSearch);
        uc.findViewById(R.id.addFriend).performClick();
        // A phone with no member shows the no-user row.
        ime(field, "13800030029", EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, uc.findViewById(R.id.tvNoUser).getVisibility());

        // With contacts granted, the contacts button starts the picker instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
        uc.findViewById(R.id.ivPhoneNote).performClick();
        Uri contact = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The cursor yields one row whose number column holds a formatted phone; the screen must
        // strip the dash and space to give 13800030022.
        shadowOf(uc.getContentResolver()).setCursor(contact, new BaseCursor() {
            int at;

            @Override
            public boolean moveToNext() {
                // True on the first call only, so exactly one row is read.
                return at++ == 0;
            }

            @Override
            public int getColumnIndex(String column) {
                // The number column maps to index 1 and every other column to 0, whose value is
                // "B".
                return column.equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? 1 : 0;
            }

            @Override
            public String getString(int column) {
                return column == 1 ? "138-0003 0022" : "B";
            }

            @Override
            public void close() {
            }
        });
        // Hands the picker's started intent back as a result carrying the contacts URI.
        shadowOf(uc).receiveResult(shadowOf(uc).getNextStartedActivity(), RESULT_OK, new Intent().setData(contact));
        assertEquals("13800030022", field.getText().toString());

        ime(field, field.getText().toString(), EditorInfo.IME_ACTION_DONE);
        View found = uc.findViewById(R.id.llHaveUser);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals("用户0022", text(found, R.id.tvTitle));
        // Adding sends an application and closes the add panel.
        uc.findViewById(R.id.ivAdd).performClick();
        idle(1000);
        assertEquals(View.GONE, uc.findViewById(R.id.llAddLayout).getVisibility());

        UserCenterActivity theirs = userCenter("13800030022");
        // The other member sees the applications section; checking their first application makes
        // each of the two a friend of the other.
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.llApply).getVisibility());
        row(theirs.findViewById(R.id.recyclerViewApply), 0).findViewById(R.id.checkBox).performClick();
        idle(1000);
        assertEquals(List.of(other), friends(me));
        assertEquals(List.of(me), friends(other));
    }

    @Test
    public void uploadsTheCroppedPictureAsTheCover() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        UserCenterActivity uc = userCenter("13800030051");
        ShadowActivity shadow = shadowOf(uc);
        uc.findViewById(R.id.avatar).performClick();
        // The avatar tap starts a picker with request code 20; its result leads the screen to
        // start a crop with code 30 that writes to the EXTRA_OUTPUT URI.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(20, pick.requestCode);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // A real 2x2 JPEG, so the bytes are a valid image.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, image);
        byte[] bytes = image.toByteArray();
        File picked = new File(uc.getFilesDir(), "picked.jpg");
        Files.write(picked.toPath(), bytes);
        shadow.receiveResult(pick.intent, RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(30, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the crop output at the path the screen asked for, as the crop app would.
        Files.write(new File(output.getPath()).toPath(), bytes);
        shadow.receiveResult(crop.intent, RESULT_OK, new Intent());
        idle(1000);

        String cover = UserInfoUtil.get().getCover();
        // The cover URL lies under the server's upload path, is stored on the server and serves
        // the uploaded bytes unchanged.
        assertTrue(cover.startsWith(SERVER.url() + "/upload/"));
        assertEquals(cover, api().searchFriend("13800030051").blockingFirst().getResult().getCover());
        assertArrayEquals(bytes, new URL(cover).openStream().readAllBytes());
    }
}
