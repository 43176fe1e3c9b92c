package app.player;

import androidx.compose.runtime.MutableState;
import app.library.LibraryViewModel;
import media.scan.AudioTrack;
import app.theme.AppColors;
import app.ui2.MusicLibraryComponents;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row content for a list of AudioTrack items. $r8$classId is fixed by the constructor used: 0
 * reads the current track from a MutableState, and 1 compares each row against a fixed id string.
 */
public final class ItemRowContent extends Lambda implements Function4 {
    public final int $r8$classId;
    public final List $items;
    public final LibraryViewModel $onSelect;
    public final MutableState $prefs;
    public final MutableState $queueProgress$delegate;
    public final Object $selectedPlaybackId$delegate;
    public final AppColors $theme;

    /**
     * Here $queueProgress$delegate holds the current AudioTrack and $selectedPlaybackId$delegate
     * holds the map from track id to progress, despite their names.
     */
    public ItemRowContent(List $items, LibraryViewModel $onSelect, MutableState $prefs, AppColors $theme, MutableState $queueProgress$delegate, MutableState $selectedPlaybackId$delegate) {
        super(4);
        this.$r8$classId = 0;
        this.$items = $items;
        this.$onSelect = $onSelect;
        this.$prefs = $prefs;
        this.$theme = $theme;
        this.$queueProgress$delegate = $queueProgress$delegate;
        this.$selectedPlaybackId$delegate = $selectedPlaybackId$delegate;
    }

    /**
     * Here $selectedPlaybackId$delegate is the selected id as a String, and
     * $queueProgress$delegate holds the progress map.
     */
    public ItemRowContent(List $items, String $selectedPlaybackId$delegate, LibraryViewModel $onSelect, MutableState $prefs, AppColors $theme, MutableState $queueProgress$delegate) {
        super(4);
        this.$r8$classId = 1;
        this.$items = $items;
        this.$selectedPlaybackId$delegate = $selectedPlaybackId$delegate;
        this.$onSelect = $onSelect;
        this.$prefs = $prefs;
        this.$theme = $theme;
        this.$queueProgress$delegate = $queueProgress$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0: {
                v.c_2 $this$items = (v.c_2) obj;
                int i = ((Number) obj2).intValue();
                M.p_2 $composer = (M.p_2) obj3;
                int $changed = ((Number) obj4).intValue();
                // Bits 0x6 describe $this$items and bits 0x30 describe i. Each pair is filled in,
                // with 4 or 2 and with 32 or 16, only when the caller passed it as 0.
                if (($changed & 6) == 0) {
                    $changed |= $composer.f($this$items) ? 4 : 2;
                }
                if (($changed & 48) == 0) {
                    $changed |= $composer.d(i) ? 32 : 16;
                }
                // 147 is 0x93 and 146 is 0x92. The else branch runs only when bit 0x1 is clear,
                // bits 0x2, 0x10 and 0x80 are set, and B() returns true.
                if (($changed & 147) != 146 || !$composer.B()) {
                    Object item$iv$iv = this.$items.get(i);
                    // Moves the index bits 0x30 down to 0x6 to match i as the first argument of
                    // AudioListItem; for example 0x20 becomes 0x4.
                    int i2 = ($changed >> 3) & 14;
                    AudioTrack track = (AudioTrack) item$iv$iv;
                    $composer.U(1049424154);
                    AudioTrack current = (AudioTrack) this.$queueProgress$delegate.getValue();
                    boolean selected = Intrinsics.areEqual(current != null ? current.id : null, track.id);
                    Long it = (Long) ((Map) ((MutableState) this.$selectedPlaybackId$delegate).getValue()).get(track.id);
                    // A track missing from the progress map shows 0.
                    long progressMs = it == null ? 0L : it.longValue();
                    $composer.U(1142239780);
                    LibraryViewModel libraryViewModel = this.$onSelect;
                    MutableState mutableState = this.$prefs;
                    boolean invalid$iv = $composer.h(libraryViewModel) | $composer.f(mutableState);
                    // z18 holds when the index bits are 0, or include 0x40, and d(i) is true.
                    // $dirty == 32 covers index bits set to 0x20.
                    boolean z18 = (($changed & 112) ^ 48) > 32 && $composer.d(i);
                    int $dirty = $changed & 48;
                    // remembered click handler, recreated when its inputs change
                    Object value$iv = $composer.K();
                    // TrackClickAction captures i, so a kept handler would act on the wrong row.
                    // It is rebuilt when i may have changed, when the view model or prefs changed,
                    // or when K() returns M.l_2.a.
                    if (z18 || $dirty == 32 || invalid$iv || value$iv == M.l_2.a) {
                        value$iv = new TrackClickAction(libraryViewModel, i, mutableState, 0);
                        $composer.e0(value$iv);
                    }
                    Function0 onClick = (Function0) value$iv;
                    $composer.p(false);

                    MusicLibraryComponents.AudioListItem(i, track, selected, progressMs, onClick, $composer, i2);
                    Y.o_2 heightModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(Y.l_2.a, 1.0f), 1);
                    long line = this.$theme.line;
                    W0.u_2 shape = f0.L_2.a;
                    u.n_2.a(androidx.compose.foundation.a_2.b(heightModifier, line, shape), $composer, 0);
                    $composer.p(false);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            }
            default: {
                v.c_2 $this$items2 = (v.c_2) obj;
                int i3 = ((Number) obj2).intValue();
                M.p_2 $composer2 = (M.p_2) obj3;
                int $changed2 = ((Number) obj4).intValue();
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.f($this$items2) ? 4 : 2;
                }
                if (($changed2 & 48) == 0) {
                    $changed2 |= $composer2.d(i3) ? 32 : 16;
                }
                if (($changed2 & 147) != 146 || !$composer2.B()) {
                    Object item$iv = this.$items.get(i3);
                    int i4 = ($changed2 >> 3) & 14;
                    AudioTrack track2 = (AudioTrack) item$iv;
                    $composer2.U(-709485588);
                    boolean selected2 = Intrinsics.areEqual((String) this.$selectedPlaybackId$delegate, track2.id);
                    Long it2 = (Long) ((Map) this.$queueProgress$delegate.getValue()).get(track2.id);
                    long progressMs2 = it2 == null ? 0L : it2.longValue();
                    $composer2.U(-1131256841);
                    LibraryViewModel libraryViewModel2 = this.$onSelect;
                    MutableState mutableState2 = this.$prefs;
                    boolean invalid$iv2 = $composer2.h(libraryViewModel2) | $composer2.f(mutableState2);
                    boolean z19 = (($changed2 & 112) ^ 48) > 32 && $composer2.d(i3);
                    int $dirty2 = $changed2 & 48;
                    // remembered click handler, recreated when its inputs change
                    Object value$iv2 = $composer2.K();
                    if (z19 || $dirty2 == 32 || invalid$iv2 || value$iv2 == M.l_2.a) {
                        value$iv2 = new TrackClickAction(libraryViewModel2, i3, mutableState2, 1);
                        $composer2.e0(value$iv2);
                    }
                    Function0 onClick2 = (Function0) value$iv2;
                    $composer2.p(false);

                    MusicLibraryComponents.AudioListItem(i3, track2, selected2, progressMs2, onClick2, $composer2, i4);
                    u.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(Y.l_2.a, 1.0f), 1), f0.t_2.b(this.$theme.line, 0.6f), f0.L_2.a), $composer2, 0);
                    $composer2.p(false);
                } else {
                    $composer2.P();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
