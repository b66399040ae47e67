package app.drawable

import android.os.Handler
import android.os.Looper

/** The main-thread handler that DrawableCallback posts the drawable's scheduled frames on, made on first use. */
internal val DrawablePainterHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
