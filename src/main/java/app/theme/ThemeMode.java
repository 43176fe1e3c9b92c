/*
 * Theme choice: SYSTEM follows the device night mode, while LIGHT and DARK fix it.
 */
package app.theme;

public enum ThemeMode { SYSTEM, LIGHT, DARK }
