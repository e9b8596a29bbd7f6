package scheduling

/** How an upload is delayed: the step between attempts, the longest delay allowed and its flags. */
class DelayConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<Any?>)
