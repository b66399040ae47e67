/*
 * Top-level helpers. The logging functions add a Sentry breadcrumb and then write to Logcat. Other
 * helpers close a resource while preserving a pending exception and map a KClass to its Java
 * class, boxing primitives. Context extensions launch dial and map intents that also work from a
 * non-Activity context.
 */
package app.eta

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.ui.autofill.ContentType
import app.consignment.model.Geo2
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import java.io.Closeable
import kotlin.reflect.KClass

fun String.wrapString(): ContentType = ContentType(this)

fun sendSentryEvent(tag: String?, level: SentryLevel, message: String, throwable: Throwable?) {
    // A breadcrumb is not sent on its own; Sentry attaches it to events captured later.
    val sentryEvent = Breadcrumb()
    sentryEvent.category = "Logcat"
    sentryEvent.message = message
    sentryEvent.level = level

    tag?.let { sentryEvent.setData("tag", it) }
    // Only the throwable's message is recorded, not its stack trace.
    throwable?.message?.let { sentryEvent.setData("throwable", it) }

    Sentry.addBreadcrumb(sentryEvent)
}

fun Closeable?.closeSuppressed(e: Throwable?) {
    if (this == null) return
    // With a pending exception, a failure from close is added to it as suppressed instead of
    // replacing it; without one, close's exception propagates.
    when (e) {
        null -> close()
        else -> {
            try {
                close()
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
        }
    }
}

fun logError(tag: String?, message: String, throwable: Throwable?): Int {
    sendSentryEvent(tag, SentryLevel.ERROR, message, throwable)
    // Returns Log.e's result, the number of bytes written.
    return Log.e(tag, message, throwable)
}

fun logError(tag: String?, message: String) {
    sendSentryEvent(tag, SentryLevel.ERROR, message, null)
    Log.e(tag, message)
}


fun <T : Any> KClass<T>.getJavaClass(): Class<T> = this.java

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getBoxedJavaClass(): Class<T> {
    val jvmName = java.name
    // Only primitive classes are mapped, so Int::class (Java int) gives java.lang.Integer; every
    // other class is returned unchanged.
    return if (java.isPrimitive) {
        when (jvmName) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Character::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Integer::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.javaObjectType
            else -> java
        }
    } else {
        java
    } as Class<T>

}

fun Context.dialPhoneNumber(mobileNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$mobileNumber")
        // NEW_TASK lets the dialer start from a non-Activity context such as the application
        // context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

fun Context.openGeoLocation(geo: Geo2) {
    // For example, lat 35.7 and lng 51.4 give geo:35.7,51.4.
    val link = "geo:${geo.lat},${geo.lng}"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        .apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    startActivity(intent)
}

fun logWarning(tag: String?, message: String) {
    sendSentryEvent(tag, SentryLevel.WARNING, message, null)
    Log.w(tag, message)
}

fun logWarning(tag: String?, message: String, throwable: Throwable?) {
    sendSentryEvent(tag, SentryLevel.WARNING, message, throwable)
    Log.w(tag, message, throwable)
}

fun logWtf(tag: String?, message: String, throwable: Throwable?) {
    // Records the breadcrumb at ERROR level, the same level logError uses.
    sendSentryEvent(tag, SentryLevel.ERROR, message, throwable)
    Log.wtf(tag, message, throwable)
}
