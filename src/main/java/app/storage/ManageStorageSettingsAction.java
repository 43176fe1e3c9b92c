/*
 * Sends the user to the system screen for granting all-files access to this app. Both kinds build
 * the same intent, naming the app with a package: URI from the context's package name, and start
 * it from the stored context.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManageStorageSettingsAction implements Function0<Unit> {
    public final int kind;
    public final Context context;

    public ManageStorageSettingsAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                try {
                    context.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + context.getPackageName())));
                } catch (Throwable error) {
                    // Any Throwable from startActivity, such as no activity handling the action,
                    // is wrapped by createFailure and the result dropped, so invoke still returns
                    // Unit.
                    ResultKt.createFailure(error);
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                try {
                    context2.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + context2.getPackageName())));
                } catch (Throwable error) {
                    ResultKt.createFailure(error);
                }
                return Unit.INSTANCE;
        }
    }
}
