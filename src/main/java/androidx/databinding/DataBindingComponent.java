package androidx.databinding;

/** The binding component that the data binding compiler makes: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
