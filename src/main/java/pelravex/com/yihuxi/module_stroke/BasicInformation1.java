/*
 * Shows and edits a stroke patient's basic-information record. onCreateView reads the record and
 * patient ids from the fragment arguments, getHttpData fetches the record, and setData copies it
 * into text fields and radio groups. The shared res object is the only model: onEvent writes the
 * two picked addresses into it, and getData copies the rest of the form back into it. Saving runs
 * as a fixed chain. The save button shows a progress dialog, checkHttpIdCard asks the server to
 * verify the ID number, getData then checks the required fields, and submit posts res's data as
 * JSON. Each failing step dismisses the dialog and shows a toast or logs the error.
 */
package pelravex.com.yihuxi.module_stroke;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.netease.nim.uikit.an_yihuxibridge.ApiService;
import com.netease.nim.uikit.an_yihuxibridge.MyOkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pelravex.com.yihuxi.famous.R;
import pelravex.com.yihuxi.module_stroke.res.Stroke1Res;
import pelravex.com.yihuxi.module_stroke.view.AddressBean;
import pelravex.com.yihuxi.util.MyLogUtil;
import pelravex.com.yihuxi.widget.MyRadioGroup;

/**
 * The progress dialog helpers (showPogress, disPogress), the Toast helper, goNext and TAG are not
 * declared in this class, so they come from InnerFragment or its ancestors.
 */
public class BasicInformation1 extends InnerFragment {

