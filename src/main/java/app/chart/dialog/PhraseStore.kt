package app.chart.dialog

import app.chart.model.Pair
import app.chart.model.RangeSection
import app.chart.model.RangeStats
import app.chart.model.TimedPosition
import lqd.phrase.PhraseDatabase

/**
 * The phrase quiz's data: the questions of the phrase database, the blanks answered in the shown
 * question and the round's counts.
 */
class PhraseStore {

    private val answers = HashMap<String, String>()

    private val records = ArrayList<Any>()

    private var stats = RangeStats()

    fun getRepository(): PhraseStore = this

    fun getStore(): MutableList<Any> = records

    fun statsStore(): PhraseStore = this

    /** Records [choice] for the blank whose character is [answer]; false when that blank has its answer already. */
    fun updateFavorite(answer: String, choice: String): Boolean = answers.putIfAbsent(answer, choice) == null

    fun save(round: RangeStats) {
        stats = round
    }

    fun loadStats(): Pair = Pair(stats, TimedPosition())

    /** The next question, from the phrase database; its name, asset and table are hidden, so Room refuses to open it. */
    fun loadPhraseData(): RangeSection {
        answers.clear()
        PhraseDatabase.phraseDatabase.openHelper.readableDatabase
        error(PhraseDatabase::class.java.name)
    }
}
