package state

/** The parameter type of MusicLibraryComponents.ContentSurface (DispatchContent kind 0); no member is used. */
class ContentState
