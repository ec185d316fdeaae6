package app.common.drawable

/** The shape, colour and corner radius of a background that a view draws as a GradientDrawable. */
class DrawableBuilder {
    var shape: Int = 0
    var color: Int = 0
    var radius: Float = 0f
}
