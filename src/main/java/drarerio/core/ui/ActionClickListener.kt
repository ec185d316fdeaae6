package drarerio.core.ui

import android.view.View
import app.gallery.recycled.RecycledActivity
import app.gallery.recycled.job.RecycledItemCleaner
import app.job.Job
import app.job.TaskQueue

/** The recycle bin's restore button: puts each file of the shown page back into the media store, one job after another. */
class ActionClickListener(private val host: RecycledActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        for (record in ArrayList(RecycledActivity.selectList(host))) {
            TaskQueue.getInstance().enqueue(RecycledItemCleaner(Job.Payload(record)))
        }
    }
}
