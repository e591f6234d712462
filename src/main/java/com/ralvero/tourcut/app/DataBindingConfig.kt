package com.ralvero.tourcut.app

import android.util.SparseArray
import androidx.databinding.ViewDataBinding

/** A screen's layout, its state variable and the further variables its binding gets. */
class DataBindingConfig(val layout: Int, val vmVariableId: Int, val stateViewModel: Any?) {
    val bindingParams = SparseArray<Any>()

    /**
     * Returns this for chaining. A second call with the same id replaces the value.
     */
    fun addBindingParam(variableId: Int, obj: Any): DataBindingConfig {
        bindingParams.put(variableId, obj)
        return this
    }

    /** Sets the variables on the screen's binding. */
    fun bind(binding: ViewDataBinding) {
        // A null state is skipped. Params follow in ascending id order, and ids the layout doesn't
        // declare are ignored by setVariable.
        stateViewModel?.let { binding.setVariable(vmVariableId, it) }
        for (i in 0 until bindingParams.size()) binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
    }
}
