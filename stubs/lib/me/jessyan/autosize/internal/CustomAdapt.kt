// Stand-in for AndroidAutoSize's CustomAdapt (not served): the screens that declare their design size.
package me.jessyan.autosize.internal

interface CustomAdapt {
    fun isBaseOnWidth(): Boolean
    fun getSizeInDp(): Float
}
