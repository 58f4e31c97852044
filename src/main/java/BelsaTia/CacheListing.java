/*
 * Holds a listing of cached records: a source, an origin, metadata and a list of Entry records
 * describing each item by name, location, identity and status. The outer fields start as null,
 * while every Entry field starts as an empty string, so an unset entry attribute reads as ""
 * rather than null. All values, including size, port and ttl, are kept as text and never parsed or
 * checked. Getters and setters only read and assign the public fields.
 */
package BelsaTia;

import cache.CacheMetadata;
import common.CacheSource;
import origin.CacheOrigin;

import java.util.List;

/**
 * Same shape as CacheBatch, but its list is named entries and holds Entry elements; the two
 * classes share no code.
 */
public class CacheListing {
    public CacheSource source;
    public CacheOrigin origin;
    /**
     * Null until set, so a listing with no entries is a different state from one never filled.
     */
    public List<Entry> entries;
    public CacheMetadata meta;

    public CacheSource getSource() {
        return source;
    }

    public CacheOrigin getOrigin() {
        return origin;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this listing.
     */
    public List<Entry> getEntries() {
        return entries;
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

    /**
     * Stores the caller's list as is; later changes the caller makes to that list show up here.
     */
    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public void setMeta(CacheMetadata meta) {
        this.meta = meta;
    }

    public static class Entry {
        /**
         * The empty-string defaults let callers concatenate or compare values without null checks,
         * but only until a setter or direct assignment stores null, which nothing prevents.
         */
        public String name = "";
        public String kind = "";
        public String path = "";
        /**
         * Size, ttl, port and updated are strings like the rest; "1024" stays text, so any
         * arithmetic or date handling needs parsing by the caller, and a malformed value is not
         * rejected here.
         */
        public String size = "";
        public String owner = "";
        public String mime = "";
        public String etag = "";
        public String title = "";
        public String updated = "";
        /**
         * Hash, checksum and etag are three separate stored strings; none is computed here from
         * the others or from any content, so they can disagree.
         */
        public String hash = "";
        public String lang = "";
        public String region = "";
        public String tags = "";
        /**
         * Url sits alongside separate host, port, scheme, query and fragment fields; nothing here
         * keeps them consistent, so setting url does not update the parts, nor the reverse.
         */
        public String url = "";
        public String summary = "";
        public String version = "";
        public String parent = "";
        public String author = "";
        public String label = "";
        public String status = "";
        public String ttl = "";
        public String host = "";
        public String port = "";
        public String scheme = "";
        public String query = "";
        public String fragment = "";
        public String checksum = "";

        public String getQuery() {
            return query;
        }

        public String getName() {
            return name;
        }

        public String getTtl() {
            return ttl;
        }

        public String getUpdated() {
            return updated;
        }

        public String getLang() {
            return lang;
        }

        public String getMime() {
            return mime;
        }

        public String getChecksum() {
            return checksum;
        }

        public String getSize() {
            return size;
        }

        public String getOwner() {
            return owner;
        }

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }

        public String getKind() {
            return kind;
        }

        public String getPath() {
            return path;
        }

        public String getEtag() {
            return etag;
        }

        public String getTitle() {
            return title;
        }

        public String getHash() {
            return hash;
        }

        public String getRegion() {
            return region;
        }

        public String getFragment() {
            return fragment;
        }

        public String getScheme() {
            return scheme;
        }

        public String getTags() {
            return tags;
        }

        public String getParent() {
            return parent;
        }

        public String getUrl() {
            return url;
        }

        public String getAuthor() {
            return author;
        }

        public String getSummary() {
            return summary;
        }

        public String getLabel() {
            return label;
        }

        public String getVersion() {
            return version;
        }

        public String getStatus() {
            return status;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        /**
         * Accepts null, which replaces the empty-string default; the same holds for every setter
         * in this class.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setTtl(String ttl) {
            this.ttl = ttl;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setChecksum(String checksum) {
            this.checksum = checksum;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setFragment(String fragment) {
            this.fragment = fragment;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
