package app.player;

import app.playback.PlaybackController;

import J.A0_2;
import J.O0_2;

import M.U0_2;
import M.m0_2;
import M.r0_2;

import java.util.ArrayList;
import java.util.List;

public abstract class TimerScreenKt {
	/**
	 * Preset menu entries in minutes, shown in this order. TimerPanel counts these entries when
	 * sizing the menu.
	 */
	public static final List minuteOptions = j3.n_2.S(new Integer[]{10, 20, 30, 60});

	/** Dialog for entering a custom number of minutes. */
	public static final void TimerContent(long accentColor, long textColor, long subtextColor, long containerColor, u3.c_2 onConfirm, u3.a_2 onDismiss, M.p_2 composer, int changed) {
		composer.W(-791944719);
		int dirty;
		// Each parameter owns a 3-bit slot starting at bit 1, in steps of 3. Within a slot, 4
		// means changed and 2 means same. A slot the caller already filled is kept as is.
		if ((changed & 6) == 0) {
			dirty = (composer.e(accentColor) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.e(textColor) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.e(subtextColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.e(containerColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.h(onConfirm) ? 16384 : 8192;
		}
		int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.h(onDismiss) ? 131072 : 65536) : dirty;
		// The mask is 0x12493 and the target is 0x12492. All six slots must read "same" and bit 0
		// must be clear before the body may be skipped.
		if ((dirtyAll & 0x12493) == 74898 && composer.B()) {
			composer.P();
		} else {
			composer.U(-543585615);
			Object saved = composer.K();
			if (saved == M.l_2.a) {
				// The text state is created only when the slot holds the empty marker. Later
				// passes reuse it, so typed input survives.
				saved = M.d_2.L("", M.V_2.p);
				composer.e0(saved);
			}
			M.b0_2 textState = (M.b0_2) saved;
			composer.p(false);
			Integer parsed = D3.m_2.S((String) textState.getValue());
			// only a positive number of minutes can be confirmed
			Integer minutes = parsed != null && parsed.intValue() > 0 ? parsed : null;
			A.d_2 shape = A.e_2.b(18);
			A0_2.a(onDismiss, U.f_2.b(727099561, new ConfirmMinutesButton(minutes, onConfirm, accentColor, subtextColor), composer), null,
					U.f_2.b(186670055, new DismissDialogButton(onDismiss, subtextColor), composer), null, U.f_2.b(-353759451, new TextLabel(textColor, 0), composer),
					U.f_2.b(1523509444, new MinutesInputField(subtextColor, textColor, textState), composer), shape, containerColor, 0L, 0L, 0L, 0.0F, null, composer,
					dirtyAll >> 15 & 0xe | 0x1b0c30 | 0xe000000 & dirtyAll << 15, 0, 15892);
		}
		// The restart object gets the caller's changed value, not dirtyAll, so the flags are
		// worked out again on the next pass.
		r0_2 scope = composer.t();
		if (scope != null) {
			scope.d = new ValueDisplay(accentColor, textColor, subtextColor, containerColor, onConfirm, onDismiss, changed);
		}
	}

	public static final void TimerIcon(long tint, M.p_2 composer, int changed) {
		composer.W(1618200303);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.e(tint) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Only the tint slot is checked. The tint slot is then shifted left by 9 into the icon
		// call's flags (dirty << 9 & 0x1c00).
		if ((dirty & 3) == 2 && composer.B()) {
			composer.P();
		} else {
			J.Y_2.a(a.a_2.K(), null, androidx.compose.foundation.layout.c_2.i(Y.l_2.a, 13), tint, composer,
					dirty << 9 & 0x1c00 | 0x1b0, 0);
		}
		r0_2 scope = composer.t();
		if (scope != null) {
			scope.d = new SectionText(changed, 1, tint);
		}
	}

	public static final void TimerPanel(long accentColor, long textColor, long iconColor, long backgroundColor, long menuColor, boolean enabled,
			boolean compact, Y.o_2 modifier, M.p_2 composer, int changed, int defaults) {
		composer.W(275032279);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.e(accentColor) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.e(textColor) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.e(iconColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.e(backgroundColor) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.e(menuColor) ? 16384 : 8192;
		}
		// defaults bit 0x20 means enabled was omitted. In that case its slot is marked 0x30000 and
		// enabled becomes true. Bit 0x40 makes compact false in the same way.
		int enabledDefault = defaults & 0x20;
		if (enabledDefault != 0) {
			dirty |= 0x30000;
		} else if ((changed & 0x30000) == 0) {
			dirty |= composer.g(enabled) ? 131072 : 65536;
		}
		int compactDefault = defaults & 0x40;
		if (compactDefault != 0) {
			dirty |= 0x180000;
		} else if ((changed & 0x180000) == 0) {
			dirty |= composer.g(compact) ? 1048576 : 524288;
		}
		// 0xc00000 fills the modifier's slot, so the modifier never counts as changed.
		int dirtyAll = dirty | 0xc00000;
		Y.o_2 usedModifier;
		// 0x492492 = 4793490, so skipping requires every one of the eight slots to read "same".
		if ((dirtyAll & 0x492493) == 4793490 && composer.B()) {
			composer.P();
			usedModifier = modifier;
		} else {
			if (enabledDefault != 0) {
				enabled = true;
			}
			if (compactDefault != 0) {
				compact = false;
			}
			Y.l_2 companion = Y.l_2.a;
			U0_2 remaining = M.d_2.u(PlaybackController.sleepTimerState, composer);
			// This is kept as an int so it can be added to the menu row count below.
			int timerActive;
			if (((Number) remaining.getValue()).longValue() > 0L) {
				timerActive = 1;
			} else {
				timerActive = 0;
			}
			composer.U(2138918949);
			Object saved = composer.K();
			M.V_2 empty = M.l_2.a;
			M.V_2 policy = M.V_2.p;
			if (saved == empty) {
				saved = M.d_2.L(Boolean.FALSE, policy);
				composer.e0(saved);
			}
			M.b0_2 menuExpanded = (M.b0_2) saved;
			composer.p(false);
			composer.U(2138920645);
			Object savedDialog = composer.K();
			if (savedDialog == empty) {
				savedDialog = M.d_2.L(Boolean.FALSE, policy);
				composer.e0(savedDialog);
			}
			M.b0_2 dialogVisible = (M.b0_2) savedDialog;
			composer.p(false);
			composer.U(2138922347);
			Object savedOffset = composer.K();
			if (savedOffset == empty) {
				savedOffset = M.d_2.L(null, policy);
				composer.e0(savedOffset);
			}
			M.b0_2 menuOffset = (M.b0_2) savedOffset;
			composer.p(false);
			// remaining milliseconds rounded up to whole minutes
			int minutes = (int) ((((Number) remaining.getValue()).longValue() + 59999L) / 60000L);
			// The label shows the rounded minutes only while a timer runs; otherwise it shows the
			// fixed text.
			String label = timerActive != 0 ? minutes + "\u5206" : "\u5b9a\u65f6";
			composer.U(2138930147);
			Object savedPositioned = composer.K();
			if (savedPositioned == empty) {
				savedPositioned = new StateSetter(2, menuOffset);
				composer.e0(savedPositioned);
			}
			u3.c_2 onPositioned = (u3.c_2) savedPositioned;
			composer.p(false);
			Y.o_2 clipped = b3.a_2.n(androidx.compose.ui.layout.a_2.d(companion, onPositioned), A.e_2.a());
			long chipColor;
			U0_2 offsetState;
			// The chip stays backgroundColor only when the menu is closed and no timer runs.
			// Otherwise it uses accentColor with a 0.18 factor. Both branches keep menuOffset.
			if (!(Boolean) menuExpanded.getValue() && timerActive == 0) {
				offsetState = menuOffset;
				chipColor = backgroundColor;
			} else {
				chipColor = f0.t_2.b(accentColor, 0.18F);
				offsetState = menuOffset;
			}
			Y.o_2 withBackground = androidx.compose.foundation.a_2.b(clipped, chipColor, f0.L_2.a);
			composer.U(2138936498);
			Object savedClick = composer.K();
			if (savedClick == empty) {
				savedClick = new BooleanSetAction(5, menuExpanded);
				composer.e0(savedClick);
			}
			u3.a_2 onClick = (u3.a_2) savedClick;
			composer.p(false);
			Y.o_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(withBackground, enabled, null, onClick, 6),
					compact && timerActive == 0 ? 7 : 8, 6);
			Y.f_2 centerVertically = Y.b_2.u;
			u.O_2 rowPolicy = u.N_2.a(u.i_2.a, centerVertically, composer, 48);
			int compositeKeyHash = composer.P;
			m0_2 locals = composer.m();
			Y.o_2 materialized = Y.a_2.d(composer, padded);
			w0.n_2 nodeFactory = w0.i_2.b;
			composer.Y();
			if (composer.O) {
				composer.l(nodeFactory);
			} else {
				composer.h0();
			}
			M.d_2.T(composer, rowPolicy, w0.i_2.e);
			M.d_2.T(composer, locals, w0.i_2.d);
			w0.h_2 setCompositeKeyHash = w0.i_2.f;
			if (composer.O || !v3.j_2.a(composer.K(), compositeKeyHash)) {
				n.a_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
			}
			M.d_2.T(composer, materialized, w0.i_2.c);
			// lazily built and cached timer icon
			l0.e_2 timerVector = a.a_2.f;
			// The vector is built at most once and kept in a.a_2.f; later calls reuse it.
			if (timerVector == null) {
				l0.d_2 builder = new l0.d_2("Filled.Timer", false);
				int defaultFillType = l0.A_2.a;
				long black;
				f0.U_2 fill = new f0.U_2(black = f0.t_2.b);
				ArrayList pathNodes = new ArrayList<>(32);
				pathNodes.add(new l0.l_2(9.0F, 1.0F));
				pathNodes.add(new l0.p_2(6.0F));
				pathNodes.add(new l0.t_2(2.0F));
				pathNodes.add(new l0.p_2(-6.0F));
				pathNodes.add(l0.h_2.b);
				l0.d_2.a(builder, pathNodes, 0, fill);
				f0.U_2 fill2 = new f0.U_2(black);
				L1.c_2 path = new L1.c_2(2);
				path.n(19.03F, 7.39F);
				path.m(1.42F, -1.42F);
				path.h(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
				path.m(-1.42F, 1.42F);
				path.g(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
				path.h(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
				path.h(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
				path.p(9.0F, -4.03F, 9.0F, -9.0F);
				path.g(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
				path.f();
				path.n(13.0F, 14.0F);
				path.k(-2.0F);
				path.q(8.0F);
				path.k(2.0F);
				path.q(14.0F);
				path.f();
				l0.d_2.a(builder, path.k, 0, fill2);
				timerVector = builder.b();
				a.a_2.f = timerVector;
			}
			// Icon and label switch to accentColor while the menu is open or a timer runs.
			long iconTint = !((Boolean) menuExpanded.getValue()).booleanValue() && timerActive == 0 ? iconColor : accentColor;
			J.Y_2.a(timerVector, "\u5b9a\u65f6\u5173\u95ed", androidx.compose.foundation.layout.c_2.i(companion, 15), iconTint, composer, 432, 0);
			composer.U(990481911);
			if (!compact || timerActive != 0) {
				u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(companion, 5));
				O0_2.b(label, null, !((Boolean) menuExpanded.getValue()).booleanValue() && timerActive == 0 ? textColor : accentColor, a.a_2.T(11), null,
						K0.k_2.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
			}
			composer.p(false);
			composer.p(true);
			boolean expanded = (Boolean) menuExpanded.getValue();
			composer.U(2138960851);
			Object savedDismiss = composer.K();
			M.b0_2 expandedState;
			if (savedDismiss == empty) {
				savedDismiss = new BooleanSetAction(6, expandedState = menuExpanded);
				composer.e0(savedDismiss);
			} else {
				expandedState = menuExpanded;
			}
			u3.a_2 onDismissMenu = (u3.a_2) savedDismiss;
			composer.p(false);
			// Row count is the presets, plus the custom entry, plus 1 while a timer is active,
			// e.g. 4 + 1 + 1 = 6. AnchoredMenuContent takes its arguments by position: its
			// expanded gets the timer flag, its accentColor gets textColor and its backgroundColor
			// gets accentColor.
			o0.c_2.a(expanded, onDismissMenu, (e0.d_2) offsetState.getValue(), minuteOptions.size() + 1 + timerActive, menuColor, backgroundColor, null, 158, 34, 0.0F,
					0.0F, U.f_2.b(802195647, new AnchoredMenuContent(timerActive != 0, expandedState, minutes, textColor, accentColor, dialogVisible), composer), composer,
					0xe000 & dirtyAll | 0x6c00030 | dirtyAll << 6 & 0x70000, 48);
			if ((Boolean) dialogVisible.getValue()) {
				composer.U(2139010196);
				Object savedConfirm = composer.K();
				if (savedConfirm == empty) {
					savedConfirm = new StateSetter(3, dialogVisible);
					composer.e0(savedConfirm);
				}
				u3.c_2 onConfirm = (u3.c_2) savedConfirm;
				composer.p(false);
				composer.U(2139014540);
				Object savedClose = composer.K();
				if (savedClose == empty) {
					savedClose = new ResetStateAction(dialogVisible, expandedState, 0);
					composer.e0(savedClose);
				}
				u3.a_2 onDismiss = (u3.a_2) savedClose;
				composer.p(false);
				// The dialog gets iconColor as its subtext color and menuColor as its container
				// color.
				TimerContent(accentColor, textColor, iconColor, menuColor, onConfirm, onDismiss, composer,
						dirtyAll & 0xe | 0x36000 | dirtyAll & 0x70 | dirtyAll & 0x380 | dirtyAll >> 3 & 0x1c00);
			}
			usedModifier = companion;
		}
		r0_2 scope = composer.t();
		if (scope != null) {
			scope.d = new TimerButtonRestart(accentColor, textColor, iconColor, backgroundColor, menuColor, enabled, compact, usedModifier, changed, defaults);
		}
	}

	public static final void setFlag(M.b0_2 state, boolean value) {
		state.setValue(value);
	}
}
