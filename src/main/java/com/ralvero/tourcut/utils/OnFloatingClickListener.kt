/*
 * A single-method callback for a floating view click, and as a fun interface it accepts a Kotlin
 * lambda.
 */
package com.ralvero.tourcut.utils

fun interface OnFloatingClickListener {
    fun onClickView()
}
