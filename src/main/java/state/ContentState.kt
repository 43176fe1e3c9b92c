package state

/** The parameter type of MusicLibraryComponents.ContentSurface (DispatchContent variant 0); no member is used. */
class ContentState
