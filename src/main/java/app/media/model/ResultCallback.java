package app.media.model;

/** Callback that receives one result. */
public interface ResultCallback<T> {
    void accept(T result);
}
