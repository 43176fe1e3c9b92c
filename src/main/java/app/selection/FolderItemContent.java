package app.selection;

import J.O0_2;
import J.Y_2;
import J.y0;

import M.V_2;
import M.m0_2;

import androidx.compose.foundation.layout.FillElement;

import f0.L_2;

import media.model.FolderItem;

import java.util.List;
import java.util.Set;

import u.N_2;
import u.O_2;
import u.P_2;

/**
 * Item body for the folder screen: classId 0 draws a grid cell and any other value draws a list
 * row. Both read $items at the given index, so the index must stay within the list, and both match
 * selection against item.path.
 */
public final class FolderItemContent extends v3.k_2 implements u3.g_2 {
    public final int classId;
    public final boolean $selectionMode;
    public final List $items;
    public final u3.a_2 $onDelete;
    public final u3.c_2 $onItemSelect;
    public final u3.c_2 $onItemLongPress;
    public final T2.H $theme;
    public final Set $selectedNames;

    public FolderItemContent(List items, u3.c_2 onItemSelect, boolean selectionMode, u3.c_2 onItemLongPress, T2.H theme, u3.a_2 onDelete, Z2.b_2 palette, Set selectedNames, int classId) {
        super(4);
        this.classId = classId;
        this.$items = items;
        this.$onItemSelect = onItemSelect;
        this.$selectionMode = selectionMode;
        this.$onItemLongPress = onItemLongPress;
        this.$theme = theme;
        this.$onDelete = onDelete;
        this.$palette = palette;
        this.$selectedNames = selectedNames;
    }

