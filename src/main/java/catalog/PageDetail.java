/*
 * Holds a detail page as plain mutable data: the theme and CacheMetadata values, a name, one
 * PageSection and a list of PageItem records. PageItem and PageSection carry the same nine strings
 * and three Link references, and Link holds four strings, so a page nests down through its section
 * or items to links. Every field is public and mirrored by a getter and setter that neither checks
 * nor copies. Values read back are therefore exactly the references last stored, and unset fields
 * are null.
 */
package catalog;

import cache.CacheMetadata;

import java.util.List;

public class PageDetail {
    public origin.CacheOrigin primaryTheme;
    public metadata.Theme secondaryTheme;
    /**
     * A single section rather than a list; a page without one leaves this null, and calling a
     * method through it while null throws NullPointerException.
     */
    public PageSection section;
    /**
     * Plain string name for the page, separate from the title fields inside section and items;
     * nothing here keeps them in step.
     */
    public String name;
    /**
     * Stored and returned by reference, so edits made through getPages show in this object.
     */
    public List<PageItem> pages;
    public CacheMetadata navigation;

    public metadata.Theme getSecondaryTheme() {
        return secondaryTheme;
    }

    public origin.CacheOrigin getPrimaryTheme() {
        return primaryTheme;
    }

    public String getName() {
        return name;
    }

    public PageSection getSection() {
        return section;
    }

    public CacheMetadata getNavigation() {
        return navigation;
    }

    public List<PageItem> getPages() {
        return pages;
    }

    public void setSecondaryTheme(metadata.Theme secondaryTheme) {
        this.secondaryTheme = secondaryTheme;
    }

    public void setPrimaryTheme(origin.CacheOrigin primaryTheme) {
        this.primaryTheme = primaryTheme;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSection(PageSection section) {
        this.section = section;
    }

    public void setNavigation(CacheMetadata navigation) {
        this.navigation = navigation;
    }

    public void setPages(List<PageItem> pages) {
        this.pages = pages;
    }

    /**
     * Nested static record for one page in the list; its three Link references are independent, so
     * the same Link object may be assigned to several of them, or any of them may be left null.
     */
    public static class PageItem {
        public String title;
        public String path;
        public String url;
        public String label;
        public String summary;
        public String slug;
        public String body;
        public String author;
        public String type;
        /**
         * headLink, footLink and sideLink each hold a whole Link, not a string, so reading a
         * link's href from an item takes two steps, for example item.getHeadLink().getHref(). The
         * first step returns null when no link was set.
         */
        public Link headLink;
        public Link footLink;
        public Link sideLink;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public String getBody() {
            return body;
        }

        public String getSlug() {
            return slug;
        }

        public String getLabel() {
            return label;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public Link getHeadLink() {
            return headLink;
        }

        public Link getFootLink() {
            return footLink;
        }

        public Link getSideLink() {
            return sideLink;
        }

        public String getAuthor() {
            return author;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHeadLink(Link headLink) {
            this.headLink = headLink;
        }

        public void setFootLink(Link footLink) {
            this.footLink = footLink;
        }

        public void setSideLink(Link sideLink) {
            this.sideLink = sideLink;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Has the same nine strings and three Link fields as PageItem with identical accessors, but it
     * is a separate class. A PageItem is therefore not assignable to the section field, and values
     * must be copied field by field to move between them.
     */
    public static class PageSection {
        public String title;
        public String path;
        public String url;
        public String label;
        public String summary;
        public String slug;
        public String body;
        public String author;
        public String type;
        public Link headLink;
        public Link footLink;
        public Link sideLink;

        public String getPath() {
            return path;
        }

        public String getUrl() {
            return url;
        }

        public String getBody() {
            return body;
        }

        public String getSlug() {
            return slug;
        }

        public String getLabel() {
            return label;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public Link getHeadLink() {
            return headLink;
        }

        public Link getFootLink() {
            return footLink;
        }

        public Link getSideLink() {
            return sideLink;
        }

        public String getAuthor() {
            return author;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHeadLink(Link headLink) {
            this.headLink = headLink;
        }

        public void setFootLink(Link footLink) {
            this.footLink = footLink;
        }

        public void setSideLink(Link sideLink) {
            this.sideLink = sideLink;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Plain four-string holder used by PageItem and PageSection through their head, foot and side
     * fields; a Link has no back reference to the item or section that holds it.
     */
    public static class Link {
        public String text;
        public String target;
        public String href;
        public String caption;

        public String getText() {
            return text;
        }

        public String getCaption() {
            return caption;
        }

        public String getTarget() {
            return target;
        }

        public String getHref() {
            return href;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }
}
