/*
 * One fact as DBProxy reads it from the type, title and content fields. The values are set once in
 * the constructor and only read afterwards.
 */
package dev.calvalio.com.profile.models;

public class Fact {
    /**
     * A FactType name, such as "FAMILY".
     */
    private String factType;
    private String title;
    private String content;

    public Fact(String factType, String title, String content) {
        this.factType = factType;
        this.title = title;
        this.content = content;
    }

    public String getFactType() {
        return factType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
