/*
 * Groups UI setup helpers on an enum singleton. They remove long-press tooltips from every tab of
 * a TabLayout, give a RecyclerView a wrapping row flexbox layout, pin a dialog window to the
 * bottom at full width, and end a SmartRefreshLayout refresh or load-more according to a status
 * code.
 */
package com.quick.im.app.utils;

import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.kqndsb.eabiibar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public enum ViewHelp {
    INSTANCE;
    //隐藏tab text 悬浮提示操作
    public void hideToolTipText(TabLayout mTabLayout){
        // Tabs are visited by index, and each one is passed to hideTabEvent; a layout with no tabs
        // returns at once.
        int othercount = mTabLayout.getTabCount();
        if(othercount<1){
            return;
        }
        TabLayout.Tab itemTab;
        for(int i = 0;i<othercount;i++){
            itemTab = mTabLayout.getTabAt(i);
            hideTabEvent(itemTab);
        }
    }
    /**
     * A null tab is ignored. Long-click is disabled on every API level, while the tooltip text is
     * cleared only on API 26 and up, where setTooltipText exists.
     */
    public void hideTabEvent(TabLayout.Tab itemTab){
        if(itemTab!=null ){
            itemTab.view.setLongClickable(false);
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
                itemTab.view.setTooltipText("");
            }
        }

    }


    public void searchBar(RecyclerView recyclerView){
        //RecyclerView显示标签类型
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//Flex的主轴方向
        //flex_wrap属性用来设置如果在一条轴线上排列不下，如何换行。
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//允许换行且第一行在上方
        //让RV拥有自身的布局管理器
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }

    /**
     * Makes the window full width and content height, anchors it to the bottom, and takes its
     * window animations from style yZQ.
     */
    public void bottomHelp(Window dialogWindow){
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.yZQ);
    }


    /**
     * Status 0 ends a refresh successfully, 1 ends it marking no more data, and 2 ends it as
     * failed. Status 3 ends a load-more as failed, 4 ends it successfully, and any other value
     * ends it marking no more data.
     */
    public void refrashlayoutHelp(int status, SmartRefreshLayout refreshLayout){
        switch (status){
            case 0:
                refreshLayout.finishRefresh();
                break;
            case 1:
                refreshLayout.finishRefreshWithNoMoreData();
                break;
            case 2:
                refreshLayout.finishRefresh(false);
                break;
            case 3:
                refreshLayout.finishLoadMore(false);
                break;
            case 4:
                refreshLayout.finishLoadMore();
                break;
            default:
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
        }
    }
}
