/*
 * Holds two composable lambdas built once at class load with tracking off: the add-folder icon and
 * the folder delete label.
 */
package app.selection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FolderListLambdas {
    public static final ComposableLambda addFolderIcon = ComposableLambdaKt.composableLambdaInstance(1296711713, false, AddFolderIcon.INSTANCE);
    public static final ComposableLambda deleteLabel = ComposableLambdaKt.composableLambdaInstance(1028276206, false, DeleteButtonLabel.FOLDER_DELETE_LABEL);
}
