/*
 * Finishes the given activity when the observed value is true; false and null are ignored.
 */
package ui.binding

import androidx.lifecycle.Observer

class FinishObserver<T>(val activity: BaseBindingActivity<*,*>) :Observer<Boolean?>{
    override fun onChanged(value: Boolean?) {
        if(value == true){
            activity.finish()
        }
    }
}
