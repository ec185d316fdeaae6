package com.app.module.main.databinding

/** The video page's binding under the name its content callback reads it by. */
typealias FragmentVideoBinding = app.core.module.dazibao.databinding.FragmentVideoBinding
