/*
 * One list row: an integer kind, the shown label and the stored name, with nested rows in
 * invisibleChildren, which the constructor leaves unset.
 */
package jalmebex.adapter;

import java.util.List;

public class Item {

    public int type;
    public String showName;
    public String name;
    public List<Item> invisibleChildren;

    public Item(int type, String showName, String name) {
        this.type = type;
        this.showName = showName;
        this.name = name;
    }
}
