package base

import app.owner.Owner

/**
 * Fallback of the app bar's up navigation; the main screen adds none beyond the nav controller's
 * own navigateUp.
 */
class BannerCallbacks : Owner
