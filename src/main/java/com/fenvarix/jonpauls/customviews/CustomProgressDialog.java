/*
 * Subclasses ProgressDialog, passing the context on and otherwise keeping the platform dialog's
 * behavior.
 */
package com.fenvarix.jonpauls.customviews;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's loading dialog.
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}
}
