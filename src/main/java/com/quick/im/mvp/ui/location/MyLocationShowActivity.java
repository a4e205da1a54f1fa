/*
 * Displays a received location. It reads the ExtBean.Location passed as "location", shows its name
 * and address, adds a titled marker at its coordinates, and centres the camera there at zoom 16.
 * The rest of the class forwards the activity's lifecycle to the MapView and implements the view
 * contract with snackbar messages, plain activity starts and finish.
 */
package com.quick.im.mvp.ui.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.databinding.ActivityMyLocationShowBinding;
import com.quick.im.di.component.DaggerMyLocationShowComponent;
import com.quick.im.mvp.contract.MyLocationShowContract$View;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.presenter.MyLocationShowPresenter;

/**
 * Shows a shared location (ExtBean.Location in "location") as a marker on the map, with its name
 * and address below.
 */
public class MyLocationShowActivity extends BaseActivity<MyLocationShowPresenter> implements MyLocationShowContract$View {
    private ActivityMyLocationShowBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLocationShowComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBaseRootView() {
        binding = ActivityMyLocationShowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // onCreate must reach the MapView before getMap and before the forwarded resume, pause,
        // save and destroy calls.
        binding.mapView.onCreate(savedInstanceState);
        // The caller must pass this extra: every line below reads its fields without a null check.
        ExtBean.Location location = getIntent().getParcelableExtra("location");
        binding.tvTitle.setText(location.name);
        binding.tvMessage.setText(location.address);
        LatLng latLng = new LatLng(location.latitude, location.longitude);
        AMap aMap = binding.mapView.getMap();
        // The marker's title is the place name, the same text shown above the address.
        aMap.addMarker(new MarkerOptions().position(latLng).title(location.name));
        // Jumps to the spot without animation, at the same zoom level the picker uses.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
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
}
