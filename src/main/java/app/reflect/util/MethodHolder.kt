package app.reflect.util

import java.lang.reflect.Method

/** Holds a reflectively looked-up method once it is found, so the lookup runs once. */
class MethodHolder {
    @Volatile
    var targetMethod: Method? = null
}
