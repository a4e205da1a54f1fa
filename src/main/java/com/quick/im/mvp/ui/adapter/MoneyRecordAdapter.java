/*
 * Backs a list of balance records on DefaultAdapter. getRootView inflates an
 * ItemMoneyRecordBinding and keeps it in a field, and getHolder wraps that stored binding in
 * MoneyRecordItemHolder. Because getHolder reads whatever binding was stored last, getRootView
 * must run just before getHolder for each new row.
 */
package com.quick.im.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.quick.im.databinding.ItemMoneyRecordBinding;
import com.quick.im.mvp.model.entity.BalanceRecords;
import com.quick.im.mvp.ui.holder.MoneyRecordItemHolder;

import java.util.List;

public class MoneyRecordAdapter extends DefaultAdapter<BalanceRecords.RecordsBean> {

    private ItemMoneyRecordBinding inflate;
    private ItemMoneyRecordBinding binding;

    public MoneyRecordAdapter(List<BalanceRecords.RecordsBean> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<BalanceRecords.RecordsBean> getHolder(@NonNull View v, int viewType) {
        // This uses the binding kept by the latest getRootView call, not the view v that is passed
        // in.
        return new MoneyRecordItemHolder(inflate);
    }

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The field is overwritten on each inflation, so only the newest binding is kept.
        inflate = ItemMoneyRecordBinding.inflate(inflater, parent, attachToRoot);
        return inflate.getRoot();
    }

    @Override
    public void onBindViewHolder(BaseHolder<BalanceRecords.RecordsBean> holder, int position) {
        super.onBindViewHolder(holder, position);
    }


}
