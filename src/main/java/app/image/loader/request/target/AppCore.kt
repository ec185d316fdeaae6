package app.image.loader.request.target

/** Glide's target of a request, under the name the thumbnail rows' listener takes it by. */
typealias AppCore = com.bumptech.glide.request.target.Target<*>
