package app.storage;

import app.library.LibraryViewModel;

import media.scan.DirNode;

/**
 * Handler for one folder row. Kinds 0 and 1 open location.path, while 2 and any other value toggle
 * it as a tag filter. location.path is read when b() runs.
 */
public final class PathNavigationAction implements u3.a_2 {
    public final int kind;
    public final LibraryViewModel host;
    public final DirNode location;

    public PathNavigationAction(LibraryViewModel libraryViewModel, DirNode dirNode, int kind) {
        this.kind = kind;
        this.host = libraryViewModel;
        this.location = dirNode;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                host.browseFolder(location.path);
                return i3.n_2.a;
            case 1:
                host.browseFolder(location.path);
                return i3.n_2.a;
            case 2:
                host.toggleTagFilter(location.path);
                return i3.n_2.a;
            default:
                host.toggleTagFilter(location.path);
                return i3.n_2.a;
        }
    }
}
