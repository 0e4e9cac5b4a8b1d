// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates: this
// app binds only through static adapters, so the component carries no members.
package androidx.databinding;

public interface DataBindingComponent {
}
