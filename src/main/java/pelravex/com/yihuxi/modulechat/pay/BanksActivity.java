/*
 * Lists the user's bound payout accounts and lets the user add one, set a default, delete one or
 * pick one. Each onResume fetches /API/V2/getBindingList, so the list is fresh after returning
 * from AddBankActivity or AddZhiFuBaoActivity. A tap returns that account's number and id to the
 * caller and closes. A long press or the header's add button opens one shared action sheet, and
 * the flag value passed at that moment decides whether its two buttons mean set-default/delete for
 * the pressed item or add-bank/add-other-account. Set-default and delete re-query the list after a
 * successful reply.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.payadapter.QuerycountAdapter;
import pelravex.com.yihuxi.modulechat.pay.paymodel.BanksBean;
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_all_banks;
import pelravex.com.yihuxi.modulechat.pay.paymodel.ress_cash;
import pelravex.com.yihuxi.response.BaseRes;

@Deprecated
public class BanksActivity extends MyBaseActivity {

    @BindView(R.id.bank_listview)
    ListView bank_listview;
    @BindView(R.id.main_view)
    LinearLayout main_view;
    /**
     * Replaced by each successful query; the click handlers index it by position, which lines up
     * because the adapter is built from the same reply list.
     */
    List<BanksBean> list;
    /**
     * True after a long press, false after the add button; startPop gets a copy as its parameter,
     * which shadows this field inside the sheet listener.
     */
    private boolean flag = false;
    /**
     * Server id of the long-pressed account, as text, used by set-default and delete.
     */
    private String postionid;
    QuerycountAdapter adapter;
    private int listivewid;
    private boolean deleteglag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banks);
        ButterKnife.bind(this);

        bank_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                querybanks();
                Intent intent = new Intent();
                intent.putExtra("banknumber", list.get(position).accountNumber);
                intent.putExtra("bankid", list.get(position).id);
                // Result code 1 with extras banknumber and bankid is the reply to whoever started
                // this screen.
                setResult(1, intent);
                finish();

            }
        });
        bank_listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                flag = true;
                Log.e("tag", "id  == " + list.get(position).id);
                postionid = String.valueOf(list.get(position).id);

                startPop("设为默认", "删除", flag);
                listivewid = position;

                // Returning true consumes the long press, so the item click that would return a
                // result does not also fire.
                return true;
            }
        });
    }

    @OnClick(R.id.left_layout)
    void back() {
        finish();
    }

    @OnClick(R.id.right_layout)
    void add() {
        flag = false;
        startPop("添加银行账号", "添加支付宝账号", flag);
    }

    /**
     * Index 0 is the upper button (upcontent) and 1 the lower; the cancel button and touching
     * outside only dismiss the sheet.
     */
    private void startPop(final String upcontent, final String downcontent, final boolean flag) {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(upcontent, downcontent)
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0:
                        // With flag true, act on postionid from the long press; with flag false,
                        // open the matching add screen.
                        if (flag) {
                            Log.e("postionid", postionid);
                            setBindingDefault(postionid);
                        } else {
                            startActivity(new Intent(BanksActivity.this, AddBankActivity.class));
                        }
                        break;
                    case 1:
                        if (flag) {
                            delcount(postionid);
                        } else {
                            startActivity(new Intent(BanksActivity.this, AddZhiFuBaoActivity.class));
                        }
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, which covers both the first display and the return from an
        // add screen.
        querybanks();
    }

    private void querybanks() {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/getBindingList")
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response=" + response);
                        res_all_banks ress = new Gson().fromJson(response, res_all_banks.class);
                        // Type "0" means success: an empty list hides the ListView, otherwise a
                        // new adapter is set. Type "1" hides it, and any other type leaves the
                        // screen as it was.
                        if (ress.type.equals("0")) {
                            list = ress.info;
                            if (list.size() != 0) {
                                bank_listview.setVisibility(View.VISIBLE);
                                adapter = new QuerycountAdapter(ress.info, BanksActivity.this);
                                bank_listview.setAdapter(adapter);
                            } else {
                                bank_listview.setVisibility(View.GONE);
                            }
                        } else if (ress.type.equals("1")) {
                            bank_listview.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Marks one binding as default; the id is sent under the key bingdingId, and on success the
     * list is fetched again to show the change.
     */
    private void setBindingDefault(String id) {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/setBindingDefault")
                .addParams("token", token)
                .addParams("bingdingId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseRes ress = new Gson().fromJson(response, BaseRes.class);
                        if (ress.type.equals("0")) {
                            querybanks();
                        }
                    }
                });
    }

    /**
     * Deletes one binding by id; on success it re-queries the list and shows the server's info
     * text.
     */
    private void delcount(String id) {
        String token = NimUIKit.token;
        OkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/delBinding")
                .addParams("token", token)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("tag", "response=" + response);
                        ress_cash ress=new Gson().fromJson(response,ress_cash.class);
                        if (ress.type.equals("0")){
                            querybanks();
                            Toast.makeText(BanksActivity.this, ress.info, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


}
