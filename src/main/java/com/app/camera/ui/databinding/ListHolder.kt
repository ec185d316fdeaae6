/*
 * Gives two binding classes from other packages names here.
 */
package com.app.camera.ui.databinding

typealias ListHolder = app.magic.view.databinding.ListHolder

typealias PageHolder = com.magicapp.main.home.databinding.MagicFragmentTabBinding
