/*
 * Connects the friend, group, profile and VIP screens to the server: each public method sends one
 * request through execute, and its callback turns the reply into toasts and UserView calls.
 * Methods that check the reply code mostly treat 1 as success and show the server message
 * otherwise. The friend list is the one stateful path: applyFriends hands type 1 to
 * applyFriendsNew, passing the name stored earlier through setFriend_name. applyFriendsNew
 * flattens lettered groups into header and member rows and keeps letters and customLetters for the
 * side bar. uploadCover reports to a listener from the caller instead of the view.
 */
package com.ralrazo.presenter;

import android.text.TextUtils;

import com.ralrazo.bean.BaseListBean;
import com.ralrazo.bean.CodeBean;
import com.ralrazo.bean.GroupFriendItemBean;
import com.ralrazo.bean.GroupFriendItemNewBean;
import com.ralrazo.bean.MemberInfo;
import com.ralrazo.http.BaseHttpResult;
import com.ralrazo.http.HttpClient;
import com.ralrazo.iview.OnUpLoadImageListener;
import com.ralrazo.iview.UserView;
import com.ralrazo.user.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jingbin.mvpbinding.base.mvp.BasePresenter;
import me.jingbin.mvpbinding.utils.DebugUtil;
import me.jingbin.mvpbinding.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserPresenter extends BasePresenter<UserView> {

    /**
     * The screen that the callbacks report to, set once in the constructor.
     */
    private UserView view;
    private int page_num = 1;
    /**
     * Sent as the name argument of applyFriendsNew when applyFriends handles type 1, and null
     * until setFriend_name is called.
     */
    private String friend_name;
    /**
     * Section letters in server order, one for each group that had both a letter and members; only
     * applyFriendsNew clears and refills it, and only on a non-empty reply.
     */
    private ArrayList<String>customLetters=new ArrayList<>();
    /**
     * Maps each letter to the index of its header row within the items that applyFriendsNew last
     * sent to the view.
     */
    private HashMap<String,Integer> letters=new HashMap<>();
    public UserPresenter(UserView view) {
        this.view = view;
    }


    /**
     * Fetches the VIP period text: code 1 passes the reply string to the view, any other code only
     * shows the message, and transport errors go only to the base handler.
     */
    public void vipPeriod(int id) {
        execute(HttpClient.Builder.getServer().vipTime(id),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        if(code==1){
                            view.vipTimeSuccess(bean);
                        }else{
                            ToastUtil.showToast(msg);
                        }

                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                    }
                });
    }

    /**
     * Sends the notice switch status. Transport errors go only to the base handler, so the view
     * gets no call for them.
     */
    public void switchNotice(int id,int status) {
        execute(HttpClient.Builder.getServer().switchNotice(id,status),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        if(code==1){
                            // The view gets true on success, and false on failure, which also
                            // shows the message.
                            view.switchNoticeView(true);
                        }else{
                            ToastUtil.showToast(msg);
                            view.switchNoticeView(false);
                        }

                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                    }
                });
    }

    /**
     * Loads the grouped friend list as one request for page 1 with up to 500 entries, then
     * flattens it into rows for the view. The reply code is not checked, so any non-empty body is
     * used.
     */
    public void applyFriendsNew(String name,int id,int type) {
        execute(HttpClient.Builder.getServer().applyFriendsNew(name,id,type,1,500),
                new BaseHttpResult<List<GroupFriendItemNewBean>>() {
                    @Override
                    public void onResponse(List<GroupFriendItemNewBean> bean, String msg, int code) {


                        // Null, empty and failed replies give the view empty lists but leave
                        // letters and customLetters as the previous load set them.
                        if (bean != null&&bean.size()>0) {

                            letters.clear();
                            customLetters.clear();

                            List<GroupFriendItemBean> items=new ArrayList<>();
                            for(int pos=0;pos<bean.size();pos++){
                                GroupFriendItemNewBean itemNewBean=bean.get(pos);
                                // A group with no members or a blank letter is skipped entirely,
                                // so it gets neither a header row nor a side-bar letter.
                                if(itemNewBean.getList()!=null&&itemNewBean.getList().size()>0&&!TextUtils.isEmpty(itemNewBean.getLieet())){
                                    // The value is the row of the letter's header in items. For
                                    // example, groups A (2 members), B (empty) and C (1 member)
                                    // give items [A, A1, A2, C, C1], customLetters [A, C] and
                                    // letters {A=0, C=3}.
                                    letters.put(itemNewBean.getLieet(),items.size());
                                    GroupFriendItemBean itemBean=new GroupFriendItemBean();
                                    itemBean.setLetter(itemNewBean.getLieet());
                                    items.add(itemBean);

                                    customLetters.add(itemNewBean.getLieet());

                                    // Each member is copied into a fresh bean that carries the
                                    // group letter, so every row knows its section; only the
                                    // copied fields reach the view.
                                    for(GroupFriendItemBean item:itemNewBean.getList()){
                                        GroupFriendItemBean member=new GroupFriendItemBean();
                                        member.setLetter(itemNewBean.getLieet());
                                        member.setName(item.getName());
                                        member.setCover(item.getCover());
                                        member.setGroup_id(item.getGroup_id());
                                        member.setNick_name(item.getNick_name());
                                        member.setId(item.getId());
                                        member.setRemarks(item.getRemarks());
                                        items.add(member);
                                    }
                                }
                            }
                            // The view receives the same customLetters list object that this
                            // presenter clears and refills on the next load.
                            view.getFriendList(type,items,customLetters);
                        }else{
                            view.getFriendList(type, new ArrayList<>(), new ArrayList<>());
                        }

                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        view.getFriendList(type, new ArrayList<>(), new ArrayList<>());
                    }
                });

    }

    /**
     * Type 1 goes to the grouped loader with the stored friend_name; other types fetch a flat
     * list, page 1 with 100 entries, with no letter headers.
     */
    public void applyFriends(int id, int type) {
        if(type==1) {
            applyFriendsNew(friend_name,id,type);
            return;
        }

        execute(HttpClient.Builder.getServer().applyFriends(id, type, 1,
                100),
                new BaseHttpResult<BaseListBean<GroupFriendItemBean>>() {
                    @Override
                    public void onResponse(BaseListBean<GroupFriendItemBean> bean, String msg,int code) {
                        if (bean != null) {
                            // For these types customLetters is not rebuilt, so the view gets
                            // whatever letters the last grouped load left, possibly none.
                            view.getFriendList(type, bean.getList(),customLetters);
                        }
                        else {
                            // Unlike the grouped path, a missing body or an error gives the view
                            // null for the rows rather than an empty list.
                            view.getFriendList(type, null,new ArrayList<>());
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        view.getFriendList(type, null,new ArrayList<>());
                    }
                });
    }

    /**
     * Passes the reply list to the view as it is, null included, without checking the code; errors
     * also give null.
     */
    public void myGroups(int id) {
        execute(HttpClient.Builder.getServer().myGroups(id),
                new BaseHttpResult<List<GroupFriendItemBean>>() {
                    @Override
                    public void onResponse(List<GroupFriendItemBean> bean, String msg,int code) {
                         view.myGroupsList(bean);
                    }
                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        view.myGroupsList(null);
                    }
                });

    }

    /**
     * Looks up one member by key; the view gets the member, or null when the body is missing or
     * the request fails.
     */
    public void searchFriend(String key) {
        execute(HttpClient.Builder.getServer().searchFriend(key),
                new BaseHttpResult<MemberInfo>() {
                    @Override
                    public void onResponse(MemberInfo bean, String msg,int code) {
                        if (bean != null) {
                            view.searchFriendResult(bean);
                        }
                        else {
                            view.searchFriendResult(null);
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        view.searchFriendResult(null);
                    }
                });
    }

    /**
     * The message is shown on every reply, and the add view is hidden only when the reply code is
     * 0.
     */
    public void addFriend(int id, int friendId,String nickName) {
        execute(HttpClient.Builder.getServer().addFriend(id, friendId,nickName),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code==0) {
                            view.addFriendSuccessHideView();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }


    /**
     * Shows the message on every reply and calls createGroupSuccess on code 1.
     */
    public void createGroup(int id,String group_name) {
        execute(HttpClient.Builder.getServer().createGroup(id,group_name),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.createGroupSuccess();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * On code 1 this reports through createGroupSuccess, the same view callback that creating a
     * group uses.
     */
    public void deleteGroup(int id,int group_id) {
        execute(HttpClient.Builder.getServer().deleteGroup(id,group_id),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.createGroupSuccess();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }


    /**
     * On code 1 the view gets addFriendSuccess, the same callback that remarksFriend and
     * confirmApply use.
     */
    public void deleteFriend(int id,int friend_id) {
        execute(HttpClient.Builder.getServer().deleteFriend(id,friend_id),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.addFriendSuccess();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Success on code 1 is reported through createGroupSuccess.
     */
    public void remarksGroup(int id,int group_id,String remarks) {
        execute(HttpClient.Builder.getServer().remarksGroup(id,group_id,remarks),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.createGroupSuccess();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Success on code 1 goes to addFriendSuccess.
     */
    public void remarksFriend(int id,int friend_id,String remarks) {
        execute(HttpClient.Builder.getServer().remarksFriend(id,friend_id,remarks),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.addFriendSuccess();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public void confirmApply(int id,int friend_id,String name) {
        execute(HttpClient.Builder.getServer().confirmApply(id,friend_id,name),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {
                            view.addFriendSuccess();
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Shows the message on every reply; local state and the view change only on code 1.
     */
    public void updatePersonalInfo(int id,String nick_name) {
        execute(HttpClient.Builder.getServer().updatePersonalInfo(id,nick_name),
                new BaseHttpResult<String>() {
                    @Override
                    public void onResponse(String bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if (code == 1) {

                            // The stored user is updated as well, so later UserInfoUtil.get calls
                            // see the new nickname. An empty name keeps the old nickname but still
                            // saves again, and with no stored user only the view is told.
                            MemberInfo info=UserInfoUtil.get();
                            if(info!=null){
                                if(!TextUtils.isEmpty(nick_name)) {
                                    info.setNick_name(nick_name);
                                }
                                UserInfoUtil.saveUserInfo(info);
                            }

                            // The view receives the requested nick_name even when it was empty.
                            view.updatePersonalInfoSuccess(nick_name);
                        }
                    }

                    @Override
                    public void onErr(String msg, int code) {
                        super.onErr(msg, code);
                        ToastUtil.showToast(msg);
                    }
                });
    }



    /**
     * Uploads one image file. The listener is called only when the reply carries a non-empty
     * access path, so it gets no call on failure.
     */
    public void uploadCover(int id, File file, OnUpLoadImageListener listener) {

        DebugUtil.error(file.getAbsolutePath());

        // The single path goes through a list so that the loop below builds one part per path;
        // here there is always exactly one.
        List<String> urlPath = new ArrayList<>();
        urlPath.add(file.getAbsolutePath());//添加上传的图片路径集合

        Map<String, RequestBody> paramsMap = new HashMap<>();
        if(urlPath != null && urlPath.size() > 0){
            for(int i = 0;i<urlPath.size();i++){
                File imageFile = new File(urlPath.get(i));
                paramsMap.put("cover\"; filename=\"" +imageFile.getName() , RequestBody.create(MediaType.parse("image/png"), imageFile));
            }
        }


        execute(HttpClient.Builder.getServer().uploadCover(id,paramsMap),
                new BaseHttpResult<CodeBean>() {
                    @Override
                    public void onResponse(CodeBean bean, String msg,int code) {
                        ToastUtil.showToast(msg);
                        if(bean!=null&&!TextUtils.isEmpty(bean.getAccess_path())){
                             listener.onSuccess(bean.getAccess_path());
                        }
                    }
                    @Override
                    public void onErr(String msg,int code) {
                        super.onErr(msg,code);
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Returns the live map rather than a copy, so a later grouped load changes what callers hold.
     * It is left unchanged when a load comes back empty or fails.
     */
    public HashMap<String, Integer> getLetters() {
        return letters;
    }

    /**
     * The letters that the side bar shows, in order.
     */
    public ArrayList<String> getCustomLetters() {
        return customLetters;
    }

    /**
     * Must be called before applyFriends with type 1 for this name to be sent; the value stays for
     * later calls.
     */
    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }
}
