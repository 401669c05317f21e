/*
 * A member's name and info text, read by DBProxy from the group sheet. The values are set once in
 * the constructor and only read afterwards.
 */
package dev.calvalio.com.profile.models;

public class Profile {
    private String name;
    private String info;

    public Profile(String name, String info) {
        this.name = name;
        this.info = info;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }
}
