package app.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.strings.StringTable

/**
 * Registers an [ActivityResultContracts.RequestPermission] launcher on an [AppCompatActivity].
 */
fun AppCompatActivity.registerForActivity(onResult: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult.invoke(it) }

/**
 * Registers an [ActivityResultContracts.RequestPermission] launcher on a [Fragment].
 */
fun Fragment.registerForFragment(onResult: (Boolean) -> Unit): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { onResult.invoke(it) }

/** Launches the runtime permission dialog. */
fun ActivityResultLauncher<String>.launchStorageRequest() {
    launch(StringTable.decode("", ""))
}

/** Launches the runtime permission dialog. */
fun ActivityResultLauncher<String>.launchAllFilesRequest() {
    launch(StringTable.decode("", ""))
}