    public final Z2.b_2 $palette;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                // Grid cell: cover with progress bar and selection mark, title and subtitle below.
                w.j_2 itemScope = (w.j_2) obj;
                int index = ((Number) obj2).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                // The scope bits are filled in only if the caller left them unset under mask 6. A
                // value of 4 marks it as changed and 2 as unchanged; the index below works the
                // same way with mask 48, using 32 and 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Drawing is skipped only when both inputs are marked unchanged, bit 128 is set
                // and bit 1 is clear. That is 2 + 16 + 128 = 146 under mask 147, and composer.B()
                // must also return true.
                if ((changed & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // List.get throws if the list has shrunk below this index.
                    FolderItem item = (FolderItem) this.$items.get(index);
                    composer.U(-322546846);
                    Y.l_2 modifier = Y.l_2.a;
                    Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer.U(-2088610409);
                    u3.c_2 onItemSelect = this.$onItemSelect;
                    boolean clickChanged = composer.f(onItemSelect) | composer.f(item);
                    // The stored handler is reused across calls. A new one is made only when
                    // onItemSelect or item changed, or when the slot still holds the empty marker.
                    Object clickHandler = composer.K();
                    V_2 empty = M.l_2.a;
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickHandler(onItemSelect, item, 3);
                        composer.e0(clickHandler);
                    }
                    u3.a_2 onClick = (u3.a_2) clickHandler;
                    composer.p(false);
                    composer.U(-2088614985);
                    boolean selectionMode = this.$selectionMode;
                    // The long-click handler captures selection mode, the long-press callback, the
                    // item, the theme and onDelete. Every one of them must be part of this check,
                    // or a stale handler would keep the old values.
                    boolean longClickChanged = composer.g(selectionMode) | composer.f(this.$onItemLongPress) | composer.f(item);
                    T2.H theme = this.$theme;
                    longClickChanged = longClickChanged | composer.h(theme) | composer.f(this.$onDelete);
                    Object longClickHandler = composer.K();
                    if (longClickChanged || longClickHandler == empty) {
                        ItemLongClickHandler handler = new ItemLongClickHandler(this.$selectionMode, this.$onItemLongPress, item, theme, this.$onDelete, 0);
                        composer.e0(handler);
                        longClickHandler = handler;
                    }
                    u3.a_2 onLongClick = (u3.a_2) longClickHandler;
                    composer.p(false);
                    Y.o_2 clickable = androidx.compose.foundation.a_2.g(fillWidth, onClick, onLongClick);
                    Y.g_2 topStart = Y.b_2.k;
                    u0.F_2 boxPolicy = u.n_2.e(topStart, false);
                    // Each layout node below repeats the same steps: read P and m(), call Y(),
                    // then call l(constructor) or h0() depending on O. After that come the policy,
                    // the locals, the hash and the modifier, in that order. The hash is written
                    // only when O is true or the stored value differs.
                    int boxHash = composer.P;
                    m0_2 boxLocals = composer.m();
                    Y.o_2 boxModifier = Y.a_2.d(composer, clickable);
                    w0.j_2.j.getClass();
                    w0.n_2 constructor = w0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    w0.h_2 setMeasurePolicy = w0.i_2.e;
                    M.d_2.T(composer, boxPolicy, setMeasurePolicy);
                    w0.h_2 setLocals = w0.i_2.d;
                    M.d_2.T(composer, boxLocals, setLocals);
                    w0.h_2 setHash = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), boxHash)) {
                        n.a_2.u(boxHash, composer, boxHash, setHash);
                    }
                    w0.h_2 setModifier = w0.i_2.c;
                    M.d_2.T(composer, boxModifier, setModifier);
                    Y.e_2 centerHorizontally = Y.b_2.x;
                    u.v_2 columnPolicy = u.t_2.a(u.i_2.c, centerHorizontally, composer, 48);
                    int columnHash = composer.P;
                    m0_2 columnLocals = composer.m();
                    Y.o_2 columnModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.T(composer, columnPolicy, setMeasurePolicy);
                    M.d_2.T(composer, columnLocals, setLocals);
                    if (composer.O || !v3.j_2.a(composer.K(), columnHash)) {
                        n.a_2.u(columnHash, composer, columnHash, setHash);
                    }
                    M.d_2.T(composer, columnModifier, setModifier);
                    Y.o_2 coverModifier = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier,
                            0.59F));
                    u0.F_2 coverPolicy = u.n_2.e(topStart, false);
                    int coverHash = composer.P;
                    m0_2 coverLocals = composer.m();
                    Y.o_2 coverBoxModifier = Y.a_2.d(composer, coverModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.T(composer, coverPolicy, setMeasurePolicy);
                    M.d_2.T(composer, coverLocals, setLocals);
                    if (composer.O || !v3.j_2.a(composer.K(), coverHash)) {
                        n.a_2.u(coverHash, composer, coverHash, setHash);
                    }
                    M.d_2.T(composer, coverBoxModifier, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    String path = item.path;
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    // item.path is both the path drawn here and the value checked against
                    // $selectedNames below.
                    android.support.v4.media.session.b_2.e(path, item.name, fillMaxSize, 20, false, 0.0F, false, composer, 3456, 112);
                    composer.U(2020203060);
                    // The bar is drawn only when progress is above zero, so 0 or a negative value
                    // shows nothing. The same value shows up as a whole percent in the subtitle.
                    float progress = item.progress;
                    Z2.b_2 palette = this.$palette;
                    if (progress > 0.0F) {
                        long progressColor = palette.g;
                        long trackColor = f0.t_2.b(f0.t_2.b, 0.25F);
                        Y.o_2 barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier,
                                Y.b_2.r), 1.0F), (float) 2.5);
                        composer.U(2020206224);
                        boolean progressChanged = composer.f(item);
                        Object progressProvider = composer.K();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new ItemProgress(item);
                            composer.e0(progressProvider);
                        }
                        u3.a_2 progressValue = (u3.a_2) progressProvider;
                        composer.p(false);
                        y0.b(progressValue, barModifier, progressColor, trackColor, 0, 0.0F, null, composer, 3072);
                    }
                    // This closes the group opened before the progress check. It sits outside the
                    // if, so it runs whether or not the bar is drawn.
                    composer.p(false);
                    composer.U(2020218083);
                    // The overlay and mark appear only in selection mode. Because membership is
                    // tested by item.path, two items sharing a path always show the same selected
                    // state.
                    if (selectionMode) {
                        boolean selected = this.$selectedNames.contains(item.path);
                        u.n_2.a(androidx.compose.foundation.a_2.b(boxScope.b(),
                                f0.t_2.b(f0.t_2.b, selected ? 0.34F : 0.1F), L_2.a), composer, 0);
                        l0.e_2 icon = selected ? N2.a_2.W() : a.a_2.Q();
                        String description = selected ? "已选" : "未选";
                        long tint;
                        if (selected) {
                            tint = palette.g;
                        } else {
                            tint = f0.t_2.b(f0.t_2.c, 0.92F);
                        }
                        Y_2.a(icon, description,
                                androidx.compose.foundation.layout.c_2.i(boxScope.a(modifier, Y.b_2.o), selected ? 30 : 26), tint,
                                composer, 0, 0);
                    }
                    composer.p(false);
                    // This closes the cover box. The two p(true) calls after the subtitle close
                    // the column and then the outer clickable box.
                    composer.p(true);
                    long titleColor = palette.d;
                    long titleSize = a.a_2.T(11);
                    K0.k_2 fontWeight = K0.k_2.o;
                    long lineHeight = a.a_2.T(14);
                    Y.o_2 titleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 0.0F, 7, 0.0F, 0.0F, 13);
                    Q0.i_2 titleAlign = new Q0.i_2(3);
                    O0_2.b(item.name, titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, titleAlign, lineHeight, 2, false, 2, 2, null, null, composer,
                            199728, 27702, 102864);
                    // The percent is truncated, not rounded: a progress of 0.456 gives 45% and
                    // 0.999 gives 99%.
                    String subtitle = item.trackCount + " 讲 · " + ((int) (progress * 100)) + "%";
                    long subtitleSize = a.a_2.T(9);
                    Y.o_2 subtitleModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 0.0F, 3, 0.0F, 0.0F, 13);
                    Q0.i_2 subtitleAlign = new Q0.i_2(3);
                    O0_2.b(subtitle, subtitleModifier, palette.e, subtitleSize, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 1, 0, null, null, composer,
                            3120, 3072, 122352);
                    composer.p(true);
                    composer.p(true);
                    // This closes the group opened before the item was read.
                    composer.p(false);
                }
                return i3.n_2.a;
            }
            default: {
                // List row: cover on the left, title, subtitle and percentage to the right, divider below.
                v.c_2 itemScope = (v.c_2) obj;
                int index = ((Number) obj2).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.P();
                } else {
                    // This is the same index rule as the grid: the index must be inside $items.
                    FolderItem item = (FolderItem) this.$items.get(index);
                    composer.U(349314801);
                    Y.l_2 modifier = Y.l_2.a;
                    Y.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    composer.U(-1374199153);
                    u3.c_2 onItemSelect = this.$onItemSelect;
                    boolean clickChanged = composer.f(onItemSelect) | composer.f(item);
                    Object clickHandler = composer.K();
                    V_2 empty = M.l_2.a;
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickHandler(onItemSelect, item, 4);
                        composer.e0(clickHandler);
                    }
                    u3.a_2 onClick = (u3.a_2) clickHandler;
                    composer.p(false);
                    composer.U(-1374204105);
                    boolean selectionMode = this.$selectionMode;
                    boolean longClickChanged = composer.g(selectionMode) | composer.f(this.$onItemLongPress) | composer.f(item);
                    T2.H theme = this.$theme;
                    longClickChanged = longClickChanged | composer.h(theme) | composer.f(this.$onDelete);
                    Object longClickHandler = composer.K();
                    // The same five inputs as in the grid decide whether the long-click handler is
                    // rebuilt.
                    if (longClickChanged || longClickHandler == empty) {
                        ItemLongClickHandler handler = new ItemLongClickHandler(this.$selectionMode, this.$onItemLongPress, item, theme, this.$onDelete, 1);
                        composer.e0(handler);
                        longClickHandler = handler;
                    }
                    u3.a_2 onLongClick = (u3.a_2) longClickHandler;
                    composer.p(false);
                    Y.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.g(fillWidth, onClick,
                            onLongClick), 0.0F, 9, 1);
                    Y.f_2 centerVertically = Y.b_2.u;
                    O_2 rowPolicy = N_2.a(u.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.P;
                    m0_2 rowLocals = composer.m();
                    Y.o_2 rowComposed = Y.a_2.d(composer, rowModifier);
                    w0.j_2.j.getClass();
                    w0.n_2 constructor = w0.i_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    w0.h_2 setMeasurePolicy = w0.i_2.e;
                    M.d_2.T(composer, rowPolicy, setMeasurePolicy);
                    w0.h_2 setLocals = w0.i_2.d;
                    M.d_2.T(composer, rowLocals, setLocals);
                    w0.h_2 setHash = w0.i_2.f;
                    if (composer.O || !v3.j_2.a(composer.K(), rowHash)) {
                        n.a_2.u(rowHash, composer, rowHash, setHash);
                    }
                    w0.h_2 setModifier = w0.i_2.c;
                    M.d_2.T(composer, rowComposed, setModifier);
                    P_2 rowScope = P_2.a_3;
                    u0.F_2 boxPolicy = u.n_2.e(Y.b_2.k, false);
                    int boxHash = composer.P;
                    m0_2 boxLocals = composer.m();
                    Y.o_2 boxModifier = Y.a_2.d(composer, modifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.T(composer, boxPolicy, setMeasurePolicy);
                    M.d_2.T(composer, boxLocals, setLocals);
                    if (composer.O || !v3.j_2.a(composer.K(), boxHash)) {
                        n.a_2.u(boxHash, composer, boxHash, setHash);
                    }
                    M.d_2.T(composer, boxModifier, setModifier);
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    String path = item.path;
                    Y.o_2 coverModifier = androidx.compose.foundation.layout.c_2.i(modifier, 42);
                    android.support.v4.media.session.b_2.e(path, item.name, coverModifier, 17, false, 0.0F, false, composer, 3456, 112);
                    composer.U(2060067387);
                    W0.u_2 rectangle = L_2.a;
                    Z2.b_2 palette = this.$palette;
                    // The selected state is tested by item.path, as in the grid cell.
                    if (selectionMode) {
                        boolean selected = this.$selectedNames.contains(item.path);
                        u.n_2.a(androidx.compose.foundation.a_2.b(b3.a_2.n(boxScope.b(), A.e_2.b(8)),
                                f0.t_2.b(f0.t_2.b, selected ? 0.34F : 0.1F), rectangle), composer, 0);
                        l0.e_2 icon = selected ? N2.a_2.W() : a.a_2.Q();
                        String description = selected ? "已选" : "未选";
                        long tint = selected ? palette.g : f0.t_2.b(f0.t_2.c, 0.92F);
                        Y_2.a(icon, description,
                                androidx.compose.foundation.layout.c_2.i(boxScope.a(modifier, Y.b_2.o), selected ? 21 : 18), tint,
                                composer, 0, 0);
                    }
                    // This closes the group opened before the selection check; the next p(true)
                    // closes the cover box.
                    composer.p(false);
                    composer.p(true);
                    u.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(modifier, 12));
                    Y.o_2 weighted = rowScope.a(1.0F, true);
                    u.v_2 columnPolicy = u.t_2.a(u.i_2.c, Y.b_2.w, composer, 0);
                    int columnHash = composer.P;
                    m0_2 columnLocals = composer.m();
                    Y.o_2 columnModifier = Y.a_2.d(composer, weighted);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    M.d_2.T(composer, columnPolicy, setMeasurePolicy);
                    M.d_2.T(composer, columnLocals, setLocals);
                    if (composer.O || !v3.j_2.a(composer.K(), columnHash)) {
                        n.a_2.u(columnHash, composer, columnHash, setHash);
                    }
                    M.d_2.T(composer, columnModifier, setModifier);
                    long titleColor = palette.d;
                    long titleSize = a.a_2.T(14);
                    K0.k_2 fontWeight = K0.k_2.o;
                    O0_2.b(item.name, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                            199680, 3120, 120786);
                    String size = a3.c_2.p(item.totalDurationMs);
                    String subtitle = item.trackCount + " 讲 · " + size;
                    long subtitleSize = a.a_2.T(10);
                    O0_2.b(subtitle, androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 2, 0.0F, 0.0F, 13), palette.e, subtitleSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                    // This closes the text column, so the percentage is placed after it inside the
                    // row.
                    composer.p(true);
                    // This is truncated like the grid subtitle: 0.456 shows 45%.
                    String percent = ((int) (item.progress * 100)) + "%";
                    long percentSize = a.a_2.T(11);
                    O0_2.b(percent, null, palette.e, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 131058);
                    // This closes the row. The divider that follows is drawn below the row, not
                    // inside it.
                    composer.p(true);
                    u.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier,
                            1.0F), 1), palette.f, rectangle), composer, 0);
                    // This closes the group opened before the item was read.
                    composer.p(false);
                }
                return i3.n_2.a;
            }
        }
    }
}
