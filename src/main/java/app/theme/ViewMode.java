/*
 * Two layout choices, LIST and GRID, carrying no extra data.
 */
package app.theme;

public enum ViewMode {
    LIST,
    GRID
}
