package app.ui;

import D3.m_2;

import F3.x_2;

import M.b0_2;

import i3.n_2;

/**
 * Each start through j builds a fresh copy via l with the same delay and state, then runs o once
 * with Unit.
 */
public final class ReadDelayCoroutine extends o3.i_2 implements u3.e_2 {
    public final int delay;
    public final b0_2 state;

    public ReadDelayCoroutine(int delay, b0_2 state, m3.d_2 continuation) {
        super(2, continuation);
        this.delay = delay;
        this.state = state;
    }

    @Override
    public final Object j(Object outerScope, Object continuation) {
        ReadDelayCoroutine coroutine = (ReadDelayCoroutine) l((x_2) outerScope, (m3.d_2) continuation);
        n_2 unit = n_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final m3.d_2 l(Object completion, m3.d_2 continuation) {
        return new ReadDelayCoroutine(this.delay, this.state, continuation);
    }

    @Override
    public final Object o(Object result) {
        a3.c_2.C(result);

        // Rewrite the text only when it does not already parse to the value.
        b0_2 state = this.state;
        Integer text = m_2.S((String) state.getValue());
        int delay = this.delay;
        // Example: state "30" with delay 30 is left as is. With delay 60, or with text for which
        // m_2.S returns null, the state becomes the delay's text, here "60".
        if (text == null || text.intValue() != delay) {
            state.setValue(String.valueOf(delay));
        }
        return n_2.a;
    }
}
