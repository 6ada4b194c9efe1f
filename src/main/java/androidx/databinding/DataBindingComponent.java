// What Android's data-binding compiler generates for each app in this package: the interface through which
// generated bindings reach instance binding adapters. The tree's bindings use none, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
