/*
 * Coroutine exception handler that, on API 26 and 27 only, passes the exception to the platform's
 * thread uncaught-exception pre-handler, which it reaches through reflection on Thread. The
 * reflective getter is looked up once and cached in _preHandler, with the instance itself as the
 * marker for "not looked up yet". If the lookup fails, the getter is cached as null and the
 * forwarding is skipped. Any failure while invoking the getter or the pre-handler is rethrown
 * unchanged.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import context.ContextElementBase;
import context.ExecutionContext;
import coroutines.ExceptionHandler;

public final class UncaughtHandler extends ContextElementBase implements ExceptionHandler {
    // Holds this instance until the getter has been looked up, then the getter or null.
    private volatile Object _preHandler;


    public UncaughtHandler() {
        // Registers under the exception-handler key so that execution contexts can find this
        // element.
        super(ExceptionHandler.Key.INSTANCE);
        // Using this as the marker leaves null free to mean that the lookup is done and no getter
        // exists.
        _preHandler = this;

    }

    @Override
    public final void handleException(ExecutionContext context, Throwable exception) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            // The pre-handler is only consulted on API 26 and 27.
            if (26 <= sdkInt && sdkInt < 28) {
                Object cached = this._preHandler;
                Thread.UncaughtExceptionHandler preHandler = null;
                Method getter;
                // The lookup has already run, so cached holds either the Method or null.
                if (cached != this) {
                    getter = (Method) cached;
                } else {
                    try {
                        getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // The getter is invoked with a null receiver below, so a non-public or
                        // instance method counts as absent.
                        if (!Modifier.isPublic(getter.getModifiers()) || !Modifier.isStatic(getter.getModifiers())) {
                            getter = null;
                        }
                    } catch (Throwable lookupError) {
                        getter = null;
                    }
                    // Threads that race here each compute and write the same outcome, so the
                    // volatile write is enough.
                    this._preHandler = getter;
                }

                Object result;
                if (getter != null) {
                    // Static call with a null receiver and no arguments.
                    result = getter.invoke(null, (Object[]) null);
                } else {
                    result = null;
                }
                // The instanceof test also rejects a null result.
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    preHandler = (Thread.UncaughtExceptionHandler) result;
                }
                if (preHandler != null) {
                    preHandler.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable error) {
            // Rethrows checked reflection errors such as InvocationTargetException without
            // wrapping them; the return type only lets the call appear in a throw statement.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
