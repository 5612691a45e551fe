/*
 * Shows the signed-in member's profile, friend list, friend requests and groups, and sends each
 * user action to UserPresenter, which answers through the UserView callbacks in this class.
 * initView wires the header binding, adapters and listeners, and initData then loads the stored
 * member and asks the presenter for friends (type 1), requests (type 2), groups and the VIP
 * period. The member read from UserInfoUtil is shared state: its id goes into the presenter calls.
 * Changing the avatar is a chain of steps: storage permission, album pick, crop into
 * tempCameraFilePath, then upload. A contacts pick fills the add-friend phone field, and a letter
 * side bar and a scroll listener keep the friend list and the letters in step.
 */
package com.ralrazo.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.ralrazo.adapter.MineAdapter;
import com.ralrazo.adapter.MineFriendAdapter;
import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.iview.OnUpLoadImageListener;
import com.ralrazo.iview.UserView;
import com.ralrazo.presenter.UserPresenter;
import com.ralrazo.user.UserInfoUtil;
import com.ralrazo.view.DialogBuild;
import com.solrira.lingzhi.R;
import com.solrira.lingzhi.databinding.ActivityUserCenterBinding;
import com.solrira.lingzhi.databinding.HeaderMainBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jingbin.mvpbinding.base.BaseActivity;
import me.jingbin.mvpbinding.utils.BaseTools;
import me.jingbin.mvpbinding.utils.CommonUtils;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.FilePathUtil;
import me.jingbin.mvpbinding.utils.GlideUtil;
import me.jingbin.mvpbinding.utils.PerfectClickListener;
import me.jingbin.mvpbinding.utils.ScreenUtils;
import me.jingbin.mvpbinding.utils.StatusImmersionUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

/**
 * Implements OnQuickSideBarTouchListener so the letter side bar reports touches to onLetterChanged
 * here.
 */
