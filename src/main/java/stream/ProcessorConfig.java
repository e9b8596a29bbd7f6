package stream;

/** The camera a processed stream comes from, as the processor needs it for the output transform. */
public interface ProcessorConfig {
}
