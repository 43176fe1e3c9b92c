package app.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.library.LibraryViewModel;
import app.player.ClickAction;
import app.settings.Settings;
import app.theme.AppColors;
import app.theme.ThemeMode;
import app.theme.ViewMode;
import app.ui.components.ComposeUtils;
import app.ui.components.UiBridge;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Draws one group of options chosen by kind: 0 for themeMode, 1 for layout, 2 for skipSeconds, 3
 * for defaultSpeed, 4 for rememberSpeedPerFolder, and any other value for autoNext. Every option
 * reads the current Settings from settingsState on its own.
 */
public final class SettingsScreenContent implements Function2 {
    public final int kind;
    public final AppColors themeSource;
    public final LibraryViewModel navigation;
    public final State settingsState;

    public SettingsScreenContent(
            AppColors themeSource,
            LibraryViewModel navigation,
            State settingsState,
            int kind) {
        this.kind = kind;
        this.themeSource = themeSource;
        this.navigation = navigation;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedInt) {
        Unit result = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        LibraryViewModel navigation = this.navigation;
        State settingsState = this.settingsState;
        Modifier modifier = Modifier.Companion;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The body is skipped through composer.skipToGroupEnd() only when the low two bits
                // of changedInt equal 2 and composer.getSkipping() is true. changedInt must be a
                // Number.
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy mutableAlignment = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentComposition = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 constructorState = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    // composer.getInserting() chooses between createNode(constructorState) and
                    // useNode(). The same flag also forces the hash update below.
                    if (composer.getInserting()) composer.createNode(constructorState);
                    else composer.useNode();

                    // Every branch applies the ComposeUiNode setters in one order: measure policy,
                    // composition locals, then the hash check with the key-hash setter, then the
                    // modifier. Keep that order when editing any one branch.
                    UiBridge.updaterSet(composer, mutableAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, currentComposition, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 compositionUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The hash is stored and applied when composer.getInserting() is set or when
                    // Intrinsics.areEqual finds that composer.rememberedValue() differs from
                    // compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, compositionUpdate);
                    }

                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    boolean isLight = ((Settings) settingsState.getValue()).themeMode == ThemeMode.LIGHT;

                    // Each startReplaceGroup call is matched by endReplaceGroup() before its option
                    // is drawn. Keep each pair intact when adding or removing options.
                    composer.startReplaceGroup(-1115154093);
                    boolean inTransaction = composer.changedInstance(navigation);
                    Object transactionState = composer.rememberedValue();
                    // The action is rebuilt only when composer.changedInstance(navigation) is true or
                    // the stored value is the Composer.Empty sentinel. Otherwise the earlier instance
                    // is reused.
                    if (inTransaction || transactionState == emptyValue) {
                        // Kinds 9, 10 and 11 go with the LIGHT, DARK and SYSTEM options, in that
                        // order.
                        ClickAction clickAction = new ClickAction(navigation, 9);
                        transactionState = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onClick = (Function0) transactionState;
                    composer.endReplaceGroup();
                    AppColors themeSource = this.themeSource;
                    // A themeMode equal to one of the three values selects exactly one option. Any
                    // other value, null included, selects none.
                    ComposeUtils.SettingOption("明亮", isLight, themeSource, onClick, composer, 518);

                    boolean isDark = ((Settings) settingsState.getValue()).themeMode == ThemeMode.DARK;
                    composer.startReplaceGroup(-1115150990);
                    boolean skipsValue = composer.changedInstance(navigation);
                    Object transactionStateValue = composer.rememberedValue();
                    if (skipsValue || transactionStateValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 10);
                        transactionStateValue = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onDarkClick = (Function0) transactionStateValue;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("夜晚", isDark, themeSource, onDarkClick, composer, 518);

                    boolean followSystem = ((Settings) settingsState.getValue()).themeMode == ThemeMode.SYSTEM;
                    composer.startReplaceGroup(-1115147852);
                    boolean currentDispatcher = composer.changedInstance(navigation);
                    Object modifiedValue = composer.rememberedValue();
                    if (currentDispatcher || modifiedValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 11);
                        modifiedValue = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onSystemClick = (Function0) modifiedValue;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("跟随", followSystem, themeSource, onSystemClick, composer, 518);
                    // endNode() closes the node only after all three options are drawn.
                    composer.endNode();
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This uses the same layout prelude and slot order as kind 0.
                    MeasurePolicy alignmentInitState = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int currentOwner = composer.getCompoundKeyHash();
                    CompositionLocalMap sourceAnchorIndex = composer.getCurrentCompositionLocalMap();
                    Modifier selectedState = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 initializedState = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(initializedState);
                    else composer.useNode();
                    UiBridge.updaterSet(composer, alignmentInitState, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, sourceAnchorIndex, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 dispatcherUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentOwner)) {
                        composer.updateRememberedValue(currentOwner);
                        composer.apply(currentOwner, dispatcherUpdate);
                    }
                    UiBridge.updaterSet(composer, selectedState, ComposeUiNode.Companion.getSetModifier());

                    // Selection follows layout. A value other than GRID or LIST leaves both
                    // options unselected.
                    boolean isGrid = ((Settings) settingsState.getValue()).layout == ViewMode.GRID;
                    composer.startReplaceGroup(-1115140203);
                    boolean inAction = composer.changedInstance(navigation);
                    Object actionState = composer.rememberedValue();
                    if (inAction || actionState == emptyValue) {
                        // Kinds 12 and 13 go with the GRID and LIST options.
                        ClickAction clickAction = new ClickAction(navigation, 12);
                        actionState = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 actionValue = (Function0) actionState;
                    composer.endReplaceGroup();
                    AppColors layoutSource = this.themeSource;
                    ComposeUtils.SettingOption("网格", isGrid, layoutSource, actionValue, composer, 518);

                    boolean isList = ((Settings) settingsState.getValue()).layout == ViewMode.LIST;
                    composer.startReplaceGroup(-1115137067);
                    boolean isNestedLevel = composer.changedInstance(navigation);
                    Object navigationState = composer.rememberedValue();
                    if (isNestedLevel || navigationState == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 13);
                        navigationState = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 navigateAction = (Function0) navigationState;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("列表", isList, layoutSource, navigateAction, composer, 518);
                    composer.endNode();
                }
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy alignmentReference = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int savedHash = composer.getCompoundKeyHash();
                    CompositionLocalMap hotState = composer.getCurrentCompositionLocalMap();
                    Modifier presentation = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 hotLayout = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(hotLayout);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, alignmentReference, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, hotState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 measurementState = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), savedHash)) {
                        composer.updateRememberedValue(savedHash);
                        composer.apply(savedHash, measurementState);
                    }
                    UiBridge.updaterSet(composer, presentation, ComposeUiNode.Companion.getSetModifier());

                    // This startReplaceGroup is matched by the endReplaceGroup() after the loop,
                    // outside the per-option pairs.
                    composer.startReplaceGroup(-1115079035);
                    // The options are 10, 15, 30 and 60 seconds. Selection needs exact equality,
                    // so a stored skipSeconds of 20 leaves every option unselected.
                    Iterator optionValues = CollectionsKt.listOf(new Integer[]{10, 15, 30, 60}).iterator();

                    while (optionValues.hasNext()) {
                        int seconds = ((Number) optionValues.next()).intValue();
                        String optionText = String.valueOf(seconds);
                        boolean isSelected = ((Settings) settingsState.getValue()).skipSeconds == seconds;
                        composer.startReplaceGroup(1380209834);

                        // The non-short-circuit | makes composer.changed(seconds) run on every
                        // iteration, even when composer.changedInstance(navigation) is already true.
                        boolean modifiedState = composer.changedInstance(navigation) | composer.changed(seconds);
                        Object lazyState = composer.rememberedValue();

                        if (modifiedState || lazyState == emptyValue) {
                            // Kind 1 also writes PlaybackController.skipSeconds when clicked.
                            lazyState = new ThemeAndDelayAction(navigation, seconds, 1);
                            composer.updateRememberedValue(lazyState);
                        }
                        Function0 skipAction = (Function0) lazyState;
                        composer.endReplaceGroup();
                        ComposeUtils.SettingOption(optionText, isSelected, this.themeSource, skipAction, composer, 512);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return result;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy targetPolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int targetOwner = composer.getCompoundKeyHash();
                    CompositionLocalMap targetState = composer.getCurrentCompositionLocalMap();
                    Modifier targetLayout = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 targetRender = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(targetRender);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, targetPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, targetState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 targetDispatcher = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), targetOwner)) {
                        composer.updateRememberedValue(targetOwner);
                        composer.apply(targetOwner, targetDispatcher);
                    }
                    UiBridge.updaterSet(composer, targetLayout, ComposeUiNode.Companion.getSetModifier());

                    // As in kind 2, this startReplaceGroup pairs with the endReplaceGroup() after
                    // the loop.
                    composer.startReplaceGroup(-1115069311);
                    // These floats are exact in binary, so scalePercentSeek comes out as 50, 100,
                    // 125, 150 and 200 with no truncation loss.
                    Iterator sequenceValues = CollectionsKt.listOf(new Float[]{0.5f, 1.0f, 1.25f, 1.5f, 2.0f}).iterator();

                    while (sequenceValues.hasNext()) {
                        float scaleSeek = ((Number) sequenceValues.next()).floatValue();
                        // Example: 2.0 gives 200, a multiple of 100, so it shows as "2×". 1.25
                        // gives 125 and goes through "%.2f" as "1.25×", 0.5 as "0.5×". String.format
                        // without a Locale uses the default locale, so the decimal separator follows it.
                        int scalePercentSeek = (int) (100 * scaleSeek);

                        // Whole multiples show as "N×", others with two decimals, trailing zeros trimmed.
                        String scaleText = (scalePercentSeek % 100 == 0)
                                ? String.format("%d×", Arrays.copyOf(new Object[]{Integer.valueOf(scalePercentSeek / 100)}, 1))
                                : StringsKt.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(scaleSeek)}, 1)), '0') + "×";

                        // This uses a 0.01 tolerance instead of ==, so a stored defaultSpeed of
                        // 1.005 still selects the 1.0 option.
                        boolean isScaleActive = Math.abs(((Settings) settingsState.getValue()).defaultSpeed - scaleSeek) < 0.01f;

                        composer.startReplaceGroup(1380220395);
                        // As with skip seconds, | makes composer.changed(scaleSeek) run even when
                        // composer.changedInstance(navigation) is true.
                        boolean activeScale = composer.changedInstance(navigation) | composer.changed(scaleSeek);
                        Object activeState = composer.rememberedValue();

                        if (activeScale || activeState == emptyValue) {
                            activeState = new ScaleSelectAction(navigation, scaleSeek);
                            composer.updateRememberedValue(activeState);
                        }
                        Function0 scaleAction = (Function0) activeState;
                        composer.endReplaceGroup();
                        ComposeUtils.SettingOption(scaleText, isScaleActive, this.themeSource, scaleAction, composer, 512);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return result;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy rememberPolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int rememberOwner = composer.getCompoundKeyHash();
                    CompositionLocalMap rememberState = composer.getCurrentCompositionLocalMap();
                    Modifier rememberLayout = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 rememberRender = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(rememberRender);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, rememberPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, rememberState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 rememberDispatcher = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rememberOwner)) {
                        composer.updateRememberedValue(rememberOwner);
                        composer.apply(rememberOwner, rememberDispatcher);
                    }
                    UiBridge.updaterSet(composer, rememberLayout, ComposeUiNode.Companion.getSetModifier());

                    // The two options read this flag and its negation, so exactly one is always
                    // selected.
                    boolean rememberSpeed = ((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.startReplaceGroup(-1115058448);
                    boolean inRemember = composer.changedInstance(navigation);
                    Object rememberActionState = composer.rememberedValue();
                    if (inRemember || rememberActionState == emptyValue) {
                        // Kinds 14 and 15 go with the first and second options.
                        ClickAction clickAction = new ClickAction(navigation, 14);
                        rememberActionState = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 rememberAction = (Function0) rememberActionState;
                    composer.endReplaceGroup();
                    AppColors rememberSource = this.themeSource;
                    ComposeUtils.SettingOption("开", rememberSpeed, rememberSource, rememberAction, composer, 518);

                    boolean rememberDisabled = !((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.startReplaceGroup(-1115055599);
                    boolean hasRememberAction = composer.changedInstance(navigation);
                    Object invokeValue = composer.rememberedValue();

                    if (hasRememberAction || invokeValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 15);
                        invokeValue = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 invokeAction = (Function0) invokeValue;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("关", rememberDisabled, rememberSource, invokeAction, composer, 518);
                    composer.endNode();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy autoPolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int autoOwner = composer.getCompoundKeyHash();
                    CompositionLocalMap autoState = composer.getCurrentCompositionLocalMap();
                    Modifier autoLayout = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 autoRender = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(autoRender);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, autoPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, autoState, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 autoDispatcher = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), autoOwner)) {
                        composer.updateRememberedValue(autoOwner);
                        composer.apply(autoOwner, autoDispatcher);
                    }
                    UiBridge.updaterSet(composer, autoLayout, ComposeUiNode.Companion.getSetModifier());

                    // As in kind 4, autoNext and its negation select exactly one option. Kinds 16
                    // and 17 go with the first and second.
                    boolean autoNextEnabled = ((Settings) settingsState.getValue()).autoNext;
                    composer.startReplaceGroup(-1115048725);
                    boolean inAuto = composer.changedInstance(navigation);
                    Object autoActionState = composer.rememberedValue();
                    if (inAuto || autoActionState == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 16);
                        autoActionState = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 autoAction = (Function0) autoActionState;
                    composer.endReplaceGroup();
                    AppColors autoSource = this.themeSource;
                    ComposeUtils.SettingOption("开", autoNextEnabled, autoSource, autoAction, composer, 518);

                    boolean autoDisabled = !((Settings) settingsState.getValue()).autoNext;
                    composer.startReplaceGroup(-1115046484);
                    boolean hasAutoAction = composer.changedInstance(navigation);
                    Object disableValue = composer.rememberedValue();

                    if (hasAutoAction || disableValue == emptyValue) {
                        ClickAction clickAction = new ClickAction(navigation, 17);
                        disableValue = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 disableAction = (Function0) disableValue;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("关", autoDisabled, autoSource, disableAction, composer, 518);
                    composer.endNode();
                }
                return result;
            }
        }
    }
}
