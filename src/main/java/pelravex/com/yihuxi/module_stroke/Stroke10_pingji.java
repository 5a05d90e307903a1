/*
 * Shows a stroke risk screening form of ten yes/no radio groups plus a derived risk-level section,
 * loads a saved record for the strokeBaseInfoId and patientId passed in the arguments, and posts
 * the edited record back. onCreateView reads the arguments and calls initView to wire the
 * listeners; getInfo then fetches the record into res, and fillData restores the radios from it.
 * Each risk-factor listener writes "1" or "0" into res.getInfo() and adjusts the shared counters n
 * and m. choiceRiskLevel turns those counters and the checkboxes cb11 and cb12 into a risk-level
 * selection. The save button runs onViewClicked, where getData checks that every group is answered
 * and copies the answers, and save posts the record as JSON.
 */
package pelravex.com.yihuxi.module_stroke;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke10Res;

public class Stroke10_pingji extends InnerFragment {
    /**
     * n counts the yes answers among the eight risk-factor groups rg11 to rg81, and m counts only
     * the yes answers of groups 1, 3 and 4 (IsHyper, IsSugar, IsHeart), so m never exceeds n
     * through the listeners. n1 and m1 are used only by fillData while restoring.
     */
    int n=0,m=0,n1=0,m1=0;
    @BindView(R.id.rb1_1)
    RadioButton rb11;
    @BindView(R.id.rb1_2)
    RadioButton rb12;
    @BindView(R.id.rg1_1)
    RadioGroup rg11;
    @BindView(R.id.rg2_1)
    RadioGroup rg21;
    @BindView(R.id.rb2_1)
    RadioButton rb21;
    @BindView(R.id.rb2_2)
    RadioButton rb22;
    @BindView(R.id.rg3_1)
    RadioGroup rg31;
    @BindView(R.id.rb3_1)
    RadioButton rb31;
    @BindView(R.id.rb3_2)
    RadioButton rb32;
    @BindView(R.id.rg4_1)
    RadioGroup rg41;
    @BindView(R.id.rb4_1)
    RadioButton rb41;
    @BindView(R.id.rb4_2)
    RadioButton rb42;
    @BindView(R.id.rg5_1)
    RadioGroup rg51;
    @BindView(R.id.rb5_1)
    RadioButton rb51;
    @BindView(R.id.rb5_2)
    RadioButton rb52;
    @BindView(R.id.rg6_1)
    RadioGroup rg61;
    @BindView(R.id.rb6_1)
    RadioButton rb61;
    @BindView(R.id.rb6_2)
    RadioButton rb62;
    @BindView(R.id.rg7_1)
    RadioGroup rg71;
    @BindView(R.id.rb7_1)
    RadioButton rb71;
    @BindView(R.id.rb7_2)
    RadioButton rb72;
    @BindView(R.id.rg8_1)
    RadioGroup rg81;
    @BindView(R.id.rb8_1)
    RadioButton rb81;
    @BindView(R.id.rb8_2)
    RadioButton rb82;
    @BindView(R.id.rg9_1)
    RadioGroup rg91;
    @BindView(R.id.rb9_1)
    RadioButton rb91;
    @BindView(R.id.rb9_2)
    RadioButton rb92;
    @BindView(R.id.rg10_1)
    RadioGroup rg101;
    @BindView(R.id.rb10_1)
    RadioButton rb101;
    @BindView(R.id.rb10_2)
    RadioButton rb102;
    @BindView(R.id.rg11_1)
    RadioGroup rg111;
    @BindView(R.id.rb11_1)
    RadioButton rb111;
    @BindView(R.id.rb11_2)
    RadioButton rb112;
    /**
     * cb11 and cb12 follow a yes in rg91 and rg101, and cb13 is checked by choiceRiskLevel once n
     * reaches 3. getData stores these checkboxes, or instead the single choice rb111/rb112 of
     * rg111, as the risk level.
     */
    @BindView(R.id.cb_1_1)
    CheckBox cb11;
    @BindView(R.id.cb_1_2)
    CheckBox cb12;
    @BindView(R.id.cb_1_3)
    CheckBox cb13;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_basic_sex)
    TextView tvBasicSex;
    Unbinder unbinder;

    private String strokeBaseInfoId;
    private String patientId;
    /**
     * When true, only the save button is hidden; the listeners are still registered, so answers
     * can still change on screen.
     */
    private boolean forshow;
    /**
     * Null until the getInfo response is parsed; the listeners for groups 1 to 8 and the save
     * click return early while it is null.
     */
    private Stroke10Res res;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stroke10_pingji, null);
        unbinder = ButterKnife.bind(this, view);
        // getArguments returns null when no Bundle was set, so the fragment must be created with
        // arguments holding these keys.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if(forshow){
            btnSave.setVisibility(View.GONE);
        }
        // Listeners are registered before the request starts, so the toggles made later by
        // fillData pass through them; this is how restoring rb91 or rb101 also checks cb11 or
        // cb12.
        initView();
        getInfo();
        return view;
    }

    private void initView() {
        rg11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.e(TAG, "onCheckedChanged: " );
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb1_1:
                        // res is loaded by getInfo; answers given before the response arrives
                        // are ignored above.
                        res.getInfo().setIsHyper("1");
                        // A yes here raises both counters because this factor is one of the three
                        // that m tracks.
                        n++;m++;
                        // The third argument is only logged by choiceRiskLevel; the outcome
                        // depends on n, m and the checkboxes.
                        choiceRiskLevel(n,m,1);
                        break;
                    case R.id.rb1_2:
                        // Counters are lowered only when the field already held a value, so a
                        // first answer of no leaves them unchanged; both are clamped at zero.
                        if(!TextUtils.isEmpty(res.getInfo().getIsHyper())){
                            if(n>0)n--;
                            if(m>0)m--;
                        }
                        res.getInfo().setIsHyper("0");
                        choiceRiskLevel(n,m,2);
                        break;
                }
            }
        });
        rg21.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb2_1:
                        res.getInfo().setIsBloodFat("1");
                        // Blood fat raises only n, so it can push the level to cb13 but never
                        // selects rb111 on its own.
                        n++;
                        choiceRiskLevel(n,m,3);
                        break;
                    case R.id.rb2_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsBloodFat())){
                            if(n>0)n--;
                        }
                        res.getInfo().setIsBloodFat("0");
                        choiceRiskLevel(n,m,4);
                        break;
                }
            }
        });
        rg31.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb3_1:
                        res.getInfo().setIsSugar("1");
                        n++;m++;
                        choiceRiskLevel(n,m,5);
                        break;
                    case R.id.rb3_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsSugar())){
                            if(n>0)n--;
                            if(m>0)m--;
                        }
                        res.getInfo().setIsSugar("0");
                        choiceRiskLevel(n,m,6);
                        break;
                }
            }
        });

        rg41.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb4_1:
                        res.getInfo().setIsHeart("1");
                        n++;m++;
                        choiceRiskLevel(n,m,7);
                        break;
                    case R.id.rb4_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsHeart())){
                            if(n>0)n--;
                            if(m>0)m--;
                        }
                        res.getInfo().setIsHeart("0");
                        choiceRiskLevel(n,m,8);
                        break;
                }
            }
        });

        rg51.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb5_1:
                        // Smoking, like groups 6 to 8 below, counts toward n only.
                        res.getInfo().setIsSmoke("1");
                        n++;
                        choiceRiskLevel(n,m,9);
                        break;
                    case R.id.rb5_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsSmoke())){
                            if(n>0)n--;
                        }
                        res.getInfo().setIsSmoke("0");
                        choiceRiskLevel(n,m,10);
                        break;
                }
            }
        });

        rg61.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb6_1:
                        res.getInfo().setIsBmi("1");
                        n++;
                        choiceRiskLevel(n,m,11);
                        break;
                    case R.id.rb6_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsBmi())){
                            if(n>0)n--;
                        }
                        res.getInfo().setIsBmi("0");
                        choiceRiskLevel(n,m,12);
                        break;
                }
            }
        });

        rg71.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb7_1:
                        res.getInfo().setIsSport("1");
                        n++;
                        choiceRiskLevel(n,m,13);
                        break;
                    case R.id.rb7_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsSport())){
                            if(n>0)n--;
                        }
                        res.getInfo().setIsSport("0");
                        choiceRiskLevel(n,m,14);
                        break;
                }
            }
        });

        rg81.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(res==null)return;
                switch (checkedId){
                    case R.id.rb8_1:
                        res.getInfo().setIsFamilyHistory("1");
                        n++;
                        choiceRiskLevel(n,m,15);
                        break;
                    case R.id.rb8_2:
                        if(!TextUtils.isEmpty(res.getInfo().getIsFamilyHistory())){
                            if(n>0)n--;
                        }
                        res.getInfo().setIsFamilyHistory("0");
                        choiceRiskLevel(n,m,16);
                        break;
                }
            }
        });

        // Groups 9 and 10 only touch checkboxes, so they work without res. A yes checks the
        // matching checkbox and clears rg111, dropping any single-value level; a no unchecks it
        // and lets choiceRiskLevel reselect rb111 or rb112 if neither checkbox remains checked.
        rg91.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb9_1:
                        cb11.setChecked(true);
                        rg111.clearCheck();
                        choiceRiskLevel(n,m,17);
                        break;
                    case R.id.rb9_2:
                        cb11.setChecked(false);
                        choiceRiskLevel(n,m,18);
                        break;
                }
            }
        });

        rg101.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb10_1:
                        cb12.setChecked(true);
                        rg111.clearCheck();
                        choiceRiskLevel(n,m,19);
                        break;
                    case R.id.rb10_2:
                        cb12.setChecked(false);
                        choiceRiskLevel(n,m,20);
                        break;
                }
            }
        });
    }

    /**
     * Applies the same rules as the rg91 and rg101 listeners, keyed by the type codes 17 to 20;
     * for 17 and 19 it only sets the checkbox and clears rg111 without recomputing.
     */
    public void setRiskLevel(int type){
        Log.e(TAG, "choiceRiskLevel: "+n+"---"+m+"-----"+type);
        if(type==17){
            cb11.setChecked(true);
            rg111.clearCheck();
        }else if(type==19){
            cb12.setChecked(true);
            rg111.clearCheck();
        }else if(type==18){
            cb11.setChecked(false);
            choiceRiskLevel(n,m,type);//取消勾选看之前风险筛查是否为0
        }else if(type==20){
            cb12.setChecked(false);
            choiceRiskLevel(n,m,type);//取消勾选看之前风险筛查是否为0
        }else{
            choiceRiskLevel(n,m,type);
        }
    }
    /**
     * The parameters shadow the fields n and m. Checking rb111 or rb112 fires no group listener of
     * interest, since rg111 has none, so this cannot recurse.
     */
    private void choiceRiskLevel(int n, int m,int type) {
        Log.e(TAG, "choiceRiskLevel: "+n+"---"+m+"-----"+type);

        // Example: yes for smoking, BMI and sport gives n=3, m=0, so cb13 is checked and rg111
        // cleared regardless of m.
        if(n>=3){
            cb13.setChecked(true);
            rg111.clearCheck();
        }else if(n<3&&m>0){
            cb13.setChecked(false);
            if((!cb11.isChecked())&&(!cb12.isChecked()))
                rb111.setChecked(true);
            else
                rg111.clearCheck();
        }else{
            // Here n<3 and m is 0, e.g. only smoking yes (n=1); with no checkbox checked rb112 is
            // selected.
            cb13.setChecked(false);
            if((!cb11.isChecked())&&(!cb12.isChecked())){
                if((!cb11.isChecked())&&(!cb12.isChecked()))
                    rb112.setChecked(true);
            }else{
                // With cb11 or cb12 checked, rb112 is unchecked directly rather than through
                // clearCheck.
                rb112.setChecked(false);
            }
        }
    }

    @Override
    boolean userFinish() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which getInfo's callback checks before touching
        // them.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Nothing can be saved until a record has been loaded into res.
        if(res==null)return;
        if(getData()){
            save();
        }else{
            Toast(getActivity(),"必填项尚未填写完整");
        }
    }

    /**
     * Returns false at the first unanswered group; answers of earlier groups have already been
     * written into res by then. The risk level is "0" for rb112, "1" for rb111, otherwise a comma
     * list of the checked boxes.
     */
    public boolean getData(){
        if(rb11.isChecked()){
            res.getInfo().setIsHyper("1");
        }else if(rb12.isChecked()){
            res.getInfo().setIsHyper("0");
        }else return false;

        if(rb21.isChecked()){
            res.getInfo().setIsBloodFat("1");
        }else if(rb22.isChecked()){
            res.getInfo().setIsBloodFat("0");
        }else return false;

        if(rb31.isChecked()){
            res.getInfo().setIsSugar("1");
        }else if(rb32.isChecked()){
            res.getInfo().setIsSugar("0");
        }else return false;

        if(rb41.isChecked()){
            res.getInfo().setIsHeart("1");
        }else if(rb42.isChecked()){
            res.getInfo().setIsHeart("0");
        }else return false;

        if(rb51.isChecked()){
            res.getInfo().setIsSmoke("1");
        }else if(rb52.isChecked()){
            res.getInfo().setIsSmoke("0");
        }else return false;

        if(rb61.isChecked()){
            res.getInfo().setIsBmi("1");
        }else if(rb62.isChecked()){
            res.getInfo().setIsBmi("0");
        }else return false;

        if(rb71.isChecked()){
            res.getInfo().setIsSport("1");
        }else if(rb72.isChecked()){
            res.getInfo().setIsSport("0");
        }else return false;

        if(rb81.isChecked()){
            res.getInfo().setIsFamilyHistory("1");
        }else if(rb82.isChecked()){
            res.getInfo().setIsFamilyHistory("0");
        }else return false;

        if(rb91.isChecked()){
            res.getInfo().setPastStroke("1");
        }else if(rb92.isChecked()){
            res.getInfo().setPastStroke("0");
        }else return false;

        if(rb101.isChecked()){
            res.getInfo().setPtc("1");
        }else if(rb102.isChecked()){
            res.getInfo().setPtc("0");
        }else return false;

        String riskAssess = "";
        if(rb112.isChecked()){
            riskAssess = "0";
            res.getInfo().setRiskLevel(riskAssess);
        }else if(rb111.isChecked()){
            riskAssess = "1";
            res.getInfo().setRiskLevel(riskAssess);
        }else{
            // Example: cb11 and cb13 checked builds "2,4," and the trailing comma is cut to give
            // "2,4".
            if(cb11.isChecked())riskAssess+="2,";
            if(cb12.isChecked())riskAssess+="3,";
            if(cb13.isChecked())riskAssess+="4,";
            // No single-value choice and no checkbox means the risk level is unanswered, so the
            // form counts as incomplete.
            if(!TextUtils.isEmpty(riskAssess))
                riskAssess = riskAssess.substring(0,riskAssess.length()-1);
            else
                return false;
            res.getInfo().setRiskLevel(riskAssess);
        }
        return true;
    }

    private void save() {
        showPogress(getActivity(),"请稍后...");
        // The id from the arguments is put into the record before it is serialized, so it is sent
        // even if the loaded record lacked it.
        res.getInfo().setStrokeBaseInfoId(strokeBaseInfoId);
        MyOkHttpUtils
                .postString()
                .url(SystemConfig.BaseUrl+"/phms/stroke/result/save")
                .content(new Gson().toJson(res.getInfo()))
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(),"请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        disPogress(getActivity());
                        try{
                            JSONObject obj = new JSONObject(response);
                            // A success value of "0" means saved. getString throws when message or
                            // data is absent, which lands in the catch and shows the failure toast
                            // even when success is "0".
                            String success = obj.getString("success");
                            obj.getString("message");
                            obj.getString("data");
                            if(TextUtils.equals(success,"0")){
                                Toast(getActivity(),"保存成功！");
                                // getActivity can be null if the fragment was detached while the
                                // request ran, hence the check before finishing the host activity.
                                if(getActivity()!=null)getActivity().finish();
                            }else{
                                Toast(getActivity(),"保存失败！");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Toast(getActivity(),"保存失败！");
                        }
                    }
                });
    }

    public void getInfo() {
        showPogress(getActivity(),"加载中...");
        MyOkHttpUtils
                .post()
                .url(SystemConfig.BaseUrl+"/phms/stroke/result/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        disPogress(getActivity());
                        e.printStackTrace();
                        Toast(getActivity(),"请求失败！");
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        disPogress(getActivity());
                        // A null bound view means the view was destroyed and unbound before the
                        // response arrived, so the result is dropped.
                        if(rb11==null)return;
                        // res is assigned before its type is checked; when type is not "0" it
                        // stays non-null, so the listeners and the save button still work on that
                        // object.
                        res = new Gson().fromJson(response,Stroke10Res.class);
                        if(res!=null&&res.getType().equals("0")){
                            fillData();
                        }else{
                            Toast(getActivity(),"请求失败！");
                        }
                    }
                });
    }

    /**
     * Restores saved answers. It counts into n1 and m1 rather than n and m, because toggling each
     * radio fires its listener, which already changes n and m. Assigning n = n1 afterwards
     * discards those listener changes and keeps one count per stored "1". Values other than "0" or
     * "1", including a null value, leave a group unset.
     */
    private void fillData() {
        // String.valueOf turns a null field into "null", which matches neither case and leaves the
        // group unset.
        switch (String.valueOf(res.getInfo().getIsHyper())){//"是否有高血压 0无 1有"
            case "1":
                // toggle checks the unchecked radio, which fires the rg11 listener and changes n
                // and m; those changes are overwritten at the end.
                n1++;m1++;rb11.toggle();break;
            case "0":rb12.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsBloodFat())){//"是否有血脂异常 0无 1有"
            case "1":n1++;rb21.toggle();break;
            case "0":rb22.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsSugar())){//"是否有糖尿病 0无 1有"
            case "1":
                n1++;m1++;rb31.toggle();break;
            case "0":rb32.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsHeart())){//"是否有心脏病 0无 1有"
            case "1":
                n1++;m1++;rb41.toggle();break;
            case "0":rb42.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsSmoke())){//"是否吸烟 0否 1是"
            case "1":n1++;rb51.toggle();break;
            case "0":rb52.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsBmi())){//"体质指数 1超标"
            case "1":n1++;rb61.toggle();break;
            case "0":rb62.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsSport())){//"体育锻炼 1不足"
            case "1":n1++;rb71.toggle();break;
            case "0":rb72.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getIsFamilyHistory())){//"有无家族史 1有"
            case "1":n1++;rb81.toggle();break;
            case "0":rb82.toggle();break;
        }
        // Toggling rb91 fires its listener, which checks cb11 and clears rg111 before the stored
        // risk level is applied below.
        switch (String.valueOf(res.getInfo().getPastStroke())){
            case "1":rb91.toggle();break;
            case "0":rb92.toggle();break;
        }
        switch (String.valueOf(res.getInfo().getPtc())){
            case "1":rb101.toggle();break;
            case "0":rb102.toggle();break;
        }

        // The stored level is either "0", "1" or a comma list such as "2,4". The contains test
        // picks the branch, but the switch needs an exact "0" or "1", so other strings containing
        // those digits select nothing.
        String riskLevel = res.getInfo().getRiskLevel();
        if(riskLevel==null)riskLevel="";
        if(riskLevel.contains("0")||riskLevel.contains("1")){
            riskLevel = res.getInfo().getRiskLevel();
            switch (riskLevel){
                case "0":
                    rb112.toggle();break;
                case "1":
                    rb111.toggle();break;
            }
        }else{
            // Example: "2,4" checks cb11 and cb13 and unchecks cb12.
            cb11.setChecked(riskLevel.contains("2"));
            cb12.setChecked(riskLevel.contains("3"));
            cb13.setChecked(riskLevel.contains("4"));
        }
        // The counts built from the stored fields replace whatever the listeners accumulated
        // during the toggles above.
        n = n1;
        m = m1;
        // This recompute can override the restored level, e.g. a stored "0" with n1=3 ends with
        // cb13 checked and rg111 cleared.
        choiceRiskLevel(n,m,0);
    }
}
