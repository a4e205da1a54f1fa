package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quick.im.AppTest;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Steps the account jobs share: the Me tab and its settings row, the app's snackbar messages, the API as a token's holder. */
abstract class AccountTestBase extends AppTest {

    /** Selects the Me tab and returns its views. */
    static FragmentMeBinding me(MainActivity main) {
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(3).select();
        MeFragment[] me = new MeFragment[1];
        waitFor(() -> (me[0] = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.isResumed()).findFirst().orElse(null)) != null);
        return FragmentMeBinding.bind(me[0].getView());
    }

    /** Me tab, then its settings row, as the user goes. */
    static AccountSettingActivity settings(MainActivity main) {
        me(main).meSivSetting.performClick();
        return next(AccountSettingActivity.class);
    }

    /** Posts an empty body to the stand-in's API with this token; returns the answer. */
    static String api(String token, String path) {
        try {
            HttpRequest r = HttpRequest.newBuilder(URI.create("http://127.0.0.1:80" + path)).header("Authorization", token)
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{}")).build();
            return HttpClient.newHttpClient().send(r, HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
