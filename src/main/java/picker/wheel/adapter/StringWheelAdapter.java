/*
 * WheelAdapter over a caller's list of strings. Count, item lookup and indexOf all read the stored
 * list directly, so later changes to that list show in the wheel; indexOf gives -1 for a string
 * not in it.
 */
package picker.wheel.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** The wheel's items, a list of strings. */
public class StringWheelAdapter implements WheelAdapter<String> {

    private final List<String> items;

    public StringWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }
}
