/*
 * Shows part two of the questionnaire from ST2.json, reusing part one's activity layout with a
 * recoloured header. It mixes question kinds by style: style 2 is a list of items, each answered
 * by its own rb_no/rb_yes group. Style 3 is free text in an EditText, and every other style is a
 * single-choice group as in part one. recheck() restores earlier answers from EntryCopd.beanSave
 * before fillUi() builds the views. save() puts single choices into beanSave.Objs, item answers
 * into beanSave.STs and the text into beanSave.sted, records completion slot 6, and calls update()
 * to upload the whole beanSave; a successful upload posts CloseEvent(6), so STactivity closes too.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import pelravex.com.yihuxi.SystemConfig;
import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.FileUtil;

public class STactivity2 extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.img_hub)
    ImageView imghub;
    @BindView(R.id.tx_hub)
    TextView txhub;
    @BindView(R.id.lin_content)
    LinearLayout content;
    @BindView(R.id.btn_save)
    Button save;

    List<BeanCopd.FormBean> formBeens = new ArrayList<>();
    int objid = -1;
    /**
     * Holds the EditText of the last style-3 question built, and stays null when the form has
     * none.
     */
    EditText editText;
    /**
     * Count of unanswered entries found by the most recent save().
     */
    int uncomplete = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both parts use the same layout, so the header colour and text are changed here to mark
        // this screen.
        imghub.setBackgroundColor(Color.parseColor("#ff9900"));
        txhub.setText("第二部分");
        save.setText("保 存");

        String json = FileUtil.getJson(this, "ST2.json").trim();
        BeanCopd copd = new Gson().fromJson(json, BeanCopd.class);
        objid = copd.getObj_id();
        formBeens = copd.getForm();
        // The save button is shown so that save() can run when the user taps it.
        save.setVisibility(View.VISIBLE);
        fillUi();
    }

    public void update() {
        String json = new Gson().toJson(EntryCopd.beanSave);
        OkHttpUtils.getInstance()

                .post()
                .url(SystemConfig.BaseUrl + "/API/V2/replaceQuestionnaire")
                .addParams("username", EntryCopd.username)
                .addParams("questionnaireMill", EntryCopd.beanSave.uuid)
                .addParams("questionnaireJson", json)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showTip("服务器异常！");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        // Success is an exact text match on the body. Only then is CloseEvent(6)
                        // posted, which finishes STactivity, before this screen also finishes.
                        if (response.equals("{\"type\":\"0\",\"info\":\"成功\"}")) {
                            showTip("保存成功！");
                            EventBus.getDefault().post(new CloseEvent(6));
                            finish();
                        }

                    }
                });
    }

    @OnClick(R.id.btn_save)
    void save() {
        // The count is reset because uncomplete is a field and save() can run more than once.
        uncomplete = 0;
        Map<Integer, Integer> chosed = new HashMap<>();
        for (int i = 0; i < formBeens.size(); i++) {
            int qusid = formBeens.get(i).getQusid();
            // A style -1 question adds its chosen index to chosed, or adds 1 to uncomplete when it
            // is unanswered.
            if (formBeens.get(i).style == -1) {
                if (formBeens.get(i).itemchose != -1)
                    chosed.put(qusid, formBeens.get(i).itemchose);
                else
                    uncomplete++;
            }
            // For style 2, each item counts separately and temp replaces that question's STs entry
            // even when empty. For example, items with indexes 1, 2 and 3 answered yes, nothing
            // and no give temp {1=1, 3=0} and add 1 to uncomplete.
            if (formBeens.get(i).style == 2) {
                Map<Integer, Integer> temp = new HashMap<>();
                for (int x = 0; x < formBeens.get(i).getItem().size(); x++) {
                    if (formBeens.get(i).getItem().get(x).chosed == -1)
                        uncomplete++;

                    else
                        temp.put(formBeens.get(i).getItem().get(x).getIndex(), formBeens.get(i).getItem().get(x).chosed);

                }
                EntryCopd.beanSave.STs.put(formBeens.get(i).getQusid(), temp);
            }
        }
        EntryCopd.beanSave.Objs.put(objid, chosed);
        // Completion slot 6 is true only when no counted entry is unanswered; the style-3 text
        // does not affect it.
        EntryCopd.beanSave.completes.put(6, uncomplete == 0);
        // The text is copied into sted only when it is non-blank, so clearing the field keeps the
        // earlier text. The upload runs only when a style-3 question created editText.
        if (editText != null) {
            String temp = editText.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(temp))
                EntryCopd.beanSave.sted = temp;
            update();
        }


    }

    /**
     * STs answers are restored only when an Objs entry for objid exists, because the whole loop
     * sits under the map null check. Item answers are copied as stored, while single choices are
     * restored only when non-negative.
     */
    void recheck() {
        Map<Integer, Integer> map = EntryCopd.beanSave.Objs.get(objid);
        Map<Integer, Map<Integer, Integer>> sts = EntryCopd.beanSave.STs;

        if (map != null)

            for (int i = 0; i < formBeens.size(); i++) {
                int quesid = formBeens.get(i).getQusid();
                if (formBeens.get(i).style == 2) {
                    Map<Integer, Integer> temp = sts.get(quesid);
                    if (temp != null)
                        for (int x = 0; x < formBeens.get(i).getItem().size(); x++) {
                            int index = formBeens.get(i).getItem().get(x).getIndex();
                            if (temp.get(index) != null)
                                formBeens.get(i).getItem().get(x).chosed = temp.get(index);
                        }
                }
                if (formBeens.get(i).style == -1 && map.get(quesid) != null) {
                    int choseid = map.get(quesid).intValue();
                    if (choseid >= 0)
                        formBeens.get(i).itemchose = choseid;
                }
            }
    }

    void fillUi() {
        recheck();
        for (int i = 0; i < formBeens.size(); i++) {
            // Style 2 builds one child row per item, each with its own radio group. A saved chosed
            // of 0 checks rb_no, any value other than 0 and -1 checks rb_yes, and -1 leaves the
            // row unchecked.
            if (formBeens.get(i).style == 2) {
                View view2 = LayoutInflater.from(this)
                        .inflate(R.layout.item_st2, null);
                TextView textView = (TextView) view2.findViewById(R.id.tx_title);
                textView.setText((i + 1) + "." + formBeens.get(i).getTitle1());
                final LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.autolayout);
                for (int x = 0; x < formBeens.get(i).getItem().size(); x++) {

                    final TextView txchild;
                    LinearLayout child = (LinearLayout) LayoutInflater.from(this)
                            .inflate(R.layout.item_st2_child, null);
                    // The title view is looked up with the id constant from com.baidu.ocr.ui.R
                    // rather than this app's R.
                    txchild = (TextView) child.findViewById(com.baidu.ocr.ui.R.id.title);
                    final RadioGroup radioGroup = (RadioGroup) child.findViewById(R.id.rg);
                    txchild.setText(formBeens.get(i).getItem().get(x).getTitle());
                    if (formBeens.get(i).getItem().get(x).chosed != -1) {
                        if (formBeens.get(i).getItem().get(x).chosed == 0) {
                            radioGroup.check(R.id.rb_no);

                        } else {
                            radioGroup.check(R.id.rb_yes);
                        }
                    }
                    // Copies of i and x let the listener find its item later. It writes 0 for
                    // rb_no and 1 for rb_yes, the values that save() collects.
                    final int finalI = i;
                    final int finalX = x;
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            switch (checkedId) {
                                case R.id.rb_no:
                                    formBeens.get(finalI).getItem().get(finalX).chosed = 0;
                                    break;
                                case R.id.rb_yes:
                                    formBeens.get(finalI).getItem().get(finalX).chosed = 1;
                                    break;
                            }
                        }
                    });
                    linearLayout.addView(child);
                }
                content.addView(view2);
            } else if (formBeens.get(i).style == 3) {
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.item_st3, null);
                TextView textView = (TextView) view.findViewById(R.id.tx_title);
                textView.setText((i + 1) + "." + formBeens.get(i).getTitle1());
                // Prefilled from beanSave.sted when that is non-empty, so text from an earlier
                // save reappears.
                editText = (EditText) view.findViewById(R.id.ed_text);
                if (!TextUtils.isEmpty(EntryCopd.beanSave.sted))
                    editText.setText(EntryCopd.beanSave.sted);
                content.addView(view);
            } else {
                // Every other style is built as in STactivity, with the chosen index stored on the
                // FormBean through the group and button tags.
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.item_st, null);
                TextView textView = (TextView) view.findViewById(R.id.tx_title);
                final RadioGroupEx autoLayout = (RadioGroupEx) view.findViewById(R.id.autolayout);
                textView.setText((i + 1) + "." + formBeens.get(i).getTitle1());
                autoLayout.setTag(formBeens.get(i));
                for (int x = 0; x < formBeens.get(i).getItem().size(); x++) {
                    RadioButton radioButton = (RadioButton) LayoutInflater.from(this)
                            .inflate(R.layout.item_radiobutton, null);
                    radioButton.setText(formBeens.get(i).getItem().get(x).getTitle());
                    radioButton.setTag(formBeens.get(i).getItem().get(x));
                    formBeens.get(i).getItem().get(x).radioButton = radioButton;
                    autoLayout.addView(radioButton);
                }
                for (int y = 0; y < formBeens.get(i).getItem().size(); y++) {
                    if (formBeens.get(i).itemchose == formBeens.get(i).getItem().get(y).getIndex()) {
                        formBeens.get(i).getItem().get(y).radioButton.setChecked(true);
                    }
                }
                autoLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton radioButton = (RadioButton) autoLayout.findViewById(checkedId);
                        BeanCopd.FormBean.ItemBean chosed = (BeanCopd.FormBean.ItemBean) radioButton.getTag();
                        BeanCopd.FormBean formBean = (BeanCopd.FormBean) autoLayout.getTag();
                        formBean.itemchose = chosed.getIndex();
                    }
                });
                content.addView(view);
            }
        }

    }


}
