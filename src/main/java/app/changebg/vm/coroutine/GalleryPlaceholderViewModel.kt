/*
 * A BaseViewModel subclass that adds no state or behaviour of its own.
 */
package app.changebg.vm.coroutine

import app.ui.base.BaseViewModel

class GalleryPlaceholderViewModel : BaseViewModel()
