/*
 * Holds a scope's flags, a closed marker, a root-scope qualifier and mutable callback and
 * definition collections, and turns its flags into DefinitionOptions for child scopes.
 */
package app.koinscope

import definition.Definition
import definition.DefinitionOptions
import qualifier.KoinQualifier
import qualifier.ScopeQualifier

import org.koin.core.scope.ScopeDefinition

class ScopeConfig constructor(
    val isRoot: Boolean,
    val keepAlive: Boolean
) {
    var closed = false
    val rootScopeQualifier: ScopeQualifier = ScopeQualifier(ScopeDefinition.ROOT_SCOPE_ID)
    val callbacks = ArrayList<KoinQualifier>()
    val instances = HashSet<Definition<*>>()

    /**
     * Options whose first flag is set when [isRoot] or [isolated] is set
     */
    fun createSubScope(isolated:Boolean)= DefinitionOptions(isRoot||isolated,keepAlive)
}
