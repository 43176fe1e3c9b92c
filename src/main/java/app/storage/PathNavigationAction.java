package app.storage;

import app.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.scan.DirNode;

/**
 * Handler for one folder row. Kinds 0 and 1 open location.path, while 2 and any other value toggle
 * it in the selection. location.path is read when invoke() runs.
 */
public final class PathNavigationAction implements Function0<Unit> {
    public final int kind;
    public final LibraryViewModel viewModel;
    public final DirNode location;

    public PathNavigationAction(LibraryViewModel viewModel, DirNode location, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.location = location;
    }

    @Override
    public final Unit invoke() {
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
            default:
                viewModel.togglePathSelection(location.path);
                return Unit.INSTANCE;
        }
    }
}
