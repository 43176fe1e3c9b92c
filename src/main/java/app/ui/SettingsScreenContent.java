package app.ui;

import M.U0_2;
import M.V_2;
import M.b0_2;
import M.l_2;
import M.m0_2;
import M.p_2;

import Y.o_2;

import app.library.LibraryViewModel;
import app.player.ClickAction;
import app.settings.Settings;
import app.theme.AppColors;
import app.theme.ThemeMode;
import app.theme.ViewMode;
import app.ui.components.ComposeUtils;

import i3.n_2;

import java.util.Arrays;
import java.util.Iterator;

import u.N_2;
import u.O_2;

import w0.j_2;

/**
 * Draws one group of options chosen by kind: 0 for themeMode, 1 for layout, 2 for skipSeconds, 3
 * for defaultSpeed, 4 for rememberSpeedPerFolder, and any other value for autoNext. Every option
 * reads the current Settings from settingsState on its own.
 */
public final class SettingsScreenContent implements u3.e_2 {
    public final int kind;
    public final AppColors themeSource;
    public final LibraryViewModel navigation;
    public final b0_2 settingsState;

    public SettingsScreenContent(
            AppColors themeSource,
            LibraryViewModel navigation,
            b0_2 settingsState,
            int kind) {
        this.kind = kind;
        this.themeSource = themeSource;
        this.navigation = navigation;
        this.settingsState = settingsState;
    }

    @Override
    public final Object j(Object composerObject, Object changedInt) {
        n_2 result = n_2.a;
        V_2 emptyValue = l_2.a;
        LibraryViewModel navigation = this.navigation;
        U0_2 settingsState = this.settingsState;
        Y.l_2 modifier = Y.l_2.a;

        switch (kind) {
            case 0: {
                p_2 composer = (p_2) composerObject;
                // The body is skipped through composer.P() only when the low two bits of
                // changedInt equal 2 and composer.B() is true. changedInt must be a Number.
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.b_2 arrangement = u.i_2.a;
                    O_2 mutableAlignment = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int compositeKeyHash = composer.P;
                    m0_2 currentComposition = composer.m();
                    o_2 composedModifier = Y.a_2.d(composer, modifier);

                    j_2.j.getClass();
                    w0.n_2 constructorState = w0.i_2.b;
                    composer.Y();

                    // composer.O chooses between l(constructorState) and h0(). The same flag also
                    // forces the hash update below.
                    if (composer.O) composer.l(constructorState);
                    else composer.h0();

                    // Every branch applies the w0.i_2 slots in one order: e, d, then the hash
                    // check with f, then c. Keep that order when editing any one branch.
                    M.d_2.T(composer, mutableAlignment, w0.i_2.e);
                    M.d_2.T(composer, currentComposition, w0.i_2.d);
                    w0.h_2 compositionUpdate = w0.i_2.f;

                    // n.a_2.u runs when composer.O is set or when v3.j_2.a finds that composer.K()
                    // differs from compositeKeyHash.
                    if (composer.O || !v3.j_2.a(composer.K(), compositeKeyHash)) {
                        n.a_2.u(compositeKeyHash, composer, compositeKeyHash, compositionUpdate);
                    }

                    M.d_2.T(composer, composedModifier, w0.i_2.c);

                    boolean isLight = ((Settings) settingsState.getValue()).themeMode == ThemeMode.LIGHT;

                    // Each U call is matched by p(false) before its option is drawn. Keep each
                    // pair intact when adding or removing options.
                    composer.U(-1115154093);
                    boolean inTransaction = composer.h(navigation);
                    Object transactionState = composer.K();
                    // The action is rebuilt only when composer.h(navigation) is true or the stored
                    // value is the l_2.a sentinel. Otherwise the earlier instance is reused.
                    if (inTransaction || transactionState == emptyValue) {
                        // Kinds 9, 10 and 11 go with the LIGHT, DARK and SYSTEM options, in that
                        // order.
                        ClickAction clickAction = new ClickAction(navigation, 9);
                        transactionState = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 onClick = (u3.a_2) transactionState;
                    composer.p(false);
                    AppColors themeSource = this.themeSource;
                    // A themeMode equal to one of the three values selects exactly one option. Any
                    // other value, null included, selects none.
                    ComposeUtils.SettingOption("明亮", isLight, themeSource, onClick, composer, 518);

                    boolean isDark = ((Settings) settingsState.getValue()).themeMode == ThemeMode.DARK;
                    composer.U(-1115150990);
                    boolean skipsValue = composer.h(navigation);
                    Object transactionStateValue = composer.K();
                    if (skipsValue || transactionStateValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 10);
                        transactionStateValue = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 onDarkClick = (u3.a_2) transactionStateValue;
                    composer.p(false);
                    ComposeUtils.SettingOption("夜晚", isDark, themeSource, onDarkClick, composer, 518);

                    boolean followSystem = ((Settings) settingsState.getValue()).themeMode == ThemeMode.SYSTEM;
                    composer.U(-1115147852);
                    boolean currentDispatcher = composer.h(navigation);
                    Object modifiedValue = composer.K();
                    if (currentDispatcher || modifiedValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 11);
                        modifiedValue = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 onSystemClick = (u3.a_2) modifiedValue;
                    composer.p(false);
                    ComposeUtils.SettingOption("跟随", followSystem, themeSource, onSystemClick, composer, 518);
                    // p(true) closes the group only after all three options are drawn.
                    composer.p(true);
                }
                return result;
            }
            case 1: {
                p_2 composer = (p_2) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // This uses the same layout prelude and slot order as kind 0.
                    u.b_2 arrangement = u.i_2.a;
                    O_2 alignmentInitState = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int currentOwner = composer.P;
                    m0_2 sourceAnchorIndex = composer.m();
                    o_2 selectedState = Y.a_2.d(composer, modifier);
                    j_2.j.getClass();
                    w0.n_2 initializedState = w0.i_2.b;
                    composer.Y();
                    if (composer.O) composer.l(initializedState);
                    else composer.h0();
                    M.d_2.T(composer, alignmentInitState, w0.i_2.e);
                    M.d_2.T(composer, sourceAnchorIndex, w0.i_2.d);
                    w0.h_2 dispatcherUpdate = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), currentOwner)) {
                        n.a_2.u(currentOwner, composer, currentOwner, dispatcherUpdate);
                    }
                    M.d_2.T(composer, selectedState, w0.i_2.c);

