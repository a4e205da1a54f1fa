package com.quick.im.group;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupCreateBinding;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.databinding.ActivityMyGroupListBinding;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.mvp.ui.activity.GroupCreateActivity;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.MyGroupListActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.fragment.ContactFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the group job tests: groups set up over the API, rows clicked by text. */
public abstract class GroupTestBase extends AppTest {

    /** In the open member picker, picks the friends, then names the group, gives it a picked avatar and creates it. */
    public static ConversationActivity pickAndCreate(String name, Peer... picked) {
        ActivityGroupMemberSelectBinding select = ActivityGroupMemberSelectBinding.bind(root(next(GroupMemberSelectActivity.class)));
        for (Peer p : picked) {
            clickRow(select.rvContact, p.account);
        }
        select.btnRightTv.performClick();
        ActivityGroupCreateBinding create = ActivityGroupCreateBinding.bind(root(next(GroupCreateActivity.class)));
        Object before = create.ivGroupHead.getDrawable();
        pick(create.ivGroupHead::performClick, image("avatar.png", 0));
        create.edGroupName.setText(name);
        waitFor(() -> create.ivGroupHead.getDrawable() != before);
        create.tvGroupSubmit.performClick();
        return next(ConversationActivity.class);
    }

    /** Creates a group led by leader with the members, over the API; returns its id. */
    protected static String group(Peer leader, String name, Peer... members) {
        StringBuilder ids = new StringBuilder();
        for (Peer m : members) {
            ids.append(ids.length() == 0 ? "" : ",").append(m.id);
        }
        leader.befriend(members);
        return leader.api("/api/group/createGroup", "{\"name\":\"" + name + "\",\"themImg\":\"\",\"userIds\":\"" + ids + "\"}")
                .get("data").getAsString();
    }

    protected static JsonObject info(Peer p, String groupId) {
        return p.api("/api/group/getGroupInfo", "{\"groupId\":\"" + groupId + "\"}").getAsJsonObject("data");
    }

    /** Clicks the row of a list that shows text, once the list has laid it out. */
    protected static void clickRow(RecyclerView list, String text) {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
    }

    /** Contacts tab, the "群组" head row, then the group's row: the group chat opens. */
    protected static ConversationActivity openChat(MainActivity main, String name) {
        clickRow(FragmentContactBinding.bind(tab(main, 1, ContactFragment.class).getView()).rvContact, "群组");
        clickRow(ActivityMyGroupListBinding.bind(root(next(MyGroupListActivity.class))).rvConv, name);
        return next(ConversationActivity.class);
    }

    /** The chat's title button, once the chat has loaded the group: the group's details open. */
    protected static GroupDetailActivity openDetail(ConversationActivity chat) {
        View button = root(chat).findViewById(R.id.tQD);
        Intent[] started = new Intent[1];
        waitFor(() -> {
            button.performClick();
            return (started[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null;
        });
        GroupDetailActivity detail = next(GroupDetailActivity.class);
        ActivityGroupDetailBinding binding = ActivityGroupDetailBinding.bind(root(detail));
        // the name (the SettingItemView's value) shows once the group's info, which the bottom button needs, has loaded
        waitFor(() -> binding.rlGroupMember.getAdapter().getItemCount() > 0 && ((TextView) binding.sivGroupName.getChildAt(2)).length() > 0);
        return detail;
    }

    /** Clicks the item at a position of a list, once the list has laid it out. */
    protected static void clickAt(RecyclerView list, int position) {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static JsonArray members(Peer p, String groupId) {
        return p.api("/api/group/getGroupMember", "{\"groupId\":\"" + groupId + "\"}").getAsJsonArray("data");
    }

    /** Opens the picker, picks an image and waits for the upload the app starts, shown by its loading dialog, to end. */
    protected static void pickImageAndUpload(Runnable open) {
        Dialog before = ShadowDialog.getLatestDialog();
        pick(open, image("avatar.png", 0));
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !ShadowDialog.getLatestDialog().isShowing());
    }
}
