/*
 * Shows a pick-one list whose kind comes from the "type" extra: 0 shows a search box over the
 * list, while 1 and 2 show a centre title instead. onCreate sets up the header for the type and
 * wires the listeners, then getData posts to the URL for that type and fills alldata and a fresh
 * ChoseItemAdapter from the reply. Tapping a row posts a ChoseEvent on the default EventBus and
 * closes the screen, so the caller learns the choice through its subscriber. The right header
 * button toggles a panel holding a fixed list of city names, where a tap only highlights the row.
 */
package pelravex.com.yihuxi.moudledoctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.base.MyBaseAdapter;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseEvent;
import pelravex.com.yihuxi.moudledoctor.adapter.ChoseItemAdapter;
import pelravex.com.yihuxi.moudledoctor.bean.ChoseTitleBean;

public class ChoseActivity extends MyBaseActivity {


    @BindView(R.id.list_chose)
    ListView listView;
  @BindView(R.id.list_chose1)
  ListView listView1;
  @BindView(R.id.list_chose2)
  ListView listView2;
  @BindView(R.id.list_chose3)
  ListView listView3;
  @BindView(R.id.left_layout)
  RelativeLayout leftlayout;
    @BindView(R.id.right_layout)
    RelativeLayout rightlayout;
  @BindView(R.id.rel_ed)
  RelativeLayout reled;
  @BindView(R.id.ed)
  EditText editText;
  @BindView(R.id.lin_center)
  LinearLayout lincenter;

  @BindView(R.id.lin_sanji)
   LinearLayout linsanji;

    @BindView(R.id.center_title)
    TextView textView;
    @BindView(R.id.right_text)
  TextView rtextview;

    /**
     * This adapter is replaced whenever the shown content changes (reply, search, cleared search).
     * The row-click listener reads it, so a clicked position always indexes the list that is on
     * screen.
     */
    private ChoseItemAdapter adapter;
  liandongAdapter adapter1;
  liandongAdapter adapter2;
  liandongAdapter adapter3;

    //网络请求
    private ChoseTitleBean res;
    /**
     * alldata holds the last successful reply and is the only source that searches filter.
     */
    private List<ChoseTitleBean.Data> alldata=new ArrayList<>();
    /**
     * filterdata is reused for every search and is cleared before each refill.
     */
    private List<ChoseTitleBean.Data> filterdata=new ArrayList<>();
  /**
   * type chooses the header layout, the title, the request URL and the first value of the posted
   * ChoseEvent. It is 0 when the extra is absent.
   */
  int type=0;
  /**
   * The caller picks the list through type, which onCreate and getData both switch on.
   */
  public static void Launch(Activity from,int type){
    Intent intent=new Intent();
    intent.setClass(from,ChoseActivity.class);
    intent.putExtra("type",type);
    from.startActivity(intent);
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);
        ButterKnife.bind(this);
      type=getIntent().getIntExtra("type",0);


