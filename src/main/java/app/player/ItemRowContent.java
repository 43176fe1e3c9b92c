package app.player;

import java.util.Map;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.ui.components.UiBridge;
import app.ui2.MusicLibraryComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import media.scan.AudioTrack;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import app.theme.AppColors;
import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for a list of AudioTrack items. kind is fixed by the constructor used: 0
 * reads the current track from a MutableState, and 1 compares each row against a fixed track path.
 */
public final class ItemRowContent extends Lambda implements Function4 {
    public final int kind;
    public final List $items;
    public final LibraryViewModel $viewModel;
    public final MutableState $tracks;
    public final MutableState $currentOrProgress;
    public final Object $progressOrPath;
    public final AppColors $theme;

    /**
     * Here $currentOrProgress holds the current AudioTrack and $progressOrPath holds the map from
     * track path to progress.
     */
    public ItemRowContent(List $items, LibraryViewModel $viewModel, MutableState $tracks, AppColors $theme, MutableState $current, MutableState $progress) {
        super(4);
        this.kind = 0;
        this.$items = $items;
        this.$viewModel = $viewModel;
        this.$tracks = $tracks;
        this.$theme = $theme;
        this.$currentOrProgress = $current;
        this.$progressOrPath = $progress;
    }

    /**
     * Here $progressOrPath is the selected track path, and
     * $currentOrProgress holds the progress map.
     */
    public ItemRowContent(List $items, String $currentPath, LibraryViewModel $viewModel, MutableState $tracks, AppColors $theme, MutableState $progress) {
        super(4);
        this.kind = 1;
        this.$items = $items;
        this.$progressOrPath = $currentPath;
        this.$viewModel = $viewModel;
        this.$tracks = $tracks;
        this.$theme = $theme;
        this.$currentOrProgress = $progress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope $this$items = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer = (Composer) obj3;
                int $changed = ((Number) obj4).intValue();
                // Bits 0x6 describe $this$items and bits 0x30 describe index. Each pair is filled in,
                // with 4 or 2 and with 32 or 16, only when the caller passed it as 0.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$items) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= $composer.changed(index) ? 32 : 16;
                }
                // 147 is 0x93 and 146 is 0x92. The else branch runs only when bit 0x1 is clear,
                // bits 0x2, 0x10 and 0x80 are set, and getSkipping() returns true.
                if (($changed & 147) != 146 || !$composer.getSkipping()) {
                    Object item$iv$iv = this.$items.get(index);
                    // Moves the index bits 0x30 down to 0x6 to match index as the first argument of
                    // AudioListItem; for example 0x20 becomes 0x4.
                    int itemChanged = ($changed >> 3) & 14;
                    AudioTrack track = (AudioTrack) item$iv$iv;
                    $composer.startReplaceGroup(1049424154);
                    AudioTrack current = (AudioTrack) this.$currentOrProgress.getValue();
                    boolean selected = Intrinsics.areEqual(current != null ? current.path : null, track.path);
                    Long it = (Long) ((Map) ((MutableState) this.$progressOrPath).getValue()).get(track.path);
                    // A track missing from the progress map shows 0.
                    long progressMs = it == null ? 0L : it.longValue();
                    $composer.startReplaceGroup(1142239780);
                    LibraryViewModel libraryViewModel = this.$viewModel;
                    MutableState tracks = this.$tracks;
                    boolean invalid$iv = $composer.changedInstance(libraryViewModel) | $composer.changed(tracks);
                    // indexChanged holds when the index bits are 0, or include 0x40, and changed(index) is
                    // true. $dirty == 32 covers index bits set to 0x20.
                    boolean indexChanged = (($changed & 112) ^ 48) > 32 && $composer.changed(index);
                    int $dirty = $changed & 48;
                    // remembered click handler, recreated when its inputs change
                    Object value$iv = $composer.rememberedValue();
                    // ListUpdateAction captures index, so a kept handler would act on the wrong row.
                    // It is rebuilt when index may have changed, when the view model or the tracks
                    // state changed, or when rememberedValue() returns Composer.Companion.getEmpty().
                    if (indexChanged || $dirty == 32 || invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                        value$iv = new ListUpdateAction(libraryViewModel, index, tracks, 0);
                        $composer.updateRememberedValue(value$iv);
                    }
                    Function0 onClick = (Function0) value$iv;
                    $composer.endReplaceGroup();

                    MusicLibraryComponents.AudioListItem(index, track, selected, progressMs, onClick, $composer, itemChanged);
                    BoxKt.Box(UiBridge.background(UiBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), this.$theme.line, RectangleShapeKt.getRectangleShape()), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope $this$items2 = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer $composer2 = (Composer) obj3;
                int $changed2 = ((Number) obj4).intValue();
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.changed($this$items2) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    $changed2 |= $composer2.changed(index) ? 32 : 16;
                }
                if (($changed2 & 147) != 146 || !$composer2.getSkipping()) {
                    Object item$iv = this.$items.get(index);
                    int itemChanged = ($changed2 >> 3) & 14;
                    AudioTrack track2 = (AudioTrack) item$iv;
                    $composer2.startReplaceGroup(-709485588);
                    boolean selected2 = Intrinsics.areEqual((String) this.$progressOrPath, track2.path);
                    Long it2 = (Long) ((Map) this.$currentOrProgress.getValue()).get(track2.path);
                    long progressMs2 = it2 == null ? 0L : it2.longValue();
                    $composer2.startReplaceGroup(-1131256841);
                    LibraryViewModel libraryViewModel2 = this.$viewModel;
                    MutableState tracks = this.$tracks;
                    boolean invalid$iv2 = $composer2.changedInstance(libraryViewModel2) | $composer2.changed(tracks);
                    boolean indexChanged = (($changed2 & 112) ^ 48) > 32 && $composer2.changed(index);
                    int $dirty2 = $changed2 & 48;
                    // remembered click handler, recreated when its inputs change
                    Object value$iv2 = $composer2.rememberedValue();
                    if (indexChanged || $dirty2 == 32 || invalid$iv2 || value$iv2 == Composer.Companion.getEmpty()) {
                        value$iv2 = new ListUpdateAction(libraryViewModel2, index, tracks, 1);
                        $composer2.updateRememberedValue(value$iv2);
                    }
                    Function0 onClick2 = (Function0) value$iv2;
                    $composer2.endReplaceGroup();

                    MusicLibraryComponents.AudioListItem(index, track2, selected2, progressMs2, onClick2, $composer2, itemChanged);
                    BoxKt.Box(UiBridge.background(UiBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), UiBridge.copyAlpha(this.$theme.line, 0.6f), RectangleShapeKt.getRectangleShape()), $composer2, 0);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
