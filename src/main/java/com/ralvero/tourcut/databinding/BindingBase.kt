package com.ralvero.tourcut.databinding

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/**
 * What the data binding compiler would generate for each layout, in one place: the variables a layout
 * declares ([variableIds]), the observables it watches (local fields, each with a dirty bit) and the
 * rebind that [bind] performs.
 */
abstract class BindingBase(component: Any?, root: View, localFields: Int, private vararg val variableIds: Int) :
    ViewDataBinding(component, root, localFields) {
    private val variables = HashMap<Int, Any?>()
    /**
     * -1 sets every bit, so the first executeBindings treats all local fields as changed.
     */
    private var dirty = -1L

    init {
        // The plain tag is cleared and the root is then tagged with this binding, so
        // DataBindingUtil.getBinding finds it.
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = -1L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { dirty != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // An id the layout doesn't declare returns false and changes nothing.
        if (variableId !in variableIds) return false
        variables[variableId] = variable
        invalidateAll()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> variable(id: Int) = variables[id] as T?

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = dirty or (1L shl localFieldId) }
        // Returning true asks the base class to schedule a rebind.
        return true
    }

    override fun executeBindings() {
        // The bits are taken and cleared under the lock, so a change during bind starts a new
        // pass.
        val changed = synchronized(this) { dirty.also { dirty = 0 } }
        bind(changed)
    }

    /** Sets the views; bit n of [changed] says local field n changed. */
    protected abstract fun bind(changed: Long)

    /**
     * For changed 0b101, has 0 and has 2 are true and has 1 is false. A Long allows local fields 0
     * to 63.
     */
    protected infix fun Long.has(localField: Int) = this and (1L shl localField) != 0L

    protected fun <T> watch(localField: Int, field: ObservableField<T>?): T? {
        // Passing null drops this slot's observer.
        updateRegistration(localField, field)
        return field?.get()
    }

    protected fun <T> watch(localField: Int, data: LiveData<T>?): T? {
        updateLiveDataRegistration(localField, data)
        return data?.value
    }
}

/** A layout no screen binds anything in. */
open class BareBinding(component: Any?, root: View) : BindingBase(component, root, 0) {
    override fun bind(changed: Long) {}
}
