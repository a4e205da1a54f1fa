/*
 * Opens the daily sign screen from the Me tab of a new account and checks its states. Once day 7's
 * reward text has loaded, today's button shows the unsigned label. A tap marks the first day with
 * the zBU image and changes the label. A second tap shows the server's refusal in a snackbar.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.databinding.ActivitySignBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;

public class SignRulesTest extends AppTest {

    @Test
    public void theSignScreenMarksTodayAndASecondSignShowsTheServersRefusal() {
        FragmentMeBinding.bind(tab(login(register("daily")), 3, MeFragment.class).getView()).meSivSign.performClick();
        SignActivity screen = next(SignActivity.class);
        ActivitySignBinding sign = ActivitySignBinding.bind(root(screen));
        // Day 7 showing 2.00 marks that the sign data has loaded, so the status can be read.
        waitFor(() -> "2.00元".contentEquals(sign.tvSignItemDay7Money.getText()));
        assertEquals("签到", sign.tvSignTodayStatus.getText().toString());
        sign.tvSignTodayStatus.performClick();
        // Drawables are compared by ConstantState, because two getDrawable calls return different
        // objects for the same resource.
        Drawable.ConstantState signed = screen.getDrawable(R.mipmap.zBU).getConstantState();
        waitFor(() -> signed.equals(sign.ivSignItemFirstBg.getDrawable().getConstantState()));
        assertEquals("今日已签到", sign.tvSignTodayStatus.getText().toString());
        // The second tap is refused; the snackbar repeats the label's text.
        sign.tvSignTodayStatus.performClick();
        snackbar(screen, "今日已签到");
    }
}
