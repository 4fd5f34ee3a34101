package unnamed;

import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point on the application-wide component, tied to DordavanTvApplication. It declares no
 * accessors.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = DordavanTvApplication.class
)
@GeneratedEntryPoint
public interface SingletonEntryPoint {
}
