/*
 * Form screen where the user sets sex, weight, height, birth date and any of four fixed
 * physiological conditions, then returns them to the caller. onCreate restores earlier answers
 * from the JSON cached under KEY_USER_TEMP. Each click handler opens a picker whose callback
 * updates both the visible label and the matching *_p or birthday field. save is the only path
 * that reports back: it sends those fields as Intent extras with result code 2 and rewrites the
 * cache. back just finishes.
 */
package pelravex.com.yihuxi.moudlemedication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyPreferenceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.moudlemedication.reasonableadapter.ShengLiAdapter;

public class FillInActivity extends AppCompatActivity {

    @BindView(R.id.user_high)
    TextView user_high;
    @BindView(R.id.user_birth)
    TextView user_birth;
    @BindView(R.id.doc_sehgnli)
    TextView doc_sehgnli;

    @BindView(R.id.user_weight)
    TextView user_weight;
    @BindView(R.id.user_sex)
    TextView user_sex;

    @BindView(R.id.sheng_li_sta_check)
    LinearLayout sheng_li_sta_check;
    @BindView(R.id.shengli_listview)
    ListView shengli_listview;

    /**
     * Set to "1" only in save, then sent with the result and written into the cache.
     */
    String flag = "0";
    int weight = 0;
    int high = 0;
    /**
     * The *_p fields and birthday are what save hands out; each stays null until it is restored
     * from the cache or picked. birth holds the last picked date string.
     */
    String sex_p,weight_p,hight_p,shengli_p,birth,birthday;

    private List<String> list = new ArrayList<>();
    /**
     * The adapter is built over list when the activity object is created; the four labels are
     * appended in onCreate, before initdata attaches the adapter.
     */
    final ShengLiAdapter adapter = new ShengLiAdapter(list,this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in);
        ButterKnife.bind(this);

