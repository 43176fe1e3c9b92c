package app.storage;

import M.U0_2;
import M.V_2;
import M.b0_2;
import M.p_2;

import app.library.LibraryViewModel;

import app.player.SettingsInitializer;

import media.scan.DirNode;

import java.util.Set;

/**
 * Row for the open folder. Kind 0 is created by FileListContent kind 1 and drawn with b_2.k. Any
 * other kind is created by FileListContent kind 0 and drawn with b_2.c.
 */
public final class CurrentFolderItem implements u3.f_2 {
    public final int kind;
    public final DirNode location;
    public final Set selectedPaths;
    public final LibraryViewModel viewModel;
    public final b0_2 listState;

    public CurrentFolderItem(DirNode dirNode, Set set, LibraryViewModel libraryViewModel, b0_2 mutableState, int kind) {
        this.kind = kind;
        this.location = dirNode;
        this.selectedPaths = set;
        this.viewModel = libraryViewModel;
        this.listState = mutableState;
    }

    @Override
    public final Object h(Object scopeObject, Object composerObject, Object changedObject) {
        i3.n_2 unit = i3.n_2.a;
        V_2 emptyMarker = M.l_2.a;
        LibraryViewModel viewModel = this.viewModel;
        Set selectedPaths = this.selectedPaths;
        DirNode location = this.location;
        U0_2 listState = this.listState;
        switch (this.kind) {
            case 0:
                v.c_2 itemScope = (v.c_2) scopeObject;
                p_2 composer = (p_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                v3.j_2.f(itemScope, "$this$item");
                // When this test fails and B() is true, nothing is drawn and only P() runs.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Both sets are queried with the path after j0 with '/'. Entries must be
                    // stored in that same form, or both flags stay false.
                    boolean contains = ((Set) listState.getValue()).contains(D3.f_2.j0(location.path, '/'));
                    char[] separators = {'/'};
                    boolean contains2 = selectedPaths.contains(D3.f_2.j0(location.path, separators));
                    composer.U(980786112);
                    // SettingsInitializer(3) captures nothing, so it is built only when the slot
                    // holds the empty marker. Otherwise the same instance is reused.
                    Object rememberedClick = composer.K();
                    if (rememberedClick == emptyMarker) {
                        rememberedClick = new SettingsInitializer(3);
                        composer.e0(rememberedClick);
                    }
                    u3.a_2 clickAction = (u3.a_2) rememberedClick;
                    composer.p(false);
                    composer.U(980787872);
                    // The toggle is rebuilt when h or f report that viewModel or location changed.
                    // PathNavigationAction kind 2 toggles location.path as a tag filter.
                    boolean changed = composer.h(viewModel) | composer.f(location);
                    Object rememberedToggle = composer.K();
                    if (changed || rememberedToggle == emptyMarker) {
                        rememberedToggle = new PathNavigationAction(viewModel, location, 2);
                        composer.e0(rememberedToggle);
                    }
                    composer.p(false);
                    // Here SettingsInitializer is the first handler and the toggle the second.
                    android.support.v4.media.session.b_2.k(this.location, contains, contains2, "\u5f53\u524d\u6587\u4ef6\u5939", clickAction, (u3.a_2) rememberedToggle, composer, 27648);
                    return unit;
                }
                composer.P();
                return unit;
            default:
                v.c_2 itemScope2 = (v.c_2) scopeObject;
                p_2 composer2 = (p_2) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                v3.j_2.f(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    boolean contains3 = ((Set) listState.getValue()).contains(D3.f_2.j0(location.path, '/'));
                    char[] separators2 = {'/'};
                    boolean contains4 = selectedPaths.contains(D3.f_2.j0(location.path, separators2));
                    composer2.U(-758792593);
                    // Same rebuild rule as kind 0. Kind 3 of PathNavigationAction also toggles the
                    // tag filter.
                    boolean changed2 = composer2.h(viewModel) | composer2.f(location);
                    Object rememberedToggle2 = composer2.K();
                    if (changed2 || rememberedToggle2 == emptyMarker) {
                        rememberedToggle2 = new PathNavigationAction(viewModel, location, 3);
                        composer2.e0(rememberedToggle2);
                    }
                    u3.a_2 toggleAction = (u3.a_2) rememberedToggle2;
                    composer2.p(false);
                    composer2.U(-758790417);
                    Object rememberedClick2 = composer2.K();
                    if (rememberedClick2 == emptyMarker) {
                        rememberedClick2 = new SettingsInitializer(3);
                        composer2.e0(rememberedClick2);
                    }
                    u3.a_2 clickAction2 = (u3.a_2) rememberedClick2;
                    composer2.p(false);
                    // The handler order is the reverse of kind 0: the toggle comes first and
                    // SettingsInitializer second.
                    android.support.v4.media.session.b_2.c(this.location, contains3, contains4, "\u5f53\u524d\u6587\u4ef6\u5939", toggleAction, clickAction2, composer2, 199680, 0);
                    return unit;
                }
                composer2.P();
                return unit;
        }
    }
}
