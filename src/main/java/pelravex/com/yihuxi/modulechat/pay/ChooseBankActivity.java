/*
 * Lets the user pick a bank from the server's list and returns it to the caller. onCreate starts
 * the fetch and registers the item click handler. The reply fills both the adapter and the list
 * field. A click returns the bank's name and id with result code 1, then finishes. The handler
 * reads the same list the adapter was built from, so click positions match the rows.
 */
package pelravex.com.yihuxi.modulechat.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulechat.pay.payadapter.BanksAdapter;
import pelravex.com.yihuxi.modulechat.pay.paymodel.QueryBankBean;
import pelravex.com.yihuxi.modulechat.pay.paymodel.res_banks;

public class ChooseBankActivity extends AppCompatActivity {
  @BindView(R.id.listview_bank)
  ListView listView;
  private BanksAdapter banksAdapter;
  /**
   * Same list the adapter shows. It stays null until a reply with type "0" arrives, and until then
   * the list view has no rows to click.
   */
  List<QueryBankBean> list;
  private String bankname;
  private String bankid;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_bank);
    ButterKnife.bind(this);
    getBanksList();
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Toast.makeText(ChooseBankActivity.this, list.get(position).getBankName(), Toast.LENGTH_SHORT).show();
        bankname = list.get(position).getBankName();
        bankid = list.get(position).getId();
        // This intent only carries the result for setResult; AddBankActivity is not started from
        // here.
        Intent intent = new Intent(ChooseBankActivity.this, AddBankActivity.class);
        intent.putExtra("bankname", bankname);
        intent.putExtra("bankid", bankid);
        // Result code 1 marks a real choice. back() finishes without setting a result.
        setResult(1, intent);
        finish();
      }
    });
  }

  @OnClick(R.id.left_layout)
  void back() {
    this.finish();
  }

  private void getBanksList() {
    String token = NimUIKit.token;
    OkHttpUtils
            .post()
            .url(SystemConfig.BaseUrl + "/API/V2/getBanksList")
            .addParams("token",token)
            .build()
            .execute(new StringCallback() {
              @Override
              public void onError(Call call, Exception e, int id) {

              }

              @Override
              public void onResponse(String response, int id) {
                Log.e("tag", "response=+++" + response);
                res_banks ress = new Gson().fromJson(response, res_banks.class);
                if (ress.type.equals("0")) {
                  // Stored before the adapter is built, so a click can never see a list different
                  // from the one shown.
                  list = ress.getInfo();
                  banksAdapter = new BanksAdapter(ChooseBankActivity.this,ress.getInfo());
                  listView.setAdapter(banksAdapter);
                }
              }
            });
  }
}
