/*
 * Holds one name and one value as strings, with a readable toString and equality that compares
 * both fields.
 */
package org.fenberex.dialmyapp.rest;

public class BasicNameValuePair {
    private String name;
    private String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "name=" + name + "; value=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof BasicNameValuePair))
            return false;

        BasicNameValuePair nv = (BasicNameValuePair) obj;
        // Both name and value must match by equals; null or a non-pair object gives false.
        return nv.getName().equals(getName()) && nv.getValue().equals(getValue());
    }
}
