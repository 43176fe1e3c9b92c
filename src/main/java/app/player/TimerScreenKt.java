/*
 * Renders the sleep-timer chip and its menu and dialog. TimerPanel collects
 * PlaybackController.sleepTimerState and treats any positive remaining value as an active timer.
 * It draws a clickable row with a cached timer icon and an optional label, and passes three
 * remembered states (menuExpanded, dialogVisible, menuOffset) to ComposeUtils.AnchoredMenu, whose
 * rows come from AnchoredMenuContent. While dialogVisible is true it also calls TimerContent for
 * custom minutes. Each composable here follows the same order: open a restart group, fill the
 * change flags, skip or compose, then close the group and register a restart lambda that receives
 * the original arguments.
 */
package app.player;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.playback.PlaybackController;
import app.ui.components.AppIcons;
import app.ui.components.ComposeUtils;
import app.ui.components.UiBridge;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Static holder for the composables. Being abstract, it is not meant to be instantiated.
 */
public abstract class TimerScreenKt {
	/**
	 * AnchoredMenuContent iterates over this list to build the preset rows, and TimerPanel uses it
	 * to size the menu.
	 */
	public static final List minuteOptions = CollectionsKt.listOf(new Integer[]{10, 20, 30, 60});

	/** Dialog for entering a custom number of minutes. */
	public static final void TimerContent(long accentColor, long textColor, long subtextColor, long containerColor, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
		// This startRestartGroup is paired with endRestartGroup below. Both the skip and compose
		// paths reach that close.
		composer = composer.startRestartGroup(-791944719);
		int dirty;
		// Each parameter owns a 3-bit slot starting at bit 1. The composer is asked only when the
		// caller left the slot at 0, and 4 or 2 is shifted into the slot for changed or unchanged.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(accentColor) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(textColor) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(subtextColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(containerColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
		}
		// The sixth slot, bits 16–18, holds onDismiss and is filled the same way using an identity
		// check.
		int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
		// Mask 0x12493 keeps bit 0 and the unchanged flag of all six slots. The body is skipped
		// only if every one of the six parameters is reported unchanged and the composer allows
		// skipping.
		if ((dirtyAll & 0x12493) == 74898 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(-543585615);
			Object saved = composer.rememberedValue();
			if (saved == Composer.Companion.getEmpty()) {
				// TimerPanel calls this only while dialogVisible is true. The remembered text
				// state is therefore dropped when the dialog leaves composition and created anew
				// on the next opening.
				saved = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(saved);
			}
			MutableState textState = (MutableState) saved;
			composer.endReplaceGroup();
			// toIntOrNull returns null for non-numeric or out-of-Int-range text. For example "15"
			// gives 15, "abc" gives null, and "99999999999" gives null.
			Integer parsed = StringsKt.toIntOrNull((String) textState.getValue());
			// only a positive number of minutes can be confirmed
			Integer minutes = parsed != null && parsed.intValue() > 0 ? parsed : null;
			Shape shape = UiBridge.roundedCornerShape(18);
			// The dialog's four content slots are ReminderDialogContent (given the validated
			// minutes), an ActionButton bound to onDismiss, a TimerLabel and TimerSettingsScreen
			// holding textState. In the flags, dirtyAll >> 15 & 0xe moves the onDismiss bits down
			// to the lowest slot, and << 15 moves the containerColor bits up.
			UiBridge.alertDialog(onDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(727099561, true, new ReminderDialogContent(minutes, onConfirm, accentColor, subtextColor), composer, 54), null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(186670055, true, new ActionButton(onDismiss, subtextColor), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-353759451, true, new TimerLabel(textColor, 0), composer, 54),
					(Function2) ComposableLambdaKt.rememberComposableLambda(1523509444, true, new TimerSettingsScreen(subtextColor, textColor, textState), composer, 54), shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
					dirtyAll >> 15 & 0xe | 0x1b0c30 | 0xe000000 & dirtyAll << 15, 0, 15892);
		}
		// endRestartGroup returns null when nothing read state inside the group, and then no
		// restart lambda is registered.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda gets the caller's original changed flags, not dirtyAll, so a
			// restart recomputes the slots from scratch.
			scope.updateScope(new ValueDisplay(accentColor, textColor, subtextColor, containerColor, onConfirm, onDismiss, changed));
		}
	}

	/**
	 * Draws a 13-unit check icon tinted with tint. It has a single parameter slot, so the skip
	 * test uses mask 3.
	 */
	public static final void SelectedMark(long tint, Composer composer, int changed) {
		composer = composer.startRestartGroup(1618200303);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(tint) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((dirty & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// dirty << 9 & 0x1c00 moves the tint slot from bits 1–3 to bits 10–12 of the icon
			// call's flags.
			UiBridge.icon(AppIcons.check(), null, UiBridge.size(Modifier.Companion, 13), tint, composer,
					dirty << 9 & 0x1c00 | 0x1b0, 0);
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda is SectionText with mode 1, carrying the original flags and the
			// tint.
			scope.updateScope(new SectionText(changed, 1, tint));
		}
	}

	/**
	 * Bit 0x20 of defaults marks enabled as omitted and bit 0x40 marks compact as omitted. Omitted
	 * values become true and false below.
	 */
	public static final void TimerPanel(long accentColor, long textColor, long iconColor, long backgroundColor, long menuColor, boolean enabled,
			boolean compact, Modifier modifier, Composer composer, int changed, int defaults) {
		composer = composer.startRestartGroup(275032279);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(accentColor) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(textColor) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(iconColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(backgroundColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(menuColor) ? 16384 : 8192;
		}
		// When enabled is defaulted, its slot is forced to 0x30000 instead of asking the composer.
		// The skip mask still sees the unchanged flag at bit 16.
		int enabledDefault = defaults & 0x20;
		if (enabledDefault != 0) {
			dirty |= 0x30000;
		} else if ((changed & 0x30000) == 0) {
			dirty |= composer.changed(enabled) ? 131072 : 65536;
		}
		int compactDefault = defaults & 0x40;
		if (compactDefault != 0) {
			dirty |= 0x180000;
		} else if ((changed & 0x180000) == 0) {
			dirty |= composer.changed(compact) ? 1048576 : 524288;
		}
		// The modifier slot, bits 22–23, is always set. The mask below then counts modifier as
		// unchanged without checking it.
		int dirtyAll = dirty | 0xc00000;
		Modifier usedModifier;
		// 0x492493 checks bit 0 and the unchanged flag of eight slots. Skipping happens only if
		// all eight match and the composer is skipping.
		if ((dirtyAll & 0x492493) == 4793490 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			usedModifier = modifier;
		} else {
			if (enabledDefault != 0) {
				enabled = true;
			}
			if (compactDefault != 0) {
				compact = false;
			}
			Modifier companion = Modifier.Companion;
			// The value is read as a Number and then as a long of remaining time. A value of 0 or
			// below means no timer is running.
			State remaining = SnapshotStateKt.collectAsState(PlaybackController.sleepTimerState, null, composer, 0, 1);
			int timerActive;
			// timerActive is an int (0 or 1) rather than a boolean because it is added directly
			// into the menu row count.
			if (((Number) remaining.getValue()).longValue() > 0L) {
				timerActive = 1;
			} else {
				timerActive = 0;
			}
			// The three states live in separate replace groups, all compared with the same empty
			// sentinel and a structural equality policy. They are created once and shared by
			// reference with the menu rows and the dialog callbacks.
			composer.startReplaceGroup(2138918949);
			Object saved = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
			if (saved == empty) {
				saved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(saved);
			}
			MutableState menuExpanded = (MutableState) saved;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2138920645);
			Object savedDialog = composer.rememberedValue();
			if (savedDialog == empty) {
				savedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
				composer.updateRememberedValue(savedDialog);
			}
			MutableState dialogVisible = (MutableState) savedDialog;
			composer.endReplaceGroup();
			composer.startReplaceGroup(2138922347);
			Object savedOffset = composer.rememberedValue();
			if (savedOffset == empty) {
				// menuOffset starts null and is later read as the Rect argument of AnchoredMenu.
				savedOffset = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(savedOffset);
			}
			MutableState menuOffset = (MutableState) savedOffset;
			composer.endReplaceGroup();
			// remaining milliseconds rounded up to whole minutes
			int minutes = (int) ((((Number) remaining.getValue()).longValue() + 59999L) / 60000L);
			// An active timer shows the minute count followed by a suffix; an idle chip shows a
			// fixed word instead.
			String label = timerActive != 0 ? minutes + "\u5206" : "\u5b9a\u65f6";
			composer.startReplaceGroup(2138930147);
			Object savedPositioned = composer.rememberedValue();
			if (savedPositioned == empty) {
				// StateUpdateCallback in mode 2 is handed menuOffset and registered through
				// onGloballyPositioned on the chip below.
				savedPositioned = new StateUpdateCallback(2, menuOffset);
				composer.updateRememberedValue(savedPositioned);
			}
			Function1 onPositioned = (Function1) savedPositioned;
			composer.endReplaceGroup();
			// The positioning callback is attached before the clip, background, clickable and
			// padding steps. Clickable comes before padding, so the padded area also responds to
			// clicks.
			Modifier clipped = ClipKt.clip(OnGloballyPositionedModifierKt.onGloballyPositioned(companion, onPositioned), RoundedCornerShapeKt.getCircleShape());
			long chipColor;
			State offsetState;
			// The chip uses the plain background only while the menu is closed and no timer runs.
			// Otherwise it uses the accent colour at alpha 0.18.
			if (!(Boolean) menuExpanded.getValue() && timerActive == 0) {
				offsetState = menuOffset;
				chipColor = backgroundColor;
			} else {
				chipColor = UiBridge.copyAlpha(accentColor, 0.18F);
				offsetState = menuOffset;
			}
			Modifier withBackground = UiBridge.background(clipped, chipColor, RectangleShapeKt.getRectangleShape());
			composer.startReplaceGroup(2138936498);
			Object savedClick = composer.rememberedValue();
			if (savedClick == empty) {
				// This is the chip's click callback, remembered once and bound to menuExpanded
				// with mode 5.
				savedClick = new BooleanSetAction(5, menuExpanded);
				composer.updateRememberedValue(savedClick);
			}
			Function0 onClick = (Function0) savedClick;
			composer.endReplaceGroup();
			// The first padding value is 7 only for a compact, idle chip and 8 otherwise. The
			// second value is always 6.
			Modifier padded = UiBridge.paddingHV(UiBridge.clickable(withBackground, enabled, onClick),
					compact && timerActive == 0 ? 7 : 8, 6);
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			// The row is emitted by hand. It starts a reusable node, creates the node when
			// inserting or reuses it otherwise, sets the measure policy, locals, key hash and
			// modifier, and then emits children until endNode.
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
			int compositeKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			UiBridge.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
			UiBridge.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The compound key hash is applied only on insert or when it differs from the value
			// remembered for it last time.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
				composer.updateRememberedValue(compositeKeyHash);
				composer.apply(compositeKeyHash, setCompositeKeyHash);
			}
			UiBridge.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
			// lazily built and cached timer icon
			ImageVector timerVector = IconCache.timer;
			// The vector is built at most once and kept in IconCache.timer; later calls reuse it.
			if (timerVector == null) {
				ImageVector.Builder builder = UiBridge.imageVectorBuilder("Filled.Timer", false);
				long black = ColorKt.Color(0xFF000000L);
				Brush fill = UiBridge.solidColor(black);
				ArrayList pathNodes = new ArrayList<>(32);
				// The first path is the closed 6-by-2 rectangle traced from (9,1).
				pathNodes.add(new PathNode.MoveTo(9.0F, 1.0F));
				pathNodes.add(new PathNode.RelativeHorizontalTo(6.0F));
				pathNodes.add(new PathNode.RelativeVerticalTo(2.0F));
				pathNodes.add(new PathNode.RelativeHorizontalTo(-6.0F));
				pathNodes.add(PathNode.Close.INSTANCE);
				UiBridge.addPath(builder, pathNodes, 0, fill);
				Brush fill2 = UiBridge.solidColor(black);
				PathBuilder path = new PathBuilder();
				// The second path is the circle of radius 9 around (12,13) with its top-right
				// notch. Its sub-path adds the 2-wide bar from y=8 to y=14.
				path.moveTo(19.03F, 7.39F);
				path.lineToRelative(1.42F, -1.42F);
				path.curveToRelative(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
				path.lineToRelative(-1.42F, 1.42F);
				path.curveTo(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
				path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
				path.curveToRelative(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
				path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
				path.curveTo(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
				path.close();
				path.moveTo(13.0F, 14.0F);
				path.horizontalLineToRelative(-2.0F);
				path.verticalLineTo(8.0F);
				path.horizontalLineToRelative(2.0F);
				path.verticalLineTo(14.0F);
				path.close();
				UiBridge.addPath(builder, path.getNodes(), 0, fill2);
				timerVector = builder.build();
				IconCache.timer = timerVector;
			}
			// The icon tint follows the same rule as the chip colour: iconColor when idle and
			// closed, accentColor otherwise.
			long iconTint = !((Boolean) menuExpanded.getValue()).booleanValue() && timerActive == 0 ? iconColor : accentColor;
			UiBridge.icon(timerVector, "\u5b9a\u65f6\u5173\u95ed", UiBridge.size(companion, 15), iconTint, composer, 432, 0);
			composer.startReplaceGroup(990481911);
			// The spacer and label are emitted unless the chip is compact and idle, so a compact
			// chip with no timer shows only the icon.
			if (!compact || timerActive != 0) {
				SpacerKt.Spacer(UiBridge.width(companion, 5), composer, 0);
				UiBridge.text(label, null, !((Boolean) menuExpanded.getValue()).booleanValue() && timerActive == 0 ? textColor : accentColor, TextUnitKt.getSp(11), null,
						FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
			}
			composer.endReplaceGroup();
			// endNode closes the row, so the icon, spacer and label emitted above become its
			// children. AnchoredMenu and the dialog come after it and are not inside the row.
			composer.endNode();
			boolean expanded = (Boolean) menuExpanded.getValue();
			composer.startReplaceGroup(2138960851);
			Object savedDismiss = composer.rememberedValue();
			if (savedDismiss == empty) {
				// This is the menu's dismiss callback, bound to the same menuExpanded state with
				// mode 6.
				savedDismiss = new BooleanSetAction(6, menuExpanded);
				composer.updateRememberedValue(savedDismiss);
			}
			Function0 onDismissMenu = (Function0) savedDismiss;
			composer.endReplaceGroup();
			// Row count is the presets, plus the custom entry, plus 1 while a timer is active,
			// e.g. 4 + 1 + 1 = 6.
			ComposeUtils.AnchoredMenu(expanded, onDismissMenu, (Rect) offsetState.getValue(), minuteOptions.size() + 1 + timerActive, menuColor, backgroundColor, null, 158, 34, 0.0F,
					0.0F, (Function3) ComposableLambdaKt.rememberComposableLambda(802195647, true, new AnchoredMenuContent(timerActive != 0, menuExpanded, minutes, textColor, accentColor, dialogVisible), composer, 54), composer,
					0xe000 & dirtyAll | 0x6c00030 | dirtyAll << 6 & 0x70000, 48);
			// The dialog is composed only while dialogVisible holds true, so its remembered slots
			// are discarded when it turns false.
			if ((Boolean) dialogVisible.getValue()) {
				composer.startReplaceGroup(2139010196);
				Object savedConfirm = composer.rememberedValue();
				if (savedConfirm == empty) {
					// The confirm callback is StateUpdateCallback in mode 3 over dialogVisible,
					// and the Int-accepting TimerContent passes it on as onConfirm.
					savedConfirm = new StateUpdateCallback(3, dialogVisible);
					composer.updateRememberedValue(savedConfirm);
				}
				Function1 onConfirm = (Function1) savedConfirm;
				composer.endReplaceGroup();
				composer.startReplaceGroup(2139014540);
				Object savedClose = composer.rememberedValue();
				if (savedClose == empty) {
					// The dialog's dismiss callback is ResetStateAction in mode 0, holding
					// dialogVisible first and menuExpanded second.
					savedClose = new ResetStateAction(dialogVisible, menuExpanded, 0);
					composer.updateRememberedValue(savedClose);
				}
				Function0 onDismiss = (Function0) savedClose;
				composer.endReplaceGroup();
				// iconColor fills TimerContent's subtextColor and menuColor fills its
				// containerColor. The accent, text and icon slots stay at the same bit positions,
				// while dirtyAll >> 3 & 0x1c00 moves menuColor's slot down to the containerColor
				// slot.
				TimerContent(accentColor, textColor, iconColor, menuColor, onConfirm, onDismiss, composer,
						dirtyAll & 0xe | 0x36000 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll >> 3 & 0x1c00);
			}
			usedModifier = companion;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// SliderLayout is given the raw arguments, the original changed flags and defaults, so
			// default handling runs again on restart.
			scope.updateScope(new SliderLayout(accentColor, textColor, iconColor, backgroundColor, menuColor, enabled, compact, usedModifier, changed, defaults));
		}
	}

	/**
	 * The boolean is autoboxed and written straight into the state, which notifies readers of that
	 * state.
	 */
	public static final void setFlag(MutableState state, boolean value) {
		state.setValue(value);
	}
}
