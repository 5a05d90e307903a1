/*
 * Lets a doctor hand patients over to another doctor in two passes through the same screen.
 * Started with chosedoc false, it lists the friend patients whose bindStatus is not "1".
 * Confirming joins the picked emchatIDs with commas and launches a second instance with chosedoc
 * true and that string. The second instance lists doctors; confirming sends a
 * PatientMoveAttachement custom message to the first picked doctor, posts CloseEvent(5) so each
 * registered instance finishes, and opens a chat with that doctor. The chosed list is shared with
 * the list adapter, and the search box filters through adapter.Query, offering village tags in
 * patient mode.
 */
package pelravex.com.yihuxi.module_move;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfo;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.nim_chat.bridge_custom.forbase.EaseSidebar;
import pelravex.com.yihuxi.nim_chat.session.SessionHelper;
import pelravex.com.yihuxi.nim_chat.session.extension.PatientMoveAttachement;
import pelravex.com.yihuxi.widget.AutoNewLineLayout;

public class MoveChoseActivity extends MyBaseActivity {

    @BindView(R.id.title_bar)
    EaseTitleBar easeTitleBar;

    @BindView(R.id.listView)
    ListView listView;//通讯录

    @BindView(R.id.btn_chose_ok)
    Button choseok;

    @BindView(R.id.sidebar)
    EaseSidebar sidebar;

    @BindView(R.id.rlCtrl)
    RelativeLayout bottom_chosed;

    @BindView(R.id.btnSelect)
    Button selsetbutton;

    @BindView(R.id.contact_select_area_grid)
    GridView gridView;

    @BindView(R.id.contact_select_area)
    HorizontalScrollView scrollViewSelected;

    @BindView(R.id.tx_search_help)
    TextView txsearchhelp;

    @BindView(R.id.lin_search_content)
    LinearLayout linsearch;

    @BindView(com.netease.nim.uikit.R.id.query)
    EditText searchview;

    @BindView(R.id.layout_auto)
    AutoNewLineLayout autoNewLineLayout;

    @BindView(R.id.btn_search_cancel)
    Button btnsearchcancel;

    InputMethodManager imm;

    /**
     * Read from the intent in onCreate; it is also passed inverted to the adapter and decides
     * which branch goNext takes.
     */
    boolean chosedoc = false;//false为选择检索用户

    private ChosedAdapter chosedAdapter;
    private ForChoseAdapter adapter;
    /**
     * Selected users, handed by reference to ForChoseAdapter and ChosedAdapter; the button labels
     * show its size.
     */
    private List<MyUserInfo> chosed = new ArrayList<>();
    /**
     * Distinct non-empty village values of the friend patients, filled by getAddress and shown as
     * tags.
     */
    List<String> address = new ArrayList<>();
    /**
     * True while the search panel is open in patient mode; onTextChanged uses it to hide the tags
     * only during an open, non-empty search.
     */
    boolean searchState = false;
    /**
     * Set once the tag views are built, so getAddress and the tag build run only on the first open
     * of the search panel.
     */
    boolean loaed;

    /**
     * Appends each village not already in address, so the list stays duplicate-free; for example
     * villages A, B, A and an empty one give [A, B].
     */
    private void getAddress() {
        List<MyUserInfo> userInfos = MyUserInfoCache.getInstance().getAllPaOfMyFriend();
        for (int i = 0; i < userInfos.size(); i++) {
            if (!TextUtils.isEmpty(userInfos.get(i).village)) {
                if (!address.contains(userInfos.get(i).village)) {
                    address.add(userInfos.get(i).village);
                }
            }
        }
    }


    private void initAutolayout() {
        // Returning true consumes touches that no tag takes, so taps on the layout's empty space
        // are not passed on to views beneath it.
        autoNewLineLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }


