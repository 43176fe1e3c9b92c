package app.player;

import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.components.UiBridge;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import media.scan.AudioTrack;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.library.LibraryViewModel;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with three roles chosen by the constructor. Modes 0 and 1 fill a lazy list from
 * tracksOrProgress; mode 2 turns a tap offset into a fraction. Fields are typed Object because
 * what each one holds depends on the mode.
 */
public final class TimerListContent implements Function1 {
    public final int mode;

    public final MutableState tracksOrProgress;
    public final Object viewModelOrOnEnd;
    public final Object colorsOrWidth;
    public final Object currentOrProgressOrOnStart;
    public final Object progressOrPathOrOnSeek;

    /**
     * In mode 0, currentOrProgressOrOnStart holds the current track's state and
     * progressOrPathOrOnSeek the state of the progress map.
     */
    public TimerListContent(MutableState tracks, LibraryViewModel viewModel, AppColors colors, MutableState current, MutableState progress) {
        this.mode = 0;
        this.tracksOrProgress = tracks;
        this.viewModelOrOnEnd = viewModel;
        this.colorsOrWidth = colors;
        this.currentOrProgressOrOnStart = current;
        this.progressOrPathOrOnSeek = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MutableState tracksState = this.tracksOrProgress;
                // The list is read once, so size, key and content type all use the same snapshot
                // and agree on the item count.
                List tracks = (List) tracksState.getValue();
                Function1 keyLambda = track -> ((AudioTrack) track).path;
                int size = tracks.size();
                // Modes 0 and 1 differ only in the IndexedItemGetter tag and the ItemRowContent
                // constructor.
                Function1 itemKey = index -> keyLambda.invoke(tracks.get(((Number) index).intValue()));
                IndexedItemGetter contentType = new IndexedItemGetter(0, tracks);
                LibraryViewModel vm = (LibraryViewModel) this.viewModelOrOnEnd;
                AppColors colors = (AppColors) this.colorsOrWidth;
                MutableState currentState = (MutableState) this.currentOrProgressOrOnStart;
                MutableState progressState = (MutableState) this.progressOrPathOrOnSeek;
                ItemRowContent content = new ItemRowContent(tracks, vm, tracksState, colors, currentState, progressState);
                lazyColumn.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
                return unit;
            }
            case 1: {
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MutableState tracksState = this.tracksOrProgress;
                List tracks = (List) tracksState.getValue();
                Function1 keyLambda = track -> ((AudioTrack) track).path;
                int size = tracks.size();
                Function1 itemKey = index -> keyLambda.invoke(tracks.get(((Number) index).intValue()));
                IndexedItemGetter contentType = new IndexedItemGetter(1, tracks);
                LibraryViewModel vm = (LibraryViewModel) this.viewModelOrOnEnd;
                AppColors colors = (AppColors) this.colorsOrWidth;
                MutableState progressState = (MutableState) this.currentOrProgressOrOnStart;
                // In mode 1, progressOrPathOrOnSeek holds the current track's path, not a state.
                String currentPath = (String) this.progressOrPathOrOnSeek;
                ItemRowContent content = new ItemRowContent(tracks, currentPath, vm, tracksState, colors, progressState);
                lazyColumn.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
                return unit;
            }
            default: {
                // Turns the tap offset into a fraction of the stored width, clamped to 0..1.
                float offsetX = UiBridge.offsetX(obj);
                // Example: an offset of 150 with a width of 300 gives 0.5; an offset of 450 gives
                // 1.0; an offset of -20 gives 0.0.
                float fraction = RangesKt.coerceIn(offsetX / ((MutableFloatState) this.colorsOrWidth).getFloatValue(), 0.0f, 1.0f);
                ((MutableFloatState) this.tracksOrProgress).setFloatValue(fraction);
                ((Function0) this.currentOrProgressOrOnStart).invoke();
                ((Function1) this.progressOrPathOrOnSeek).invoke(fraction);
                ((Function1) this.viewModelOrOnEnd).invoke(fraction);
                return unit;
            }
        }
    }

    /**
     * Mode 1 marks the row whose path is currentPath, and currentOrProgressOrOnStart holds the
     * state of the progress map.
     */
    public TimerListContent(MutableState tracks, String currentPath, LibraryViewModel viewModel, AppColors colors, MutableState progress) {
        this.mode = 1;
        this.tracksOrProgress = tracks;
        this.progressOrPathOrOnSeek = currentPath;
        this.viewModelOrOnEnd = viewModel;
        this.colorsOrWidth = colors;
        this.currentOrProgressOrOnStart = progress;
    }

    /**
     * In mode 2, the fields hold the seek bar's progress and width states and its onStart, onSeek
     * and onEnd callbacks.
     */
    public TimerListContent(MutableFloatState progress, Function0 onStart, Function1 onSeek, Function1 onEnd, MutableFloatState width) {
        this.mode = 2;
        this.tracksOrProgress = progress;
        this.currentOrProgressOrOnStart = onStart;
        this.progressOrPathOrOnSeek = onSeek;
        this.viewModelOrOnEnd = onEnd;
        this.colorsOrWidth = width;
    }
}
