/*
 * Shows a drug's instruction details for the instructionId passed in the launching intent.
 * onCreate inflates the layout, binds the views, then posts a request for that id. The response is
 * parsed into DrugDetailModel and its fields are copied into the bound TextViews, with blank or
 * missing values replaced by the fixed text 尚未明确. Five click handlers each expand or collapse one
 * section by swapping an up/down arrow pair and showing or hiding that section's detail layout.
 * Each toggle reads only the visibility of its up arrow.
 */
package pelravex.com.yihuxi.modulehome.medicationlibrary;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import pelravex.com.yihuxi.base.MyBaseActivity;
import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.modulehome.medicationlibrary.searchdrugmodel.DrugDetailModel;

public class MedicationDetailActivity extends MyBaseActivity {
    /**
     * These TextViews receive the drug text from the response; until a successful reply arrives
     * they show whatever the layout defines.
     */
    @BindView(R.id.drug_name_de_s)
    TextView drug_name_de_s;
    @BindView(R.id.drug_name_de_E)
    TextView drug_name_de_E;
    @BindView(R.id.drug_name_Y)
    TextView drug_name_de_Y;
    @BindView(R.id.pihao)
    TextView pihao;
    @BindView(R.id.jixing)
    TextView jixing;
    @BindView(R.id.shi_ying_zheng)
    TextView shi_ying_zheng;
    @BindView(R.id.yong_fa_yong_liang)
    TextView yong_fa_yong_liang;
    @BindView(R.id.old_man)
    TextView old_man;
    @BindView(R.id.spl_children)
    TextView spl_children;
    @BindView(R.id.yun_fu)
    TextView yunfu;
    @BindView(R.id.jin_ji)
    TextView jin_ji;
    @BindView(R.id.zhu_yi_shi_xiang)
    TextView zhu_yi_shi_xiang;
    @BindView(R.id.xiang_hu_zuo_yong)
    TextView xiang_hu_zuo_yong;
    /**
     * Read once in onCreate from the intent extra and used only to build the request.
     */
    private String instructionId;
    /**
     * Each collapsible section has a detail layout plus an up and a down arrow. Its click handler
     * always leaves exactly one arrow visible, with the up arrow visible only while the detail is
     * shown.
     */
    @BindView(R.id.special_detail)
    LinearLayout special_detail;
    @BindView(R.id.special_up)
    ImageView special_up;
    @BindView(R.id.special_down)
    ImageView special_down;
    @BindView(R.id.taboo_detail)
    LinearLayout taboo_detail;
    @BindView(R.id.taboo_up)
    ImageView taboo_up;
    @BindView(R.id.taboo_down)
    ImageView taboo_down;
    @BindView(R.id.together_detail)
    LinearLayout together_detail;
    @BindView(R.id.together_up)
    ImageView together_up;
    @BindView(R.id.together_down)
    ImageView together_down;
    @BindView(R.id.other_detail)
    LinearLayout other_detail;
    @BindView(R.id.other_up)
    ImageView other_up;
    @BindView(R.id.other_down)
    ImageView other_down;
    @BindView(R.id.shiyingzheng_up)
    ImageView shiyingzheng_up;
    @BindView(R.id.shiyingzheng_down)
    ImageView shiyingzheng_down;
    @BindView(R.id.shiying_detail)
    LinearLayout shiying_detail;
    /**
     * These manufacturer, packaging and similar fields are filled from the same response, each
     * with the same blank-or-null fallback.
     */
    @BindView(R.id.tx_sheng_chan_qi_ye)
    TextView tx_sheng_chan_qi_ye;
    @BindView(R.id.tx_you_xiao_qi)
    TextView tx_you_xiao_qi;
    @BindView(R.id.tx_zhi_xing_biao_zhun)
    TextView tx_zhi_xing_biao_zhun;
    @BindView(R.id.tx_bao_zhuang)
    TextView tx_bao_zhuang;
    @BindView(R.id.tx_save)
    TextView tx_save;
    @BindView(R.id.tx_no_liang_fan_ying)
    TextView tx_no_liang_fan_ying;
    @BindView(R.id.tx_xing_zhuang)
    TextView tx_xing_zhuang;
    @BindView(R.id.tx_changjia)
    TextView tx_changjia;
    @BindView(R.id.tx_pei_fang)
    TextView tx_pei_fang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_detail);
        // Binding must follow setContentView, because the @BindView lookups search the inflated
        // content and would fail on an empty window.
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and the request is still sent,
        // with the text "null" spliced into the body.
        instructionId = getIntent().getStringExtra("instructionId");
        getInstruction(instructionId);
    }

    @OnClick(R.id.shiying_zhengzhuang)
    void shiying() {
        // The up arrow's visibility is the section's open/closed state. For example, if the layout
        // starts with the up arrow GONE, the first tap opens the section and the second tap closes
        // it. An up arrow set to INVISIBLE instead of GONE counts as open, so the next tap closes.
        if (shiyingzheng_up.getVisibility() == View.GONE) {
            shiyingzheng_down.setVisibility(View.GONE);
            shiyingzheng_up.setVisibility(View.VISIBLE);
            shiying_detail.setVisibility(View.VISIBLE);
        } else {
            shiyingzheng_up.setVisibility(View.GONE);
            shiyingzheng_down.setVisibility(View.VISIBLE);
            shiying_detail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.other)
    void other() {
        // Same toggle as shiying, keyed on other_up.
        if (other_up.getVisibility() == View.GONE) {
            other_down.setVisibility(View.GONE);
            other_up.setVisibility(View.VISIBLE);
            other_detail.setVisibility(View.VISIBLE);
        } else {
            other_up.setVisibility(View.GONE);
            other_down.setVisibility(View.VISIBLE);
            other_detail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.special)
    void special() {
        // Same toggle as shiying, keyed on special_up.
        if (special_up.getVisibility() == View.GONE) {
            special_down.setVisibility(View.GONE);
            special_up.setVisibility(View.VISIBLE);
            special_detail.setVisibility(View.VISIBLE);
        } else {
            special_up.setVisibility(View.GONE);
            special_down.setVisibility(View.VISIBLE);
            special_detail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.taboo)
    void taboo() {
        // Same toggle as shiying, keyed on taboo_up.
        if (taboo_up.getVisibility() == View.GONE) {
            taboo_down.setVisibility(View.GONE);
            taboo_up.setVisibility(View.VISIBLE);
            taboo_detail.setVisibility(View.VISIBLE);
        } else {
            taboo_up.setVisibility(View.GONE);
            taboo_down.setVisibility(View.VISIBLE);
            taboo_detail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.together)
    void together() {
        // Same toggle as shiying, keyed on together_up.
        if (together_up.getVisibility() == View.GONE) {
            together_down.setVisibility(View.GONE);
            together_up.setVisibility(View.VISIBLE);
            together_detail.setVisibility(View.VISIBLE);
        } else {
            together_up.setVisibility(View.GONE);
            together_down.setVisibility(View.VISIBLE);
            together_detail.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back)
    void back() {
        // Closes the screen. The request callback can still arrive afterwards and set text on the
        // views of the finished activity.
        finish();
    }

    //获取详情
    private void getInstruction(String instructionId) {
        String token = "YOUR_API_TOKEN";

        // The body is built by plain concatenation, so instructionId and token are inserted
        // exactly as given, without quoting or escaping. DrugService.url supplies the full address
        // for the path.
        OkHttpUtils.postString().url(DrugService.url("/getInstruction"))
                .content("{" +
                        "instructionId:" + instructionId + "," +
                        "token:" + token + "}")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed call the error is only logged, and the screen keeps its
                        // layout defaults.
                        Log.e("tag", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw body is logged before any parsing, so even replies that fail to
                        // parse appear in the log.
                        Log.e("tag", response);
                        // Parsing happens before the status check. A body that is not valid
                        // JSON is logged and leaves every field at its layout default.
                        DrugDetailModel drugDetailModel;
                        try {
                            drugDetailModel = new Gson().fromJson(response, DrugDetailModel.class);
                        } catch (JsonParseException e) {
                            Log.e("tag", e.toString());
                            return;
                        }
                        // Only a status of exactly "success" with a data object fills the screen.
                        // Anything else leaves every field at its layout default.
                        if (drugDetailModel != null && "success".equals(drugDetailModel.getStatus())
                                && drugDetailModel.getData() != null) {
                            // These four name and number fields are set as received, with no
                            // fallback text, so a null or empty value leaves the view blank.
                            drug_name_de_s.setText(drugDetailModel.getData().getSpm());
                            drug_name_de_E.setText(drugDetailModel.getData().getYwm());
                            drug_name_de_Y.setText(drugDetailModel.getData().getYpmc());
                            pihao.setText(drugDetailModel.getData().getPzwh());
                            // dataBean is the same object getData returns. The later setText calls
                            // read from it, while the checks still call getData.
                            DrugDetailModel.DataBean dataBean = drugDetailModel.getData();
                            // The "".equals test comes first because it is false for null rather
                            // than throwing, so a null value reaches the second test. For example,
                            // a jx of "" or null shows 尚未明确, and "片剂" is shown unchanged.
                            if ("".equals(drugDetailModel.getData().getJx()) || drugDetailModel.getData().getJx() == null) {
                                jixing.setText("尚未明确");
                            } else {
                                jixing.setText(drugDetailModel.getData().getJx());
                            }
                            if ("".equals(drugDetailModel.getData().getSyz()) || drugDetailModel.getData().getSyz() == null) {
                                shi_ying_zheng.setText("尚未明确");
                            } else {
                                shi_ying_zheng.setText(drugDetailModel.getData().getSyz());
                            }
                            if ("".equals(drugDetailModel.getData().getYfyl()) || drugDetailModel.getData().getYfyl() == null) {
                                yong_fa_yong_liang.setText("尚未明确");
                            } else {
                                yong_fa_yong_liang.setText(drugDetailModel.getData().getYfyl());
                            }
                            if ("".equals(drugDetailModel.getData().getSyz()) || drugDetailModel.getData().getSyz() == null) {
                                shi_ying_zheng.setText("尚未明确");
                            } else {
                                shi_ying_zheng.setText(drugDetailModel.getData().getSyz());
                            }
                            // The same empty-or-null fallback repeats for every remaining field,
                            // each pairing one getter with one TextView.
                            if ("".equals(drugDetailModel.getData().getLnyy()) || drugDetailModel.getData().getLnyy() == null) {
                                old_man.setText("尚未明确");
                            } else {
                                old_man.setText(drugDetailModel.getData().getLnyy());
                            }
                            if ("".equals(drugDetailModel.getData().getEtyy()) || drugDetailModel.getData().getEtyy() == null) {
                                spl_children.setText("尚未明确");
                            } else {
                                spl_children.setText(drugDetailModel.getData().getEtyy());
                            }
                            if ("".equals(drugDetailModel.getData().getYfjbr()) || drugDetailModel.getData().getYfjbr() == null) {
                                yunfu.setText("尚未明确");
                            } else {
                                yunfu.setText(drugDetailModel.getData().getYfjbr());
                            }
                            if ("".equals(drugDetailModel.getData().getJj()) || drugDetailModel.getData().getJj() == null) {
                                jin_ji.setText("尚未明确");
                            } else {
                                jin_ji.setText(drugDetailModel.getData().getJj());
                            }
                            if ("".equals(drugDetailModel.getData().getZysx()) || drugDetailModel.getData().getZysx() == null) {
                                zhu_yi_shi_xiang.setText("尚未明确");
                            } else {
                                zhu_yi_shi_xiang.setText(drugDetailModel.getData().getZysx());
                            }
                            if ("".equals(drugDetailModel.getData().getYwxhzy()) || drugDetailModel.getData().getYwxhzy() == null) {
                                xiang_hu_zuo_yong.setText("尚未明确");
                            } else {
                                xiang_hu_zuo_yong.setText(drugDetailModel.getData().getYwxhzy());
                            }
                            // From here on the non-blank branch reads the value through dataBean,
                            // the same object the check used.
                            if ("".equals(drugDetailModel.getData().getCf()) || drugDetailModel.getData().getCf() == null) {
                                tx_pei_fang.setText("尚未明确");
                            } else {
                                tx_pei_fang.setText(dataBean.getCf());
                            }
                            if ("".equals(drugDetailModel.getData().getCj()) || drugDetailModel.getData().getCj() == null) {
                                tx_changjia.setText("尚未明确");
                            } else {
                                tx_changjia.setText(dataBean.getCj());
                            }
                            if ("".equals(drugDetailModel.getData().getXz()) || drugDetailModel.getData().getXz() == null) {
                                tx_xing_zhuang.setText("尚未明确");
                            } else {
                                tx_xing_zhuang.setText(dataBean.getXz());
                            }
                            if ("".equals(drugDetailModel.getData().getBlfy()) || drugDetailModel.getData().getBlfy() == null) {
                                tx_no_liang_fan_ying.setText("尚未明确");
                            } else {
                                tx_no_liang_fan_ying.setText(dataBean.getBlfy());
                            }
                            if ("".equals(drugDetailModel.getData().getZc()) || drugDetailModel.getData().getZc() == null) {
                                tx_save.setText("尚未明确");
                            } else {
                                tx_save.setText(dataBean.getZc());
                            }
                            if ("".equals(drugDetailModel.getData().getBz()) || drugDetailModel.getData().getBz() == null) {
                                tx_bao_zhuang.setText("尚未明确");
                            } else {
                                tx_bao_zhuang.setText(dataBean.getBz());
                            }
                            if ("".equals(drugDetailModel.getData().getZxbz()) || drugDetailModel.getData().getZxbz() == null) {
                                tx_zhi_xing_biao_zhun.setText("尚未明确");
                            } else {
                                tx_zhi_xing_biao_zhun.setText(dataBean.getZxbz());
                            }
                            if ("".equals(drugDetailModel.getData().getYxq()) || drugDetailModel.getData().getYxq() == null) {
                                tx_you_xiao_qi.setText("尚未明确");
                            } else {
                                tx_you_xiao_qi.setText(dataBean.getYxq());
                            }
                            // The final field. Views not reached keep their earlier text, so a
                            // response that lacks some fields still fills the rest.
                            if ("".equals(drugDetailModel.getData().getScqyxx()) || drugDetailModel.getData().getScqyxx() == null) {
                                tx_sheng_chan_qi_ye.setText("尚未明确");
                            } else {
                                tx_sheng_chan_qi_ye.setText(dataBean.getScqyxx());
                            }
                        }
                    }
                });
    }
}
