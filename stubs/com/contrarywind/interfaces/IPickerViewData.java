// Stand-in for Android-PickerView's (com.contrarywind, not served) item interface: a picker row
// shows the text its item returns.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
