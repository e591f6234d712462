package androidx.databinding;

/** Written by the data binding compiler in every app (none runs here); empty, as no binding adapter needs an instance. */
public interface DataBindingComponent {
}
