package app.storage;

import app.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Back handler. Kind 0 moves one folder up from the path in browsePath. Any other kind calls
 * resumePlayback first and then runs parentAction.
 */
public final class ParentDirectoryAction implements Function0 {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final Function0 parentAction;

    public ParentDirectoryAction(LibraryViewModel viewModel, Function0 action, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.parentAction = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 parentAction = this.parentAction;
        LibraryViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String path = (String) viewModel.browsePath.getValue();
                // A null path means no folder is open, so the step back goes to parentAction
                // instead of browseFolder.
                if (path != null) {
                    // An empty result, "/storage", "/storage/emulated" (no app can list it) or "/"
                    // counts as the top level
                    String parent = StringsKt.substringBeforeLast(StringsKt.trimEnd(path, '/'), '/', "");
                    if (parent.length() != 0 && !parent.equals("/storage") && !parent.equals("/storage/emulated") && !parent.equals("/")) {
                        viewModel.browseFolder(parent);
                    } else {
                        viewModel.browseFolder(null);
                    }
                } else {
                    parentAction.invoke();
                }
                return unit;
            default:
                viewModel.resumePlayback();
                parentAction.invoke();
                return unit;
        }
    }
}
