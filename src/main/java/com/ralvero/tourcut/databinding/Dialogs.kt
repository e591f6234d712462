/*
 * View holders for layouts whose bindings carry no variables. Each abstract class finds its views
 * by id when it is built, and each Impl only narrows the component type to DataBindingComponent.
 * BareBinding declares no variable ids, so setVariable returns false for any id and a rebind
 * changes nothing; the screens wire these views themselves.
 */
package com.ralvero.tourcut.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.ralvero.tourcut.R

abstract class DialogCdkBinding(c: Any?, root: View) : BareBinding(c, root) {
    /**
     * Each view is typed non-null, so a layout without this id makes construction throw a
     * NullPointerException.
     */
    val tvBigTitle: TextView = root.findViewById(R.id.tv_big_title)
    val etCode: EditText = root.findViewById(R.id.et_code)
    val btnFunctional: TextView = root.findViewById(R.id.btn_functional)
    val tvDialogToContact: TextView = root.findViewById(R.id.tv_dialog_to_contact)
    /**
     * Typed as a plain View, so any kind of view can carry this id.
     */
    val ivClose: View = root.findViewById(R.id.iv_close)
}

class DialogCdkBindingImpl(c: DataBindingComponent?, root: View) : DialogCdkBinding(c, root)

abstract class DialogVipTimesBinding(c: Any?, root: View) : BareBinding(c, root) {
    val imageView5: TextView = root.findViewById(R.id.image_view5)
    val ivClose: View = root.findViewById(R.id.iv_close)
}

class DialogVipTimesBindingImpl(c: DataBindingComponent?, root: View) : DialogVipTimesBinding(c, root)

abstract class ShowRecommendDialogBinding(c: Any?, root: View) : BareBinding(c, root) {
    val imageView: ImageView = root.findViewById(R.id.image_view)
    val tvDialogConfirm: TextView = root.findViewById(R.id.tv_dialog_confirm)
    val ivClose: View = root.findViewById(R.id.iv_close)
}

class ShowRecommendDialogBindingImpl(c: DataBindingComponent?, root: View) : ShowRecommendDialogBinding(c, root)

abstract class ActivityMainBinding(c: Any?, root: View) : BareBinding(c, root) {
    /**
     * Only the container and the two tabs are looked up; this binding sets no values on them.
     */
    val container: View = root.findViewById(R.id.container)
    val tabHome: TextView = root.findViewById(R.id.tab_home)
    val tabTool: TextView = root.findViewById(R.id.tab_tool)
}

class ActivityMainBindingImpl(c: DataBindingComponent?, root: View) : ActivityMainBinding(c, root)

abstract class ActivityLoginBinding(c: Any?, root: View) : BareBinding(c, root) {
    val etPhone: EditText = root.findViewById(R.id.et_phone)
    val btnLogin: TextView = root.findViewById(R.id.btn_login)
}

class ActivityLoginBindingImpl(c: DataBindingComponent?, root: View) : ActivityLoginBinding(c, root)

abstract class FragmentVideoGenerationBinding(c: Any?, root: View) : BareBinding(c, root) {
    /**
     * The link field and the buttons get no listeners from this binding, so the page's code must
     * handle them.
     */
    val etLink: EditText = root.findViewById(R.id.et_link)
    val btnParse: TextView = root.findViewById(R.id.btn_parse)
    val btnPick: TextView = root.findViewById(R.id.btn_pick)
    val tvInfo: TextView = root.findViewById(R.id.tv_info)
}

class FragmentVideoGenerationBindingImpl(c: DataBindingComponent?, root: View) : FragmentVideoGenerationBinding(c, root)
