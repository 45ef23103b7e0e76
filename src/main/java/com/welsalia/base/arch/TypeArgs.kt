package com.welsalia.base.arch

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * The first type argument, from the page's class up through its superclasses, that is a subclass
 * of [bound]: how the bases find the binding and view-model classes a page declares.
 */
internal fun <T> typeArgument(page: Any, bound: Class<T>): Class<out T>? {
    var cls: Class<*>? = page.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && bound.isAssignableFrom(arg)) return arg.asSubclass(bound)
            }
        }
        cls = cls.superclass
    }
    return null
}

/** Inflates a binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
internal fun <T> inflateBinding(cls: Class<T>, inflater: LayoutInflater, parent: ViewGroup?): T =
    cls.cast(
        cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false)
    )!!
