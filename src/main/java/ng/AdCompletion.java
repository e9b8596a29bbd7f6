package ng;

import kotlin.jvm.functions.Function0;

/** What runs once an ad attempt is over. */
public interface AdCompletion extends Function0<Object> {
}
