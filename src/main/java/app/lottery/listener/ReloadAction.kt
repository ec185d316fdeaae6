package app.lottery.listener

internal class ReloadAction(val scope: ReloadScope) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // `this$0` is the enclosing fragment of the scope
        scope.`this$0`.showIntro()
        scope.`this$0`.startSpinAnimation()
    }
}