    @OnClick(R.id.tx_search_help)
    void showSearch() {
        linsearch.setVisibility(View.VISIBLE);
        txsearchhelp.setVisibility(View.GONE);
        searchview.requestFocus();
        imm.showSoftInput(searchview, InputMethodManager.SHOW_FORCED);
        // Tags exist only in patient mode; in doctor mode this method only opens the search box.
        if (!chosedoc) {
            autoNewLineLayout.setVisibility(View.VISIBLE);
            searchState = true;
            if (!loaed) {
                getAddress();
                autoNewLineLayout.removeAllViews();
                // One clickable tag per village; tapping one fills the search box, which fires
                // onTextChanged and filters the list.
                for (int x = 0; x < address.size(); x++) {
                    TextView tv = new TextView(this);
                    tv.setBackgroundResource(R.drawable.shape_import_gray);
                    tv.setTextColor(getResources().getColor(R.color.tx_sub));
                    tv.setText(address.get(x));
                    tv.setClickable(true);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchview.setText(((TextView) v).getText());
                            imm.hideSoftInputFromWindow(searchview.getWindowToken(), 0);
                        }
                    });
                    autoNewLineLayout.addView(tv);
                }
                loaed = true;
            }
        }
    }

    @OnClick(R.id.btn_search_cancel)
    void hideSearch() {
        linsearch.setVisibility(View.GONE);
        txsearchhelp.setVisibility(View.VISIBLE);
        imm.hideSoftInputFromWindow(searchview.getWindowToken(), 0);
        searchState = false;
        // Clearing the text fires onTextChanged, which re-queries with empty text and sets the
        // tags VISIBLE; searchState is reset first and the layout is hidden afterwards so that
        // change does not stay.
        searchview.setText("");
        autoNewLineLayout.setVisibility(View.GONE);
    }


    /**
     * users is a comma-separated list of emchatIDs and is only read in doctor mode, when goNext
     * builds the attachment.
     */
    public static void Launch(Context from, boolean chosedoc, String users) {
        Intent intent = new Intent(from, MoveChoseActivity.class);
        intent.putExtra("chosedoc", chosedoc);
        intent.putExtra("users", users);//已有用户，注意是emchatID了
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_move_user);
        ButterKnife.bind(this);
        // Each instance receives CloseEvent from here until onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        easeTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        chosedoc = getIntent().getBooleanExtra("chosedoc", false);

        if (chosedoc) {
            easeTitleBar.setTitle("选择医生");
        }
        List<MyUserInfo> patients = new ArrayList<>();
        patients.addAll(MyUserInfoCache.getInstance().getAllPaOfMyFriend());
        // Drops patients with bindStatus "1"; i-- rechecks the same index after a removal shifts
        // the list, e.g. [A:1, B:1, C:0] removes A, then B now at index 0, and keeps C.
        for (int i = 0; i < patients.size(); i++) {
            if (patients.get(i).bindStatus.equals("1")) {
                patients.remove(i);
                i--;
            }
        }
        // In doctor mode the filtered patient list is replaced by the doctor list.
        if (chosedoc) {
            patients = MyUserInfoCache.getInstance().getAllDocOfMyFriend();
        }
        // The adapter gets the chosed list itself, and the click handler below reads chosed.size()
        // right after ToggleChose.
        adapter = new ForChoseAdapter(this, patients, chosed, !chosedoc);
        listView.setAdapter(adapter);
        adapter.Query("");

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.Query(s.toString());
                if (!chosedoc) {
                    // Tags stay visible while the box is empty or the panel is closed, and hide
                    // once a search term is typed.
                    if (searchState && !TextUtils.isEmpty(s.toString())) {
                        autoNewLineLayout.setVisibility(View.GONE);
                    } else {
                        autoNewLineLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initAutolayout();
        initSilder();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                adapter.ToggleChose(pos);
                notifySelectAreaDataSetChanged();
                choseok.setText("确定(" + chosed.size() + ")");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 接收关闭事件
     *
     * @param event
     */
    public void onEvent(CloseEvent event) {
        // EventBus calls this by its method name; only type 5, posted by goNext in doctor mode,
        // closes the screen, which finishes both the patient and the doctor instance.
        if (event.type == 5) {
            finish();
        }
    }

    @OnClick(R.id.btn_chose_ok)
    void goNext() {
        // With nothing selected the user only gets a tip and stays on this screen.
        if (chosed.size() == 0) {
            showTip("请至少选择一个用户！");
        } else {
            if (!chosedoc) {
                String users = "";
                // Joins emchatIDs with no trailing comma, e.g. a, b, c give "a,b,c".
                for (int i = 0; i < chosed.size(); i++) {
                    if (i == chosed.size() - 1) {
                        users = users + chosed.get(i).emchatID;
                    } else {
                        users = users + chosed.get(i).emchatID + ",";
                    }
                }
                MoveChoseActivity.Launch(this, true, users);
            } else {
                // Only the first selected doctor receives the transfer.
                Log.e(TAG, "您将转移用户：" + getIntent().getStringExtra("users") + " 给医生：" + chosed.get(0).userNickName);
                PatientMoveAttachement attachment = new PatientMoveAttachement();
                attachment.users = getIntent().getStringExtra("users");
                attachment.title = "患者迁出";
                // The patient count is the number of comma-separated IDs, e.g. "a,b,c" gives 3.
                attachment.name = "医生" + MyUserInfoCache.getMyinfoBycache().userNickName + " 向医生" + chosed.get(0).userNickName + " 迁出" + attachment.users.split(",").length + "患者";
                Log.e("onActivityResult", "url=" + attachment.users);
                IMMessage message = MessageBuilder.createCustomMessage(chosed.get(0).emchatID, SessionTypeEnum.P2P, attachment);//单聊
                NIMClient.getService(MsgService.class).sendMessage(message, false);
                // Posted before the chat opens so both selection screens close.
                EventBus.getDefault().post(new CloseEvent(5));
                SessionHelper.startP2PSession(this, chosed.get(0).getAccount());
            }
        }
    }

    private void initSilder() {
        sidebar.setVisibility(View.VISIBLE);
        sidebar.setListView(listView);
    }

    private void initBottomChosed() {
        chosedAdapter = new ChosedAdapter(this, chosed);
        gridView.setAdapter(chosedAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int pos, long l) {
                // Ignores taps at positions that hold no selected user.
                if (pos < chosed.size()) {
                    chosedAdapter.remove(pos);
                    notifySelectAreaDataSetChanged();

                    // The main list is redrawn so it reflects the removal.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    /**
     * Sizes the horizontal grid to one 46dp column per selected user, e.g. 3 users at density 2
     * give 92px cells and a grid 276px wide and 92px high, then scrolls to its end.
     */
    private void notifySelectAreaDataSetChanged() {
        if (chosedAdapter != null) {
            int converViewWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, getResources().getDisplayMetrics()));
            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
            layoutParams.width = chosedAdapter.getCount() * converViewWidth;
            layoutParams.height = converViewWidth;
            gridView.setLayoutParams(layoutParams);
            gridView.setNumColumns(chosedAdapter.getCount());
            try {
                final int x = layoutParams.width;
                final int y = layoutParams.height;
                // The scroll is posted so it runs after the new width is laid out; scrolling at
                // once would be limited by the old width.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollViewSelected.scrollTo(x, y);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            chosedAdapter.notifyDataSetChanged();
            selsetbutton.setText("确定(" + chosed.size() + ")");
            choseok.setText("确定(" + chosed.size() + ")");
        }
    }
}
