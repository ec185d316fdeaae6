package app.common.base.data

import androidx.lifecycle.MutableLiveData

/** A LiveData of a loaded value's [Resource] state. */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
