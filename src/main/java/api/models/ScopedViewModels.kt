package api.models

import Mtt582M4ttt.A442Aggggg8_2
import Mu4uuM739uu.AAnnnnn4588
import app.strings.StringTable

/** Checks that [checkedClass] is present, then resolves the view model of [targetClass] for [owner]. */
fun resolveViewModel(
    encoded: String,
    key: String,
    checkedClass: Mu4uuM90uu.A260Az8zzzz_2?,
    owner: AAnnnnn4588,
    targetClass: Mu4uuM90uu.A260Az8zzzz_2
): A442Aggggg8_2 {
    if (checkedClass == null) throw NullPointerException(StringTable.s(encoded, key) + " must not be null")
    return Mkkk4277kMk.A260Az8zzzz_2.A8llAl51ll(owner, targetClass)
}
