/*
 * Plain holder for one songs row, all fields as strings; the four-argument constructor builds a
 * row for insertion with id left unset, while the empty constructor plus setters fill a row read
 * back from the table.
 */
package jalmebex.sqLite;

public class Songs {

    /**
     * Package-private, so same-package code and tests read the fields directly.
     */
    String id;
    String name;
    String category;
    String favourite;
    String showName;

    public Songs() {
    }

    public Songs(String name, String category, String favourite, String showName) {
        this.name = name;
        this.category = category;
        this.favourite = favourite;
        this.showName = showName;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getFavourite() {
        return favourite;
    }

    public String getshowName() {
        return showName;
    }

    public void setID(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }
}
