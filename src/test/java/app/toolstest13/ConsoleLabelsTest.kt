/*
 * Checks LabelFormatter's label for a FeedConfig.Section: the name, a colon, then the path list as
 * Kotlin prints a list, or null when no paths are given.
 */
package app.toolstest13

import app.ads.config.FeedConfig
import app.props.console.LabelFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

class ConsoleLabelsTest {

    @Test
    fun aSectionsLabelIsItsNameAndItsPaths() {
        val section = FeedConfig.Section(sectionName = "feed", sectionPaths = listOf("a", "b"))
        assertEquals("feed:[a, b]", LabelFormatter.first(section))
        assertEquals("feed:null", LabelFormatter.third(FeedConfig.Section(sectionName = "feed")))
    }
}
