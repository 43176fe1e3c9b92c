/*
 * Emits one row of selectable setting options for a Compose settings screen, with kind choosing
 * which row. Each invoke call first checks whether the group can be skipped. Otherwise it opens a
 * layout node with a row measure policy, sets the node's policy, locals, key hash and modifier,
 * draws each option with ComposeUtils.SettingOption, and closes the node. Which option shows as
 * selected comes from the Settings in settingsState, read anew for each option. Click actions
 * capture viewModel and are remembered in the composition, so they are rebuilt only when the view
 * model instance or the option value changes.
 */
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

public final class SettingsScreenContent implements Function2 {
    /**
     * Kinds 0 to 4 each pick a specific row, and every other value, negatives included, falls to
     * the default auto-next row.
     */
    public final int kind;
    /**
     * Passed unchanged to every SettingOption call in every branch.
     */
    public final AppColors colors;
    /**
     * Captured by every click action and checked with changedInstance, so a different view model
     * instance causes all remembered actions in the row to be rebuilt.
     */
    public final LibraryViewModel viewModel;
    /**
     * Its value must be a Settings, because each option casts getValue() to it. It is read once
     * per option rather than once per row, so two options in the same row can see different values
     * if the state changes in between.
     */
    public final State settingsState;

    /**
     * kind is the last parameter even though it is the first field assigned, so positional callers
     * must pass colors, viewModel, settingsState, kind in that order.
     */
    public SettingsScreenContent(
            AppColors colors,
            LibraryViewModel viewModel,
            State settingsState,
            int kind) {
        this.kind = kind;
        this.colors = colors;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedInt) {
        // The same Unit is returned from every branch, whether the group was skipped or drawn.
        Unit result = Unit.INSTANCE;
        // The composer's empty sentinel. It is compared by identity with rememberedValue() to tell
        // a slot that has never held a value from one holding an earlier action.
        Object emptyValue = Composer.Companion.getEmpty();
        LibraryViewModel viewModel = this.viewModel;
        State settingsState = this.settingsState;
        // The bare companion, so the row node gets no size, padding or other modifier of its own.
        // Each branch materializes it separately.
        Modifier modifier = Modifier.Companion;

        // All six branches repeat the same node setup, so a change to that setup has to be made in
        // each case.
        switch (kind) {
            case 0: {
                // composerObject must be a Composer, or the cast throws before anything is drawn.
                Composer composer = (Composer) composerObject;
                // The body is skipped through composer.skipToGroupEnd() only when the low two bits
                // of changedInt equal 2 and composer.getSkipping() is true. changedInt must be a
                // Number.
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The options are laid out side by side with 6 units of space between them and
                    // aligned to the top. The trailing 6 is passed as given.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    // Read before the node starts, then compared with the remembered value further
                    // down to decide whether the node's key hash must be set again.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    // The factory is used only on the inserting path. When an existing node is
                    // reused, it is never called.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Every startReusableNode in this class is matched by an endNode at the end of
                    // the same branch. A skipped branch opens no node and calls no endNode.
                    composer.startReusableNode();

                    // composer.getInserting() chooses between createNode(factory) and
                    // useNode(). The same flag also forces the hash update below.
                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();

                    // Every branch applies the ComposeUiNode setters in one order: measure policy,
                    // composition locals, then the hash check with the key-hash setter, then the
                    // modifier. Keep that order when editing any one branch.
                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

                    // The hash is stored and applied when composer.getInserting() is set or when
                    // Intrinsics.areEqual finds that composer.rememberedValue() differs from
                    // compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        // The hash is stored first so the next pass compares against it, and then
                        // handed to setKeyHash for the node being built.
                        composer.apply(compositeKeyHash, setKeyHash);
                    }

                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // Selection is not remembered, so every recomposition rereads themeMode.
                    // Example: with themeMode LIGHT, isLight is true and the dark and
                    // follow-system flags below are false.
                    boolean isLight = ((Settings) settingsState.getValue()).themeMode == ThemeMode.LIGHT;

                    // Each startReplaceGroup call is matched by endReplaceGroup() before its option
                    // is drawn. Keep each pair intact when adding or removing options.
                    composer.startReplaceGroup(-1115154093);
                    // Reports whether viewModel is a different instance from the one recorded for
                    // this group on the previous composition.
                    boolean lightChanged = composer.changedInstance(viewModel);
                    Object lightRemembered = composer.rememberedValue();
                    // The action is rebuilt only when composer.changedInstance(viewModel) is true or
                    // the stored value is the Composer.Empty sentinel. Otherwise the earlier instance
                    // is reused.
                    if (lightChanged || lightRemembered == emptyValue) {
                        // Each fixed option in this class builds a ClickAction with its own code:
                        // 9 to 11 here, 12 and 13 for kind 1, 14 and 15 for kind 4, and 16 and 17
                        // for the default row.
                        ClickAction clickAction = new ClickAction(viewModel, 9);
                        lightRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    // The slot holds either the ClickAction just stored or the one remembered
                    // earlier, and both are Function0.
                    Function0 onLightClick = (Function0) lightRemembered;
                    composer.endReplaceGroup();
                    AppColors colors = this.colors;
                    // SettingOption gets the label, the selection flag, the shared colors and the
                    // remembered action. The flag value 518 is passed as given.
                    ComposeUtils.SettingOption("明亮", isLight, colors, onLightClick, composer, 518);

                    // Read again after the first option is drawn, not taken from the value used
                    // for isLight.
                    boolean isDark = ((Settings) settingsState.getValue()).themeMode == ThemeMode.DARK;
                    composer.startReplaceGroup(-1115150990);
                    boolean darkChanged = composer.changedInstance(viewModel);
                    Object darkRemembered = composer.rememberedValue();
                    if (darkChanged || darkRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 10);
                        darkRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onDarkClick = (Function0) darkRemembered;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("夜晚", isDark, colors, onDarkClick, composer, 518);

                    // If themeMode is one of LIGHT, DARK or SYSTEM, exactly one of the three
                    // options shows as selected.
                    boolean followSystem = ((Settings) settingsState.getValue()).themeMode == ThemeMode.SYSTEM;
                    composer.startReplaceGroup(-1115147852);
                    boolean systemChanged = composer.changedInstance(viewModel);
                    Object systemRemembered = composer.rememberedValue();
                    if (systemChanged || systemRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 11);
                        systemRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onSystemClick = (Function0) systemRemembered;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("跟随", followSystem, colors, onSystemClick, composer, 518);
                    // endNode() closes the node only after all three options are drawn.
                    composer.endNode();
                }
                // Reached after both the skipped path and the drawn path.
                return result;
            }
            // Layout row. It has the same node setup as kind 0, but with two options whose
            // selection depends on the layout setting.
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();
                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setKeyHash);
                    }
                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // If layout were neither GRID nor LIST, neither option would show as selected.
                    boolean isGrid = ((Settings) settingsState.getValue()).layout == ViewMode.GRID;
                    composer.startReplaceGroup(-1115140203);
                    boolean gridChanged = composer.changedInstance(viewModel);
                    Object gridRemembered = composer.rememberedValue();
                    if (gridChanged || gridRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 12);
                        gridRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onGridClick = (Function0) gridRemembered;
                    composer.endReplaceGroup();
                    AppColors colors = this.colors;
                    ComposeUtils.SettingOption("网格", isGrid, colors, onGridClick, composer, 518);

                    boolean isList = ((Settings) settingsState.getValue()).layout == ViewMode.LIST;
                    composer.startReplaceGroup(-1115137067);
                    boolean listChanged = composer.changedInstance(viewModel);
                    Object listRemembered = composer.rememberedValue();
                    if (listChanged || listRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 13);
                        listRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onListClick = (Function0) listRemembered;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("列表", isList, colors, onListClick, composer, 518);
                    composer.endNode();
                }
                return result;
            }
            // Skip-seconds row. Its options come from a fixed list instead of separately written
            // calls, but the node setup matches the other kinds.
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setKeyHash);
                    }
                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // This startReplaceGroup is matched by the endReplaceGroup() after the loop,
                    // outside the per-option pairs.
                    composer.startReplaceGroup(-1115079035);
                    // Options are drawn left to right in list order: 10, 15, 30, 60.
                    Iterator optionValues = CollectionsKt.listOf(new Integer[]{10, 15, 30, 60}).iterator();

                    while (optionValues.hasNext()) {
                        int seconds = ((Number) optionValues.next()).intValue();
                        String optionText = String.valueOf(seconds);
                        // Exact int comparison. A skipSeconds of 20, for example, matches no
                        // option, so none shows as selected.
                        boolean isSelected = ((Settings) settingsState.getValue()).skipSeconds == seconds;
                        // Every iteration opens a group with the same key, so the composer tells
                        // them apart only by order. Reordering the list changes which remembered
                        // action each group finds, and changed(seconds) then makes it rebuild.
                        composer.startReplaceGroup(1380209834);

                        // The non-short-circuit | makes composer.changed(seconds) run on every
                        // iteration, even when composer.changedInstance(viewModel) is already true.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(seconds);
                        Object remembered = composer.rememberedValue();

                        if (changed || remembered == emptyValue) {
                            // Kind 1 of ThemeAndDelayAction. Example: clicking the 30 option
                            // launches SubmitIndexRunner with 30 in the view model scope and sets
                            // PlaybackController.skipSeconds to 30.
                            remembered = new ThemeAndDelayAction(viewModel, seconds, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 skipAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Options drawn in a loop pass 512, while fixed-label options pass 518.
                        // Each value stays with its own call.
                        ComposeUtils.SettingOption(optionText, isSelected, this.colors, skipAction, composer, 512);
                    }
                    // Closes the outer group opened before the loop, only after all four options
                    // are drawn.
                    composer.endReplaceGroup();
                    // Closes the row node opened by startReusableNode above.
                    composer.endNode();
                }
                return result;
            }
            // Playback-speed row, drawn from a float list in the same way as kind 2.
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setKeyHash);
                    }
                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // As in kind 2, this startReplaceGroup pairs with the endReplaceGroup() after
                    // the loop.
                    composer.startReplaceGroup(-1115069311);
                    // These floats are exact in binary, so speedPercent comes out as 50, 100,
                    // 125, 150 and 200 with no truncation loss.
                    Iterator speedValues = CollectionsKt.listOf(new Float[]{0.5f, 1.0f, 1.25f, 1.5f, 2.0f}).iterator();

                    while (speedValues.hasNext()) {
                        float speed = ((Number) speedValues.next()).floatValue();
                        // Example: 2.0 gives 200, a multiple of 100, so it shows as "2×". 1.25
                        // gives 125 and goes through "%.2f" as "1.25×", 0.5 as "0.5×". String.format
                        // without a Locale uses the default locale, so the decimal separator follows it.
                        int speedPercent = (int) (100 * speed);

                        // Whole multiples show as "N×", others with two decimals, trailing zeros trimmed.
                        String speedText = (speedPercent % 100 == 0)
                                ? String.format("%d×", Arrays.copyOf(new Object[]{Integer.valueOf(speedPercent / 100)}, 1))
                                : StringsKt.trimEnd(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(speed)}, 1)), '0') + "×";

                        // The 0.01 tolerance absorbs small float differences. A defaultSpeed of
                        // 1.249 selects the 1.25 option. Since the listed speeds are at least 0.25
                        // apart, at most one option can match.
                        boolean isSelected = Math.abs(((Settings) settingsState.getValue()).defaultSpeed - speed) < 0.01f;

                        // Same key on every iteration, so options are matched to their remembered
                        // actions by position, as in kind 2.
                        composer.startReplaceGroup(1380220395);
                        // As with skip seconds, | makes composer.changed(speed) run even when
                        // composer.changedInstance(viewModel) is true.
                        boolean changed = composer.changedInstance(viewModel) | composer.changed(speed);
                        Object remembered = composer.rememberedValue();

                        if (changed || remembered == emptyValue) {
                            // Each click of this option launches a fresh emitSpeedCoroutine with
                            // the captured speed.
                            remembered = new ScaleSelectAction(viewModel, speed);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 speedAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        // As in kind 2, the looped options pass 512.
                        ComposeUtils.SettingOption(speedText, isSelected, this.colors, speedAction, composer, 512);
                    }
                    // Ends the outer group that wraps all five speed options.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return result;
            }
            // Row for remembering the speed per folder, with a fixed on option and off option.
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setKeyHash);
                    }
                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // The two options read the same boolean, one direct and one negated, so
                    // exactly one of them is selected for a given value.
                    boolean rememberSpeed = ((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.startReplaceGroup(-1115058448);
                    boolean enableChanged = composer.changedInstance(viewModel);
                    Object enableRemembered = composer.rememberedValue();
                    if (enableChanged || enableRemembered == emptyValue) {
                        // Codes 14 and 15 go to the on option and the off option of this row, in
                        // that order.
                        ClickAction clickAction = new ClickAction(viewModel, 14);
                        enableRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onEnableClick = (Function0) enableRemembered;
                    composer.endReplaceGroup();
                    AppColors colors = this.colors;
                    ComposeUtils.SettingOption("开", rememberSpeed, colors, onEnableClick, composer, 518);

                    // Read from settingsState again rather than reusing rememberSpeed. The result
                    // is its negation only when the state has not changed between the two reads.
                    boolean rememberDisabled = !((Settings) settingsState.getValue()).rememberSpeedPerFolder;
                    composer.startReplaceGroup(-1115055599);
                    boolean disableChanged = composer.changedInstance(viewModel);
                    Object disableRemembered = composer.rememberedValue();

                    if (disableChanged || disableRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 15);
                        disableRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onDisableClick = (Function0) disableRemembered;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("关", rememberDisabled, colors, onDisableClick, composer, 518);
                    // Closes the row node after both options.
                    composer.endNode();
                }
                return result;
            }
            // Catches every kind outside 0 to 4, such as 5 or -1, and draws the auto-next on/off
            // row.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changedInt).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(UiBridge.spacedBy(6f), Alignment.Companion.getTop(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, modifier);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();

                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();

                    UiBridge.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    UiBridge.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setKeyHash);
                    }
                    UiBridge.updaterSet(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

                    // As in kind 4, the first option reflects autoNext directly and the second
                    // reflects its negation.
                    boolean autoNextEnabled = ((Settings) settingsState.getValue()).autoNext;
                    composer.startReplaceGroup(-1115048725);
                    boolean enableChanged = composer.changedInstance(viewModel);
                    Object enableRemembered = composer.rememberedValue();
                    if (enableChanged || enableRemembered == emptyValue) {
                        // Codes 16 and 17 go to the on option and the off option of this row.
                        ClickAction clickAction = new ClickAction(viewModel, 16);
                        enableRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onEnableClick = (Function0) enableRemembered;
                    composer.endReplaceGroup();
                    AppColors colors = this.colors;
                    ComposeUtils.SettingOption("开", autoNextEnabled, colors, onEnableClick, composer, 518);

                    boolean autoDisabled = !((Settings) settingsState.getValue()).autoNext;
                    composer.startReplaceGroup(-1115046484);
                    boolean disableChanged = composer.changedInstance(viewModel);
                    Object disableRemembered = composer.rememberedValue();

                    if (disableChanged || disableRemembered == emptyValue) {
                        ClickAction clickAction = new ClickAction(viewModel, 17);
                        disableRemembered = clickAction;
                        composer.updateRememberedValue(clickAction);
                    }
                    Function0 onDisableClick = (Function0) disableRemembered;
                    composer.endReplaceGroup();
                    ComposeUtils.SettingOption("关", autoDisabled, colors, onDisableClick, composer, 518);
                    // Closes the row node after both options.
                    composer.endNode();
                }
                // Same Unit as every other branch.
                return result;
            }
        }
    }
}
