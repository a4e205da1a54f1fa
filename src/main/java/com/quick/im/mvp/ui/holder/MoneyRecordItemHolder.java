package com.quick.im.mvp.ui.holder;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemMoneyRecordBinding;
import com.quick.im.mvp.model.entity.BalanceRecords;

/**
 * Shows one balance record: a type label, the creation time, and a signed amount.
 */
public class MoneyRecordItemHolder extends BaseHolder<BalanceRecords.RecordsBean> {

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    private ItemMoneyRecordBinding binding;

    public MoneyRecordItemHolder(ItemMoneyRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.mAppComponent = Utils.INSTANCE.getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(@NonNull BalanceRecords.RecordsBean datas, int position) {
        StringBuilder sb=new StringBuilder();
        // The sign comes only from the transaction type; any type other than INCOME or EXPENSE
        // shows the amount with no sign.
        switch (datas.getTransactionType()){
            case "INCOME":
                sb.append("+");
                break;
            case "EXPENSE":
                sb.append("-");
                break;
            default:
                sb.append("");
        }

        // Amount is appended as given, then the currency suffix: INCOME with amount 5 shows "+5元".
        sb.append(datas.getAmount()+"元");

        String type=null;
        // Several generation codes share one label, e.g. 2 and 7 both show as transfer.
        switch (datas.getGenerationType()){
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 11:
                type="红包";
                break;
            case 2:
            case 7:
                type="转账";
                break;
            case 8:
                type="签到";
                break;
            case 9:
                type="红包退回";
                break;
            case 10:
                type="转账退回";
                break;
            case 12:
                type="充值";
                break;
            case 13:
                type="系统扣款";
                break;
            case 14:
                type="提现待审核";
                break;
            case 15:
                type="提现失败";
                break;
            case 16:
                type="提现成功";
                break;
            // Codes outside 0–16 fall back to a generic transaction label instead of leaving the
            // view empty.
            default:
                type="发生交易";
        }

        binding.tvRecordType.setText(type);
        binding.tvRecordTime.setText(datas.getCreateTime());
        binding.tvMoenyAmout.setText(sb.toString());

    }
}
