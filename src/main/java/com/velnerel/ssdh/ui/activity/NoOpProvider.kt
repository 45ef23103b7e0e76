/*
 * Shared do-nothing callback for callers that need a Function0 but no action.
 */
package com.velnerel.ssdh.ui.activity

class NoOpProvider private constructor() : Function0<Unit> {
    companion object {
        @JvmField
        val instance = NoOpProvider()
    }

    override fun invoke() {
        // Intentionally empty.
    }
}
