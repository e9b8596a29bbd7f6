/*
 * An unchecked exception for extraction failures that carries a numeric error code, which defaults
 * to -1 when a constructor is not given one.
 */
package app.slice;

public final class ExtractionException extends RuntimeException {
  public final int errorCode;

  public ExtractionException(String s) {
    super(s);
    this.errorCode = -1;
  }

  public ExtractionException(String s, int errorCode) {
    super(s);
    this.errorCode = errorCode;
  }

  public ExtractionException(String s, Exception cause) {
    super(s, cause);
    this.errorCode = -1;
  }

  public ExtractionException(String s, Exception cause, int errorCode) {
    super(s, cause);
    this.errorCode = errorCode;
  }
}
