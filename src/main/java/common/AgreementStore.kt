package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.PrefsHolder

/** Whether the user has agreed to the user agreement and the privacy policy, kept in the preferences. */
object AgreementStore {
    private const val KEY_AGREED = "agreement_agreed"

    fun agreedState(): StateFlow<Boolean> = MutableStateFlow(PrefsHolder.instance.getBoolean(KEY_AGREED, false))

    fun agree() = PrefsHolder.instance.putBoolean(KEY_AGREED, true)
}
