/*
 * Registers ContainerActivity's behavior under its own route path and adds no members.
 */
package app.page.fullscreen

import app.page.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : ContainerActivity()
