package androidx.databinding;

/**
 * Hand-written in the form the data-binding compiler generates: no binding adapter of this app
 * needs an instance, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
