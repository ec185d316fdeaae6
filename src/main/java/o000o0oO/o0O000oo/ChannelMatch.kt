package o000o0oO.o0O000oo

/** True when this install channel is the channel [name] (case does not count). */
fun String.ooooOOOo(name: String): Boolean = equals(name, ignoreCase = true)
