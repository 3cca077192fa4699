package headunit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Process;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A STAND-IN FOR THE PHONE'S ACTIVITY MANAGER under Robolectric, for tests and the start: it runs
 * the app as the system would. The process name tells the app its flavour; the launcher activity
 * comes from the manifest; each screen the app starts is created and resumed above the last, a
 * screen that finishes is destroyed and the one below it resumes, and time passes on the main
 * looper. Intents for other apps (system settings, map apps, the enable-Bluetooth request) are
 * kept in {@link #outside}.
 */
public class Phone {

    public static final String FULL = "com.obdetia.dualiplugp2";
    public static final String WAY = "com.obdetia.dualiplugp1";
    private static final Duration STEP = Duration.ofMillis(50);

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** What the app asked of other apps, oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    /** The app's process runs under this name (FULL or WAY): CommandUtils.getAppPackageName(). */
    public Phone(String processName) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = processName;
        info.pid = Process.myPid();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(info));
        ExitGuard.install();
    }

    /** Starts the manifest's launcher activity, as the home screen does, and lets the app run. */
    public Activity start(long millis) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app.getPackageName(), found.activityInfo.name);
        app.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run(millis);
        return top();
    }

    /** Lets this much time pass on the main looper, running the screens the app starts and ends. */
    public void run(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        for (long t = 0; t < millis; t += STEP.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            follow();
        }
    }

    /** The screen in front, or null when none is left. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The back key on the screen in front. */
    public void back() {
        top().onBackPressed();
        run(0);
    }

    /** The live screens, bottom first. */
    public List<Activity> screens() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) list.add(c.get());
        return list;
    }

    /** Ends every screen still open, front first (the user swipes the app away). */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            if (!c.get().isDestroyed()) {
                if (i == stack.size()) c.pause().stop();
                c.destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                    open(intent);
                    changed = true;
                } else {
                    outside.add(intent);
                }
            }
            ActivityController<? extends Activity> front = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (c.get().isFinishing()) {
                    stack.remove(i);
                    if (c == front) c.pause().stop();
                    c.destroy();
                    changed = true;
                }
            }
            if (front != null && front.get().isDestroyed() && !stack.isEmpty()) {
                stack.get(stack.size() - 1).restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void open(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /**
     * IPlugApplication.exit() ends the process with System.exit(0): here the refusal keeps the
     * test's JVM alive (exit() catches it), and {@link #exited} tells that the app asked.
     */
    public static class ExitGuard extends SecurityManager {
        public static boolean exited;

        static void install() {
            exited = false;
            if (!(System.getSecurityManager() instanceof ExitGuard)) System.setSecurityManager(new ExitGuard());
        }

        @Override
        public void checkExit(int status) {
            boolean app = false;
            for (Class<?> c : getClassContext()) app |= c.getName().equals("com.py.iplug.baseic.IPlugApplication");
            if (!app) return;
            exited = true;
            throw new SecurityException("System.exit(" + status + ") refused under test");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkPermission(java.security.Permission perm, Object context) {
        }
    }
}
