/*
 * Builds a Jetpack Compose audio-player bar and a resume card, plus the seek bar, skip pills, skip
 * icons and speed label they use. Each composable first compares every argument with the value
 * stored from the last pass and packs the results into three-bit slots. If nothing changed it
 * skips its body; otherwise it emits layout nodes and remembered objects. Either way it then
 * registers a restart lambda that holds its arguments. playerBar keeps four remembered states
 * (progress fraction, seeking flag, menu-open flag and chip bounds) and shares them between its
 * LaunchedEffect, the seek bar callbacks and the speed menu. The icon builders store each vector
 * in an IconCache field, and later calls return that stored vector.
 */
package app.player;

import kotlin.jvm.functions.Function3;

import app.common.DualStateCallback;
import app.cover.ClickWrapper;
import app.settings.EnumPrefSetter;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import app.cover.CoversKt;
import app.format.TimeFormat;
import app.ui.components.AppIcons;
import app.ui.components.ComposeUtils;
import app.ui.components.UiBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Has only static members. Being abstract, it can't be instantiated, and its functions are called
 * directly on the class.
 */
public abstract class PlayerControlsKt {
    /**
     * Holds nine playback multipliers in ascending order, from 0.5 to 3.0. playerBar passes the
     * list size, 9, to the anchored speed menu as its item count. Each value is shown through
     * formatSpeed, so 0.75 becomes "0.75×" and 2.0 becomes "2.0×".
     */
    public static final List speeds = CollectionsKt.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F, 2.5F, 3.0F});

    /**
     * Colors arrive as packed long values. changed covers the first ten parameters (fileName to
     * backgroundColor). changed1 covers the next ten (trackColor to coverPath). Each parameter
     * takes three bits; the slot for parameter n starts at bit 3n+1 of its word, and bit 0 of
     * changed is the force flag. The trailing composer and flag words are supplied by the caller,
     * never by the user of the bar.
     */
    public static final void playerBar(String fileName, String coverLabel, boolean isPlaying, long position,
            long duration, float speed, int skipSeconds, long accentColor, boolean darkTheme, long backgroundColor,
            long trackColor, long primaryTextColor, long secondaryTextColor, Function0 onToggle, Function0 onRewind,
            Function0 onForward, Function1 onSeek, Function1 onSelectSpeed, Modifier modifier, String coverPath,
            Composer composer, int changed, int changed1) {
        // These checks run before startRestartGroup, so a failing check never leaves a group open
        // in the composer.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        Intrinsics.checkNotNullParameter(onRewind, "onRewind");
        Intrinsics.checkNotNullParameter(onForward, "onForward");
        Intrinsics.checkNotNullParameter(onSeek, "onSeek");
        Intrinsics.checkNotNullParameter(onSelectSpeed, "onSelectSpeed");
        // This group must be closed by endRestartGroup at the bottom on both the skip and the
        // compose paths. The returned composer replaces the parameter for everything below.
        composer = composer.startRestartGroup(-1798028808);
        int dirty;
        // An unfilled slot gets 4 when composer.changed reports true and 2 otherwise. Later tests look
        // for the larger value, for example 16384 for duration or 2048 for onToggle.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (coverLabel) has its two change bits at 0x30. It gets 32 when changed and 16 when
        // unchanged. Every later test in this method follows the same pattern, with the slot
        // shifted three bits further each time.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(coverLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isPlaying) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(position) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(duration) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            // The float is compared with the stored float, so a move from 1.0 to 1.25 marks slot 5
            // with 131072.
            dirty |= composer.changed(speed) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(skipSeconds) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(accentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(darkTheme) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word starts its numbering again at bit 1, so trackColor sits in the same low
        // slot that fileName uses in dirty.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(trackColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(primaryTextColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(secondaryTextColor) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // The callbacks use changedInstance, which compares by identity. A new lambda object
            // from the parent counts as changed even when it does the same thing.
            dirty1 |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onRewind) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onForward) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSeek) ? 1048576 : 524288;
        }
        // The constant 0x6000000 fills the modifier slot (bits 25 to 27) with 6 without asking the
        // composer. That slot therefore always holds the low bit the skip test wants, and the
        // modifier argument never forces a recomposition.
        int dirty1WithSelect = ((0xc00000 & changed1) == 0
                ? dirty1 | (composer.changedInstance(onSelectSpeed) ? 8388608 : 4194304) : dirty1) | 0x6000000;
        // coverPath occupies the last slot of changed1, bits 28 to 30. It is the only string in
        // this word, and it is checked with changed(), not changedInstance().
        int dirty1All = (changed1 & 0x30000000) == 0
                ? dirty1WithSelect | (composer.changed(coverPath) ? 536870912 : 268435456) : dirty1WithSelect;
        Modifier restartModifier;
        // Skip when none of the inputs changed
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1All) == 306783378 && composer.getSkipping()) {
            // The mask 0x12492493 keeps bit 0 and the low bit of every slot in each word. The
            // target 306783378 is 0x12492492: every slot's low bit set and bit 0 clear. A slot
            // that received 4 from a true changed() lacks that low bit, and so does a set force
            // bit, so either sends control to the else branch. On skip, the nodes and remembered
            // values from the last pass stay as they are.
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // The empty modifier is the start of every child modifier chain below. The caller's
            // modifier argument is not read inside this branch.
            Modifier modifierCompanion = Modifier.Companion;
            // Each remember sits in its own replace group with a fixed key. The rememberedValue
            // read then always lands on the same slot for that call site, even when branches above
            // change shape.
            composer.startReplaceGroup(865276282);
            // These four holders are built only when the stored value is Composer.Companion.getEmpty(), so later passes
            // read back the same objects. Building them every time would bring back the initial
            // values: 0.0, false, false and null.
            Object rememberedProgress = composer.rememberedValue();
            // The empty sentinel is read once and compared by identity in every remember block
            // below. It marks a slot that has never been written.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedProgress == empty) {
                // The progress fraction starts at 0.0 and is the value later handed to seekBar as
                // its progress argument.
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(rememberedProgress);
            }
            MutableFloatState progressState = (MutableFloatState) rememberedProgress;
            composer.endReplaceGroup();
            composer.startReplaceGroup(865278104);
            Object rememberedSeeking = composer.rememberedValue();
            // Under the structural equality policy, writing a value equal to the current one does
            // not invalidate readers. The same policy object is shared by the three states built
            // below.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedSeeking == empty) {
                rememberedSeeking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedSeeking);
            }
            MutableState seekingState = (MutableState) rememberedSeeking;
            composer.endReplaceGroup();
            composer.startReplaceGroup(865279896);
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState speedMenuExpanded = (MutableState) rememberedExpanded;
            composer.endReplaceGroup();
            composer.startReplaceGroup(865281758);
            Object rememberedChipPosition = composer.rememberedValue();
            if (rememberedChipPosition == empty) {
                // The chip bounds stay null until the anchor box has been laid out for the first
                // time. Until then the speed menu receives a null anchor.
                rememberedChipPosition = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedChipPosition);
            }
            MutableState speedChipPosition = (MutableState) rememberedChipPosition;
            composer.endReplaceGroup();
            // Read here so the seeking flag is one of the three keys checked below. Starting or
            // ending a drag therefore relaunches the effect along with position and duration
            // changes.
            Boolean seeking = (Boolean) seekingState.getValue();
            composer.startReplaceGroup(865284892);
            // This is true only when the duration slot (bits 13 to 15) or the position slot (bits
            // 10 to 12) holds exactly 4, meaning changed() returned true on this pass. For
            // example, a position moving from 5000 to 6000 marks 2048 and rebuilds the effect
            // block.
            int progressChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedEffect = composer.rememberedValue();
            if (progressChanged != 0 || rememberedEffect == empty) {
                // The block captures position and duration as values and the two states as
                // objects. It must be rebuilt when either number changes, because a relaunched
                // effect runs whatever block is remembered at that moment. Reusing the old block
                // would restart with stale numbers. The seeking flag is not captured as a value,
                // so it does not need to key this rebuild.
                rememberedEffect = new ProgressUpdateEffect(duration, position, seekingState, progressState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // Relaunched whenever position, duration or the seeking flag changes.
            EffectsKt.LaunchedEffect(position, duration, seeking, effectBlock, composer, 0);
            // One of two fixed colors, picked by darkTheme, tints the play and pause glyph drawn
            // on the accent-colored circle.
            long playIconTint = ColorKt.Color(darkTheme ? 4279504904L : 4294637812L);
            // The skip pills use the accent color at alpha 0.2 in dark theme and 0.14 in light
            // theme.
            long skipBackground = UiBridge.copyAlpha(accentColor, darkTheme ? 0.2F : 0.14F);
            // Modifier order matters here. The clip comes before the background so the 0.97-alpha
            // fill follows the 18-unit rounded corners. pointerInput and padding come after, so
            // the padded area is both painted and inside the pointer handler's bounds.
            Modifier barClip = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), UiBridge.roundedCornerShape(18));
            long barBackground = UiBridge.copyAlpha(backgroundColor, 0.97F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier barBackgroundModifier = UiBridge.background(barClip, barBackground, rectangleShape);
            composer.startReplaceGroup(865302895);
            Object rememberedPointer = composer.rememberedValue();
            if (rememberedPointer == empty) {
                // The handler is built once with a constant Unit key on pointerInput, so its
                // gesture coroutine is not restarted by recompositions of the bar.
                rememberedPointer = new BarPointerHandler(2, null);
                composer.updateRememberedValue(rememberedPointer);
            }
            Function2 pointerBlock = (Function2) rememberedPointer;
            composer.endReplaceGroup();
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(barBackgroundModifier, Unit.INSTANCE, pointerBlock);
            // These are the inner insets of the bar: 14 at the start and end, 12 at the top and
            // bottom, in UiBridge.padding's argument order.
            float horizontalPadding = 14;
            float verticalPadding = 12;
            Modifier paddedModifier = UiBridge.padding(pointerModifier, horizontalPadding,
                    verticalPadding, horizontalPadding, verticalPadding);
            Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            // The outer column stacks its children from the top and aligns them to the start edge.
            // The same arrangement and alignment objects are reused by the title column below.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            // The key hash, locals and materialized modifier are read before startReusableNode,
            // while the composer still points at the parent group.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            // The same node factory serves all seven layout nodes in this method.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // This branch has seven startReusableNode() calls: column, header, title, anchor box, chip row,
            // controls and play box. Each is matched by one endNode() further down, so adding or
            // removing a layout block must keep the two counts equal.
            composer.startReusableNode();
            // On the first composition the node is created. On later passes useNode reuses the
            // existing node, and only the setters below push changed values into it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The four setter functions are fetched once here and reused by every later node block
            // in this branch.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiBridge.updaterSet(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on the composer.getInserting() path or when the stored value differs from
            // columnKeyHash. Every layout block below repeats the same guarded write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiBridge.updaterSet(composer, columnModifier, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
            // The header row places its children from the start and centres them vertically. The
            // 48 passed in is the caller flag word for rowMeasurePolicy.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, headerPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash);
                composer.apply(headerKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, headerModifier, setModifier);
            // The row scope is needed only for the weight modifier on the title column.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The cover is drawn at size 40. An empty coverLabel is replaced by a fixed
            // one-character label. The flag expression shifts coverPath's slot (bits 28 to 30)
            // right by 27 into slot 0, so BookCover learns whether its first argument changed.
            // 0x180d80 supplies fixed flags for the remaining arguments.
            CoversKt.BookCover(coverPath, coverLabel.length() == 0 ? "听" : coverLabel,
                    UiBridge.size(modifierCompanion, 40), 16, false, 0.0F, false, composer,
                    dirty1All >> 27 & 0xe | 0x180d80, 48);
            // The 10-unit gap is reused as the start padding of the speed chip further down.
            float gap = 10;
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, gap), composer, 0);
            // Weight 1 with fill true gives the title column all the row width left over after the
            // cover, visualizer and chip, and forces it to use all of that width.
            Modifier titleWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composer, 0);
            int titleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, titlePolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, titleLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                composer.updateRememberedValue(titleKeyHash);
                composer.apply(titleKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, titleModifier, setModifier);
            // The file name is drawn at 13sp, semibold, with a 16sp line height. dirty & 0xe keeps
            // fileName's slot in slot 0. dirty1All << 3 & 0x380 moves primaryTextColor from bits 4
            // to 6 into bits 7 to 9, the slot of text's third argument, the color.
            UiBridge.text(fileName, null, primaryTextColor, TextUnitKt.getSp(13), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, TextUnitKt.getSp(16), 2,
                    false, 2, 1, null, null, composer, dirty & 0xe | 0x30c00 | dirty1All << 3 & 0x380, 27702, 103378);
            // The elapsed and total times are each formatted by TimeFormat.formatDuration and
            // joined with " / ".
            String timeText = TimeFormat.formatDuration(position) + " / " + TimeFormat.formatDuration(duration);
            long timeFontSize = TextUnitKt.getSp(10);
            float smallPadding = 2;
            Modifier timeModifier = UiBridge.padding(modifierCompanion, 0.0F, smallPadding, 0.0F,
                    0.0F);
            // secondaryTextColor already sits at bits 7 to 9, which is also the color slot of both
            // text and visualizer. It is masked without a shift and reused for both calls.
            int secondaryColorFlags = dirty1All & 0x380;
            UiBridge.text(timeText, timeModifier, secondaryTextColor, timeFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, secondaryColorFlags | 0xc30, 0, 131056);
            // This closes the title column, the third node opened in this branch.
            composer.endNode();
            float smallGap = 6;
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, smallGap), composer, 0);
            // This shift is used twice. & 0xe000 moves backgroundColor from bits 28 to 30 into
            // slot 4. & 0x380 moves accentColor from bits 22 to 24 into slot 2.
            int dirtyShifted = dirty >> 15;
            int backgroundFlags = dirtyShifted & 0xe000;
            // The flags map the caller's slots onto the visualizer's first five arguments:
            // accentColor moves from bits 22 to 24 into slot 0, primaryTextColor stays at slot 1,
            // secondaryTextColor stays at slot 2, trackColor moves up by 9 into slot 3, and
            // backgroundColor arrives in slot 4 through backgroundFlags.
            PlayerVisualsKt.visualizer(accentColor, primaryTextColor, secondaryTextColor, trackColor, backgroundColor,
                    false, true, null, composer,
                    dirty >> 21 & 0xe | 0x180000 | dirty1All & 0x70 | secondaryColorFlags | dirty1All << 9 & 0x1c00
                            | backgroundFlags, 160);
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, smallGap), composer, 0);
            composer.startReplaceGroup(240030681);
            Object rememberedPositioned = composer.rememberedValue();
            if (rememberedPositioned == empty) {
                // The callback is built once because the state object it is bound to never
                // changes. Its output is what the speed menu later reads as its anchor Rect.
                rememberedPositioned = new StateUpdateCallback(1, speedChipPosition);
                composer.updateRememberedValue(rememberedPositioned);
            }
            Function1 onChipPositioned = (Function1) rememberedPositioned;
            composer.endReplaceGroup();
            // The positioning callback is attached to the box that wraps the chip, so the stored
            // bounds describe that box after each layout.
            Modifier chipAnchorModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, onChipPositioned);
            // The box aligns its content to the top start. false means the box does not pass its
            // minimum constraints on to its children.
            MeasurePolicy anchorBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int anchorKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap anchorLocals = composer.getCurrentCompositionLocalMap();
            Modifier anchorModifier = ComposedModifierKt.materializeModifier(composer, chipAnchorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, anchorBoxPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, anchorLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), anchorKeyHash)) {
                composer.updateRememberedValue(anchorKeyHash);
                composer.apply(anchorKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, anchorModifier, setModifier);
            Modifier chipClip = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
            long chipBackground;
            // Reading the expanded flag here subscribes the bar, so opening or closing the menu
            // recomposes it. The chip then switches between accent at alpha 0.18 and trackColor.
            if ((Boolean) speedMenuExpanded.getValue()) {
                chipBackground = UiBridge.copyAlpha(accentColor, 0.18F);
            } else {
                chipBackground = trackColor;
            }
            Modifier chipBackgroundModifier = UiBridge.background(chipClip, chipBackground, rectangleShape);
            composer.startReplaceGroup(-1341467065);
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                // Clicking the chip runs this action. The dismiss action built further down is a
                // separate BooleanSetAction on the same state, created with another tag.
                rememberedOpen = new BooleanSetAction(2, speedMenuExpanded);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openMenu = (Function0) rememberedOpen;
            composer.endReplaceGroup();
            // clickable is applied before padding so the whole padded chip is the click target.
            // The padding values, in UiBridge.padding order, are 10, 6, 4 and 6.
            Modifier chipModifier = UiBridge.padding(UiBridge.clickable(chipBackgroundModifier, true, openMenu), gap, smallGap, 4, smallGap);
            MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, centerVertically, composer, 48);
            int chipKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipRowModifier = ComposedModifierKt.materializeModifier(composer, chipModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, chipRowPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, chipLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                composer.updateRememberedValue(chipKeyHash);
                composer.apply(chipKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, chipRowModifier, setModifier);
            // formatSpeed turns, for example, 1.25 into "1.25×" and 1.0 into "1.0×".
            String speedText = formatSpeed(speed);
            // The label and icon both turn accent-colored while the menu is open and go back to
            // the primary and secondary text colors when it closes.
            long speedTextColor = ((Boolean) speedMenuExpanded.getValue()).booleanValue() ? accentColor
                    : primaryTextColor;
            long speedFontSize = TextUnitKt.getSp(11);
            FontWeight bold = FontWeight.Companion.getBold();
            UiBridge.text(speedText, null, speedTextColor, speedFontSize, null, bold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            ImageVector speedIcon = AppIcons.speed();
            long speedIconTint = ((Boolean) speedMenuExpanded.getValue()).booleanValue() ? accentColor
                    : secondaryTextColor;
            // The speed icon is drawn at size 16 with a fixed accessibility description.
            UiBridge.icon(speedIcon, "选择倍速", UiBridge.size(modifierCompanion, 16),
                    speedIconTint, composer, 432, 0);
            composer.endNode();
            // The flag is read again as a plain boolean because AnchoredMenu takes the current
            // value, not the state.
            boolean menuExpanded = (Boolean) speedMenuExpanded.getValue();
            composer.startReplaceGroup(-1341441816);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new BooleanSetAction(3, speedMenuExpanded);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissMenu = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // The menu receives the open flag, the dismiss action, the chip bounds (null before
            // the first layout), the count 9, and the background and track colors. Its item
            // content is a remembered composable lambda holding speed, onSelectSpeed, the expanded
            // state, accentColor and primaryTextColor. backgroundFlags supplies slot 4 and
            // trackColor is shifted into slot 5, matching those argument positions.
            ComposeUtils.AnchoredMenu(menuExpanded, dismissMenu, (Rect) speedChipPosition.getValue(),
                    speeds.size(), backgroundColor, trackColor, null, 132, 34, 0.0F, 0.0F,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1135864912, true, new MenuItemsContent(speed, onSelectSpeed, speedMenuExpanded, accentColor,
                            primaryTextColor, 1), composer, 54), composer,
                    backgroundFlags | 0x6c00030 | dirty1All << 15 & 0x70000, 48);
            // These two pair with the startReusableNode() calls of the anchor box and the header row opened above.
            composer.endNode();
            composer.endNode();
            // A 6-unit vertical gap separates the header row from the seek bar.
            SpacerKt.Spacer(UiBridge.height(modifierCompanion, smallGap), composer, 0);
            // Reading the float state subscribes the bar. Each write to progressState recomposes
            // it and passes the new fraction to seekBar.
            float progress = progressState.getFloatValue();
            Modifier seekModifier = UiBridge.paddingHV(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), smallPadding, 0.0F);
            composer.startReplaceGroup(612691592);
            Object rememberedSeekStart = composer.rememberedValue();
            if (rememberedSeekStart == empty) {
                // Drag start gets a BooleanSetAction on the seeking flag, built once because it
                // depends on no argument.
                rememberedSeekStart = new BooleanSetAction(4, seekingState);
                composer.updateRememberedValue(rememberedSeekStart);
            }
            Function0 onSeekStart = (Function0) rememberedSeekStart;
            composer.endReplaceGroup();
            composer.startReplaceGroup(612692949);
            Object rememberedSeekUpdate = composer.rememberedValue();
            if (rememberedSeekUpdate == empty) {
                // The update callback holds both the seeking state and the progress state, and is
                // built once for the same reason.
                rememberedSeekUpdate = new DualStateCallback(seekingState, 7, progressState);
                composer.updateRememberedValue(rememberedSeekUpdate);
            }
            Function1 onSeekUpdate = (Function1) rememberedSeekUpdate;
            composer.endReplaceGroup();
            composer.startReplaceGroup(612694805);
            // This is true only when the onSeek slot (bits 19 to 21) holds 4. The release handler
            // is then rebuilt around the new onSeek, so a release never calls a callback from an
            // earlier pass.
            int seekChanged = (0x380000 & dirty1All) == 1048576 ? 1 : 0;
            Object rememberedSeekEnd = composer.rememberedValue();
            if (seekChanged != 0 || rememberedSeekEnd == empty) {
                rememberedSeekEnd = new SeekReleaseHandler(onSeek, seekingState);
                composer.updateRememberedValue(rememberedSeekEnd);
            }
            Function1 onSeekEnd = (Function1) rememberedSeekEnd;
            composer.endReplaceGroup();
            // accentColor moves from bits 22 to 24 into slot 1 (activeColor), and trackColor moves
            // from bits 1 to 3 up by 6 into slot 2 (inactiveColor). 0x36c00 supplies fixed flags
            // for the modifier and the three callbacks.
            seekBar(progress, accentColor, trackColor, seekModifier, onSeekStart, onSeekUpdate, onSeekEnd, composer,
                    dirty >> 18 & 0x70 | 0x36c00 | dirty1All << 6 & 0x380);
            SpacerKt.Spacer(UiBridge.height(modifierCompanion, 8), composer, 0);
            Modifier controlsWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // The controls row fills the width and centres its children both horizontally and
            // vertically. 54 is the caller flag word for the measure policy.
            MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            int controlsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, controlsWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, controlsPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, controlsLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                composer.updateRememberedValue(controlsKeyHash);
                composer.apply(controlsKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, controlsModifier, setModifier);
            int accentFlags = dirtyShifted & 0x380;
            // The rewind pill uses rewindIcon(skipSeconds) and a label built with the Unicode
            // minus sign, for example "−10s" for 10. accentFlags puts accentColor in the tint
            // slot. onRewind already sits at bits 13 to 15, the slot of skipButton's fifth
            // argument.
            skipButton(rewindIcon(skipSeconds), "\u2212" + skipSeconds + "s", accentColor, skipBackground,
                    onRewind, composer, accentFlags | dirty1All & 0xe000);
            // Equal 36-unit gaps on both sides keep the play button centred between the two pills.
            float controlGap = 36;
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, controlGap), composer, 0);
            // The play button is a 54-unit accent circle; clipping before the background makes the
            // fill round.
            Modifier playButtonBackground = UiBridge.background(ClipKt.clip(
                    UiBridge.size(modifierCompanion, 54), RoundedCornerShapeKt.getCircleShape()), accentColor,
                    rectangleShape);
            composer.startReplaceGroup(240139650);
            // This is true only when the onToggle slot (bits 10 to 12) holds 4, so the click
            // wrapper is rebuilt only for a new onToggle instance.
            int toggleChanged = (dirty1All & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new ClickWrapper(onToggle, 7);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggleClick = (Function0) rememberedToggle;
            composer.endReplaceGroup();
            Modifier playClickable = UiBridge.clickable(playButtonBackground, true, toggleClick);
            // The box centres the glyph inside the circle.
            MeasurePolicy playBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int playKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
            Modifier playModifier = ComposedModifierKt.materializeModifier(composer, playClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, playBoxPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, playLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playKeyHash)) {
                composer.updateRememberedValue(playKeyHash);
                composer.apply(playKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, playModifier, setModifier);
            // isPlaying picks both the glyph and its description: the pause glyph while playing,
            // the play glyph otherwise. The glyph is drawn at size 26 in the theme-picked tint.
            UiBridge.icon(isPlaying ? AppIcons.pause() : AppIcons.playArrow(),
                    isPlaying ? "暂停" : "播放", UiBridge.size(modifierCompanion, 26),
                    playIconTint, composer, 384, 0);
            composer.endNode();
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, controlGap), composer, 0);
            // The forward pill mirrors the rewind pill with a "+" label. dirty1All >> 3 & 0xe000
            // moves onForward from bits 16 to 18 into the fifth-argument slot.
            skipButton(forwardIcon(skipSeconds), "+" + skipSeconds + "s", accentColor, skipBackground,
                    onForward, composer, accentFlags | dirty1All >> 3 & 0xe000);
            // These last two calls close the controls row and then the outer column. That brings
            // the count of closed nodes to seven, matching the opens.
            composer.endNode();
            composer.endNode();
            restartModifier = modifierCompanion;
        }
        // When composer.endRestartGroup() returns a scope, its updateScope receives a TextFieldContent. That object holds
        // every argument plus the caller's original changed and changed1, not the computed dirty
        // words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when nothing read inside the group can invalidate it. In that case no
        // restart lambda is needed.
        if (scope != null) {
            scope.updateScope(new TextFieldContent(fileName, coverLabel, isPlaying, position, duration, speed, skipSeconds,
                    accentColor, darkTheme, backgroundColor, trackColor, primaryTextColor, secondaryTextColor, onToggle,
                    onRewind, onForward, onSeek, onSelectSpeed, restartModifier, coverPath, changed, changed1));
        }
    }

    /**
     * Shows a full-width clickable card with a play glyph in a circle, a fixed title and a
     * subtitle naming the file and its saved position. changed holds eight argument slots plus a
     * ninth for the modifier.
     */
    public static final void continueBanner(String fileName, long position, long iconBackground, long iconTint,
            long backgroundColor, long titleColor, long subtitleColor, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup after both branches.
        composer = composer.startRestartGroup(-824027175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconBackground) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(iconTint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(titleColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(subtitleColor) ? 1048576 : 524288;
        }
        // The onClick slot (bits 22 to 24) is compared by identity. The modifier slot is forced to
        // 6, so it never triggers a recomposition.
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Modifier restartModifier;
        // Skip when none of the inputs changed
        if ((0x2492493 & dirtyAll) == 38347922 && composer.getSkipping()) {
            // The mask 0x2492493 keeps bit 0 and the low bit of nine slots. 38347922 is 0x2492492,
            // so the test passes only when no slot holds a changed 4 and the force bit is clear.
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The card fills the width, is clipped to 16-unit rounded corners and is painted with
            // backgroundColor at alpha 0.97.
            Modifier cardClip = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), UiBridge.roundedCornerShape(16));
            long cardBackground = UiBridge.copyAlpha(backgroundColor, 0.97F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier cardBackgroundModifier = UiBridge.background(cardClip, cardBackground, rectangleShape);
            composer.startReplaceGroup(229440183);
            // This is true only when the onClick slot holds 4, so a new click callback rebuilds
            // the wrapper.
            int clickChanged = (0x1c00000 & dirtyAll) == 8388608 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ClickWrapper(onClick, 8);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 cardClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // clickable comes before the 11 by 9 padding so taps on the padded edge also count.
            Modifier cardModifier = UiBridge.paddingHV(UiBridge.clickable(cardBackgroundModifier, true, cardClick), 11, 9);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row is vertically centred, and 54 is the caller flag word for rowMeasurePolicy.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiBridge.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiBridge.updaterSet(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiBridge.updaterSet(composer, rowModifier, setModifier);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon sits on a 34-unit circle filled with iconBackground.
            Modifier iconCircle = UiBridge.background(ClipKt.clip(
                    UiBridge.size(modifierCompanion, 34), RoundedCornerShapeKt.getCircleShape()), iconBackground,
                    rectangleShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconCircle);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, boxPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash);
                composer.apply(boxKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, boxModifier, setModifier);
            // The 18-unit play glyph is tinted with iconTint. iconTint's slot (bits 10 to 12) is
            // already the slot of icon's fourth argument, so it is masked without a shift.
            UiBridge.icon(AppIcons.playArrow(), "继续播放",
                    UiBridge.size(modifierCompanion, 18), iconTint, composer,
                    dirtyAll & 0x1c00 | 0x1b0, 0);
            composer.endNode();
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, 10), composer, 0);
            // Weight 1 with fill lets the text column take the width left after the icon and the
            // 10-unit spacer.
            Modifier textWeight = rowScope.weight(Modifier.Companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, columnPolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, columnModifier, setModifier);
            // The fixed title is drawn at 12.5sp, semibold. titleColor moves from bits 16 to 18
            // right by 9 into the color slot.
            UiBridge.text("继续播放", null, titleColor, TextUnitKt.getSp(12.5), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 9 & 0x380 | 0x30c06, 0, 131026);
            // The subtitle is the file name, a separator, a fixed phrase and the saved position as
            // formatted by TimeFormat.formatDuration.
            String subtitle = fileName + " · 上次播到 " + TimeFormat.formatDuration(position);
            long subtitleFontSize = TextUnitKt.getSp(9.5);
            // The subtitle is drawn at 9.5sp with 1 unit of top padding. subtitleColor moves from
            // bits 19 to 21 right by 12 into the color slot.
            UiBridge.text(subtitle, UiBridge.padding(modifierCompanion, 0.0F, 1, 0.0F, 0.0F),
                    subtitleColor, subtitleFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, dirtyAll >> 12 & 0x380 | 0xc30, 3120, 120816);
            // These close the text column and then the outer row, matching the three nodes opened
            // in this branch.
            composer.endNode();
            composer.endNode();
            restartModifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed word, so a restarted pass
            // rebuilds its flags from scratch.
            scope.updateScope(new SliderContent(fileName, position, iconBackground, iconTint, backgroundColor,
                    titleColor, subtitleColor, onClick, restartModifier, changed));
        }
    }

    /**
     * Draws a 3-unit track, an active bar as wide as the progress fraction and a round 9-unit
     * thumb, inside a 24-unit-tall touch area. Tap and drag gestures are handed to separate
     * pointer handlers. changed carries seven slots, one per argument before composer.
     */
    public static final void seekBar(float progress, long activeColor, long inactiveColor, Modifier modifier,
            Function0 onSeekStart, Function1 onSeek, Function1 onSeekEnd, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSeekStart, "onSeekStart");
        Intrinsics.checkNotNullParameter(onSeek, "onSeek");
        Intrinsics.checkNotNullParameter(onSeekEnd, "onSeekEnd");
        composer = composer.startRestartGroup(-2063130180);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(activeColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(inactiveColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSeekStart) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSeek) ? 131072 : 65536;
        }
        // Unlike the callers, this composable compares the modifier with changed(), so a new
        // modifier does lead to recomposition here.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSeekEnd) ? 1048576 : 524288) : dirty;
        // Skip when none of the inputs changed
        if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
            // The mask 0x92493 keeps bit 0 and the low bit of seven slots. 599186 is 0x92492, so
            // any slot holding a changed 4 prevents the skip.
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            composer.startReplaceGroup(-1883155773);
            Object rememberedWidth = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedWidth == empty) {
                // The track width starts at 1.0, not 0, until the size callback reports the
                // measured width.
                rememberedWidth = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composer.updateRememberedValue(rememberedWidth);
            }
            MutableFloatState trackWidth = (MutableFloatState) rememberedWidth;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1883154071);
            Object rememberedDrag = composer.rememberedValue();
            if (rememberedDrag == empty) {
                // The drag fraction is seeded from progress only when the slot is first filled.
                // Later progress values are not copied into it here.
                rememberedDrag = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
                composer.updateRememberedValue(rememberedDrag);
            }
            MutableFloatState dragProgress = (MutableFloatState) rememberedDrag;
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float thumbSize = 9;
            // Converts the 9-unit thumb size to pixels. At density 2.0 this is 18 pixels, and at
            // density 3.0 it is 27.
            float thumbSizePx = thumbSize * density.getDensity();
            // The caller's modifier is stretched to full width and given height 24. This taller
            // box is the touch area, while the visible track below is only 3 tall.
            Modifier sizedModifier = UiBridge.height(
                    SizeKt.fillMaxWidth(modifier, 1.0F), 24);
            composer.startReplaceGroup(-1883147247);
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // The size callback is bound to trackWidth and built once. It is what replaces the
                // 1.0 placeholder.
                rememberedSize = new EnumPrefSetter(2, trackWidth);
                composer.updateRememberedValue(rememberedSize);
            }
            Function1 onTrackSized = (Function1) rememberedSize;
            composer.endReplaceGroup();
            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(sizedModifier, onTrackSized);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1883144402);
            int startFlags = dirtyAll & 0xe000;
            int seekFlags = dirtyAll & 0x70000;
            int endFlags = dirtyAll & 0x380000;
            // The flag is set when any of the three callback slots holds 4. The gesture handler is
            // then rebuilt around the current callbacks.
            int tapChanged = (startFlags == 16384 ? 1 : 0) | (seekFlags == 131072 ? 1 : 0)
                    | (endFlags == 1048576 ? 1 : 0);
            Object rememberedTap = composer.rememberedValue();
            if (tapChanged != 0 || rememberedTap == empty) {
                SeekGestureHandler tapHandler = new SeekGestureHandler(dragProgress, trackWidth, null, onSeekStart,
                        onSeek, onSeekEnd);
                composer.updateRememberedValue(tapHandler);
                rememberedTap = tapHandler;
            }
            Function2 tapBlock = (Function2) rememberedTap;
            composer.endReplaceGroup();
            // Both pointerInput modifiers use the constant Unit key and sit on the same node: the
            // tap handler first, then the drag handler.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(measuredModifier, unit, tapBlock);
            composer.startReplaceGroup(-1883135456);
            int dragChanged = (endFlags == 1048576 ? 1 : 0) | (startFlags == 16384 ? 1 : 0)
                    | (seekFlags == 131072 ? 1 : 0);
            Object rememberedDragHandler = composer.rememberedValue();
            if (dragChanged != 0 || rememberedDragHandler == empty) {
                // This constructor takes onSeekEnd before onSeek, the reverse of the tap handler's
                // argument order. Keep the two orders straight when editing either call.
                SeekDragHandler dragHandler = new SeekDragHandler(dragProgress, trackWidth, null, onSeekStart,
                        onSeekEnd, onSeek);
                composer.updateRememberedValue(dragHandler);
                rememberedDragHandler = dragHandler;
            }
            Function2 dragBlock = (Function2) rememberedDragHandler;
            composer.endReplaceGroup();
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, unit, dragBlock);
            // Aligning to centre-start keeps the track, active bar and thumb vertically centred
            // and anchored at the left edge.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, dragModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiBridge.updaterSet(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash);
                composer.apply(boxKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float trackHeight = 3;
            Modifier trackClip = ClipKt.clip(UiBridge.height(fullWidth, trackHeight), RoundedCornerShapeKt.getCircleShape());
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Later boxes draw over earlier ones. The full inactive track comes first, then the
            // active bar, whose width is the progress fraction: for example, 0.25 fills a quarter
            // of the width.
            BoxKt.Box(UiBridge.background(trackClip, inactiveColor, rectangleShape), composer, 0);
            BoxKt.Box(UiBridge.background(ClipKt.clip(UiBridge.height(
                    SizeKt.fillMaxWidth(modifierCompanion, progress), trackHeight), RoundedCornerShapeKt.getCircleShape()),
                    activeColor, rectangleShape), composer, 0);
            composer.startReplaceGroup(1307646630);
            boolean progressChanged;
            // This is true only when the progress slot holds 4, meaning progress changed on this
            // pass.
            if ((dirtyAll & 0xe) == 4) {
                progressChanged = true;
            } else {
                progressChanged = false;
            }
            // The non-short-circuit | makes sure composer.changed(thumbSizePx) runs every time.
            // That keeps the stored density value current and the slot reads in the same order.
            boolean offsetChanged = composer.changed(thumbSizePx) | progressChanged;
            Object rememberedOffset = composer.rememberedValue();
            if (offsetChanged || rememberedOffset == empty) {
                // The offset object receives the progress, the thumb size in pixels and the width
                // state. It is rebuilt when either of the first two changes.
                rememberedOffset = new MenuOffsetModifier(progress, thumbSizePx, trackWidth);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 thumbOffset = (Function1) rememberedOffset;
            composer.endReplaceGroup();
            // The thumb is a 9-unit accent circle, placed through the lambda-based offset and
            // drawn last so it sits above both bars.
            BoxKt.Box(UiBridge.background(ClipKt.clip(UiBridge.size(
                    OffsetKt.offset(Modifier.Companion, thumbOffset), thumbSize), RoundedCornerShapeKt.getCircleShape()), activeColor,
                    rectangleShape), composer, 0);
            // This closes the single box node opened in this branch.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderSectionWrapper(progress, activeColor, inactiveColor, modifier, onSeekStart, onSeek,
                    onSeekEnd, changed));
        }
    }

    /**
     * Draws a clickable rounded pill holding an icon and a label in the same tint. Unlike the
     * other composables here, it runs no null checks on its arguments. changed carries five slots.
     */
    public static final void skipButton(ImageVector icon, String label, long tint, long background, Function0 onClick,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-638007314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(background) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skip when none of the inputs changed
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            // The mask 0x2493 keeps bit 0 and the low bit of five slots. 9362 is 0x2492, so a
            // single changed argument or the force bit prevents the skip.
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The pill is clipped to a circle shape before the background fill, so the fill is
            // round at the ends.
            Modifier pillBackground = UiBridge.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()),
                    background, RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(-1954565100);
            // This is true only when the onClick slot (bits 13 to 15) holds 4.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new ClickWrapper(onClick, 6);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 pillClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // clickable comes before the 14 by 10 padding, so the padded edge is part of the tap
            // target.
            Modifier pillModifier = UiBridge.paddingHV(UiBridge.clickable(pillBackground, true, pillClick), 14, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // 48 is the caller flag word for the row policy, which centres the icon and label
            // vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, pillModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            UiBridge.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The icon is drawn at size 20, with label as its description. The icon slot stays in
            // slot 0 and the label slot stays in slot 1. tint moves from slot 2 up by 3 into slot
            // 3, icon's fourth argument. 0x180 is the fixed flag for the modifier slot.
            UiBridge.icon(icon, label, UiBridge.size(modifierCompanion, 20), tint, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 3 & 0x1c00, 0);
            SpacerKt.Spacer(UiBridge.width(modifierCompanion, 6), composer, 0);
            // The label is drawn at 11sp, medium weight. dirty >> 3 & 0xe moves the label slot
            // into slot 0, and the tint slot stays at slot 2 as the text color.
            UiBridge.text(label, null, tint, TextUnitKt.getSp(11), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 0, 131026);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the five arguments, the caller's changed word and a
            // trailing tag of 1.
            scope.updateScope(new ItemComposable(icon, label, tint, background, onClick, changed, 1));
        }
    }

    /**
     * Exactly 10 selects the Forward10 vector and exactly 30 selects Forward30. Any other value,
     * for example 15, 0 or a negative number, falls back to FastForward. Each vector is built the
     * first time its branch runs with an empty cache field; later calls return the stored
     * instance.
     */
    public static final ImageVector forwardIcon(int seconds) {
        ImageVector icon;
        if (seconds != 10) {
            if (seconds != 30) {
                icon = IconCache.fastForward;
                if (icon == null) {
                    ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.FastForward", false);
                    // Every path in these builders gets its own opaque black brush. The fill is
                    // the same for all three paths of a glyph.
                    Brush fill = UiBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    path.moveTo(4.0F, 18.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(4.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.close();
                    path.moveTo(13.0F, 6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.lineToRelative(8.5F, -6.0F);
                    path.lineTo(13.0F, 6.0F);
                    path.close();
                    // The path is added with its node list, the 0 argument and the fill, and then
                    // the builder freezes into an immutable vector.
                    UiBridge.addPath(builder, path.getNodes(), 0, fill);
                    icon = builder.build();
                    // Storing the vector in its cache field makes the next call return it without
                    // running the builder again.
                    IconCache.fastForward = icon;
                }
            } else {
                icon = IconCache.forward30;
                if (icon == null) {
                    ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.Forward30", false);
                    long black = ColorKt.Color(0xFF000000L);
                    Brush fill = UiBridge.solidColor(black);
                    PathBuilder path = new PathBuilder();
                    // This arrow outline uses the same commands as the first path of Forward10
                    // below. A change to one does not reach the other.
                    path.moveTo(18.0F, 13.0F);
                    path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                    path.verticalLineToRelative(4.0F);
                    path.lineToRelative(5.0F, -5.0F);
                    path.lineToRelative(-5.0F, -5.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                    path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                    path.horizontalLineTo(18.0F);
                    path.close();
                    UiBridge.addPath(builder, path.getNodes(), 0, fill);
                    // The second and third paths of this glyph are added as separate paths, each
                    // with its own brush.
                    Brush secondFill = UiBridge.solidColor(black);
                    PathBuilder secondPath = new PathBuilder();
                    secondPath.moveTo(10.06F, 15.38F);
                    secondPath.curveToRelative(-0.29F, 0.0F, -0.62F, -0.17F, -0.62F, -0.54F);
                    secondPath.horizontalLineTo(8.59F);
                    secondPath.curveToRelative(0.0F, 0.97F, 0.9F, 1.23F, 1.45F, 1.23F);
                    secondPath.curveToRelative(0.87F, 0.0F, 1.51F, -0.46F, 1.51F, -1.25F);
                    secondPath.curveToRelative(0.0F, -0.66F, -0.45F, -0.9F, -0.71F, -1.0F);
                    secondPath.curveToRelative(0.11F, -0.05F, 0.65F, -0.32F, 0.65F, -0.92F);
                    secondPath.curveToRelative(0.0F, -0.21F, -0.05F, -1.22F, -1.44F, -1.22F);
                    secondPath.curveToRelative(-0.62F, 0.0F, -1.4F, 0.35F, -1.4F, 1.16F);
                    secondPath.horizontalLineToRelative(0.85F);
                    secondPath.curveToRelative(0.0F, -0.34F, 0.31F, -0.48F, 0.57F, -0.48F);
                    secondPath.curveToRelative(0.59F, 0.0F, 0.58F, 0.5F, 0.58F, 0.54F);
                    secondPath.curveToRelative(0.0F, 0.52F, -0.41F, 0.59F, -0.63F, 0.59F);
                    secondPath.horizontalLineTo(9.56F);
                    secondPath.verticalLineToRelative(0.66F);
                    secondPath.horizontalLineToRelative(0.45F);
                    secondPath.curveToRelative(0.65F, 0.0F, 0.7F, 0.42F, 0.7F, 0.64F);
                    secondPath.curveTo(10.71F, 15.11F, 10.5F, 15.38F, 10.06F, 15.38F);
                    secondPath.close();
                    UiBridge.addPath(builder, secondPath.getNodes(), 0, secondFill);
                    Brush thirdFill = UiBridge.solidColor(black);
                    PathBuilder thirdPath = new PathBuilder();
                    thirdPath.moveTo(13.85F, 11.68F);
                    thirdPath.curveToRelative(-0.14F, 0.0F, -1.44F, -0.08F, -1.44F, 1.82F);
                    thirdPath.verticalLineToRelative(0.74F);
                    thirdPath.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                    thirdPath.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                    thirdPath.verticalLineTo(13.5F);
                    thirdPath.curveTo(15.3F, 11.59F, 13.99F, 11.68F, 13.85F, 11.68F);
                    thirdPath.close();
                    thirdPath.moveTo(14.45F, 14.35F);
                    thirdPath.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                    thirdPath.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                    thirdPath.verticalLineToRelative(-0.97F);
                    thirdPath.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                    thirdPath.curveToRelative(0.38F, 0.0F, 0.6F, 0.26F, 0.6F, 1.01F);
                    thirdPath.verticalLineTo(14.35F);
                    thirdPath.close();
                    UiBridge.addPath(builder, thirdPath.getNodes(), 0, thirdFill);
                    // The three paths are built into one vector before it is cached.
                    icon = builder.build();
                    IconCache.forward30 = icon;
                }
            }
        } else {
            icon = IconCache.forward10;
            if (icon == null) {
                ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.Forward10", false);
                long black = ColorKt.Color(0xFF000000L);
                Brush fill = UiBridge.solidColor(black);
                PathBuilder path = new PathBuilder();
                path.moveTo(18.0F, 13.0F);
                path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                path.verticalLineToRelative(4.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.lineToRelative(-5.0F, -5.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                path.horizontalLineTo(18.0F);
                path.close();
                UiBridge.addPath(builder, path.getNodes(), 0, fill);
                Brush secondFill = UiBridge.solidColor(black);
                // The middle part of this glyph is given as a prebuilt node list, closed by
                // PathNode.Close.INSTANCE, instead of being drawn through PathBuilder.
                ArrayList nodes = new ArrayList<>(32);
                // Each node in this list uses an absolute start followed by relative lines. Close
                // ends the contour before the list is added as a path.
                nodes.add(new PathNode.MoveTo(10.86F, 15.94F));
                nodes.add(new PathNode.RelativeLineTo(0.0F, -4.27F));
                nodes.add(new PathNode.RelativeLineTo(-0.09F, 0.0F));
                nodes.add(new PathNode.RelativeLineTo(-1.77F, 0.63F));
                nodes.add(new PathNode.RelativeLineTo(0.0F, 0.69F));
                nodes.add(new PathNode.RelativeLineTo(1.01F, -0.31F));
                nodes.add(new PathNode.RelativeLineTo(0.0F, 3.26F));
                nodes.add(PathNode.Close.INSTANCE);
                UiBridge.addPath(builder, nodes, 0, secondFill);
                Brush thirdFill = UiBridge.solidColor(black);
                PathBuilder thirdPath = new PathBuilder();
                // The third path has two contours, each closed before the next moveTo, and both go
                // to addPath together.
                thirdPath.moveTo(12.25F, 13.44F);
                thirdPath.verticalLineToRelative(0.74F);
                thirdPath.curveToRelative(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                thirdPath.curveToRelative(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                thirdPath.verticalLineToRelative(-0.74F);
                thirdPath.curveToRelative(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
                thirdPath.curveTo(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
                thirdPath.close();
                thirdPath.moveTo(14.29F, 13.32F);
                thirdPath.verticalLineToRelative(0.97F);
                thirdPath.curveToRelative(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                thirdPath.curveToRelative(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                thirdPath.verticalLineToRelative(-0.97F);
                thirdPath.curveToRelative(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                thirdPath.curveTo(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
                thirdPath.close();
                UiBridge.addPath(builder, thirdPath.getNodes(), 0, thirdFill);
                icon = builder.build();
                // The 10-second variant is cached in its own field, separate from the 30-second
                // and fallback variants.
                IconCache.forward10 = icon;
            }
        }
        return icon;
    }

    /**
     * Mirrors forwardIcon's choice: exactly 10 selects Replay10, exactly 30 selects Replay30, and
     * any other value gets FastRewind. Each vector is cached in its own IconCache field after the
     * first build.
     */
    public static final ImageVector rewindIcon(int seconds) {
        ImageVector icon;
        if (seconds != 10) {
            if (seconds != 30) {
                icon = IconCache.fastRewind;
                if (icon == null) {
                    ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.FastRewind", false);
                    Brush fill = UiBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    // The fallback glyph is one path of two closed contours sharing a single fill.
                    path.moveTo(11.0F, 18.0F);
                    path.lineTo(11.0F, 6.0F);
                    path.lineToRelative(-8.5F, 6.0F);
                    path.lineToRelative(8.5F, 6.0F);
                    path.close();
                    path.moveTo(11.5F, 12.0F);
                    path.lineToRelative(8.5F, 6.0F);
                    path.lineTo(20.0F, 6.0F);
                    path.lineToRelative(-8.5F, 6.0F);
                    path.close();
                    UiBridge.addPath(builder, path.getNodes(), 0, fill);
                    icon = builder.build();
                    IconCache.fastRewind = icon;
                }
            } else {
                icon = IconCache.replay30;
                if (icon == null) {
                    ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.Replay30", false);
                    long black = ColorKt.Color(0xFF000000L);
                    Brush fill = UiBridge.solidColor(black);
                    PathBuilder path = new PathBuilder();
                    // The outer path of Replay30 is written here with absolute steps. The Replay10
                    // outline below uses relative steps and starts at 11.99, so the two are kept
                    // in sync only by hand.
                    path.moveTo(12.0F, 5.0F);
                    path.verticalLineTo(1.0F);
                    path.lineTo(7.0F, 6.0F);
                    path.lineToRelative(5.0F, 5.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                    path.reflectiveCurveTo(16.42F, 5.0F, 12.0F, 5.0F);
                    path.close();
                    UiBridge.addPath(builder, path.getNodes(), 0, fill);
                    // Like the forward glyphs, the 30-second variant adds its second and third
                    // paths with separate black brushes.
                    Brush secondFill = UiBridge.solidColor(black);
                    PathBuilder secondPath = new PathBuilder();
                    secondPath.moveTo(9.56F, 13.49F);
                    secondPath.horizontalLineToRelative(0.45F);
                    secondPath.curveToRelative(0.21F, 0.0F, 0.37F, -0.05F, 0.48F, -0.16F);
                    secondPath.reflectiveCurveToRelative(0.16F, -0.25F, 0.16F, -0.43F);
                    secondPath.curveToRelative(0.0F, -0.08F, -0.01F, -0.15F, -0.04F, -0.22F);
                    secondPath.reflectiveCurveToRelative(-0.06F, -0.12F, -0.11F, -0.17F);
                    secondPath.reflectiveCurveToRelative(-0.11F, -0.09F, -0.18F, -0.11F);
                    secondPath.reflectiveCurveToRelative(-0.16F, -0.04F, -0.25F, -0.04F);
                    secondPath.curveToRelative(-0.08F, 0.0F, -0.15F, 0.01F, -0.22F, 0.03F);
                    secondPath.reflectiveCurveToRelative(-0.13F, 0.05F, -0.18F, 0.1F);
                    secondPath.reflectiveCurveToRelative(-0.09F, 0.09F, -0.12F, 0.15F);
                    secondPath.reflectiveCurveToRelative(-0.05F, 0.13F, -0.05F, 0.2F);
                    secondPath.horizontalLineTo(8.65F);
                    secondPath.curveToRelative(0.0F, -0.18F, 0.04F, -0.34F, 0.11F, -0.48F);
                    secondPath.reflectiveCurveToRelative(0.17F, -0.27F, 0.3F, -0.37F);
                    secondPath.reflectiveCurveToRelative(0.27F, -0.18F, 0.44F, -0.23F);
                    secondPath.reflectiveCurveToRelative(0.35F, -0.08F, 0.54F, -0.08F);
                    secondPath.curveToRelative(0.21F, 0.0F, 0.41F, 0.03F, 0.59F, 0.08F);
                    secondPath.reflectiveCurveToRelative(0.33F, 0.13F, 0.46F, 0.23F);
                    secondPath.reflectiveCurveToRelative(0.23F, 0.23F, 0.3F, 0.38F);
                    secondPath.reflectiveCurveToRelative(0.11F, 0.33F, 0.11F, 0.53F);
                    secondPath.curveToRelative(0.0F, 0.09F, -0.01F, 0.18F, -0.04F, 0.27F);
                    secondPath.reflectiveCurveToRelative(-0.07F, 0.17F, -0.13F, 0.25F);
                    secondPath.reflectiveCurveToRelative(-0.12F, 0.15F, -0.2F, 0.22F);
                    secondPath.reflectiveCurveToRelative(-0.17F, 0.12F, -0.28F, 0.17F);
                    secondPath.curveToRelative(0.24F, 0.09F, 0.42F, 0.21F, 0.54F, 0.39F);
                    secondPath.reflectiveCurveToRelative(0.18F, 0.38F, 0.18F, 0.61F);
                    secondPath.curveToRelative(0.0F, 0.2F, -0.04F, 0.38F, -0.12F, 0.53F);
                    secondPath.reflectiveCurveToRelative(-0.18F, 0.29F, -0.32F, 0.39F);
                    secondPath.reflectiveCurveToRelative(-0.29F, 0.19F, -0.48F, 0.24F);
                    secondPath.reflectiveCurveToRelative(-0.38F, 0.08F, -0.6F, 0.08F);
                    secondPath.curveToRelative(-0.18F, 0.0F, -0.36F, -0.02F, -0.53F, -0.07F);
                    secondPath.reflectiveCurveToRelative(-0.33F, -0.12F, -0.46F, -0.23F);
                    secondPath.reflectiveCurveToRelative(-0.25F, -0.23F, -0.33F, -0.38F);
                    secondPath.reflectiveCurveToRelative(-0.12F, -0.34F, -0.12F, -0.55F);
                    secondPath.horizontalLineToRelative(0.85F);
                    secondPath.curveToRelative(0.0F, 0.08F, 0.02F, 0.15F, 0.05F, 0.22F);
                    secondPath.reflectiveCurveToRelative(0.07F, 0.12F, 0.13F, 0.17F);
                    secondPath.reflectiveCurveToRelative(0.12F, 0.09F, 0.2F, 0.11F);
                    secondPath.reflectiveCurveToRelative(0.16F, 0.04F, 0.25F, 0.04F);
                    secondPath.curveToRelative(0.1F, 0.0F, 0.19F, -0.01F, 0.27F, -0.04F);
                    secondPath.reflectiveCurveToRelative(0.15F, -0.07F, 0.2F, -0.12F);
                    secondPath.reflectiveCurveToRelative(0.1F, -0.11F, 0.13F, -0.18F);
                    secondPath.reflectiveCurveToRelative(0.04F, -0.15F, 0.04F, -0.24F);
                    secondPath.curveToRelative(0.0F, -0.11F, -0.02F, -0.21F, -0.05F, -0.29F);
                    secondPath.reflectiveCurveToRelative(-0.08F, -0.15F, -0.14F, -0.2F);
                    secondPath.reflectiveCurveToRelative(-0.13F, -0.09F, -0.22F, -0.11F);
                    secondPath.reflectiveCurveToRelative(-0.18F, -0.04F, -0.29F, -0.04F);
                    secondPath.horizontalLineTo(9.56F);
                    secondPath.verticalLineTo(13.49F);
                    secondPath.close();
                    UiBridge.addPath(builder, secondPath.getNodes(), 0, secondFill);
                    Brush thirdFill = UiBridge.solidColor(black);
                    PathBuilder thirdPath = new PathBuilder();
                    thirdPath.moveTo(15.3F, 14.24F);
                    thirdPath.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                    thirdPath.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                    thirdPath.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                    thirdPath.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                    thirdPath.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                    thirdPath.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                    thirdPath.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                    thirdPath.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                    thirdPath.verticalLineTo(13.5F);
                    thirdPath.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                    thirdPath.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                    thirdPath.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                    thirdPath.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                    thirdPath.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                    thirdPath.reflectiveCurveToRelative(0.33F, 0.18F, 0.46F, 0.33F);
                    thirdPath.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                    thirdPath.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                    thirdPath.verticalLineTo(14.24F);
                    thirdPath.close();
                    thirdPath.moveTo(14.45F, 13.38F);
                    thirdPath.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                    thirdPath.curveToRelative(-0.03F, -0.13F, -0.07F, -0.23F, -0.12F, -0.31F);
                    thirdPath.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                    thirdPath.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                    thirdPath.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                    thirdPath.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                    thirdPath.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                    thirdPath.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                    thirdPath.verticalLineToRelative(0.97F);
                    thirdPath.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                    thirdPath.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                    thirdPath.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                    thirdPath.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                    thirdPath.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                    thirdPath.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                    thirdPath.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                    thirdPath.curveToRelative(0.03F, -0.13F, 0.04F, -0.29F, 0.04F, -0.48F);
                    thirdPath.verticalLineTo(13.38F);
                    thirdPath.close();
                    UiBridge.addPath(builder, thirdPath.getNodes(), 0, thirdFill);
                    icon = builder.build();
                    // Caching happens only after all three paths are added, so an incomplete
                    // vector is never stored.
                    IconCache.replay30 = icon;
                }
            }
        } else {
            icon = IconCache.replay10;
            if (icon == null) {
                ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.Replay10", false);
                long black = ColorKt.Color(0xFF000000L);
                Brush fill = UiBridge.solidColor(black);
                PathBuilder path = new PathBuilder();
                // The outline path for the 10-second rewind glyph is built and added before the
                // two detail paths.
                path.moveTo(11.99F, 5.0F);
                path.verticalLineTo(1.0F);
                path.lineToRelative(-5.0F, 5.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.verticalLineTo(7.0F);
                path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                path.reflectiveCurveTo(16.41F, 5.0F, 11.99F, 5.0F);
                path.close();
                UiBridge.addPath(builder, path.getNodes(), 0, fill);
                Brush secondFill = UiBridge.solidColor(black);
                PathBuilder secondPath = new PathBuilder();
                secondPath.moveTo(10.89F, 16.0F);
                secondPath.horizontalLineToRelative(-0.85F);
                secondPath.verticalLineToRelative(-3.26F);
                secondPath.lineToRelative(-1.01F, 0.31F);
                secondPath.verticalLineToRelative(-0.69F);
                secondPath.lineToRelative(1.77F, -0.63F);
                secondPath.horizontalLineToRelative(0.09F);
                secondPath.verticalLineTo(16.0F);
                secondPath.close();
                UiBridge.addPath(builder, secondPath.getNodes(), 0, secondFill);
                Brush thirdFill = UiBridge.solidColor(black);
                PathBuilder thirdPath = new PathBuilder();
                thirdPath.moveTo(15.17F, 14.24F);
                thirdPath.curveToRelative(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                thirdPath.reflectiveCurveToRelative(-0.17F, 0.42F, -0.29F, 0.57F);
                thirdPath.reflectiveCurveToRelative(-0.28F, 0.26F, -0.45F, 0.33F);
                thirdPath.reflectiveCurveToRelative(-0.37F, 0.1F, -0.59F, 0.1F);
                thirdPath.reflectiveCurveToRelative(-0.41F, -0.03F, -0.59F, -0.1F);
                thirdPath.reflectiveCurveToRelative(-0.33F, -0.18F, -0.46F, -0.33F);
                thirdPath.reflectiveCurveToRelative(-0.23F, -0.34F, -0.3F, -0.57F);
                thirdPath.reflectiveCurveToRelative(-0.11F, -0.5F, -0.11F, -0.82F);
                thirdPath.verticalLineTo(13.5F);
                thirdPath.curveToRelative(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                thirdPath.reflectiveCurveToRelative(0.17F, -0.42F, 0.29F, -0.57F);
                thirdPath.reflectiveCurveToRelative(0.28F, -0.26F, 0.45F, -0.33F);
                thirdPath.reflectiveCurveToRelative(0.37F, -0.1F, 0.59F, -0.1F);
                thirdPath.reflectiveCurveToRelative(0.41F, 0.03F, 0.59F, 0.1F);
                thirdPath.curveToRelative(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                thirdPath.reflectiveCurveToRelative(0.23F, 0.34F, 0.3F, 0.57F);
                thirdPath.reflectiveCurveToRelative(0.11F, 0.5F, 0.11F, 0.82F);
                thirdPath.verticalLineTo(14.24F);
                thirdPath.close();
                thirdPath.moveTo(14.32F, 13.38F);
                thirdPath.curveToRelative(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                thirdPath.reflectiveCurveToRelative(-0.07F, -0.23F, -0.12F, -0.31F);
                thirdPath.reflectiveCurveToRelative(-0.11F, -0.14F, -0.19F, -0.17F);
                thirdPath.reflectiveCurveToRelative(-0.16F, -0.05F, -0.25F, -0.05F);
                thirdPath.reflectiveCurveToRelative(-0.18F, 0.02F, -0.25F, 0.05F);
                thirdPath.reflectiveCurveToRelative(-0.14F, 0.09F, -0.19F, 0.17F);
                thirdPath.reflectiveCurveToRelative(-0.09F, 0.18F, -0.12F, 0.31F);
                thirdPath.reflectiveCurveToRelative(-0.04F, 0.29F, -0.04F, 0.48F);
                thirdPath.verticalLineToRelative(0.97F);
                thirdPath.curveToRelative(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                thirdPath.reflectiveCurveToRelative(0.07F, 0.24F, 0.12F, 0.32F);
                thirdPath.reflectiveCurveToRelative(0.11F, 0.14F, 0.19F, 0.17F);
                thirdPath.reflectiveCurveToRelative(0.16F, 0.05F, 0.25F, 0.05F);
                thirdPath.reflectiveCurveToRelative(0.18F, -0.02F, 0.25F, -0.05F);
                thirdPath.reflectiveCurveToRelative(0.14F, -0.09F, 0.19F, -0.17F);
                thirdPath.reflectiveCurveToRelative(0.09F, -0.19F, 0.11F, -0.32F);
                thirdPath.reflectiveCurveToRelative(0.04F, -0.29F, 0.04F, -0.48F);
                thirdPath.verticalLineTo(13.38F);
                thirdPath.close();
                UiBridge.addPath(builder, thirdPath.getNodes(), 0, thirdFill);
                icon = builder.build();
                IconCache.replay10 = icon;
            }
        }
        return icon;
    }

    /**
     * Formats a multiplier for the speed chip and ends it with "×". The decimal separator follows
     * the default locale, because both branches use String.format without an explicit locale.
     */
    public static final String formatSpeed(float speed) {
        // The cast truncates toward zero. 1.25 gives 125 and 2.0 gives 200. 0.0 gives 0 and takes
        // the whole-number branch, producing "0.0×". Trace 1.5: 150 is not a multiple of 100,
        // "%.2f" yields "1.50", trimming zeros leaves "1.5", and the result is "1.5×".
        int hundredths = (int) (100 * speed);
        // Whole speeds keep one decimal; others drop trailing zeros and the dot before the sign is appended
        return hundredths % 100 == 0
                ? String.format("%.1f×", Arrays.copyOf(new Object[]{Float.valueOf(hundredths / 100.0F)}, 1))
                : StringsKt.trimEnd(StringsKt.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)),
                '0'), '.') + "×";
    }
}
