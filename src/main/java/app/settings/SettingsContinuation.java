package app.settings;

public final class SettingsContinuation extends o3.c_2 {

    public final SettingsCollector repository;

    public Object result;

    public int label;

    public SettingsContinuation(SettingsCollector repository, m3.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so f can tell it apart from a
        // fresh entry.
        label |= 0x80000000;
        return repository.f(null, this);
    }
}
