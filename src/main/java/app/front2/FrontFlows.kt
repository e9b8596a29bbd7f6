package app.front2

import ah.c0_2
import ah.p0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/** [flow] as a read-only c0_2; collecting goes to [flow]. */
fun <T> readOnlyEvents(flow: SharedFlow<T>): c0_2<T> =
    flow as? c0_2<T> ?: object : c0_2<T>, SharedFlow<T> by flow {}

/** [flow] as a p0_2; reading and setting the value go to [flow]. */
fun <T> heldState(flow: MutableStateFlow<T>): p0_2<T> =
    flow as? p0_2<T> ?: object : p0_2<T>, MutableStateFlow<T> by flow {}
