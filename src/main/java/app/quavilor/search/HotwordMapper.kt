package app.quavilor.search

import androidx.arch.core.util.Function
import app.common.base.data.Resource

/**
 * Maps the loaded hotwords to the first one, or to an empty key while loading or on failure.
 */
class HotwordMapper : Function<Resource<List<SearchKey>>, Resource<SearchKey>> {

    override fun apply(resource: Resource<List<SearchKey>>?): Resource<SearchKey> {

        if (resource == null) {
            return Resource.Error("", SearchKey())
        }
        return when {
            resource.isSuccess && !resource.data.isNullOrEmpty() -> Resource.Success(resource.data!!.first())

            resource.isLoading -> Resource.Loading(SearchKey())

            else -> Resource.Error("", SearchKey())
        }
    }

}
