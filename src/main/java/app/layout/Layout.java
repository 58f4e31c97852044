/*
 * Holds three cache-related objects plus two lists of note/key/value records, with no logic beyond
 * plain field access. Every field is public and also has a get/set pair, so state may be read or
 * replaced either way. Setters keep the reference they receive, so later changes to a passed list
 * show through here. Nothing is initialized, so each getter returns null until it is set.
 */
package app.layout;

import cache.CacheMetadata;
import cache.CacheSettings;
import origin.CacheOrigin;

import java.util.List;

public class Layout {
    public CacheSettings settings;
    /**
     * Typed as CacheOrigin although it is named config; its getter and setter use the same type.
     */
    public CacheOrigin config;
    public CacheMetadata meta;
    public List<Group> groups;
    public List<Item> items;

    public CacheSettings getSettings() { return settings; }
    public CacheOrigin getConfig() { return config; }
    public List<Item> getItems() { return items; }
    public CacheMetadata getMeta() { return meta; }
    public List<Group> getGroups() { return groups; }

    public void setSettings(CacheSettings value) { this.settings = value; }
    public void setConfig(CacheOrigin value) { this.config = value; }
    public void setItems(List<Item> value) { this.items = value; }
    public void setMeta(CacheMetadata value) { this.meta = value; }
    public void setGroups(List<Group> value) { this.groups = value; }

    /**
     * Item and Group carry the same three String fields but are separate types, so one cannot be
     * passed where the other is expected.
     */
    public static class Item {
        public String note;
        public String key;
        public String value;

        public String getNote() { return note; }
        public String getKey() { return key; }
        public String getValue() { return value; }

        public void setNote(String value) { this.note = value; }
        public void setKey(String value) { this.key = value; }
        public void setValue(String value) { this.value = value; }
    }

    public static class Group {
        public String note;
        public String key;
        public String value;

        public String getNote() { return note; }
        public String getKey() { return key; }
        public String getValue() { return value; }

        public void setNote(String value) { this.note = value; }
        public void setKey(String value) { this.key = value; }
        public void setValue(String value) { this.value = value; }
    }
}
