package app.signup

import app.data.repository2.LocalRepositoryHolder

/**
 * The device's last position as the sign-up map uses it; 0.0/0.0 while the location source has no
 * fix yet (its reading then fails).
 */
operator fun LocalRepositoryHolder.invoke(): LocationModel =
    runCatching { localDataSource.state.let { LocationModel(it.latitude, it.longitude) } }
        .getOrDefault(LocationModel())
