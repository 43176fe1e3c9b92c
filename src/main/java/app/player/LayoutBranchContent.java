package app.player;

import app.folder.FolderScreenKt;
import app.library.LibraryViewModel;

import java.util.List;

/**
 * One class covers five layouts, chosen by branch. Branches 0 and 2 are the landscape bodies that
 * branches 1 and 3 create for themselves, and the default branch renders a list item. onClick is
 * cast per branch: it is an action in branches 0–3 and a state holding a List in the default
 * branch.
 */
public final class LayoutBranchContent implements u3.f_2 {
    public final int branch;
    public final LibraryViewModel viewModel;
    public final Object onClick;

    public LayoutBranchContent(LibraryViewModel viewModel, Object onClick, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    @Override // u3.f_2
    public final Object h(Object o, Object o2, Object o3) {
        switch (this.branch) {
            case 0: {
                u.q_2 canvasScope = (u.q_2) o;
                M.p_2 composer = (M.p_2) o2;
                int changed = ((Number) o3).intValue();
                v3.j_2.f(canvasScope, "$this$LandscapeCanvas");
                // 0x11 keeps bit 0 and the receiver's unchanged flag 16. The body is skipped only
                // when that flag is set and composer.B() returns true.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FolderScreenKt.AudioFolderScreen(this.viewModel, (u3.a_2) this.onClick, composer, 8);
                }
                return i3.n_2.a;
            }
            case 1: {
                u.s constraintsScope = (u.s) o;
                M.p_2 composer = (M.p_2) o2;
                int changed = ((Number) o3).intValue();
                v3.j_2.f(constraintsScope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    // Equal sides give 0, so a square box takes the portrait path.
                    int compare = Float.compare(constraintsScope.b(), constraintsScope.a());
                    LibraryViewModel vm = this.viewModel;
                    u3.a_2 onBack = (u3.a_2) this.onClick;
                    // wider than tall: landscape layout
                    if (compare > 0) {
                        composer.U(1684149304);
                        // This wraps a branch-0 instance around the same view model and callback,
                        // so the landscape body renders AudioFolderScreen.
                        x3.a_2.g(U.f_2.b(-458706211, new LayoutBranchContent(vm, onBack, 0), composer), composer, 6);
                        composer.p(false);
                    } else {
                        composer.U(1684300615);
                        x3.a_2.e(vm, onBack, composer, 8);
                        composer.p(false);
                    }
                }
                return i3.n_2.a;
            }
            case 2: {
                u.q_2 canvasScope = (u.q_2) o;
                M.p_2 composer = (M.p_2) o2;
                int changed = ((Number) o3).intValue();
                v3.j_2.f(canvasScope, "$this$LandscapeCanvas");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    u3.a_2 onBack = (u3.a_2) this.onClick;
                    android.support.v4.media.session.b_2.m(this.viewModel, onBack, composer, 8);
                }
                return i3.n_2.a;
            }
            case 3: {
                u.s constraintsScope = (u.s) o;
                M.p_2 composer = (M.p_2) o2;
                int changed = ((Number) o3).intValue();
                v3.j_2.f(constraintsScope, "$this$BoxWithConstraints");
                if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.B()) {
                    composer.P();
                } else {
                    int compare = Float.compare(constraintsScope.b(), constraintsScope.a());
                    LibraryViewModel vm = this.viewModel;
                    u3.a_2 onBack = (u3.a_2) this.onClick;
                    // wider than tall: landscape layout
                    if (compare > 0) {
                        composer.U(229598904);
                        // Same pattern as branch 1, but it wraps branch 2 instead.
                        x3.a_2.g(U.f_2.b(-84391299, new LayoutBranchContent(vm, onBack, 2), composer), composer, 6);
                        composer.p(false);
                    } else {
                        composer.U(229750215);
                        android.support.v4.media.session.b_2.o(vm, onBack, composer, 8);
                        composer.p(false);
                    }
                }
                return i3.n_2.a;
            }
            default: {
                v.c_2 itemScope = (v.c_2) o;
                M.p_2 composer = (M.p_2) o2;
                int changed = ((Number) o3).intValue();
                v3.j_2.f(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // onClick holds a state of a List here. The empty flag is read on every run,
                    // so the item follows changes to the list.
                    boolean isEmpty = ((List) ((M.b0_2) this.onClick).getValue()).isEmpty();
                    composer.U(980709237);
                    LibraryViewModel vm = this.viewModel;
                    // The click action is rebuilt when the view model instance changes or when
                    // nothing is stored yet.
                    boolean vmChanged = composer.h(vm);
                    Object saved = composer.K();
                    if (vmChanged || saved == M.l_2.a) {
                        saved = new ClickAction(vm, 8);
                        composer.e0(saved);
                    }
                    u3.a_2 action = (u3.a_2) saved;
                    composer.p(false);
                    android.support.v4.media.session.b_2.t("\u5185\u90e8\u5b58\u50a8", 0, isEmpty, action, composer, 54);
                }
                return i3.n_2.a;
            }
        }
    }
}
