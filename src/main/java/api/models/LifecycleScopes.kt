/*
 * Returns a LifecycleCoroutineScope after a null check on a separate owner argument. The object
 * exposes this one function under five static names.
 */
package api.models

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.strings.StringTable

/** Checks that [owner] is present, then returns the lifecycle scope of [scopeOwner]. */
fun lifecycleScopeOf(
    encoded: String,
    key: String,
    owner: LifecycleOwner?,
    scopeOwner: LifecycleOwner
): LifecycleCoroutineScope {
    // The StringTable lookup runs only when owner is null, because it only builds the exception
    // message.
    if (owner == null) throw NullPointerException(StringTable.s(encoded, key) + " must not be null")
    // The scope comes from scopeOwner, not from the checked owner, so passing two different
    // objects checks one and scopes to the other.
    return scopeOwner.lifecycleScope
}

/** [lifecycleScopeOf] under the names its callers use. */
object LifecycleScopes {
    @JvmStatic
    fun of(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) = lifecycleScopeOf(encoded, key, owner, scopeOwner)

    @JvmStatic
    fun scopeOf(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) = lifecycleScopeOf(encoded, key, owner, scopeOwner)

    @JvmStatic
    fun scopeFor(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) = lifecycleScopeOf(encoded, key, owner, scopeOwner)

    @JvmStatic
    fun scope(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) = lifecycleScopeOf(encoded, key, owner, scopeOwner)

    @JvmStatic
    fun get(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) = lifecycleScopeOf(encoded, key, owner, scopeOwner)
}
