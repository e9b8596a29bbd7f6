/*
 * Singleton holder whose store field exposes the shared TutorialStore instance.
 */
package app.tutorial;

public final class TutorialHolder {
    public static final TutorialHolder INSTANCE = new TutorialHolder();
    public static final TutorialStore store = TutorialStore.INSTANCE;
}
