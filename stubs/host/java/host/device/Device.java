/*
 * Stand-in for the phone, which these machines lack. Under Robolectric it starts the REST server
 * stand-in (host.server.ApiServer), boots the app (MainApplication, from the manifest) and its
 * launcher activity, then does what a person at the phone does, as -Ddevice.steps gives it, steps
 * separated by ';':
 *   tap ID|TEXT    click the shown view with that id name (or that text) in the top window
 *   type ID TEXT   put TEXT into that field (sms:PHONE is the code last texted to that phone)
 *   back           the back key: a shown dialog first, else the top activity
 *   allow | deny   answer the pending permission request, as the phone's permission dialog does
 *   scroll ID      scroll that list or scroll view to its end, and on to the end of what that loads
 *   swipe ID left|right   drag that pager to its next (left) or previous (right) page
 *   pull ID        pull that SwipeRefreshLayout down, as a finger does to refresh
 *   wait N         let N seconds pass (network threads run meanwhile)
 * After each step it prints the texts on the screen ([id] marks what can be tapped; what is scrolled
 * out of sight is not shown, nor found by tap), any new toast and a pending permission request,
 * and saves a picture of it in target/device/step-N.png. Started activities are created as the
 * phone would; finished ones are destroyed and the one below comes back.
 *   mvn -q test -Dtest=Device -Ddevice.steps='tap agreeBtn'
 */
package host.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import host.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp")
public class Device {
    /** The activity stack, bottom first, each with the request that started it. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<IntentForResult> requests = new ArrayList<>();
    private int toasts;
    /** The permission request the phone's dialog shows, and the activity that made it. */
    private IntentForResult asking;
    private Activity asker;

