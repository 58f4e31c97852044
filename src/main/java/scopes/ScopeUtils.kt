/*
 * Forwards all four arguments unchanged to api.models.lifecycleScopeOf and returns its result.
 */
package scopes

import androidx.lifecycle.LifecycleOwner

object ScopeUtils {
    fun lifecycleScopeOf(encoded: String, key: String, owner: LifecycleOwner?, scopeOwner: LifecycleOwner) =
        api.models.lifecycleScopeOf(encoded, key, owner, scopeOwner)
}
