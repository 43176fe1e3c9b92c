/*
 * Holds the library screen's state as StateFlows and routes user actions to PlaybackController and
 * to coroutines launched in the view-model scope. The constructor builds the settings and library
 * flows and creates every mutable flow, and only then launches five background jobs, so each field
 * is assigned before any job starts. playTracks, saveProgress and togglePlayPause read
 * PlaybackController's static queue and media state, and onPathsRemoved resets that state when the
 * playing file is removed. Directory browsing reads the file system directly: browseFolder lists
 * child folders and builds a breadcrumb trail from the path.
 */
package app.library;

import app.settings.Settings;
import app.settings.SettingsRepository;
import app.theme.ThemeMode;
import app.theme.ViewMode;
import app.playback.PlaybackController;
import app.path.PathComparator;
import media.model.FolderItem;
import media.scan.AudioTrack;
import media.scan.DirNode;
import media.scan.MediaFilters;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.session.MediaController;

import com.pelvolix.reader.data.db.AppDatabase;
import com.pelvolix.reader.data.db.TrackProgressEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LibraryViewModel extends AndroidViewModel {
    public final AppDatabase database;
    public final StateFlow<Settings> playerSettings;
    /**
     * Folder list with progress, recomputed by FolderProgressMapper whenever the shelf or progress
     * table emits; it starts as an empty list.
     */
    public final StateFlow libraryState;
    public final MutableStateFlow _currentFolder;
    public final MutableStateFlow _tracks;
    public final MutableStateFlow _resumeHint;
    /**
     * Map from track path to TrackProgressEntity, read by playTracks and saveProgress to look up
     * saved positions; it starts as an empty map that is also the initial value of _trackProgress.
     */
    public Object progressByPath;
    public final MutableStateFlow _trackProgress;
    public final MutableStateFlow audioFolders;
    public final MutableStateFlow _isScanning;
    /**
     * Path whose children are listed; null means the storage-root listing.
     */
    public final MutableStateFlow<String> browsePath;
    public final MutableStateFlow _dirEntries;
    public final MutableStateFlow _breadcrumbs;
    public final MutableStateFlow selectedPaths;
    public final MutableStateFlow selectedCount;
    public final MutableStateFlow isImporting;
    /**
     * Track counts keyed by folder path, used to total the selection in togglePathSelection; a
     * path missing here counts as 0.
     */
    public final HashMap trackCountByPath;
    /**
     * Playback speed per folder path, written by setSpeed and read by playTracks when per-folder
     * speed is enabled in settings.
     */
    public final LinkedHashMap speedByFolder;
    /**
     * Each of these fields is assigned the same MutableStateFlow object as its underscore-named
     * counterpart (selectedPaths likewise shares selectedPathsFlow, and isImporting shares
     * _isImporting), so a write through one name is seen through the other.
     */
    public final MutableStateFlow currentFolder;
    public final MutableStateFlow tracks;
    public final MutableStateFlow resumeHint;
    public final MutableStateFlow trackProgress;
    public final MutableStateFlow isScanning;
    public final MutableStateFlow dirEntries;
    public final MutableStateFlow breadcrumbs;
    public final MutableStateFlow selectedPathsFlow;
    public final MutableStateFlow _isImporting;
    public final SettingsRepository settingsRepository;

    public LibraryViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        
        this.database = AppDatabase.Companion.get(app);
        this.trackCountByPath = new HashMap();
        this.speedByFolder = new LinkedHashMap();
        
        // Settings flow
        SettingsRepository repo = new SettingsRepository(app);
        this.settingsRepository = repo;
        
        // Player settings state holder
        this.playerSettings = FlowKt.stateIn(
            repo.settingsFlow,
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getEagerly(),
            new Settings(ThemeMode.SYSTEM, ViewMode.GRID, 30, 1.0f, true, true, 0, false, 30, false, 30)
        );
        
        // Library state holder — combines shelf + progress
        Flow combinedFlow = FlowKt.combine(
            database.shelfDao().observeAll(),
            database.progressDao().observeAll(),
            new FolderProgressMapper(3, null)
        );
        // Eager sharing starts collecting the combined flow at once, so libraryState holds the
        // empty list only until the first combined emission.
        this.libraryState = FlowKt.stateIn(
            combinedFlow,
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getEagerly(),
            CollectionsKt.emptyList()
        );
        
        this._currentFolder = StateFlowKt.MutableStateFlow(null);
        this.currentFolder = this._currentFolder;
        this._tracks = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.tracks = this._tracks;
        this._resumeHint = StateFlowKt.MutableStateFlow(null);
        this.resumeHint = this._resumeHint;
        // progressByPath and _trackProgress start out holding the same empty map.
        this.progressByPath = MapsKt.emptyMap();
        this._trackProgress = StateFlowKt.MutableStateFlow(this.progressByPath);
        this.trackProgress = this._trackProgress;
        this.audioFolders = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this._isScanning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isScanning = this._isScanning;
        this.browsePath = StateFlowKt.MutableStateFlow(null);
        this._dirEntries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.dirEntries = this._dirEntries;
        this._breadcrumbs = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.breadcrumbs = this._breadcrumbs;
        this.selectedPathsFlow = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.selectedPaths = this.selectedPathsFlow;
        this.selectedCount = StateFlowKt.MutableStateFlow(0);
        this._isImporting = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isImporting = this._isImporting;

        // Start background jobs
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadJob(this, null));
        // Each job is launched separately in the view-model scope, so they run independently and
        // are cancelled together when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new IdleSuspender(this).invoke(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ProgressObserver(this).invoke(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RestoreLastPlayback(this).invoke(c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PeriodicRefresher(this).invoke(c));
    }

    /**
     * Does nothing when no paths are selected or while isImporting is true. The selection is copied
     * to a list first, so toggling paths afterwards does not change what this job imports.
     */
    public static void importSelected(LibraryViewModel viewModel) {
        Function1<Integer, Unit> callback = count -> Unit.INSTANCE; // the count is not needed here
        List selectedPathsList = CollectionsKt.toList((Iterable) viewModel.selectedPaths.getValue());
        if (selectedPathsList.isEmpty() || (Boolean) viewModel.isImporting.getValue()) {
            return;
        }
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> new ShelfFolderImporter(viewModel, selectedPathsList, callback).invoke(c)
        );
    }
    
    /**
     * True only when the position is more than 3 s in and, for a known duration, more than 3 s
     * before the end. With a 60 000 ms track, 2 000 gives false, 30 000 gives true and 58 000
     * gives false; with a duration of 0, any position past 3 000 is resumable.
     */
    public static boolean isResumable(long positionMs, long durationMs) {
        return positionMs > 3000 && (durationMs <= 0 || positionMs < durationMs - 3000);
    }

    public final void setCurrentFolder(FolderItem folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        this._currentFolder.setValue(folder);
        // The hint is cleared first so that a hint from the previous folder is not offered while
        // the launched refresh for the new folder runs.
        this._resumeHint.setValue(null);
        
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> RefreshTrackCoroutineKt.refreshTrackCoroutine(this, folder, c)
        );
    }

    public final void playTracks(List tracks, int index, Long overridePositionMs) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        // The list is published before the index is checked, so an out-of-range index still
        // replaces tracks but starts no playback.
        this._tracks.setValue(tracks);
        
        AudioTrack currentTrack = (AudioTrack) CollectionsKt.getOrNull(tracks, index);
        if (currentTrack == null) return;

        // When a queue exists and a different track is playing, that track's progress is saved
        // with force before the queue is replaced; the save is skipped when the requested track is
        // the one already playing.
        if (PlaybackController.hasQueue()) {
            AudioTrack playing = PlaybackController.mediaInfoState.getValue();
            if (!Intrinsics.areEqual(playing != null ? playing.path : null, currentTrack.path)) {
                saveProgress(true);
            }
        }

        Settings settings = this.playerSettings.getValue();
        FolderItem folder = (FolderItem) this._currentFolder.getValue();
        String folderPath;
        // The speed key is the current folder's path only if the track path starts with it.
        // Otherwise it is computed as the track path's parent folder. The check is a plain
        // prefix test with no trailing slash.
        if (folder != null) {
            folderPath = folder.path;
            if (folderPath == null) {
                folderPath = StringsKt.substringBeforeLast(currentTrack.path, '/', "");
            } else if (!currentTrack.path.startsWith(folderPath)) {
                // Example: folder "/m/Book" with track "/x/y/a.mp3" gives the key "/x/y"; a track
                // path with no slash gives "", which later skips the touch launch.
                folderPath = StringsKt.substringBeforeLast(currentTrack.path, '/', "");
            }
        } else {
            folderPath = StringsKt.substringBeforeLast(currentTrack.path, '/', "");
        }

        // The settings default applies unless per-folder speed is on and setSpeed has recorded a
        // speed under this key.
        float speed = settings.defaultSpeed;
        if (settings.rememberSpeedPerFolder) {
            Float folderSpeed = (Float) this.speedByFolder.get(folderPath);
            if (folderSpeed != null) {
                speed = folderSpeed;
            }
        }

        // An explicit position wins. Otherwise a saved position is used only when isResumable
        // accepts it, and every other case starts at 0.
        Long resumeMs = overridePositionMs;
        if (resumeMs == null) {
            TrackProgressEntity progress = (TrackProgressEntity) ((Map) this.progressByPath).get(currentTrack.path);
            if (progress != null) {
                Long targetPos = isResumable(progress.getPositionMs(), progress.getDurationMs()) ? progress.getPositionMs() : null;
                resumeMs = targetPos != null ? targetPos : 0;
            } else {
                resumeMs = 0L;
            }
        }

        // An empty key means no parent folder could be taken from the track path, so no folder is
        // touched.
        String touchPath = folderPath.length() > 0 ? folderPath : null;
        if (touchPath != null) {
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> TouchBookLauncherKt.touchBookLauncher(this, touchPath, c)
            );
        }

        // Speed, start index, resume position and the list go to PlaybackController in one call,
        // after all of them have been settled above.
        PlaybackController.setTracks(speed, index, resumeMs, tracks);
    }

    public final void resumePlayback() {
        ResumeHint hint = (ResumeHint) this._resumeHint.getValue();
        if (hint == null) return;

        List tracks = (List) this.tracks.getValue();
        // A missing hint, or an index outside the current tracks list, does nothing and leaves the
        // stored hint in place.
        if (hint.trackIndex >= 0 && hint.trackIndex < tracks.size()) {
            playTracks(tracks, hint.trackIndex, hint.positionMs);
            return;
        }
    }

    public final void onPathsRemoved(List paths) {
        // An empty list returns before any state is touched or any delete is launched.
        if (paths.isEmpty()) return;

        // Trailing slashes are trimmed so that "/a/b/" and "/a/b" match the same playing track.
        ArrayList normalizedPaths = new ArrayList(CollectionsKt.collectionSizeOrDefault(paths, 10));
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            normalizedPaths.add(StringsKt.trimEnd((String) it.next(), '/'));
        }

        AudioTrack mediaInfo = PlaybackController.mediaInfoState.getValue();
        if (mediaInfo != null) {
            String playingPath = mediaInfo.path;
            if (playingPath != null && !normalizedPaths.isEmpty()) {
                Iterator normalizedIt = normalizedPaths.iterator();
                while (normalizedIt.hasNext()) {
                    String path = (String) normalizedIt.next();
                    // A match is the removed path itself or anything under it; appending "/" keeps
                    // "/a/b" from matching "/a/bc/x.mp3".
                    if (playingPath.equals(path) || playingPath.startsWith(path + '/')) {
                        MediaController controller = PlaybackController.mediaController;
                        try {
                            if (controller != null) {
                                controller.stop();
                                controller.clearMediaItems();
                            }
                        } catch (Throwable e) {
                            // Stopping the removed track is best effort
                            ResultKt.createFailure(e);
                        }
                        // Besides stopping the controller, the queue, restore and position state
                        // in PlaybackController are reset and the local tracks and hint cleared,
                        // so nothing refers to the removed file; break stops after the first match
                        // because one reset covers it.
                        PlaybackController.currentTracks = CollectionsKt.emptyList();
                        PlaybackController.restoredPath = null;
                        PlaybackController.restoredPositionMs = 0L;
                        PlaybackController.pendingSetup = null;
                        PlaybackController.mediaInfoState.setValue(null);
                        PlaybackController.positionState.setValue(0L);
                        PlaybackController.durationState.setValue(0L);
                        PlaybackController.isPlayingState.setValue(Boolean.FALSE);
                        this._tracks.setValue(CollectionsKt.emptyList());
                        this._resumeHint.setValue(null);
                        break;
                    }
                }
            }
        }

        FolderItem currentFolderInFlow = (FolderItem) this._currentFolder.getValue();
        String currentFolderPath = currentFolderInFlow != null ? currentFolderInFlow.path : null;
        // This check uses the untrimmed paths, so the open folder is closed only when its path
        // appears exactly as given in the list.
        if (CollectionsKt.contains(paths, currentFolderPath)) {
            this._currentFolder.setValue(null);
            this._tracks.setValue(CollectionsKt.emptyList());
            this._resumeHint.setValue(null);
        }

        // The delete is launched whether or not anything matched, and it receives both the
        // original and the trimmed paths.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> DeleteBooksLauncherKt.deleteBooksLauncher(this, paths, normalizedPaths, c)
        );
    }

    public final void saveProgress(boolean force) {
        AudioTrack mediaInfo = PlaybackController.mediaInfoState.getValue();
        if (mediaInfo == null) return;
        // Nothing is saved without current media info and a queue.
        if (!PlaybackController.hasQueue()) return;

        // State is refreshed first so the position and duration read next are current.
        PlaybackController.refreshState();
        long position = ((Number) PlaybackController.positionState.getValue()).longValue();
        
        Object durationValue = PlaybackController.durationState.getValue();
        // A positive controller duration is used; otherwise the media info's duration. A zero or
        // negative result, like an empty path, ends the call without saving.
        Long actualDuration = ((Number) durationValue).longValue() > 0 ? (Long) durationValue : null;
        long duration = actualDuration != null ? actualDuration : mediaInfo.durationMs;
        
        String path = mediaInfo.path;
        if (path.length() == 0 || duration <= 0) return;

        // Unforced saves skip a likely restart from the beginning: a position under 2 s while the
        // cached row is past 30 s and was updated less than 15 s ago. Example: a row saved at 45
        // 000 ms 5 s ago and a current position of 500 ms keep the saved row.
        if (!force) {
            TrackProgressEntity cached = (TrackProgressEntity) ((Map) this.progressByPath).get(path);
            if (cached != null && position < 2000 && cached.getPositionMs() > 30000 && System.currentTimeMillis() - cached.getUpdatedAt() < 15000) {
                return;
            }
        }

        MediaController activeController = PlaybackController.mediaController;
        // The index and track count are read before launching, so the coroutine gets the values at
        // call time; the index is -1 when there is no controller.
        int currentIndex = activeController != null ? activeController.getCurrentMediaItemIndex() : -1;
        int trackCount = PlaybackController.currentTracks.size();
        
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> SaveProgressCoroutineKt.saveProgressCoroutine(this, mediaInfo, position, duration, currentIndex, trackCount, c)
        );
    }

    public final void setViewMode(ViewMode mode) {
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> new SubmitRequestRunner(this, mode).invoke(c)
        );
    }

    /**
     * The speed is applied at once and, when an open folder has a path, remembered under that path
     * for later playTracks calls.
     */
    public final void setSpeed(float speed) {
        PlaybackController.setPlaybackSpeed(speed);
        
        FolderItem currentFolderInFlow = (FolderItem) this._currentFolder.getValue();
        if (currentFolderInFlow != null) {
            String path = currentFolderInFlow.path;
            if (path != null) {
                this.speedByFolder.put(path, Float.valueOf(speed));
            }
        }
    }

    public final void setThemeMode(ThemeMode mode) {
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> new ObserveRequestRunner(this, mode).invoke(c)
        );
    }

    /**
     * Adds the path if absent, otherwise removes it. selectedCount is then recomputed as the sum of
     * trackCountByPath over the new selection, with unknown paths counting 0. For example, paths
     * with 5 and 7 tracks plus one unknown path give 12.
     */
    public final void togglePathSelection(String path) {
        MutableStateFlow state = this.selectedPathsFlow;
        Set currentPaths = (Set) state.getValue();
        Set newPaths = currentPaths.contains(path) ? SetsKt.minus(currentPaths, path) : SetsKt.plus(currentPaths, path);
        
        state.setValue(newPaths);
        
        int count = 0;
        // The total is rebuilt from the whole new set rather than adjusted by a single path, so it
        // matches the set after every toggle.
        Iterator iterator = ((Iterable) this.selectedPathsFlow.getValue()).iterator();
        while (iterator.hasNext()) {
            Integer trackCount = (Integer) this.trackCountByPath.get((String) iterator.next());
            count += trackCount != null ? trackCount.intValue() : 0;
        }
        
        this.selectedCount.setValue(Integer.valueOf(count));
    }

    /**
     * With a queue, the controller is toggled between play and pause, and without a controller
     * nothing happens.
     */
    public final void togglePlayPause() {
        if (PlaybackController.hasQueue()) {
            MediaController mediaController = PlaybackController.mediaController;
            if (mediaController != null) {
                if (mediaController.isPlaying()) {
                    mediaController.pause();
                } else {
                    mediaController.play();
                }
            }
        } else if (!PlaybackController.hasQueue()) {
            // Without a queue, the current media info is loaded in a coroutine. A pending restored
            // position is used only when restoredPath names this track, and it is cleared here so
            // it is applied once.
            AudioTrack mediaInfo = PlaybackController.mediaInfoState.getValue();
            if (mediaInfo != null) {
                String path = mediaInfo.path;
                Intrinsics.checkNotNullParameter(path, "path");
                
                Long resumeMs = null;
                if (Intrinsics.areEqual(PlaybackController.restoredPath, path)) {
                    long savedPlaylistMs = PlaybackController.restoredPositionMs;
                    PlaybackController.restoredPath = null;
                    PlaybackController.restoredPositionMs = 0L;
                    resumeMs = savedPlaylistMs;
                }
                Long seekMs = resumeMs; // the lambda takes a final copy
                BuildersKt.launch(
                    ViewModelKt.getViewModelScope(this),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, c) -> LoadBookCoroutineKt.loadBookCoroutine(this, mediaInfo, seekMs, c)
                );
            }
        }
    }

    public final void browseFolder(String path) {
        this.browsePath.setValue(path);
        
        List dirNodes = CollectionsKt.emptyList();
        // A null path lists the storage roots from scanFilesystem. Otherwise it lists the direct
        // child folders, skipping names that start with "." and paths MediaFilters excludes; a
        // folder for which listFiles returns null gives an empty list.
        if (path == null) {
            dirNodes = scanFilesystem();
        } else {
            File[] fileArray = new File(path).listFiles();
            if (fileArray == null) {
                dirNodes = CollectionsKt.emptyList();
            } else {
                List result = new ArrayList();
                for (File file : fileArray) {
                    String name = file.getName();
                    if (file.isDirectory() && !name.startsWith(".") && !MediaFilters.isExcludedPath(file.getPath())) {
                        String filePath = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(filePath, "getPath(...)");
                        
                        String fileName = file.getName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                        
                        // Child nodes carry the browsed path as their parent and are not marked as
                        // roots.
                        DirNode node = new DirNode(0, 0, filePath, fileName, path, false);
                        result.add(node);
                    }
                }
                
                dirNodes = CollectionsKt.sortedWith(result, new PathComparator(3));
            }
        }

        this._dirEntries.setValue(dirNodes);

        // Breadcrumbs are built only for a non-null path; null leaves an empty trail.
        List pathSegments = CollectionsKt.emptyList();
        if (path != null) {
            char[] delimiters = {'/'};
            int start = 0;
            int end = path.length() - 1;
            boolean trimmingEnd = false;

            // Trims "/" from both ends: start advances past leading slashes, then end walks back
            // past trailing ones, so "/storage/emulated/0/" becomes "storage/emulated/0".
            while (start <= end) {
                char ch = trimmingEnd ? path.charAt(end) : path.charAt(start);
                boolean matched = false;
                for (int i = 0; i < delimiters.length; i++) {
                    if (ch == delimiters[i]) {
                        matched = true;
                        break;
                    }
                }

                if (!trimmingEnd) {
                    if (matched) {
                        start++;
                    } else {
                        trimmingEnd = true;
                    }
                } else if (!matched) {
                    break;
                } else {
                    end--;
                }
            }

            String trimmedPath = path.subSequence(start, end + 1).toString();
            char[] delimitersStr = {'/'};
            String delimiter = String.valueOf(delimitersStr[0]);
            
            List parts;
            // Splitting on "/" keeps empty segments, e.g. "a//b" gives "a", "", "b"; a string with
            // no slash gives a single part.
            int index = StringsKt.indexOf(trimmedPath, delimiter, 0, false);
            if (index != -1) {
                parts = new ArrayList(10);
                int segmentStart = 0;
                do {
                    parts.add(trimmedPath.subSequence(segmentStart, index).toString());
                    segmentStart = delimiter.length() + index;
                    index = StringsKt.indexOf(trimmedPath, delimiter, segmentStart, false);
                } while (index != -1);
                parts.add(trimmedPath.subSequence(segmentStart, trimmedPath.length()).toString());
            } else {
                parts = CollectionsKt.listOf(trimmedPath.toString());
            }

            String rootPrefix = "";
            // The root comes from the first segments: "storage/emulated/..." gives
            // "/storage/emulated/0", "storage/XXXX/..." gives "/storage/XXXX", and anything else
            // gives "/" plus the first segment, e.g. "/sdcard/Books" gives "/sdcard".
            if (parts.size() < 2 || !Intrinsics.areEqual(parts.get(0), "storage")) {
                StringBuilder sb = new StringBuilder();
                sb.append('/');
                sb.append(CollectionsKt.first(parts));
                rootPrefix = sb.toString();
            } else {
                if (Intrinsics.areEqual(parts.get(1), "emulated")) {
                    rootPrefix = "/storage/emulated/0";
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("/storage/");
                    sb.append(parts.get(1));
                    rootPrefix = sb.toString();
                }
            }

            List breadcrumbList = new ArrayList();
            pathSegments = breadcrumbList;
            
            String currentPath = StringsKt.trimEnd(path, '/');
            // Walks upward one parent per step until the root is reached; the length test ends the
            // walk if the path never equals the root. Example: "/storage/emulated/0/Books/A" gives
            // nodes for A, Books and the root, reversed below into root-first order.
            while (currentPath.length() >= rootPrefix.length()) {
                String displayLabel;
                // The primary storage path and any root under it get the fixed storage label,
                // other roots get the card prefix plus their last segment, and every other node
                // gets its last segment.
                if (currentPath.equals("/storage/emulated/0")) {
                    displayLabel = "手机存储";
                } else if (currentPath.equals(rootPrefix)) {
                    if (currentPath.startsWith("/storage/emulated/0")) {
                        displayLabel = "手机存储";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("存储卡 ");
                        sb.append(StringsKt.substringAfterLast(currentPath, '/', currentPath));
                        displayLabel = sb.toString();
                    }
                } else {
                    displayLabel = StringsKt.substringAfterLast(currentPath, '/', currentPath);
                }

                String parentPath = currentPath.equals(rootPrefix) ? null : StringsKt.substringBeforeLast(currentPath, '/', "");
                // Breadcrumb nodes use -1 as their first argument, and only the root node is
                // marked as a root, with a null parent.
                breadcrumbList.add(new DirNode(-1, 0, currentPath, displayLabel, parentPath, currentPath.equals(rootPrefix)));

                if (currentPath.equals(rootPrefix)) break;
                if (parentPath == null) break;
                currentPath = parentPath;
            }
            // Reversing puts the root first for display.
            Collections.reverse(pathSegments);
        }
        
        this._breadcrumbs.setValue(pathSegments);
    }

    /**
     * Builds the storage-root entries: the primary storage folder when it is a directory, then
     * each readable directory under /storage except "emulated" and "self", ordered by
     * PathComparator(4). Each entry records how many direct subfolders it holds, and listFiles
     * returning null counts as 0.
     */
    private final List<DirNode> scanFilesystem() {
        List result = new ArrayList();
        
        File primaryDir = new File("/storage/emulated/0");
        if (primaryDir.isDirectory()) {
            String fullPath = primaryDir.getPath();
            Intrinsics.checkNotNullExpressionValue(fullPath, "getPath(...)");
            
            int dirCount = 0;
            File[] files = primaryDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        dirCount++;
                    }
                }
            }
            
            result.add(new DirNode(-1, dirCount, fullPath, "手机存储", null, true));
        }
        
        File[] storageDirs = new File("/storage").listFiles();
        if (storageDirs != null) {
            PathComparator comparator = new PathComparator(4);
            if (storageDirs.length != 0) {
                // Sorting works on a copy of the array and runs only when there are at least two
                // entries.
                storageDirs = Arrays.copyOf(storageDirs, storageDirs.length);
                Intrinsics.checkNotNullExpressionValue(storageDirs, "copyOf(...)");
                if (storageDirs.length > 1) {
                    Arrays.sort(storageDirs, comparator);
                }
            }
            
            for (File dir : ArraysKt.asList(storageDirs)) {
                // "emulated" is skipped because its primary folder was already added above under
                // the fixed label.
                if (dir.isDirectory() && !Intrinsics.areEqual(dir.getName(), "emulated") && !Intrinsics.areEqual(dir.getName(), "self") && dir.canRead()) {
                    String dirPath = dir.getPath();
                    Intrinsics.checkNotNullExpressionValue(dirPath, "getPath(...)");
                    
                    String cardName = "存储卡 " + dir.getName();
                    
                    int subDirCount = 0;
                    File[] subFiles = dir.listFiles();
                    if (subFiles != null) {
                        for (File subFile : subFiles) {
                            if (subFile.isDirectory()) {
                                subDirCount++;
                            }
                        }
                    }
                    
                    result.add(new DirNode(-1, subDirCount, dirPath, cardName, null, true));
                }
            }
        }
        
        return result;
    }
}
