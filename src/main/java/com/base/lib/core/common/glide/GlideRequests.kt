package com.base.lib.core.common.glide

/** Glide's request manager under the name of its generated API class. */
typealias GlideRequests = com.bumptech.glide.RequestManager
