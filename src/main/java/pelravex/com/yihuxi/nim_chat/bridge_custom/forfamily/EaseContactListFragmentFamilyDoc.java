/*
 * Shows a searchable, pull-to-refresh list of the families assigned to the current doctor, where
 * each family row can be expanded to show its child members. initView looks up the layout's views
 * and wires the refresh handler, and setUpView attaches the search and keyboard listeners. refresh
 * rebuilds contactList from the static account and user data held by ContactListFragmentFamilyDoc,
 * sorts it, splices in the children of expanded rows, updates the household and person totals,
 * then ends the refresh animation. toggleUser flips a row's entry in expMap and calls refresh, so
 * expansion state survives each rebuild.
 */
package pelravex.com.yihuxi.nim_chat.bridge_custom.forfamily;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseBaseFragment;

public class EaseContactListFragmentFamilyDoc extends EaseBaseFragment{

	private static final String TAG = "ListFragmentFamilyDoc";
    protected EaseContactListFamilyDoc contactListLayout;
    protected boolean hidden;
    protected List<MyUserInfo> contactList;
    protected Handler handler = new Handler();
    protected MyUserInfo toBeProcessUser;
    protected String toBeProcessUsername;
    protected LinearLayout contentContainer;
    protected RelativeLayout searchLayout;
    protected EditText query;
    protected LinearLayout huanzhe,lin_find,lin_create;
    protected ImageButton clearSearch;
    protected boolean isConflict;
    private Map<String, MyUserInfo> contactsMap;
    protected List<String> expMap=new ArrayList<String>();
    protected ListView listView;
    protected boolean showqianyue=true;
    protected boolean showall=false;
    PtrClassicFrameLayout ptrFrame;
    public LinearLayout ll_act_no_listview;
    public TextView tv_familyNum;
    public LinearLayout ll_familyNum;
    Map<String, MyUserInfo> account2UserMap;
    Set<String> friendsaccounts;
    int familyNum = 0;
    public int mLastScrollY;
    public int mPreviousFirstVisibleItem;
    public int mScrollThreshold = 5;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_contactlist_familydoc, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // When the saved state has isConflict set to true, the method returns before the
        // superclass call, so none of the base class's activity-created handling runs.
        if(savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            return;
        }
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Empty hook run when a pull gesture starts; subclasses load data here, and refreshConOver
     * must still run afterwards or the header stays in its refreshing state.
     */
    public void refreshCon(){

    }
    /**
     * Stops the pull-to-refresh header; ptrFrame is assigned in initView, so this is only usable
     * after initView has run.
     */
    public void refreshConOver(){
        ptrFrame.refreshComplete();
    }

    @Override
    protected void initView() {


        // ptrFrame is looked up first because initRefresh dereferences it straight away.
        ptrFrame=(PtrClassicFrameLayout) getView().findViewById(R.id.ptr_layout);
        initRefresh();

        searchLayout = ((RelativeLayout) getView().findViewById(R.id.search_bar_view));
        // The search bar and the patient row are hidden, while the family count row is made
        // visible at the end of this method.
        searchLayout.setVisibility(View.GONE);
        contentContainer = (LinearLayout) getView().findViewById(R.id.content_container);
        huanzhe = (LinearLayout) getView().findViewById(R.id.lin_huanzhe);
        huanzhe.setVisibility(View.GONE);
        lin_find = (LinearLayout) getView().findViewById(R.id.lin_find);
        lin_create = (LinearLayout) getView().findViewById(R.id.lin_create);
        contactListLayout = (EaseContactListFamilyDoc) getView().findViewById(R.id.contact_list);
        listView = contactListLayout.getListView();

        ll_act_no_listview = (LinearLayout)getView().findViewById(R.id.act_no_listview_ll);
        query = (EditText) getView().findViewById(com.netease.nim.uikit.R.id.query);
        clearSearch = (ImageButton) getView().findViewById(com.netease.nim.uikit.R.id.search_clear);
        ll_familyNum = (LinearLayout) getView().findViewById(R.id.ease_fragment_contactlist_new_ll_familynum);
        tv_familyNum = (TextView) getView().findViewById(R.id.ease_fragment_contactlist_new_tv_familynum);


        ll_familyNum.setVisibility(View.VISIBLE);

    }
    private void initRefresh(){
        // A pull only starts when PtrDefaultHandler reports the content can be pulled down, and it
        // then hands off to refreshCon.
        ptrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e(TAG,"refresh。。。begin");
                refreshCon();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Ties the header's last-updated time to this fragment instance.
        ptrFrame.setLastUpdateTimeRelateObject(this);
    }

