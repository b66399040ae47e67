/*
 * Function0 whose result depends on kind: kind 0 returns Unit, and any other kind uses reflection
 * to find a four-argument beginTransaction method on the return type of the Method held in
 * FrameworkSQLiteDatabase's lazy getThreadSessionMethod delegate.
 */
package app.signup;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeginTransactionMethodLookup implements Function0 {

    public final int kind;

    public BeginTransactionMethodLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                try {
                    // Reading the Lazy resolves the delegate on first use; a null Method, a null
                    // return type, a missing overload or any thrown exception all end in a null
                    // result instead of an error.
                    Method declaredMethod = (Method) ((kotlin.Lazy) androidx.sqlite.db.framework.FrameworkSQLiteDatabase.getThreadSessionMethod$delegate).getValue();
                    if (declaredMethod != null) {
                        Class returnType = declaredMethod.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                    return null;
                } catch (Throwable unused) {
                    return null;
                }
        }
    }


}
