/*
 * Runs a remembered click action with no arguments, holding an untyped argument and target whose
 * types depend on kind. In kind 0 the playing track's path is cut down to its folder. That folder
 * is looked up in the view model's library list or newly built, then set as current, and the
 * "folder" route is opened.
 */
package app.library;

import media.model.FolderItem;
import media.scan.AudioTrack;
import app.playback.PlaybackController;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;

/**
 * Kind 0 selects the playing track's folder and then opens the "folder" route. Any other kind
 * passes the Integer argument to a Function1 target.
 */
public final class FolderSelectAction implements Function0 {
    public final int kind;
    public final Object argument;
    public final Object target;

    public FolderSelectAction(Object argument, int kind, Object target) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        Object match;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                LibraryViewModel libraryViewModel = (LibraryViewModel) argument;
                AudioTrack audioTrack = PlaybackController.mediaInfoState.getValue();
                if (audioTrack != null) {
                    // For "/music/Book/01.mp3" this gives "/music/Book". A path with no '/' gives
                    // the empty default, so the folder lookup is skipped.
                    String folderPath = StringsKt.substringBeforeLast(audioTrack.path, '/', "");
                    if (folderPath.length() != 0) {
                        // Look for a known folder with the same path as the playing track's folder
                        Iterator it = ((Iterable) libraryViewModel.libraryState.getValue()).iterator();
                        // First match wins on duplicate paths; match is null when no folder's path
                        // equals folderPath.
                        while (true) {
                            if (it.hasNext()) {
                                match = it.next();
                                if (Intrinsics.areEqual(((FolderItem) match).path, folderPath)) {
                                    break;
                                }
                            } else {
                                match = null;
                                break;
                            }
                        }
                        FolderItem folderItem = (FolderItem) match;
                        if (folderItem == null) {
                            // The name is the part after the last '/', for example "Book" from
                            // "/music/Book"; a folder path without '/' is used whole.
                            String folderName = StringsKt.substringAfterLast(folderPath, '/', folderPath);
                            // This FolderItem only becomes the current folder; the code here does
                            // not add it to libraryState.
                            folderItem = new FolderItem(folderPath, folderName, 0, 0L, System.currentTimeMillis(), 0L, 0.0f);
                        }
                        // Navigation to "folder" below happens even when nothing plays or the path
                        // has no folder, leaving the previous current folder unchanged.
                        libraryViewModel.setCurrentFolder(folderItem);
                    }
                }
                ((NavController) target).navigate("folder");
                return Unit.INSTANCE;
            default:
                Integer value = (Integer) argument;
                if (value != null) {
                    ((Function1) target).invoke(value);
                }
                return Unit.INSTANCE;
        }
    }
}
