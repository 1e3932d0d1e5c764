/*
 * Stand-in for DataBindingUtil of androidx.databinding:databinding-runtime, which no registry here
 * serves: only the members that the app's generated bindings call.
 */
package androidx.databinding;

public class DataBindingUtil {
    /** The app-level mapper, which adds the app's own mapper and its dependencies. */
    static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
