/*
 * Holds a ToolImpl that the factory object builds through CoroutineUtils.createLazy, only when
 * repository.value is first read.
 */
package app.security.check

import app.feed.request.CoroutineUtils
import app.scene.data.impl.ToolImpl

class SecurityRepoHolder {
    internal object SecurityRepoHolderFactory: Function0<ToolImpl> {
        override fun invoke(): ToolImpl {
            return ToolImpl()
        }
    }

    val repository: Lazy<ToolImpl> = CoroutineUtils.createLazy(SecurityRepoHolderFactory)
}
