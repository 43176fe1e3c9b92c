package app.selection;

import J.O0_2;

import M.V_2;
import M.b0_2;
import M.m0_2;

import app.audio.ui.AlbumDetailContent;
import app.library.LibraryViewModel;
import app.library.ResumeHint;
import app.player.StateUpdateCallback;
import media.model.FolderItem;
import media.scan.AudioTrack;
import app.player.BooleanSetAction;
import app.player.ClickAction;
import app.player.ResetStateAction;
import app.player.SelectionUpdateCallback;
import app.settings.Settings;
import app.storage.ParentDirectoryAction;
import app.theme.AppColors;
import app.theme.ViewMode;

import f0.L_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u.N_2;
import u.O_2;

// BoxWithConstraints 布局：内容列表、正在播放卡片、续播提示与选择模式底部工具栏
public final class SelectionContent implements u3.f_2 {
    public final u3.a_2 onEmptyAction;
    public final LibraryViewModel viewModel;
    public final u3.a_2 onNavigate;
    public final String label;
    public final u3.a_2 onTrackCardClick;
    public final AppColors colors;
    public final b0_2 items;
    public final b0_2 settings;
    public final b0_2 selectionMode;
    public final b0_2 selected;
    public final b0_2 currentFolder;
    public final b0_2 entries;
    public final b0_2 details;
    public final b0_2 currentTrack;
    public final b0_2 isPlaying;
    public final b0_2 position;
    public final b0_2 duration;
    public final b0_2 progress;
    public final b0_2 resumeHint;
    public final b0_2 showDeleteDialog;

    public SelectionContent(u3.a_2 onEmptyAction, LibraryViewModel viewModel, u3.a_2 onNavigate, String label,
            u3.a_2 onTrackCardClick, AppColors colors, b0_2 items, b0_2 settings, b0_2 selectionMode, b0_2 selected,
            b0_2 currentFolder, b0_2 entries, b0_2 details, b0_2 currentTrack, b0_2 isPlaying, b0_2 position,
            b0_2 duration, b0_2 progress, b0_2 resumeHint, b0_2 showDeleteDialog) {
        this.onEmptyAction = onEmptyAction;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.label = label;
        this.onTrackCardClick = onTrackCardClick;
        this.colors = colors;
        this.items = items;
        this.settings = settings;
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.currentFolder = currentFolder;
        this.entries = entries;
        this.details = details;
        this.currentTrack = currentTrack;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.resumeHint = resumeHint;
        this.showDeleteDialog = showDeleteDialog;
    }

