// Stand-in for the data binding library's ViewDataBinding, which no reachable registry serves:
// the base class of the generated binding classes.
package androidx.databinding;

public abstract class ViewDataBinding {
}
