/*
 * Fetches this device's Firebase Cloud Messaging token in a background coroutine and sends it,
 * with the current user's number, to UpdateFcmTokenUseCase's data source. The callback-based token
 * task is turned into a suspending value with suspendCoroutine. After a 300 ms delay the user
 * number is read from FetchUserMainInfoUseCase.
 */
package app.login.fcm

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.data.holder2.UpdateFcmTokenUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import usecase.FetchUserMainInfoUseCase
fun updateFcmToken(fetchUserMainInfoUseCase: FetchUserMainInfoUseCase, updateFcmTokenUseCase: UpdateFcmTokenUseCase) {
			// GlobalScope ties the work to no caller lifecycle, so updateFcmToken returns at once
			// and the upload finishes on its own.
			GlobalScope.launch {
				val userFcmToken = try { suspendCoroutine { continuation ->
					val firebase = FirebaseMessaging.getInstance()
					val onCompleteListener = OnCompleteListener { task: Task<String> ->
						var token = "0"
						if (task.isSuccessful) {
							android.util.Log.d("FCM_message", "get token task is successful")
							token = task.result
						} else {
							android.util.Log.d("FCM_message", "get token task is not successful")
						}
						continuation.resume(token)
					}
					firebase.token.addOnCompleteListener(onCompleteListener)
				}
				} catch (e: IllegalStateException) {
					// No FirebaseApp (no google-services config, e.g. tests): sent as an unsuccessful task's "0".
					"0"
				}
				delay(300)
				val sessionHolder = fetchUserMainInfoUseCase()
				Log.d("FCM_message", "updateFcm is calling with userNo ${sessionHolder.userNo}  ")

				updateFcmTokenUseCase.dataSource.updateFcmToken(sessionHolder.userNo, userFcmToken.toString())

			}
		}
