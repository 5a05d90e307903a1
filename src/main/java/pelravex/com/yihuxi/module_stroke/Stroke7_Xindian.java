/*
 * Shows and edits one check record, whose result is marked as an ECG result, for a stroke case
 * inside a host screen that supplies its ids as arguments. onCreateView binds the views, installs
 * the result listener and starts getInfo, whose response becomes the shared res object that
 * fillData copies into the widgets. On save, submit runs getVaule to write the widget values back
 * into that same res.getInfo() object, then save posts it as JSON and calls goNext on success.
 * Nothing can be saved until the load has succeeded, because res stays null until then.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke7Res;

public class Stroke7_Xindian extends InnerFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Taken from the fragment arguments; strokeBaseInfoId is sent with the load request and
     * written into the record again on every save.
     */
    private String strokeBaseInfoId,patientId,docId;
    /**
     * sf1 is the yyyy-MM-dd form exchanged with the server, and sfdisplay is the yyyy/MM/dd form
     * shown in txTime1, so dates are converted each way between the two.
     */
    SimpleDateFormat sf1=new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sfdisplay=new SimpleDateFormat("yyyy/MM/dd");
    Date date=new Date();
    /**
     * Null until getInfo gets a response; its info object is filled by fillData, changed in place
     * by getVaule and serialized by save.
     */
    Stroke7Res res;

    @BindView(R.id.tx_time1)
    TextView txTime1;
    @BindView(R.id.rb1_1)
    RadioButton rb11;
    @BindView(R.id.rb1_2)
    RadioButton rb12;
    @BindView(R.id.rg1_1)
    RadioGroup rg11;
    @BindView(R.id.rb2_1)
    RadioButton rb21;
    @BindView(R.id.rb2_2)
    RadioButton rb22;
    @BindView(R.id.rg2_1)
    RadioGroup rg21;
    @BindView(R.id.lin_yichangleixing)
    RelativeLayout linYichangleixing;
    /**
     * The keyboard is hidden first so it does not cover the picker; the chosen day is written in
     * display form, and getVaule parses it back.
     */
    @OnClick(R.id.tx_time1)
    void choseTime(){
        KeyBoardCancle();
        TimePickerView pvTime=new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dd, View v) {
                txTime1.setText(sfdisplay.format(dd));
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).build();
        pvTime.show();
    }
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tx_doc)
    EditText txDoc;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View v=inflater.inflate(R.layout.fragment_stroke_xindian,null);
        unbinder= ButterKnife.bind(this,v);
        Bundle b=getArguments();
        strokeBaseInfoId=b.getString("strokeBaseInfoId");
        patientId=b.getString("patientId");
        docId=b.getString("docId");
        // In show-only mode the save button is hidden, so submit cannot be reached.
        boolean forshow=b.getBoolean("forshow");
        if(forshow) btnSave.setVisibility(View.GONE);
        // The listener must exist before getInfo, so the rg11.check call in fillData also shows or
        // hides the abnormal-type row.
        initListener();
        getInfo();
        return v;
    }

    private void initListener() {
        rg11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The first (normal) result hides the abnormal-type row; any other checked id
                // shows it.
                if(i==R.id.rb1_1) linYichangleixing.setVisibility(View.GONE);
                else linYichangleixing.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.btn_save)
    void submit(){
        // Before a successful load there is no record object to fill, so the save is refused.
        if(res==null||res.getInfo()==null){
            Toast(getActivity(),"保存失败！");
            return;
        }
        if(getVaule()){
            save();
        }else {
            Toast(getActivity(),"必填项尚未填写完整");
        }
    }

    /**
     * Only the checking person is required; when it is empty this returns false and leaves res
     * untouched, otherwise it copies every widget into res.getInfo().
     */
    private boolean getVaule() {
        if(TextUtils.isEmpty(txDoc.getText().toString())){
            return false;
        }else {
            // The result is "0" only when rb11 is checked; any other state stores "1".
            res.getInfo().setCheckResult(rb11.isChecked()?"0":"1");//心电图检测结果
            res.getInfo().setCheckUser(txDoc.getText().toString());

            // The abnormal type applies only to an abnormal result; for a normal result it is
            // cleared to an empty string.
            if(rb12.isChecked()){
                if(rb21.isChecked()) res.getInfo().setAbnormalType("0");
                if(rb22.isChecked()) res.getInfo().setAbnormalType("1");
            }else {
                res.getInfo().setAbnormalType("");
            }
            // The displayed date is parsed back and stored in server form, so "yyyy/MM/dd" text
            // becomes "yyyy-MM-dd"; if parsing fails, the earlier check time stays in place and
            // the method still returns true.
            try {
                date=sfdisplay.parse(txTime1.getText().toString());
                res.getInfo().setCheckTime(sf1.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return true;
        }
    }

    private void save() {
        showPogress(getActivity(),"请稍候...");
        // The record is stamped with the id from the arguments before it is sent.
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        // The whole info object goes as a JSON body, so fields the form does not touch are sent
        // back as they were loaded.
        MyOkHttpUtils.postString().url(SystemConfig.BaseUrl +"/phms/stroke/heart/save")
                .content(new Gson().toJson(res.getInfo()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(),"保存失败！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        disPogress(getActivity());

                        try {
                            JSONObject j=new JSONObject(response);
                            String success=j.getString("success");
                            String message=j.getString("message");
                            String data=j.getString("data");
                            // A success value of "0" means saved; a missing key makes JSONObject
                            // throw, which ends in the failure toast below.
                            if(TextUtils.equals(success, "0")){
                                Toast(getActivity(), "保存成功！");
                                goNext(getActivity());

                            }else {
                                Toast(getActivity(),"保存失败！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast(getActivity(),"保存失败！");
                        }
                    }
                });
    }

    @Override
    public boolean userFinish() {return  true;}


    /**
     * Fills the widgets from res; if the stored check time cannot be parsed, date keeps its new
     * Date() value and the current day is shown.
     */
    private void fillData() {
        Date date=new Date();
        try {
            date=sf1.parse(res.getInfo().getCheckTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        txDoc.setText(res.getInfo().getCheckUser());
        txTime1.setText(sfdisplay.format(date));
        // Any result other than "0" selects the abnormal button, which through the listener shows
        // the abnormal-type row.
        rg11.check(res.getInfo().getCheckResult().equals("0")?R.id.rb1_1:R.id.rb1_2);

        // rb12 reflects the check just made, so the abnormal type is restored only for an abnormal
        // result.
        if(rb12.isChecked()){
            if(res.getInfo().getAbnormalType().equals("0")) rb21.setChecked(true);
            if(res.getInfo().getAbnormalType().equals("1")) rb22.setChecked(true);
        }
    }

    /**
     * Loads the record with form parameters; a network failure closes the host activity, because
     * the form cannot work without res.
     */
    private void getInfo() {
        showPogress(getActivity(), "加载中...");
        MyOkHttpUtils.post().url(SystemConfig.BaseUrl +"/phms/stroke/heart/get").
                addParams("strokeBaseInfoId",strokeBaseInfoId).
                addParams("docId",docId).
                build().execute(new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                disPogress(getActivity());
                e.printStackTrace();
                Toast(getActivity(), "请求失败！");
                if(getActivity()!=null) getActivity().finish();
            }

            @Override
            public void onResponse(String response, int id) {
                // The response can arrive after the fragment is detached or its views are unbound
                // (txDoc is null then), so filling is skipped in those cases.
                if(getActivity()==null) return;
                disPogress(getActivity());
                if(txDoc==null) return;
                res = new Gson().fromJson(response,Stroke7Res.class);
                // A type of "0" marks a usable response.
                if(res!=null&&res.getType().equals("0")){
                    fillData();
                }else {
                    Toast(getActivity(),"请求失败！");
                }
            }
        });
    }
    /**
     * Uses the decor view's window token to hide the soft keyboard; if the decor view is not
     * created yet, nothing happens.
     */
    public void KeyBoardCancle() {
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
