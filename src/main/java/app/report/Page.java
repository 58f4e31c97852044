/*
 * Holds one list of Item records together with three cache objects. Here header is a CacheOrigin
 * and footer is a CacheSettings. Item repeats the eleven String fields found in Document's Entry
 * and Line, but as a distinct class. Fields are public, start null, and are set by reference
 * through plain setters.
 */
package app.report;

import cache.CacheMetadata;
import cache.CacheSettings;
import origin.CacheOrigin;

import java.util.List;

public class Page {
    /**
     * Header and footer take different types, a CacheOrigin in header and a CacheSettings in
     * footer, so passing one where the other is expected does not compile.
     */
    public CacheOrigin header;
    public CacheSettings footer;
    public List<Item> items;
    public CacheMetadata meta;

    public List<Item> getItems() { return items; }
    public CacheSettings getFooter() { return footer; }
    public CacheOrigin getHeader() { return header; }
    public CacheMetadata getMeta() { return meta; }

    public void setItems(List<Item> value) { this.items = value; }
    public void setFooter(CacheSettings value) { this.footer = value; }
    public void setHeader(CacheOrigin value) { this.header = value; }
    public void setMeta(CacheMetadata value) { this.meta = value; }

    /**
     * Item is independent of Document.Line even though both have the same field names, so a list
     * of one cannot be assigned to the other's list field.
     */
    public static class Item {
        public String name;
        public String value;
        public String status;
        public String unit;
        public String group;
        public String extra;
        public String label;
        public String source;
        public String kind;
        public String code;
        public String note;

        public String getName() { return name; }
        public String getValue() { return value; }
        public String getStatus() { return status; }
        public String getUnit() { return unit; }
        public String getGroup() { return group; }
        public String getExtra() { return extra; }
        public String getLabel() { return label; }
        public String getSource() { return source; }
        public String getKind() { return kind; }
        public String getCode() { return code; }
        public String getNote() { return note; }

        public void setName(String value) { this.name = value; }
        public void setValue(String value) { this.value = value; }
        public void setStatus(String value) { this.status = value; }
        public void setUnit(String value) { this.unit = value; }
        public void setGroup(String value) { this.group = value; }
        public void setExtra(String value) { this.extra = value; }
        public void setLabel(String value) { this.label = value; }
        public void setSource(String value) { this.source = value; }
        public void setKind(String value) { this.kind = value; }
        public void setCode(String value) { this.code = value; }
        public void setNote(String value) { this.note = value; }
    }
}
