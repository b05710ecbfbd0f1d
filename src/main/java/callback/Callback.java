package callback;

/** Marker for the click handlers handed along with a request; it declares nothing to call. */
public interface Callback {
}
