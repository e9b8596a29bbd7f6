package tasks

import bc.WearCall
import com.google.android.gms.tasks.Task
import s0.ResultConverter
import s0.e_2

/** Turns started wearable calls into Play services tasks. */
object TaskConversions {
    /** The task of the call's result as [converter] turns it; a failed call fails the task. */
    @JvmStatic
    fun <R, T> toTask(call: WearCall<R>, converter: ResultConverter<in R, out T>): Task<T> =
        e_2.h(call, converter)
}
