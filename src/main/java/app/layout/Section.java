/*
 * Pairs the same three cache objects used by Layout with two differently shaped record lists: Pair
 * holds only a key and value, while Label adds a type string. Fields are public with matching
 * get/set pairs, lists are kept by reference rather than copied, and every field starts null.
 */
package app.layout;

import cache.CacheMetadata;
import cache.CacheSettings;
import origin.CacheOrigin;

import java.util.List;

public class Section {
    public CacheSettings settings;
    public CacheOrigin config;
    public CacheMetadata meta;
    public List<Pair> pairs;
    public List<Label> labels;

    public CacheSettings getSettings() { return settings; }
    public CacheOrigin getConfig() { return config; }
    public CacheMetadata getMeta() { return meta; }
    public List<Pair> getPairs() { return pairs; }
    public List<Label> getLabels() { return labels; }

    public void setSettings(CacheSettings value) { this.settings = value; }
    public void setConfig(CacheOrigin value) { this.config = value; }
    public void setMeta(CacheMetadata value) { this.meta = value; }
    public void setPairs(List<Pair> value) { this.pairs = value; }
    public void setLabels(List<Label> value) { this.labels = value; }

    public static class Pair {
        public String key;
        public String value;

        public String getKey() { return key; }
        public String getValue() { return value; }

        public void setKey(String value) { this.key = value; }
        public void setValue(String value) { this.value = value; }
    }

    /**
     * Unlike Pair, Label carries a type alongside its key and value; type stays null until setType
     * is called or the field is assigned directly.
     */
    public static class Label {
        public String type;
        public String key;
        public String value;

        public String getKey() { return key; }
        public String getValue() { return value; }

        public void setKey(String value) { this.key = value; }
        public void setValue(String value) { this.value = value; }
        public void setType(String value) { this.type = value; }

        public String getType() { return type; }
    }

}
