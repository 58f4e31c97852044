/*
 * Holds a catalog page as plain mutable data: the same two theme types and CacheMetadata value
 * found on EntryListing, plus a list of CatalogItem records. Fields are public and also wrapped by
 * unchecked getters and setters, so reads and writes through either route see the same values.
 * Anything not set stays null.
 */
package catalog;

import cache.CacheMetadata;

import java.util.List;

public class PageCatalog {
    public origin.CacheOrigin primaryTheme;
    public metadata.Theme secondaryTheme;
    /**
     * getItems hands back this same list object rather than a copy, so callers that modify it
     * modify the catalog.
     */
    public List<CatalogItem> items;
    public CacheMetadata navigation;

    public metadata.Theme getSecondaryTheme() {
        return this.secondaryTheme;
    }

    public origin.CacheOrigin getPrimaryTheme() {
        return this.primaryTheme;
    }

    public CacheMetadata getNavigation() {
        return this.navigation;
    }

    public List<CatalogItem> getItems() {
        return this.items;
    }

    public void setSecondaryTheme(final metadata.Theme secondaryTheme) {
        this.secondaryTheme = secondaryTheme;
    }

    public void setPrimaryTheme(final origin.CacheOrigin primaryTheme) {
        this.primaryTheme = primaryTheme;
    }

    public void setNavigation(final CacheMetadata navigation) {
        this.navigation = navigation;
    }

    public void setItems(final List<CatalogItem> items) {
        this.items = items;
    }

    /**
     * Five-string record with no validation; fields left unset read as null.
     */
    public static class CatalogItem {
        public String name;
        public String kind;
        public String code;
        public String ref;
        public String tag;

        public String getRef() {
            return this.ref;
        }

        public String getKind() {
            return this.kind;
        }

        public String getName() {
            return this.name;
        }

        public String getCode() {
            return this.code;
        }

        public String getTag() {
            return this.tag;
        }

        public void setRef(final String ref) {
            this.ref = ref;
        }

        public void setKind(final String kind) {
            this.kind = kind;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setCode(final String code) {
            this.code = code;
        }

        public void setTag(final String tag) {
            this.tag = tag;
        }
    }
}
