/*
 * Submits the feedback form first empty and then with content only. The toast asks for the content
 * first ("请填写反馈内容") and, once content is set, for the title ("请填写反馈标题").
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityFeedBackBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackRulesTest extends AppTest {

    @Test
    public void feedbackWantsTheContentFirstThenTheTitle() {
        FragmentMeBinding.bind(tab(login(register("check")), 3, MeFragment.class).getView()).meSivOpinion.performClick();
        ActivityFeedBackBinding form = ActivityFeedBackBinding.bind(root(next(FeedBackActivity.class)));
        // The title is also empty on this tap, yet the content message wins, which shows the
        // content check runs first.
        form.btnFeedBackUp.performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        form.etInputDesc.setText("内容");
        form.btnFeedBackUp.performClick();
        assertEquals("请填写反馈标题", ShadowToast.getTextOfLatestToast());
    }
}
