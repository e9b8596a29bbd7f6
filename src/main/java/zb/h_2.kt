package zb

import com.google.android.gms.tasks.Task

/** A Play services task. */
typealias h_2 = Task<*>
