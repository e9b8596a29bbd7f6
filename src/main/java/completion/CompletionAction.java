package completion;

/** Runs once a presentation has completed, e.g. when a locked feature was unlocked. */
public interface CompletionAction extends kotlin.jvm.functions.Function0 {
}
