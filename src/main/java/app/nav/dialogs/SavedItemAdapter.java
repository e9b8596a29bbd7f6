package app.nav.dialogs;

/**
 * The screens' router to dialogs and other screens; SavedItemPresenter is the implementation the
 * callers cast to.
 */
public interface SavedItemAdapter {
}
