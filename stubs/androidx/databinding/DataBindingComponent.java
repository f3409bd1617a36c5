// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler generates
// for each app (no compiler runs in this build). The app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
