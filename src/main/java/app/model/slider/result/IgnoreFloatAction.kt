package app.model.slider.result

// Callback that ignores the value it receives
object IgnoreFloatAction : Function1<Float, Unit> {
    override fun invoke(p1: Float) {}
}
