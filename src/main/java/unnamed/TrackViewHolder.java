/*
 * Row holder for a track list. It finds the main text, sub text and icon views in the row and
 * installs a click listener bound to this holder, keeping the selection tracker as listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordavan.app.R;

public final class TrackViewHolder
        extends RecyclerItemHolder {

    public final TextView primaryText;
    public final Handler2 listener;
    public final TextView secondaryText;
    public final ImageView iconView;

    public TrackViewHolder(
            Handler2 selectionTracker,
            View itemView
    ) {
        super(itemView);
        this.listener = selectionTracker;
        // Below SDK 26 the row is made focusable explicitly.
        if( MainHandlerFactory.SDK_INT < 26 ) {
            itemView.setFocusable( true );
        }
        this.primaryText = (TextView) itemView.findViewById( R.id.exo_main_text );
        this.secondaryText = (TextView) itemView.findViewById( R.id.exo_sub_text );
        this.iconView = (ImageView) itemView.findViewById( R.id.exo_icon );
        itemView.setOnClickListener(
                new ItemClickListener( 2, this )
        );
    }
}
