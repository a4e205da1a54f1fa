/*
 * Lets the user pick a location and sends it as a location message. pickLocation asks for fine and
 * coarse location permissions and opens MyLocationActivity with request code 100 only when every
 * requested permission is granted. onActivityResult then turns the returned ExtBean.Location into
 * a LocationMessageContent and sends it through messageViewModel to the inherited conversation.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.model.entity.ExtBean;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.conversation.message.model.LocationMessageContent;
import com.quick.im.mvp.ui.location.MyLocationActivity;

import java.util.List;

public class LocationExt extends ConversationExt {

    @Override

    public String title(Context context) {
        return "位置";
    }

    @Override
    public String contextMenuTitle(Context context, String defaultTitle) {
        return title(context);
    }

    /**
     * Returns true for every conversation, whatever its type or target.
     */
    @Override
    public boolean filter(Conversation conversation) {
        return true;
    }

    @Override
    public int iconResId() {
        return R.mipmap.tVY;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void pickLocation(View view, Conversation conversation) {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        XXPermissions.with(fragment).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // On a partial grant allGranted is false, so no activity opens and no snackbar is
                // shown either.
                if (allGranted) {
                    Intent intent = new Intent(fragment.getContext(), MyLocationActivity.class);
                    startActivityForResult(intent, 100);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // Any denial, including one marked never-ask-again, only shows a snackbar; the
                // request is not retried here.
                ArmsUtils.snackbarText("需要权限才能发送定位");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode, so any OK result routed to this ext is read
        // as a location pick.
        if (resultCode == Activity.RESULT_OK) {
            ExtBean.Location location = data.getParcelableExtra("location");
            LocationMessageContent content = new LocationMessageContent();
            // A missing location extra sends nothing, and the content object built above is simply
            // dropped.
            if (location != null) {
                content.setContent(location.name);
                content.setAddress(location.address);
                content.setLatitude(location.latitude);
                content.setLongitude(location.longitude);
                messageViewModel.sendMessage(conversation, content);
            }

        }

    }

}
