package completion;

import kotlin.jvm.functions.Function0;

/** What runs once a presentation is complete. */
public interface CompletionAction extends Function0 {
}
