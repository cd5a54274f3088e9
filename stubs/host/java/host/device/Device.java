/*
 * Stand-in for the phone, which these machines lack. Under Robolectric it starts the REST server
 * stand-in (host.server.ApiServer), boots the app (MainApplication, from the manifest) and its
 * launcher activity, then does what a person at the phone does, as -Ddevice.steps gives it, steps
 * separated by ';':
 *   tap ID|TEXT    click the shown view with that id name (or that text) in the top window
 *   type ID TEXT   put TEXT into that field (sms:PHONE is the code last texted to that phone)
 *   back           the back key: a shown dialog first, else the top activity
 *   wait N         let N seconds pass (network threads run meanwhile)
 * After each step it prints the screen's texts ([id] marks what can be tapped) and any new toast,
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import host.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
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
                case "type": ((TextView) find(w[1])).setText(w.length < 3 ? "" : w[2].startsWith("sms:") ? ApiServer.start().codeFor(w[2].substring(4)) : w[2]); break;
                case "back": back(); break;
                case "wait": break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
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
            if (r.requestCode >= 0 && i > 0)
                shadowOf(stack.get(i - 1).get()).receiveResult(r.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            changed |= isTop;
        }
        if (changed && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        if (!started.isEmpty() || changed) shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private void open(IntentForResult r) {
        if (r.intent.getComponent() == null) {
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

    private static View find(View v, int id, String text) {
        if (!v.isShown()) return null;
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
        if (!v.isShown()) return;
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
