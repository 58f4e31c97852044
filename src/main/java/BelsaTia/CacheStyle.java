/*
 * Holds one cached style record: a source, an origin, metadata and a single Style with visual
 * attributes such as color, size, spacing and border. Unlike CacheBatch and CacheListing, which
 * hold lists, it wraps a single item reference. Every field is public, starts as null and is read
 * or assigned unchanged by its getter and setter.
 */
package BelsaTia;

import cache.CacheMetadata;
import common.CacheSource;
import origin.CacheOrigin;

public class CacheStyle {
    public CacheSource source;
    public CacheOrigin origin;
    /**
     * A single Style rather than a list; null until setItem or a direct assignment, so readers
     * must check it before use.
     */
    public Style item;
    public CacheMetadata meta;

    public CacheSource getSource() {
        return source;
    }

    public CacheOrigin getOrigin() {
        return origin;
    }

    public Style getItem() {
        return item;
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
     * Keeps the passed object itself, so later changes to that Style made through another
     * reference show up here.
     */
    public void setItem(Style item) {
        this.item = item;
    }

    /**
     * All attributes are strings with no unit or range checks; a value such as "0.5" for opacity
     * or "12px" for width is stored exactly as given, and interpreting it is left to callers.
     */
    public static class Style {
        public String tag;
        public String shape;
        public String color;
        public String weight;
        public String depth;
        public String height;
        public String width;
        public String format;
        public String angle;
        public String offset;
        public String margin;
        public String padding;
        public String border;
        public String opacity;
        public String shadow;

        /**
         * Returns null for an attribute never set, since no defaults are assigned here, unlike
         * CacheListing.Entry.
         */
        public String getOpacity() {
            return opacity;
        }

        public String getShadow() {
            return shadow;
        }

        public String getColor() {
            return color;
        }

        public String getOffset() {
            return offset;
        }

        public String getWeight() {
            return weight;
        }

        public String getTag() {
            return tag;
        }

        public String getMargin() {
            return margin;
        }

        public String getPadding() {
            return padding;
        }

        public String getShape() {
            return shape;
        }

        public String getDepth() {
            return depth;
        }

        public String getBorder() {
            return border;
        }

        public String getHeight() {
            return height;
        }

        public String getWidth() {
            return width;
        }

        public String getFormat() {
            return format;
        }

        public String getAngle() {
            return angle;
        }

        public void setOpacity(String opacity) {
            this.opacity = opacity;
        }

        public void setShadow(String shadow) {
            this.shadow = shadow;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setOffset(String offset) {
            this.offset = offset;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public void setPadding(String padding) {
            this.padding = padding;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public void setBorder(String border) {
            this.border = border;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }
    }
}
