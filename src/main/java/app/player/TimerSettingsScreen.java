package app.player;

import app.core.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A column holding a hint text above a row. The row holds a minutes text field bound to
 * minutesState and a trailing unit text.
 */
public final class TimerSettingsScreen implements Function2 {
    public final long textColor;
    public final long inputTextColor;
    public final M.b0_2 minutesState;

    public TimerSettingsScreen(long textColor, long inputTextColor, M.b0_2 minutesState) {
        this.textColor = textColor;
        this.inputTextColor = inputTextColor;
        this.minutesState = minutesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            Y.l_2 modifier = Y.l_2.a;

            // Column node
            u.v_2 columnMeasurePolicy = u.t_2.a(u.i_2.c, Y.b_2.w, composer, 0);
            int columnKeyHash = composer.P;
            M.m0_2 columnLocals = composer.m();
            Y.o_2 columnModifier = Y.a_2.d(composer, modifier);
            w0.j_2.j.getClass();
            w0.n_2 nodeConstructor = w0.i_2.b;
            composer.Y();
            // When O is true, a node is created from nodeConstructor; otherwise h0() is called.
            // The setters then run in a fixed order: measure policy, locals, key hash, modifier.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            w0.h_2 setMeasurePolicy = w0.i_2.e;
            M.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            w0.h_2 setLocals = w0.i_2.d;
            M.d_2.T(composer, columnLocals, setLocals);
            w0.h_2 setKeyHash = w0.i_2.f;
            // The key hash is written only when O is true or the stored value differs from
            // columnKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                n.a_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            w0.h_2 setModifier = w0.i_2.c;
            M.d_2.T(composer, columnModifier, setModifier);

            long hintFontSize = AppHelpers.packDoubleToSize(11.5);
            long hintLineHeight = AppHelpers.packIntToSize(17);
            long textColor = this.textColor;
            J.O0_2.b("\u8f93\u5165\u5206\u949f\u6570\uff0c\u5230\u70b9\u81ea\u52a8\u6682\u505c\u64ad\u653e\uff0c\u4e0d\u4f1a\u5173\u95ed App\u3002",
                    null, textColor, hintFontSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3078, 6, 130034);

            // Row node with the minutes input
            Y.o_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            // spacing is used twice: as the row's top offset and as the width of the gap before
            // the unit text.
            float spacing = 10;
            // Mask 13 (binary 1101) leaves bit 1 clear, so only the second float, spacing, counts
            // as given. The other three take their defaults.
            Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
            Y.f_2 verticalAlignment = Y.b_2.u;
            u.O_2 rowMeasurePolicy = u.N_2.a(u.i_2.a, verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            M.m0_2 rowLocals = composer.m();
            Y.o_2 materializedRow = Y.a_2.d(composer, rowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            M.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy);
            M.d_2.T(composer, rowLocals, setLocals);
            // The row repeats the column's node sequence, reusing the same constructor and
            // setters.
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                n.a_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            M.d_2.T(composer, materializedRow, setModifier);

            M.b0_2 minutesState = this.minutesState;
            String value = (String) minutesState.getValue();
            long inputFontSize = AppHelpers.packIntToSize(14);
            F0.J_2 textStyle = new F0.J_2(inputTextColor, inputFontSize, null, 0L, 0, 0L, 16777212);
            B.k0_2 keyboardOptions = new B.k0_2(3, 123);
            // The field is fixed at 130 wide, while the row spans the full width.
            Y.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.l(modifier, 130);
            composer.U(-2095352960);
            Object remembered = composer.K();
            // The StateUpdater is built only while the slot still holds M.l_2.a. Later passes
            // reuse the first one, with the minutesState it captured.
            if (remembered == M.l_2.a) {
                remembered = new StateUpdater(4, minutesState);
                composer.e0(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.p(false);
            J.m0_2.a(value, onValueChange, fieldModifier, false, false, textStyle, null, U.f_2.b(-990378351, new TimerLabel(textColor, 1), composer), null, null,
                    null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 12583344, 12779520, 0);
            u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, spacing));
            J.O0_2.b("\u5206\u949f", null, textColor, AppHelpers.packIntToSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3078, 0, 131058);
            // The two p(true) calls match the two Y() calls above. The inner row is finished
            // before the column.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
