package app.player;

import J.O0_2;

import M.m0_2;
import M.r0_2;

import app.audio.ui.AlbumDetailContent;
import app.common.DualStateCallback;
import app.cover.ClickWrapper;
import app.format.TimeFormat;
import app.settings.EnumPrefSetter;
import app.ui.components.ComposeUtils;
import app.ui2.MusicLibraryComponents;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the player bar, the resume banner, the seek bar, the skip buttons and their icons. Each
 * composable ends with a composer and packed change flags. Each argument has a three-bit slot: the
 * first at bits 1–3, the next at 4–6, and so on. Bit 0 is kept apart, so one int fits ten slots.
 */
public abstract class PlayerControlsKt {
    /**
     * The nine speeds offered in the menu, 0.5 to 3.0. The menu gets its row count from
     * speeds.size(), so adding or removing an entry changes that too. Every entry times 100 is
     * exact in float, so formatSpeed sees 50, 75, 100 and so on, never 74 or 149.
     */
    public static final List speeds = j3.n_2.S(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F, 2.5F, 3.0F});

    /**
     * Needs two flag words because 21 arguments exceed the ten slots of one int. changed covers
     * fileName through backgroundColor; changed1 covers trackColor through coverPath. coverLabel
     * must not be null, since its length is read; an empty one is replaced by a one-character
     * placeholder.
     */
    public static final void playerBar(String fileName, String coverLabel, boolean isPlaying, long position,
            long duration, float speed, int skipSeconds, long accentColor, boolean darkTheme, long backgroundColor,
            long trackColor, long primaryTextColor, long secondaryTextColor, u3.a_2 onToggle, u3.a_2 onRewind,
            u3.a_2 onForward, u3.c_2 onSeek, u3.c_2 onSelectSpeed, Y.o_2 modifier, String coverPath,
            M.p_2 composer, int changed, int changed1) {
        v3.j_2.f(fileName, "fileName");
        v3.j_2.f(onToggle, "onToggle");
        v3.j_2.f(onRewind, "onRewind");
        v3.j_2.f(onForward, "onForward");
        v3.j_2.f(onSeek, "onSeek");
        v3.j_2.f(onSelectSpeed, "onSelectSpeed");
        composer.W(-1798028808);
        int dirty;
        // An unfilled slot gets 4 when composer.f reports true and 2 otherwise. Later tests look
        // for the larger value, for example 16384 for duration or 2048 for onToggle.
        if ((changed & 6) == 0) {
            dirty = (composer.f(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(coverLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isPlaying) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(position) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(duration) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.c(speed) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.d(skipSeconds) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.e(accentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(darkTheme) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.e(backgroundColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.e(trackColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.e(primaryTextColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.e(secondaryTextColor) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onToggle) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onRewind) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onForward) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(onSeek) ? 1048576 : 524288;
        }
        // The modifier slot (bits 25–27) is never compared. ORing in 0x6000000 always sets the bit
        // the skip test expects there.
        int dirty1WithSelect = ((0xc00000 & changed1) == 0
                ? dirty1 | (composer.h(onSelectSpeed) ? 8388608 : 4194304) : dirty1) | 0x6000000;
        // coverPath is the tenth slot of changed1, bits 28–30.
        int dirty1All = (changed1 & 0x30000000) == 0
                ? dirty1WithSelect | (composer.f(coverPath) ? 536870912 : 268435456) : dirty1WithSelect;
        Y.o_2 restartModifier;
        // Skip when none of the inputs changed
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1All) == 306783378 && composer.B()) {
            composer.P();
            restartModifier = modifier;
        } else {
            Y.l_2 modifierCompanion = Y.l_2.a;
            composer.U(865276282);
            // These four holders are built only when the stored value is M.l_2.a, so later passes
            // read back the same objects. Building them every time would bring back the initial
            // values: 0.0, false, false and null.
            Object rememberedProgress = composer.K();
            M.V_2 empty = M.l_2.a;
            if (rememberedProgress == empty) {
                rememberedProgress = M.d_2.J(0.0F);
                composer.e0(rememberedProgress);
            }
            M.e0_2 progressState = (M.e0_2) rememberedProgress;
            composer.p(false);
            composer.U(865278104);
            Object rememberedSeeking = composer.K();
            M.V_2 policy = M.V_2.p;
            if (rememberedSeeking == empty) {
                rememberedSeeking = M.d_2.L(Boolean.FALSE, policy);
                composer.e0(rememberedSeeking);
            }
            M.b0_2 seekingState = (M.b0_2) rememberedSeeking;
            composer.p(false);
            composer.U(865279896);
            Object rememberedExpanded = composer.K();
            if (rememberedExpanded == empty) {
                rememberedExpanded = M.d_2.L(Boolean.FALSE, policy);
                composer.e0(rememberedExpanded);
            }
            M.b0_2 speedMenuExpanded = (M.b0_2) rememberedExpanded;
            composer.p(false);
            composer.U(865281758);
            Object rememberedChipPosition = composer.K();
            if (rememberedChipPosition == empty) {
                // Starts as null. The speed menu receives this value, so it gets null until a
                // position has been stored.
                rememberedChipPosition = M.d_2.L(null, policy);
                composer.e0(rememberedChipPosition);
            }
            M.b0_2 speedChipPosition = (M.b0_2) rememberedChipPosition;
            composer.p(false);
            Long positionKey = position;
            Long durationKey = duration;
            // Read here so the seeking flag is one of the three keys checked below. Starting or
            // ending a drag therefore replaces the M.S_2 object along with position and duration
            // changes.
            Boolean seeking = (Boolean) seekingState.getValue();
            composer.U(865284892);
            // Duration is slot 4 (0xe000) and position is slot 3 (0x1c00) of the first word.
            // Either reading changed (16384 or 2048) rebuilds the effect block so it holds the
            // current values.
            int progressChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedEffect = composer.K();
            if (progressChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new ProgressUpdateEffect(duration, position, seekingState, progressState, null);
                composer.e0(rememberedEffect);
            }
            u3.e_2 effectBlock = (u3.e_2) rememberedEffect;
            composer.p(false);
            m3.i_2 effectContext = composer.b.h();
            // The single | makes all three composer.f calls run every time. With || the later
            // calls would be skipped whenever an earlier one returned true.
            boolean effectKeysChanged = composer.f(positionKey) | composer.f(durationKey) | composer.f(seeking);
            Object rememberedLaunched = composer.K();
            if (effectKeysChanged || rememberedLaunched == empty) {
                rememberedLaunched = new M.S_2(effectContext, effectBlock);
                composer.e0(rememberedLaunched);
            }
            long playIconTint = f0.L_2.d(darkTheme ? 4279504904L : 4294637812L);
            long skipBackground = f0.t_2.b(accentColor, darkTheme ? 0.2F : 0.14F);
            Y.o_2 barClip = b3.a_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), A.e_2.b(18));
            long barBackground = f0.t_2.b(backgroundColor, 0.97F);
            W0.u_2 rectangleShape = f0.L_2.a;
            Y.o_2 barBackgroundModifier = androidx.compose.foundation.a_2.b(barClip, barBackground, rectangleShape);
            i3.n_2 unit = i3.n_2.a;
            composer.U(865302895);
            Object rememberedPointer = composer.K();
            if (rememberedPointer == empty) {
                // Built once and never replaced; its constructor takes only constants.
                rememberedPointer = new BarPointerHandler(2, null);
                composer.e0(rememberedPointer);
            }
            u3.e_2 pointerBlock = (u3.e_2) rememberedPointer;
            composer.p(false);
            Y.o_2 pointerModifier = q0.w_2.a(barBackgroundModifier, unit, pointerBlock);
            float horizontalPadding = 14;
            float verticalPadding = 12;
            Y.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(pointerModifier, horizontalPadding,
                    verticalPadding, horizontalPadding, verticalPadding);
            u.b_2 arrangementTop = u.i_2.c;
            Y.e_2 alignStart = Y.b_2.w;
            u.v_2 columnPolicy = u.t_2.a(arrangementTop, alignStart, composer, 0);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, paddedModifier);
            w0.n_2 nodeConstructor = w0.i_2.b;
            // This branch has seven Y() calls: column, header, title, anchor box, chip row,
            // controls and play box. Each is matched by one p(true) further down, so adding or
            // removing a layout block must keep the two counts equal.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.i_2.e;
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            w0.h_2 setLocals = w0.i_2.d;
            M.d_2.T(composer, columnLocals, setLocals);
            w0.h_2 setKeyHash = w0.i_2.f;
            // The key hash is written on the composer.O path or when the stored value differs from
            // columnKeyHash. Every layout block below repeats the same guarded write.
            if (composer.O || !v3.j_2.a(composer.K(), columnKeyHash)) {
                n.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.i_2.c;
            M.d_2.T(composer, columnModifier, setModifier);
            Y.f_2 centerVertically = Y.b_2.u;
            u.b_2 arrangementStart = u.i_2.a;
            u.O_2 headerPolicy = u.N_2.a(arrangementStart, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            m0_2 headerLocals = composer.m();
            Y.o_2 headerModifier = Y.a_2.d(composer, modifierCompanion);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, headerPolicy, setMeasurePolicy);
            M.d_2.T(composer, headerLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), headerKeyHash)) {
                n.a_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            M.d_2.T(composer, headerModifier, setModifier);
            u.P_2 rowScope = u.P_2.a_3;
            // coverPath sits at bits 28–30 of dirty1All. >> 27 & 0xe moves it to bits 1–3, the
            // first slot, matching coverPath as the first argument of this call.
            android.support.v4.media.session.b_2.e(coverPath, coverLabel.length() == 0 ? "听" : coverLabel,
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 40), 16, false, 0.0F, false, composer,
                    dirty1All >> 27 & 0xe | 0x180d80, 48);
            float gap = 10;
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, gap));
            Y.o_2 titleWeight = rowScope.a(1.0F, true);
            u.v_2 titlePolicy = u.t_2.a(arrangementTop, alignStart, composer, 0);
            int titleKeyHash = composer.P;
            m0_2 titleLocals = composer.m();
            Y.o_2 titleModifier = Y.a_2.d(composer, titleWeight);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, titlePolicy, setMeasurePolicy);
            M.d_2.T(composer, titleLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), titleKeyHash)) {
                n.a_2.u(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            M.d_2.T(composer, titleModifier, setModifier);
            // fileName keeps its own slot (dirty & 0xe). primaryTextColor moves from bits 4–6 of
            // dirty1All to bits 7–9 (<< 3 & 0x380), the slot of the third argument, where it is
            // passed.
            O0_2.b(fileName, null, primaryTextColor, a.a_2.T(13), null, K0.k_2.o, null, 0L, null, null, a.a_2.T(16), 2,
                    false, 2, 1, null, null, composer, dirty & 0xe | 0x30c00 | dirty1All << 3 & 0x380, 27702, 103378);
            // Current position against total length, both formatted by TimeFormat.formatDuration.
            String timeText = TimeFormat.formatDuration(position) + " / " + TimeFormat.formatDuration(duration);
            long timeFontSize = a.a_2.T(10);
            float smallPadding = 2;
            Y.o_2 timeModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, smallPadding, 0.0F,
                    0.0F, 13);
            // secondaryTextColor already sits at bits 7–9 of dirty1All. That is the same slot it
            // takes as the third argument in the next call, so no shift is needed.
            int secondaryColorFlags = dirty1All & 0x380;
            O0_2.b(timeText, timeModifier, secondaryTextColor, timeFontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, secondaryColorFlags | 0xc30, 0, 131056);
            composer.p(true);
            float smallGap = 6;
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, smallGap));
            // Shared shift. & 0xe000 moves backgroundColor (bits 28–30) to the fifth slot, and &
            // 0x380 later moves accentColor (bits 22–24) to the third slot.
            int dirtyShifted = dirty >> 15;
            int backgroundFlags = dirtyShifted & 0xe000;
            // The flags follow the argument order. accentColor goes from bits 22–24 to the first
            // slot (>> 21 & 0xe). primaryTextColor stays at 0x70 (second) and secondaryTextColor
            // at 0x380 (third). trackColor goes from bits 1–3 to 0x1c00 (fourth), and
            // backgroundColor is placed by backgroundFlags (fifth). Reordering these arguments
            // means changing the shifts to match.
            PlayerVisualsKt.visualizer(accentColor, primaryTextColor, secondaryTextColor, trackColor, backgroundColor,
                    false, true, null, composer,
                    dirty >> 21 & 0xe | 0x180000 | dirty1All & 0x70 | secondaryColorFlags | dirty1All << 9 & 0x1c00
                            | backgroundFlags, 160);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, smallGap));
            composer.U(240030681);
            Object rememberedPositioned = composer.K();
            if (rememberedPositioned == empty) {
                rememberedPositioned = new StateUpdateCallback(1, speedChipPosition);
                composer.e0(rememberedPositioned);
            }
            u3.c_2 onChipPositioned = (u3.c_2) rememberedPositioned;
            composer.p(false);
            Y.o_2 chipAnchorModifier = androidx.compose.ui.layout.a_2.d(modifierCompanion, onChipPositioned);
            u0.F_2 anchorBoxPolicy = u.n_2.e(Y.b_2.k, false);
            int anchorKeyHash = composer.P;
            m0_2 anchorLocals = composer.m();
            Y.o_2 anchorModifier = Y.a_2.d(composer, chipAnchorModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, anchorBoxPolicy, setMeasurePolicy);
            M.d_2.T(composer, anchorLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), anchorKeyHash)) {
                n.a_2.u(anchorKeyHash, composer, anchorKeyHash, setKeyHash);
            }
            M.d_2.T(composer, anchorModifier, setModifier);
            Y.o_2 chipClip = b3.a_2.n(modifierCompanion, A.e_2.a());
            long chipBackground;
            // The menu's open state drives three things together: chip background, speed text
            // color and icon tint. Open uses an accent-derived background and accentColor; closed
            // uses trackColor with the primary and secondary text colors.
            if ((Boolean) speedMenuExpanded.getValue()) {
                chipBackground = f0.t_2.b(accentColor, 0.18F);
            } else {
                chipBackground = trackColor;
            }
            Y.o_2 chipBackgroundModifier = androidx.compose.foundation.a_2.b(chipClip, chipBackground, rectangleShape);
            composer.U(-1341467065);
            Object rememberedOpen = composer.K();
            if (rememberedOpen == empty) {
                // The open and dismiss actions are both built once around the same
                // speedMenuExpanded holder and differ only in the first integer passed.
                rememberedOpen = new BooleanSetAction(2, speedMenuExpanded);
                composer.e0(rememberedOpen);
            }
            u3.a_2 openMenu = (u3.a_2) rememberedOpen;
            composer.p(false);
            Y.o_2 chipModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(
                    chipBackgroundModifier, false, null, openMenu, 7), gap, smallGap, 4, smallGap);
            u.O_2 chipRowPolicy = u.N_2.a(arrangementStart, centerVertically, composer, 48);
            int chipKeyHash = composer.P;
            m0_2 chipLocals = composer.m();
            Y.o_2 chipRowModifier = Y.a_2.d(composer, chipModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, chipRowPolicy, setMeasurePolicy);
            M.d_2.T(composer, chipLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), chipKeyHash)) {
                n.a_2.u(chipKeyHash, composer, chipKeyHash, setKeyHash);
            }
            M.d_2.T(composer, chipRowModifier, setModifier);
            // For example, 1.0 becomes "1.0×" and 1.25 becomes "1.25×".
            String speedText = formatSpeed(speed);
            long speedTextColor = ((Boolean) speedMenuExpanded.getValue()).booleanValue() ? accentColor
                    : primaryTextColor;
            long speedFontSize = a.a_2.T(11);
            K0.k_2 semiBold = K0.k_2.p;
            O0_2.b(speedText, null, speedTextColor, speedFontSize, null, semiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 131026);
            l0.e_2 speedIcon = ComposeUtils.getSpeedIcon();
            long speedIconTint = ((Boolean) speedMenuExpanded.getValue()).booleanValue() ? accentColor
                    : secondaryTextColor;
            J.Y_2.a(speedIcon, "选择倍速", androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16),
                    speedIconTint, composer, 432, 0);
            composer.p(true);
            boolean menuExpanded = (Boolean) speedMenuExpanded.getValue();
            composer.U(-1341441816);
            Object rememberedDismiss = composer.K();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new BooleanSetAction(3, speedMenuExpanded);
                composer.e0(rememberedDismiss);
            }
            u3.a_2 dismissMenu = (u3.a_2) rememberedDismiss;
            composer.p(false);
            // backgroundFlags fills the fifth slot, backgroundColor. trackColor moves from bits
            // 1–3 of dirty1All to bits 16–18 (<< 15 & 0x70000), the sixth slot, where it is
            // passed.
            ComposeUtils.speedMenu(menuExpanded, dismissMenu, (e0.d_2) speedChipPosition.getValue(),
                    PlayerControlsKt.speeds.size(), backgroundColor, trackColor, null, 132, 34, 0.0F, 0.0F,
                    U.f_2.b(-1135864912, new MenuItemsContent(speed, onSelectSpeed, speedMenuExpanded, accentColor,
                            primaryTextColor, 1), composer), composer,
                    backgroundFlags | 0x6c00030 | dirty1All << 15 & 0x70000, 48);
            // These two pair with the Y() calls of the anchor box and the header row opened above.
            composer.p(true);
            composer.p(true);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallGap));
            float progress = progressState.j();
            Y.o_2 seekModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), smallPadding, 0.0F, 2);
            composer.U(612691592);
            Object rememberedSeekStart = composer.K();
            // The start and update callbacks capture only the remembered seekingState and
            // progressState, so building them once is enough. The release handler also captures
            // onSeek, so it is rebuilt whenever onSeek's slot (0x380000 of dirty1All) reads
            // 1048576.
            if (rememberedSeekStart == empty) {
                rememberedSeekStart = new BooleanSetAction(4, seekingState);
                composer.e0(rememberedSeekStart);
            }
            u3.a_2 onSeekStart = (u3.a_2) rememberedSeekStart;
            composer.p(false);
            composer.U(612692949);
            Object rememberedSeekUpdate = composer.K();
            if (rememberedSeekUpdate == empty) {
                rememberedSeekUpdate = new DualStateCallback(seekingState, 7, progressState);
                composer.e0(rememberedSeekUpdate);
            }
            u3.c_2 onSeekUpdate = (u3.c_2) rememberedSeekUpdate;
            composer.p(false);
            composer.U(612694805);
            int seekChanged = (0x380000 & dirty1All) == 1048576 ? 1 : 0;
            Object rememberedSeekEnd = composer.K();
            if (seekChanged != 0 || rememberedSeekEnd == empty) {
                rememberedSeekEnd = new SeekReleaseHandler(onSeek, seekingState);
                composer.e0(rememberedSeekEnd);
            }
            u3.c_2 onSeekEnd = (u3.c_2) rememberedSeekEnd;
            composer.p(false);
            // accentColor (bits 22–24) >> 18 & 0x70 lands in the second slot, activeColor.
            // trackColor << 6 & 0x380 lands in the third slot, inactiveColor.
            seekBar(progress, accentColor, trackColor, seekModifier, onSeekStart, onSeekUpdate, onSeekEnd, composer,
                    dirty >> 18 & 0x70 | 0x36c00 | dirty1All << 6 & 0x380);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8));
            Y.o_2 controlsWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            u.O_2 controlsPolicy = u.N_2.a(u.i_2.d, centerVertically, composer, 54);
            int controlsKeyHash = composer.P;
            m0_2 controlsLocals = composer.m();
            Y.o_2 controlsModifier = Y.a_2.d(composer, controlsWidth);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, controlsPolicy, setMeasurePolicy);
            M.d_2.T(composer, controlsLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), controlsKeyHash)) {
                n.a_2.u(controlsKeyHash, composer, controlsKeyHash, setKeyHash);
            }
            M.d_2.T(composer, controlsModifier, setModifier);
            int accentFlags = dirtyShifted & 0x380;
            // The label uses the minus sign U+2212, not a hyphen. onRewind already sits at bits
            // 13–15 (0xe000), which is the fifth slot, onClick, so it passes unshifted.
            // accentFlags places accentColor in the third slot, tint.
            skipButton(rewindIcon(skipSeconds), n.a_2.r(skipSeconds, "\u2212", "s"), accentColor, skipBackground,
                    onRewind, composer, accentFlags | dirty1All & 0xe000);
            float controlGap = 36;
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, controlGap));
            Y.o_2 playButtonBackground = androidx.compose.foundation.a_2.b(b3.a_2.n(
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 54), A.e_2.a()), accentColor,
                    rectangleShape);
            composer.U(240139650);
            // onToggle is slot 3 of dirty1All (bits 10–12). The wrapper is rebuilt when that slot
            // reads 2048, so a click reaches the current onToggle.
            int toggleChanged = (dirty1All & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedToggle = composer.K();
            if (toggleChanged != 0 || rememberedToggle == empty) {
                rememberedToggle = new ClickWrapper(onToggle, 7);
                composer.e0(rememberedToggle);
            }
            u3.a_2 toggleClick = (u3.a_2) rememberedToggle;
            composer.p(false);
            Y.o_2 playClickable = androidx.compose.foundation.a_2.f(playButtonBackground, false, null, toggleClick, 7);
            u0.F_2 playBoxPolicy = u.n_2.e(Y.b_2.o, false);
            int playKeyHash = composer.P;
            m0_2 playLocals = composer.m();
            Y.o_2 playModifier = Y.a_2.d(composer, playClickable);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, playBoxPolicy, setMeasurePolicy);
            M.d_2.T(composer, playLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), playKeyHash)) {
                n.a_2.u(playKeyHash, composer, playKeyHash, setKeyHash);
            }
            M.d_2.T(composer, playModifier, setModifier);
            // isPlaying selects both the icon and its content description, so the two always
            // agree.
            J.Y_2.a(isPlaying ? ComposeUtils.getPauseIcon() : AlbumDetailContent.getPlayArrowIcon(),
                    isPlaying ? "暂停" : "播放", androidx.compose.foundation.layout.c_2.i(modifierCompanion, 26),
                    playIconTint, composer, 384, 0);
            composer.p(true);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, controlGap));
            // onForward sits one slot above onRewind (bits 16–18), so >> 3 & 0xe000 brings it down
            // to the onClick slot.
            skipButton(forwardIcon(skipSeconds), n.a_2.r(skipSeconds, "+", "s"), accentColor, skipBackground,
                    onForward, composer, accentFlags | dirty1All >> 3 & 0xe000);
            composer.p(true);
            composer.p(true);
            restartModifier = modifierCompanion;
        }
        // When composer.t() returns a scope, its d receives a PlayerBarContent. That object holds
        // every argument plus the caller's original changed and changed1, not the computed dirty
        // words.
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PlayerBarContent(fileName, coverLabel, isPlaying, position, duration, speed, skipSeconds,
                    accentColor, darkTheme, backgroundColor, trackColor, primaryTextColor, secondaryTextColor, onToggle,
                    onRewind, onForward, onSeek, onSelectSpeed, restartModifier, coverPath, changed, changed1);
        }
    }

    /**
     * A tappable resume card: a play glyph in a filled circle, a fixed title, and a subtitle made
     * of the file name and the last position. Nine arguments fit in one flag word.
     */
    public static final void continueBanner(String fileName, long position, long iconBackground, long iconTint,
            long backgroundColor, long titleColor, long subtitleColor, u3.a_2 onClick, Y.o_2 modifier,
            M.p_2 composer, int changed) {
        v3.j_2.f(fileName, "fileName");
        v3.j_2.f(onClick, "onClick");
        composer.W(-824027175);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(iconBackground) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(iconTint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(titleColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(subtitleColor) ? 1048576 : 524288;
        }
        // onClick is slot 7 (bits 22–24). The modifier slot 8 is not compared and gets 0x6000000
        // ORed in, as in playerBar.
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (composer.h(onClick) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Y.o_2 restartModifier;
        // Skip when none of the inputs changed
        if ((0x2492493 & dirtyAll) == 38347922 && composer.B()) {
            composer.P();
            restartModifier = modifier;
        } else {
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 cardClip = b3.a_2.n(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), A.e_2.b(16));
            long cardBackground = f0.t_2.b(backgroundColor, 0.97F);
            W0.u_2 rectangleShape = f0.L_2.a;
            Y.o_2 cardBackgroundModifier = androidx.compose.foundation.a_2.b(cardClip, cardBackground, rectangleShape);
            composer.U(229440183);
            // Rebuilt when onClick's slot reads 8388608, so the card click reaches the current
            // onClick.
            int clickChanged = (0x1c00000 & dirtyAll) == 8388608 ? 1 : 0;
            Object rememberedClick = composer.K();
            if (clickChanged != 0 || rememberedClick == M.l_2.a) {
                rememberedClick = new ClickWrapper(onClick, 8);
                composer.e0(rememberedClick);
            }
            u3.a_2 cardClick = (u3.a_2) rememberedClick;
            composer.p(false);
            Y.o_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(
                    cardBackgroundModifier, false, null, cardClick, 7), 11, 9);
            Y.f_2 centerVertically = Y.b_2.u;
            u.O_2 rowPolicy = u.N_2.a(u.i_2.a, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, cardModifier);
            w0.n_2 nodeConstructor = w0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.i_2.e;
            M.d_2.T(composer, rowPolicy, setMeasurePolicy);
            w0.h_2 setLocals = w0.i_2.d;
            M.d_2.T(composer, rowLocals, setLocals);
            w0.h_2 setKeyHash = w0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.K(), rowKeyHash)) {
                n.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.i_2.c;
            M.d_2.T(composer, rowModifier, setModifier);
            u.P_2 rowScope = u.P_2.a_3;
            Y.o_2 iconCircle = androidx.compose.foundation.a_2.b(b3.a_2.n(
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 34), A.e_2.a()), iconBackground,
                    rectangleShape);
            u0.F_2 boxPolicy = u.n_2.e(Y.b_2.o, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, iconCircle);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, boxPolicy, setMeasurePolicy);
            M.d_2.T(composer, boxLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), boxKeyHash)) {
                n.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            M.d_2.T(composer, boxModifier, setModifier);
            // iconTint is slot 3 (0x1c00) here and is also the fourth argument of this call, so it
            // passes unshifted.
            J.Y_2.a(AlbumDetailContent.getPlayArrowIcon(), "继续播放",
                    androidx.compose.foundation.layout.c_2.i(modifierCompanion, 18), iconTint, composer,
                    dirtyAll & 0x1c00 | 0x1b0, 0);
            composer.p(true);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 10));
            Y.o_2 textWeight = rowScope.a(1.0F, true);
            u.v_2 columnPolicy = u.t_2.a(u.i_2.c, Y.b_2.w, composer, 0);
            int columnKeyHash = composer.P;
            m0_2 columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, textWeight);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, columnPolicy, setMeasurePolicy);
            M.d_2.T(composer, columnLocals, setLocals);
            if (composer.O || !v3.j_2.a(composer.K(), columnKeyHash)) {
                n.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            M.d_2.T(composer, columnModifier, setModifier);
            // titleColor moves from bits 16–18 to the third-argument slot (>> 9 & 0x380).
            O0_2.b("继续播放", null, titleColor, a.a_2.S(12.5), null, K0.k_2.o, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 9 & 0x380 | 0x30c06, 0, 131026);
            // For example, "a.mp3 · 上次播到 " followed by the position formatted by
            // TimeFormat.formatDuration.
            String subtitle = fileName + " · 上次播到 " + TimeFormat.formatDuration(position);
            long subtitleFontSize = a.a_2.S(9.5);
            // subtitleColor moves from bits 19–21 to the third-argument slot (>> 12 & 0x380).
            O0_2.b(subtitle, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0F, 1, 0.0F, 0.0F, 13),
                    subtitleColor, subtitleFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, dirtyAll >> 12 & 0x380 | 0xc30, 3120, 120816);
            composer.p(true);
            composer.p(true);
            restartModifier = modifierCompanion;
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContinueBannerContent(fileName, position, iconBackground, iconTint, backgroundColor,
                    titleColor, subtitleColor, onClick, restartModifier, changed);
        }
    }

    /**
     * A 24-tall, full-width box with three layers: a 3-tall inactive track, an active track sized
     * from progress, and a 9-wide thumb. Tap and drag input come from two pointer handlers stacked
     * on the same box. Seven arguments fit in one flag word.
     */
    public static final void seekBar(float progress, long activeColor, long inactiveColor, Y.o_2 modifier,
            u3.a_2 onSeekStart, u3.c_2 onSeek, u3.c_2 onSeekEnd, M.p_2 composer, int changed) {
        v3.j_2.f(onSeekStart, "onSeekStart");
        v3.j_2.f(onSeek, "onSeek");
        v3.j_2.f(onSeekEnd, "onSeekEnd");
        composer.W(-2063130180);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(activeColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(inactiveColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSeekStart) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSeek) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.h(onSeekEnd) ? 1048576 : 524288) : dirty;
        // Skip when none of the inputs changed
        if ((dirtyAll & 0x92493) == 599186 && composer.B()) {
            composer.P();
        } else {
            Y.l_2 modifierCompanion = Y.l_2.a;
            composer.U(-1883155773);
            Object rememberedWidth = composer.K();
            M.V_2 empty = M.l_2.a;
            if (rememberedWidth == empty) {
                rememberedWidth = M.d_2.J(1.0F);
                composer.e0(rememberedWidth);
            }
            M.e0_2 trackWidth = (M.e0_2) rememberedWidth;
            composer.p(false);
            composer.U(-1883154071);
            Object rememberedDrag = composer.K();
            // dragProgress is seeded from the first progress only; later progress values do not
            // reset it here.
            if (rememberedDrag == empty) {
                rememberedDrag = M.d_2.J(progress);
                composer.e0(rememberedDrag);
            }
            M.e0_2 dragProgress = (M.e0_2) rememberedDrag;
            composer.p(false);
            R0.b_2 density = (R0.b_2) composer.k(x0.i0_2.f);
            float thumbSize = 9;
            float thumbSizePx = density.F(thumbSize);
            Y.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 24);
            composer.U(-1883147247);
            Object rememberedSize = composer.K();
            if (rememberedSize == empty) {
                rememberedSize = new EnumPrefSetter(2, trackWidth);
                composer.e0(rememberedSize);
            }
            u3.c_2 onTrackSized = (u3.c_2) rememberedSize;
            composer.p(false);
            Y.o_2 measuredModifier = androidx.compose.ui.layout.a_2.e(sizedModifier, onTrackSized);
            i3.n_2 unit = i3.n_2.a;
            composer.U(-1883144402);
            int startFlags = dirtyAll & 0xe000;
            int seekFlags = dirtyAll & 0x70000;
            int endFlags = dirtyAll & 0x380000;
            // onSeekStart (0xe000 → 16384), onSeek (0x70000 → 131072) and onSeekEnd (0x380000 →
            // 1048576) are each tested. Both handlers capture all three, so a change in any one
            // rebuilds them.
            int tapChanged = (startFlags == 16384 ? 1 : 0) | (seekFlags == 131072 ? 1 : 0)
                    | (endFlags == 1048576 ? 1 : 0);
            Object rememberedTap = composer.K();
            if (tapChanged != 0 || rememberedTap == empty) {
                SeekGestureHandler tapHandler = new SeekGestureHandler(dragProgress, trackWidth, null, onSeekStart,
                        onSeek, onSeekEnd);
                composer.e0(tapHandler);
                rememberedTap = tapHandler;
            }
            u3.e_2 tapBlock = (u3.e_2) rememberedTap;
            composer.p(false);
            Y.o_2 tapModifier = q0.w_2.a(measuredModifier, unit, tapBlock);
            composer.U(-1883135456);
            int dragChanged = (endFlags == 1048576 ? 1 : 0) | (startFlags == 16384 ? 1 : 0)
                    | (seekFlags == 131072 ? 1 : 0);
            Object rememberedDragHandler = composer.K();
            if (dragChanged != 0 || rememberedDragHandler == empty) {
                // SeekDragHandler takes onSeekEnd before onSeek, the reverse of
                // SeekGestureHandler. Keep each call matched to its own constructor.
                SeekDragHandler dragHandler = new SeekDragHandler(dragProgress, trackWidth, null, onSeekStart,
                        onSeekEnd, onSeek);
                composer.e0(dragHandler);
                rememberedDragHandler = dragHandler;
            }
            u3.e_2 dragBlock = (u3.e_2) rememberedDragHandler;
            composer.p(false);
            Y.o_2 dragModifier = q0.w_2.a(tapModifier, unit, dragBlock);
            u0.F_2 boxPolicy = u.n_2.e(Y.b_2.n, false);
            int boxKeyHash = composer.P;
            m0_2 boxLocals = composer.m();
            Y.o_2 boxModifier = Y.a_2.d(composer, dragModifier);
            w0.n_2 nodeConstructor = w0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, boxPolicy, w0.i_2.e);
            M.d_2.T(composer, boxLocals, w0.i_2.d);
            w0.h_2 setKeyHash = w0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.K(), boxKeyHash)) {
                n.a_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            M.d_2.T(composer, boxModifier, w0.i_2.c);
            Y.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float trackHeight = 3;
            Y.o_2 trackClip = b3.a_2.n(androidx.compose.foundation.layout.c_2.e(fullWidth, trackHeight), A.e_2.a());
            W0.u_2 rectangleShape = f0.L_2.a;
            // Box children draw in call order: full-width inactive track first, then the active
            // track over it, then the thumb on top.
            u.n_2.a(androidx.compose.foundation.a_2.b(trackClip, inactiveColor, rectangleShape), composer, 0);
            u.n_2.a(androidx.compose.foundation.a_2.b(b3.a_2.n(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(modifierCompanion, progress), trackHeight), A.e_2.a()),
                    activeColor, rectangleShape), composer, 0);
            composer.U(1307646630);
            boolean progressChanged;
            // Progress is slot 0. When it reads 4, or when thumbSizePx differs from the stored
            // value, the offset block is rebuilt so the thumb follows the current progress.
            if ((dirtyAll & 0xe) == 4) {
                progressChanged = true;
            } else {
                progressChanged = false;
            }
            boolean offsetChanged = composer.c(thumbSizePx) | progressChanged;
            Object rememberedOffset = composer.K();
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = new MenuOffsetModifier(progress, thumbSizePx, trackWidth);
                composer.e0(rememberedOffset);
            }
            u3.c_2 thumbOffset = (u3.c_2) rememberedOffset;
            composer.p(false);
            u.n_2.a(androidx.compose.foundation.a_2.b(b3.a_2.n(androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.f(thumbOffset), thumbSize), A.e_2.a), activeColor,
                    rectangleShape), composer, 0);
            composer.p(true);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SliderSectionWrapper(progress, activeColor, inactiveColor, modifier, onSeekStart, onSeek,
                    onSeekEnd, changed);
        }
    }

    /**
     * A pill holding an icon and a text label, both drawn in tint. label is also passed as the
     * icon's content description.
     */
    public static final void skipButton(l0.e_2 icon, String label, long tint, long background, u3.a_2 onClick,
            M.p_2 composer, int changed) {
        composer.W(-638007314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(background) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // Skip when none of the inputs changed
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            Y.l_2 modifierCompanion = Y.l_2.a;
            Y.o_2 pillBackground = androidx.compose.foundation.a_2.b(b3.a_2.n(modifierCompanion, A.e_2.a()),
                    background, f0.L_2.a);
            composer.U(-1954565100);
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedClick = composer.K();
            if (clickChanged != 0 || rememberedClick == M.l_2.a) {
                // Rebuilt when onClick's slot (0xe000) reads 16384, so a click reaches the current
                // onClick.
                rememberedClick = new ClickWrapper(onClick, 6);
                composer.e0(rememberedClick);
            }
            u3.a_2 pillClick = (u3.a_2) rememberedClick;
            composer.p(false);
            Y.o_2 pillModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(
                    pillBackground, false, null, pillClick, 7), 14, 10);
            Y.f_2 centerVertically = Y.b_2.u;
            u.O_2 rowPolicy = u.N_2.a(u.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            m0_2 rowLocals = composer.m();
            Y.o_2 rowModifier = Y.a_2.d(composer, pillModifier);
            w0.n_2 nodeConstructor = w0.i_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, rowPolicy, w0.i_2.e);
            M.d_2.T(composer, rowLocals, w0.i_2.d);
            w0.h_2 setKeyHash = w0.i_2.f;
            if (composer.O || !v3.j_2.a(composer.K(), rowKeyHash)) {
                n.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, rowModifier, w0.i_2.c);
            // icon and label keep slots 0 and 1. tint moves from bits 7–9 to bits 10–12 (<< 3 &
            // 0x1c00), its fourth position in this call.
            J.Y_2.a(icon, label, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 20), tint, composer,
                    dirty & 0xe | 0x180 | dirty & 0x70 | dirty << 3 & 0x1c00, 0);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 6));
            // label moves down to the first slot (>> 3 & 0xe), and tint stays at 0x380 as the
            // third argument.
            O0_2.b(label, null, tint, a.a_2.T(11), null, K0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 0, 131026);
            composer.p(true);
        }
        r0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SkipButtonContent(icon, label, tint, background, onClick, changed, 1);
        }
    }

    /**
     * 10 and 30 each get their own icon; any other value falls back to the plain fast-forward
     * glyph. Each icon is built on first request and stored in a static field of another class, so
     * later calls return that same instance. Anything else that writes those fields changes what
     * is returned here.
     */
    public static final l0.e_2 forwardIcon(int seconds) {
        l0.e_2 icon;
        if (seconds != 10) {
            if (seconds != 30) {
                icon = MusicLibraryComponents.folderIconCache;
                if (icon == null) {
                    l0.d_2 builder = new l0.d_2("Filled.FastForward", false);
                    f0.U_2 fill = new f0.U_2(f0.t_2.b);
                    L1.c_2 path = new L1.c_2(2);
                    path.n(4.0F, 18.0F);
                    path.m(8.5F, -6.0F);
                    path.l(4.0F, 6.0F);
                    path.r(12.0F);
                    path.f();
                    path.n(13.0F, 6.0F);
                    path.r(12.0F);
                    path.m(8.5F, -6.0F);
                    path.l(13.0F, 6.0F);
                    path.f();
                    l0.d_2.a(builder, path.k, 0, fill);
                    icon = builder.b();
                    MusicLibraryComponents.folderIconCache = icon;
                }
            } else {
                icon = ComposeUtils.cachedIconAlt;
                if (icon == null) {
                    l0.d_2 builder = new l0.d_2("Filled.Forward30", false);
                    long black = f0.t_2.b;
                    f0.U_2 fill = new f0.U_2(black);
                    L1.c_2 path = new L1.c_2(2);
                    path.n(18.0F, 13.0F);
                    path.h(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                    path.p(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.p(2.69F, -6.0F, 6.0F, -6.0F);
                    path.r(4.0F);
                    path.m(5.0F, -5.0F);
                    path.m(-5.0F, -5.0F);
                    path.r(4.0F);
                    path.h(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                    path.h(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.p(8.0F, -3.58F, 8.0F, -8.0F);
                    path.j(18.0F);
                    path.f();
                    l0.d_2.a(builder, path.k, 0, fill);
                    f0.U_2 secondFill = new f0.U_2(black);
                    L1.c_2 secondPath = new L1.c_2(2);
                    secondPath.n(10.06F, 15.38F);
                    secondPath.h(-0.29F, 0.0F, -0.62F, -0.17F, -0.62F, -0.54F);
                    secondPath.j(8.59F);
                    secondPath.h(0.0F, 0.97F, 0.9F, 1.23F, 1.45F, 1.23F);
                    secondPath.h(0.87F, 0.0F, 1.51F, -0.46F, 1.51F, -1.25F);
                    secondPath.h(0.0F, -0.66F, -0.45F, -0.9F, -0.71F, -1.0F);
                    secondPath.h(0.11F, -0.05F, 0.65F, -0.32F, 0.65F, -0.92F);
                    secondPath.h(0.0F, -0.21F, -0.05F, -1.22F, -1.44F, -1.22F);
                    secondPath.h(-0.62F, 0.0F, -1.4F, 0.35F, -1.4F, 1.16F);
                    secondPath.k(0.85F);
                    secondPath.h(0.0F, -0.34F, 0.31F, -0.48F, 0.57F, -0.48F);
                    secondPath.h(0.59F, 0.0F, 0.58F, 0.5F, 0.58F, 0.54F);
                    secondPath.h(0.0F, 0.52F, -0.41F, 0.59F, -0.63F, 0.59F);
                    secondPath.j(9.56F);
                    secondPath.r(0.66F);
                    secondPath.k(0.45F);
                    secondPath.h(0.65F, 0.0F, 0.7F, 0.42F, 0.7F, 0.64F);
                    secondPath.g(10.71F, 15.11F, 10.5F, 15.38F, 10.06F, 15.38F);
                    secondPath.f();
                    l0.d_2.a(builder, secondPath.k, 0, secondFill);
                    f0.U_2 thirdFill = new f0.U_2(black);
                    L1.c_2 thirdPath = new L1.c_2(2);
                    thirdPath.n(13.85F, 11.68F);
                    thirdPath.h(-0.14F, 0.0F, -1.44F, -0.08F, -1.44F, 1.82F);
                    thirdPath.r(0.74F);
                    thirdPath.h(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                    thirdPath.h(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                    thirdPath.q(13.5F);
                    thirdPath.g(15.3F, 11.59F, 13.99F, 11.68F, 13.85F, 11.68F);
                    thirdPath.f();
                    thirdPath.n(14.45F, 14.35F);
                    thirdPath.h(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                    thirdPath.h(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                    thirdPath.r(-0.97F);
                    thirdPath.h(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                    thirdPath.h(0.38F, 0.0F, 0.6F, 0.26F, 0.6F, 1.01F);
                    thirdPath.q(14.35F);
                    thirdPath.f();
                    l0.d_2.a(builder, thirdPath.k, 0, thirdFill);
                    icon = builder.b();
                    ComposeUtils.cachedIconAlt = icon;
                }
            }
        } else {
            icon = android.support.v4.media.session.b_2.c;
            if (icon == null) {
                l0.d_2 builder = new l0.d_2("Filled.Forward10", false);
                long black = f0.t_2.b;
                f0.U_2 fill = new f0.U_2(black);
                L1.c_2 path = new L1.c_2(2);
                path.n(18.0F, 13.0F);
                path.h(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
                path.p(-6.0F, -2.69F, -6.0F, -6.0F);
                path.p(2.69F, -6.0F, 6.0F, -6.0F);
                path.r(4.0F);
                path.m(5.0F, -5.0F);
                path.m(-5.0F, -5.0F);
                path.r(4.0F);
                path.h(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
                path.h(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.p(8.0F, -3.58F, 8.0F, -8.0F);
                path.j(18.0F);
                path.f();
                l0.d_2.a(builder, path.k, 0, fill);
                f0.U_2 secondFill = new f0.U_2(black);
                // The middle part of this glyph is given as a prebuilt node list, closed by
                // l0.h_2.b, instead of being drawn through L1.c_2.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new l0.l_2(10.86F, 15.94F));
                nodes.add(new l0.q_2(0.0F, -4.27F));
                nodes.add(new l0.q_2(-0.09F, 0.0F));
                nodes.add(new l0.q_2(-1.77F, 0.63F));
                nodes.add(new l0.q_2(0.0F, 0.69F));
                nodes.add(new l0.q_2(1.01F, -0.31F));
                nodes.add(new l0.q_2(0.0F, 3.26F));
                nodes.add(l0.h_2.b);
                l0.d_2.a(builder, nodes, 0, secondFill);
                f0.U_2 thirdFill = new f0.U_2(black);
                L1.c_2 thirdPath = new L1.c_2(2);
                thirdPath.n(12.25F, 13.44F);
                thirdPath.r(0.74F);
                thirdPath.h(0.0F, 1.9F, 1.31F, 1.82F, 1.44F, 1.82F);
                thirdPath.h(0.14F, 0.0F, 1.44F, 0.09F, 1.44F, -1.82F);
                thirdPath.r(-0.74F);
                thirdPath.h(0.0F, -1.9F, -1.31F, -1.82F, -1.44F, -1.82F);
                thirdPath.g(13.55F, 11.62F, 12.25F, 11.53F, 12.25F, 13.44F);
                thirdPath.f();
                thirdPath.n(14.29F, 13.32F);
                thirdPath.r(0.97F);
                thirdPath.h(0.0F, 0.77F, -0.21F, 1.03F, -0.59F, 1.03F);
                thirdPath.h(-0.38F, 0.0F, -0.6F, -0.26F, -0.6F, -1.03F);
                thirdPath.r(-0.97F);
                thirdPath.h(0.0F, -0.75F, 0.22F, -1.01F, 0.59F, -1.01F);
                thirdPath.g(14.07F, 12.3F, 14.29F, 12.57F, 14.29F, 13.32F);
                thirdPath.f();
                l0.d_2.a(builder, thirdPath.k, 0, thirdFill);
                icon = builder.b();
                android.support.v4.media.session.b_2.c = icon;
            }
        }
        return icon;
    }

    /**
     * Mirrors forwardIcon: 10 and 30 get their own icons, and any other value falls back to the
     * plain rewind glyph. Each is cached on first build in a static field of another class.
     */
    public static final l0.e_2 rewindIcon(int seconds) {
        l0.e_2 icon;
        if (seconds != 10) {
            if (seconds != 30) {
                icon = AlbumDetailContent.cachedIconC;
                if (icon == null) {
                    l0.d_2 builder = new l0.d_2("Filled.FastRewind", false);
                    f0.U_2 fill = new f0.U_2(f0.t_2.b);
                    L1.c_2 path = new L1.c_2(2);
                    path.n(11.0F, 18.0F);
                    path.l(11.0F, 6.0F);
                    path.m(-8.5F, 6.0F);
                    path.m(8.5F, 6.0F);
                    path.f();
                    path.n(11.5F, 12.0F);
                    path.m(8.5F, 6.0F);
                    path.l(20.0F, 6.0F);
                    path.m(-8.5F, 6.0F);
                    path.f();
                    l0.d_2.a(builder, path.k, 0, fill);
                    icon = builder.b();
                    AlbumDetailContent.cachedIconC = icon;
                }
            } else {
                icon = ComposeUtils.cachedIconSpare;
                if (icon == null) {
                    l0.d_2 builder = new l0.d_2("Filled.Replay30", false);
                    long black = f0.t_2.b;
                    f0.U_2 fill = new f0.U_2(black);
                    L1.c_2 path = new L1.c_2(2);
                    path.n(12.0F, 5.0F);
                    path.q(1.0F);
                    path.l(7.0F, 6.0F);
                    path.m(5.0F, 5.0F);
                    path.q(7.0F);
                    path.h(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.p(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.p(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.j(4.0F);
                    path.h(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.p(8.0F, -3.58F, 8.0F, -8.0F);
                    path.o(16.42F, 5.0F, 12.0F, 5.0F);
                    path.f();
                    l0.d_2.a(builder, path.k, 0, fill);
                    f0.U_2 secondFill = new f0.U_2(black);
                    L1.c_2 secondPath = new L1.c_2(2);
                    secondPath.n(9.56F, 13.49F);
                    secondPath.k(0.45F);
                    secondPath.h(0.21F, 0.0F, 0.37F, -0.05F, 0.48F, -0.16F);
                    secondPath.p(0.16F, -0.25F, 0.16F, -0.43F);
                    secondPath.h(0.0F, -0.08F, -0.01F, -0.15F, -0.04F, -0.22F);
                    secondPath.p(-0.06F, -0.12F, -0.11F, -0.17F);
                    secondPath.p(-0.11F, -0.09F, -0.18F, -0.11F);
                    secondPath.p(-0.16F, -0.04F, -0.25F, -0.04F);
                    secondPath.h(-0.08F, 0.0F, -0.15F, 0.01F, -0.22F, 0.03F);
                    secondPath.p(-0.13F, 0.05F, -0.18F, 0.1F);
                    secondPath.p(-0.09F, 0.09F, -0.12F, 0.15F);
                    secondPath.p(-0.05F, 0.13F, -0.05F, 0.2F);
                    secondPath.j(8.65F);
                    secondPath.h(0.0F, -0.18F, 0.04F, -0.34F, 0.11F, -0.48F);
                    secondPath.p(0.17F, -0.27F, 0.3F, -0.37F);
                    secondPath.p(0.27F, -0.18F, 0.44F, -0.23F);
                    secondPath.p(0.35F, -0.08F, 0.54F, -0.08F);
                    secondPath.h(0.21F, 0.0F, 0.41F, 0.03F, 0.59F, 0.08F);
                    secondPath.p(0.33F, 0.13F, 0.46F, 0.23F);
                    secondPath.p(0.23F, 0.23F, 0.3F, 0.38F);
                    secondPath.p(0.11F, 0.33F, 0.11F, 0.53F);
                    secondPath.h(0.0F, 0.09F, -0.01F, 0.18F, -0.04F, 0.27F);
                    secondPath.p(-0.07F, 0.17F, -0.13F, 0.25F);
                    secondPath.p(-0.12F, 0.15F, -0.2F, 0.22F);
                    secondPath.p(-0.17F, 0.12F, -0.28F, 0.17F);
                    secondPath.h(0.24F, 0.09F, 0.42F, 0.21F, 0.54F, 0.39F);
                    secondPath.p(0.18F, 0.38F, 0.18F, 0.61F);
                    secondPath.h(0.0F, 0.2F, -0.04F, 0.38F, -0.12F, 0.53F);
                    secondPath.p(-0.18F, 0.29F, -0.32F, 0.39F);
                    secondPath.p(-0.29F, 0.19F, -0.48F, 0.24F);
                    secondPath.p(-0.38F, 0.08F, -0.6F, 0.08F);
                    secondPath.h(-0.18F, 0.0F, -0.36F, -0.02F, -0.53F, -0.07F);
                    secondPath.p(-0.33F, -0.12F, -0.46F, -0.23F);
                    secondPath.p(-0.25F, -0.23F, -0.33F, -0.38F);
                    secondPath.p(-0.12F, -0.34F, -0.12F, -0.55F);
                    secondPath.k(0.85F);
                    secondPath.h(0.0F, 0.08F, 0.02F, 0.15F, 0.05F, 0.22F);
                    secondPath.p(0.07F, 0.12F, 0.13F, 0.17F);
                    secondPath.p(0.12F, 0.09F, 0.2F, 0.11F);
                    secondPath.p(0.16F, 0.04F, 0.25F, 0.04F);
                    secondPath.h(0.1F, 0.0F, 0.19F, -0.01F, 0.27F, -0.04F);
                    secondPath.p(0.15F, -0.07F, 0.2F, -0.12F);
                    secondPath.p(0.1F, -0.11F, 0.13F, -0.18F);
                    secondPath.p(0.04F, -0.15F, 0.04F, -0.24F);
                    secondPath.h(0.0F, -0.11F, -0.02F, -0.21F, -0.05F, -0.29F);
                    secondPath.p(-0.08F, -0.15F, -0.14F, -0.2F);
                    secondPath.p(-0.13F, -0.09F, -0.22F, -0.11F);
                    secondPath.p(-0.18F, -0.04F, -0.29F, -0.04F);
                    secondPath.j(9.56F);
                    secondPath.q(13.49F);
                    secondPath.f();
                    l0.d_2.a(builder, secondPath.k, 0, secondFill);
                    f0.U_2 thirdFill = new f0.U_2(black);
                    L1.c_2 thirdPath = new L1.c_2(2);
                    thirdPath.n(15.3F, 14.24F);
                    thirdPath.h(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                    thirdPath.p(-0.17F, 0.42F, -0.29F, 0.57F);
                    thirdPath.p(-0.28F, 0.26F, -0.45F, 0.33F);
                    thirdPath.p(-0.37F, 0.1F, -0.59F, 0.1F);
                    thirdPath.p(-0.41F, -0.03F, -0.59F, -0.1F);
                    thirdPath.p(-0.33F, -0.18F, -0.46F, -0.33F);
                    thirdPath.p(-0.23F, -0.34F, -0.3F, -0.57F);
                    thirdPath.p(-0.11F, -0.5F, -0.11F, -0.82F);
                    thirdPath.q(13.5F);
                    thirdPath.h(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                    thirdPath.p(0.17F, -0.42F, 0.29F, -0.57F);
                    thirdPath.p(0.28F, -0.26F, 0.45F, -0.33F);
                    thirdPath.p(0.37F, -0.1F, 0.59F, -0.1F);
                    thirdPath.p(0.41F, 0.03F, 0.59F, 0.1F);
                    thirdPath.p(0.33F, 0.18F, 0.46F, 0.33F);
                    thirdPath.p(0.23F, 0.34F, 0.3F, 0.57F);
                    thirdPath.p(0.11F, 0.5F, 0.11F, 0.82F);
                    thirdPath.q(14.24F);
                    thirdPath.f();
                    thirdPath.n(14.45F, 13.38F);
                    thirdPath.h(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                    thirdPath.h(-0.03F, -0.13F, -0.07F, -0.23F, -0.12F, -0.31F);
                    thirdPath.p(-0.11F, -0.14F, -0.19F, -0.17F);
                    thirdPath.p(-0.16F, -0.05F, -0.25F, -0.05F);
                    thirdPath.p(-0.18F, 0.02F, -0.25F, 0.05F);
                    thirdPath.p(-0.14F, 0.09F, -0.19F, 0.17F);
                    thirdPath.p(-0.09F, 0.18F, -0.12F, 0.31F);
                    thirdPath.p(-0.04F, 0.29F, -0.04F, 0.48F);
                    thirdPath.r(0.97F);
                    thirdPath.h(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                    thirdPath.p(0.07F, 0.24F, 0.12F, 0.32F);
                    thirdPath.p(0.11F, 0.14F, 0.19F, 0.17F);
                    thirdPath.p(0.16F, 0.05F, 0.25F, 0.05F);
                    thirdPath.p(0.18F, -0.02F, 0.25F, -0.05F);
                    thirdPath.p(0.14F, -0.09F, 0.19F, -0.17F);
                    thirdPath.p(0.09F, -0.19F, 0.11F, -0.32F);
                    thirdPath.h(0.03F, -0.13F, 0.04F, -0.29F, 0.04F, -0.48F);
                    thirdPath.q(13.38F);
                    thirdPath.f();
                    l0.d_2.a(builder, thirdPath.k, 0, thirdFill);
                    icon = builder.b();
                    ComposeUtils.cachedIconSpare = icon;
                }
            }
        } else {
            icon = android.support.v4.media.session.b_2.e;
            if (icon == null) {
                l0.d_2 builder = new l0.d_2("Filled.Replay10", false);
                long black = f0.t_2.b;
                f0.U_2 fill = new f0.U_2(black);
                L1.c_2 path = new L1.c_2(2);
                path.n(11.99F, 5.0F);
                path.q(1.0F);
                path.m(-5.0F, 5.0F);
                path.m(5.0F, 5.0F);
                path.q(7.0F);
                path.h(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                path.p(-2.69F, 6.0F, -6.0F, 6.0F);
                path.p(-6.0F, -2.69F, -6.0F, -6.0F);
                path.k(-2.0F);
                path.h(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                path.p(8.0F, -3.58F, 8.0F, -8.0F);
                path.o(16.41F, 5.0F, 11.99F, 5.0F);
                path.f();
                l0.d_2.a(builder, path.k, 0, fill);
                f0.U_2 secondFill = new f0.U_2(black);
                L1.c_2 secondPath = new L1.c_2(2);
                secondPath.n(10.89F, 16.0F);
                secondPath.k(-0.85F);
                secondPath.r(-3.26F);
                secondPath.m(-1.01F, 0.31F);
                secondPath.r(-0.69F);
                secondPath.m(1.77F, -0.63F);
                secondPath.k(0.09F);
                secondPath.q(16.0F);
                secondPath.f();
                l0.d_2.a(builder, secondPath.k, 0, secondFill);
                f0.U_2 thirdFill = new f0.U_2(black);
                L1.c_2 thirdPath = new L1.c_2(2);
                thirdPath.n(15.17F, 14.24F);
                thirdPath.h(0.0F, 0.32F, -0.03F, 0.6F, -0.1F, 0.82F);
                thirdPath.p(-0.17F, 0.42F, -0.29F, 0.57F);
                thirdPath.p(-0.28F, 0.26F, -0.45F, 0.33F);
                thirdPath.p(-0.37F, 0.1F, -0.59F, 0.1F);
                thirdPath.p(-0.41F, -0.03F, -0.59F, -0.1F);
                thirdPath.p(-0.33F, -0.18F, -0.46F, -0.33F);
                thirdPath.p(-0.23F, -0.34F, -0.3F, -0.57F);
                thirdPath.p(-0.11F, -0.5F, -0.11F, -0.82F);
                thirdPath.q(13.5F);
                thirdPath.h(0.0F, -0.32F, 0.03F, -0.6F, 0.1F, -0.82F);
                thirdPath.p(0.17F, -0.42F, 0.29F, -0.57F);
                thirdPath.p(0.28F, -0.26F, 0.45F, -0.33F);
                thirdPath.p(0.37F, -0.1F, 0.59F, -0.1F);
                thirdPath.p(0.41F, 0.03F, 0.59F, 0.1F);
                thirdPath.h(0.18F, 0.07F, 0.33F, 0.18F, 0.46F, 0.33F);
                thirdPath.p(0.23F, 0.34F, 0.3F, 0.57F);
                thirdPath.p(0.11F, 0.5F, 0.11F, 0.82F);
                thirdPath.q(14.24F);
                thirdPath.f();
                thirdPath.n(14.32F, 13.38F);
                thirdPath.h(0.0F, -0.19F, -0.01F, -0.35F, -0.04F, -0.48F);
                thirdPath.p(-0.07F, -0.23F, -0.12F, -0.31F);
                thirdPath.p(-0.11F, -0.14F, -0.19F, -0.17F);
                thirdPath.p(-0.16F, -0.05F, -0.25F, -0.05F);
                thirdPath.p(-0.18F, 0.02F, -0.25F, 0.05F);
                thirdPath.p(-0.14F, 0.09F, -0.19F, 0.17F);
                thirdPath.p(-0.09F, 0.18F, -0.12F, 0.31F);
                thirdPath.p(-0.04F, 0.29F, -0.04F, 0.48F);
                thirdPath.r(0.97F);
                thirdPath.h(0.0F, 0.19F, 0.01F, 0.35F, 0.04F, 0.48F);
                thirdPath.p(0.07F, 0.24F, 0.12F, 0.32F);
                thirdPath.p(0.11F, 0.14F, 0.19F, 0.17F);
                thirdPath.p(0.16F, 0.05F, 0.25F, 0.05F);
                thirdPath.p(0.18F, -0.02F, 0.25F, -0.05F);
                thirdPath.p(0.14F, -0.09F, 0.19F, -0.17F);
                thirdPath.p(0.09F, -0.19F, 0.11F, -0.32F);
                thirdPath.p(0.04F, -0.29F, 0.04F, -0.48F);
                thirdPath.q(13.38F);
                thirdPath.f();
                l0.d_2.a(builder, thirdPath.k, 0, thirdFill);
                icon = builder.b();
                android.support.v4.media.session.b_2.e = icon;
            }
        }
        return icon;
    }

    public static final String formatSpeed(float speed) {
        // The cast truncates toward zero. 2.0 gives 200 and prints "2.0×". 1.25 gives 125 and goes
        // through "%.2f" as "1.25", then "1.25×". 1.5 gives 150 and formats as "1.50", ending as
        // "1.5×". 0 gives 0 and prints "0.0×".
        int hundredths = (int) (100 * speed);
        // Whole speeds keep one decimal; others drop trailing zeros and the dot before the sign is appended
        return hundredths % 100 == 0
                ? String.format("%.1f×", Arrays.copyOf(new Object[]{Float.valueOf(hundredths / 100.0F)}, 1))
                : D3.f_2.j0(D3.f_2.j0(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)),
                '0'), '.') + "×";
    }
}
