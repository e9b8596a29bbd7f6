package app.tutorial;

public interface TutorialApi {

    /**
     * Lets callers reach the holder through the interface type.
     */
    public static final TutorialHolder INSTANCE = TutorialHolder.INSTANCE;
}
