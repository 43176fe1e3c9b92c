/*
 * Draws the body of a BoxWithConstraints. It shows one of three contents: an empty-library view, a
 * folder grid or a folder list, depending on items and settings.layout. It then overlays a
 * now-playing card at the bottom start, a resume hint at the bottom end and, in selection mode, a
 * bottom-end toolbar row. selectionMode and selected are shared MutableStates: this code reads
 * them, and remembered handlers built here write them. Card and toolbar widths are derived from
 * the box's maximum width, so both follow the available space.
 */
package app.selection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.audio.ui.AlbumDetailContent;
import app.library.LibraryViewModel;
import app.library.ResumeHint;
import app.library.TrackCallbacks;
import media.model.FolderItem;
import media.scan.AudioTrack;
import app.player.BooleanSetAction;
import app.player.ClickAction;
import app.player.ResetStateAction;
import app.player.StateUpdateCallback;
import app.settings.Settings;
import app.storage.ParentDirectoryAction;
import app.theme.AppColors;
import app.theme.ViewMode;
import app.ui.components.UiBridge;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// BoxWithConstraints 布局：内容列表、正在播放卡片、续播提示与选择模式底部工具栏
public final class SelectionContent implements Function3 {
    /**
     * Passed only to EmptyLibraryContent, shown when items is empty.
     */
    public final Function0 onEmptyAction;
    public final LibraryViewModel viewModel;
    public final Function0 onNavigate;
    /**
     * Handed to trackCard alongside the file name and folder of the playing track.
     */
    public final String label;
    public final Function0 onTrackCardClick;
    public final AppColors colors;
    /**
     * List whose emptiness picks the empty view, and whose size feeds the select-all check and the
     * count text.
     */
    public final State items;
    public final State settings;
    /**
     * Read through AlbumDetailContent.isFlagSet. When set, the card and hint are hidden and the
     * toolbar is shown.
     */
    public final MutableState selectionMode;
    /**
     * Set of selected entries. Its size drives the count text and which toolbar buttons are
     * enabled.
     */
    public final MutableState selected;
    /**
     * Its path is used both for the list panel and for deciding whether the resume hint belongs to
     * this folder.
     */
    public final State currentFolder;
    public final State tracks;
    public final State trackProgress;
    public final State currentTrack;
    public final State isPlaying;
    public final State position;
    /**
     * Used for the card when greater than zero; otherwise the current track's durationMs is used.
     */
    public final State duration;
    public final State progress;
    /**
     * Nullable; when null, no hint card is drawn.
     */
    public final State resumeHint;
    /**
     * Only written here, through the remembered BooleanSetAction behind the delete button.
     */
    public final MutableState showDeleteDialog;

