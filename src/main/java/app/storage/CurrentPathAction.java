/*
 * Turns a view-model call on one folder into a no-argument callback: each invoke reads
 * location.path at that moment and passes it to browseFolder or togglePathSelection, depending on
 * kind.
 */
package app.storage;

import app.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.scan.DirNode;

/**
 * Kinds 0, 1 and any value outside 0 to 3 open location.path. Kinds 2 and 3 toggle location.path
 * in the selection.
 */
public final class CurrentPathAction implements Function0<Unit> {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final DirNode location;

    public CurrentPathAction(LibraryViewModel viewModel, DirNode location, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override
    public final Unit invoke() {
        // kind is final, so an instance always makes the same one of the two calls, and nothing is
        // stored between invokes.
        switch (this.kind) {
            case 0:
                viewModel.browseFolder(location.path);
                return Unit.INSTANCE;
            case 1:
                viewModel.browseFolder(location.path);
                return Unit.INSTANCE;
            case 2:
                viewModel.togglePathSelection(location.path);
                return Unit.INSTANCE;
            case 3:
                viewModel.togglePathSelection(location.path);
                return Unit.INSTANCE;
            default:
                viewModel.browseFolder(location.path);
                return Unit.INSTANCE;
        }
    }
}
