/*
 * Specializes ApiResponse so its data is a VersionedResult, which lets callers reach the payload
 * through getData()?.getResult().
 */
package app.api.response

class WrappedResponse<T> : ApiResponse<VersionedResult<T?>>() {

}
