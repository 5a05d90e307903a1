/*
 * Shows part one of a questionnaire built from ST1.json, which is loaded through FileUtil, as one
 * single-choice group per question. Answers are kept on each FormBean's itemchose. fillUi first
 * restores them from EntryCopd.beanSave.Objs under the form's obj_id, then builds a title and
 * radio buttons for each question. save() writes the chosen answers back into Objs and opens
 * STactivity2 without any upload. The screen stays registered on EventBus and closes itself when a
 * CloseEvent of type 6 arrives, which STactivity2 posts after a successful upload.
 */
package pelravex.com.yihuxi.moudlecopd;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.EaseTitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.event.CloseEvent;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.util.FileUtil;

public class STactivity extends MyBaseActivity {
    @BindView(R.id.title_bar)
    EaseTitleBar titleBar;
    @BindView(R.id.lin_content)
    LinearLayout content;


    /**
     * Questions parsed from ST1.json. Each FormBean's itemchose holds the chosen item's index and
     * is compared against -1 to mean unanswered.
     */
    List<BeanCopd.FormBean> formBeens = new ArrayList<>();
    /**
     * The obj_id of the loaded form, used as the key for this screen's answers in beanSave.Objs.
     */
    int objid = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_st);
        // Registration lasts until onDestroy, so the type-6 close event still reaches this screen
        // while STactivity2 is on top.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String json = FileUtil.getJson(this, "ST1.json").trim();
        BeanCopd copd = new Gson().fromJson(json, BeanCopd.class);
        objid = copd.getObj_id();
        formBeens = copd.getForm();
        fillUi();
    }

    /**
     * EventBus calls this by its method name onEvent. Only type 6 closes the screen, and every
     * other type is ignored.
     */
    public void onEvent(CloseEvent event) {
        if (event.type == 6)
            finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Builds a fresh map on each save, from question id to chosen index, skipping unanswered
        // questions, and then replaces the whole entry for objid. For example, questions 11 and 12
        // with choices 2 and -1 store {11=2}.
        Map<Integer, Integer> chosed = new HashMap<>();
        for (int i = 0; i < formBeens.size(); i++) {
            int qusid = formBeens.get(i).getQusid();
            if (formBeens.get(i).itemchose != -1)
                chosed.put(qusid, formBeens.get(i).itemchose);
        }
        EntryCopd.beanSave.Objs.put(objid, chosed);
        // Moves on to part two with no network call; STactivity2 reads and extends the same
        // beanSave.
        startActivity(new Intent(this, STactivity2.class));

    }

    void recheck() {
        // Restores earlier answers. A missing entry, a missing question or a negative stored value
        // leaves itemchose as it was.
        Map<Integer, Integer> map = EntryCopd.beanSave.Objs.get(objid);
        if (map != null)
            for (int i = 0; i < formBeens.size(); i++) {
                int quesid = formBeens.get(i).getQusid();
                if (map.get(quesid) != null) {
                    int choseid = map.get(quesid).intValue();
                    if (choseid >= 0)
                        formBeens.get(i).itemchose = choseid;
                }
            }
    }

    void fillUi() {
        recheck();
        for (int i = 0; i < formBeens.size(); i++) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_st, null);
            TextView textView = (TextView) view.findViewById(R.id.tx_title);
            final RadioGroupEx autoLayout = (RadioGroupEx) view.findViewById(R.id.autolayout);
            textView.setText(i + 1 + "." + formBeens.get(i).getTitle1());
            // The tags link each group to its question and each button to its item, so the
            // listener can write the answer back without index lookups.
            autoLayout.setTag(formBeens.get(i));
            for (int x = 0; x < formBeens.get(i).getItem().size(); x++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this)
                        .inflate(R.layout.item_radiobutton, null);
                radioButton.setText(formBeens.get(i).getItem().get(x).getTitle());
                radioButton.setTag(formBeens.get(i).getItem().get(x));
                formBeens.get(i).getItem().get(x).radioButton = radioButton;
                autoLayout.addView(radioButton);
            }
            // Restored answers are checked before the listener is set, so the restore does not
            // pass through the listener.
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
                    // Stores the item's index field rather than its position in the list, matching
                    // what recheck() and save() compare and store.
                    formBean.itemchose = chosed.getIndex();
                }
            });
            content.addView(view);
        }
    }


}
