/*
 * Requests a set of runtime permissions through a one-off launcher. The callback gets the
 * permission list only when every one comes back granted.
 */
package com.miterio.party.ui.setting

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.library.base.activity.BaseActivity

/**
 * Asks for the permissions not yet granted and runs consumer with them once all are granted.
 */
fun BaseActivity<*, *>.checkPermissions(vararg permissions: String, consumer: (Any?) -> Any?) {
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    // Registering on activityResultRegistry with a key, rather than through
    // registerForActivityResult, works at any point of the lifecycle, so this can run from a
    // click.
    launcher = activityResultRegistry.register("checkPermissions", ActivityResultContracts.RequestMultiplePermissions()) {
        // Each launcher serves one request and is unregistered as soon as its answer arrives.
        launcher.unregister()
        // A cancelled request answers with no permissions at all, which grants nothing.
        if (permissions.all { permission -> it[permission] == true }) consumer(permissions.toList())
    }
    launcher.launch(arrayOf(*permissions))
}
