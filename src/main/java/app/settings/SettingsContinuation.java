package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public final SettingsCollector repository;

    public Object result;

    public int label;

    public SettingsContinuation(SettingsCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so emit can tell it apart from a
        // fresh entry.
        label |= 0x80000000;
        return repository.emit(null, this);
    }
}
