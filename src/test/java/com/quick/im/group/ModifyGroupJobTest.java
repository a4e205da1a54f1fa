/*
 * Renames a group and replaces its avatar through two passes over the same edit screen. The name
 * row opens the screen with a name field, and the head row opens it with an image picker. After
 * each submit, the test waits for the edit screen to finish. Both changes are then checked through
 * the group info seen by B, a member who made neither change.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityModifyGroupInfoBinding;
import com.quick.im.mvp.ui.activity.ModifyGroupInfoActivity;

import org.junit.Test;

/** A renames the group from its name row and gives it a picked avatar from its head row. */
public class ModifyGroupJobTest extends GroupTestBase {

    @Test
    public void aRenamesTheGroupAndChangesItsAvatar() {
        // Neither peer connects. The checks go through the group info call and not through pushed
        // frames.
        Peer a = Peer.create("a"), b = Peer.create("b");
        String id = group(a, "Old", b);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(a.account), "Old"))));
        detail.sivGroupName.performClick();
        ModifyGroupInfoActivity rename = next(ModifyGroupInfoActivity.class);
        ActivityModifyGroupInfoBinding name = ActivityModifyGroupInfoBinding.bind(root(rename));
        name.edGroupName.setText("New");
        name.btnGroupSubmit.performClick();
        // The details screen is checked only after the edit screen has finished, so the new name
        // has been submitted.
        waitFor(rename::isFinishing);
        // The name row shows the new name without the details screen being reopened.
        waitFor(() -> findText(detail.sivGroupName, "New") != null);

        detail.sivGroupHead.performClick();
        ModifyGroupInfoActivity head = next(ModifyGroupInfoActivity.class);
        ActivityModifyGroupInfoBinding avatar = ActivityModifyGroupInfoBinding.bind(root(head));
        // The avatar view's click is the action that starts the picker, and the helper supplies
        // the picked image and its upload.
        pickImageAndUpload(avatar.ivGroupHead::performClick);
        avatar.btnGroupSubmit.performClick();
        waitFor(head::isFinishing);
        // The info is read as B to show that the changes are stored for the whole group and not
        // only in A's view.
        JsonObject seenByB = info(b, id);
        assertEquals("New", Peer.s(seenByB, "name"));
        // The stored avatar is a URL starting with http, which shows the picked image was uploaded
        // and not kept as a local path.
        assertTrue(Peer.s(seenByB, "themImg").startsWith("http"));
    }
}
