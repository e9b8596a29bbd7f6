package data

import app.drawable.db.DrawableDao
import app.tutorial2.TutorialProvider

/** Where the style screens reach the stored drawable styles. */
object StyleRepository {

    /** The DAO of the drawable styles database, which is built on first use. */
    @JvmStatic
    fun textResourcesDao(): DrawableDao = TutorialProvider.getDrawableStyleDao()
}
