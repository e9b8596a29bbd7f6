// Stand-in for the data binding runtime's DataBindingComponent: the app declares no binding adapters needing one.
package androidx.databinding;

public interface DataBindingComponent {
}
