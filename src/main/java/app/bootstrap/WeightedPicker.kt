package app.bootstrap

import kotlin.random.Random

/** Picks one of its entries at random, each as often as its weight says against the others'. */
class WeightedPicker<T> {

    class WeightedEntry<T>(val value: T)

    private val entries = ArrayList<kotlin.Pair<WeightedEntry<T>, Int>>()
    private var total = 0

    fun add(entry: WeightedEntry<T>, weight: Int) {
        entries.add(entry to weight)
        total += weight
    }

    fun pickEntry(): WeightedEntry<T> {
        var roll = Random.nextInt(total)
        for ((entry, weight) in entries) {
            if (roll < weight) return entry
            roll -= weight
        }
        return entries.last().first
    }
}
