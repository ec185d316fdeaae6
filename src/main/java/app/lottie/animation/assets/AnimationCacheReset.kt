/*
 * Takes a new ScratchState, then clears the in-memory animation cache and the stored animation
 * directory. It may switch the toolbar's image assets folder at random, and then sets the state as
 * the toolbar's composition. The owner's fragment must be attached, because requireContext runs
 * before any clearing.
 */
package app.lottie.animation.assets

import app.animation.core.AnimationCache
import app.animation.core.AnimationStorage
import app.animation.core.ScratchState
import app.animation.core.cache.CompositionCache
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.scratch.binding.layout.ScratchLayoutBindingBase
import app.bootstrap.EventDispatcher as EventLogger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.random.Random

class AnimationCacheReset(private val owner: CompositionLoader) : (ScratchState) -> Unit {
	override fun invoke(requestOptions: ScratchState) {
		EventLogger.log(StringDecoder.decryptString(byteArrayOf(), 221))
		val context = owner.fragment.requireContext()
		// Drop cached compositions and the stored files before showing the new one
		AnimationCache.cache.clear()
		CompositionCache.instance.setMaxCount(-1)
		// The directory's files are deleted one at a time before the directory itself, because
		// deleting a directory only succeeds once it is empty. If the listing is null, no files
		// are touched.
		val directory = AnimationStorage.of(context).directory()
		if (directory.exists()) {
			if (directory.listFiles()?.isNotEmpty() == true) {
				directory.listFiles()?.forEach { file ->
					file.delete()
				}
			}
			directory.delete()
		}
		val material = HomeFragment.defaultIndex
		val message = owner.fragment.getScratchViewModel()
		// Picks an image assets folder at random; 5 keeps the current one
		val factory = (0..5).random(Random)
		when (factory) {
			0 -> {
				(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.setImageAssetsFolder(
					StringCipher.decode(byteArrayOf(), 136)
				)
			}

			1 -> {
				(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.setImageAssetsFolder(
					StringDecoder.decryptString(byteArrayOf(), 61)
				)
			}

			2 -> {
				(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.setImageAssetsFolder(
					StringDecoder.decryptString(byteArrayOf(), 173)
				)
			}

			3 -> {
				(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.setImageAssetsFolder(
					StringCipher.decode(byteArrayOf(), 3)
				)
			}

			4 -> {
				(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.setImageAssetsFolder(
					StringDecoder.decryptString(byteArrayOf(), 153)
				)
			}
		}
		(owner.fragment.getBinding() as ScratchLayoutBindingBase).fragmentBinding.toolbar.apply {
			setComposition(requestOptions)
			o0OoO00O()
		}
	}
}
