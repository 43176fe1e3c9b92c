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
 * itemsState; mode 2 turns a drag offset into a fraction. Fields are typed Object because what
 * each one holds depends on the mode.
 */
public final class TimerListContent implements Function1 {
    public final int mode;

    public final MutableState itemsState;
    public final Object viewModel;
    public final Object selection;
    public final Object onPick;
    public final Object onChanged;

    /**
     * In mode 0, selection holds AppColors, and onPick and onChanged hold state holders.
     */
    public TimerListContent(MutableState itemsState, LibraryViewModel viewModel, AppColors colors, MutableState pickState, MutableState changedState) {
        this.mode = 0;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.selection = colors;
        this.onPick = pickState;
        this.onChanged = changedState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object viewModel = this.viewModel;
        Object onChanged = this.onChanged;
        Object onPick = this.onPick;
        Object selection = this.selection;
        switch (mode) {
            case 0: {
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MutableState timerOptions = this.itemsState;
                // The list is read once, so size, key and content type all use the same snapshot
                // and agree on the item count.
                List options = (List) timerOptions.getValue();
                Function1 keyLambda = track -> ((AudioTrack) track).path;
                int size = options.size();
                // Modes 0 and 1 differ only in the IndexedItemGetter tag and the ItemRowContent
                // constructor.
                Function1 itemKey = index -> keyLambda.invoke(options.get(((Number) index).intValue()));
                IndexedItemGetter contentType = new IndexedItemGetter(0, options);
                LibraryViewModel vm = (LibraryViewModel) viewModel;
                AppColors colors = (AppColors) selection;
                MutableState pickState = (MutableState) onPick;
                MutableState changedState = (MutableState) onChanged;
                ItemRowContent content = new ItemRowContent(options, vm, timerOptions, colors, pickState, changedState);
                lazyColumn.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
                return unit;
            }
            case 1: {
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MutableState timerOptions = this.itemsState;
                List options = (List) timerOptions.getValue();
                Function1 keyLambda = track -> ((AudioTrack) track).path;
                int size = options.size();
                Function1 itemKey = index -> keyLambda.invoke(options.get(((Number) index).intValue()));
                IndexedItemGetter contentType = new IndexedItemGetter(1, options);
                LibraryViewModel vm = (LibraryViewModel) viewModel;
                AppColors colors = (AppColors) selection;
                MutableState pickState = (MutableState) onPick;
                // In mode 1, onChanged holds a String label, not a callback.
                String label = (String) onChanged;
                ItemRowContent content = new ItemRowContent(options, label, vm, timerOptions, colors, pickState);
                lazyColumn.items(size, itemKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, content));
                return unit;
            }
            default: {
                // Turns the drag offset into a fraction of the stored width, clamped to 0..1.
                float offsetX = UiBridge.offsetX(obj);
                // Example: an offset of 150 with a width of 300 gives 0.5; an offset of 450 gives
                // 1.0; an offset of -20 gives 0.0.
                float fraction = RangesKt.coerceIn(offsetX / ((MutableFloatState) selection).getFloatValue(), 0.0f, 1.0f);
                ((MutableFloatState) this.itemsState).setFloatValue(fraction);
                ((Function0) onPick).invoke();
                ((Function1) onChanged).invoke(fraction);
                ((Function1) viewModel).invoke(fraction);
                return unit;
            }
        }
    }

    /**
     * Mode 1 leaves onChanged holding the label instead of a callback.
     */
    public TimerListContent(MutableState itemsState, String label, LibraryViewModel viewModel, AppColors colors, MutableState pickState) {
        this.mode = 1;
        this.itemsState = itemsState;
        this.onChanged = label;
        this.viewModel = viewModel;
        this.selection = colors;
        this.onPick = pickState;
    }

    /**
     * In mode 2, viewModel holds the finish callback and selection holds the width state. The
     * field names do not match these contents.
     */
    public TimerListContent(MutableFloatState valueState, Function0 onPick, Function1 onChanged, Function1 onFinished, MutableFloatState widthState) {
        this.mode = 2;
        this.itemsState = valueState;
        this.onPick = onPick;
        this.onChanged = onChanged;
        this.viewModel = onFinished;
        this.selection = widthState;
    }
}
