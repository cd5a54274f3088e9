/*
 * When invoked, starts an image picker from the settings activity. The picker allows one JPEG,
 * PNG, GIF, BMP or WEBP image, stays in portrait and can take a camera photo. The argument is
 * ignored.
 */
package app.setting;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.miterio.party.ui.setting.SettingActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.ref.WeakReference;
import java.util.EnumSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the image picker for a new avatar. The result comes back to the settings activity under
 * its pickRequestCode.
 */
public final class AvatarPickerAction extends Lambda implements Function1 {
    /**
     * Invoke reads the package name and the pick request code from this activity.
     */
    public final SettingActivity activity;

    @Override
    public Object invoke(Object o) {
        SettingActivity settingActivity = this.activity;
        WeakReference activityReference = new WeakReference<>(settingActivity);
        EnumSet set = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        Activity hostActivity = this.activity;
        // The authority is the package name plus ".fileProvider", so package com.example gives
        // com.example.fileProvider. Camera capture hands back its file through the file provider
        // declared under this authority.
        String authority = hostActivity.getPackageName() + ".fileProvider";
        int requestCode = this.activity.getPickRequestCode();
        // If the activity is already released, no picker starts.
        Activity startingActivity = (Activity) activityReference.get();
        if (startingActivity != null) {
            // Shows thumbnails at 0.8 scale, loads images with Glide and returns the selection to
            // the activity under requestCode.
            Matisse.from(startingActivity).choose(set).theme(com.miterio.party.R.style.Matisse_Zhihu).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).maxSelectable(1).capture(true)
                    .captureStrategy(new CaptureStrategy(true, authority)).thumbnailScale(0.8F)
                    .imageEngine(new GlideEngine()).forResult(requestCode);
        }
        // Returns Unit, as the Kotlin Function1 contract requires.
        return Unit.INSTANCE;
    }

    public AvatarPickerAction(SettingActivity settingActivity) {
        // 1 is the lambda's arity: it takes one argument.
        super(1);
        this.activity = settingActivity;
    }
}
