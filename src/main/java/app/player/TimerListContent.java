package app.player;

import app.core.AppHelpers;
import app.library.LibraryViewModel;
import app.theme.AppColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class with three roles chosen by the constructor. Modes 0 and 1 fill a lazy list from
 * itemsState; mode 2 turns a drag offset into a fraction. Fields are typed Object because what
 * each one holds depends on the mode.
 */
public final class TimerListContent implements Function1 {
    public final int mode;

    public final M.b0_2 itemsState;
    public final Object viewModel;
    public final Object selection;
    public final Object onPick;
    public final Object onChanged;

    /**
     * In mode 0, selection holds AppColors, and onPick and onChanged hold state holders.
     */
    public TimerListContent(M.b0_2 itemsState, LibraryViewModel viewModel, AppColors colors, M.b0_2 pickState, M.b0_2 changedState) {
        this.mode = 0;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.selection = colors;
        this.onPick = pickState;
        this.onChanged = changedState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit noOpValueChanged = Unit.INSTANCE;
        Object viewModel = this.viewModel;
        Object onChanged = this.onChanged;
        Object onPick = this.onPick;
        Object selection = this.selection;
        switch (mode) {
            case 0: {
                v.h_2 lazyColumn = (v.h_2) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                M.b0_2 timerOptions = this.itemsState;
                // The list is read once, so size, key and content type all use the same snapshot
                // and agree on the item count.
                List options = (List) timerOptions.getValue();
                F3.q_2 keyLambda = new F3.q_2(7);
                int size = options.size();
                // Modes 0 and 1 differ only in the constants 7/18 versus 8/19, the ItemContentType
                // tag, and the ListItemContent constructor.
                B.W_2 itemKey = new B.W_2(keyLambda, 18, options);
                ItemContentType contentType = new ItemContentType(0, options);
                LibraryViewModel vm = (LibraryViewModel) viewModel;
                AppColors colors = (AppColors) selection;
                M.b0_2 pickState = (M.b0_2) onPick;
                M.b0_2 changedState = (M.b0_2) onChanged;
                ListItemContent content = new ListItemContent(options, vm, timerOptions, colors, pickState, changedState);
                lazyColumn.H(size, itemKey, contentType, new U.a_2(-1091073711, content, true));
                return noOpValueChanged;
            }
            case 1: {
                v.h_2 lazyColumn = (v.h_2) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                M.b0_2 timerOptions = this.itemsState;
                List options = (List) timerOptions.getValue();
                F3.q_2 keyLambda = new F3.q_2(8);
                int size = options.size();
                B.W_2 itemKey = new B.W_2(keyLambda, 19, options);
                ItemContentType contentType = new ItemContentType(1, options);
                LibraryViewModel vm = (LibraryViewModel) viewModel;
                AppColors colors = (AppColors) selection;
                M.b0_2 pickState = (M.b0_2) onPick;
                // In mode 1, onChanged holds a String label, not a callback.
                String label = (String) onChanged;
                ListItemContent content = new ListItemContent(options, label, vm, timerOptions, colors, pickState);
                lazyColumn.H(size, itemKey, contentType, new U.a_2(-1091073711, content, true));
                return noOpValueChanged;
            }
            default: {
                // Turns the drag offset into a fraction of the stored width, clamped to 0..1.
                float offsetX = e0.c_2.d(((e0.c_2) obj).a);
                List values = SliderKt.values;
                // Example: an offset of 150 with a width of 300 gives 0.5; an offset of 450 gives
                // 1.0; an offset of -20 gives 0.0.
                float fraction = AppHelpers.coerceInFloat(offsetX / ((M.e0_2) selection).j(), 0.0f, 1.0f);
                ((M.e0_2) this.itemsState).k(fraction);
                ((Function0) onPick).invoke();
                Float changedValue = fraction;
                ((Function1) onChanged).invoke(changedValue);
                Float finishedValue = fraction;
                ((Function1) viewModel).invoke(finishedValue);
                return noOpValueChanged;
            }
        }
    }

    /**
     * Mode 1 leaves onChanged holding the label instead of a callback.
     */
    public TimerListContent(M.b0_2 itemsState, String label, LibraryViewModel viewModel, AppColors colors, M.b0_2 pickState) {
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
    public TimerListContent(M.e0_2 valueState, Function0 onPick, Function1 onChanged, Function1 onFinished, M.e0_2 widthState) {
        this.mode = 2;
        this.itemsState = valueState;
        this.onPick = onPick;
        this.onChanged = onChanged;
        this.viewModel = onFinished;
        this.selection = widthState;
    }
}
