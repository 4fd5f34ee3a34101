// Stand-in for Hilt's dagger.hilt.android.internal.builders.ServiceComponentBuilder.
package dagger.hilt.android.internal.builders;

import android.app.Service;

/** Builds the component of one service. */
public interface ServiceComponentBuilder {
    ServiceComponentBuilder service(Service service);

    Object build();
}
