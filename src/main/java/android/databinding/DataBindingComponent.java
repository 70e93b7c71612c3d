package android.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate from the layouts.
 * No binding adapter here is an instance method, so it has no members.
 */
public interface DataBindingComponent {
}
