/*
 * Declares sign-in and sign-up calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation last and returns Object.
 */
package app.auth;

import kotlin.coroutines.Continuation;

public interface AuthApi {

    Object signIn(String name, String surname, String phone, String country, String lang, Continuation continuation);

    Object signUp(String mobile, String nationalCode, String country, String clientToken, String pushToken, Continuation continuation);


}
