/*
 * A reflection helper the base activity and fragments use to build their binding without a
 * per-class inflate call.
 */
package com.welsalia.common.module.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** Inflates the binding class that is the first type argument of [owner]'s superclass, unattached to [container]. */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup? = null): VB {
    // Only the direct superclass is read. For class A : AhzyMineFragment<FragmentABinding, VM>(),
    // the first argument is FragmentABinding. A subclass of A has a superclass without type
    // arguments, so this cast fails there.
    val type = (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, container, false) as VB
}
