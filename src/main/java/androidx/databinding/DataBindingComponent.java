package androidx.databinding;

/**
 * The per-app component that the data-binding compiler would generate: it hands binding adapters that
 * need an instance to the generated bindings. This app's bindings call no instance adapters, so it has
 * no getters.
 */
public interface DataBindingComponent {
}
