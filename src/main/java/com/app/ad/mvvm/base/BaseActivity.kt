package com.app.ad.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModel

/** Base of the ad pages: hides the system bars, binds [layoutId], makes the view model, then sets up the content. */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var binding: ViewDataBinding

    abstract val layoutId: Int

    abstract val viewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        viewModel
        setupObservers()
        setupContent(savedInstanceState)
    }

    open fun hideSystemBars() {}

    abstract fun setupObservers()

    abstract fun setupContent(savedInstanceState: Bundle?)
}
