/*
 * Callback through which a list row hands its chosen item to the caller.
 */
package listeners;

/**
 * Receives the item of a list row that the user chose.
 */
public interface ItemListener<T> {
    void onItem(T item);
}
