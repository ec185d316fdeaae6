package app.cleanup.point.ui

import androidx.lifecycle.MutableLiveData
import app.message.Label
import app.scene.data.impl.ToolImpl
import app.security.check.SecurityRepoHolder

/** The holder that the fix button's listener reads its page from: the point page itself. */
typealias Holder = PointFragment

fun PointFragment.getPointFragment(): PointFragment = this

/** The page's points, under the name the fix button's listener sets them by. */
val PointViewModel.pointsSource: MutableLiveData<List<Label>>
    get() = points

/** The security checks, under the name the fix button's listener reads them by. */
val SecurityRepoHolder.instance: ToolImpl
    get() = repository.value

/** The points that the checks find now. */
suspend fun ToolImpl.resolvePoints(): List<Label> = checkEnvironment()

/** Runs the checks and hands their points to [points]. */
suspend fun SecurityRepoHolder.loadPoints(points: MutableLiveData<List<Label>>) {
    points.value = repository.value.checkEnvironment()
}
