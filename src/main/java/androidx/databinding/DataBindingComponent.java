package androidx.databinding;

/**
 * The component interface that the data binding compiler normally generates. No layout uses a
 * binding adapter that needs a component, so it declares nothing.
 */
public interface DataBindingComponent {
}
