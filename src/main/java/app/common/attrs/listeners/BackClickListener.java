/*
 * Click listener holding a Context that must be an Activity. The cast in onClick throws
 * ClassCastException for any other Context, such as an application context.
 */
package app.common.attrs.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The header's back button: finishes the Activity the header was built in.
 */
public final class BackClickListener implements View.OnClickListener {

    public final Context context;

    public BackClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        ((Activity) context).finish();
    }
}
