package app.storage;

import app.library.LibraryViewModel;

/**
 * Back handler. Kind 0 moves one folder up from the path in searchQueryState. Any other kind calls
 * resumePlayback first and then runs parentAction.
 */
public final class ParentDirectoryAction implements u3.a_2 {
    public final int kind;
    public final LibraryViewModel host;
    public final u3.a_2 parentAction;

    public ParentDirectoryAction(LibraryViewModel libraryViewModel, u3.a_2 action, int kind) {
        this.kind = kind;
        this.host = libraryViewModel;
        this.parentAction = action;
    }

    @Override
    public final Object b() {
        i3.n_2 unit = i3.n_2.a;
        u3.a_2 parentAction = this.parentAction;
        LibraryViewModel host = this.host;
        switch (this.kind) {
            case 0:
                String path = (String) host.searchQueryState.getValue();
                // A null path means no folder is open, so the step back goes to parentAction
                // instead of browseFolder.
                if (path != null) {
                    // An empty result, "/storage" or "/" counts as the top level
                    String parent = D3.f_2.g0(D3.f_2.j0(path, '/'));
                    if (parent.length() != 0 && !parent.equals("/storage") && !parent.equals("/")) {
                        host.browseFolder(parent);
                    } else {
                        host.browseFolder(null);
                    }
                } else {
                    parentAction.b();
                }
                return unit;
            default:
                host.resumePlayback();
                parentAction.b();
                return unit;
        }
    }
}
