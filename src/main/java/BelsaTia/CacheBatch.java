/*
 * Holds one batch of cached records: a source, an origin, metadata and a list of Item records,
 * each a flat set of text attributes. Every field is public and also has a plain getter and
 * setter, so code may read or write either way, and no accessor checks, copies or converts
 * anything. No constructor sets anything, so every field starts as null until a caller assigns it.
 */
package BelsaTia;

import cache.CacheMetadata;
import common.CacheSource;
import origin.CacheOrigin;

import java.util.List;

/**
 * Callers fill the four parts independently, in any order, and nothing checks that all four are
 * present before the batch is used.
 */
public class CacheBatch {
    public CacheSource source;
    public CacheOrigin origin;
    /**
     * Stays null until setItems or a direct assignment, so a batch with no items and a batch never
     * filled look different to readers.
     */
    public List<Item> items;
    public CacheMetadata meta;

    public CacheSource getSource() {
        return source;
    }

    public CacheOrigin getOrigin() {
        return origin;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this batch and
     * by every other holder of the same reference.
     */
    public List<Item> getItems() {
        return items;
    }

    public CacheMetadata getMeta() {
        return meta;
    }

    public void setSource(CacheSource source) {
        this.source = source;
    }

    public void setOrigin(CacheOrigin origin) {
        this.origin = origin;
    }

    public void setMeta(CacheMetadata meta) {
        this.meta = meta;
    }

    /**
     * Keeps the reference passed in rather than a copy; passing null clears the items.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    /**
     * Every field here starts as null, unlike CacheListing.Entry whose fields start as empty
     * strings, so readers must handle null for any attribute never set.
     */
    public static class Item {
        public String label;
        public String category;
        public String comment;
        public String revision;
        public String note;
        public String format;
        public String encoding;
        public String language;
        public String alias;
        public String description;
        public String license;
        public String vendor;
        /**
         * A plain string, separate from the batch-level CacheOrigin field of the same name;
         * setting one does not change the other.
         */
        public String origin;
        public String identifier;

        public String getOrigin() {
            return origin;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getLabel() {
            return label;
        }

        public String getAlias() {
            return alias;
        }

        public String getComment() {
            return comment;
        }

        public String getLicense() {
            return license;
        }

        public String getDescription() {
            return description;
        }

        public String getVendor() {
            return vendor;
        }

        public String getCategory() {
            return category;
        }

        public String getRevision() {
            return revision;
        }

        public String getNote() {
            return note;
        }

        public String getFormat() {
            return format;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getLanguage() {
            return language;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setRevision(String revision) {
            this.revision = revision;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setEncoding(String encoding) {
            this.encoding = encoding;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