      switch (type){
        case 0:
          lincenter.setVisibility(View.GONE);
          reled.setVisibility(View.VISIBLE);
          rightlayout.setVisibility(View.INVISIBLE);
          editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // Empty text restores the full list. Otherwise a row is kept when its name contains
              // the text. For example, with "East Clinic", "West Clinic" and "Central Ward",
              // typing "Clinic" keeps the first two, while "clinic" keeps none because contains is
              // case-sensitive.
              String temp=s.toString();
              if (TextUtils.isEmpty(temp)){
                adapter = new ChoseItemAdapter(ChoseActivity.this, alldata);
                listView.setAdapter(adapter);
              }else {
                // Without this clear, matches from earlier keystrokes would pile up in the shown
                // list.
                filterdata .clear();
                for (int i = 0; i < alldata.size(); i++) {
                  if (alldata.get(i).getName().contains(temp)) {
                    filterdata.add(alldata.get(i));
                  }
                }
                adapter = new ChoseItemAdapter(ChoseActivity.this, filterdata);
                listView.setAdapter(adapter);
              }
            }
          });

          break;
        case 1:
          textView.setText("选择科室");
          lincenter.setVisibility(View.VISIBLE);
          reled.setVisibility(View.GONE);
          rightlayout.setVisibility(View.INVISIBLE);
          break;
        case 2:
          textView.setText("选择职称");
          lincenter.setVisibility(View.VISIBLE);
          reled.setVisibility(View.GONE);
          rightlayout.setVisibility(View.INVISIBLE);
          break;

      }

      leftlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Because the item comes from the current adapter, a tap during a search yields the
          // filtered row at that position, not the row at the same index in alldata.
          ChoseTitleBean.Data temp=(ChoseTitleBean.Data) adapter.getItem(position);
          // The event carries type along with the id and name, so a subscriber can tell which
          // field the choice belongs to.
          EventBus.getDefault().post(new ChoseEvent(type,temp.getId(),temp.getName()));
          adapter.chose(position);
          finish();
        }
      });

      rightlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLocation();
            }
        });

      // The request is sent last, after every listener is in place.
      getData(type);
    }



  private void getData(int type) {
    // Both callbacks dismiss this dialog whether the request fails or succeeds.
    showProgressDialog("请稍后...");
    String url="";
    switch (type){
      case 0:
        url = SystemConfig.BaseUrl+"/phms/sys/org/basic-level/list";
        break;
      case 1:
        url = SystemConfig.BaseUrl+"/phms/v1/sys/dept/list";
        break;
      case 2:
        url = SystemConfig.BaseUrl+"/phms/sys/job/title/list";
        break;
    }
    MyOkHttpUtils.post()
        .url(url)
      .build()
      .execute(new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
          Log.e(TAG, "error");
          disProgressDialog();
          showTip("服务器异常！");
          e.printStackTrace();
        }

        @Override
        public void onResponse(String response, int id) {
          Log.e(TAG, "success:" + response);
          disProgressDialog();
          // The whole reply is parsed into res. Only a success code of "0" replaces the list; any
          // other code leaves the current list as it is and shows no message.
          res= new Gson().fromJson(response, ChoseTitleBean.class);
          if (res.getSuccess().equals("0")){
            // alldata now points at the reply's list, so later searches filter this data.
            alldata=res.getData();
            adapter=new ChoseItemAdapter(ChoseActivity.this,alldata);
            listView.setAdapter(adapter);
          }
        }
      });
  }

  /**
   * isshow records whether the city panel is open, and each call flips it.
   */
  boolean isshow=false;
    void showLocation(){
      if (isshow){
        isshow=false;
        linsanji.setVisibility(View.GONE);
      }else {
        isshow=true;
        linsanji.setVisibility(View.VISIBLE);
        // The panel's list and adapter are rebuilt on every open, so an earlier highlight is
        // dropped.
        List<String> temp=new ArrayList<>();
        temp.add("成都");
        temp.add("上海");
        temp.add("广州");
        temp.add("大脸");
        temp.add("郑州");
        temp.add("襄阳");
        temp.add("北京");
        adapter1=new liandongAdapter(ChoseActivity.this,temp);
        listView1.setAdapter(adapter1);
        // A tap here only moves the highlight; it posts no event and does not close the panel.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
           if(adapter1!=null){
             adapter1.chose(position);
           }
          }
        });

      }

    }

  /**
   * A string row adapter that highlights at most one row, the position last passed to chose.
   */
  class liandongAdapter extends MyBaseAdapter<String> {

    /**
     * -1 means no row is highlighted, since positions start at 0.
     */
    private int perchose = -1;

    public liandongAdapter(Context context, List<String> list) {
      super(context, list);
    }

    public void chose(int position) {
      perchose = position;
      // The refresh redraws the visible rows, so the previously highlighted row returns to the
      // normal colour.
      notifyDataSetChanged();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      Holder holder;
      // A new row is inflated only when there is no recycled view; its Holder is kept in the view
      // tag for reuse.
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.item_choseitem, null);
        holder = new Holder(convertView);
        convertView.setTag(holder);
      } else {
        holder = (Holder) convertView.getTag();
      }
      // Both branches set a colour because a recycled row may still carry the highlight from the
      // position it showed before.
      if (position == perchose) {
        holder.item.setTextColor(mcontext.getResources().getColor(R.color.tx_blue));
      } else {
        holder.item.setTextColor(mcontext.getResources().getColor(R.color.tx_sub1));
      }

      holder.item.setText(mList.get(position));
      return convertView;
    }


    /**
     * Holds the single text view of a row, bound by ButterKnife when the Holder is built.
     */
    public class Holder {

      @BindView(R.id.tx_items)
      TextView item;

      public Holder(View view) {
        ButterKnife.bind(this, view);
      }
    }
  }
}
