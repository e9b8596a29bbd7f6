package camera

/**
 * A screen that takes the results of [PreviewHelper]: while it is set as the helper's listener,
 * the photos taken or picked and the style to edit reach it; once cleared, late results are dropped.
 */
interface PreviewListener
