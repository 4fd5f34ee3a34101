/*
 * Click listener for one popup row. It applies the adapter's value at its position to the host
 * only when that differs from the selected index, then always dismisses the host's popup window.
 */
package unnamed;

import android.view.View;

public final class PopupItemClickListener implements View.OnClickListener {
    public final SubSettingsAdapter adapter;
    public final int position;

    public PopupItemClickListener(SubSettingsAdapter subSettingsAdapter, int i) {
        this.adapter = subSettingsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int selectedIndex = this.adapter.selectedIndex;
        int position = this.position;
        Handler2 host = this.adapter.host;
        if (position != selectedIndex) {
            Handler2.applyValue(host, this.adapter.values[position]);
        }
        host.popupWindow.dismiss();
    }
}
