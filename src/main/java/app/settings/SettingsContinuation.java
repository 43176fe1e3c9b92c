package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public final SettingsCollector collector;

    public Object result;

    public int label;

    public SettingsContinuation(SettingsCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so emit can tell it apart from a
        // fresh entry.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
