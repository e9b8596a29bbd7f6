/*
 * Wraps a ReportController in a Core and that Core in a Reporter, so code in a setCustomKeys block
 * reaches the controller through crashlytics.core.controller.
 */
package crash;

import reports.ReportController;

/** Receiver of a setCustomKeys block: the keys set in it go to the crash reporter's controller. */
public final class CustomKeysBuilder {
    public final Reporter crashlytics;

    public CustomKeysBuilder(ReportController controller) {
        // The chain is built once per builder and held in final fields, so every key set in one
        // block goes to the same controller.
        this.crashlytics = new Reporter(new Core(controller));
    }

    /** The crash reporter the keys are set on. */
    public static final class Reporter {
        public final Core core;

        public Reporter(Core core) {
            this.core = core;
        }
    }

    /** The reporter's core, which writes through its controller. */
    public static final class Core {
        public final ReportController controller;

        public Core(ReportController controller) {
            this.controller = controller;
        }
    }
}
