package app.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.miterio.party.ui.setting.SettingActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

import b.q.a.MimeType;
import b.q.a.d.a.CaptureStrategy;
import m.Unit;
import m.t.b.Function1;
import m.t.c.Lambda;

/**
 * Opens the image picker for a new avatar. The result comes back to the settings activity under
 * its chooseRequestCode.
 */
public final class AvatarPickerAction extends Lambda implements Function1 {
    public final SettingActivity activity;

    @Override
    public Object invoke(Object o) {
        SettingActivity settingActivity = this.activity;
        WeakReference activityReference = new WeakReference<>(settingActivity);
        WeakReference fragmentReference = new WeakReference<>(null);
        // Only these image types are offered.
        EnumSet set = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        // Reset the shared picker spec to its defaults, then apply the avatar settings
        b.q.a.d.a.e spec = b.q.a.d.a.e.b_2.a;
        spec.a = null;
        spec.b = true;
        spec.c = com.miterio.party.R.style.Matisse_Zhihu;
        spec.d = 0;
        spec.e = 1;
        spec.f = false;
        spec.g = null;
        spec.h = 3;
        spec.i = 0.5F;
        spec.j = new b.q.a.c.b.a();
        spec.k = true;
        spec.l = Integer.MAX_VALUE;
        spec.m = true;
        spec.a = set;
        // These assignments override the reset values above. For example, d ends at 1, not -1, and
        // i ends at 0.8.
        spec.b = true;
        spec.d = -1;
        spec.e = 1;
        spec.d = 1;
        spec.i = 0.8F;
        spec.f = true;
        Activity hostActivity = this.activity;
        // Captured photos are shared through a FileProvider with this authority, so it must match
        // the one the app declares.
        String authority = hostActivity.getPackageName() + ".fileProvider";
        spec.g = new CaptureStrategy(true, authority);
        spec.j = new b.q.a.c.b.a();
        int requestCode = this.activity.chooseRequestCode;
        // If the activity is already released, no picker starts. The fragment reference holds
        // null, so the activity starts it.
        Activity startingActivity = (Activity) activityReference.get();
        if (startingActivity != null) {
            Intent intent = new Intent(startingActivity, MatisseActivity.class);
            Fragment fragment = (Fragment) fragmentReference.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                startingActivity.startActivityForResult(intent, requestCode);
            }
        }
        return Unit.INSTANCE;
    }

    public AvatarPickerAction(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }
}
