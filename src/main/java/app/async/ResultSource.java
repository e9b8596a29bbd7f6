package app.async;

/** Work whose result can be read once it has completed normally. */
public interface ResultSource {
    Object getResult();
}
