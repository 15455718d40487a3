// Stand-in for androidx.databinding.DataBindingComponent from the data binding runtime, which no
// registry serves. The project passes none, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
