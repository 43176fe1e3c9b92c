package app.storage;

import app.library.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import media.scan.DirNode;

/**
 * Handler for one folder row. Kinds 0 and 1 open location.path, while 2 and any other value toggle
 * it in the selection. location.path is read when b() runs.
 */
public final class PathNavigationAction implements Function0<Unit> {
    public final int kind;
    public final LibraryViewModel host;
    public final DirNode location;

    public PathNavigationAction(LibraryViewModel libraryViewModel, DirNode dirNode, int kind) {
        this.kind = kind;
        this.host = libraryViewModel;
        this.location = dirNode;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                host.browseFolder(location.path);
                return Unit.INSTANCE;
            case 1:
                host.browseFolder(location.path);
                return Unit.INSTANCE;
            case 2:
                host.togglePathSelection(location.path);
                return Unit.INSTANCE;
            default:
                host.togglePathSelection(location.path);
                return Unit.INSTANCE;
        }
    }
}
