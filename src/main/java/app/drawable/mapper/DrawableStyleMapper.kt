package app.drawable.mapper

import app.drawable.DrawableStyleWithTexts
import app.drawable.DynamicItem
import mappers.toEntity
import mappers.toModel

/** Converts between a drawable style and the rows that store it. */
object DrawableStyleMapper {

    /** The style that the stored rows describe. */
    @JvmStatic
    fun toModel(entity: DrawableStyleWithTexts): DynamicItem = entity.toModel()

    /** The rows that store [style]. */
    @JvmStatic
    fun toEntity(style: DynamicItem): DrawableStyleWithTexts = style.toEntity()
}
