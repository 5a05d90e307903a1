/*
 * Shows a bottom-sheet wheel picker for choosing a province and then a city, and remembers the
 * chosen indexes between openings. One shared instance keeps the activity and province list from
 * its first creation. The caller opens type 0 for provinces, then calls loadCities, which fetches
 * cities and reopens the picker as type 1. Each confirm passes the centered name to
 * OnSelectSubBank, and Destroy releases the instance.
 */
package com.velnetor.normallib.wallet.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velnetor.normallib.R;
import com.velnetor.normallib.base.fragment.DialogDisplay;
import com.velnetor.normallib.base.http.OkHttpModelCallBack;
import com.velnetor.normallib.base.utils.ScreenUtil;
import com.velnetor.normallib.base.utils.ToastUtil;
import com.velnetor.normallib.wallet.http.WalletHttpManager;
import com.velnetor.normallib.wallet.http.model.City;
import com.velnetor.normallib.wallet.http.model.CityListResponse;
import com.velnetor.normallib.wallet.http.model.Province;
import com.velnetor.normallib.wallet.ui.GetDepositActivity;
import com.velnetor.normallib.wallet.widget.WheelView;

import java.util.List;

public class SelectSubBankUtils {
    private static SelectSubBankUtils subBankUtils;
    private WheelView wheelView;
    Activity activity;
    List<Province> provinces;
    List<City> cities;
    Dialog dialog;
    /**
     * Stays -1 only when the provinces list was null at construction; otherwise the constructor
     * sets it to 0.
     */
    int selProvince = -1;//选中省
    int selCity = -1;//选中市

    private SelectSubBankUtils(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
        if (provinces != null) {
            selProvince = 0;
        }
    }

    /**
     * Arguments are used only on the first call; later calls return the existing picker with its
     * original activity and provinces until Destroy clears it.
     */
    public static synchronized SelectSubBankUtils getInstance(Activity activity, List<Province> provinces) {
        if (subBankUtils == null) {
            subBankUtils = new SelectSubBankUtils(activity, provinces);
        }
        return subBankUtils;
    }

    public void showButtomPop(final int type, final OnSelectSubBank onSubBank) {
        // Any earlier dialog is dismissed so only one picker is on screen; each call inflates a
        // fresh wheel that replaces the field.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(activity, R.style.Jrmf_w_ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.jrmf_w_dialog_select_sub_bank, null);
        wheelView = (WheelView) inflate.findViewById(R.id.wheelView);
        wheelView.setLineColor(activity.getResources().getColor(R.color.jrmf_b_title_bar_color));
        final View tv_quit = inflate.findViewById(R.id.tv_quit);
        final View tv_confirm = inflate.findViewById(R.id.tv_confirm);
        addDataToWheelView(type);
        WindowManager.LayoutParams llp = dialog.getWindow().getAttributes();
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Sizes the sheet to 300 dp high and the full screen width.
        llp.height = ScreenUtil.dp2px(activity, 300);
        llp.width = ScreenUtil.getScreenWidth(activity);
        window.setAttributes(window.getAttributes());
        // With no items, for instance a city picker after an empty list, the dialog is never
        // shown, though the listeners are still set.
        if (wheelView.getDataSize() > 0) {
            dialog.show();
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String name = onSeleceted(type);
                if (onSubBank != null) {
                    onSubBank.onClick(name);
                }
            }
        });
        tv_quit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * Type 0 fills provinces and always loops; type 1 fills cities with looping decided by their
     * count, or shows a toast when there are none. The wheel centers on the last confirmed index,
     * falling back to 0 when none is stored.
     */
    private void addDataToWheelView(final int type) {
        if (type == 0) {
            //添加省
            for (int i = 0; i < provinces.size(); i++) {
                wheelView.addData(provinces.get(i).areaname);
            }
            wheelView.setCircle(true);
            wheelView.setCenterItem(selProvince >= 0 ? selProvince : 0);
        } else if (type == 1) {
            //添加市
            if (cities != null && cities.size() > 0) {
                setWheelViewCircle(cities);
                for (int i = 0; i < cities.size(); i++) {
                    wheelView.addData(cities.get(i).areaname);
                }
                wheelView.setCenterItem(selCity >= 0 ? selCity : 0);
            } else {
                ToastUtil.showToast(activity, activity.getString(R.string.jrmf_w_no_city));
            }
        }
    }


    public void loadCities(String bankcode, String bankname, final OnSelectSubBank onSubBank) {
        // Requires selProvince to index provinces and the activity to be a GetDepositActivity,
        // since it is cast for the loading dialog.
        String provinceCode = provinces.get(selProvince).areacode;
        DialogDisplay.getInstance().dialogLoading(activity, "加载中...", (GetDepositActivity) activity);
        WalletHttpManager.getCityList(activity, bankcode, bankname, provinceCode, new OkHttpModelCallBack<CityListResponse>() {
            @Override
            public void onSuccess(final CityListResponse bean) {
                DialogDisplay.getInstance().dialogCloseLoading(activity);
                // Both success and failure close the loading dialog first; only a successful reply
                // replaces cities and opens the city picker.
                if (bean == null) {
                    ToastUtil.showToast(activity, activity.getString(R.string.jrmf_w_net_error_l));
                } else if (bean.isSuccess()) {
                    cities = bean.cityList;
                    showButtomPop(1, onSubBank);
                } else {
                    ToastUtil.showToast(activity, bean.respmsg);
                }
            }

            @Override
            public void onFail(String e) {
                DialogDisplay.getInstance().dialogCloseLoading(activity);
                ToastUtil.showToast(activity, activity.getString(R.string.jrmf_w_net_error_l));
            }
        });
    }

    /**
     * @param type 省份或城市
     */
    final String onSeleceted(int type) {
        // A null center item returns an empty string and leaves the dialog open. Picking a
        // different province clears selCity: with selProvince 2, confirming index 5 sets selCity
        // to -1 and selProvince to 5, so the next city picker centers on 0.
        String name = (String) wheelView.getCenterItem();
        if (name != null) {
            if (type == 0) {
                if (selProvince != wheelView.getCenterIndex()) {
                    selCity = -1;
                }
                selProvince = wheelView.getCenterIndex();
            } else if (type == 1) {
                selCity = wheelView.getCenterIndex();
            }
            dialog.dismiss();
            return name;
        } else {
            return "";
        }
    }

    private void setWheelViewCircle(List datas) {
        if (datas != null && datas.size() > 0) {
            // Loops only when there are more than five items: eight cities loop, five do not.
            if (datas.size() > 5) {
                wheelView.setCircle(true);
            } else {
                wheelView.setCircle(false);
            }
        }
    }

    /**
     * Drops the dialog and the shared instance so the next getInstance builds a new picker with
     * new arguments.
     */
    public static void Destroy() {
        if (subBankUtils != null) {
            subBankUtils.onDestroy();
        }
    }

    private void onDestroy() {
        dialog = null;
        subBankUtils = null;
    }

    /**
     * Receives the confirmed name, or an empty string when no item was centered.
     */
    public interface OnSelectSubBank {
        void onClick(String subBankName);
    }
}
