package app.player;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of PlayerControlsKt.playerBar so the same call can be made again with a
 * composer. The second argument is only checked to be an Integer.
 */
public final class TextFieldContent implements Function2 {
    public final String $fileName;
    public final long $position;
    public final long $duration;
    public final float $speed;
    public final int $skipSeconds;
    public final long $accentColor;
    public final boolean $darkTheme;
    public final long $backgroundColor;
    public final long $trackColor;

    public final long $primaryTextColor;
    public final long $secondaryTextColor;
    public final Function1 $onSeek;
    public final Function1 $onSelectSpeed;
    public final Modifier $modifier;
    public final String $coverLabel;
    public final Function0 $onToggle;
    public final Function0 $onRewind;
    public final Function0 $onForward;
    public final boolean $isPlaying;
    public final String $coverPath;
    public final int $changed;
    public final int $changed1;

    /**
     * Constructor order differs from field order: onToggle, onRewind and onForward come after the
     * colours and before the callbacks.
     */
    public TextFieldContent(String fileName, String coverLabel, boolean isPlaying, long position, long duration, float speed, int skipSeconds, long accentColor, boolean darkTheme, long backgroundColor, long trackColor, long primaryTextColor, long secondaryTextColor, Function0 onToggle, Function0 onRewind, Function0 onForward, Function1 onSeek, Function1 onSelectSpeed, Modifier modifier, String coverPath, int changed, int changed1) {
        this.$fileName = fileName;
        this.$coverLabel = coverLabel;
        this.$isPlaying = isPlaying;
        this.$position = position;
        this.$duration = duration;
        this.$speed = speed;
        this.$skipSeconds = skipSeconds;
        this.$accentColor = accentColor;
        this.$darkTheme = darkTheme;
        this.$backgroundColor = backgroundColor;
        this.$trackColor = trackColor;
        this.$primaryTextColor = primaryTextColor;
        this.$secondaryTextColor = secondaryTextColor;
        this.$onToggle = onToggle;
        this.$onRewind = onRewind;
        this.$onForward = onForward;
        this.$onSeek = onSeek;
        this.$onSelectSpeed = onSelectSpeed;
        this.$modifier = modifier;
        this.$coverPath = coverPath;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only $changed gets bit 1 forced on. $changed1 goes through updateChangedFlags unchanged, so the two
        // flag words are not interchangeable.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        // Argument order must match playerBar exactly. Many neighbours share a type (the long
        // colours, the three Function0 slots, the two Function1 callbacks), so a swap would still
        // compile but pass the wrong value.
        PlayerControlsKt.playerBar($fileName, $coverLabel, $isPlaying, $position, $duration, $speed, $skipSeconds, $accentColor, $darkTheme, $backgroundColor, $trackColor, $primaryTextColor, $secondaryTextColor, $onToggle, $onRewind, $onForward, $onSeek, $onSelectSpeed, $modifier, $coverPath, $composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
