/*
 * An injection factory that, on each get(), pulls objects from its providers and builds one of two
 * types chosen by kind. The kind-0 branch resolves every provider except config, passes config as
 * a Lazy, and casts the results to the looper's constructor types. The other branch wraps both
 * config and clock as Lazy values and builds the bridge from the backend object, the storage
 * object and those two Lazy values. Any cast fails with ClassCastException if a provider yields an
 * object of another type.
 */
package app.slice;

import app.task.ConfigProvider;
import dagger.Lazy;
import app.task.Provider;
import app.task.Providers;

/**
 * Builds an {@link ExtractorLooper} when {@code kind} is 0, otherwise an
 * {@link ExtractionBridge}.
 */
public final class ExtractorProvider implements Provider {
  public final int kind;
  public final Provider backendProvider;
  public final Provider configProvider;
  public final Provider storageProvider;
  public final Provider extractorProvider;
  public final Provider cacheProvider;
  public final Provider loggerProvider;
  public final Provider schedulerProvider;
  public final Provider clockProvider;

  public ExtractorProvider(Provider backendProvider, ConfigProvider configProvider, Provider storageProvider, Provider extractorProvider, Provider cacheProvider, Provider loggerProvider, Provider schedulerProvider, Provider clockProvider, int kind) {
    this.kind = kind;
    this.backendProvider = backendProvider;
    // The constructor takes this as a ConfigProvider but stores it as a plain Provider, so get()
    // can hand it to Providers.lazy.
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.extractorProvider = extractorProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
    this.clockProvider = clockProvider;
  }

  @Override  // app.task.Provider
  public final Object get() {
    Provider clock = this.clockProvider;
    Provider scheduler = this.schedulerProvider;
    Provider logger = this.loggerProvider;
    Provider cache = this.cacheProvider;
    Provider extractor = this.extractorProvider;
    Provider storage = this.storageProvider;
    Provider config = this.configProvider;
    Provider backend = this.backendProvider;
    switch(this.kind) {
      case 0: {
        // Provider fields map by position onto the looper's parameters: backend to extractor,
        // config to the lazy scheduler, storage to store, extractor to reader, cache to retry
        // policy, logger to lock, scheduler to tracker and clock to cleanup.
        Object extractorObj = backend.get();
        Lazy lazyScheduler = Providers.lazy(config);
        Object store = storage.get();
        Object reader = extractor.get();
        Object retryPolicy = cache.get();
        Object lock = logger.get();
        Object tracker = scheduler.get();
        Object cleanup = clock.get();
        Object log = ExtractorLooper.LOG;
        return new ExtractorLooper((Extractor)extractorObj, lazyScheduler, (SliceStore)store, (SliceReader)reader,
            (RetryPolicy)retryPolicy, (ExtractionLock)lock, (ProgressTracker)tracker, (Cleanup)cleanup);
      }
      default: {
        Object backendObj = backend.get();
        Lazy lazyConfig = Providers.lazy(config);
        Object storageObj = storage.get();
        Object extractorObj = extractor.get();
        Object cacheObj = cache.get();
        Object loggerObj = logger.get();
        Object schedulerObj = scheduler.get();
        Lazy lazyClock = Providers.lazy(clock);
        Object log = ExtractionBridge.LOG;
        return new ExtractionBridge((CompletedExceptionally)backendObj, lazyConfig, (CrashlyticsObserver)storageObj, lazyClock);
      }
    }
  }
}
