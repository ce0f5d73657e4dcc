/*
 * Shows a dialog with three linked spinners for province, city and area and reports the chosen
 * names to a listener on confirm. All three levels come from one AddressBean parsed from the
 * metadata entry "cities", which the constructor starts loading on a background thread. The
 * getters load it on the calling thread if it is still null. showPickerView fills each spinner
 * from the level above it by matching parentId to the parent's id and preselects the given names.
 * After a delay it attaches listeners that cascade a change downward by refilling the lower lists
 * in place.
 */
package com.zenrelin.ahaschool.view.component.processor;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.account.bean.AddressBean;
import com.zenrelin.ahaschool.basic.business.account.bean.AddressPropertyBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.view.adapter.CityPickerSpinnerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择弹窗处理器
 */
public class CityPickerProcessor implements DialogInterface.OnClickListener {

    private AppCompatActivity activity;
    private Spinner spProvince, spCity, spArea;
    private AddressBean addressBean;
    /**
     * Package-private; these lists, together with areaListDataSet, are handed to the adapters and
     * then refilled in place by refreshCityList and refreshAreaList.
     */
    List<AddressPropertyBean> provinceListDataSet, cityListDataSet;
    private List<AddressPropertyBean> areaListDataSet;
    private CityPickerSpinnerAdapter provinceSpinnerAdapter, citySpinnerAdapter, areaSpinnerAdapter;
    private OnCitySelectedListener onCitySelectedListener;

    public CityPickerProcessor(final AppCompatActivity activity) {
        this.activity = activity;
        // Parsing starts off the calling thread; if showPickerView runs before it finishes,
        // getProvinces parses the same entry again on the calling thread.
        new AhaschoolThread(() -> initAddressBean()).start();
    }

