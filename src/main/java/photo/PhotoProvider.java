package photo;

/**
 * The photo explorer library as the app holds it once it is set up.
 */
public interface PhotoProvider {
}
