package com.quick.im.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.quick.im.app.db.bean.RedEnvHisListBean;
import com.quick.im.app.utils.TimeConvertUtils;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ItemRedEnvHisListBinding;
import com.quick.im.mvp.ui.holder.MyViewHold;

import java.util.List;

/**
 * Shows rows of RedEnvHisListBean history, each with a nickname, a formatted send time, an amount
 * followed by 元, and an avatar. onCreateViewHolder stores the shared image loader in a field
 * before inflating. onBindViewHolder then uses that loader, so a holder has to be created before
 * any row is bound. Null items leave the row as it was.
 */
public class RedEnvHisListAdapter extends BaseQuickAdapter<RedEnvHisListBean, MyViewHold<ItemRedEnvHisListBinding>> {

    /**
     * The loader stays null until the first onCreateViewHolder, which sets it.
     */
    private ImageLoader imageLoader;

    public RedEnvHisListAdapter(List<RedEnvHisListBean> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(@NonNull MyViewHold<ItemRedEnvHisListBinding> holder, int position, @Nullable RedEnvHisListBean item) {
        ItemRedEnvHisListBinding binding = holder.getBinding();
        if (item != null) {
            binding.tvName.setText(item.getNickName());
            binding.tvDate.setText(TimeConvertUtils.formatDate4(item.getSendTime()));
            // The amount's string form is used without any formatting, so a value whose text is
            // 12.5 shows as 12.5元.
            binding.tvNum.setText(item.getAmount() + "元");
            // The avatar uses the head builder from UIUtils, so it gets the same image settings as
            // the other contact lists.
            imageLoader.loadImage(getContext(), UIUtils.getHeadBuilder().url(item.getHeadUrl()).imageView(binding.ivHead).build());
        }
    }

    @NonNull
    @Override
    protected MyViewHold<ItemRedEnvHisListBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The loader is fetched before inflation so that the field is already set when any row
        // binds.
        imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        ItemRedEnvHisListBinding binding = ItemRedEnvHisListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHold<>(binding);
    }


}
