package common

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefs.PrefsHolder

/** Whether the user has agreed to the user agreement and the privacy policy, kept in the preferences. */
object AgreementStore {
    private const val KEY_AGREED = "agreement_agreed"

    private val agreed by lazy { MutableStateFlow(PrefsHolder.instance.getBoolean(KEY_AGREED, false)) }

    fun agreedState(): StateFlow<Boolean> = agreed

    fun agree() {
        PrefsHolder.instance.putBoolean(KEY_AGREED, true)
        agreed.value = true
    }
}
