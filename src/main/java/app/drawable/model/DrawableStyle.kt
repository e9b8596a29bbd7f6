package app.drawable.model

/** A drawable style with its texts, as the style screens use it. */
typealias DrawableStyle = app.drawable.DynamicItem
