/*
 * Interface exposing the stored data as a Flow, plus a suspending update that takes a two-argument
 * transform.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

public interface DataStore {

    Flow getData();

    Object updateData(Function2 transform, Continuation continuation);
}
