/*
 * Wraps a mutable options store as a camera session configuration. Its checking constructors force
 * the stored target class to Camera2Target and supply a unique target name when none is set. The
 * create factory builds an unchecked instance and registers it with a lifecycle owner through a
 * callback wrapper. The request builder, the config getter and the task request all read the same
 * store, so options inserted later are seen by each of them.
 */
package app.camera;

import interop.ConfigProvider;

import impl.ReadableOptions;
import impl.SessionConfigSource;
import impl.RequestOptionsBuilder;
import impl.ConfigReader;
import impl.MutableOptionsStore;
import impl.LifecycleOwner;

import java.util.UUID;

import internal.Camera2Keys;

import tasks.TaskRequest;

import app.tasks2.CallbackWrapper;

import camera2.Camera2Target;
import camera2.Camera2RequestBuilder;

public final class Camera2Config implements ConfigProvider, SessionConfigSource {

    public final MutableOptionsStore config;

    /**
     * Builds with kind 0, so no target check runs; the wrapper registered on the owner gets this
     * config and kind 1.
     */
    public static Camera2Config create(LifecycleOwner lifecycleOwner) {
        Camera2Config config = new Camera2Config(0);
        lifecycleOwner.addCallback(new CallbackWrapper(config, 1,
                                             lifecycleOwner));
        return config;
    }

    // Only kind 1 checks and fills in the target class and name
    public Camera2Config(int kind) {
        this(MutableOptionsStore.create(), kind == 1);
    }

    public Camera2Config(MutableOptionsStore config) {
        this(config, true);
    }

    private Camera2Config(MutableOptionsStore config, boolean applyTarget) {
        this.config = config;
        if (applyTarget) {
            Class<?> target = null;
            try {
                // A lookup that throws IllegalArgumentException is treated like an unset option,
                // which leaves target null.
                target = (Class<?>) config.retrieveOption(Camera2Keys.TARGET_CLASS);
            } catch (IllegalArgumentException e) {
            }
            // Any target other than null or Camera2Target makes construction fail with the
            // exception below.
            if (target == null || target.equals(Camera2Target.class)) {
                this.config.insertOption(Camera2Keys.TARGET_CLASS,
                              Camera2Target.class);
                ReadableOptions options = this.config;
                // Joins the class's canonical name, a hyphen and a random UUID, so two configs
                // built without a name get different ids.
                String id = Camera2Target.class.getCanonicalName() + '-'
                            + UUID.randomUUID();
                boolean newId = false;
                try {
                    if (options.retrieveOption(Camera2Keys.TARGET_NAME) == null) {
                        newId = true;
                    }
                } catch (IllegalArgumentException e) {
                    newId = true;
                }
                if (newId) {
                    this.config.insertOption(Camera2Keys.TARGET_NAME, id);
                }
            } else {
                throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + target);
            }
        }
    }

    @Override
    public RequestOptionsBuilder createRequestBuilder() {
        return new Camera2RequestBuilder(ReadableOptions.from(config));
    }

    @Override
    public ConfigReader getConfig() {
        return config;
    }

    public TaskRequest createTaskRequest() {
        return new TaskRequest(8, ReadableOptions.from(config));
    }
}
