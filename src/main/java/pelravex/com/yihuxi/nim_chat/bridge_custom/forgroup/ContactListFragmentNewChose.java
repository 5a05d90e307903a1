/*
 * Screen for picking residents from the contact list and passing them to an upload screen. The
 * `chosed` list holds the current selection. It is handed to `contactListLayout` in `setUpView`.
 * The select-all checkbox fills or clears it, and each type-1 `ItemChoseEvent` toggles one row.
 * The next button turns the selection into a JSON array of distinct `fid`s and a comma-joined `id`
 * string for `XinyihuaUpload.Launch`. EventBus events and friend or user-info observers all lead
 * to `refresh()`. They are registered in `initView`/`setUpView` and dropped in `onDestroy`.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forgroup;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;

import de.greenrobot.event.EventBus;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.event.ItemChoseEvent;
import pelravex.com.yihuxi.event.RefreshEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.ui.AddContactActivity;
import pelravex.com.yihuxi.modulepinggu.xindian.utils.LogUtil;
import pelravex.com.yihuxi.moudleaccount.CreateResidentActivity;
import pelravex.com.yihuxi.nim_chat.bridge_custom.XinyihuaUpload;
import pelravex.com.yihuxi.nim_chat.bridge_custom.userinfo.UserOtherProfileActivity;

public class ContactListFragmentNewChose extends EaseContactListFragmentNew{
    private final static String TAG = ContactListFragmentNEW.class.getSimpleName();
    public ContactListFragmentNewChose() {
    }
    private LinearLayout bottom;
    private RelativeLayout left_layout;
    private View loadingView;
    private RelativeLayout right_layout;
    private TextView txtitle;
    private SegmentedGroup segmentedGroup;
    private CheckBox cb_all;
    private TextView tx_next;
    /**
     * Selected users, shared by reference with `contactListLayout.init`, so changes here are seen
     * by the list. Each add first checks `contains`, so a user already chosen is not added twice.
     */
    private List<MyUserInfo> chosed=new ArrayList<>();
    /**
     * Relies on `getView()` already returning the inflated layout, so it may only run from
     * `initView` after `super.initView()`.
     */
    private void initSeg() {
        bottom = (LinearLayout) getView().findViewById(R.id.lin_bottom);
        bottom.setVisibility(View.VISIBLE);
        cb_all=(CheckBox) getView().findViewById(R.id.cb_all);
        tx_next=(TextView)getView(). findViewById(R.id.tx_next);
        cb_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking clears every selection, including rows picked one by one, not just
                // those added by select-all.
                if(isChecked){
                    choseAll(true);
                }else{
                    choseAll(false);
                }
            }
        });

        tx_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, a toast is shown and no upload screen opens.
                if(chosed.size()==0){
                    Toast.makeText(getActivity(),"请选择要上传的患者！",Toast.LENGTH_LONG).show();
                }else{
                    // `fid`s are deduplicated. For example, `fid`s "a", "b", "a" give ["a","b"],
                    // serialized by Gson as a JSON array.
                    List<String> usernames=new ArrayList<String>();
                    for(int i=0;i<chosed.size();i++){
                        if(!usernames.contains(chosed.get(i).fid)){
                            usernames.add(chosed.get(i).fid);
                        }
                    }
                    String jsonjudge=new Gson().toJson(usernames);
                    String json="";
                    // `id`s are joined with no trailing comma and without deduplication. For
                    // example, `id`s 5 and 7 give "5,7", and a single user gives "5".
                    for(int x=0;x<chosed.size();x++){
                        if(x==chosed.size()-1){
                            json=json+chosed.get(x).id;
                        }else {
                            json = json +chosed.get(x).id+"," ;
                        }
                    }

                  XinyihuaUpload.Launch(getActivity(),jsonjudge,json);
                }
            }
        });
        // These two view ids come from the pickerview library's `R`, not the app's.
        left_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.left);
        right_layout = (RelativeLayout) getView().findViewById(com.bigkoo.pickerview.R.id.right);
        txtitle = (TextView) getView().findViewById(R.id.tx_title);
        txtitle.setVisibility(View.VISIBLE);
        txtitle.setText("患者选择");
        segmentedGroup = (SegmentedGroup) getView().findViewById(R.id.segmented2);
        left_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Hides the right button and the segmented control, leaving the title and the back button
        // that finishes the activity.
        right_layout.setVisibility(View.GONE);
        segmentedGroup.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        // The `isRegistered` check keeps a repeated `initView` from registering this fragment with
        // EventBus twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initSeg();
        // This sets the title bar's text, which is separate from `tx_title`, already set to "患者选择"
        // in `initSeg`.
        titleBar.setTitle("我的居民");
        huanzhe.setVisibility(View.VISIBLE);
        lin_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogRegForPa().getDialog(getActivity(), new DialogRegForPa.DialogListener() {
                    @Override
                    public void onClick(boolean ok) {
                        if(ok){
                            startActivity(new Intent(getActivity(), CreateResidentActivity.class));
                        }
                    }
                });
            }
        });
        lin_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the search bar also clears the typed query and closes the soft keyboard.
                // Showing it only makes it visible.
                if(searchLayout.getVisibility()== View.VISIBLE){
                    searchLayout.setVisibility(View.GONE);
                    query.getText().clear();
                    hideSoftKeyboard();
                }else {
                    searchLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The loading view is added on top of whatever `contentContainer` already holds.
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.em_layout_loading_data, null);
        contentContainer.addView(loadingView);
        registerForContextMenu(listView);
    }

    @Override
    public void refreshCon() {
        super.refreshCon();
        // After the superclass refresh, asks `MyUserInfoCache` to reload friends from the server.
        MyUserInfoCache.getInstance().getAllFriendsFromServerrefresh();
    }

    /**
     * Invoked by EventBus through the `onEvent` naming convention. Only events for page 2 trigger
     * a reload.
     */
    public void onEvent(RefreshEvent event){
        if(event.page==2){
            refresh();
        }
    }

    /**
     * Only type-1 events toggle the user at `event.position`. Other types are ignored.
     */
    public void onEvent(ItemChoseEvent event){
        if(event.type==1){
            LogUtil.e("item:"+event.type,"position="+event.position);
            toggleUser(event.position);
        }
    }

    /**
     * When `chose` is true, adds each contact and then that contact's children from
     * `getChildUser(id, initialLetter)`. For example, contacts A (children A1, A2) and B give [A,
     * A1, A2, B]. When false, the list is emptied. Either way, `refresh()` redraws the rows.
     */
    private void choseAll(boolean chose){
        if(chose){
            for(int i=0;i<contactList.size();i++){
                if(!chosed.contains(contactList.get(i))){
                    chosed.add(contactList.get(i));
                }
                List<MyUserInfo> temp=getChildUser(contactList.get(i).id,contactList.get(i).initialLetter);
                for (int x=0;x<temp.size();x++){
                    if(!chosed.contains(temp.get(x))){
                        chosed.add(temp.get(x));
                    }
                }

            }
        }else {
            chosed.clear();
        }
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a screen it started shows current data.
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
	protected void setUpView() {
	    // Set before `super.setUpView()` runs, so the superclass sees it.
	    super.showall=true;
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			    getActivity().finish();
			}
		});
		titleBar.setRightImageResource(com.netease.nim.uikit.R.mipmap.add);
		titleBar.setLeftImageResource(com.netease.nim.uikit.R.mipmap.title_icon1);
		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddContactActivity.class));
			}
		});
		// A new list is filled by `getContactList()` before it and `chosed` are handed to the
		// layout.
		contactList = new ArrayList<>();
		getContactList();
		contactListLayout.init(contactList, true,chosed); //已排序列表
		super.setUpView();
		// Tapping a row opens the profile screen. Selection itself arrives through
		// `ItemChoseEvent`, not through this listener.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
			    String username=((MyUserInfo)listView.getItemAtPosition(position)).id;
                UserOtherProfileActivity.Launch(getActivity(),username,true);
			}
		});

		// Paired with `registerObserver(false)` in `onDestroy`.
		registerObserver(true);
	}
	
	@Override
    public void onDestroy() {
        super.onDestroy();
        registerObserver(false);
        EventBus.getDefault().unregister(this);
    }



	/**
	 * Any add, update, delete or blacklist change in the friend cache reloads the list.
	 */
	MyUserInfoCache.FriendDataChangedObserver friendDataChangedObserver = new MyUserInfoCache.FriendDataChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refresh();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refresh();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refresh();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refresh();
        }
    };
    
    /**
     * Changed user info for any account also triggers a full reload.
     */
    private UserInfoObservable.UserInfoObserver userInfoObserver = new UserInfoObservable.UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            refresh();
        }
    };



    // 删除 item
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // 长按了联系人， 弹出删除好友菜单
        android.widget.AdapterView.AdapterContextMenuInfo info = (android.widget.AdapterView.AdapterContextMenuInfo) menuInfo;
        // Remembers the long-pressed row so `onContextItemSelected` can act on it after the menu
        // closes.
        toBeProcessUser = (MyUserInfo) listView.getItemAtPosition(info.position);
        toBeProcessUsername = toBeProcessUser.id;

    }

    public boolean onContextItemSelected(MenuItem item) {
        // Exceptions from the delete are printed and swallowed. The item still counts as handled.
        if (item.getItemId() == R.id.delete_contact) {
            try {
                // 删除此联系人
                deleteContact(toBeProcessUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * 删除联系人
     */
    public void deleteContact(final MyUserInfo tobeDeleteUser) {

    }
    /**
     * 注册通讯录数据变化，以更新好友列表
     * @param register true为注册，false为取消注册
     */
  private void registerObserver(boolean register) {
        // One flag both registers and unregisters: the user-info observer through
        // `UserInfoHelper`, and the friend observer through `MyUserInfoCache`.
        if (register) {
        	UserInfoHelper.registerObserver(userInfoObserver);
        } else {
        	UserInfoHelper.unregisterObserver(userInfoObserver);
        }
        MyUserInfoCache.getInstance().registerFriendDataChangedObserver(friendDataChangedObserver, register);
    }
}
