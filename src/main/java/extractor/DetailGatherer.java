package extractor;

/** Reads one text (e.g. the request id) kept inside an ad SDK object. */
public interface DetailGatherer<T> {
    String gather(T instance);
}
