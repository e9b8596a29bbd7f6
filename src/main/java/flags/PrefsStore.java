/*
 * One-method source of a stored setting's value, typed only as Object.
 */
package flags;

/** Source of one stored setting's current value. */
public interface PrefsStore {
    Object getValue();
}
