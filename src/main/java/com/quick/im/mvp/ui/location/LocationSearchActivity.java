/*
 * Lets the user search places by keyword and returns the chosen one to the caller. Each change to
 * the search box starts an asynchronous POI search, narrowed to the city and coordinates of the
 * location passed in. Replies arrive in onPoiSearched, where the keyword field filters out answers
 * to earlier text. Choosing a row converts its PoiItem to an AMapLocation, sets it as the
 * RESULT_OK extra and closes the screen. The row adapter is the same one MyLocationActivity uses.
 */
package com.quick.im.mvp.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.databinding.ActivityLocationSearchBinding;
import com.quick.im.di.component.DaggerLocationSearchComponent;
import com.quick.im.mvp.contract.LocationSearchContract$View;
import com.quick.im.mvp.presenter.LocationSearchPresenter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Searches places by keyword in the city of DatasKey.LOCATION_INFO (an AMapLocation, may be absent)
 * and returns the chosen one as an AMapLocation in DatasKey.SEARCH_INFO.
 */
public class LocationSearchActivity extends BaseActivity<LocationSearchPresenter> implements LocationSearchContract$View,
        PoiSearch.OnPoiSearchListener {
    private ActivityLocationSearchBinding binding;
    private AMapLocation myLocation;
    /**
     * The latest trimmed search text. onPoiSearched compares each reply's query string with it, so
     * only the newest request fills the list.
     */
    private String keyword;
    private final MyLocationActivity.PoiAdapter adapter = new MyLocationActivity.PoiAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLocationSearchComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBaseRootView() {
        binding = ActivityLocationSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null when the caller had no location fix yet; searches then use an empty city and
        // no centre point.
        myLocation = getIntent().getParcelableExtra(DatasKey.LOCATION_INFO);
        // The AMap search services need the privacy notice and consent flags set before a
        // PoiSearch is built, so this runs before any search can start.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        binding.btnBack.setOnClickListener(v -> killMyself());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            AMapLocation chosen = DataConversionUtils.changeToAMapLocation(adapter.getItem(position));
            setResult(Activity.RESULT_OK, new Intent().putExtra(DatasKey.SEARCH_INFO, chosen));
            killMyself();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so typing only spaces counts as empty and clears the list
                // instead of searching.
                search(s.toString().trim());
            }
        });
    }

    private void search(String text) {
        keyword = text;
        // Empty text clears the rows at once. keyword is already empty by then, so a late reply
        // for earlier text no longer matches it and is dropped.
        if (TextUtils.isEmpty(text)) {
            adapter.submitList(new ArrayList<>());
            return;
        }
        // The query has the keyword, no type filter, and the city of the known location, or an
        // empty city when there is none.
        PoiSearch.Query query = new PoiSearch.Query(text, "", myLocation == null ? "" : myLocation.getCity());
        // Only the first page of up to 20 places is requested; no further pages are fetched.
        query.setPageSize(20);
        if (myLocation != null) {
            // With a known location the query also carries its coordinates, so the search is
            // centred on the user.
            query.setLocation(new LatLonPoint(myLocation.getLatitude(), myLocation.getLongitude()));
        }
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // When the search cannot be set up, the error is logged and shown, and the list keeps
            // its previous rows.
            Timber.e(e);
            showMessage(e.getErrorMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // A failed or null reply leaves the current rows unchanged and reports the failure in a
        // snackbar.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null) {
            showMessage("搜索失败");
            return;
        }
        // A reply for an older keyword is dropped.
        if (!TextUtils.equals(keyword, result.getQuery().getQueryString())) {
            return;
        }
        adapter.submitList(result.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
