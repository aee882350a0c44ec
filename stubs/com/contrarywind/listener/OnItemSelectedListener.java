// Stand-in for Android-PickerView's (com.contrarywind, not served) wheel selection listener:
// WheelView calls onItemSelected with the index of the item that came to rest in the middle.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