                    // Selection follows layout. A value other than GRID or LIST leaves both
                    // options unselected.
                    boolean isGrid = ((Settings) settingsState.getValue()).layout == ViewMode.GRID;
                    composer.U(-1115140203);
                    boolean inAction = composer.h(navigation);
                    Object actionState = composer.K();
                    if (inAction || actionState == emptyValue) {
                        // Kinds 12 and 13 go with the GRID and LIST options.
                        ClickAction clickAction = new ClickAction(navigation, 12);
                        actionState = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 actionValue = (u3.a_2) actionState;
                    composer.p(false);
                    AppColors layoutSource = this.themeSource;
                    ComposeUtils.SettingOption("网格", isGrid, layoutSource, actionValue, composer, 518);

                    boolean isList = ((Settings) settingsState.getValue()).layout == ViewMode.LIST;
                    composer.U(-1115137067);
                    boolean isNestedLevel = composer.h(navigation);
                    Object navigationState = composer.K();
                    if (isNestedLevel || navigationState == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 13);
                        navigationState = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 navigateAction = (u3.a_2) navigationState;
                    composer.p(false);
                    ComposeUtils.SettingOption("列表", isList, layoutSource, navigateAction, composer, 518);
                    composer.p(true);
                }
                return result;
            }
            case 2: {
                p_2 composer = (p_2) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.b_2 arrangement = u.i_2.a;
                    O_2 alignmentReference = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int savedHash = composer.P;
                    m0_2 hotState = composer.m();
                    o_2 presentation = Y.a_2.d(composer, modifier);

                    j_2.j.getClass();
                    w0.n_2 hotLayout = w0.i_2.b;
                    composer.Y();

                    if (composer.O) composer.l(hotLayout);
                    else composer.h0();

                    M.d_2.T(composer, alignmentReference, w0.i_2.e);
                    M.d_2.T(composer, hotState, w0.i_2.d);

                    w0.h_2 measurementState = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), savedHash)) {
                        n.a_2.u(savedHash, composer, savedHash, measurementState);
                    }
                    M.d_2.T(composer, presentation, w0.i_2.c);

                    // This U is matched by the p(false) after the loop, outside the per-option
                    // pairs.
                    composer.U(-1115079035);
                    // The options are 10, 15, 30 and 60 seconds. Selection needs exact equality,
                    // so a stored skipSeconds of 20 leaves every option unselected.
                    Iterator optionValues = j3.n_2.S(new Integer[]{10, 15, 30, 60}).iterator();

                    while (optionValues.hasNext()) {
                        int seconds = ((Number) optionValues.next()).intValue();
                        String optionText = String.valueOf(seconds);
                        boolean isSelected = ((Settings) settingsState.getValue()).skipSeconds == seconds;
                        composer.U(1380209834);

                        // The non-short-circuit | makes composer.d(seconds) run on every
                        // iteration, even when composer.h(navigation) is already true.
                        boolean modifiedState = composer.h(navigation) | composer.d(seconds);
                        Object lazyState = composer.K();

                        if (modifiedState || lazyState == emptyValue) {
                            // Kind 1 also writes PlaybackController.skipSeconds when clicked.
                            lazyState = new ThemeAndDelayAction(navigation, seconds, 1);
                            composer.e0(lazyState);
                        }
                        u3.a_2 skipAction = (u3.a_2) lazyState;
                        composer.p(false);
                        ComposeUtils.SettingOption(optionText, isSelected, this.themeSource, skipAction, composer, 512);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return result;
            }
            case 3: {
                p_2 composer = (p_2) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.b_2 arrangement = u.i_2.a;
                    O_2 targetPolicy = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int targetOwner = composer.P;
                    m0_2 targetState = composer.m();
                    o_2 targetLayout = Y.a_2.d(composer, modifier);

                    j_2.j.getClass();
                    w0.n_2 targetRender = w0.i_2.b;
                    composer.Y();

                    if (composer.O) composer.l(targetRender);
                    else composer.h0();

                    M.d_2.T(composer, targetPolicy, w0.i_2.e);
                    M.d_2.T(composer, targetState, w0.i_2.d);

                    w0.h_2 targetDispatcher = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), targetOwner)) {
                        n.a_2.u(targetOwner, composer, targetOwner, targetDispatcher);
                    }
                    M.d_2.T(composer, targetLayout, w0.i_2.c);

                    // As in kind 2, this U pairs with the p(false) after the loop.
                    composer.U(-1115069311);
                    // These floats are exact in binary, so scalePercentSeek comes out as 50, 100,
                    // 125, 150 and 200 with no truncation loss.
                    Iterator sequenceValues = j3.n_2.S(new Float[]{0.5f, 1.0f, 1.25f, 1.5f, 2.0f}).iterator();

                    while (sequenceValues.hasNext()) {
                        float scaleSeek = ((Number) sequenceValues.next()).floatValue();
                        // Example: 2.0 gives 200, a multiple of 100, so it shows as "2×". 1.25
                        // gives 125 and goes through "%.2f×" as "1.25×". String.format without a
                        // Locale uses the default locale, so the decimal separator follows it.
                        int scalePercentSeek = (int) (100 * scaleSeek);

                        // Whole multiples show as "N×", others with two decimals passed through D3.f_2.j0 with '0'.
                        String scaleText = (scalePercentSeek % 100 == 0)
                                ? String.format("%d×", Arrays.copyOf(new Object[]{Integer.valueOf(scalePercentSeek / 100)}, 1))
                                : D3.f_2.j0(String.format("%.2f×", Arrays.copyOf(new Object[]{Float.valueOf(scaleSeek)}, 1)), '0');

                        // This uses a 0.01 tolerance instead of ==, so a stored defaultSpeed of
                        // 1.005 still selects the 1.0 option.
                        boolean isScaleActive = Math.abs(((Settings) settingsState.getValue()).defaultSpeed - scaleSeek) < 0.01f;

                        composer.U(1380220395);
                        // As with skip seconds, | makes composer.c(scaleSeek) run even when
                        // composer.h(navigation) is true.
                        boolean activeScale = composer.h(navigation) | composer.c(scaleSeek);
                        Object activeState = composer.K();

                        if (activeScale || activeState == emptyValue) {
                            activeState = new ScaleSelectAction(navigation, scaleSeek);
                            composer.e0(activeState);
                        }
                        u3.a_2 scaleAction = (u3.a_2) activeState;
                        composer.p(false);
                        ComposeUtils.SettingOption(scaleText, isScaleActive, this.themeSource, scaleAction, composer, 512);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return result;
            }
            case 4: {
                p_2 composer = (p_2) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.b_2 arrangement = u.i_2.a;
                    O_2 rememberPolicy = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int rememberOwner = composer.P;
                    m0_2 rememberState = composer.m();
                    o_2 rememberLayout = Y.a_2.d(composer, modifier);

                    j_2.j.getClass();
                    w0.n_2 rememberRender = w0.i_2.b;
                    composer.Y();

                    if (composer.O) composer.l(rememberRender);
                    else composer.h0();

                    M.d_2.T(composer, rememberPolicy, w0.i_2.e);
                    M.d_2.T(composer, rememberState, w0.i_2.d);

                    w0.h_2 rememberDispatcher = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), rememberOwner)) {
                        n.a_2.u(rememberOwner, composer, rememberOwner, rememberDispatcher);
                    }
                    M.d_2.T(composer, rememberLayout, w0.i_2.c);

                    // The two options read this flag and its negation, so exactly one is always
                    // selected.
                    boolean rememberSpeed = ((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.U(-1115058448);
                    boolean inRemember = composer.h(navigation);
                    Object rememberActionState = composer.K();
                    if (inRemember || rememberActionState == emptyValue) {
                        // Kinds 14 and 15 go with the first and second options.
                        ClickAction clickAction = new ClickAction(navigation, 14);
                        rememberActionState = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 rememberAction = (u3.a_2) rememberActionState;
                    composer.p(false);
                    AppColors rememberSource = this.themeSource;
                    ComposeUtils.SettingOption("开", rememberSpeed, rememberSource, rememberAction, composer, 518);

                    boolean rememberDisabled = !((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.U(-1115055599);
                    boolean hasRememberAction = composer.h(navigation);
                    Object invokeValue = composer.K();

                    if (hasRememberAction || invokeValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 15);
                        invokeValue = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 invokeAction = (u3.a_2) invokeValue;
                    composer.p(false);
                    ComposeUtils.SettingOption("关", rememberDisabled, rememberSource, invokeAction, composer, 518);
                    composer.p(true);
                }
                return result;
            }
            default: {
                p_2 composer = (p_2) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    u.b_2 arrangement = u.i_2.a;
                    O_2 autoPolicy = N_2.a(new u.f_2(6), Y.b_2.t, composer, 6);
                    int autoOwner = composer.P;
                    m0_2 autoState = composer.m();
                    o_2 autoLayout = Y.a_2.d(composer, modifier);

                    j_2.j.getClass();
                    w0.n_2 autoRender = w0.i_2.b;
                    composer.Y();

                    if (composer.O) composer.l(autoRender);
                    else composer.h0();

                    M.d_2.T(composer, autoPolicy, w0.i_2.e);
                    M.d_2.T(composer, autoState, w0.i_2.d);

                    w0.h_2 autoDispatcher = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), autoOwner)) {
                        n.a_2.u(autoOwner, composer, autoOwner, autoDispatcher);
                    }
                    M.d_2.T(composer, autoLayout, w0.i_2.c);

                    // As in kind 4, autoNext and its negation select exactly one option. Kinds 16
                    // and 17 go with the first and second.
                    boolean autoNextEnabled = ((Settings) settingsState.getValue()).autoNext;
                    composer.U(-1115048725);
                    boolean inAuto = composer.h(navigation);
                    Object autoActionState = composer.K();
                    if (inAuto || autoActionState == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 16);
                        autoActionState = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 autoAction = (u3.a_2) autoActionState;
                    composer.p(false);
                    AppColors autoSource = this.themeSource;
                    ComposeUtils.SettingOption("开", autoNextEnabled, autoSource, autoAction, composer, 518);

                    boolean autoDisabled = !((Settings) settingsState.getValue()).autoNext;
                    composer.U(-1115046484);
                    boolean hasAutoAction = composer.h(navigation);
                    Object disableValue = composer.K();

                    if (hasAutoAction || disableValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 17);
                        disableValue = clickAction;
                        composer.e0(clickAction);
                    }
                    u3.a_2 disableAction = (u3.a_2) disableValue;
                    composer.p(false);
                    ComposeUtils.SettingOption("关", autoDisabled, autoSource, disableAction, composer, 518);
                    composer.p(true);
                }
                return result;
            }
        }
    }
}
