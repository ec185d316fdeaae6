/*
 * Empty view model that CutoutFragment obtains from its activity's provider.
 */
package app.quavilor.cutout

import ui.binding.BaseViewModel

class CutoutViewModel : BaseViewModel()
