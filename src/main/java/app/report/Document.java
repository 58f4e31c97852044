/*
 * Groups the same three cache objects as the layout classes with one Entry and a list of Line
 * records. Entry and Line declare the same eleven String fields in different orders and share no
 * supertype, so moving data between them means copying each field by name. All fields are public,
 * start null, and have get/set pairs that store references without copying. Nothing here
 * validates, trims or converts the strings, so empty or null values pass through unchanged.
 */
package app.report;

import cache.CacheMetadata;
import cache.CacheSettings;
import origin.CacheOrigin;

import java.util.List;

public class Document {
    public CacheSettings settings;
    /**
     * As in Layout and Section, the field named config holds a CacheOrigin.
     */
    public CacheOrigin config;
    public CacheMetadata meta;
    /**
     * A single Entry rather than a list; it is null until setEntry is called or the field is
     * assigned, so code reading its fields must check it first.
     */
    public Entry entry;
    /**
     * The list passed to setLines is kept as is, so adding to it later through either reference
     * changes what getLines returns.
     */
    public List<Line> lines;

    public CacheSettings getSettings() { return settings; }
    public CacheOrigin getConfig() { return config; }
    public Entry getEntry() { return entry; }
    public List<Line> getLines() { return lines; }
    public CacheMetadata getMeta() { return meta; }

    public void setSettings(CacheSettings value) { this.settings = value; }
    public void setConfig(CacheOrigin value) { this.config = value; }
    public void setEntry(Entry value) { this.entry = value; }
    public void setLines(List<Line> value) { this.lines = value; }
    public void setMeta(CacheMetadata value) { this.meta = value; }

    /**
     * Each Line is one record in lines. Its accessor names match Entry's one for one, so a
     * field-by-field copy can pair each getter with the setter of the same name, whatever order
     * the fields are declared in.
     */
    public static class Line {
        public String status;
        public String kind;
        public String name;
        public String unit;
        public String code;
        public String source;
        public String note;
        public String value;
        public String extra;
        public String label;
        public String group;

        public String getStatus() { return status; }
        public String getKind() { return kind; }
        public String getName() { return name; }
        public String getUnit() { return unit; }
        public String getCode() { return code; }
        public String getSource() { return source; }
        public String getNote() { return note; }
        public String getValue() { return value; }
        public String getExtra() { return extra; }
        public String getLabel() { return label; }
        public String getGroup() { return group; }

        public void setStatus(String value) { this.status = value; }
        public void setKind(String value) { this.kind = value; }
        public void setName(String value) { this.name = value; }
        public void setUnit(String value) { this.unit = value; }
        public void setCode(String value) { this.code = value; }
        public void setSource(String value) { this.source = value; }
        public void setNote(String value) { this.note = value; }
        public void setValue(String value) { this.value = value; }
        public void setExtra(String value) { this.extra = value; }
        public void setLabel(String value) { this.label = value; }
        public void setGroup(String value) { this.group = value; }
    }

    /**
     * Entry has the same eleven String fields as Line but shares no code with it, so adding or
     * renaming a field in one class leaves the other unchanged.
     */
    public static class Entry {
        public String code;
        public String note;
        public String label;
        public String unit;
        public String value;
        public String status;
        public String extra;
        public String name;
        public String kind;
        public String source;
        public String group;

        public String getCode() { return code; }
        public String getNote() { return note; }
        public String getLabel() { return label; }
        public String getUnit() { return unit; }
        public String getValue() { return value; }
        public String getStatus() { return status; }
        public String getExtra() { return extra; }
        public String getName() { return name; }
        public String getKind() { return kind; }
        public String getSource() { return source; }
        public String getGroup() { return group; }

        public void setCode(String value) { this.code = value; }
        public void setNote(String value) { this.note = value; }
        public void setLabel(String value) { this.label = value; }
        public void setUnit(String value) { this.unit = value; }
        public void setValue(String value) { this.value = value; }
        public void setStatus(String value) { this.status = value; }
        public void setExtra(String value) { this.extra = value; }
        public void setName(String value) { this.name = value; }
        public void setKind(String value) { this.kind = value; }
        public void setSource(String value) { this.source = value; }
        public void setGroup(String value) { this.group = value; }
    }
}
