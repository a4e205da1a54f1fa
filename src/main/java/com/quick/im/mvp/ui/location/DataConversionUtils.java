package com.quick.im.mvp.ui.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.BusinessArea;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Converts between AMap location and POI types; null input or any exception during conversion
 * yields null.
 */
public class DataConversionUtils {
    public static AMapLocation changeToAMapLocation(PoiItem poiItem) {
        if (poiItem != null) {
            try {
                AMapLocation location = new AMapLocation("lbs");
                location.setAdCode(poiItem.getAdCode());
                // Parts are joined with no separator: province "A", city "B", area "C", snippet
                // "D" give "ABCD".
                String address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
                location.setAddress(address);
                location.setCity(poiItem.getCityName());
                location.setCityCode(poiItem.getCityCode());
                location.setDistrict(poiItem.getAdName());
                // A POI without a coordinate point throws here, and the catch turns that into a
                // null result.
                location.setLatitude(poiItem.getLatLonPoint().getLatitude());
                location.setLongitude(poiItem.getLatLonPoint().getLongitude());
                location.setPoiName(poiItem.getTitle());
                location.setProvince(poiItem.getProvinceName());
                // The business area is stored as the street; changeToPoiItem(AMapLocation) maps
                // the street back into the business area.
                location.setStreet(poiItem.getBusinessArea());
                return location;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // The title falls back in order: description, POI name, street, then the "[位置]"
                // placeholder, so it is never empty.
                String text="";

                if (TextUtils.isEmpty(text)) {
                    text=aMapLocation.getDescription();
                }
                if (TextUtils.isEmpty(text)) {
                    text=aMapLocation.getPoiName();
                }
                if (TextUtils.isEmpty(text)) {
                    text=aMapLocation.getStreet();
                }
                if (TextUtils.isEmpty(text)) {
                    text="[位置]";
                }

                // The building id becomes the POI id; the full address becomes the snippet.
                PoiItem poiItem = new PoiItem(aMapLocation.getBuildingId(),
                        new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                         text,aMapLocation.getAddress());
                poiItem.setAdCode(aMapLocation.getAdCode());
                poiItem.setAdName(aMapLocation.getDistrict());
                poiItem.setBusinessArea(aMapLocation.getStreet());
                poiItem.setCityCode(aMapLocation.getCityCode());
                poiItem.setCityName(aMapLocation.getCity());
                poiItem.setProvinceName(aMapLocation.getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        if (regeocodeResult != null) {
            try {

                // The title falls back from building to neighborhood to township, then to the
                // "[位置]" placeholder.
                String text="";

                if (TextUtils.isEmpty(text)) {
                    text=regeocodeResult.getRegeocodeAddress().getBuilding();
                }
                if (TextUtils.isEmpty(text)) {
                    text=regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(text)) {
                    text=regeocodeResult.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(text)) {
                    text="[位置]";
                }

                // Coordinates come from the original query point, not from the decoded address.
                PoiItem poiItem = new PoiItem(regeocodeResult.getRegeocodeAddress().getBuilding(),
                        regeocodeResult.getRegeocodeQuery().getPoint(), text,
                        regeocodeResult.getRegeocodeAddress().getFormatAddress());
                poiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // Only the first business area is used; with an empty list the business area is
                // left unset.
                if (!regeocodeResult.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poiItem.setBusinessArea(((BusinessArea) regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0)).getName());
                }
                poiItem.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
