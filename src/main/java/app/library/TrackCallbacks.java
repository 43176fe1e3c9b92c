/*
 * Adapts one-argument UI callbacks to LibraryViewModel actions, with kind fixed at construction
 * choosing how invoke treats its untyped value. Kind 0 is a predicate that reports whether a saved
 * TrackProgressEntity is resumable, and kinds 1 and 2 set the playback speed. Kinds 3 to 6 launch
 * a coroutine in the view model's scope to update a preference, so invoke returns before the write
 * finishes. Any other kind makes a FolderItem the current folder.
 */
package app.library;

import androidx.lifecycle.ViewModelKt;
import app.settings.BooleanPrefSetter;
import app.settings.IntPrefSetter;
import media.model.FolderItem;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.pelvolix.reader.data.db.TrackProgressEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrackCallbacks implements Function1<Object, Object> {
    public final int kind;
    public final LibraryViewModel viewModel;

    public TrackCallbacks(LibraryViewModel libraryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        LibraryViewModel libraryViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                TrackProgressEntity trackProgressEntity = (TrackProgressEntity) value;
                Intrinsics.checkNotNullParameter(trackProgressEntity, "it");
                // isResumable receives the saved position and duration, both in milliseconds, and
                // the result is boxed for the Function1 return type.
                return Boolean.valueOf(LibraryViewModel.isResumable(trackProgressEntity.getPositionMs(), trackProgressEntity.getDurationMs()));
            case 1:
                // A non-Float value fails the cast here, inside invoke.
                libraryViewModel.setSpeed(((Float) value).floatValue());
                return Unit.INSTANCE;
            case 2:
                libraryViewModel.setSpeed(((Float) value).floatValue());
                return Unit.INSTANCE;
            case 3:
                // The flag is unboxed before launch, so a bad value fails in invoke; kind 4
                // instead unboxes inside the coroutine.
                boolean headSkipOn = ((Boolean) value).booleanValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SubmitFlagRunner(libraryViewModel, headSkipOn).invoke(c));
                return Unit.INSTANCE;
            case 4:
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SubmitIndexTwoRunner(libraryViewModel, ((Integer) value).intValue()).invoke(c));
                return Unit.INSTANCE;
            case 5:
                boolean tailSkipOn = ((Boolean) value).booleanValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> libraryViewModel.settingsRepository.updatePreferences(new BooleanPrefSetter(1, tailSkipOn), c));
                return Unit.INSTANCE;
            case 6:
                BuildersKt.launch(ViewModelKt.getViewModelScope(libraryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> libraryViewModel.settingsRepository.updatePreferences(new IntPrefSetter(((Integer) value).intValue(), 1), c));
                return Unit.INSTANCE;
            default:
                FolderItem folderItem = (FolderItem) value;
                // Throws when the folder is null, naming the parameter "f".
                Intrinsics.checkNotNullParameter(folderItem, "f");
                libraryViewModel.setCurrentFolder(folderItem);
                return Unit.INSTANCE;
        }
    }
}