public class UserCenterActivity extends BaseActivity<UserPresenter, ActivityUserCenterBinding>
        implements UserView, OnQuickSideBarTouchListener {

    /**
     * Created the first time a non-empty request list arrives in getFriendList; later lists
     * replace its data.
     */
    private MineAdapter applyAdapter;
    private MineAdapter groupAdapter;
    private MineFriendAdapter friendAdapter;
    /**
     * Header row added to the friend RecyclerView; it holds the profile, VIP, request and group
     * sections.
     */
    private HeaderMainBinding headerMainBinding;
    /**
     * Loaded once in initData; its id is passed to the presenter's requests and uploads.
     */
    private MemberInfo memberInfo;
    /** True while a failed notify switch is set back. */
    private boolean revertingNotify;
    /**
     * Mode of the add panel: 0 creates a group from the typed name, 1 searches a friend by phone
     * number; set by the two header buttons and read when the IME done action fires.
     */
    private int addState = 0;
    /**
     * Cropped avatar file handed to the upload in the PHOTO_CLIP branch.
     */
    private File filepath;
    /**
     * Image URL returned by the last successful avatar upload.
     */
    private String cover;
    /**
     * Friend-name filter from the search box; null means no filter.
     */
    private String keyWord;
    /**
     * Request codes that pick the branch in onActivityResult.
     */
    protected final int REQUEST_ADDRESSBOOK = 40;
    private final int CAMERA_REQUEST = 10;
    private final int PHOTO_REQUEST = 20;// 相册回传
    private final int PHOTO_CLIP = 30;// 裁剪
    /**
     * Crop output uri, set in photoClip and read back when PHOTO_CLIP returns.
     */
    private Uri uriTempFile;
    /**
     * Path built in openAlbum; the crop writes its output here.
     */
    private String tempCameraFilePath;
    /**
     * Holds only the latest permission subscription, so a new request replaces the reference;
     * onDestroy disposes it.
     */
    private Disposable mPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        StatusImmersionUtil.showTransparentMargin(this, binding.flTitle);
        setNoTitleBar();
        // initView runs first because initData writes into headerMainBinding and the presenter
        // callbacks it triggers fill adapters that initView creates.
        initView();
        initData();
    }

    private void initView() {
        initLetterBar();
        // Inflated with the list's parent only for layout params and not attached, because
        // addHeaderView below places it inside the list.
        headerMainBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.header_main,
                (ViewGroup) binding.recyclerView.getParent(), false
        );
        friendAdapter = new MineFriendAdapter();
        headerMainBinding.llVip.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PayActivity.start(UserCenterActivity.this);
            }
        });
        // The header counts as a top item, so list positions are offset from adapter indexes; the
        // scroll and letter handlers subtract or add getCustomTopItemViewCount for that.
        binding.recyclerView.addHeaderView(headerMainBinding.getRoot());
        binding.recyclerView.setAdapter(friendAdapter);

        groupAdapter = new MineAdapter(1);
        headerMainBinding.recyclerViewGroup.setAdapter(groupAdapter);

        // The request section stays hidden until getFriendList returns a non-empty type 2 list.
        headerMainBinding.llApply.setVisibility(View.GONE);

        // Tapping the dimmed area behind the add panel closes the panel and the keyboard.
        binding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseTools.hideSoftKeyBoard(getActivity());
                binding.llAddLayout.setVisibility(View.GONE);
            }
        });

        // Switches the shared add panel into group mode: clears old input and hides the contacts
        // button and any earlier search result.
        headerMainBinding.addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addState = 0;
                binding.etSearch.setText("");
                binding.etSearch.setHint("输入群名称");
                binding.rtvAvatar.setImageDrawable(CommonUtils.getDrawable(R.mipmap.icon_group));
                binding.llAddLayout.setVisibility(View.VISIBLE);
                binding.ivPhoneNote.setVisibility(View.GONE);
                binding.llHaveUser.setVisibility(View.GONE);
                binding.tvNoUser.setVisibility(View.GONE);
                // The keyboard is requested 250 ms later, after the panel has just been made
                // visible.
                binding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseTools.showSoftInputFromWindow(getActivity(), binding.etSearch);
                    }
                }, 250);
            }
        });


        // Friend mode differs from group mode only by the phone hint, the friend icon and the
        // visible contacts button.
        headerMainBinding.addFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addState = 1;
                binding.etSearch.setText("");
                binding.etSearch.setHint("输入对方手机号码查找");
                binding.ivPhoneNote.setVisibility(View.VISIBLE);
                binding.rtvAvatar.setImageDrawable(CommonUtils.getDrawable(R.mipmap.icon_friend));
                binding.llAddLayout.setVisibility(View.VISIBLE);
                binding.llHaveUser.setVisibility(View.GONE);
                binding.tvNoUser.setVisibility(View.GONE);
                binding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseTools.showSoftInputFromWindow(getActivity(), binding.etSearch);
                    }
                }, 250);
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the done action acts; trimmed empty text sends nothing, and addState picks
                // between searching a friend and creating a group.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String content = binding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        if (addState == 1) {
                            presenter.searchFriend(content);
                        } else {
                            presenter.createGroup(memberInfo.getId(), content);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the IME's default handling still
                // runs.
                return false;
            }
        });

        binding.ivPhoneNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoneNote();
            }
        });

        // Friend rows: a tap does nothing, done opens a remark dialog, and delete is sent with the
        // friend's id.
        friendAdapter.setListener(new MineFriendAdapter.OnClickListener() {
            @Override
            public void onItemClick(GroupFriendItemBean bean) {

            }

            @Override
            public void onDone(GroupFriendItemBean bean) {
                DialogBuild.show(binding.etSearch, "备注", new DialogBuild.OnEditClickListener() {
                    @Override
                    public void onClick(String content) {
                        presenter.remarksFriend(memberInfo.getId(), bean.getId(), content);
                    }
                });
            }

            @Override
            public void onDelete(GroupFriendItemBean bean) {
                presenter.deleteFriend(memberInfo.getId(), bean.getId());
            }
        });

        // Group rows use getGroup_id, not getId, for remark, delete and opening the detail screen.
        groupAdapter.setListener(new MineAdapter.OnClickListener() {

            @Override
            public void onDone(GroupFriendItemBean bean) {
                DialogBuild.show(binding.etSearch, "备注", new DialogBuild.OnEditClickListener() {
                    @Override
                    public void onClick(String content) {
                        presenter.remarksGroup(memberInfo.getId(), bean.getGroup_id(), content);
                    }
                });
            }

            @Override
            public void onDelete(GroupFriendItemBean bean) {
                presenter.deleteGroup(memberInfo.getId(), bean.getGroup_id());
            }

            @Override
            public void onItemClick(GroupFriendItemBean bean) {
                // Rows whose group id is 0 open nothing.
                if (bean.getGroup_id() != 0) {
                    GroupDetailActivity.start(getActivity(), bean.getGroup_id(), bean.getName());
                }
            }
        });


        headerMainBinding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImage();
            }
        });


        // Tapping the name opens a nickname dialog; the new name is shown only once
        // updatePersonalInfoSuccess is called.
        headerMainBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuild.show(v, "昵称", new DialogBuild.OnEditClickListener() {
                    @Override
                    public void onClick(String content) {
                        presenter.updatePersonalInfo(memberInfo.getId(), content);
                    }
                });
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard is hidden for any editor action, but the list is reloaded only for
                // the search action.
                BaseTools.hideSoftKeyBoard(getActivity());
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Example: typing "  Li " sets the filter "Li"; blank text clears the filter
                    // to null, so the reload lists every friend.
                    keyWord = binding.search.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord)) {
                        presenter.setFriend_name(keyWord);
                    } else {
                        keyWord = null;
                        presenter.setFriend_name(keyWord);
                    }
                    // Reloads the type 1 friend list with the filter the presenter now holds.
                    presenter.applyFriends(memberInfo.getId(), 1);
                }
                return false;
            }
        });
    }

    /**
     * Asks for contacts access; once granted, opens a picker over phone-number entries, whose
     * result comes back in the REQUEST_ADDRESSBOOK branch. When access is denied nothing happens.
     */
    private void openPhoneNote() {
        RxPermissions rxPermissions = new RxPermissions(this);
        mPermissions = rxPermissions
                .requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_PICK);// 跳转到联系人界面activity
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setType("vnd.android.cursor.dir/phone_v2");
                            startActivityForResult(intent, REQUEST_ADDRESSBOOK);
                        }
                    }
                });
    }

    /**
     * requestEach emits one result per permission, so the album is opened only by the granted
     * write permission. That makes it open once when both are granted, and also when only write is
     * granted.
     */
    private void uploadImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        mPermissions = rxPermissions
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                openAlbum();
                            }
                        }
                    }
                });
    }

    /**
     * With no stored member nothing is shown, no data is requested and the notify switch gets no
     * listener.
     */
    private void initData() {
        memberInfo = UserInfoUtil.get();
        if (memberInfo != null) {
            GlideUtil.showImg(headerMainBinding.avatar, memberInfo.getCover());
            headerMainBinding.tvName.setText(memberInfo.getNick_name());

            headerMainBinding.tvId.setText(memberInfo.getNick_id());
            // The stored state is set before the listener is attached, so showing it sends no
            // request; notice_status 1 means on.
            headerMainBinding.stNotify.setChecked(memberInfo.getNotice_status() == 1);
            headerMainBinding.stNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!revertingNotify) {
                        presenter.switchNotice(memberInfo.getId(), isChecked ? 1 : 0);
                    }
                }
            });
            // Four independent requests; each result returns through its own callback:
            // getFriendList for types 1 and 2, myGroupsList and vipTimeSuccess.
            presenter.applyFriends(memberInfo.getId(), 1);
            presenter.applyFriends(memberInfo.getId(), 2);
            presenter.myGroups(memberInfo.getId());
            presenter.vipPeriod(memberInfo.getId());

        }
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    /**
     * Builds a fresh crop target such as headImage<millis>.jpg in the external storage root. It
     * creates missing parent folders or deletes an existing file, then opens the gallery picker,
     * which returns in PHOTO_REQUEST.
     */
    private void openAlbum() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        tempCameraFilePath = Environment.getExternalStorageDirectory() + "/headImage" + timestamp + ".jpg";
        File temp = new File(tempCameraFilePath);
        if (!temp.exists()) {
            temp.getParentFile().mkdirs();
        } else {
            temp.delete();//删除旧的文件
        }
        // 从相册选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        startActivityForResult(intent, PHOTO_REQUEST);
    }

    @Override
    public void switchNoticeView(boolean isSuccess) {
        if (isSuccess) {
            if (memberInfo != null) {
                memberInfo.setNotice_status(headerMainBinding.stNotify.isChecked() ? 1 : 0);
                UserInfoUtil.saveUserInfo(memberInfo);
            }
        } else {
            // The change listener attached in initData sends no request for this revert.
            revertingNotify = true;
            headerMainBinding.stNotify.setChecked(!headerMainBinding.stNotify.isChecked());
            revertingNotify = false;
        }
    }

    @Override
    public void getFriendList(int type, List<GroupFriendItemBean> dataList, ArrayList<String> keyList) {
        // Type 1 is the friend list with its index letters; any other type fills the request
        // section.
        if (type == 1) {
            if (keyList != null && keyList.size() > 0) {
                binding.quickSideBarView.setVisibility(View.VISIBLE);
                binding.quickSideBarView.setLetters(keyList);
            } else {
                binding.quickSideBarView.setVisibility(View.GONE);
            }
        }

        if (type == 1) {
            if (dataList != null && dataList.size() > 0) {
                friendAdapter.setNewData(dataList);
            } else {
                // An empty friend list is replaced by one default row, so the adapter always has
                // an item to show.
                List<GroupFriendItemBean> empty = new ArrayList<>();
                empty.add(new GroupFriendItemBean().setDefault(true));
                friendAdapter.setNewData(empty);
            }
        } else {
            if (dataList != null && dataList.size() > 0) {
                headerMainBinding.llApply.setVisibility(View.VISIBLE);
                // The check listener is attached once, when the adapter is created; later lists
                // only swap the data.
                if (applyAdapter == null) {
                    applyAdapter = new MineAdapter(0, dataList);
                    headerMainBinding.recyclerViewApply.setAdapter(applyAdapter);
                    applyAdapter.setChangeListener(new MineAdapter.OnCheckListener() {
                        @Override
                        public void onItemCheck(GroupFriendItemBean currentBean, boolean checked) {
                            // Only checking a request confirms it; unchecking sends nothing.
                            if (checked) {
                                presenter.confirmApply(memberInfo.getId(), currentBean.getId(), currentBean.getNick_name());
                            }
                        }
                    });
                } else {
                    applyAdapter.setNewData(dataList);
                }
            } else {
                headerMainBinding.llApply.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void myGroupsList(List<GroupFriendItemBean> dataList) {
        // Same rule as the friend list: no groups gives a single default row.
        if (dataList != null && dataList.size() > 0) {
            groupAdapter.setNewData(dataList);
        } else {
            List<GroupFriendItemBean> empty = new ArrayList<>();
            empty.add(new GroupFriendItemBean().setDefault(true));
            groupAdapter.setNewData(empty);
        }
    }

    @Override
    public void searchFriendResult(MemberInfo result) {
        if (result != null) {
            binding.llHaveUser.setVisibility(View.VISIBLE);
            binding.tvNoUser.setVisibility(View.GONE);
            binding.tvTitle.setText(result.getNick_name());
            String img = result.getCover();
            // A cover without "http" is taken as a file name and prefixed with the upload base; an
            // empty cover is passed to GlideUtil unchanged.
            if (!TextUtils.isEmpty(img) && !img.contains("http")) {
                img = "https://www.upload-host.example/upload/" + img;
            }
            // The avatar is loaded at 35 dp square, converted to pixels.
            GlideUtil.showsizeImage(binding.rtvAvatarUser, img, ScreenUtils.dip2px(this, 35), ScreenUtils.dip2px(this, 35));
            // Rebinds the add button on every search, so it always adds the most recently shown
            // user.
            binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.addFriend(memberInfo.getId(), result.getId(), result.getNick_name());
                }
            });
        } else {
            binding.llHaveUser.setVisibility(View.GONE);
            binding.tvNoUser.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addFriendSuccess() {
        presenter.applyFriends(memberInfo.getId(), 1);
        presenter.applyFriends(memberInfo.getId(), 2);
    }

    @Override
    public void createGroupSuccess() {
        binding.llAddLayout.setVisibility(View.GONE);
        presenter.myGroups(memberInfo.getId());
    }

    @Override
    public void updatePersonalInfoSuccess(String name) {
        headerMainBinding.tvName.setText(name);
    }

    @Override
    public void addFriendSuccessHideView() {
        BaseTools.hideSoftKeyBoard(getActivity());
        binding.llAddLayout.setVisibility(View.GONE);
        presenter.applyFriends(memberInfo.getId(), 1);
        presenter.applyFriends(memberInfo.getId(), 2);
    }

    @Override
    public void vipTimeSuccess(String expire_date) {
        // An empty date keeps whatever the VIP period text already shows.
        if (!TextUtils.isEmpty(expire_date)) {
            headerMainBinding.tvVipPeriod.setText(expire_date);
        }
    }

    /**
     * 裁剪.
     *
     * @param uri
     */
    private void photoClip(Uri uri, File photoFile) {
        // 裁剪图片的意图   com.android.camera.action.CROP
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 a file uri sent to another app throws FileUriExposedException, so a
        // FileProvider content uri with a read grant is sent instead. The authority must match a
        // provider declared as the package name plus ".fileprovider".
        if (Build.VERSION.SDK_INT >= 24 && photoFile != null) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            intent.setDataAndType(contentUri, "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        // 裁剪框的比例，1：1
        intent.putExtra("crop", "true");
        // A 1:1 crop box with a 150 by 150 pixel output.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 裁剪后输出图片的尺寸大小
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        // The crop result is written to tempCameraFilePath. This path is set only in openAlbum, so
        // photoClip must run after it. PHOTO_CLIP reads the file back through uriTempFile.
        uriTempFile = Uri.parse("file:///" + tempCameraFilePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTempFile);
        // Asks the crop activity for JPEG output, matching the .jpg target path.
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, PHOTO_CLIP);
    }

    /**
     * 处理拍照、相册、裁剪和通讯录的返回结果.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAMERA_REQUEST:
                Log.i("demo", "已拍照成功");
                if (resultCode == RESULT_OK) {
                    // Crops the photo at tempCameraFilePath only if that file exists after an OK
                    // result.
                    File fileForCamera = new File(tempCameraFilePath);
                    if (fileForCamera.exists()) {
                        photoClip(Uri.fromFile(fileForCamera), fileForCamera);
                    }
                }
                break;
            case PHOTO_REQUEST:// 相册返回
                if (null != data && null != data.getData()) {
                    try {
                        Uri albumUri = data.getData();
                        // The picked uri is turned into a file path, which photoClip uses for the
                        // content uri on newer systems; any failure shows a toast and stops the
                        // chain.
                        photoClip(albumUri, new File(FilePathUtil.getFileAbsolutePath(this, albumUri)));
                    } catch (Exception e) {
                        DebugUtil.error(e.getMessage());
                        ToastUtil.showToast("获取图片失败");
                    }
                }
                break;
            case PHOTO_CLIP:// 裁剪回调
                if (data != null) {
                    Log.i("demo", "剪裁");
                    try {
                        // The cropped image is taken from uriTempFile, not from the returned
                        // intent. data is only checked for null.
                        String url = FilePathUtil.getFileAbsolutePath(getActivity(), uriTempFile);
                        filepath = new File(url);
                        // After a successful upload the new URL is stored in the member, saved,
                        // and shown as the avatar.
                        presenter.uploadCover(memberInfo.getId(), filepath, new OnUpLoadImageListener() {
                            @Override
                            public void onSuccess(String imgUrl) {
                                cover = imgUrl;
                                if (memberInfo != null) {
                                    memberInfo.setCover(cover);
                                }
                                UserInfoUtil.saveUserInfo(memberInfo);
                                GlideUtil.showImg(headerMainBinding.avatar, imgUrl);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case REQUEST_ADDRESSBOOK:
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        Cursor cursor = null;
                        String number = null;
                        if (uri != null) {
                            ContentResolver cr = getContentResolver();
                            // Reads the display name and number of the picked phone entry.
                            cursor = cr.query(uri,
                                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                                    null, null, null);
                        }
                        String contact = null;
                        // If the cursor has several rows, the last row's values are kept.
                        while (cursor.moveToNext()) {
                            contact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        cursor.close();
                        if (number != null) {
                            // Dashes become spaces and then all spaces are removed, e.g. "12-34
                            // 56" becomes "123456".
                            number = number.replaceAll("-", " ").replaceAll(" ", "");
                        }
                        if (!TextUtils.isEmpty(number)) {
                            // Fills the add-friend field and puts the caret after the number.
                            binding.etSearch.setText(number);
                            binding.etSearch.setSelection(number.length());
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("获取联系人失败");
                    }
                }
                // The keyboard is shown again after any return from the contacts picker, including
                // one with no data.
                binding.etSearch.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseTools.showSoftInputFromWindow(getActivity(), binding.etSearch);
                    }
                }, 250);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the last stored permission subscription.
        if (mPermissions != null) {
            mPermissions.dispose();
        }
    }

    @Override
    public void showContent() {
        showContentView();
    }

    /**
     * Keeps the floating letter bubble and the side-bar highlight in step with the first visible
     * friend row.
     */
    private void initLetterBar() {
        binding.quickSideBarView.setOnQuickSideBarTouchListener(this);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Turns the first visible list position into a friend adapter index, e.g. position
                // 3 with 1 top item gives index 2; negative means the header is still at the top.
                int position = manager.findFirstVisibleItemPosition() - binding.recyclerView.getCustomTopItemViewCount();
                if (position >= 0) {
                    if (friendAdapter.getData() != null && position < friendAdapter.getData().size()) {
                        GroupFriendItemBean bean = friendAdapter.getItemData(position);
                        // A row with an empty letter keeps the bubble's previous text.
                        if (!TextUtils.isEmpty(bean.getLetter())) {
                            binding.layoutLetter.tvLetter.setText(bean.getLetter());
                        }
                        binding.layoutLetter.getRoot().setVisibility(View.VISIBLE);
                        // The side bar shows the presenter's letters in order; a letter missing
                        // from them highlights side-bar entry 0.
                        int index = presenter.getCustomLetters().indexOf(bean.getLetter());
                        binding.quickSideBarView.setChoose(index >= 0 ? index : 0);
                    } else {
                        // Outside the friend rows the bubble is hidden and the side bar is set
                        // from the raw list position, with position 2 mapped to 1.
                        if (manager.findFirstVisibleItemPosition() == 2) {
                            binding.quickSideBarView.setChoose(1);
                        } else {
                            binding.quickSideBarView.setChoose(manager.findFirstVisibleItemPosition());
                        }
                        binding.layoutLetter.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    if (manager.findFirstVisibleItemPosition() == 2) {
                        binding.quickSideBarView.setChoose(1);
                    } else {
                        binding.quickSideBarView.setChoose(manager.findFirstVisibleItemPosition());
                    }
                    binding.layoutLetter.getRoot().setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onLetterTouching(boolean touching) {
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (manager != null) {
            if (presenter.getLetters() != null && presenter.getLetters().containsKey(letter) &&
                    presenter.getLetters().get(letter) != null) {
                Integer index = presenter.getLetters().get(letter);
                if (index != null) {
                    manager.scrollToPositionWithOffset(index + binding.recyclerView.getCustomTopItemViewCount(), 0);
                }
            }
        }
    }

    /**
     * 启动 UserCenterActivity (the add-friend push opens it).
     *
     * @param context
     * @param id put as the "id" extra (the push's addFriend value); this screen does not read it
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
