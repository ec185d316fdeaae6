package app.shared

/** A lottery draw: [Result.weight] is the dial's sector that the spin lands on. */
class LotteryResponse {
    class Result(val weight: Int)
}
