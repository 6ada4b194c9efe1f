/*
 * Keeps an ordered Vector of AttributeInfo entries and gives map-like access by key. put wraps a
 * value in a new entry and appends it. Lookups scan from the front and compare the key with each
 * entry's GradientCard0(). Keys are not deduplicated, so a repeated key keeps every entry, but
 * lookups return the first one.
 */
package o;

import java.util.Vector;

public class inThursdayInterval implements HasAttributes {
    protected Vector items;

    @Override
    public void insert(int i, AttributeInfo item) {
    }

    @Override
    public void insert(AttributeInfo item) {
    }

    public inThursdayInterval() {
        this.items = new Vector();
    }

    @Override
    public void copyInto(int i, AttributeInfo target) {
        AttributeInfo source = (AttributeInfo) this.items.elementAt(i);
        // Copies the stored fields one by one, taking the value through CardSelected() rather than
        // reading RecoveryActivity directly.
        target.setTextAccentColor = source.setTextAccentColor;
        target.values = source.values;
        target.TextIconView = source.TextIconView;
        target.valueOf = source.valueOf;
        target.BaseActivity = source.BaseActivity;
        target.RecoveryActivity = source.CardSelected();
    }

    public Object valueAt(int i) {
        return ((AttributeInfo) this.items.elementAt(i)).CardSelected();
    }

    public boolean containsKey(String str) {
        return indexOf(str) != null;
    }

    public Object valueAt(String str) {
        Integer indexOf = indexOf(str);
        if (indexOf != null) {
            return valueAt(indexOf.intValue());
        }
        return null;
    }

    private Integer indexOf(String str) {
        for (int i = 0; i < this.items.size(); i++) {
            // This is a linear search, so each lookup costs O(n) and isEqualTo costs O(n²).
            if (str.equals(((AttributeInfo) this.items.elementAt(i)).GradientCard0())) {
                return new Integer(i);
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.items.size();
    }

    protected boolean isEqualTo(inThursdayInterval other) {
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // Order is ignored here: [a=1, b=2] equals [b=2, a=1], provided the sizes match first.
        for (int i = 0; i < size; i++) {
            AttributeInfo item = (AttributeInfo) this.items.elementAt(i);
            Object value = item.CardSelected();
            if (other.containsKey(item.GradientCard0())) {
                if (!value.equals(other.valueAt(item.GradientCard0()))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public void put(String str, Object obj) {
        // Passes null as the first argument, so the given name goes into setTextAccentColor and
        // values stays null.
        put(null, str, obj);
    }

    public void put(String str, String str2, Object obj) {
        AttributeInfo item = new AttributeInfo();
        item.setTextAccentColor = str2;
        item.values = str;
        // A null value still gets a non-null type, BeaconStateResult.GradientDnsDTO.
        item.valueOf = obj == null ? BeaconStateResult.GradientDnsDTO : obj.getClass();
        item.RecoveryActivity = obj;
        addItem(item);
    }

    public void addItem(AttributeInfo item) {
        this.items.addElement(item);
    }
}
