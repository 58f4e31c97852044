/*
 * Holds a listing as plain mutable data: two theme values, a list of Entry records and a
 * CacheMetadata value. Each of these is reachable both as a public field and through a getter and
 * setter pair. No method checks or copies what it is given, so every field starts as null and a
 * getter returns exactly the reference last stored by its setter or by direct field assignment.
 * Entry is a flat record of nine strings kept the same way.
 */
package catalog;

import cache.CacheMetadata;

import java.util.List;

public class EntryListing {
    public origin.CacheOrigin primaryTheme;
    public metadata.Theme secondaryTheme;
    /**
     * The list reference is stored and returned as is, so adding to or removing from the list
     * returned by getEntries changes what this listing holds; it is null until set.
     */
    public List<Entry> entries;
    public CacheMetadata navigation;

    public metadata.Theme getSecondaryTheme() {
        return secondaryTheme;
    }

    public origin.CacheOrigin getPrimaryTheme() {
        return primaryTheme;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public CacheMetadata getNavigation() {
        return navigation;
    }

    public void setSecondaryTheme(final metadata.Theme secondaryTheme) {
        this.secondaryTheme = secondaryTheme;
    }

    public void setPrimaryTheme(final origin.CacheOrigin primaryTheme) {
        this.primaryTheme = primaryTheme;
    }

    public void setEntries(final List<Entry> entries) {
        this.entries = entries;
    }

    public void setNavigation(final CacheMetadata navigation) {
        this.navigation = navigation;
    }

    /**
     * Nested static class, so an Entry can be created without an EntryListing instance; all nine
     * fields are independent strings with no default beyond null.
     */
    public static class Entry {
        public String title;
        public String path;
        public String author;
        public String summary;
        public String type;
        public String slug;
        public String body;
        public String url;
        public String label;

        public String getTitle() {
            return this.title;
        }

        public String getPath() {
            return this.path;
        }

        public String getUrl() {
            return this.url;
        }

        public String getBody() {
            return this.body;
        }

        public String getSlug() {
            return this.slug;
        }

        public String getLabel() {
            return this.label;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getAuthor() {
            return this.author;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        public void setPath(final String path) {
            this.path = path;
        }

        public void setUrl(final String url) {
            this.url = url;
        }

        public void setBody(final String body) {
            this.body = body;
        }

        public void setSlug(final String slug) {
            this.slug = slug;
        }

        public void setLabel(final String label) {
            this.label = label;
        }

        public void setSummary(final String summary) {
            this.summary = summary;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public void setAuthor(final String author) {
            this.author = author;
        }

        public String getType() {
            return this.type;
        }
    }
}
