/*
 * Fetches one patient's follow-up records, sent with type "LSSF", for the logged-in account and
 * lists them so the doctor can check rows for export. LauncherActivity passes the patient username
 * as "user", and onCreate reads it before getHosiery sends it. Row taps toggle checks through the
 * adapter. The right title button joins the checked rows' dates and detail values into
 * comma-separated strings and opens SharedSuifang with the patient's nickname and follow-up type.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.netease.nim.uikit.an_yihuxibridge.MyUserInfoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.DaochuSuifangAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.res_nextsuifang_bean;

public class DaochuSuifang extends MyBaseActivity {
  @BindView(R.id.title_bar)
  EaseTitleBar titleBar;
  @BindView(R.id.listview)
  ListView listView;
  /**
   * intent 启动
   * @param from
   */
  public static void LauncherActivity(Activity from, String username){
    // The "user" key is read back in onCreate.
    Intent intent = new Intent(from, DaochuSuifang.class);
    intent.putExtra("user", username);
  from.startActivity(intent);
  }
  DaochuSuifangAdapter adapter;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_suifang_daochu);
    ButterKnife.bind(this);
    titleBar.setTitle("导出随访");
    titleBar.setRightText("导出");

    titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // This must be read before getHosiery runs, since the request sends it as usernameUser, and
    // the export also uses it to look up the nickname.
    username = getIntent().getStringExtra("user");

    titleBar.setRightLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The adapter stays null until a reply with type "0" arrives, so the export button does
        // nothing before then.
        if (adapter!=null){
          if (adapter.getChecked().size()==0){
            showTip("尚未选择导出随访！");
          }else {
            List<res_nextsuifang_bean.InfoBean>temp=adapter.getChecked();
            String datelist="";
            String idlist="";
            String suifangtype="";
            // If the cache lookup throws, the nickname falls back to this default.
            String nick="患者";
            try {
              nick=MyUserInfoCache.getInstance().getUserInfo(username).userNickName;
            }catch (Exception e){
              e.printStackTrace();
            }
            // A comma goes after every item except the last. For example, two checked rows with
            // dates d1 and d2 and details x and y give "d1,d2" and "x,y", with no trailing comma.
            for (int i=0;i<temp.size();i++){

              if (i==temp.size()-1){
                datelist=datelist+temp.get(i).getFollowupTimeNow();
                idlist=idlist+temp.get(i).getFollowupDetail();
              }else {
                datelist=datelist+temp.get(i).getFollowupTimeNow()+",";
                idlist=idlist+temp.get(i).getFollowupDetail()+",";
              }

            }
            // The follow-up type is taken from the first checked row only. Values "0", "1" and "2"
            // are copied, and any other value leaves suifangtype as it was initialised.
            String type=temp.get(0).getFollowUpType();
            if ("0".equals(type)){
              suifangtype="0";
            }else  if ("1".equals(type)){
              suifangtype="1";
            }else if ("2".equals(type)){
              suifangtype="2";
            }

            SharedSuifang.Launch(DaochuSuifang.this,nick,datelist,idlist,suifangtype);
          }
        }
      }
    });

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter!=null){
          // The checked state lives in the adapter, and its getChecked result drives the export.
          adapter.checkedPosition(position);
        }
      }
    });
    //请求网络
    getHosiery();

  }
  String username;
  /**
   * Sends the doctor account, the fixed type "LSSF" and the patient username, then fills the list
   * from the reply.
   */
  private void getHosiery() {
    OkHttpUtils.post()
      .url(SystemConfig.BaseUrl + "/API/V2.1/followUp/getFollowUp")
      .addParams("usernameDoc", NimUIKit.getAccount())
      .addParams("type", "LSSF")
      .addParams("usernameUser", username)
      .build()
      .execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          // A failure is only logged; the list stays empty and no message is shown.
          e.printStackTrace();
          Log.e("getFollowUp", "RES=" + e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
          Log.e("getFollowUp", "历史随访RES=" + response);
          res_nextsuifang_bean res_nextsuifang_bean = new Gson().fromJson(response, res_nextsuifang_bean.class);
          // Only a reply type of "0" creates the adapter. Any other value leaves the list empty
          // and the export disabled.
          if ("0".equals(res_nextsuifang_bean.getType())){
         adapter=new DaochuSuifangAdapter(res_nextsuifang_bean.getInfo(),DaochuSuifang.this);
            listView.setAdapter(adapter);
          }

        }
      });
  }
}
