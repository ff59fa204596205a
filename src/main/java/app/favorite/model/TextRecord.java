/*
 * Holds one text string; Gson stores it under its field name.
 */
package app.favorite.model;

public class TextRecord {
    public String text;
}
