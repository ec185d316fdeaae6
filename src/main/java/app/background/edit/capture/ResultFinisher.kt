package app.background.edit.capture

import app.background.edit.BackgroundEditActivity

class ResultFinisher(val activity: BackgroundEditActivity) : Function1<Int,Unit> {
    // Any result other than -1 closes the activity
    override fun invoke(p1: Int) {
        if(p1!=-1){
            activity.finish()
        }
    }


}
