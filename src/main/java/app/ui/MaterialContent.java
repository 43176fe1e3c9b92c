package app.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import app.main.ComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AppTheme's content: MaterialTheme with the scheme AppTheme built, around the app's root content. */
public final class MaterialContent implements Function2<Composer, Integer, Unit> {
    public final ColorScheme colorScheme;

    public MaterialContent(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shapes and typography (mask 6) keep MaterialTheme's defaults.
            MaterialThemeKt.MaterialTheme(this.colorScheme, null, null, ComposableSingletons.content, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
