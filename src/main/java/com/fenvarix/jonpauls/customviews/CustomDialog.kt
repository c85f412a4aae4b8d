package com.fenvarix.jonpauls.customviews

import android.app.AlertDialog
import android.content.Context

/**
 * Builds and shows an alert: title, message and one positive button whose click runs [click].
 */
class CustomDialog(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun title(title: String) = apply { builder.setTitle(title) }

    fun message(message: String) = apply { builder.setMessage(message) }

    fun positiveButton(text: String, click: () -> Unit) = apply {
        builder.setPositiveButton(text) { _, _ -> click() }
    }

    fun show(): AlertDialog = builder.show()
}
