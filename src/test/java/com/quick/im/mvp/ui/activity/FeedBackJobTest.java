/*
 * Opens the feedback form from the Me tab, picks two images through the picture grid and submits a
 * filled form. Before any pick the grid holds a single cell. After the pick it holds three items:
 * the two pictures in pick order and then a trailing cell of type 0. With a title and content
 * filled in, submitting raises no toast.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityFeedBackBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.databinding.ItemFeedBackBinding;
import com.quick.im.mvp.ui.adapter.FeedBackAdapter;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class FeedBackJobTest extends AppTest {

    @Test
    public void pickedPicturesFillTheGridAndAFilledFormPassesTheChecks() {
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(login(register("opinion")), 3, MeFragment.class).getView());
        tab.meSivOpinion.performClick();
        ActivityFeedBackBinding form = ActivityFeedBackBinding.bind(root(next(FeedBackActivity.class)));
        // The only child before any pick is the cell whose image starts the picker.
        waitFor(() -> form.rvPicUp.getChildCount() == 1);
        File one = image("one.png", 0x112233), two = image("two.png", 0x445566);
        pick(() -> ItemFeedBackBinding.bind(form.rvPicUp.getChildAt(0)).ivPic.performClick(), one, two);
        FeedBackAdapter grid = (FeedBackAdapter) form.rvPicUp.getAdapter();
        assertEquals(3, grid.getItemCount());
        // The second picked file sits at index 1, so the pictures keep the order in which they
        // were picked.
        assertEquals(two.getPath(), grid.getItem(1).getPath());
        // The last item has type 0, which keeps the add cell after the pictures.
        assertEquals(0, grid.getItem(2).getType());
        form.etSetTitle.setText("建议");
        form.etInputDesc.setText("希望增加夜间模式");
        form.btnFeedBackUp.performClick();
        // A null latest toast means neither of the validation messages was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
