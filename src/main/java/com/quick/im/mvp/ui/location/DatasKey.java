package com.quick.im.mvp.ui.location;

/**
 * 统一界面搜索返回数据
 */
public class DatasKey {
    //选中定位信息返回
    public final static String LOCATION_INFO="locationInfo";
    //选中搜索信息返回
    public final static String SEARCH_INFO="searchInfo";
}
