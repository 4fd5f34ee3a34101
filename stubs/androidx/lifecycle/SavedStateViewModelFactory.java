// Stand-in for androidx.lifecycle.SavedStateViewModelFactory (lifecycle-viewmodel-savedstate).
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import unnamed.h12;

/**
 * The activity's default factory: makes a view model with whichever public constructor it has of
 * (Application, SavedStateHandle), (SavedStateHandle), (Application) or (), the handle holding
 * the launch extras.
 */
public final class SavedStateViewModelFactory implements h12 {
    private final Application application;
    private final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, Bundle defaultArgs) {
        this.application = application;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The extras argument is ignored: the handle holds only defaultArgs and never restored
        // state, whereas the library's factory builds the handle from the saved-state owner and
        // arguments it reads from the extras.
        SavedStateHandle handle = SavedStateHandle.createHandle(null, defaultArgs);
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0] == Application.class && types[1] == SavedStateHandle.class) {
                    return modelClass.cast(constructor.newInstance(application, handle));
                }
            }
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0] == SavedStateHandle.class) {
                    return modelClass.cast(constructor.newInstance(handle));
                }
                if (types.length == 1 && types[0] == Application.class) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
            return modelClass.getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | InvocationTargetException exception) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, exception);
        }
    }
}
