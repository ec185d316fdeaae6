// Stand-in for RxPermissions' Permission (JitPack only): one permission's answer.
package permissions.request

data class PermissionResult(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRationale: Boolean
)
