package app.auth

import app.store.StringSetStore

/**
 * Remembers which runtime permissions were already asked for once, so a screen can tell a first
 * request (ask the system) from a repeated one (the user refused before: explain or open settings).
 */
class RequestPermissionFirstTimeUseCase(val store: StringSetStore) {

    /** True when [permission] was never asked for. */
    fun isFirstRequest(permission: String): Boolean = !store.contains(permission)

    /** True when [permissionType] was asked for before. */
    fun hasPermission(permissionType: String): Boolean = store.contains(permissionType)

    /** Records that [permission] has been asked for. */
    fun setRequested(permission: String) = store.add(permission)
}
