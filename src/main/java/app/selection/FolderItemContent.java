/*
 * Draws one folder entry for a lazy grid (kind 0) or a lazy list (other kinds). Each call merges
 * change flags and may skip. Otherwise it fetches the item by index and remembers a click handler
 * and a long-click handler, each keyed on the values it captures. It then builds nested layout
 * nodes by hand, starting each node, setting its policy, locals, hash and modifier, emitting its
 * children and ending it. Selection mode adds a shaded overlay and a mark whose state comes from
 * $selected, and $palette supplies the text, accent, subtext and line colors. Every start of a
 * group or node in a branch has a matching end, and edits must keep that pairing.
 */
package app.selection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import app.cover.CoversKt;
import app.format.TimeFormat;
import app.library.LibraryViewModel;
import app.theme.AppColors;
import app.ui.components.AppIcons;
import app.ui.components.UiBridge;

import media.model.FolderItem;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item body for the folder screen: kind 0 draws a grid cell and any other value draws a list
 * row. Both read $items at the given index, so the index must stay within the list, and both match
 * selection against item.path.
 */
public final class FolderItemContent extends Lambda implements Function4 {
    /**
     * Fixed at construction. invoke switches on it each call, and the branch it picks builds
     * ItemClickHandler with kind 3 (grid) or 4 (list) and ItemLongClickHandler with kind 0 (grid)
     * or 1 (list).
     */
    public final int kind;
    /**
     * Read into both handlers' change checks and into the overlay test. A flip is caught by
     * composer.changed(selectionMode), so the long-click handler is rebuilt rather than kept with
     * the old mode.
     */
    public final boolean $selectionMode;
    /**
     * Only read through get(index); nothing here adds to or removes from it.
     */
    public final List $items;
    /**
     * Handed only to the long-click handler and never called directly here.
     */
    public final Function0 $onToggleSelect;
    /**
     * Wrapped with the item into the click handler. A change to either one rebuilds that handler.
     */
    public final Function1 $onItemSelect;
    /**
     * Passed to the long-click handler together with selection mode, the item, the view model and
     * onToggleSelect.
     */
    public final Function1 $onItemLongPress;
    /**
     * Compared with changedInstance rather than changed, so only a different object rebuilds the
     * long-click handler.
     */
    public final LibraryViewModel $vm;
    /**
     * Queried with item.path, so its entries are expected to be path strings. An entry of any
     * other type would never match and every mark would show unselected.
     */
    public final Set $selected;

    /**
     * super(4) declares the four invoke arguments: scope, index, composer and change flags.
     * palette is stored into a field that is declared after the constructor.
     */
    public FolderItemContent(List items, Function1 onItemSelect, boolean selectionMode, Function1 onItemLongPress, LibraryViewModel vm, Function0 onToggleSelect, AppColors palette, Set selected, int kind) {
        super(4);
        this.kind = kind;
        this.$items = items;
        this.$onItemSelect = onItemSelect;
        this.$selectionMode = selectionMode;
        this.$onItemLongPress = onItemLongPress;
        this.$vm = vm;
        this.$onToggleSelect = onToggleSelect;
        this.$palette = palette;
        this.$selected = selected;
    }

