package app.dispatch;

import coroutines.context.Continuation;

import flows.DataFlow;

import functions.BinaryFunction;

public interface DataStore {

    /**
     * Data is exposed as a flow; changes go through updateData.
     */
    DataFlow getData();

    Object updateData(BinaryFunction transform, Continuation continuation);
}
