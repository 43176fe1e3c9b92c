package app.selection;

import J.O0_2;

import f0.L_2;

import u.P_2;

/**
 * Both classIds draw the same delete label. There are two instances so each of the two wrappers
 * holds its own, and changing one branch changes only the screen that uses it.
 */
public final class DeleteButtonLabel implements u3.f_2 {
    public static final DeleteButtonLabel DELETE_LABEL = new DeleteButtonLabel(0);
    public static final DeleteButtonLabel FOLDER_DELETE_LABEL = new DeleteButtonLabel(1);
    public final int classId;

    public DeleteButtonLabel(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                P_2 rowScope = (P_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                v3.j_2.f(rowScope, "$this$TextButton");
                // The label is skipped only when bit 1 is clear and bit 16 is set (mask 17 gives
                // 16), and composer.B() returns true.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    O0_2.b("删除", null, L_2.d(4292432719L), a.a_2.T(13), null, K0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                }
                return i3.n_2.a;
            }
            default: {
                P_2 rowScope = (P_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                v3.j_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    O0_2.b("删除", null, L_2.d(4292432719L), a.a_2.T(13), null, K0.k_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                }
                return i3.n_2.a;
            }
        }
    }
}
