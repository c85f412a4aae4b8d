/*
 * Holds the one view exposed from the splash layout; bind looks up versionTv under the given root,
 * so the field is null when that root has no such id.
 */
package com.fenvarix.jonpauls.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenvarix.jonpauls.R;

/**
 * The binding that data binding generates for R.layout.activity_splash.
 */
public class ActivitySplashBinding extends ViewDataBinding {

	public final TextView versionTv;

	private ActivitySplashBinding(TextView versionTv) {
		this.versionTv = versionTv;
	}

	public static ActivitySplashBinding bind(View root) {
		return new ActivitySplashBinding(root.findViewById(R.id.versionTv));
	}
}
