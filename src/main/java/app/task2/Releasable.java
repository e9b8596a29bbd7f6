package app.task2;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface Releasable {
  /**
   * Releases any resources held by this
   * object.
   */
  void release();
}