    /**
     * Draws one of three bodies (empty state, grid or list), then overlays the now-playing card,
     * the resume hint and, in selection mode, the bottom toolbar. Each state holder is read on
     * every pass, so all parts reflect current values.
     */
    @Override
    public final Object h(Object scopeObj, Object composerObj, Object changedObj) {
        u.s scope = (u.s) scopeObj;
        v3.j_2.f(scope, "$this$BoxWithConstraints");
        int flags = ((Number) changedObj).intValue();
        // When bits 1 and 2 of the incoming flags are both clear, they are filled from
        // composer.f(scope): 4 if it returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= ((M.p_2) composerObj).f(scope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4. The early return is possible only when they read as 18
        // (bits 4 and 1 set, bit 0 clear). Flags 18 or 50 qualify; flags 19 or 20 do not.
        if ((flags & 19) == 18) {
            M.p_2 skippingComposer = (M.p_2) composerObj;
            if (skippingComposer.B()) {
                skippingComposer.P();
                return i3.n_2.a;
            }
        }
        M.p_2 composer = (M.p_2) composerObj;
        // The card and the bar split the value from scope.b() 36 to 64, each minus its own
        // padding. For 1000, the card is 360 - 40 = 320 and the bar is 640 - 60 = 580.
        float cardWidthBase = scope.b() * 0.36f;
        // edgePadding is also the end padding of the resume hint and the toolbar, so changing it
        // moves both.
        float edgePadding = 40;
        float cardWidth = cardWidthBase - edgePadding;
        float barWidth = (scope.b() * 0.64f) - 60;
        boolean noItems = ((List) this.items.getValue()).isEmpty();
        V_2 emptyValue = M.l_2.a;
        // An empty item list always wins over the layout setting, in grid and list mode alike.
        if (noItems) {
            composer.U(295804374);
            AlbumDetailContent.EmptyLibraryContent(this.onEmptyAction, composer, 0);
            composer.p(false);
        } else if (((Settings) this.settings.getValue()).layout == ViewMode.GRID) {
            composer.U(295936775);
            List gridItems = (List) this.items.getValue();
            boolean gridSelecting = AlbumDetailContent.isFlagSet(this.selectionMode);
            Set gridSelected = (Set) this.selected.getValue();
            composer.U(-544636696);
            // The non-short-circuit | runs both checks on every pass. The handler is rebuilt when
            // either reports a change or when nothing is cached yet.
            boolean clickChanged = composer.h(this.viewModel) | composer.f(this.onNavigate);
            Object clickHandler = composer.K();
            if (clickChanged || clickHandler == emptyValue) {
                clickHandler = new GridItemClickHandler(this.viewModel, this.onNavigate, this.selectionMode, this.selected);
                composer.e0(clickHandler);
            }
            u3.c_2 onItemClick = (u3.c_2) clickHandler;
            composer.p(false);
            composer.U(-544627367);
            Object longPressHandler = composer.K();
            // The long-press handler is built once and never rebuilt, so it keeps the
            // selectionMode and selected holders it first captured.
            if (longPressHandler == emptyValue) {
                longPressHandler = new SelectionStartHandler(this.selectionMode, this.selected, 0);
                composer.e0(longPressHandler);
            }
            u3.c_2 onItemLongPress = (u3.c_2) longPressHandler;
            composer.p(false);
            AlbumDetailContent.folderSelectionPanel(gridItems, gridSelecting, gridSelected, onItemClick, onItemLongPress, composer, 24576);
            composer.p(false);
        } else {
            composer.U(296661493);
            List listItems = (List) this.items.getValue();
            FolderItem folder = (FolderItem) this.currentFolder.getValue();
            List entryList = (List) this.entries.getValue();
            Map detailMap = (Map) this.details.getValue();
            AudioTrack playingTrack = (AudioTrack) this.currentTrack.getValue();
            String playingPath = playingTrack != null ? playingTrack.path : null;
            boolean listSelecting = AlbumDetailContent.isFlagSet(this.selectionMode);
            Set listSelected = (Set) this.selected.getValue();
            composer.U(-544606589);
            // Only a change of viewModel rebuilds this callback.
            boolean updateChanged = composer.h(this.viewModel);
            Object updateHandler = composer.K();
            if (updateChanged || updateHandler == emptyValue) {
                updateHandler = new StateUpdateCallback(this.viewModel, 7);
                composer.e0(updateHandler);
            }
            u3.c_2 onEntryUpdate = (u3.c_2) updateHandler;
            composer.p(false);
            composer.U(-544604412);
            Object selectionHandler = composer.K();
            // Created once, like the start handler below, so both keep the selected holder they
            // first captured.
            if (selectionHandler == emptyValue) {
                selectionHandler = new SelectionUpdateCallback(5, this.selected);
                composer.e0(selectionHandler);
            }
            u3.c_2 onSelectionUpdate = (u3.c_2) selectionHandler;
            composer.p(false);
            composer.U(-544602151);
            Object startHandler = composer.K();
            if (startHandler == emptyValue) {
                startHandler = new SelectionStartHandler(this.selectionMode, this.selected, 1);
                composer.e0(startHandler);
            }
            u3.c_2 onSelectionStart = (u3.c_2) startHandler;
            composer.p(false);
            AlbumDetailContent.folderListPanel(this.viewModel, listItems, folder, entryList, detailMap, playingPath, listSelecting, listSelected, onEntryUpdate, onSelectionUpdate, onSelectionStart, this.onNavigate, composer, 805306376, 6);
            composer.p(false);
        }
        // The group opened here is closed after the if, whether or not the card is drawn, so the
        // pairing holds on both paths.
        composer.U(-544590936);
        AudioTrack trackValue = (AudioTrack) this.currentTrack.getValue();
        Y.l_2 modifierCompanion = Y.l_2.a;
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        // The card is shown only when there is a current track and selection mode is off; while
        // selecting, the toolbar is drawn instead.
        if (trackValue != null && !AlbumDetailContent.isFlagSet(this.selectionMode)) {
            AudioTrack cardTrack = (AudioTrack) this.currentTrack.getValue();
            v3.j_2.c(cardTrack);
            AudioTrack pathTrack = (AudioTrack) this.currentTrack.getValue();
            v3.j_2.c(pathTrack);
            String trackName = D3.f_2.g0(pathTrack.path);
            boolean playing = ((Boolean) this.isPlaying.getValue()).booleanValue();
            long playPosition = ((Number) this.position.getValue()).longValue();
            long trackDuration;
            // A reported duration of zero or less falls back to the track's own duration. For
            // example, 0 reported with a track duration of 215000 shows 215000.
            if (((Number) this.duration.getValue()).longValue() > 0L) {
                trackDuration = ((Number) this.duration.getValue()).longValue();
            } else {
                AudioTrack fallbackTrack = (AudioTrack) this.currentTrack.getValue();
                v3.j_2.c(fallbackTrack);
                trackDuration = fallbackTrack.duration;
            }
            float playProgress = ((Number) this.progress.getValue()).floatValue();
            composer.U(-544574207);
            boolean cardChanged = composer.h(this.viewModel);
            Object cardAction = composer.K();
            if (cardChanged || cardAction == emptyValue) {
                cardAction = new ClickAction(this.viewModel, 18);
                composer.e0(cardAction);
            }
            u3.a_2 onCardAction = (u3.a_2) cardAction;
            composer.p(false);
            Y.o_2 cardModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(boxScope.a(modifierCompanion,
                    Y.b_2.q), 20, 0.0F, 0.0F, 16, 6), cardWidth);
            AlbumDetailContent.trackCard(cardTrack.cover, trackName, this.label, playing, playPosition, trackDuration, playProgress, this.onTrackCardClick, onCardAction, cardModifier, composer, 0);
        }
        composer.p(false);
        composer.U(-544562580);
        ViewMode layout = ((Settings) this.settings.getValue()).layout;
        Y.g_2 bottomEnd = Y.b_2.s;
        // The hint needs LIST layout, selection mode off, a non-null hint and a current folder
        // whose path the hint path matches.
        if (layout == ViewMode.LIST && !AlbumDetailContent.isFlagSet(this.selectionMode)) {
            if ((ResumeHint) this.resumeHint.getValue() != null) {
                ResumeHint hint = (ResumeHint) this.resumeHint.getValue();
                v3.j_2.c(hint);
                FolderItem hintFolder = (FolderItem) this.currentFolder.getValue();
                String folderPath;
                if (hintFolder != null) {
                    folderPath = hintFolder.path;
                } else {
                    folderPath = null;
                }
                // A null current folder path is replaced by "" before trimmedPath is derived. The
                // hint then also requires trimmedPath to be non-empty.
                String trimmedPath = D3.f_2.j0(folderPath == null ? "" : folderPath, '/');
                if (trimmedPath.length() > 0) {
                    // Appending '/' makes the prefix end at a folder boundary: for "music/a", the
                    // hint path is checked against "music/a/".
                    String folderPrefix = trimmedPath.concat("/");
                    if (D3.m_2.R(hint.path, folderPrefix)) {
                        composer.U(-544545268);
                        boolean hintChanged = composer.h(this.viewModel) | composer.f(this.onNavigate);
                        Object hintAction = composer.K();
                        if (hintChanged || hintAction == emptyValue) {
                            // Rebuilt when viewModel or onNavigate changes, so the hint click
                            // always uses the current pair.
                            hintAction = new ParentDirectoryAction(this.viewModel, this.onNavigate, 1);
                            composer.e0(hintAction);
                        }
                        u3.a_2 onHintClick = (u3.a_2) hintAction;
                        composer.p(false);
                        Y.o_2 hintModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(boxScope.a(modifierCompanion,
                                bottomEnd), 0.0F, 0.0F, edgePadding, 16, 3), barWidth);
                        AlbumDetailContent.resumeHintCard(hint.title, hint.index, hint.position, onHintClick, hintModifier, composer, 0);
                    }
                }
            }
        }
        composer.p(false);
        if (AlbumDetailContent.isFlagSet(this.selectionMode)) {
            boolean allSelected;
            // allSelected compares counts only, and an empty list never counts as all selected: 3
            // of 3 gives true, and 0 of 0 gives false.
            if (!((List) this.items.getValue()).isEmpty() && ((Set) this.selected.getValue()).size() == ((List) this.items.getValue()).size()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            Y.o_2 alignedModifier = boxScope.a(modifierCompanion, bottomEnd);
            float cornerRadius = 16;
            // cornerRadius (16) is passed both as a padding value and as the corner size. The bar
            // is barWidth wide and 64 high.
            Y.o_2 barShapeModifier = b3.a_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.l(alignedModifier,
                    0.0F, 0.0F, edgePadding, cornerRadius, 3), barWidth), 64), A.e_2.b(cornerRadius));
            AppColors appColors = this.colors;
            W0.u_2 rectangleShape = L_2.a;
            Y.o_2 barBackground = androidx.compose.foundation.a_2.b(barShapeModifier, appColors.surface, rectangleShape);
            A.d_2 barShape = A.e_2.b(cornerRadius);
            long outlineColor = appColors.outline;
            Y.o_2 barBorder = b3.a_2.k(barBackground, 1, outlineColor, barShape);
            float horizontalPadding = 14;
            Y.o_2 barModifier = androidx.compose.foundation.layout.a_2.j(barBorder, horizontalPadding, 0.0F, 2);
            Y.f_2 centerVertically = Y.b_2.u;
            O_2 rowPolicy = N_2.a(u.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, barModifier);
            w0.j_2.j.getClass();
            w0.n_2 nodeFactory = w0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.i_2.e;
            M.d_2.T(composer, rowPolicy, setMeasurePolicy);
            w0.h_2 setLocalMap = w0.i_2.d;
            M.d_2.T(composer, rowLocals, setLocalMap);
            w0.h_2 setKeyHash = w0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.K(), Integer.valueOf(rowKeyHash))) {
                n.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.i_2.c;
            M.d_2.T(composer, rowModifier, setModifier);
            float buttonRadius = 10;
            Y.o_2 selectAllBackground = androidx.compose.foundation.a_2.b(b3.a_2.n(modifierCompanion, A.e_2.b(buttonRadius)), outlineColor, rectangleShape);
            composer.U(543960480);
            // The toggle captures allSelected as a plain boolean, so it is rebuilt whenever that
            // value or the items holder changes. Without this, a tap would act on the state from
            // an earlier pass.
            boolean toggleChanged = composer.g(allSelected) | composer.f(this.items);
            Object toggleAction = composer.K();
            if (toggleChanged || toggleAction == emptyValue) {
                toggleAction = new SelectAllToggleAction(allSelected, this.items, this.selected, 0);
                composer.e0(toggleAction);
            }
            u3.a_2 onToggleAll = (u3.a_2) toggleAction;
            composer.p(false);
            Y.o_2 selectAllClickable = androidx.compose.foundation.a_2.f(selectAllBackground, false, null, onToggleAll, 7);
            float verticalPadding = 9;
            Y.o_2 selectAllModifier = androidx.compose.foundation.layout.a_2.i(selectAllClickable, horizontalPadding, verticalPadding);
            Y.g_2 center = Y.b_2.o;
            u0.F_2 selectAllPolicy = u.n_2.e(center, false);
            int selectAllKeyHash = composer.P;
            m0_2 selectAllLocals = composer.m();
            Y.o_2 selectAllBoxModifier = Y.a_2.d(composer, selectAllModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, selectAllPolicy, setMeasurePolicy);
            M.d_2.T(composer, selectAllLocals, setLocalMap);
            if (composer.O || !v3.j_2.a(composer.K(), Integer.valueOf(selectAllKeyHash))) {
                n.a_2.u(selectAllKeyHash, composer, selectAllKeyHash, setKeyHash);
            }
            M.d_2.T(composer, selectAllBoxModifier, setModifier);
            K0.k_2 fontWeight = K0.k_2.o;
            O0_2.b(allSelected ? "取消全选" : "全选", null, appColors.textPrimary, a.a_2.T(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.p(true);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, horizontalPadding));
            // The counter shows the selected count over the item count, for example "2/5" for two
            // of five.
            StringBuilder sb = new StringBuilder();
            sb.append(((Set) this.selected.getValue()).size());
            sb.append('/');
            sb.append(((List) this.items.getValue()).size());
            O0_2.b(sb.toString(), null, appColors.textSecondary, a.a_2.T(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, horizontalPadding));
            u3.c_2 contextLambda = AlbumDetailContent.rememberContextLambda(composer);
            u3.c_2 restoreContextLambda = AlbumDetailContent.rememberRestoreContextLambda(composer);
            // Restore needs at least one selected item; the camera button below needs exactly one.
            boolean hasSelection = !((Collection) (Set) this.selected.getValue()).isEmpty();
            composer.U(544001579);
            boolean restoreChanged = composer.f(restoreContextLambda);
            Object restoreAction = composer.K();
            // Rebuilt only when restoreContextLambda changes.
            if (restoreChanged || restoreAction == emptyValue) {
                restoreAction = new SelectedItemsAction(0, this.selected, restoreContextLambda);
                composer.e0(restoreAction);
            }
            u3.a_2 onRestore = (u3.a_2) restoreAction;
            composer.p(false);
            long restoreOutline = appColors.outline;
            AlbumDetailContent.RestoreIconButton(hasSelection, appColors.accent, restoreOutline, appColors.textSecondary, null, onRestore, composer, 0);
            float spacing = 8;
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing));
            boolean singleSelected = ((Set) this.selected.getValue()).size() == 1;
            composer.U(544014003);
            // Rebuilt only when contextLambda changes.
            boolean photoChanged = composer.f(contextLambda);
            Object photoAction = composer.K();
            if (photoChanged || photoAction == emptyValue) {
                photoAction = new SelectedItemsAction(1, this.selected, contextLambda);
                composer.e0(photoAction);
            }
            u3.a_2 onPhoto = (u3.a_2) photoAction;
            composer.p(false);
            AlbumDetailContent.PhotoCameraButton(singleSelected, appColors.accent, appColors.outline, appColors.textSecondary, null, onPhoto, composer, 0);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing));
            // With nothing selected, the delete background falls back to the outline color and its
            // label to the secondary text color, matching the disabled click below.
            Y.o_2 deleteBackground = androidx.compose.foundation.a_2.b(b3.a_2.n(modifierCompanion, A.e_2.b(buttonRadius)),
                    ((Set) this.selected.getValue()).isEmpty() ? outlineColor : L_2.d(4292432719L), rectangleShape);
            boolean deleteEnabled = !((Collection) (Set) this.selected.getValue()).isEmpty();
            composer.U(544026625);
            Object deleteAction = composer.K();
            // Built once over showDeleteDialog. This button does not remove anything itself.
            if (deleteAction == emptyValue) {
                deleteAction = new BooleanSetAction(9, this.showDeleteDialog);
                composer.e0(deleteAction);
            }
            u3.a_2 onDelete = (u3.a_2) deleteAction;
            composer.p(false);
            // Clicks reach onDelete only while deleteEnabled is true, that is, while the selection
            // is non-empty.
            Y.o_2 deleteModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(deleteBackground, deleteEnabled, null,
                    onDelete, 6), cornerRadius, verticalPadding);
            u0.F_2 deletePolicy = u.n_2.e(center, false);
            int deleteKeyHash = composer.P;
            m0_2 deleteLocals = composer.m();
            Y.o_2 deleteBoxModifier = Y.a_2.d(composer, deleteModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, deletePolicy, setMeasurePolicy);
            M.d_2.T(composer, deleteLocals, setLocalMap);
            if (composer.O || !v3.j_2.a(composer.K(), Integer.valueOf(deleteKeyHash))) {
                n.a_2.u(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
            }
            M.d_2.T(composer, deleteBoxModifier, setModifier);
            O0_2.b("删除", null, ((Set) this.selected.getValue()).isEmpty() ? appColors.textSecondary : f0.t_2.c, a.a_2.T(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.p(true);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing));
            Y.o_2 doneBackground = androidx.compose.foundation.a_2.b(b3.a_2.n(modifierCompanion, A.e_2.b(buttonRadius)), appColors.accent, rectangleShape);
            composer.U(544049397);
            Object doneAction = composer.K();
            // Done is created once and keeps the selectionMode and selected holders it first
            // captured.
            if (doneAction == emptyValue) {
                doneAction = new ResetStateAction(this.selectionMode, this.selected, 3);
                composer.e0(doneAction);
            }
            u3.a_2 onDone = (u3.a_2) doneAction;
            composer.p(false);
            Y.o_2 doneModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(doneBackground, false,
                    null, onDone, 7), cornerRadius, verticalPadding);
            u0.F_2 donePolicy = u.n_2.e(center, false);
            int doneKeyHash = composer.P;
            m0_2 doneLocals = composer.m();
            Y.o_2 doneBoxModifier = Y.a_2.d(composer, doneModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, donePolicy, setMeasurePolicy);
            M.d_2.T(composer, doneLocals, setLocalMap);
            if (composer.O || !v3.j_2.a(composer.K(), Integer.valueOf(doneKeyHash))) {
                n.a_2.u(doneKeyHash, composer, doneKeyHash, setKeyHash);
            }
            M.d_2.T(composer, doneBoxModifier, setModifier);
            O0_2.b("完成", null, L_2.d(appColors.darkContent ? 4279504904L : 4294637812L), a.a_2.T(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.p(true);
            composer.p(true);
        }
        return i3.n_2.a;
    }
}
