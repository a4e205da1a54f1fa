package com.quick.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.ConversationInputPanelBinding;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;
import com.quick.im.mvp.ui.activity.LoginActivity;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.SplashActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import standin.server.StandInServer;
import timber.log.Timber;

/**
 * Base of the app's tests: one stand-in server (HTTP and IM on 127.0.0.1:80, the port the app's
 * IM address names; pom.xml points the app's settings at it) for the whole run, and helpers that
 * follow the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer SERVER = new StandInServer(80, 80);
    public static final String PASSWORD = "secret123";
    private static final Map<Class<?>, ServiceController<? extends Service>> SERVICES = new HashMap<>();

    static {
        try {
            SERVER.start();
        } catch (RuntimeException alreadyRunning) {
            // another sandbox of this run started it
        }
    }

    /** -Dim.log=true shows the app's log on the console. */
    @Before
    public void showLog() {
        if (Boolean.getBoolean("im.log")) {
            ShadowLog.stream = System.out;
            Timber.plant(new Timber.DebugTree());
        }
    }

    /** Registers an account on the stand-in, as RegisterActivity does, and returns it. */
    public static String register(String prefix) {
        String account = prefix + System.nanoTime() % 1_000_000_000L;
        post("/api/appUser/registerUser", "{\"account\":\"" + account + "\",\"password\":\"" + PASSWORD + "\"}");
        return account;
    }

    /** Posts JSON to the stand-in's API and returns the answer. */
    public static String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:80" + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the app from its launcher and logs in through LoginActivity, as a user does. */
    protected static MainActivity login(String account) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityLoginBinding login = ActivityLoginBinding.bind(root(next(LoginActivity.class)));
        login.edAccount.setText(account);
        login.edPwd.setText(PASSWORD);
        login.tvLogin.performClick();
        return next(MainActivity.class);
    }

    /** The root of an activity's layout, for its binding's bind(). */
    protected static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until the condition holds, letting the app's worker threads go on. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 120_000; // a bound that a slow, loaded machine meets
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            runServices();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Does what Android does with the services the app starts and stops. */
    @SuppressWarnings("unchecked")
    private static void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i; (i = app.getNextStartedService()) != null; ) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                ServiceController<? extends Service> service = SERVICES.get(type);
                if (service == null) {
                    SERVICES.put(type, service = Robolectric.buildService(type, i).create());
                }
                service.withIntent(i).startCommand(0, 0);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        for (Intent i; (i = app.getNextStoppedService()) != null; ) {
            for (Class<?> type : SERVICES.keySet().toArray(new Class<?>[0])) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    SERVICES.remove(type).destroy();
                }
            }
        }
    }

    /** Waits for the app to start another activity and brings that activity up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName() + ", expected " + type.getName());
        }
        shown = Robolectric.buildActivity(type, started[0]).setup();
        return (T) shown.get();
    }

    /** The controller of the activity that next brought up last, to recreate it as a turn of the screen does. */
    protected static ActivityController<? extends Activity> shown;

    /** The text of the snackbar an activity shows, or null when it shows none. */
    protected static String snackbar(Activity activity) {
        android.widget.TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** A real PNG in the app's cache, for the app to pick. */
    protected static File image(String name, int color) {
        try {
            BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, color);
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(img, "png", f);
            return f;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
    /** Opens the single chat with a friend as a group member's profile does (ContactDetail ev 3, then its chat button). */
    protected static ConversationFragment openChat(String userId) {
        Activity detail = Robolectric.buildActivity(ContactDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContactDetailActivity.class).putExtra("user_id_target_id", userId).putExtra("event_type_target_key", 3)).setup().get();
        ActivityContactDetailBinding b = ActivityContactDetailBinding.bind(root(detail));
        waitFor(() -> b.btnStartConversation.hasOnClickListeners());
        b.btnStartConversation.performClick();
        ConversationActivity chat = next(ConversationActivity.class);
        return (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(R.id.vTO);
    }

    /** The first view under root that shows the text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view that shows the text under root, or its nearest parent that takes clicks; false if none shows it. */
    public static boolean clickText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v != null && v.performClick();
    }

    /** Clicks a CommonTitleView's right-hand button (text or image, whichever the screen wired). */
    public static void clickTitleRight(View title) {
        View text = title.findViewById(R.id.c1F);
        (text.hasOnClickListeners() ? text : title.findViewById(R.id.tQD)).performClick();
    }

    /** Runs a read of the app's Room database off the main thread, as Room requires, and returns it. */
    public static <T> T db(java.util.function.Function<com.quick.im.app.db.IMDB, T> query) {
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(
                () -> query.apply(com.quick.im.app.db.DbUtil.INSTANCE.getInstance()));
        new Thread(task).start();
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the app's gallery (PictureSelector's UI can't run here) and hands its result callback these files. */
    protected static void pick(Runnable open, File... files) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker drops taps within 600 ms
        open.run();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!PictureSelectorSupporterActivity.class.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            result.add(LocalMedia.generateLocalMedia(f.getPath(), "image/png"));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The bytes the stand-in's storage serves for an uploaded file's URL, fetched as the app sent it (https). */
    protected static byte[] stored(String url) {
        try {
            return new URL(url).openStream().readAllBytes();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to show a snackbar with this text. */
    protected static void snackbar(Activity activity, String text) {
        waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    private static boolean shows(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a bottom tab of MainActivity and waits for its fragment's view. */
    protected static <T extends Fragment> T tab(MainActivity main, int position, Class<T> type) {
        TabLayout tabs = ActivityMainBinding.bind(root(main)).tabBottom;
        tabs.getTabAt(position).select();
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Once callee finishes, hands its result to caller, which started it for a result. */
    protected static void returnResult(Activity caller, Activity callee) {
        waitFor(callee::isFinishing);
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Opens the chat's "+" area and taps the entry with that title. */
    protected static void tapExt(ConversationFragment chat, String title) {
        ConversationInputPanelBinding panel = ConversationInputPanelBinding.bind(chat.binding.inputPanel);
        panel.extImageView.performClick();
        waitFor(() -> panel.conversationExtViewPager.getChildCount() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the picker ignores taps within 600 ms of boot
        waitFor(() -> clickText(panel.conversationExtViewPager, title));
    }

    /** Types into the latest MaterialDialog's input (if it has one), presses its positive button and runs what that posts. */
    protected static void confirm(String input) {
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (input != null) d.getInputEditText().setText(input);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
