package app.render.pipeline

/** How the video fills the view: cropped about its centre, or fitted whole. */
enum class ScaleType { CENTER_CROP, FIT }
