/*
 * Logs at several levels into a logger that records each shown line as level then message, and
 * compares the records.
 */
package app.logging

import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.logger.Level

// The logger shows messages at or above its level only
class BaseKoinLoggerTest {

    /**
     * Only display is overridden, so the level check stays in BaseKoinLogger.
     */
    private class ListLogger(level: Level) : BaseKoinLogger(level) {
        val shown = ArrayList<String>()
        override fun display(level: Level, msg: String) {
            shown.add("$level $msg")
        }
    }

    @Test
    fun dropsMessagesBelowLevel() {
        val logger = ListLogger(Level.INFO)
        // DEBUG is below INFO, so this is dropped.
        logger.debug("d")
        logger.logIfEnabled(Level.INFO, "i")
        logger.logIfEnabled(Level.ERROR, "e")
        assertEquals(listOf("INFO i", "ERROR e"), logger.shown)

        val debug = ListLogger(Level.DEBUG)
        debug.debug("d")
        assertEquals(listOf("DEBUG d"), debug.shown)
    }
}
