/*
 * Traces three cases: a root config with keepAlive false gives (true, false), and a non-root
 * config with keepAlive true gives (false, true) when not isolated and (true, true) when isolated.
 */
package app.koinscope

import definition.DefinitionOptions
import org.junit.Assert.assertEquals
import org.junit.Test

// A sub-scope's first flag follows isRoot or isolated; keepAlive passes unchanged
class ScopeConfigTest {

    @Test
    fun createSubScopeFlags() {
        assertEquals(DefinitionOptions(true, false), ScopeConfig(isRoot = true, keepAlive = false).createSubScope(false))
        val child = ScopeConfig(isRoot = false, keepAlive = true)
        assertEquals(DefinitionOptions(false, true), child.createSubScope(false))
        assertEquals(DefinitionOptions(true, true), child.createSubScope(true))
    }
}
