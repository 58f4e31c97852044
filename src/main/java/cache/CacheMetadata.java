package cache;

/** Held by the cache holders (BelsaTia, catalog, app/layout, app/report); they read no member of it. */
public class CacheMetadata {
}
