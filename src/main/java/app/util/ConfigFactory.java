/*
 * Builds an ApiFeature from three parts: a CoroutineJob, an ApiFeature made by the store provider,
 * and a RemoteConfigChangeListener. It passes the constant 7 first; storeProvider must be a
 * BannerState because it is cast and called directly.
 */
package app.util;

import feature.ApiFeature;

public final class ConfigFactory implements Factory {

    public final Provider deviceProvider;
    public final Provider storeProvider;
    public final Provider keyProvider;

    public ConfigFactory(DependencyProvider deviceProvider, DependencyProvider storeProvider, DependencyProvider keyProvider) {
        this.deviceProvider = deviceProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public final ApiFeature create() {
        CoroutineJob deviceInfo = (CoroutineJob) this.deviceProvider.create();
        ApiFeature state = ((BannerState) this.storeProvider).create();
        RemoteConfigChangeListener listener = (RemoteConfigChangeListener) this.keyProvider.create();
        return new ApiFeature(7, deviceInfo, state, listener);
    }
}
