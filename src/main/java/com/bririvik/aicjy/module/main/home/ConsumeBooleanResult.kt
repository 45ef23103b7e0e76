/*
 * A shared callback that takes a Boolean result and discards it.
 */
package com.bririvik.aicjy.module.main.home

class ConsumeBooleanResult : (Boolean) -> Unit {
    companion object {
        val instance = ConsumeBooleanResult()
    }

    override fun invoke(value: Boolean) {
    }
}
