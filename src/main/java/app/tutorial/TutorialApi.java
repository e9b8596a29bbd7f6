package app.tutorial;

public interface TutorialApi {

    /**
     * Lets callers reach the holder through the interface type.
     */
    public static final TutorialHolder INSTANCE = TutorialHolder.INSTANCE;

    /** The holder, under the name Kotlin gives a companion. */
    public static final TutorialHolder Companion = TutorialHolder.INSTANCE;
}
