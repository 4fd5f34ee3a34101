/*
 * Adapter that shows one row per label and puts a check mark on the row at selectedIndex.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordavan.app.R;

public final class SubSettingsAdapter extends RecyclerAdapter {
    public final Handler2 host;
    public final String[] labels;
    public final float[] values;
    /**
     * Starts at 0, so the first row shows as selected until this changes; an index outside the
     * list marks no row.
     */
    public int selectedIndex;

    public SubSettingsAdapter(Handler2 host, String[] labels, float[] values) {
        super();
        this.host = host;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public int getItemCount() {
        return this.labels.length;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        SubSettingsViewHolder subHolder = (SubSettingsViewHolder) holder;

        if (position < this.labels.length) {
            subHolder.label.setText(this.labels[position]);
        }

        int selectedPos = this.selectedIndex;
        View checkIcon = subHolder.check;
        View itemView = subHolder.itemView;

        if (position == selectedPos) {
            itemView.setSelected(true);
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            itemView.setSelected(false);
            // INVISIBLE rather than GONE keeps the check mark's space, so labels stay aligned
            // across rows.
            checkIcon.setVisibility(View.INVISIBLE);
        }

        // Each bind sets a new listener carrying this row's position, replacing any listener left
        // from the view's previous use.
        itemView.setOnClickListener(new PopupItemClickListener(this, position));
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false; parent only supplies the layout parameters.
        View itemView = LayoutInflater.from(this.host.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SubSettingsViewHolder(itemView);
    }
}