    public SelectionContent(Function0 onEmptyAction, LibraryViewModel viewModel, Function0 onNavigate, String label,
            Function0 onTrackCardClick, AppColors colors, State items, State settings, MutableState selectionMode, MutableState selected,
            State currentFolder, State tracks, State trackProgress, State currentTrack, State isPlaying, State position,
            State duration, State progress, State resumeHint, MutableState showDeleteDialog) {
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
        this.tracks = tracks;
        this.trackProgress = trackProgress;
        this.currentTrack = currentTrack;
        this.isPlaying = isPlaying;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.resumeHint = resumeHint;
        this.showDeleteDialog = showDeleteDialog;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObj;
        // Throws when the scope is null, before any drawing happens.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        int flags = ((Number) changedObj).intValue();
        // When bits 1 and 2 of the incoming flags are both clear, they are filled from
        // composer.changed(scope): 4 if it returns true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= ((Composer) composerObj).changed(scope) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4, and the result must be 18 (bits 1 and 4 set, bit 0 clear). For
        // example, flags 2 gives 2 and always draws, while flags 22 gives 18 and may skip.
        if ((flags & 19) == 18) {
            Composer skippingComposer = (Composer) composerObj;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerObj;
        // The card and the bar split the value from UiBridge.maxWidthDp(scope) 36 to 64, each minus its own
        // padding. For 1000, the card is 360 - 40 = 320 and the bar is 640 - 60 = 580.
        float cardWidthBase = UiBridge.maxWidthDp(scope) * 0.36f;
        // Also used as the end padding of the resume hint and the toolbar, so these edges line up.
        float edgePadding = 40;
        float cardWidth = cardWidthBase - edgePadding;
        float barWidth = (UiBridge.maxWidthDp(scope) * 0.64f) - 60;
        // With no items, neither panel is drawn, but the card, hint and toolbar are still
        // evaluated below.
        boolean noItems = ((List) this.items.getValue()).isEmpty();
        Object emptyValue = Composer.Companion.getEmpty();
        if (noItems) {
            composer.startReplaceGroup(295804374);
            AlbumDetailContent.EmptyLibraryContent(this.onEmptyAction, composer, 0);
            composer.endReplaceGroup();
        } else if (((Settings) this.settings.getValue()).layout == ViewMode.GRID) {
            composer.startReplaceGroup(295936775);
            List gridItems = (List) this.items.getValue();
            boolean gridSelecting = AlbumDetailContent.isFlagSet(this.selectionMode);
            Set gridSelected = (Set) this.selected.getValue();
            composer.startReplaceGroup(-544636696);
            // The non-short-circuit | makes both changed calls run on every composition, so the
            // slots they read stay in the same order.
            boolean clickChanged = composer.changedInstance(this.viewModel) | composer.changed(this.onNavigate);
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == emptyValue) {
                // selectionMode and selected are captured here but are not part of the change
                // check. The handler is rebuilt only when viewModel or onNavigate changes.
                clickHandler = new GridItemClickHandler(this.viewModel, this.onNavigate, this.selectionMode, this.selected);
                composer.updateRememberedValue(clickHandler);
            }
            Function1 onItemClick = (Function1) clickHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-544627367);
            Object longPressHandler = composer.rememberedValue();
            // No keys are checked, so this handler is created once and kept for the life of this
            // slot.
            if (longPressHandler == emptyValue) {
                longPressHandler = new SelectionStartHandler(this.selectionMode, this.selected, 0);
                composer.updateRememberedValue(longPressHandler);
            }
            Function1 onItemLongPress = (Function1) longPressHandler;
            composer.endReplaceGroup();
            AlbumDetailContent.folderGridPanel(gridItems, gridSelecting, gridSelected, onItemClick, onItemLongPress, composer, 24576);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(296661493);
            List listItems = (List) this.items.getValue();
            FolderItem folder = (FolderItem) this.currentFolder.getValue();
            List trackList = (List) this.tracks.getValue();
            Map progressMap = (Map) this.trackProgress.getValue();
            AudioTrack playingTrack = (AudioTrack) this.currentTrack.getValue();
            // Null when no track is current, which the list panel receives as-is.
            String playingPath = playingTrack != null ? playingTrack.path : null;
            boolean listSelecting = AlbumDetailContent.isFlagSet(this.selectionMode);
            Set listSelected = (Set) this.selected.getValue();
            composer.startReplaceGroup(-544606589);
            boolean openChanged = composer.changedInstance(this.viewModel);
            Object openHandler = composer.rememberedValue();
            if (openChanged || openHandler == emptyValue) {
                openHandler = new TrackCallbacks(this.viewModel, 7);
                composer.updateRememberedValue(openHandler);
            }
            Function1 onOpen = (Function1) openHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-544604412);
            Object selectionHandler = composer.rememberedValue();
            if (selectionHandler == emptyValue) {
                // Created once and never rebuilt, since nothing is compared before reuse.
                selectionHandler = new StateUpdateCallback(5, this.selected);
                composer.updateRememberedValue(selectionHandler);
            }
            Function1 onSelectionUpdate = (Function1) selectionHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-544602151);
            Object startHandler = composer.rememberedValue();
            if (startHandler == emptyValue) {
                startHandler = new SelectionStartHandler(this.selectionMode, this.selected, 1);
                composer.updateRememberedValue(startHandler);
            }
            Function1 onSelectionStart = (Function1) startHandler;
            composer.endReplaceGroup();
            AlbumDetailContent.folderListPanel(this.viewModel, listItems, folder, trackList, progressMap, playingPath, listSelecting, listSelected, onOpen, onSelectionUpdate, onSelectionStart, this.onNavigate, composer, 805306376, 6);
            composer.endReplaceGroup();
        }
        // Wrapping the card in its own group keeps the slots that follow in place whether or not
        // the card is drawn.
        composer.startReplaceGroup(-544590936);
        AudioTrack trackValue = (AudioTrack) this.currentTrack.getValue();
        Modifier modifierCompanion = Modifier.Companion;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The card appears only when a track is current and selection mode is off.
        if (trackValue != null && !AlbumDetailContent.isFlagSet(this.selectionMode)) {
            AudioTrack cardTrack = (AudioTrack) this.currentTrack.getValue();
            // Each read of currentTrack is null-checked separately, because every read goes back
            // to the state.
            Intrinsics.checkNotNull(cardTrack);
            AudioTrack pathTrack = (AudioTrack) this.currentTrack.getValue();
            Intrinsics.checkNotNull(pathTrack);
            // Keeps the text before the last '/', or "" when there is none. For example,
            // "/music/a/b.mp3" gives "/music/a" and "b.mp3" gives "".
            String playingFolder = StringsKt.substringBeforeLast(pathTrack.path, '/', "");
            boolean playing = ((Boolean) this.isPlaying.getValue()).booleanValue();
            long playPosition = ((Number) this.position.getValue()).longValue();
            long trackDuration;
            // For example, a duration state of 0 falls back to the track's durationMs, while
            // 215000 is used as is.
            if (((Number) this.duration.getValue()).longValue() > 0L) {
                trackDuration = ((Number) this.duration.getValue()).longValue();
            } else {
                AudioTrack fallbackTrack = (AudioTrack) this.currentTrack.getValue();
                Intrinsics.checkNotNull(fallbackTrack);
                trackDuration = fallbackTrack.durationMs;
            }
            float playProgress = ((Number) this.progress.getValue()).floatValue();
            composer.startReplaceGroup(-544574207);
            boolean cardChanged = composer.changedInstance(this.viewModel);
            Object cardAction = composer.rememberedValue();
            if (cardChanged || cardAction == emptyValue) {
                cardAction = new ClickAction(this.viewModel, 18);
                composer.updateRememberedValue(cardAction);
            }
            Function0 onCardAction = (Function0) cardAction;
            composer.endReplaceGroup();
            // Aligned to the box's bottom start and sized to cardWidth, for example 320 in a
            // 1000-wide box.
            Modifier cardModifier = UiBridge.width(UiBridge.padding(boxScope.align(modifierCompanion,
                    Alignment.Companion.getBottomStart()), 20, 0.0F, 0.0F, 16), cardWidth);
            AlbumDetailContent.trackCard(cardTrack.fileName, playingFolder, this.label, playing, playPosition, trackDuration, playProgress, this.onTrackCardClick, onCardAction, cardModifier, composer, 0);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-544562580);
        ViewMode layout = ((Settings) this.settings.getValue()).layout;
        Alignment bottomEnd = Alignment.Companion.getBottomEnd();
        // The hint is shown only in LIST layout and outside selection mode.
        if (layout == ViewMode.LIST && !AlbumDetailContent.isFlagSet(this.selectionMode)) {
            if (this.resumeHint.getValue() != null) {
                ResumeHint hint = (ResumeHint) this.resumeHint.getValue();
                Intrinsics.checkNotNull(hint);
                FolderItem hintFolder = (FolderItem) this.currentFolder.getValue();
                String folderPath;
                if (hintFolder != null) {
                    folderPath = hintFolder.path;
                } else {
                    folderPath = null;
                }
                // A null folder becomes "", and a trailing '/' is removed. "/music/" becomes
                // "/music", while "/" becomes "", which shows no hint.
                String trimmedPath = StringsKt.trimEnd(folderPath == null ? "" : folderPath, '/');
                if (trimmedPath.length() > 0) {
                    // The added slash keeps sibling folders apart. With prefix "/music/",
                    // "/music/a.mp3" matches but "/musicx/a.mp3" does not.
                    String folderPrefix = trimmedPath.concat("/");
                    if (hint.trackPath.startsWith(folderPrefix)) {
                        composer.startReplaceGroup(-544545268);
                        boolean hintChanged = composer.changedInstance(this.viewModel) | composer.changed(this.onNavigate);
                        Object hintAction = composer.rememberedValue();
                        if (hintChanged || hintAction == emptyValue) {
                            hintAction = new ParentDirectoryAction(this.viewModel, this.onNavigate, 1);
                            composer.updateRememberedValue(hintAction);
                        }
                        Function0 onHintClick = (Function0) hintAction;
                        composer.endReplaceGroup();
                        // Anchored at the bottom end, with end padding edgePadding and width
                        // barWidth.
                        Modifier hintModifier = UiBridge.width(UiBridge.padding(boxScope.align(modifierCompanion,
                                bottomEnd), 0.0F, 0.0F, edgePadding, 16), barWidth);
                        AlbumDetailContent.resumeHintCard(hint.fileName, hint.trackIndex, hint.positionMs, onHintClick, hintModifier, composer, 0);
                    }
                }
            }
        }
        composer.endReplaceGroup();
        if (AlbumDetailContent.isFlagSet(this.selectionMode)) {
            boolean allSelected;
            // Compares sizes only. 5 selected out of 5 items gives true, and 0 items always gives
            // false.
            if (!((List) this.items.getValue()).isEmpty() && ((Set) this.selected.getValue()).size() == ((List) this.items.getValue()).size()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            Modifier alignedModifier = boxScope.align(modifierCompanion, bottomEnd);
            float cornerRadius = 16;
            // Bottom-end aligned, padded, at least barWidth wide and 64 high, then clipped to a
            // rounded shape of radius 16.
            Modifier barShapeModifier = ClipKt.clip(UiBridge.height(UiBridge.widthInMin(UiBridge.padding(alignedModifier,
                    0.0F, 0.0F, edgePadding, cornerRadius), barWidth), 64), UiBridge.roundedCornerShape(cornerRadius));
            AppColors appColors = this.colors;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // The card-colored fill is followed by a 1-wide border in the line color with the same
            // rounded shape, then horizontal padding of 14.
            Modifier barBackground = UiBridge.background(barShapeModifier, appColors.card, rectangleShape);
            RoundedCornerShape barShape = UiBridge.roundedCornerShape(cornerRadius);
            long outlineColor = appColors.line;
            Modifier barBorder = UiBridge.border(barBackground, 1, outlineColor, barShape);
            float horizontalPadding = 14;
            Modifier barModifier = UiBridge.paddingHV(barBorder, horizontalPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // A Row policy with start arrangement and vertical centering, used for the toolbar
            // node.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the toolbar Row node: it is created when inserting, otherwise reused, and then
            // given its policy, locals, key hash and modifier. It stays open while its children
            // are emitted and is closed by the final endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiBridge.updaterSet(composer, rowLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insert or when it differs from the value remembered
            // before.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiBridge.updaterSet(composer, rowModifier, setModifier);
            float buttonRadius = 10;
            Modifier selectAllBackground = UiBridge.background(ClipKt.clip(modifierCompanion, UiBridge.roundedCornerShape(buttonRadius)), outlineColor, rectangleShape);
            composer.startReplaceGroup(543960480);
            // The toggle is rebuilt when allSelected or the items state changes, so it always sees
            // the current all-selected value.
            boolean toggleChanged = composer.changed(allSelected) | composer.changed(this.items);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == emptyValue) {
                toggleAction = new SelectAllToggleAction(allSelected, this.items, this.selected, 0);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggleAll = (Function0) toggleAction;
            composer.endReplaceGroup();
            Modifier selectAllClickable = UiBridge.clickable(selectAllBackground, true, onToggleAll);
            float verticalPadding = 9;
            Modifier selectAllModifier = UiBridge.paddingHV(selectAllClickable, horizontalPadding, verticalPadding);
            Alignment center = Alignment.Companion.getCenter();
            // Each of the three button boxes centers its text with the same box policy.
            MeasurePolicy selectAllPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int selectAllKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap selectAllLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectAllBoxModifier = ComposedModifierKt.materializeModifier(composer, selectAllModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, selectAllPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, selectAllLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(selectAllKeyHash))) {
                composer.updateRememberedValue(selectAllKeyHash);
                composer.apply(selectAllKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, selectAllBoxModifier, setModifier);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The label flips between two texts depending on allSelected.
            UiBridge.text(allSelected ? "取消全选" : "全选", null, appColors.text, TextUnitKt.getSp(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Closes the select-all box only; the Row is still open.
            composer.endNode();
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, horizontalPadding), composer, 0);
            // Builds the count text as selected size, '/', item size, for example "3/10".
            StringBuilder sb = new StringBuilder();
            sb.append(((Set) this.selected.getValue()).size());
            sb.append('/');
            sb.append(((List) this.items.getValue()).size());
            UiBridge.text(sb.toString(), null, appColors.subtext, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, horizontalPadding), composer, 0);
            // Both are called every time the toolbar is drawn, and their results are passed to the
            // restore and set-cover actions.
            Function1 coverPicker = AlbumDetailContent.rememberCoverPicker(composer, 0);
            Function1 coverRestorer = AlbumDetailContent.rememberCoverRestorer(composer, 0);
            boolean hasSelection = !((Set) this.selected.getValue()).isEmpty();
            composer.startReplaceGroup(544001579);
            // Rebuilt only when coverRestorer changes, so the selected holder captured first is
            // kept.
            boolean restoreChanged = composer.changed(coverRestorer);
            Object restoreAction = composer.rememberedValue();
            // Rebuilt only when coverRestorer changes.
            if (restoreChanged || restoreAction == emptyValue) {
                restoreAction = new SelectedItemsAction(0, this.selected, coverRestorer);
                composer.updateRememberedValue(restoreAction);
            }
            Function0 onRestore = (Function0) restoreAction;
            composer.endReplaceGroup();
            AlbumDetailContent.RestoreCoverButton(hasSelection, appColors.accent, appColors.line, appColors.subtext, null, onRestore, composer, 0);
            float spacing = 8;
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, spacing), composer, 0);
            // Setting a cover is enabled only when exactly one entry is selected; 0 or 2 selected
            // disables it.
            boolean singleSelected = ((Set) this.selected.getValue()).size() == 1;
            composer.startReplaceGroup(544014003);
            // Rebuilt only when coverPicker changes.
            boolean photoChanged = composer.changed(coverPicker);
            Object photoAction = composer.rememberedValue();
            if (photoChanged || photoAction == emptyValue) {
                photoAction = new SelectedItemsAction(1, this.selected, coverPicker);
                composer.updateRememberedValue(photoAction);
            }
            Function0 onPhoto = (Function0) photoAction;
            composer.endReplaceGroup();
            AlbumDetailContent.SetCoverButton(singleSelected, appColors.accent, appColors.line, appColors.subtext, null, onPhoto, composer, 0);
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, spacing), composer, 0);
            // The background falls back to the outline color when nothing is selected.
            Modifier deleteBackground = UiBridge.background(ClipKt.clip(modifierCompanion, UiBridge.roundedCornerShape(buttonRadius)),
                    ((Set) this.selected.getValue()).isEmpty() ? outlineColor : ColorKt.Color(4292432719L), rectangleShape);
            // Clicks are ignored while the selection is empty.
            boolean deleteEnabled = !((Set) this.selected.getValue()).isEmpty();
            composer.startReplaceGroup(544026625);
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == emptyValue) {
                // Created once and never rebuilt; it writes only showDeleteDialog.
                deleteAction = new BooleanSetAction(9, this.showDeleteDialog);
                composer.updateRememberedValue(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            composer.endReplaceGroup();
            Modifier deleteModifier = UiBridge.paddingHV(UiBridge.clickable(deleteBackground, deleteEnabled,
                    onDelete), cornerRadius, verticalPadding);
            MeasurePolicy deletePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int deleteKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
            Modifier deleteBoxModifier = ComposedModifierKt.materializeModifier(composer, deleteModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, deletePolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, deleteLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(deleteKeyHash))) {
                composer.updateRememberedValue(deleteKeyHash);
                composer.apply(deleteKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, deleteBoxModifier, setModifier);
            // The text uses subtext color when the selection is empty, matching the disabled
            // background.
            UiBridge.text("删除", null, ((Set) this.selected.getValue()).isEmpty() ? appColors.subtext : ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, spacing), composer, 0);
            Modifier doneBackground = UiBridge.background(ClipKt.clip(modifierCompanion, UiBridge.roundedCornerShape(buttonRadius)), appColors.accent, rectangleShape);
            composer.startReplaceGroup(544049397);
            Object doneAction = composer.rememberedValue();
            if (doneAction == emptyValue) {
                // Created once and never rebuilt, holding the selectionMode and selected holders.
                doneAction = new ResetStateAction(this.selectionMode, this.selected, 3);
                composer.updateRememberedValue(doneAction);
            }
            Function0 onDone = (Function0) doneAction;
            composer.endReplaceGroup();
            Modifier doneModifier = UiBridge.paddingHV(UiBridge.clickable(doneBackground, true,
                    onDone), cornerRadius, verticalPadding);
            MeasurePolicy donePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int doneKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap doneLocals = composer.getCurrentCompositionLocalMap();
            Modifier doneBoxModifier = ComposedModifierKt.materializeModifier(composer, doneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, donePolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, doneLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(doneKeyHash))) {
                composer.updateRememberedValue(doneKeyHash);
                composer.apply(doneKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, doneBoxModifier, setModifier);
            // The text color depends on appColors.isDark.
            UiBridge.text("完成", null, ColorKt.Color(appColors.isDark ? 4279504904L : 4294637812L), TextUnitKt.getSp(12), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.endNode();
            // The second endNode closes the toolbar Row, pairing with the startReusableNode that
            // opened it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