    @BeforeClass
    public static void server() {
        ApiServer.start();
        File[] old = new File("target/device").listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
    }

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        host.wechat.WeChatApp.install(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(new IntentForResult(launch, -1));
        settle(1);
        show(0, "start");
        String steps = System.getProperty("device.steps", "");
        int n = 0;
        for (String step : steps.startsWith("${") ? new String[0] : steps.split(";")) {
            String[] w = step.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            switch (w[0]) {
                case "tap": find(w[1]).performClick(); break;
                // The sms: code comes straight from the server, where a phone would receive a
                // text.
                case "type": ((TextView) find(w[1])).setText(w.length < 3 ? "" : w[2].startsWith("sms:") ? ApiServer.start().codeFor(w[2].substring(4)) : w[2]); break;
                case "back": back(); break;
                case "allow": case "deny": answer(w[0].equals("allow")); break;
                case "scroll": scroll(find(w[1])); break;
                case "swipe": drag(find(w[1]), w[2].equals("left") ? -1 : 1, 0); break;
                case "pull": pull((SwipeRefreshLayout) find(w[1])); break;
                case "wait": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // Unlike a phone's steady clock, time passes only here, one second after each step or
            // N seconds for wait.
            settle(w[0].equals("wait") ? Double.parseDouble(w[1]) : 1);
            show(++n, step.trim());
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else if (top() != null) top().onBackPressed();
    }

    /** Hands the pending permission request its answer, as the phone's permission dialog does. */
    private void answer(boolean allow) {
        if (asking == null) throw new IllegalArgumentException("no permission request is pending");
        String[] names = asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        Intent request = asking.intent;
        asking = null;
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Scrolls to the end, lets what that loads come in, and scrolls on to the end, so that it shows. */
    private void scroll(View list) throws Exception {
        // In place of a fling, a jump of 1 << 20 pixels.
        list.scrollBy(0, 1 << 20);
        settle(1);
        list.scrollBy(0, 1 << 20);
    }

    /** A finger's drag across the view, from one edge towards the other, in the direction (dx, dy). */
    private static void drag(View v, int dx, int dy) {
        long down = SystemClock.uptimeMillis();
        // A real finger's events come from the screen; here sixteen moves 10 ms apart carry it 80
        // percent across, from 90 to 10 percent of the width for left.
        float x = v.getWidth() * (dx < 0 ? 0.9f : dx > 0 ? 0.1f : 0.5f), y = v.getHeight() * (dy < 0 ? 0.9f : dy > 0 ? 0.1f : 0.5f);
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 16; i++) {
            x += dx * v.getWidth() * 0.05f;
            y += dy * v.getHeight() * 0.05f;
            v.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, i < 16 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /**
     * A finger's pull down. Once the spinner takes it (refreshing), the phone draws the spinner's
     * animation to its end, which calls the app's refresh listener: Robolectric draws no frames, so
     * that call is made here.
     */
    private static void pull(SwipeRefreshLayout view) throws ReflectiveOperationException {
        boolean refreshing = view.isRefreshing();
        drag(view, 0, 1);
        if (refreshing || !view.isRefreshing()) return;
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener listener = (SwipeRefreshLayout.OnRefreshListener) field.get(view);
        if (listener != null) listener.onRefresh();
    }

    /** Lets time pass in small steps: the main looper runs what is due, other threads run for real. */
    private void settle(double seconds) throws Exception {
        for (long t = 0; t < seconds * 1000; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            flow();
        }
    }

    /** Creates started activities on top, destroys finished ones, resumes the new top. */
    private void flow() {
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult r; (r = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; )
            started.add(0, r);
        for (IntentForResult r : started) open(r);
        boolean changed = false;
        int last = stack.size() - 1;
        for (int i = last; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            boolean isTop = i == last;
            if (isTop) stack.get(i).pause().stop();
            stack.get(i).destroy();
            stack.remove(i);
            IntentForResult r = requests.remove(i);
            // On a phone the result goes to the activity that asked; here it goes to the one just
            // below in this stack.
            if (r.requestCode >= 0 && i > 0)
                shadowOf(stack.get(i - 1).get()).receiveResult(r.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            changed |= isTop;
        }
        if (changed && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        if (!started.isEmpty() || changed) shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void open(IntentForResult r) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(r.intent.getAction())) {
            asking = r;
            asker = top();
            return;
        }
        if (r.intent.getComponent() == null) {
            // Nothing opens for an intent naming no component, where a phone could hand it to
            // another app.
            System.out.println("(no activity of this app takes " + r.intent + ")");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(r.intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, r.intent).setup());
            requests.add(r);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The windows of the top activity (its decor, then its dialogs and popups), bottom first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root.isShown() && (root == top().getWindow().getDecorView() || activityOf(root.getContext()) == top()))
                roots.add(root);
        }
        return roots;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private View find(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id, name);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view shown with id or text '" + name + "' on " + a.getClass().getSimpleName());
    }

    /** On the screen: visible, and once in a window, not scrolled or clipped out of sight. */
    private static boolean onScreen(View v) {
        return v.getVisibility() == View.VISIBLE && (!v.isAttachedToWindow() || v.getGlobalVisibleRect(new Rect()));
    }

    private static View find(View v, int id, String text) {
        if (!onScreen(v)) return null;
        if (id != 0 && v.getId() == id) return v;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
                if (p.isClickable()) return p;
            return v;
        }
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) v).getChildAt(i), id, text);
                if (found != null) return found;
            }
        return null;
    }

    private static void texts(View v, StringBuilder out) {
        if (!onScreen(v)) return;
        String id = v.getId() > 0 && v.isClickable() ? "[" + v.getResources().getResourceEntryName(v.getId()) + "] " : "";
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t instanceof EditText && t.getHint() != null ? "<" + t.getHint() + ">" : "";
            if (!id.isEmpty() || !text.isEmpty()) out.append("  ").append(id).append(text.replace("\n", "\n    ")).append('\n');
        } else if (!id.isEmpty()) {
            out.append("  ").append(id.trim()).append('\n');
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private void show(int n, String step) throws Exception {
        Activity a = top();
        StringBuilder out = new StringBuilder("== step " + n + ": " + step + " -> "
                + (a == null ? "no activity left: the app has exited" : a.getClass().getSimpleName()) + "\n");
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            Toast toast = ShadowToast.getLatestToast();
            StringBuilder t = new StringBuilder();
            if (ShadowToast.getTextOfLatestToast() != null) t.append(ShadowToast.getTextOfLatestToast());
            else if (toast.getView() != null) texts(toast.getView(), t);
            out.append("  toast: ").append(t.toString().trim()).append('\n');
        }
        if (asking != null)
            out.append("  asks for ").append(String.join(", ", asking.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)))
                    .append(": allow | deny\n");
        if (a != null) {
            List<View> roots = windows();
            View decor = a.getWindow().getDecorView();
            for (View root : roots) texts(root, out);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            int[] at = new int[2];
            for (View root : roots) {
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            File png = new File("target/device/step-" + n + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream f = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            out.append("  picture: ").append(png.getPath()).append('\n');
        }
        System.out.print(out);
    }
}
