package app.player;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons the player draws, each built on first use and kept here (named by what it draws). */
public final class IconCache {
    public static ImageVector fastRewind;
    public static ImageVector forward30;
    public static ImageVector replay30;
    public static ImageVector fastForward;
    public static ImageVector replay10;
    public static ImageVector forward10;
    public static ImageVector timer;

    private IconCache() {
    }
}
