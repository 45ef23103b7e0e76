/*
 * A shared callback that takes a Boolean result and discards it.
 */
package com.bririvik.aicjy.module.main.home

class IgnoreBooleanResult : (Boolean) -> Unit {
    companion object {
        val instance = IgnoreBooleanResult()
    }

    override fun invoke(value: Boolean) {
    }
}
