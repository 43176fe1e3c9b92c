/*
 * Composable content for setting the timer minutes. A column holds a hint text and, below it, a
 * full-width row. The row contains an outlined number field bound to minutesState, a spacer and a
 * unit label. Both layout nodes are built by hand: the measure policy, key hash, composition
 * locals and modifier are read; a node is started and then created or reused; its four properties
 * are set; and its children are emitted before the matching endNode. Text typed into the field
 * goes through a remembered StateUpdateCallback that holds minutesState, and the field displays
 * that state's current string.
 */
package app.player;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import app.ui.components.UiBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimerSettingsScreen implements Function2 {
    /**
     * The color of the hint, of the field's label and of the unit text.
     */
    public final long textColor;
    /**
     * The color of the text typed into the field, applied through the field's text style.
     */
    public final long inputTextColor;
    /**
     * Holds the field's String value. It is read on each pass and handed to the field's change
     * callback.
     */
    public final MutableState minutesState;

    public TimerSettingsScreen(long textColor, long inputTextColor, MutableState minutesState) {
        this.textColor = textColor;
        this.inputTextColor = inputTextColor;
        this.minutesState = minutesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When bits 0–1 of the change argument equal 2 and the composer is skipping, the whole
        // screen is skipped. No node is started in that case.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifier.Companion is the empty modifier. It is the base for the column, the row and
            // the field width.
            Modifier modifier = Modifier.Companion;

            // Column node
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // These values are read before the node starts and are then written into it by the
            // setters below.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            
            // The node constructor is fetched once and reused when the row node is created.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When inserting, a node is created from nodeConstructor; otherwise useNode() is called.
            // The setters then run in a fixed order: measure policy, locals, key hash, modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The four property setters are fetched once here and reused for the row node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiBridge.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiBridge.updaterSet(composer, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or the stored value differs from
            // columnKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                // Storing the hash in the slot gives the next pass a value to compare against.
                // apply then writes the hash to the node.
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiBridge.updaterSet(composer, columnModifier, setModifier);

            // The hint uses 11.5 sp text. hintLineHeight is passed to the text call alongside the
            // font size.
            long hintFontSize = TextUnitKt.getSp(11.5);
            long hintLineHeight = TextUnitKt.getSp(17);
            long textColor = this.textColor;
            UiBridge.text("\u8f93\u5165\u5206\u949f\u6570\uff0c\u5230\u70b9\u81ea\u52a8\u6682\u505c\u64ad\u653e\uff0c\u4e0d\u4f1a\u5173\u95ed App\u3002",
                    null, textColor, hintFontSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);

            // Row node with the minutes input
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // This single value sets both the row's padding and the width of the spacer after the
            // field.
            float spacing = 10;
            Modifier rowModifier = UiBridge.padding(fullWidth, 0.0F, spacing, 0.0F, 0.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Start arrangement with vertical centering keeps the field and the unit text centered
            // on the same line.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // The row node starts before the column's endNode, which makes the row a child of the
            // column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiBridge.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
            UiBridge.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash);
                composer.apply(rowKeyHash, setKeyHash);
            }
            UiBridge.updaterSet(composer, materializedRow, setModifier);

            MutableState minutesState = this.minutesState;
            // The cast throws ClassCastException if minutesState holds a non-String value.
            String value = (String) minutesState.getValue();
            long inputFontSize = TextUnitKt.getSp(14);
            TextStyle textStyle = UiBridge.textStyle(inputTextColor, inputFontSize);
            KeyboardOptions keyboardOptions = UiBridge.numberKeyboardOptions();
            Modifier fieldModifier = UiBridge.width(modifier, 130);
            // This replace group gives the remembered callback its own slot, separate from the
            // key-hash slots read above.
            composer.startReplaceGroup(-2095352960);
            Object remembered = composer.rememberedValue();
            // The StateUpdateCallback is built only while the slot still holds Composer.Companion.getEmpty(). Later passes
            // reuse the first one, with the minutesState it captured.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateUpdateCallback(4, minutesState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceGroup();
            // The field's label is TimerLabel variant 1, drawn in textColor and remembered through
            // rememberComposableLambda. Its width comes from fieldModifier.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, false, false, textStyle, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-990378351, true, new TimerLabel(textColor, 1), composer, 54), null, null,
                    null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 12583344, 12779520, 0, 8224600);
            SpacerKt.Spacer(UiBridge.width(modifier, spacing), composer, 0);
            // The unit text is 12 sp in textColor and follows the spacer inside the row.
            UiBridge.text("\u5206\u949f", null, textColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131058);
            // The two endNode() calls match the two startReusableNode() calls above. The inner row is finished
            // before the column.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