    @Override
    protected void setUpView() {
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The list is filtered on every keystroke, and the clear button is visible only
                // while the text is non-empty.
                contactListLayout.filter(s);
                Log.e(TAG,"filter s = "+ s);
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                } else {
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty string, which resets the
                // filter and hides the clear button.
                query.getText().clear();
                hideSoftKeyboard();
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                // Returning false lets the touch still reach the list, so scrolling and item
                // clicks keep working after the keyboard is hidden.
                return false;
            }
        });
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // The list is rebuilt each time the fragment becomes visible again.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }
    /**
     * contactListLayout.refresh runs both at the end of getContactList and here, and the
     * pull-to-refresh header is closed last.
     */
    public void refresh() {
        getContactList();
        contactListLayout.refresh();
        refreshConOver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    protected void getContactList() {
        // contactList is cleared, not created, here, so it must already be assigned before this
        // method runs.
        contactList.clear();
        friendsaccounts = ContactListFragmentFamilyDoc.getFriendsaccounts();
        account2UserMap = ContactListFragmentFamilyDoc.getAccount2UserMap();

        for(String account:friendsaccounts){
            MyUserInfo myUserInfo = ContactListFragmentFamilyDoc.getUserInfo(account);
            // Only users with a non-empty doctorId equal to ContactListFragmentFamilyDoc.doctorId
            // are kept, and the account yjxm10001 is skipped.
            if (myUserInfo!=null&&!TextUtils.isEmpty(myUserInfo.doctorId)){
                if (TextUtils.equals(myUserInfo.doctorId, ContactListFragmentFamilyDoc.doctorId)&&!account.equals("yjxm10001")){
                    contactList.add(myUserInfo);
                }
            }
        }
        //判断是否需要设置为空
        familyNum = contactList.size();
        // familyNum is taken before any children are spliced in, so it counts top-level families
        // only.
        if (contactList.size()==0) {
            contactListLayout.setVisibility(View.GONE);
            ll_act_no_listview.setVisibility(View.VISIBLE);
        } else {
            contactListLayout.setVisibility(View.VISIBLE);
            ll_act_no_listview.setVisibility(View.GONE);
        }

        // sort the list
        Collections.sort(contactList, new Comparator<MyUserInfo>() {

            @Override
            public int compare(MyUserInfo lhs, MyUserInfo rhs) {
                // A null initialLetter is replaced by "#" on the user object itself, so the change
                // remains after sorting.
                if(lhs.initialLetter==null){
                    lhs.initialLetter="#";}
                if(rhs.initialLetter==null){
                    rhs.initialLetter="#";
                }

                if(lhs.initialLetter.equals(rhs.initialLetter)){
                    return lhs.name.compareTo(rhs.name);//同首字母按姓名排序
                }else{
                    // Users with "#" sort after every other letter, and users with the same letter
                    // sort by name; for example, letters B, #, A come out as A, B, #.
                    if("#".equals(lhs.initialLetter)){
                        return 1;
                    }
                    else if("#".equals(rhs.initialLetter)){
                        return -1;
                    }
                    return lhs.initialLetter.compareTo(rhs.initialLetter);
                }
            }
        });

        // Each expanded parent gets its children inserted directly after it, and i skips past them
        // so they are not checked as parents. For example, [P, Q] with P expanded and two children
        // becomes [P, c1, c2, Q]; i jumps from 0 to 2, and the loop's increment then moves it to Q
        // at 3.
        for (int i=0;i<contactList.size();i++){
            if (expMap.contains(contactList.get(i).id)){
                List<MyUserInfo> temp =getChildUser(contactList.get(i).id,contactList.get(i).initialLetter);
                contactList.addAll(i+1,temp);
                i=i+temp.size();

            }
        }

        // childUsers are counted for every entry whether or not it is expanded. For example, 3
        // families with 5 children in total show 合计：3户(8人).
        int childNum = 0;
        for (int i=0;i<contactList.size();i++){
            List<MyUserInfo> temp = contactList.get(i).childUsers;
            if (temp!= null){
                childNum = childNum+temp.size();

            }
        }

        // The whole rebuilt list is logged as JSON.
        String json =new Gson().toJson(contactList);
        Log.e("getContactList",""+json);
        int num = familyNum + childNum;
        tv_familyNum.setText("合计："+familyNum+"户" +"("+ num+"人"+")");

        contactListLayout.refresh();
    }


    /**
     * position indexes the current contactList, spliced children included. The id is added to or
     * removed from expMap, exp is set to match, and refresh rebuilds the list so the change shows.
     */
    protected void toggleUser(int position) {
        String username =contactList.get(position).id;
        if(!expMap.contains(username)){
            expMap.add(username);
            contactList.get(position).exp=true;

        }else{
            expMap.remove(username);
            contactList.get(position).exp=false;
        }
        refresh();
    }



    protected void onConnectionDisconnected() {
    }
    protected void onConnectionConnected() {
    }
    /**
     * set click listener
     *
     */
    public interface EaseContactListItemClickListener {
        /**
         * on click event to occur
         * @param user
         */
        void onListItemClicked(MyUserInfo user);
    }
    public void setContactsMap(Map<String, MyUserInfo> contactsMap) {
        this.contactsMap = contactsMap;
    }


    /**
     * Looks up the parent's record and stamps the parent's letter on each of its children, so they
     * sort and display under the same section. It returns that record's own childUsers list, or a
     * new empty list when childUsers is null.
     */
    protected List<MyUserInfo > getChildUser(String usernmae,String letter){
        List<MyUserInfo> temp=new ArrayList<MyUserInfo>();
        MyUserInfo pp = ContactListFragmentFamilyDoc.getUserInfo(usernmae);
        List<MyUserInfo> infos = pp.childUsers;
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                infos.get(i).initialLetter = letter;
            }
        }

        return infos != null ? infos : temp;

    }

}
