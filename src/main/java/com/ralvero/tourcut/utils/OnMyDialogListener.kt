/*
 * A dialog callback. onCancelClick defaults to doing nothing, so implementers only need to supply
 * onConfirmClick.
 */
package com.ralvero.tourcut.utils

interface OnMyDialogListener{
    fun onConfirmClick(value:Any)
    fun onCancelClick(){}
}
