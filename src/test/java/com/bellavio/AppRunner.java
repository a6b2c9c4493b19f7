package com.bellavio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellavio.activity.LoginActivity;
import com.bellavio.activity.MainActivity;
import com.bellavio.activity.RegisterActivity;
import com.bellavio.activity.VerificationSMSActivity;
import com.bellavio.activity.WelcomeActivity;
import com.bellavio.server.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Joins the app's parts under Robolectric as Android would: services the app starts are created and
 * started, activities it starts are created and resumed (results go back to the starter), finished
 * activities are destroyed, and the main looper turns while the app's own threads run.
 */
public class AppRunner {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, IntentForResult> starts = new HashMap<>();
    private final Map<Class<?>, Service> services = new HashMap<>();
    private final Set<Activity> stopped = new HashSet<>();

    /** The device can play the app's ring (Robolectric plays only media it is told of). */
    public AppRunner() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + com.bellavio.R.raw.text_audio), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Android has no java.awt: the video library takes its Android providers, as on a device
        ReflectionHelpers.setStaticField(fm.icelink.webrtc.Platform.class, "_isAndroid", true);
        fm.icelink.webrtc.DefaultProviders.forceMobile();
    }

    /** Starts the launcher activity, as the home screen does. */
    public AppRunner launch() {
        open(new IntentForResult(new Intent(app, WelcomeActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), -1), null);
        return this;
    }

    /** Types the user and password on the login screen and taps its button. */
    public void tapSignIn(String user, String password) {
        LoginActivity login = runUntil(LoginActivity.class, 20000);
        TextView name = login.findViewById(R.id.loginEtvUsername);
        View button = login.findViewById(R.id.loginBtnLogin);
        runUntil(() -> button.isEnabled() || name.length() == 0, 2000); // a tap turns it off for 0.5 s
        name.setText(user);
        ((TextView) login.findViewById(R.id.loginEtvPassword)).setText(password);
        button.performClick();
    }

    /** Signs in through the login screen; returns the main screen it opens (null if none within 20 s). */
    public MainActivity signIn(String user, String password) {
        tapSignIn(user, password);
        return runUntil(MainActivity.class, 20000);
    }

    /** Registers a new user (password secret1) through the login, register and SMS screens; ends on the main screen. */
    public MainActivity signUp(BackendServer server, String mobile) {
        runUntil(LoginActivity.class, 20000).findViewById(R.id.loginTewRegister).performClick();
        RegisterActivity register = runUntil(RegisterActivity.class, 10000);
        ((TextView) register.findViewById(R.id.phone_number)).setText(mobile);
        ((TextView) register.findViewById(R.id.register_password)).setText("secret1");
        register.findViewById(R.id.register_button).performClick();
        VerificationSMSActivity sms = runUntil(VerificationSMSActivity.class, 20000);
        org.junit.Assert.assertNotNull(screen(), sms);
        ((TextView) sms.findViewById(R.id.SMS_code)).setText(server.smsCode(mobile));
        sms.findViewById(R.id.register_new_phone).performClick();
        MainActivity main = runUntil(MainActivity.class, 20000);
        org.junit.Assert.assertNotNull(screen(), main);
        return main;
    }

    /** Lets the app run for the given time. */
    public AppRunner run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            pump();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Runs until the top activity is of the given class, for at most the given time. */
    public <T extends Activity> T runUntil(Class<T> type, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!type.isInstance(top()) && System.currentTimeMillis() < end) {
            run(20);
        }
        return type.cast(top());
    }

    /** Runs until the condition holds, for at most the given time; returns whether it holds. */
    public boolean runUntil(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            run(20);
        }
        return condition.getAsBoolean();
    }

    /** Runs until the latest toast shows the given text, for at most the given time. */
    public boolean runUntilToast(int text, long millis) {
        String expected = app.getString(text);
        return runUntil(() -> expected.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), millis);
    }

    /** Runs until a shown dialog shows the given text, for at most the given time. */
    public boolean runUntilDialog(String text, long millis) {
        return runUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            StringBuilder out = new StringBuilder();
            texts(dialog.getWindow().getDecorView(), out);
            return dialog.isShowing() && out.toString().contains("\n  " + text);
        }), millis);
    }

    /** The user goes to the home screen: the top activity is paused and stopped. */
    public AppRunner home() {
        if (top() != null && stopped.add(top())) {
            stack.get(stack.size() - 1).pause().stop();
        }
        return this;
    }

    /** Closes the app as Android does when its task and process go: activities, then services. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
        }
        pump();
        for (Service service : services.values()) {
            service.onDestroy();
        }
        services.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        return (T) services.get(type);
    }

    /** The texts that the top activity shows, one a line. */
    public String screen() {
        StringBuilder out = new StringBuilder(top() == null ? "(no screen)" : top().getClass().getSimpleName());
        if (top() != null) {
            texts(top().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                out.append("\n  ").append(text.length() > 0 ? text : "[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void pump() {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            open(started, top());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing()) {
                ActivityController<? extends Activity> controller = stack.remove(i);
                if (stopped.remove(activity)) {
                    controller.destroy();
                } else {
                    controller.pause().stop().destroy();
                }
                Activity caller = callers.remove(activity);
                IntentForResult start = starts.remove(activity);
                if (caller != null && start.requestCode >= 0 && !caller.isFinishing()) {
                    shadowOf(caller).receiveResult(start.intent,
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (i == stack.size() && i > 0 && stopped.remove(top())) {
                    stack.get(i - 1).restart().resume();
                }
            }
        }
    }

    private void startService(Intent intent) {
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            Service service = services.get(type);
            if (service == null) {
                service = Robolectric.buildService(type.asSubclass(Service.class), intent).create().get();
                services.put(type, service);
            }
            service.onStartCommand(intent, 0, 1);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private void open(IntentForResult start, Activity caller) {
        if (start.intent.getComponent() == null) {
            return; // another app's screen (browser, installer): not run here
        }
        try {
            Class<? extends Activity> type = Class.forName(start.intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            int mode = app.getPackageManager().getActivityInfo(start.intent.getComponent(), 0).launchMode;
            for (ActivityController<? extends Activity> running : stack) {
                if (type.isInstance(running.get()) && mode != ActivityInfo.LAUNCH_MULTIPLE
                        && (mode != ActivityInfo.LAUNCH_SINGLE_TOP || running.get() == top())) {
                    // singleTask / singleTop: the running instance gets the intent, the ones above it close
                    for (int i = stack.indexOf(running) + 1; i < stack.size(); i++) {
                        stack.get(i).get().finish();
                    }
                    if (running.get() != top()) {
                        running.newIntent(start.intent);
                    } else if (stopped.remove(running.get())) {
                        running.newIntent(start.intent).restart().resume();
                    } else {
                        running.pause().newIntent(start.intent).resume();
                    }
                    return;
                }
            }
            if (top() != null && !stopped.contains(top())) {
                stopped.add(top());
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, start.intent).setup();
            stack.add(controller);
            callers.put(controller.get(), caller);
            starts.put(controller.get(), start);
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