    /**
     * 显示picker view。在需要显示的地方调用此方法
     */
    public void showPickerView(final String currentSelectedProvince, final String currentSelectedCity, final String currentSelectedArea) {
        // The root view is inflated with a null parent because the dialog builder, not a view
        // group, will host it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_select_city, null);

        // Copying into new ArrayLists means the later clear and addAll calls never change the
        // lists held by addressBean.
        provinceListDataSet = new ArrayList<>(getProvinces());
        provinceSpinnerAdapter = new CityPickerSpinnerAdapter(provinceListDataSet);
        spProvince = rootView.findViewById(R.id.sp_select_city_province);
        // Each position lookup falls back to 0, so an empty or unknown name preselects the first
        // entry.
        int provincePosition = getSelectedProvincePosition(currentSelectedProvince);
        spProvince.setAdapter(provinceSpinnerAdapter);
        spProvince.setSelection(provincePosition);
        // Cities are filtered by the preselected province. This needs at least one province,
        // because get on an empty list throws IndexOutOfBoundsException.
        cityListDataSet = new ArrayList<>(getCitiesByProvince(provinceListDataSet.get(provincePosition)));
        citySpinnerAdapter = new CityPickerSpinnerAdapter(cityListDataSet);
        spCity = rootView.findViewById(R.id.sp_select_city_city);
        int cityPosition = getSelectedCityPosition(cityListDataSet, currentSelectedCity);
        spCity.setAdapter(citySpinnerAdapter);
        spCity.setSelection(cityPosition);
        // Areas likewise depend on the preselected city and need a non-empty city list.
        areaListDataSet = new ArrayList<>(getAreasByCity(cityListDataSet.get(cityPosition)));
        areaSpinnerAdapter = new CityPickerSpinnerAdapter(areaListDataSet);
        spArea = rootView.findViewById(R.id.sp_select_city_area);
        spArea.setAdapter(areaSpinnerAdapter);
        spArea.setSelection(getSelectedAreaPosition(areaListDataSet, currentSelectedArea));

        // Listeners attach after the selections above are set, so those initial selections do not
        // cascade.
        registerListeners();
        builder.setView(rootView);
        builder.setTitle(R.string.select_city_title);
        // The confirm button routes to this class's onClick.
        builder.setPositiveButton(R.string.confirm, this);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    public interface OnCitySelectedListener {
        void onCitySelected(final String selectedProvince, final String selectedCity, final String selectedArea);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener) {
        this.onCitySelectedListener = onCitySelectedListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (onCitySelectedListener != null) {
            // Names are read from the spinners when confirm is pressed, not from the arguments
            // given to showPickerView. If no listener is set, nothing is reported, but the click
            // is still tracked.
            onCitySelectedListener.onCitySelected((String) provinceSpinnerAdapter.getItem(spProvince.getSelectedItemPosition()), (String) citySpinnerAdapter.getItem(spCity.getSelectedItemPosition()), (String) areaSpinnerAdapter.getItem(spArea.getSelectedItemPosition()));
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
    }

    private void registerListeners() {
        // 延迟500ms，防止在初始化的时候调用onItemSelected方法
        new Handler().postDelayed(() -> {
            spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    refreshCityList(getCitiesByProvince(provinceListDataSet.get(position)));
                    // If the city spinner is already at 0, setSelection(0) would not fire the city
                    // listener, so the areas are refreshed directly. Otherwise moving to 0
                    // triggers the city listener, which refreshes them.
                    if (spCity.getSelectedItemPosition() == 0) {
                        // This needs the new province to have at least one city; an empty list
                        // makes get(0) throw.
                        refreshAreaList(getAreasByCity(cityListDataSet.get(0)));
                    } else {
                        spCity.setSelection(0);
                    }
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    refreshAreaList(getAreasByCity(cityListDataSet.get(position)));
                    // After a city change, the area always returns to the first entry of the new
                    // list.
                    spArea.setSelection(0);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    ThinkingDataAutoTrackHelper.trackListView(parent, view, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }, 500);
    }

    /**
     * The contents are replaced rather than the list object, so the list handed to the adapter
     * stays the same one.
     */
    final void refreshCityList(final List<AddressPropertyBean> cities) {
        cityListDataSet.clear();
        cityListDataSet.addAll(cities);
        citySpinnerAdapter.notifyDataSetChanged();
    }

    final void refreshAreaList(final List<AddressPropertyBean> area) {
        areaListDataSet.clear();
        areaListDataSet.addAll(area);
        areaSpinnerAdapter.notifyDataSetChanged();
    }

    private void initAddressBean() {
        // A null or empty value yields an empty AddressBean instead of a parse.
        String addressJson = MetaTableManager.getValueByKey("cities");
        if (!TextUtils.isEmpty(addressJson)) {
            addressBean = JSON.parseObject(addressJson, AddressBean.class);
        } else {
            addressBean = new AddressBean();
        }
    }

    /**
     * This is a lazy guard: the data is parsed here if the background load has not assigned
     * addressBean yet.
     */
    private List<AddressPropertyBean> getProvinces() {
        if (addressBean == null) {
            initAddressBean();
        }
        return addressBean.province;
    }

    private List<AddressPropertyBean> getCities() {
        if (addressBean == null) {
            initAddressBean();
        }
        return addressBean.city;
    }

    private List<AddressPropertyBean> getAreas() {
        if (addressBean == null) {
            initAddressBean();
        }
        return addressBean.area;
    }

    /**
     * The match is on the value field, and the first match wins. For example, "B" in [A, B, C]
     * gives 1, and an unknown name gives 0.
     */
    private int getSelectedProvincePosition(final String currentSelectedProvince) {
        if (TextUtils.isEmpty(currentSelectedProvince)) {
            return 0;
        }
        List<AddressPropertyBean> provinceList = getProvinces();
        for (AddressPropertyBean province : provinceList) {
            if (TextUtils.equals(province.value, currentSelectedProvince)) {
                return provinceList.indexOf(province);
            }
        }
        return 0;
    }

    private int getSelectedCityPosition(final List<AddressPropertyBean> provinceCities, final String currentSelectedCity) {
        if (TextUtils.isEmpty(currentSelectedCity)) {
            return 0;
        }
        for (AddressPropertyBean city : provinceCities) {
            if (TextUtils.equals(city.value, currentSelectedCity)) {
                return provinceCities.indexOf(city);
            }
        }
        return 0;
    }

    private int getSelectedAreaPosition(final List<AddressPropertyBean> cityAreas, final String currentSelectedArea) {
        if (TextUtils.isEmpty(currentSelectedArea)) {
            return 0;
        }
        for (AddressPropertyBean area : cityAreas) {
            if (TextUtils.equals(area.value, currentSelectedArea)) {
                return cityAreas.indexOf(area);
            }
        }
        return 0;
    }

    /**
     * Filters the flat city list in its original order, keeping entries whose parentId equals the
     * province's id. For example, province id "11" keeps every city with parentId "11". A null
     * province gives an empty list.
     */
    final List<AddressPropertyBean> getCitiesByProvince(final AddressPropertyBean selectedProvince) {
        List<AddressPropertyBean> selectedCities = new ArrayList<>();
        if (selectedProvince != null) {
            for (AddressPropertyBean city : getCities()) {
                if (TextUtils.equals(city.parentId, selectedProvince.id)) {
                    selectedCities.add(city);
                }
            }
        }
        return selectedCities;
    }

    /**
     * Filters the flat area list by parentId against the city's id, with the same null and
     * ordering rules as the city filter.
     */
    final List<AddressPropertyBean> getAreasByCity(final AddressPropertyBean selectedCity) {
        List<AddressPropertyBean> areaList = new ArrayList<>();
        if (selectedCity != null) {
            for (AddressPropertyBean area : getAreas()) {
                if (TextUtils.equals(area.parentId, selectedCity.id)) {
                    areaList.add(area);
                }
            }
        }
        return areaList;
    }
}
