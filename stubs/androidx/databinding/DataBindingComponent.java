// Stand-in for the data binding runtime, which no registry serves: the component that the
// generated bindings receive. This app uses no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