    /**
     * Supplies every color that is not a fixed black or white: accent for the progress bar and
     * selected mark, text for titles, subtext for subtitles and percentages, and line for the list
     * divider.
     */
    public final AppColors $palette;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches run the same sequence: merge flags, test for skip, fetch item, remember
        // handlers, emit nodes, close groups.
        switch (this.kind) {
            case 0: {
                // Grid cell: cover with progress bar and selection mark, title and subtitle below.
                LazyGridItemScope itemScope = (LazyGridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    // When the caller left the scope bits empty (mask 6 gives 0), they are filled
                    // in: 4 if the scope changed, 2 if not.
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    // The index gets the same treatment in bits 16 and 32. An index equal to the
                    // previous one adds 16, and a new index adds 32, which rules out the skip
                    // below.
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Drawing is skipped only when both inputs are marked unchanged, bit 128 is set
                // and bit 1 is clear. That is 2 + 16 + 128 = 146 under mask 147, and composer.getSkipping()
                // must also return true.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Fetched only after the skip test, so a skipped cell never reads the list.
                    FolderItem item = (FolderItem) this.$items.get(index);
                    composer.startReplaceGroup(-322546846);
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(-2088610409);
                    Function1 onItemSelect = this.$onItemSelect;
                    // The single | evaluates both changed() calls every time. Each call reads a
                    // composer slot, and the slot reads must happen in the same order on every
                    // composition.
                    boolean clickChanged = composer.changed(onItemSelect) | composer.changed(item);
                    Object clickHandler = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new handler is made when the callback or item changed, or on first
                    // composition, when the slot still holds the empty marker.
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickHandler(onItemSelect, item, 3);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-2088614985);
                    boolean selectionMode = this.$selectionMode;
                    // The long-click handler captures selection mode, the long-press callback, the
                    // item, the view model and onToggleSelect. Every one of them must be part of this
                    // check, or a stale handler would keep the old values.
                    boolean longClickChanged = composer.changed(selectionMode) | composer.changed(this.$onItemLongPress) | composer.changed(item);
                    LibraryViewModel vm = this.$vm;
                    // The view model is checked by identity, while the booleans and callbacks go
                    // through changed(). All five results feed one flag, so a change in any of
                    // them rebuilds the handler.
                    longClickChanged = longClickChanged | composer.changedInstance(vm) | composer.changed(this.$onToggleSelect);
                    Object longClickHandler = composer.rememberedValue();
                    if (longClickChanged || longClickHandler == empty) {
                        ItemLongClickHandler handler = new ItemLongClickHandler(this.$selectionMode, this.$onItemLongPress, item, vm, this.$onToggleSelect, 0);
                        composer.updateRememberedValue(handler);
                        longClickHandler = handler;
                    }
                    Function0 onLongClick = (Function0) longClickHandler;
                    composer.endReplaceGroup();
                    // A single modifier carries both tap and long-press and covers the full cell
                    // width, so the whole cell reacts to both.
                    Modifier clickable = UiBridge.combinedClickable(fillWidth, onClick, onLongClick);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    // The outer box aligns to top-start and does not pass its minimum constraints
                    // down to its children.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    // Each layout node below repeats the same steps: read the key hash and the local
                    // map, call startReusableNode(), then call createNode(constructor) or useNode()
                    // depending on getInserting(). After that come the policy,
                    // the locals, the hash and the modifier, in that order. The hash is written
                    // only when getInserting() is true or the stored value differs.
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                    // This constructor and the setter functions fetched next are reused for every
                    // node built further down in this branch.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiBridge.updaterSet(composer, boxLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        composer.updateRememberedValue(boxHash);
                        composer.apply(boxHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiBridge.updaterSet(composer, boxModifier, setModifier);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The column centers its children horizontally: the cover box, the title and
                    // the subtitle.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    UiBridge.updaterSet(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash);
                        composer.apply(columnHash, setHash);
                    }
                    UiBridge.updaterSet(composer, columnModifier, setModifier);
                    // Cover width is 59% of the cell and height follows the 600:900 ratio. A 100
                    // dp wide cell gives a 59 dp by 88.5 dp cover.
                    Modifier coverModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier,
                            0.59F), 600f / 900f, false);
                    // This top-start box stacks the cover image, the optional progress bar and the
                    // selection overlay on top of one another.
                    MeasurePolicy coverPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int coverHash = composer.getCompoundKeyHash();
                    CompositionLocalMap coverLocals = composer.getCurrentCompositionLocalMap();
                    Modifier coverBoxModifier = ComposedModifierKt.materializeModifier(composer, coverModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiBridge.updaterSet(composer, coverPolicy, setMeasurePolicy);
                    UiBridge.updaterSet(composer, coverLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), coverHash)) {
                        composer.updateRememberedValue(coverHash);
                        composer.apply(coverHash, setHash);
                    }
                    UiBridge.updaterSet(composer, coverBoxModifier, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    String path = item.path;
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    // item.path is both the path drawn here and the value checked against
                    // $selected below.
                    CoversKt.BookCover(path, item.name, fillMaxSize, 20, false, 0.0F, false, composer, 3456, 112);
                    // This group wraps the optional progress bar. It is opened whether or not the
                    // bar is drawn, so the group structure stays the same from one composition to
                    // the next.
                    composer.startReplaceGroup(2020203060);
                    // Also used later for the subtitle percentage, so that text shows even when
                    // the bar is hidden.
                    float progress = item.progress;
                    AppColors palette = this.$palette;
                    // No bar is drawn at zero progress, and none for a negative value either.
                    if (progress > 0.0F) {
                        long progressColor = palette.accent;
                        // The track is black at 25% alpha, drawn under the accent-colored
                        // progress.
                        long trackColor = UiBridge.copyAlpha(ColorKt.Color(0xFF000000L), 0.25F);
                        // The bar is pinned to the bottom center of the cover box, full width, 2.5
                        // high.
                        Modifier barModifier = UiBridge.height(SizeKt.fillMaxWidth(boxScope.align(modifier,
                                Alignment.Companion.getBottomCenter()), 1.0F), 2.5F);
                        composer.startReplaceGroup(2020206224);
                        // The provider captures the item, so it is rebuilt only when the item
                        // changes.
                        boolean progressChanged = composer.changed(item);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new ItemProgress(item);
                            composer.updateRememberedValue(progressProvider);
                        }
                        Function0 progressValue = (Function0) progressProvider;
                        composer.endReplaceGroup();
                        // linearProgress receives a function rather than a number, and reads the
                        // value through ItemProgress.
                        UiBridge.linearProgress(progressValue, barModifier, progressColor, trackColor, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2020218083);
                    // The overlay and mark appear only in selection mode. Because membership is
                    // tested by item.path, two items sharing a path always show the same selected
                    // state.
                    if (selectionMode) {
                        // Looked up once and reused for the overlay alpha, the icon, the
                        // description, the size and the tint.
                        boolean selected = this.$selected.contains(item.path);
                        // The overlay fills the cover box: black at 34% alpha when selected and
                        // 10% otherwise, so selected covers look darker.
                        BoxKt.Box(UiBridge.background(boxScope.matchParentSize(Modifier.Companion),
                                UiBridge.copyAlpha(ColorKt.Color(0xFF000000L), selected ? 0.34F : 0.1F), RectangleShapeKt.getRectangleShape()), composer, 0);
                        ImageVector icon = selected ? AppIcons.selectedMark() : AppIcons.unselectedMark();
                        String description = selected ? "已选" : "未选";
                        long tint;
                        if (selected) {
                            tint = palette.accent;
                        } else {
                            tint = UiBridge.copyAlpha(ColorKt.Color(0xFFFFFFFFL), 0.92F);
                        }
                        // The mark sits centered on the cover at size 30 when selected and 26
                        // otherwise.
                        UiBridge.icon(icon, description,
                                UiBridge.size(boxScope.align(modifier, Alignment.Companion.getCenter()), selected ? 30 : 26), tint,
                                composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // This closes the cover box. The two endNode() calls after the subtitle close
                    // the column and then the outer clickable box.
                    composer.endNode();
                    // Title and subtitle are emitted after the cover box closes, so they become
                    // the column's second and third children, below the cover.
                    long titleColor = palette.text;
                    long titleSize = TextUnitKt.getSp(11);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    long lineHeight = TextUnitKt.getSp(14);
                    Modifier titleModifier = UiBridge.padding(SizeKt.fillMaxWidth(modifier,
                            1.0F), 0.0F, 7, 0.0F, 0.0F);
                    TextAlign titleAlign = UiBridge.textAlignCenter();
                    UiBridge.text(item.name, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, titleAlign, lineHeight, 2, false, 2, 2, null, null, composer,
                            199728, 27702, 102864);
                    // The percentage truncates toward zero: progress 0.456 gives 45, and 0.999
                    // gives 99. With 12 tracks and progress 0.456 the text is "12 讲 · 45%".
                    // Progress above 1 gives a value over 100.
                    String subtitle = item.trackCount + " 讲 · " + ((int) (progress * 100)) + "%";
                    long subtitleSize = TextUnitKt.getSp(9);
                    Modifier subtitleModifier = UiBridge.padding(SizeKt.fillMaxWidth(modifier,
                            1.0F), 0.0F, 3, 0.0F, 0.0F);
                    TextAlign subtitleAlign = UiBridge.textAlignCenter();
                    UiBridge.text(subtitle, subtitleModifier, palette.subtext, subtitleSize, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 1, 0, null, null, composer,
                            3120, 3072, 122352);
                    composer.endNode();
                    composer.endNode();
                    // Closes the group opened right after the item was fetched, after both nodes
                    // have ended.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // List row: cover on the left, title, subtitle and percentage to the right, divider below.
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Flag merging and the skip test with mask 147 and value 146 work as in the grid
                // branch.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FolderItem item = (FolderItem) this.$items.get(index);
                    composer.startReplaceGroup(349314801);
                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    composer.startReplaceGroup(-1374199153);
                    Function1 onItemSelect = this.$onItemSelect;
                    boolean clickChanged = composer.changed(onItemSelect) | composer.changed(item);
                    Object clickHandler = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (clickChanged || clickHandler == empty) {
                        // Same callback and item as the grid, with kind 4 instead of 3.
                        clickHandler = new ItemClickHandler(onItemSelect, item, 4);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1374204105);
                    boolean selectionMode = this.$selectionMode;
                    boolean longClickChanged = composer.changed(selectionMode) | composer.changed(this.$onItemLongPress) | composer.changed(item);
                    LibraryViewModel vm = this.$vm;
                    longClickChanged = longClickChanged | composer.changedInstance(vm) | composer.changed(this.$onToggleSelect);
                    Object longClickHandler = composer.rememberedValue();
                    if (longClickChanged || longClickHandler == empty) {
                        // Captures the same five values as the grid handler, with kind 1 instead
                        // of 0.
                        ItemLongClickHandler handler = new ItemLongClickHandler(this.$selectionMode, this.$onItemLongPress, item, vm, this.$onToggleSelect, 1);
                        composer.updateRememberedValue(handler);
                        longClickHandler = handler;
                    }
                    Function0 onLongClick = (Function0) longClickHandler;
                    composer.endReplaceGroup();
                    Modifier rowModifier = UiBridge.paddingHV(UiBridge.combinedClickable(fillWidth, onClick,
                            onLongClick), 0.0F, 9);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row aligns the cover, text column and percentage to its vertical center,
                    // placing them from the start edge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiBridge.updaterSet(composer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        composer.updateRememberedValue(rowHash);
                        composer.apply(rowHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiBridge.updaterSet(composer, rowComposed, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
                    UiBridge.updaterSet(composer, boxLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        composer.updateRememberedValue(boxHash);
                        composer.apply(boxHash, setHash);
                    }
                    UiBridge.updaterSet(composer, boxModifier, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    String path = item.path;
                    // The cover here is a fixed square of size 42, rather than the width-based
                    // cover of the grid.
                    Modifier coverModifier = UiBridge.size(modifier, 42);
                    CoversKt.BookCover(path, item.name, coverModifier, 17, false, 0.0F, false, composer, 3456, 112);
                    composer.startReplaceGroup(2060067387);
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    AppColors palette = this.$palette;
                    // The selected state is tested by item.path, as in the grid cell.
                    if (selectionMode) {
                        boolean selected = this.$selected.contains(item.path);
                        // Unlike the grid, the overlay is clipped to rounded corners of radius 8
                        // before shading. The alpha values are the same: 0.34 when selected and
                        // 0.1 otherwise.
                        BoxKt.Box(UiBridge.background(ClipKt.clip(boxScope.matchParentSize(Modifier.Companion), UiBridge.roundedCornerShape(8)),
                                UiBridge.copyAlpha(ColorKt.Color(0xFF000000L), selected ? 0.34F : 0.1F), rectangle), composer, 0);
                        ImageVector icon = selected ? AppIcons.selectedMark() : AppIcons.unselectedMark();
                        String description = selected ? "已选" : "未选";
                        long tint = selected ? palette.accent : UiBridge.copyAlpha(ColorKt.Color(0xFFFFFFFFL), 0.92F);
                        // The mark is smaller than in the grid: 21 when selected and 18 otherwise.
                        UiBridge.icon(icon, description,
                                UiBridge.size(boxScope.align(modifier, Alignment.Companion.getCenter()), selected ? 21 : 18), tint,
                                composer, 0, 0);
                    }
                    // This closes the group opened before the selection check; the next endNode()
                    // closes the cover box.
                    composer.endReplaceGroup();
                    composer.endNode();
                    // A gap of width 12 separates the cover box from the text column.
                    SpacerKt.Spacer(UiBridge.width(modifier, 12), composer, 0);
                    // Weight 1 with fill set to true makes the column take all width left after
                    // the cover, the spacer and the percentage, which pushes the percentage to the
                    // row's end.
                    Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    UiBridge.updaterSet(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash);
                        composer.apply(columnHash, setHash);
                    }
                    UiBridge.updaterSet(composer, columnModifier, setModifier);
                    long titleColor = palette.text;
                    long titleSize = TextUnitKt.getSp(14);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    UiBridge.text(item.name, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            199680, 3120, 120786);
                    // Unlike the grid, the subtitle shows total duration through TimeFormat. For 8
                    // tracks it reads "8 讲 · " followed by the formatted duration.
                    String duration = TimeFormat.formatDuration(item.totalDurationMs);
                    String subtitle = item.trackCount + " 讲 · " + duration;
                    long subtitleSize = TextUnitKt.getSp(10);
                    UiBridge.text(subtitle, UiBridge.padding(modifier, 0.0F, 2, 0.0F, 0.0F), palette.subtext, subtitleSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // Closes the text column, so the percentage becomes the row's last child.
                    composer.endNode();
                    // Uses the same truncation as the grid: progress 0.5 gives "50%" and 0.019
                    // gives "1%".
                    String percent = ((int) (item.progress * 100)) + "%";
                    long percentSize = TextUnitKt.getSp(11);
                    UiBridge.text(percent, null, palette.subtext, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    // Closes the row. The divider that follows is a sibling placed below the row,
                    // not inside it.
                    composer.endNode();
                    // The divider is full width, height 1, drawn in palette.line.
                    BoxKt.Box(UiBridge.background(UiBridge.height(SizeKt.fillMaxWidth(modifier,
                            1.0F), 1), palette.line, rectangle), composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
