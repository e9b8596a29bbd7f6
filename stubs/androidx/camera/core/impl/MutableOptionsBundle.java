// Stand-in for CameraX's MutableOptionsBundle: an OptionsBundle that options can be put into.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle implements MutableConfig {
    private MutableOptionsBundle() {
        // This stub keeps options in insertion order, where CameraX keeps them sorted by id.
        super(new LinkedHashMap<>());
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    @Override
    public <T> void insertOption(Option<T> option, T value) {
        options.put(option, value);
    }
}
