package app.theme;

// ============================================================
//  Models / Enums
// ============================================================
public enum ThemeMode { SYSTEM, LIGHT, DARK }
