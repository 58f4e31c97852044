package api.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.strings.StringTable

/** Checks that [checkedClass] is present, then resolves the view model of [targetClass] for [owner]. */
fun resolveViewModel(
    encoded: String,
    key: String,
    checkedClass: Class<out ViewModel>?,
    owner: ViewModelStoreOwner,
    targetClass: Class<out ViewModel>
): ViewModel {
    if (checkedClass == null) throw NullPointerException(StringTable.s(encoded, key) + " must not be null")
    return ViewModelProvider(owner)[targetClass]
}
