/*
 * Picks a location to share. initData starts a one-shot device fix, and onLocationChanged turns it
 * into the centre place, moves the camera there and searches the places nearby. When the user
 * drags the map, onCameraChangeFinish reverse-geocodes the new centre, and onRegeocodeSearched
 * makes it the centre before running the same nearby search. Every list that onPoiSearched puts up
 * starts with centerItem and preselects row 0, and send returns the selected row as an
 * ExtBean.Location. movingTo tells the activity's own camera moves apart from drags by the user.
 */
package com.quick.im.mvp.ui.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.databinding.ActivityMyLocationBinding;
import com.quick.im.databinding.ItemAddressInfoBinding;
import com.quick.im.di.component.DaggerMyLocationComponent;
import com.quick.im.mvp.contract.MyLocationContract$View;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.presenter.MyLocationPresenter;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Picks a location to send: locates the device, lists the places around the map centre (the
 * first row is the centre itself), and returns the chosen one as ExtBean.Location in "location".
 */
public class MyLocationActivity extends BaseActivity<MyLocationPresenter> implements MyLocationContract$View,
        AMapLocationListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * The categories for the nearby search, joined by "|" so several types can be passed in one
     * query.
     */
    static final String POI_TYPES = "商务住宅|餐饮服务|购物服务|生活服务|科教文化服务|交通设施服务|地名地址信息";
    private static final int REQUEST_SEARCH = 101;
    private ActivityMyLocationBinding binding;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private GeocodeSearch geocodeSearch;
    /**
     * The last successful device fix, null until the first one. Its city narrows the searches, and
     * it is passed on to the search screen.
     */
    private AMapLocation myLocation;
    /**
     * The place that stands for the map centre; it is shown as the first row of every list.
     */
    private PoiItem centerItem;
    /**
     * The target of the last programmatic camera move. It is null after a drag, so the next camera
     * stop is treated as another drag.
     */
    private LatLng movingTo;
    private final PoiAdapter adapter = new PoiAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLocationComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBaseRootView() {
        binding = ActivityMyLocationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The MapView must receive onCreate before getMap is called and before the lifecycle calls
        // forwarded further down.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        // Choosing a row moves the camera but does not search again: moveTo sets movingTo, so
        // onCameraChangeFinish sees its own move and leaves the list as it is.
        adapter.setOnItemClickListener((a, v, position) -> {
            adapter.select(position);
            moveTo(adapter.getItem(position));
        });
        binding.ivBack.setOnClickListener(v -> killMyself());
        // Passes the current fix, which may be null, so the search screen can narrow results to
        // its city.
        binding.linearLayout.setOnClickListener(v -> startActivityForResult(new Intent(this, LocationSearchActivity.class)
                .putExtra(DatasKey.LOCATION_INFO, myLocation), REQUEST_SEARCH));
        binding.btSend.setOnClickListener(v -> send());

        // The location client and the search services both need these privacy flags before their
        // objects are created, so they are set ahead of the try block.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // If a constructor throws, setup ends here: no location listener or location button action
        // is set, and the device is never located.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            Timber.e(e);
            showMessage("定位服务初始化失败");
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Each start gives one fix; the location button calls startLocation again to get a fresh
        // one.
        option.setOnceLocation(true);
        // Asks for address details with the fix, so it carries the city that the searches use.
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        binding.ivLocation.setOnClickListener(v -> locationClient.startLocation());
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null fix or any non-zero error code is reported and leaves myLocation and the list
        // unchanged.
        if (location == null || location.getErrorCode() != 0) {
            showMessage("定位失败" + (location == null ? "" : "：" + location.getErrorInfo()));
            return;
        }
        myLocation = location;
        showPlace(DataConversionUtils.changeToPoiItem(location));
    }

    /**
     * Centres the map on a known place and lists what is around it.
     */
    private void showPlace(PoiItem item) {
        // Set before the search so that onPoiSearched puts this place first.
        centerItem = item;
        moveTo(item);
        searchAround(item.getLatLonPoint());
    }

    private void moveTo(PoiItem item) {
        // Recorded before the move so the onCameraChangeFinish that follows can recognise this
        // move as its own.
        movingTo = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(movingTo, 16));
    }

    @Override
    public void onCameraChange(CameraPosition position) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        LatLng target = position.target;
        // A stop within 1e-5 degrees of movingTo on both axes (about 1.1 m of latitude) is the
        // activity's own move and needs no new search. Without this check, every moveTo would
        // trigger a reverse geocode and replace centerItem.
        if (movingTo != null && Math.abs(movingTo.latitude - target.latitude) < 1e-5 && Math.abs(movingTo.longitude - target.longitude) < 1e-5) {
            return;
        }
        // Dragged by the user: name the new centre, then list its surroundings.
        movingTo = null;
        // Reverse-geocodes the new centre within 200 m, treating the camera's coordinates as AMap
        // coordinates (GeocodeSearch.AMAP).
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 200, GeocodeSearch.AMAP));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // On failure centerItem keeps the previous place and the list is not refreshed.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null) {
            showMessage("获取地址失败");
            return;
        }
        centerItem = DataConversionUtils.changeToPoiItem(result);
        // The point is read back from the query this reply belongs to, so the nearby search uses
        // exactly the point that was geocoded.
        searchAround(result.getRegeocodeQuery().getPoint());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }

    private void searchAround(LatLonPoint point) {
        // An empty keyword with the type list asks for nearby places of those kinds, within the
        // fix's city when one is known.
        PoiSearch.Query query = new PoiSearch.Query("", POI_TYPES, myLocation == null ? "" : myLocation.getCity());
        query.setPageSize(20);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Limits the results to places within 1000 m of the point.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 1000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            Timber.e(e);
            // A setup failure goes through the same path as a failed reply, so the list still
            // shows the centre row when one exists.
            onPoiSearched(null, e.getErrorCode());
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // The list is built fresh each time: the centre first when set, then whatever the search
        // found. A failed search leaves just the centre, or an empty list if no centre exists yet.
        List<PoiItem> list = new ArrayList<>();
        if (centerItem != null) {
            list.add(centerItem);
        }
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
            list.addAll(result.getPois());
        }
        // Each new list selects its first row, normally the centre. It is set before submitList so
        // the rebind draws the tick on that row.
        adapter.selected = 0;
        adapter.submitList(list);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void send() {
        // Sends the ticked row; the null check below covers the case where no row is available to
        // send.
        PoiItem item = adapter.getItem(adapter.selected);
        if (item == null) {
            showMessage("请选择位置");
            return;
        }
        ExtBean.Location location = new ExtBean.Location();
        // Title and snippet become the name and address fields that MyLocationShowActivity
        // displays from the same ExtBean.Location.
        location.name = item.getTitle();
        location.address = item.getSnippet();
        location.latitude = item.getLatLonPoint().getLatitude();
        location.longitude = item.getLatLonPoint().getLongitude();
        setResult(Activity.RESULT_OK, new Intent().putExtra("location", location));
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // The search screen returns an AMapLocation, which is converted back to a PoiItem and
            // made the new centre with a fresh nearby list. A null conversion is ignored.
            AMapLocation chosen = data.getParcelableExtra(DatasKey.SEARCH_INFO);
            PoiItem item = DataConversionUtils.changeToPoiItem(chosen);
            if (item != null) {
                showPlace(item);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView follows the activity only through these forwarded calls: resume here, then
        // pause, save and destroy below.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The client is null when setup failed before it was built.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        binding.mapView.onDestroy();
        super.onDestroy();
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

    /**
     * Place rows (title, address); only the selected row shows its tick. Also used by the search.
     */
    static class PoiAdapter extends BaseQuickAdapter<PoiItem, MyViewHold<ItemAddressInfoBinding>> {
        /**
         * The index of the ticked row. -1 ticks none, which stays so until the first list arrives.
         */
        int selected = -1;

        void select(int position) {
            selected = position;
            // A full refresh, so the old row loses its tick and the new row gains it.
            notifyDataSetChanged();
        }

        @Override
        protected void onBindViewHolder(@NonNull MyViewHold<ItemAddressInfoBinding> holder, int position, @Nullable PoiItem item) {
            ItemAddressInfoBinding row = holder.getBinding();
            row.tvTitle.setText(item.getTitle());
            row.tvMessage.setText(item.getSnippet());
            row.checkBox.setChecked(position == selected);
            // INVISIBLE rather than GONE keeps the box's space, so titles line up whether or not a
            // row is ticked.
            row.checkBox.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        }

        @NonNull
        @Override
        protected MyViewHold<ItemAddressInfoBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new MyViewHold<>(ItemAddressInfoBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }
}
