package app.image.loader.load.engine

/** Glide's load failure, under the name the thumbnail rows' listener takes it by. */
typealias MinHeap = com.bumptech.glide.load.engine.GlideException
