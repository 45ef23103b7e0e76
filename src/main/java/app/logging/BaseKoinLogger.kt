package app.logging

import org.koin.core.logger.Level

/**
 * Logger that passes messages at or above [level] to [display].
 */
abstract class BaseKoinLogger(val level: Level) {

    abstract fun display(level: Level, msg: String)

    fun logIfEnabled(lvl: Level, msg: String) {
        if (isAtLevel(lvl)) {
            display(lvl, msg)
        }
    }

    fun isAtLevel(lvl: Level): Boolean {
        // Compares by Level order, so a message at exactly level is displayed.
        return lvl >= level
    }

    /**
     * Debug message
     */

    fun debug(msg: String) {
        // Dropped unless level is DEBUG or lower.
        logIfEnabled(Level.DEBUG, msg)
    }

}
