package app.data.repository2;

import app.nav.action.SuspendAction;

/**
 * Holds the SuspendAction given at construction. The field is final and never reassigned.
 */
public final class AuthRepositoryHolder {

    public final SuspendAction dataSource;

    public AuthRepositoryHolder(SuspendAction suspendAction) {
        this.dataSource = suspendAction;
    }

    /** Loading, then the version check's result; the splash calls it as checkAppVersionUseCase(). */
    public kotlinx.coroutines.flow.Flow<app.domain.result.Result<app.model.version.CheckVersionModel>> invoke() {
        return CheckAppVersionRepositoryKt.checkAppVersionFlow(this.dataSource);
    }
}
