/*
 * Routes app start on one stored flag. With no "PrivacyAgreement" value in CacheStore it shows the
 * consent popup over this activity; otherwise it opens HomeActivity and closes itself.
 */
package com.miterio.party.ui.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cache.store.CacheStore;

import com.lxj.xpopup.XPopup;
import com.miterio.party.dialog.PrivacyAgreementDialog;
import com.miterio.party.ui.home.HomeActivity;

/**
 * Launcher: asks for consent with PrivacyAgreementDialog until "PrivacyAgreement" is stored (the
 * dialog then opens the home screen and finishes this one), after that goes straight home.
 */
public final class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a missing value (null) counts as not agreed. Any stored Boolean, false included,
        // skips the popup.
        if (CacheStore.get("PrivacyAgreement", Boolean.class) == null) {
            new XPopup.Builder(this).asCustom(new PrivacyAgreementDialog(this)).show();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing takes the launcher off the back stack, so Back on the home screen does not
            // land here again.
            finish();
        }
    }
}
