/*
 * Builds the composable lambda that draws the delete label of kind 0, once, at class load.
 */
package app.selection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DeleteLabelLambdas {
    public static final ComposableLambda deleteLabel = ComposableLambdaKt.composableLambdaInstance(2034840445, false, DeleteButtonLabel.DELETE_LABEL);
}