        list.add("妊娠");
        list.add("哺乳");
        list.add("肾功能不全");
        list.add("肝功能不全");
        // Only non-empty cached values are restored, so a blank entry leaves its label and field
        // untouched.
        String str_local = MyPreferenceManager.getInstance().getStringCache("KEY_USER_TEMP");
        if (!TextUtils.isEmpty(str_local)){
            Gson gson = new Gson();
            userSetCache userSetCache = gson.fromJson(str_local, userSetCache.class);
            if (!TextUtils.isEmpty(userSetCache.sex)){
                user_sex.setText(userSetCache.sex);
                sex_p = userSetCache.sex;
            }
            if (!TextUtils.isEmpty(userSetCache.weight)){
                // Weight and height are cached as bare numbers, so the unit is added only to the
                // label.
                user_weight.setText(userSetCache.weight+"KG");
                weight_p = userSetCache.weight;
            }
            if (!TextUtils.isEmpty(userSetCache.hight)){
                user_high.setText(userSetCache.hight+"CM");
                hight_p = userSetCache.hight;
            }
            if (!TextUtils.isEmpty(userSetCache.birth)){
                user_birth.setText(userSetCache.birth);
                birthday = userSetCache.birth;
            }
            if (!TextUtils.isEmpty(userSetCache.shengli)){
                doc_sehgnli.setText(userSetCache.shengli);
                shengli_p = userSetCache.shengli;
            }
        }
    }
    @OnClick(R.id.user_sex)
    void checksex(){
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // The index follows the order of setOtherButtonTitles: 0 sets 男 and 1 sets
                        // 女.
                        switch (index){
                            case 0:
                                user_sex.setText("男");
                                sex_p = "男";
                                break;
                            case 1:
                                user_sex.setText("女");
                                sex_p = "女";
                                break;
                        }
                    }
                }).show();
    }

    @OnClick(R.id.user_weight)
    void setweight(){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                weight = Integer.parseInt(SystemConfig.getWarea().get(options1));
                // options1 indexes SystemConfig.getWarea(), whose entries must be numeric text to
                // parse as an int.
                user_weight.setText(weight+"KG");
                weight_p = String.valueOf(weight);
            }
        })
                .setLabels("KG", "", "")//设置选择的三级单位
                .build();

        pvOptions.setNPicker(SystemConfig.getWarea(),null,null);

        // Preselects position 60 of the list, an index rather than the value 60; the height picker
        // below likewise starts at position 140.
        pvOptions.setSelectOptions(60);
        pvOptions.show();
    }

    @OnClick(R.id.user_high)
    void sethigh(){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                high = Integer.parseInt(SystemConfig.getHigharea().get(options1));
                user_high.setText(high+"CM");
                hight_p = String.valueOf(high);
            }
        })
                .setLabels("厘米", "", "")//设置选择的三级单位
                .build();

        pvOptions.setNPicker(SystemConfig.getHigharea(),null,null);

        pvOptions.setSelectOptions(140);
        pvOptions.show();
    }

    @OnClick(R.id.user_birth)
    void setbirth(){
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Calendar.MONTH counts from 0, hence the +1, so month index 2 shows as 3; no part
                // is zero-padded.
                birth = cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.DATE);
                user_birth.setText(birth);
                birthday = birth;
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.doc_sehgnli)
    void shegnlistate(){
        sheng_li_sta_check.setVisibility(View.VISIBLE);
        // initdata runs on every opening and attaches the same adapter instance again.
        initdata();
    }

    @OnClick(R.id.btn_commit_commit)
    void sure(){
        sheng_li_sta_check.setVisibility(View.GONE);
        // getChosed yields positions in list, which are joined with "、" and the trailing separator
        // cut off, so positions 0 and 2 give "妊娠、肾功能不全". With nothing chosen, the label and
        // shengli_p keep their old values, though the panel still closes.
        List<Integer> choselist = adapter.getChosed();
        String temp = "";
        if (choselist.size()!=0) {
            for (int i = 0; i < choselist.size(); i++) {
                temp = temp + list.get(choselist.get(i)) + "、";
            }
            doc_sehgnli.setText(temp.substring(0,temp.length()-1));
            shengli_p = temp.substring(0,temp.length()-1);
        }
    }

    @OnClick(R.id.btn_commit_edit)
    void cancle(){
        // Closes the panel without reading the selection, so the label and shengli_p stay as they
        // were.
        sheng_li_sta_check.setVisibility(View.GONE);
    }

    private void initdata() {
        shengli_listview.setAdapter(adapter);
        shengli_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Toggles the tapped position in the adapter's selection, then redraws so the row
                // shows its new state.
                adapter.toggleItem(i);
                adapter.notifyDataSetChanged();
            }
        });
    }

    //返回
    @OnClick(R.id.back)
    void back(){
        finish();
    }

    @OnClick(R.id.save)
    void save(){
        flag = "1";
        Intent intent = new Intent();
        intent.putExtra("sex",sex_p);
        intent.putExtra("flag",flag);
        intent.putExtra("weight",weight_p);

        intent.putExtra("hight",hight_p);
        intent.putExtra("shengli",shengli_p);
        intent.putExtra("birth",birthday);
        // The result has code 2 and extras sex, flag, weight, hight, shengli and birth; weight and
        // hight are bare numbers without units.
        setResult(2,intent);
        userSetCache userSetCache = new userSetCache();
        userSetCache.sex = sex_p;
        userSetCache.flag = flag;
        userSetCache.weight = weight_p;
        userSetCache.hight = hight_p;
        userSetCache.shengli = shengli_p;
        userSetCache.birth = birthday;
        Gson gson = new Gson();
        String str = gson.toJson(userSetCache);
        // The same values are cached as JSON under KEY_USER_TEMP, which onCreate reads to refill
        // the form next time.
        MyPreferenceManager.getInstance().setStringCache("KEY_USER_TEMP",str);
        finish();
    }

    /**
     * Gson uses these field names as JSON keys, so renaming one drops that value from caches
     * already written.
     */
    private class userSetCache{
        String sex;
        String flag;
        String weight;
        String hight;
        String shengli;
        String birth;
    }
}
