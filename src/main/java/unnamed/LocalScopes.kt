/*
 * The composition-local scopes that DashboardContent.getLocalValue and getLocalValueOrDefault read:
 * a key with its default, a scope's map of provided values, and an owner with its own providers
 * and a parent scope.
 */
package unnamed

class LocalKey(@JvmField val defaultValue: Any?)

class LocalScope(@JvmField val map: Map<LocalKey, Any?>)

class LocalParent(@JvmField val scope: LocalScope)

class LocalsOwner(@JvmField val providers: LocalScope, @JvmField val parent: LocalParent)

class LocalProvider(@JvmField val values: LocalScope)
