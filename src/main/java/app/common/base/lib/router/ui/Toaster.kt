package app.common.base.lib.router.ui

import com.alibaba.android.arouter.facade.template.IProvider

/** The routed provider that the navigator resolves for a request it has handed on. */
interface Toaster : IProvider