    /**
     * ButterKnife fills these views in onCreateView and clears them in onDestroyView. The
     * EditTexts are read through getEdValue in getData and written from the loaded record in
     * setData.
     */
    @BindView(R.id.et_basic_name)
    EditText etBasicName;
    @BindView(R.id.et_basic_nation)
    EditText etBasicNation;
    @BindView(R.id.et_basic_id_card)
    EditText etBasicIdCard;
    @BindView(R.id.et_basic_brothers_and_sisters)
    EditText etBasicBrothersAndSisters;
    @BindView(R.id.et_basic_children)
    EditText etBasicChildren;
    /**
     * Despite the et prefix, this is a TextView that only displays the picked household address.
     * Changing its text does not change the address ids that getData checks.
     */
    @BindView(R.id.et_basic_haddress)
    TextView etBasicHaddress;
    @BindView(R.id.et_basic_hPostalCode)
    EditText etBasicHPostalCode;
    /**
     * Display-only TextView for the living address, filled by setData from the record's prebuilt
     * text or by onEvent after a pick.
     */
    @BindView(R.id.et_basic_iaddress)
    TextView etBasicIaddress;
    @BindView(R.id.et_basic_ipostalcode)
    EditText etBasicIpostalcode;
    @BindView(R.id.et_basic_phone)
    EditText etBasicPhone;
    @BindView(R.id.et_basic_telphone)
    EditText etBasicTelphone;
    @BindView(R.id.et_basic_email)
    EditText etBasicEmail;
    @BindView(R.id.et_basic_contacts)
    EditText etBasicContacts;
    @BindView(R.id.et_basic_contactsPhone)
    EditText etBasicContactsPhone;
    /**
     * Each radio group stands for one coded field. getData turns the checked button into a code
     * string, where the first button is usually "0", the second "1" and so on, and setData turns
     * the code back into a checked button.
     */
    @BindView(R.id.rg1_1)
    RadioGroup rg11;
    @BindView(R.id.rb1_1)
    RadioButton rb11;
    @BindView(R.id.rb1_2)
    RadioButton rb12;
    /**
     * MyRadioGroup is used where a group has more options. It has its own OnCheckedChangeListener
     * type, so initData registers a different listener class for these groups than for plain
     * RadioGroups.
     */
    @BindView(R.id.rg2_1)
    MyRadioGroup rg21;
    @BindView(R.id.rb2_1)
    RadioButton rb21;
    @BindView(R.id.rb2_2)
    RadioButton rb22;
    @BindView(R.id.rb2_3)
    RadioButton rb23;
    @BindView(R.id.rb2_4)
    RadioButton rb24;
    @BindView(R.id.rb2_5)
    RadioButton rb25;
    @BindView(R.id.rg3_1)
    MyRadioGroup rg31;
    @BindView(R.id.rb3_1)
    RadioButton rb31;
    @BindView(R.id.rb3_2)
    RadioButton rb32;
    @BindView(R.id.rb3_3)
    RadioButton rb33;
    @BindView(R.id.rb3_4)
    RadioButton rb34;
    @BindView(R.id.rb3_5)
    RadioButton rb35;
    @BindView(R.id.rb3_6)
    RadioButton rb36;
    @BindView(R.id.rb3_7)
    RadioButton rb37;
    @BindView(R.id.rg4_1)
    MyRadioGroup rg41;
    @BindView(R.id.rb4_1)
    RadioButton rb41;
    @BindView(R.id.rb4_2)
    RadioButton rb42;
    @BindView(R.id.rb4_3)
    RadioButton rb43;
    @BindView(R.id.rb4_4)
    RadioButton rb44;
    @BindView(R.id.rb4_5)
    RadioButton rb45;
    @BindView(R.id.rg5_1)
    RadioGroup rg51;
    @BindView(R.id.rb5_1)
    RadioButton rb51;
    @BindView(R.id.rb5_2)
    RadioButton rb52;
    @BindView(R.id.rg6_1)
    MyRadioGroup rg61;
    @BindView(R.id.rb6_1)
    RadioButton rb61;
    @BindView(R.id.rb6_2)
    RadioButton rb62;
    @BindView(R.id.rb6_3)
    RadioButton rb63;
    @BindView(R.id.rb6_4)
    RadioButton rb64;
    @BindView(R.id.rb6_5)
    RadioButton rb65;
    @BindView(R.id.rb6_6)
    RadioButton rb66;
    @BindView(R.id.rb6_7)
    RadioButton rb67;
    @BindView(R.id.rb6_8)
    RadioButton rb68;
    @BindView(R.id.rg7_1)
    MyRadioGroup rg71;
    @BindView(R.id.rb7_1)
    RadioButton rb71;
    @BindView(R.id.rb7_2)
    RadioButton rb72;
    @BindView(R.id.rb7_3)
    RadioButton rb73;
    @BindView(R.id.rb7_4)
    RadioButton rb74;
    /**
     * The medical-type buttons do not map to codes in order: the fifth, sixth and seventh buttons
     * carry "6", "4" and "5". getData and setData both keep this same pairing.
     */
    @BindView(R.id.rg8_1)
    MyRadioGroup rg81;
    @BindView(R.id.rb8_1)
    RadioButton rb81;
    @BindView(R.id.rb8_2)
    RadioButton rb82;
    @BindView(R.id.rb8_3)
    RadioButton rb83;
    @BindView(R.id.rb8_4)
    RadioButton rb84;
    @BindView(R.id.rb8_5)
    RadioButton rb85;
    @BindView(R.id.rb8_6)
    RadioButton rb86;
    @BindView(R.id.rb8_7)
    RadioButton rb87;
    @BindView(R.id.rb8_8)
    RadioButton rb88;
    @BindView(R.id.rb8_9)
    RadioButton rb89;
    @BindView(R.id.rg9_1)
    MyRadioGroup rg91;
    @BindView(R.id.rb9_1)
    RadioButton rb91;
    @BindView(R.id.rb9_2)
    RadioButton rb92;
    @BindView(R.id.rb9_3)
    RadioButton rb93;
    @BindView(R.id.rb9_4)
    RadioButton rb94;
    @BindView(R.id.rb9_5)
    RadioButton rb95;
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
     * Holds the informant-relationship controls. initData's rg111 listener shows it when the
     * second is-self button is checked and hides it for the first.
     */
    @BindView(R.id.ll_informantRelations)
    LinearLayout llInformantRelations;
    @BindView(R.id.rg12_1)
    MyRadioGroup rg121;
    @BindView(R.id.rb12_1)
    RadioButton rb121;
    @BindView(R.id.rb12_2)
    RadioButton rb122;
    @BindView(R.id.rb12_3)
    RadioButton rb123;
    @BindView(R.id.rb12_4)
    RadioButton rb124;
    @BindView(R.id.rb12_5)
    RadioButton rb125;
    /**
     * Free text for an informant relationship outside the listed ones. getData reads it only when
     * the fifth relationship button (rb12_5) is checked.
     */
    @BindView(R.id.et_basic_informantRelationsOD_other)
    EditText etBasicInformantRelationsODOther;
    @BindView(R.id.rg13_1)
    RadioGroup rg131;
    @BindView(R.id.rb13_1)
    RadioButton rb131;
    @BindView(R.id.rb13_2)
    RadioButton rb132;
    /**
     * Holds the lost-reason controls. The rg131 listener shows it only when the second is-lost
     * button is checked.
     */
    @BindView(R.id.ll_lostReason)
    LinearLayout llLostReason;
    @BindView(R.id.rg14_1)
    MyRadioGroup rg141;
    @BindView(R.id.rb14_1)
    RadioButton rb141;
    @BindView(R.id.rb14_2)
    RadioButton rb142;
    @BindView(R.id.rb14_3)
    RadioButton rb143;
    /**
     * Free text for a lost reason outside the listed ones. getData reads it only when rb14_3 is
     * checked.
     */
    @BindView(R.id.et_basic_lostreason_other)
    EditText etBasicLostreasonOther;
    @BindView(R.id.rg15_1)
    RadioGroup rg151;
    @BindView(R.id.rb15_1)
    RadioButton rb151;
    @BindView(R.id.rb15_2)
    RadioButton rb152;
    @BindView(R.id.tv_basic_averageIncome)
    TextView tvBasicAverageIncome;
    @BindView(R.id.tv_basic_brothers)
    TextView tvBasicBrothers;
    @BindView(R.id.tv_basic_children)
    TextView tvBasicChildren;
    @BindView(R.id.tv_basic_contacts)
    TextView tvBasicContacts;
    @BindView(R.id.tv_basic_contactsPhone)
    TextView tvBasicContactsPhone;
    @BindView(R.id.tv_basic_educational)
    TextView tvBasicEducational;
    @BindView(R.id.tv_basic_email)
    TextView tvBasicEmail;
    @BindView(R.id.tv_basic_hPostalCode)
    TextView tvBasicHPostalCode;
    @BindView(R.id.tv_basic_haddress)
    TextView tvBasicHaddress;
    @BindView(R.id.tv_basic_iaddress)
    TextView tvBasicIaddress;
    @BindView(R.id.tv_basic_id_card)
    TextView tvBasicIdCard;
    @BindView(R.id.tv_basic_ipostalcode)
    TextView tvBasicIpostalcode;
    @BindView(R.id.tv_basic_isLost)
    TextView tvBasicIsLost;
    @BindView(R.id.tv_basic_isdeath)
    TextView tvBasicIsdeath;
    @BindView(R.id.tv_basic_isself)
    TextView tvBasicIsself;
    @BindView(R.id.tv_basic_livestatus)
    TextView tvBasicLivestatus;
    @BindView(R.id.tv_basic_lostreason)
    TextView tvBasicLostreason;
    @BindView(R.id.tv_basic_maritalStatus)
    TextView tvBasicMaritalStatus;
    @BindView(R.id.tv_basic_medicalType)
    TextView tvBasicMedicalType;
    @BindView(R.id.tv_basic_name)
    TextView tvBasicName;
    @BindView(R.id.tv_basic_nation)
    TextView tvBasicNation;
    @BindView(R.id.tv_basic_phone)
    TextView tvBasicPhone;
    @BindView(R.id.tv_basic_profession)
    TextView tvBasicProfession;
    @BindView(R.id.tv_basic_quesType)
    TextView tvBasicQuesType;
    @BindView(R.id.tv_basic_relations)
    TextView tvBasicRelations;
    @BindView(R.id.tv_basic_retire)
    TextView tvBasicRetire;
    @BindView(R.id.tv_basic_sex)
    TextView tvBasicSex;
    @BindView(R.id.tv_basic_telphone)
    TextView tvBasicTelphone;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so it must be
     * set before any unbind call.
     */
    Unbinder unbinder;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Comes from the fragment arguments and is sent, together with patientId, as a request
     * parameter by getHttpData.
     */
    private String strokeBaseInfoId;
    private String patientId;
    /**
     * The record from the last successful fetch. getData writes form values into res.getData(),
     * onEvent writes address ids into it, and submit serializes it. It stays null until the fetch
     * returns.
     */
    private Stroke1Res res;
    /**
     * When true, the fragment is only for viewing: onCreateView hides the save button, so the save
     * chain cannot start.
     */
    private boolean forshow;
    /**
     * Replaced with a new bean on every address tap, with type "0" for the household address and
     * "1" for the living address. onEvent uses the same type codes.
     */
    private AddressBean addressBean;
    /**
     * Space-joined display text of the last household address picked through onEvent.
     */
    private String hXyjUserAddress;
    private String lXyjUserAddress;
    //身份证格式判断标识：
    private boolean idcardFormat = false;


