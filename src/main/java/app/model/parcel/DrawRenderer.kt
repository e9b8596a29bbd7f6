/*
 * A single suspend operation that turns drawing parameters into a rendered result.
 */
package app.model.parcel

/** Draws the data items of a [DrawParameters] onto its input photo and saves the output file. */
interface DrawRenderer {
    suspend fun render(parameters: DrawParameters): Result<DrawResult>
}
