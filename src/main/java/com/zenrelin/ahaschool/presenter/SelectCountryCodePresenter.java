/*
 * Fetches the country code list and shapes it for an alphabetical index. The response data is
 * grouped by inserting a letter header before each new letter, and the grouped list goes to the
 * view. The view can later pass that list back to getLocationOfLetters to map each header to its
 * position, or to searchCountryCodeByKeywords to filter it.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.account.bean.CountryCodeBean;
import com.zenrelin.ahaschool.basic.business.account.response.CountryCodeResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.presenter.contract.SelectCountryCodeContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectCountryCodePresenter extends RxPresenter<SelectCountryCodeContract.View> implements SelectCountryCodeContract.Presenter {

    @Inject
    public SelectCountryCodePresenter() {
    }

    @Override
    public void getCountryCode() {
        Api.getService().getCountryCode().clone().enqueue(new AppBusinessCallback<CountryCodeResponse>() {
            @Override
            public void onBusinessOk(CountryCodeResponse countryCodeResponse) {
                super.onBusinessOk(countryCodeResponse);
                if(view != null && countryCodeResponse != null){
                    // Data is grouped before delivery, so the view only ever receives the list
                    // with letter headers inserted. A null data field arrives as an empty list.
                    view.getCountryCodeSuccessful(generateWithLetterData(countryCodeResponse.data));
                }
            }

            @Override
            public void onBusinessException(CountryCodeResponse businessResponse) {
                super.onBusinessException(businessResponse);
                if(view != null && businessResponse != null){
                    view.getCountryCodeFail(businessResponse.message);
                }
            }
        });
    }

    @Override
    public List<CountryCodeBean> searchCountryCodeByKeywords(final List<CountryCodeBean> originalData, final String keyWords) {
        // With empty keywords and an attached view, the input list is returned unchanged, headers
        // included.
        if(TextUtils.isEmpty(keyWords) && view != null){
            return originalData;
        }
        List<CountryCodeBean> searchDataList = new ArrayList<>();
        for (CountryCodeBean countryCodeBean : originalData) {
            // Matching is a case-sensitive substring test on either name or code. Header rows are
            // dropped, so a filtered result contains no letter headers.
            if (countryCodeBean != null && !countryCodeBean.isIndexText && (countryCodeBean.name.contains(keyWords) || countryCodeBean.code.contains(keyWords))) {
                searchDataList.add(countryCodeBean);
            }
        }
        return searchDataList;
    }

    @Override
    public Map<String, Integer> getLocationOfLetters(List<CountryCodeBean> countryCodeBeanList) {
        if (countryCodeBeanList != null) {
            Map<String, Integer> letterLocation = new HashMap<>();
            for (int index = 0; index < countryCodeBeanList.size(); index++) {
                CountryCodeBean countryCodeBean = countryCodeBeanList.get(index);
                // Header rows store their letter in name, so the map goes from letter to list
                // position. If a letter appears as two headers, the later index wins. A null list
                // yields null, not an empty map.
                if (countryCodeBean.isIndexText) {
                    letterLocation.put(countryCodeBean.name, index);
                }
            }
            return letterLocation;
        }
        return null;
    }

    private List<CountryCodeBean> generateWithLetterData(List<CountryCodeBean> originalData) {
        List<CountryCodeBean> targetData = new ArrayList<>();
        if (originalData != null) {
            String currentLetter = "";
            for (int index = 0; index < originalData.size(); index++) {
                CountryCodeBean countryCodeBean = originalData.get(index);
                // Clearing the flag on every incoming bean ensures that only the headers built in
                // this method are marked as index rows.
                countryCodeBean.isIndexText = false;
                // A header is inserted whenever the letter differs from the one tracked so far.
                // Input sorted by letter therefore gets one header per letter: letters A, A, B
                // give [A header, a1, a2, B header, b1]. Unsorted input gets repeated headers.
                if (!TextUtils.equals(currentLetter, countryCodeBean.letter)) {
                    targetData.add(new CountryCodeBean(countryCodeBean.letter, true));
                    currentLetter = countryCodeBean.letter;
                }
                targetData.add(countryCodeBean);
            }
        }
        return targetData;
    }
}
