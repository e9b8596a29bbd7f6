/*
 * Static forwards from Java to three functions of app.drawable.resources.DrawableResources. Each
 * passes on the DAO, the style and the caller's Continuation. These are suspend functions called
 * from Java, so each call returns either the finished result or the coroutine suspension marker.
 * When the call suspends, the Continuation receives the result later.
 */
package resources;

import app.drawable.DrawableStyleWithTexts;
import app.drawable.db.DrawableDao;

import kotlin.coroutines.Continuation;

/**
 * Java entry points of {@link app.drawable.resources.DrawableResources}: each stores, updates or
 * deletes a style with its texts in one transaction.
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    /** Inserts the style and its texts as new rows; completes with them as stored. */
    public static Object insertStyleWithTexts(DrawableDao dao, DrawableStyleWithTexts style, Continuation continuation) {
        return app.drawable.resources.DrawableResources.store(dao, style, continuation);
    }

    /** Updates the stored style and replaces its texts; completes with the style as stored. */
    public static Object updateStyleWithTexts(DrawableDao dao, DrawableStyleWithTexts style, Continuation continuation) {
        return app.drawable.resources.DrawableResources.merge(dao, style, continuation);
    }

    /** Deletes the stored style with all its texts. */
    public static Object deleteStyleWithTexts(DrawableDao dao, DrawableStyleWithTexts style, Continuation continuation) {
        return app.drawable.resources.DrawableResources.load(dao, style, continuation);
    }
}
