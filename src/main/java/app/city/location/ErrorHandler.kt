/*
 * Resets CityLocationStore.locationSubject to an empty Error for any throwable, ignoring its
 * details.
 */
package app.city.location

import app.common.base.data.Resource.Error as ThrowableContainer

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CityLocationStore.locationSubject.value = ThrowableContainer("error", null)
    }
}
