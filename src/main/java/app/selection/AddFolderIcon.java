package app.selection;

import androidx.compose.runtime.Composer;
import app.ui.components.AppIcons;
import app.ui.components.UiBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single shared instance, since it holds no state.
 */
public final class AddFolderIcon implements Function2 {
    public static final AddFolderIcon INSTANCE = new AddFolderIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The icon is drawn unless bit 2 is set with bit 1 clear (mask 3 gives 2) and composer.getSkipping()
        // returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            UiBridge.icon(AppIcons.addFolder(), "添加文件夹", null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
