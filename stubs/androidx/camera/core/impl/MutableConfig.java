// Stand-in for CameraX's MutableConfig: a Config that options can be put into.
package androidx.camera.core.impl;

public interface MutableConfig extends Config {
    <T> void insertOption(Option<T> option, T value);
}
