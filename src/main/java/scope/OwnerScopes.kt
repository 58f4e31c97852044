/*
 * OwnerScopes is api.models.LifecycleScopes under a scope-package name.
 */
package scope

typealias OwnerScopes = api.models.LifecycleScopes
