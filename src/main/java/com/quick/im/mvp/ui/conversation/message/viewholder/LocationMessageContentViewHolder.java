/*
 * Shows a location chat message as a tappable row that opens a map screen. onBind reads the
 * LocationMessageContent, copies its coordinates, name and address into an ExtBean.Location and
 * puts the name in the title view. onClick then starts MyLocationShowActivity with that object, or
 * shows an invalid-location snackbar. The click listener is attached in the constructor, but
 * onClick reads fields that only onBind fills.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.LocationMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.location.MyLocationShowActivity;

import timber.log.Timber;

/**
 * 位置消息展示
 **/
@EnableContextMenu
@MessageContentType(LocationMessageContent.class)
public class LocationMessageContentViewHolder extends NormalMessageContentViewHolder {
    View rootView;
    TextView locationTitleTextView;

    LocationMessageContent locationMessageContent;
    /**
     * Built from the bound content in onBind and passed as the "location" extra when the row is
     * tapped.
     */
    ExtBean.Location location;

    public LocationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
        bindEvents(itemView);
    }

    private void bindEvents(View itemView) {
        rootView.setOnClickListener(this::onClick);
    }

    private void bindViews(View itemView) {
        rootView = itemView.findViewById(R.id.qPG);
        locationTitleTextView = itemView.findViewById(R.id.dBS);

    }


    @Override
    public void onBind(UiMessage message) {
        // The cast depends on this holder being tied to LocationMessageContent through the class
        // annotation.
        locationMessageContent = (LocationMessageContent) message.message.content;
        Timber.e("locationMessageContent: %s", locationMessageContent.getExtra());
        location = new ExtBean.Location();
        location.latitude = locationMessageContent.getLatitude();
        location.longitude = locationMessageContent.getLongitude();
        location.name = locationMessageContent.getContent();
        location.address = locationMessageContent.getAddress();
        locationTitleTextView.setText(locationMessageContent.getContent());
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
    }

    public void onClick(View view) {

        // Both coordinates must be above zero; for example, latitude 31.2 with longitude 0 shows
        // the snackbar instead.
        if (locationMessageContent.latitude > 0 && locationMessageContent.longitude > 0) {
            startShowLocation();
        } else {
            ArmsUtils.snackbarText("无效的位置信息");
        }
        // Runs in both branches, so the input panel closes whether or not the map opens.
        fragment.binding.inputPanel.closeConversationInputPanel();

    }

    private void startShowLocation() {
        Intent intent = new Intent(fragment.getContext(), MyLocationShowActivity.class);
        // Uses the object built in the most recent onBind, so it describes the row currently
        // shown.
        intent.putExtra("location", this.location);

        fragment.startActivity(intent);
    }
}