    /**
     * Sets up the screen in a fixed order: bind views, register for events, read arguments, start
     * the fetch, then attach listeners.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent view, so the layout's root parameters are not taken from the
        // container.
        View view = inflater.inflate(R.layout.activity_stroke_basic_informationl, null);
        unbinder = ButterKnife.bind(this, view);
        // Uses greenrobot EventBus 2, which finds onEvent(AddressBean) below by its method name.
        // It is unregistered in onDestroyView, so each register is paired with exactly one
        // unregister.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null and carry these keys. A missing argument bundle throws
        // here, and a missing string key simply yields null.
        Bundle bundle = getArguments();
        strokeBaseInfoId = bundle.getString("strokeBaseInfoId");
        patientId = bundle.getString("patientId");
        forshow = bundle.getBoolean("forshow");
        if (forshow){
            btnSave.setVisibility(View.GONE);
        }
        // The request completes asynchronously, so initData runs first and its listeners are
        // already attached when setData later checks buttons. Checking the second is-self button
        // from loaded data therefore also shows the informant section.
        getHttpData();
        initData();
        return view;
    }

    /**
     * Wires the radio-group listeners. The groups that control other inputs toggle section
     * visibility (rg111, rg131) or enable and clear the matching free-text field (rg121, rg141).
     */
    private void initData() {
        rg11.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb11.getId()) {

                } else if (checkedId == rb12.getId()) {

                }
            }
        });
        rg21.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb21.getId()) {

                } else if (checkedId == rb22.getId()) {

                } else if (checkedId == rb23.getId()) {

                } else if (checkedId == rb24.getId()) {

                } else if (checkedId == rb25.getId()) {

                }
            }
        });
        rg31.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb31.getId()) {

                } else if (checkedId == rb32.getId()) {

                } else if (checkedId == rb33.getId()) {

                } else if (checkedId == rb34.getId()) {

                } else if (checkedId == rb35.getId()) {

                } else if (checkedId == rb36.getId()) {

                } else if (checkedId == rb37.getId()) {

                }
            }
        });
        rg41.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb41.getId()) {

                } else if (checkedId == rb42.getId()) {

                } else if (checkedId == rb43.getId()) {

                } else if (checkedId == rb44.getId()) {

                } else if (checkedId == rb45.getId()) {

                }
            }
        });
        rg51.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb51.getId()) {

                } else if (checkedId == rb52.getId()) {

                }
            }
        });
        rg61.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb61.getId()) {

                } else if (checkedId == rb62.getId()) {

                } else if (checkedId == rb63.getId()) {

                } else if (checkedId == rb64.getId()) {

                } else if (checkedId == rb65.getId()) {

                } else if (checkedId == rb66.getId()) {

                } else if (checkedId == rb67.getId()) {

                } else if (checkedId == rb68.getId()) {

                }
            }
        });
        rg71.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb71.getId()) {

                } else if (checkedId == rb72.getId()) {

                } else if (checkedId == rb73.getId()) {

                } else if (checkedId == rb74.getId()) {

                }
            }
        });
        rg81.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb81.getId()) {

                } else if (checkedId == rb82.getId()) {

                } else if (checkedId == rb83.getId()) {

                } else if (checkedId == rb84.getId()) {

                } else if (checkedId == rb85.getId()) {

                } else if (checkedId == rb86.getId()) {

                } else if (checkedId == rb87.getId()) {

                } else if (checkedId == rb88.getId()) {

                } else if (checkedId == rb89.getId()) {

                }
            }
        });
        rg91.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb91.getId()) {

                } else if (checkedId == rb92.getId()) {

                } else if (checkedId == rb93.getId()) {

                } else if (checkedId == rb94.getId()) {

                } else if (checkedId == rb95.getId()) {

                }
            }
        });
        rg101.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb101.getId()) {

                } else if (checkedId == rb102.getId()) {

                }
            }
        });
        // Is-self controls whether the informant-relationship section is visible. The first button
        // hides it, the second shows it, and a cleared group changes nothing.
        rg111.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb111.getId()) {
                    llInformantRelations.setVisibility(View.GONE);
                } else if (checkedId == rb112.getId()) {
                    llInformantRelations.setVisibility(View.VISIBLE);
                }
            }
        });
        // The first four relationship choices empty the "other" text and set its key listener to
        // null, which stops typing into it. Only the fifth choice touches the field's input type,
        // setting it to plain text.
        rg121.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                if (checkedId == rb121.getId()) {
                    etBasicInformantRelationsODOther.setText("");
                    etBasicInformantRelationsODOther.setKeyListener(null);
                } else if (checkedId == rb122.getId()) {
                    etBasicInformantRelationsODOther.setText("");
                    etBasicInformantRelationsODOther.setKeyListener(null);
                } else if (checkedId == rb123.getId()) {
                    etBasicInformantRelationsODOther.setText("");
                    etBasicInformantRelationsODOther.setKeyListener(null);
                } else if (checkedId == rb124.getId()) {
                    etBasicInformantRelationsODOther.setText("");
                    etBasicInformantRelationsODOther.setKeyListener(null);
                } else if (checkedId == rb125.getId()) {
                    etBasicInformantRelationsODOther.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        // Is-lost works like is-self: the first button hides the lost-reason section and the
        // second shows it.
        rg131.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb131.getId()) {
                    llLostReason.setVisibility(View.GONE);
                } else if (checkedId == rb132.getId()) {
                    llLostReason.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same pattern as rg121 for the lost-reason group: the first two reasons clear and lock
        // the "other" field, and the third sets it to plain-text input.
        rg141.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup myRg, int checkedId) {
                if (checkedId == rb141.getId()) {
                    etBasicLostreasonOther.setText("");
                    etBasicLostreasonOther.setKeyListener(null);
                } else if (checkedId == rb142.getId()) {
                    etBasicLostreasonOther.setText("");
                    etBasicLostreasonOther.setKeyListener(null);
                } else if (checkedId == rb143.getId()) {
                    etBasicLostreasonOther.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        rg151.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb151.getId()) {

                } else if (checkedId == rb152.getId()) {

                }
            }
        });
    }

    /**
     * Undoes onCreateView. The views are unbound and EventBus registration is removed, so this
     * fragment stops receiving AddressBean events once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Overrides InnerFragment's hook and returns true for every call.
     */
    @Override
    boolean userFinish() {
        return true;
    }

    /**
     * A single handler for all bound clicks. The save button starts the save chain, and the two
     * address rows open the province picker with a typed AddressBean.
     */
    @OnClick({R.id.btn_save, R.id.ll_basic_haddress, R.id.ll_basic_iaddress, R.id.et_basic_hPostalCode, R.id.et_basic_ipostalcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The dialog opened here must be closed by whichever step of the chain ends it:
                // ID-check failure, incomplete form, network error, or submit response.
                showPogress(getActivity(), "保存中...");
                // Saving starts with the server-side ID check, not with getData. Form validation
                // and upload happen only inside checkHttpIdCard's success branch.
                checkHttpIdCard(getEdValue(etBasicIdCard));
                break;
            case R.id.ll_basic_haddress:
                // A fresh bean per tap keeps a previous pick's type or data from carrying over
                // into the next picker launch.
                addressBean = new AddressBean();
                addressBean.setType("0");
                startActivity(new Intent(getActivity(), StrokeProvinceListActivity.class).putExtra("addressBean", addressBean));
                break;
            case R.id.ll_basic_iaddress:
                addressBean = new AddressBean();
                addressBean.setType("1");
                startActivity(new Intent(getActivity(), StrokeProvinceListActivity.class).putExtra("addressBean", addressBean));
                break;
            case R.id.et_basic_hPostalCode:

                break;
            case R.id.et_basic_ipostalcode:

                break;
        }
    }

    /**
     * Copies the form into res.getData() field by field and returns false at the first missing
     * required value. Fields written before that point stay written in res even when the result is
     * false. It returns false at once when nothing has been loaded yet.
     */
    public boolean getData() {
        if (res == null || res.getData() == null) {
            return false;
        }
        res.getData().setUserName(getEdValue(etBasicName));
        if (TextUtils.isEmpty(res.getData().getUserName())) {
            return false;
        }
        res.getData().setNation(getEdValue(etBasicNation));
        if (TextUtils.isEmpty(res.getData().getNation())) {
            return false;
        }
        // Sex is not checked for emptiness. If neither button is checked, the switch matches no
        // case and the previously loaded userSex stays in res.
        switch (rg11.getCheckedRadioButtonId()) {
            case R.id.rb1_1:
                res.getData().setUserSex("0");
                break;
            case R.id.rb1_2:
                res.getData().setUserSex("1");
                break;
        }
        res.getData().setUserIdCard(getEdValue(etBasicIdCard));
        // An empty ID number fails here, but the number has already been verified by the server
        // before getData is called from the save chain.
        if (TextUtils.isEmpty(res.getData().getUserIdCard())) {
            return false;
        }
        res.getData().setBrothers(getEdValue(etBasicBrothersAndSisters));
        if (TextUtils.isEmpty(res.getData().getBrothers())) {
            return false;
        }
        res.getData().setChildren(getEdValue(etBasicChildren));
        if (TextUtils.isEmpty(res.getData().getChildren())) {
            return false;
        }
        // Each coded group sets "" in the default case, which the following isEmpty check rejects.
        // For example, checking rb2_3 stores "2", while an unchecked group (id -1) stores "" and
        // getData returns false.
        switch (rg21.getCheckedRadioButtonId()) {
            case R.id.rb2_1:
                res.getData().setMaritalStatus("0");
                break;
            case R.id.rb2_2:
                res.getData().setMaritalStatus("1");
                break;
            case R.id.rb2_3:
                res.getData().setMaritalStatus("2");
                break;
            case R.id.rb2_4:
                res.getData().setMaritalStatus("3");
                break;
            case R.id.rb2_5:
                res.getData().setMaritalStatus("4");
                break;
            default:
                res.getData().setMaritalStatus("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getMaritalStatus())) {
            return false;
        }
        // Live status has seven options, coded "0" through "6" in button order.
        switch (rg31.getCheckedRadioButtonId()) {
            case R.id.rb3_1:
                res.getData().setLiveStatus("0");
                break;
            case R.id.rb3_2:
                res.getData().setLiveStatus("1");
                break;
            case R.id.rb3_3:
                res.getData().setLiveStatus("2");
                break;
            case R.id.rb3_4:
                res.getData().setLiveStatus("3");
                break;
            case R.id.rb3_5:
                res.getData().setLiveStatus("4");
                break;
            case R.id.rb3_6:
                res.getData().setLiveStatus("5");
                break;
            case R.id.rb3_7:
                res.getData().setLiveStatus("6");
                break;
            default:
                res.getData().setLiveStatus("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getLiveStatus())) {
            return false;
        }
        switch (rg41.getCheckedRadioButtonId()) {
            case R.id.rb4_1:
                res.getData().setEducational("0");
                break;
            case R.id.rb4_2:
                res.getData().setEducational("1");
                break;
            case R.id.rb4_3:
                res.getData().setEducational("2");
                break;
            case R.id.rb4_4:
                res.getData().setEducational("3");
                break;
            case R.id.rb4_5:
                res.getData().setEducational("4");
                break;
            default:
                res.getData().setEducational("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getEducational())) {
            return false;
        }
        switch (rg51.getCheckedRadioButtonId()) {
            case R.id.rb5_1:
                res.getData().setRetire("0");
                break;
            case R.id.rb5_2:
                res.getData().setRetire("1");
                break;
            default:
                res.getData().setRetire("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getRetire())) {
            return false;
        }
        switch (rg61.getCheckedRadioButtonId()) {
            case R.id.rb6_1:
                res.getData().setProfession("0");
                break;
            case R.id.rb6_2:
                res.getData().setProfession("1");
                break;
            case R.id.rb6_3:
                res.getData().setProfession("2");
                break;
            case R.id.rb6_4:
                res.getData().setProfession("3");
                break;
            case R.id.rb6_5:
                res.getData().setProfession("4");
                break;
            case R.id.rb6_6:
                res.getData().setProfession("5");
                break;
            case R.id.rb6_7:
                res.getData().setProfession("6");
                break;
            case R.id.rb6_8:
                res.getData().setProfession("7");
                break;
            default:
                res.getData().setProfession("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getProfession())) {
            return false;
        }
        switch (rg71.getCheckedRadioButtonId()) {
            case R.id.rb7_1:
                res.getData().setAverageIncome("0");
                break;
            case R.id.rb7_2:
                res.getData().setAverageIncome("1");
                break;
            case R.id.rb7_3:
                res.getData().setAverageIncome("2");
                break;
            case R.id.rb7_4:
                res.getData().setAverageIncome("3");
                break;
            default:
                res.getData().setAverageIncome("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getAverageIncome())) {
            return false;
        }
        switch (rg71.getCheckedRadioButtonId()) {
            case R.id.rb7_1:
                res.getData().setAverageIncome("0");
                break;
            case R.id.rb7_2:
                res.getData().setAverageIncome("1");
                break;
            case R.id.rb7_3:
                res.getData().setAverageIncome("2");
                break;
            case R.id.rb7_4:
                res.getData().setAverageIncome("3");
                break;
            default:
                res.getData().setAverageIncome("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getAverageIncome())) {
            return false;
        }
        // The medical type is traced through its out-of-order pairing: checking rb8_5 stores "6",
        // and rb8_6 stores "4". setData maps "6" back to rb85 and "4" to rb86, so a save followed
        // by a load shows the same button.
        switch (rg81.getCheckedRadioButtonId()) {
            case R.id.rb8_1:
                res.getData().setMedicalType("0");
                break;
            case R.id.rb8_2:
                res.getData().setMedicalType("1");
                break;
            case R.id.rb8_3:
                res.getData().setMedicalType("2");
                break;
            case R.id.rb8_4:
                res.getData().setMedicalType("3");
                break;
            case R.id.rb8_5:
                res.getData().setMedicalType("6");
                break;
            case R.id.rb8_6:
                res.getData().setMedicalType("4");
                break;
            case R.id.rb8_7:
                res.getData().setMedicalType("5");
                break;
            case R.id.rb8_8:
                res.getData().setMedicalType("7");
                break;
            case R.id.rb8_9:
                res.getData().setMedicalType("8");
                break;
            default:
                res.getData().setMedicalType("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getMedicalType())) {

            return false;
        }
        //household registration address:
        if (TextUtils.isEmpty(res.getData().getHProvince()) ||
                TextUtils.isEmpty(res.getData().getHCity()) ||
                TextUtils.isEmpty(res.getData().getHCounty()) ||
                TextUtils.isEmpty(res.getData().getHTown()) ||
                TextUtils.isEmpty(res.getData().getHVillage())) {
            return false;
        }
        // The postal codes, the email and the contact phone are copied without an emptiness check,
        // so they may be saved blank.
        res.getData().setHPostalCode(getEdValue(etBasicHPostalCode));
        //living address:
        if (TextUtils.isEmpty(res.getData().getLProvince()) ||
                TextUtils.isEmpty(res.getData().getLCity()) ||
                TextUtils.isEmpty(res.getData().getLCounty()) ||
                TextUtils.isEmpty(res.getData().getLTown()) ||
                TextUtils.isEmpty(res.getData().getLVillage())) {
            return false;
        }

        res.getData().setLPostalCode(getEdValue(etBasicIpostalcode));
        // Both the phone and the telephone are required. Either one left blank makes getData
        // return false.
        res.getData().setPhone(getEdValue(etBasicPhone));
        if (TextUtils.isEmpty(res.getData().getPhone())) {
            return false;
        }
        res.getData().setTelphone(getEdValue(etBasicTelphone));
        if (TextUtils.isEmpty(res.getData().getTelphone())) {
            return false;
        }
        res.getData().setEmail(getEdValue(etBasicEmail));
        res.getData().setContacts(getEdValue(etBasicContacts));
        if (TextUtils.isEmpty(res.getData().getContacts())) {
            return false;
        }
        switch (rg91.getCheckedRadioButtonId()) {
            case R.id.rb9_1:
                res.getData().setRelations("0");
                break;
            case R.id.rb9_2:
                res.getData().setRelations("1");
                break;
            case R.id.rb9_3:
                res.getData().setRelations("2");
                break;
            case R.id.rb9_4:
                res.getData().setRelations("3");
                break;
            case R.id.rb9_5:
                res.getData().setRelations("4");
                break;
            default:
                res.getData().setRelations("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getRelations())) {
            return false;
        }
        res.getData().setContactsPhone(getEdValue(etBasicContactsPhone));
        switch (rg101.getCheckedRadioButtonId()) {
            case R.id.rb10_1:
                res.getData().setQuesType("0");
                break;
            case R.id.rb10_2:
                res.getData().setQuesType("1");
                break;
            default:
                res.getData().setQuesType("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getQuesType())) {
            return false;
        }
        // Choosing the first is-self option clears the relationship group before it is read below.
        // A relationship left checked from earlier is then not saved, and its code and free text
        // are reset to "".
        switch (rg111.getCheckedRadioButtonId()) {
            case R.id.rb11_1:
                res.getData().setIsSelf("0");
                rg121.clearCheck();/*清除*/
                res.getData().setInformantRelations("");/*初始化*/
                res.getData().setInformantRelationsOD("");/*初始化*/
                break;
            case R.id.rb11_2:
                res.getData().setIsSelf("1");
                break;
            default:
                res.getData().setIsSelf("");
                res.getData().setInformantRelations("");/*初始化*/
                res.getData().setInformantRelationsOD("");/*初始化*/
                break;
        }
        // Is-self is required, while the informant relationship read next is not checked for
        // emptiness.
        if (TextUtils.isEmpty(res.getData().getIsSelf())) {
            return false;
        }
        // Only the fifth relationship keeps the typed "other" text. The first four store their
        // code with the free text blanked, for example rb12_3 stores "2" and "".
        switch (rg121.getCheckedRadioButtonId()) {
            case R.id.rb12_1:
                res.getData().setInformantRelations("0");
                res.getData().setInformantRelationsOD("");
                break;
            case R.id.rb12_2:
                res.getData().setInformantRelations("1");
                res.getData().setInformantRelationsOD("");
                break;
            case R.id.rb12_3:
                res.getData().setInformantRelations("2");
                res.getData().setInformantRelationsOD("");
                break;
            case R.id.rb12_4:
                res.getData().setInformantRelations("3");
                res.getData().setInformantRelationsOD("");
                break;
            case R.id.rb12_5:
                res.getData().setInformantRelations("4");
                res.getData().setInformantRelationsOD(getEdValue(etBasicInformantRelationsODOther));
                break;
            default:
                res.getData().setInformantRelations("");
                break;
        }
        // Same reset pattern as is-self. The first is-lost option clears the reason group, so the
        // switch on rg141 below falls to default and stores an empty reason.
        switch (rg131.getCheckedRadioButtonId()) {
            case R.id.rb13_1:
                res.getData().setIsLost("0");
                rg141.clearCheck();/*清除*/
                res.getData().setLostReason("");/*初始化*/
                res.getData().setLostReasonOD("");/*初始化*/
                break;
            case R.id.rb13_2:
                res.getData().setIsLost("1");
                break;
            default:
                res.getData().setIsLost("");
                res.getData().setLostReason("");/*初始化*/
                res.getData().setLostReasonOD("");/*初始化*/
                break;
        }
        if (TextUtils.isEmpty(res.getData().getIsLost())) {
            return false;
        }
        // The lost reason is optional. The third reason stores "2" together with the typed free
        // text, and the first two store their code with empty free text.
        switch (rg141.getCheckedRadioButtonId()) {
            case R.id.rb14_1:
                res.getData().setLostReason("0");
                res.getData().setLostReasonOD("");
                break;
            case R.id.rb14_2:
                res.getData().setLostReason("1");
                res.getData().setLostReasonOD("");
                break;
            case R.id.rb14_3:
                res.getData().setLostReason("2");
                res.getData().setLostReasonOD(getEdValue(etBasicLostreasonOther));
                break;
            default:
                res.getData().setLostReason("");
                break;
        }

        // Is-death is the last required field, and reaching return true means every required check
        // above passed.
        switch (rg151.getCheckedRadioButtonId()) {
            case R.id.rb15_1:
                res.getData().setIsDeath("0");
                break;
            case R.id.rb15_2:
                res.getData().setIsDeath("1");
                break;
            default:
                res.getData().setIsDeath("");
                break;
        }
        if (TextUtils.isEmpty(res.getData().getIsDeath())) {
            return false;
        }
        return true;
    }

    /**
     * Posts the whole res.getData() object, serialized by Gson, as the request body. It must run
     * only after getData returned true, since it reads res without a null check.
     */
    private void submit() {
        MyOkHttpUtils.postString().url(ApiService.startUrl + "/phms/stroke/info/save")
                .content(new Gson().toJson(res.getData()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // On a network error the progress dialog is closed with no toast, so the
                        // user sees only that the dialog went away.
                        disPogress(getActivity());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogUtil.e(TAG, response);
                        disPogress(getActivity());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            jsonObject.getString("message");
                            // A "success" value of "0" means the save was accepted and the flow
                            // moves on through goNext. Any other value shows a save-failed toast.
                            // A body that is not JSON or lacks "success" or "message" throws
                            // inside the try and is only logged.
                            if (TextUtils.equals(success, "0")) {
                                goNext(getActivity());
                            } else {
                                Toast(getActivity(), "保存失败！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the existing record for strokeBaseInfoId and patientId. It replaces res with the
     * parsed response and fills the form only when the response reports success "0".
     */
    public void getHttpData() {
        MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/stroke/info/get")
                .addParams("strokeBaseInfoId", strokeBaseInfoId)
                .addParams("patientId", patientId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogUtil.e(TAG, response);
                        // res is replaced before its success flag is checked, so a failed response
                        // still becomes the res that getData and onEvent later write into.
                        res = new Gson().fromJson(response, Stroke1Res.class);
                        if (res == null) {
                            return;
                        }
                        if (!res.getSuccess().equals("0")) {
                            return;
                        }
                        // Exceptions from setData are caught here and logged. Once one is thrown,
                        // the fields after the failing one are left unfilled while those before it
                        // keep their values.
                        try {
                            setData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the form from res.getData(), one coded group after another. A code outside a group's
     * known values matches no case and leaves that group unchanged. A null code throws a
     * NullPointerException at the string switch, which getHttpData catches.
     */
    private void setData() throws Exception {
        etBasicName.setText(res.getData().getUserName());
        etBasicNation.setText(res.getData().getNation());
        // TextUtils.equals accepts null, so a missing sex code checks neither button instead of
        // throwing.
        if (TextUtils.equals(res.getData().getUserSex(), "0")) {
            rb11.setChecked(true);
        } else if (TextUtils.equals(res.getData().getUserSex(), "1")) {
            rb12.setChecked(true);
        }
        etBasicIdCard.setText(res.getData().getUserIdCard());
        etBasicBrothersAndSisters.setText(res.getData().getBrothers());
        etBasicChildren.setText(res.getData().getChildren());
        switch (res.getData().getMaritalStatus()) {
            case "0":
                rb21.setChecked(true);
                break;
            case "1":
                rb22.setChecked(true);
                break;
            case "2":
                rb23.setChecked(true);
                break;
            case "3":
                rb24.setChecked(true);
                break;
            case "4":
                rb25.setChecked(true);
                break;
        }
        switch (res.getData().getLiveStatus()) {
            case "0":
                rb31.setChecked(true);
                break;
            case "1":
                rb32.setChecked(true);
                break;
            case "2":
                rb33.setChecked(true);
                break;
            case "3":
                rb34.setChecked(true);
                break;
            case "4":
                rb35.setChecked(true);
                break;
            case "5":
                rb36.setChecked(true);
                break;
            case "6":
                rb37.setChecked(true);
                break;
        }
        switch (res.getData().getEducational()) {
            case "0":
                rb41.setChecked(true);
                break;
            case "1":
                rb42.setChecked(true);
                break;
            case "2":
                rb43.setChecked(true);
                break;
            case "3":
                rb44.setChecked(true);
                break;
            case "4":
                rb45.setChecked(true);
                break;
        }
        switch (res.getData().getRetire()) {
            case "0":
                rb51.setChecked(true);
                break;
            case "1":
                rb52.setChecked(true);
                break;
        }
        switch (res.getData().getProfession()) {
            case "0":
                rb61.setChecked(true);
                break;
            case "1":
                rb62.setChecked(true);
                break;
            case "2":
                rb63.setChecked(true);
                break;
            case "3":
                rb64.setChecked(true);
                break;
            case "4":
                rb65.setChecked(true);
                break;
            case "5":
                rb66.setChecked(true);
                break;
            case "6":
                rb67.setChecked(true);
                break;
            case "7":
                rb68.setChecked(true);
                break;
        }
        switch (res.getData().getAverageIncome()) {
            case "0":
                rb71.setChecked(true);
                break;
            case "1":
                rb72.setChecked(true);
                break;
            case "2":
                rb73.setChecked(true);
                break;
            case "3":
                rb74.setChecked(true);
                break;
        }
        // Reverses getData's out-of-order medical mapping: "4" checks rb86, "5" checks rb87 and
        // "6" checks rb85.
        switch (res.getData().getMedicalType()) {
            case "0":
                rb81.setChecked(true);
                break;
            case "1":
                rb82.setChecked(true);
                break;
            case "2":
                rb83.setChecked(true);
                break;
            case "3":
                rb84.setChecked(true);
                break;
            case "4":
                rb86.setChecked(true);
                break;
            case "5":
                rb87.setChecked(true);
                break;
            case "6":
                rb85.setChecked(true);
                break;
            case "7":
                rb88.setChecked(true);
                break;
            case "8":
                rb89.setChecked(true);
                break;
        }
        // Address display text comes from the record's own prebuilt strings, while the address ids
        // stay in res for getData's check.
        etBasicHaddress.setText(res.getData().gethXyjUserAddress());
        etBasicHPostalCode.setText(res.getData().getHPostalCode());
        etBasicIaddress.setText(res.getData().getlXyjUserAddress());
        etBasicIpostalcode.setText(res.getData().getLPostalCode());
        etBasicPhone.setText(res.getData().getPhone());
        etBasicTelphone.setText(res.getData().getTelphone());
        etBasicEmail.setText(res.getData().getEmail());
        etBasicContacts.setText(res.getData().getContacts());
        switch (res.getData().getRelations()) {
            case "0":
                rb91.setChecked(true);
                break;
            case "1":
                rb92.setChecked(true);
                break;
            case "2":
                rb93.setChecked(true);
                break;
            case "3":
                rb94.setChecked(true);
                break;
            case "4":
                rb95.setChecked(true);
                break;
        }
        etBasicContactsPhone.setText(res.getData().getContactsPhone());
        switch (res.getData().getQuesType()) {
            case "0":
                rb101.setChecked(true);
                break;
            case "1":
                rb102.setChecked(true);
                break;
        }
        // Checking rb112 here fires rg111's listener, which makes the informant section visible
        // before its buttons are filled below.
        switch (res.getData().getIsSelf()) {
            case "0":
                rb111.setChecked(true);
                break;
            case "1":
                rb112.setChecked(true);
                break;
        }
        // Normalizes the relationship code before parseInt. Any non-null value other than "0" to
        // "4" becomes "-1". For example, "" becomes "-1", which parses without error and matches
        // no case, so no button is checked.
        String informantRelations = res.getData().getInformantRelations();

        switch (informantRelations) {
            case "0":
                informantRelations = "0";
                break;
            case "1":
                informantRelations = "1";
                break;
            case "2":
                informantRelations = "2";
                break;
            case "3":
                informantRelations = "3";
                break;
            case "4":
                informantRelations = "4";
                break;
            default:
                informantRelations = "-1";
                break;
        }
        switch (Integer.parseInt(informantRelations)) {
            case 0:
                rb121.setChecked(true);
                break;
            case 1:
                rb122.setChecked(true);
                break;
            case 2:
                rb123.setChecked(true);
                break;
            case 3:
                rb124.setChecked(true);
                break;
            case 4:
                rb125.setChecked(true);
                break;
        }
        // The "other" text is restored whatever relationship is checked, so the field can show
        // loaded text next to one of the first four choices.
        etBasicInformantRelationsODOther.setText(res.getData().getInformantRelationsOD());
        switch (res.getData().getIsLost()) {
            case "0":
                rb131.setChecked(true);
                break;
            case "1":
                rb132.setChecked(true);
                break;
        }
        // Same normalization as the relationship code: only "0", "1" and "2" pass through, and
        // every other non-null value becomes "-1", which checks nothing.
        String lostReason = res.getData().getLostReason();
        switch (lostReason) {
            case "0":
                lostReason = "0";
                break;
            case "1":
                lostReason = "1";
                break;
            case "2":
                lostReason = "2";
                break;
            default:
                lostReason = "-1";
                break;
        }
        switch (Integer.parseInt(lostReason)) {
            case 0:
                rb141.setChecked(true);
                break;
            case 1:
                rb142.setChecked(true);
                break;
            case 2:
                rb143.setChecked(true);
                break;
        }
        etBasicLostreasonOther.setText(res.getData().getLostReasonOD());
        // Same normalization for the death flag: "0" or "1" checks a button, and any other
        // non-null value checks neither.
        String isDeath = res.getData().getIsDeath();
        switch (isDeath) {
            case "0":
                isDeath = "0";
                break;
            case "1":
                isDeath = "1";
                break;
            default:
                isDeath = "-1";
                break;
        }
        switch (Integer.parseInt(isDeath)) {
            case 0:
                rb151.setChecked(true);
                break;
            case 1:
                rb152.setChecked(true);
                break;
        }
    }

    /*接收事件*/
    public void onEvent(AddressBean event) {
        // res must already be loaded when this runs, because both branches write address ids into
        // res.getData().
        Log.e(TAG, "onEvent: " + event.toString());
        if (event.getType().equals("0")) {/*户籍地址*/
            // Only the ids are stored in the record. These are what getData's household-address
            // emptiness check reads.
            res.getData().setHProvince(event.getProvinceId());
            res.getData().setHCity(event.getCityId());
            res.getData().setHCounty(event.getCountyId());
            res.getData().setHTown(event.getTownId());
            res.getData().setHVillage(event.getVillageId());
            // The five names are joined with single spaces. For example, the names A, B, C, D and
            // E become "A B C D E", which is then shown in the household address view.
            hXyjUserAddress = event.getProvinceName() + " " + event.getCityName() + " " + event.getCountyName() + " " + event.getTownName() + " " + event.getVillageName();
            etBasicHaddress.setText(hXyjUserAddress);
        } else if (event.getType().equals("1")) {/*居住地址*/
            // Same as the household branch, but for the living-address ids that getData's second
            // address check reads.
            res.getData().setLProvince(event.getProvinceId());
            res.getData().setLCity(event.getCityId());
            res.getData().setLCounty(event.getCountyId());
            res.getData().setLTown(event.getTownId());
            res.getData().setLVillage(event.getVillageId());
            lXyjUserAddress = event.getProvinceName() + " " + event.getCityName() + " " + event.getCountyName() + " " + event.getTownName() + " " + event.getVillageName();
            etBasicIaddress.setText(lXyjUserAddress);
        }
    }

    /**
     * Returns the trimmed text, or "" when only whitespace is present. For example, "  Li  "
     * returns "Li" and "   " returns "".
     */
    private String getEdValue(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim()) ? "" : editText.getText().toString().trim();
    }

    /**
     * Same trimming rule as getEdValue, for read-only TextViews.
     */
    private String getTvValue(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim()) ? "" : textView.getText().toString().trim();
    }

    //通过Http请求接口验证身份证的正确性，通过后保存
    public void checkHttpIdCard(final String idcard) {
        // The second step of the save chain. The server's verdict on the ID number decides whether
        // getData and submit run at all.
        MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/common/verify/id-card")
                .addParams("idCard", idcard) //身份证号码
                .addParams("userType", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        disPogress(getActivity());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String type = jsonObject.getString("success");/*0-成功*/
                            String msg = jsonObject.getString("message");/*消息*/
                            // getString throws JSONException when a key is missing, so a response
                            // without "success", "message" or "data" goes to the catch below, even
                            // when the ID itself was accepted.
                            jsonObject.getString("data");

                            // Only a verified ID ("0") goes on to form validation. submit then
                            // keeps the progress dialog open until its own response arrives, while
                            // an incomplete form closes it here.
                            if (TextUtils.equals(type, "0")) {
                                if (getData()) {
                                    submit();
                                } else {
                                    disPogress(getActivity());
                                    Toast(getActivity(), "必填项尚未填写完整");
                                }
                            } else if (TextUtils.equals(type, "1")) {
                                disPogress(getActivity());
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            } else {
                                disPogress(getActivity());
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            disPogress(getActivity());
                            Toast(getActivity(), "必填项尚未填写完整");
                        }
                    }
                });
    }

    //判断身份证的方法
    public boolean checkIdCard(String s) {
        boolean idcard = false;
        //先要判断身份证长度，18位或15位
        if (!TextUtils.isEmpty(s)) {
            Log.e("no", "长度 ：" + s.length());
            if (s.length() == 15) {
                idcard = true;
                Log.e("no", "长度 ：" + s.length());
                // For 15 characters, the pattern requires a nonzero first digit, seven more
                // digits, a two-digit month from 00 to 12, a two-digit day group, and three final
                // digits.
                Pattern p = Pattern.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
                Matcher strMachter = p.matcher(s);
                if (strMachter.matches()) {
                    Log.e("sure", "idcard format ok");
                } else {
                    idcard = false;
                    Toast.makeText(getActivity(), "身份证号错误，请重新输入", Toast.LENGTH_SHORT).show();
                }
            } else if (s.length() == 18) {
                idcard = true;
                Log.e("no", "长度 ：" + s.length());
                // For 18 characters, the pattern requires a nonzero digit, five digits, a
                // four-digit year starting with a nonzero digit, the month and day groups, three
                // digits, and a last character that is a digit or X or x.
                Pattern p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|[X|x])$");
                Matcher strMachter = p.matcher(s);
                if (strMachter.matches()) {
                    Log.e("sure", "idcard format ok");
                } else {
                    idcard = false;
                    Toast.makeText(getActivity(), "身份证号错误，请重新输入", Toast.LENGTH_SHORT).show();
                }
            } else {
                idcard = false;
                Toast.makeText(getActivity(), "身份证号错误，请重新输入", Toast.LENGTH_SHORT).show();
            }
        }
        return idcard;
    }
}
