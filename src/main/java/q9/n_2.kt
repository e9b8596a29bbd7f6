package q9

/** A factory object of the kind given by [a]. */
class n_2(@JvmField val a: Int)
