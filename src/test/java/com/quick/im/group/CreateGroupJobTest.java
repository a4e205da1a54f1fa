/*
 * Drives group creation end to end: A logs in, opens the flow from the conversation list's more
 * button and its popup, and pickAndCreate picks B and C, names the group and sets an avatar from a
 * picked image. B and C connect before the UI runs so that they can receive the push sent on
 * creation. Each of them must then see a sysGroup push whose payload carries the group name and an
 * avatar URL.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A picks B and C from the "+" menu, gives the group a name and a picked avatar; both receive it. */
public class CreateGroupJobTest extends GroupTestBase {

    @Test
    public void aCreatesAGroupWithBAndCWhoReceiveIt() {
        // Only B and C call connect, because only they wait for pushes; A acts through the app.
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        // B and C must be A's friends to be offered in the member picker.
        a.befriend(b, c);
        MainActivity main = login(a.account);
        // The fragment is found by its type among the main activity's fragments.
        ConversationListFragment list = (ConversationListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationListFragment).findFirst().get();
        FragmentConversationListBinding.bind(list.getView()).btnMore.performClick();
        // The popup is taken from Robolectric's record of the latest popup window, because it is
        // not part of the activity's view tree.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The t3V entry leads to the member picker that pickAndCreate expects to be next.
        menu.getContentView().findViewById(R.id.t3V).performClick();

        pickAndCreate("Weekend", b, c);

        for (Peer p : new Peer[]{b, c}) {
            // Waits for a push whose sysType is sysGroup and reads its nested jsonObject payload.
            JsonObject push = p.await(f -> "sysGroup".equals(Peer.s(f, "sysType"))).getAsJsonObject("jsonObject");
            assertEquals("Weekend", Peer.s(push, "groupName"));
            // A themImg starting with http shows that the avatar became a URL rather than staying
            // empty.
            assertTrue(Peer.s(push, "themImg").startsWith("http"));
        }
    }
}
