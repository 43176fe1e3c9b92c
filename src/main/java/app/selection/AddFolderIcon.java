package app.selection;

import J.Y_2;

/**
 * A single shared instance, since it holds no state.
 */
public final class AddFolderIcon implements u3.e_2 {
    public static final AddFolderIcon INSTANCE = new AddFolderIcon();

    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        // The icon is drawn unless bit 2 is set with bit 1 clear (mask 3 gives 2) and composer.B()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            Y_2.a(a.a_2.J(), "添加文件夹", null, 0L, composer, 48, 12);
        } else {
            composer.P();
        }
        return i3.n_2.a;
    }
}
