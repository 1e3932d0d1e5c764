/*
 * Stand-in for DataBindingComponent of androidx.databinding:databinding-runtime, which no registry
 * here serves. The app's binding adapters are static, so it asks for none of them.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
