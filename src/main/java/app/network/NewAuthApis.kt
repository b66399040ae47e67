package app.network

/**
 * Retrofit interface of the newer auth endpoints. The app calls none of them yet (the login2 DTOs
 * are unused), so it declares no endpoint.
 */
interface NewAuthApis
