package app.async;

/** Takes the result of a piece of work once it is done. */
public interface ResultSink {
    void complete(Object result);
}
