// Stand-in for the data binding library's DataBindingUtil, which no reachable registry serves. It
// sets the layout on the activity and binds it through the class that the data binding compiler
// generates for that layout: activity_splash -> <package>.databinding.ActivitySplashBinding.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

	@SuppressWarnings("unchecked")
	public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
		activity.setContentView(layoutId);
		View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		StringBuilder name = new StringBuilder(activity.getResources().getResourcePackageName(layoutId))
				.append(".databinding.");
		for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
			name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
		}
		try {
			Class<?> binding = Class.forName(name.append("Binding").toString(), true, activity.getClassLoader());
			return (T) binding.getMethod("bind", View.class).invoke(null, root);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("No binding for layout " + name, e);
		}
	}
}
